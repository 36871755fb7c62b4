/*
 * Runs a dice game on one screen in which a player and the phone take turns throwing four dice,
 * for a number of launches passed in the starting intent's "numero" extra. Control moves through a
 * chain of dialogs and Handler callbacks: alert_player waits for a tap, lancio_player throws and
 * then posts alert_phone, which after a pause runs lancio_phone, which either loops back to
 * alert_player or ends with alert_stat. Both turns share the same four ImageViews and three
 * TextViews, and the conta fields and running totals kept on the activity. Dice faces and counts
 * appear only after a delay while a progress dialog runs, and an interstitial ad may show between
 * games.
 */
package com.Velbetec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class PlayerVsPhone extends Activity {
	
	/**
	 * Created while the activity is built on the main thread, so every delayed step of a turn runs
	 * on the UI thread, where touching the views is allowed.
	 */
	private Handler mHandler = new Handler();
	ProgressDialog progressBar;
	AlertDialog levelDialog2;
	TextView somma, dispari, pari;
	ImageView risultato,risultato1,risultato2,risultato3,risultato4,risultato12,risultato13,risultato14;
	Button start, btn_set;
	InterstitialAd mInterstitialAd;
	/**
	 * conta to conta4 hold the four dice of the latest throw and are read later by delayed
	 * callbacks; quantipari and quantidispari count the even and odd faces of that throw only.
	 */
	int conta, conta2, conta3, conta4, quantipari, quantidispari;
	/**
	 * quantilanci is the current launch number shown in dialog titles and advanced by the phone
	 * turn. The totale* fields add up over a game and are reset by Restart, while quantepartite
	 * counts restarts and is never reset. attesamessaggio and durataattesa are millisecond delays
	 * for the next dialog and for the face reveal.
	 */
	int quantilanci = 1, totale, totaleplayer1 = 0, totalephone = 0, totalepari = 0, totaledispari = 0, quantepartite = 0, attesamessaggio = 3000, quantiold = 0, lancidesiderati = 0, durataattesa = 800;
    /**
     * Previous dice values, saved before each throw; only contaold4 in the player turn and
     * contaold3 in the phone turn are compared against.
     */
    int contaold, contaold2, contaold3, contaold4;
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player_vs_phone2);
		
		// The banner loads once per creation; the interstitial below is requested now so that it
		// can be ready when a restart shows it.
		AdView mAdView4 = (AdView) findViewById(R.id.adView4);
	    AdRequest adRequest4 = new AdRequest.Builder().build();
	    mAdView4.loadAd(adRequest4);
	    
	    // Create the interstitial ad
	    mInterstitialAd = new InterstitialAd(this);
	    // Insert the Ad Unit ID
	    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    
	    // Request for Ads
	    requestNewInterstitial();
	    // Called when an ad is closed.	
	    mInterstitialAd.setAdListener(new AdListener() {
	      // Requesting again after each close gives a later restart a freshly loaded ad to show.
	      public void onAdClosed() {
	       // Load the next interstitial
	    	  requestNewInterstitial();
	       	
	      }
	    });

		
		
	    setTitle("Play The Dice");
	    
	
	// The extra carries the chosen number of launches as text from "1" to "10". Any other string
	// leaves lancidesiderati at 0, which the increment below turns into 1, so the game ends after
	// the first phone turn.
	String numero = getIntent().getStringExtra("numero");
	switch (numero) {
    case "1":  lancidesiderati = 1;
             break;
    case "2":  lancidesiderati = 2;
             break;
    case "3":  lancidesiderati = 3;
    		 break;
    case "4":  lancidesiderati = 4;
    		 break;
    case "5":  lancidesiderati = 5;
    		 break;
    case "6":  lancidesiderati = 6;
    		 break;
    case "7":  lancidesiderati = 7;
    		 break;
    case "8":  lancidesiderati = 8;
    		 break;
    case "9":  lancidesiderati = 9;
    		 break;
    case "10": lancidesiderati = 10;
			 break;
  
}
	// quantilanci is incremented before the end-of-game check, hence one more
	lancidesiderati++;
	    
		// The first player dialog opens as soon as the screen is built, so launch 1 needs no other
		// input to begin.
		alert_player();
	btn_set = (Button)findViewById(R.id.btn_set);
		
	
	// Opens the Scelta screen; this activity is not finished here.
	View.OnClickListener set2 = new View.OnClickListener() {
        public void onClick(View v) {             
			Intent i = new Intent(getBaseContext(), Scelta.class);				
			startActivity(i);
           }
    };
	btn_set.setOnClickListener(set2);	
	}
	
	/**
	 * Only the Go button starts lancio_player, so the player's turn never begins by itself; the
	 * title shows the launch number the phone turn last advanced.
	 */
	void alert_player(){
		final AlertDialog alertDialog = new AlertDialog.Builder(PlayerVsPhone.this).create();
	   	alertDialog.setTitle("Player Vs. Phone - Launch:"+quantilanci);
	   	alertDialog.setMessage("Player Turn!");
	   	alertDialog.setCancelable(false);
	  	alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL,"Go!",  new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface alertDialog, int which) {
        	alertDialog.dismiss();
			lancio_player();	
           }
        });
	  	alertDialog.show();
		
	}
	/**
	 * Unlike the player's dialog this one has no button: a Runnable closes it 1500 ms after it
	 * appears and starts the phone's throw, so the phone turn is fully timed.
	 */
	void alert_phone(){
		final AlertDialog alertDialog = new AlertDialog.Builder(PlayerVsPhone.this).create();
	   	alertDialog.setTitle("Player Vs. Phone - Launch:"+quantilanci);
	   	alertDialog.setMessage("Phone Turn!");
	  	alertDialog.show();
		final Runnable runnable = new Runnable() {
		  @Override
		  public void run() {
		      alertDialog.dismiss(); 
		      	lancio_phone();
		   }
		};

		mHandler.postDelayed(runnable, 1500);
		
	}
	
	/**
	 * Throws four dice for the player. Each value is drawn at once, the view shows a placeholder
	 * image, and a callback posted for durataattesa (800 ms) replaces it with the face. Sum and
	 * parity are computed right away but displayed only when the faces appear, and alert_phone
	 * follows after attesamessaggio (3000 ms).
	 */
	void lancio_player() {
	
	// The views are looked up on every turn and kept in fields; Restart later uses these same
	// fields.
	risultato = (ImageView)findViewById(R.id.imageView1);
	risultato2 = (ImageView)findViewById(R.id.ImageView01);
	risultato3 = (ImageView)findViewById(R.id.ImageView02);
	risultato4 = (ImageView)findViewById(R.id.ImageView03);
	
	somma = (TextView)findViewById(R.id.textViewSomma);
	pari = (TextView)findViewById(R.id.textViewPari);
	dispari = (TextView)findViewById(R.id.textViewDispari);
	// Counters are zeroed on screen first so the previous turn's numbers are not visible while the
	// dice roll.
	somma.setText(" Sum: 0");
	pari.setText("  Even: 0");
	dispari.setText("  Odd: 0");	
	
	contaold = conta;
	Random rand = new Random(); 
	// nextInt((6 - 1) + 1) is nextInt(6), giving 0 to 5, and the +1 shifts it to a die face from 1
	// to 6.
	conta = rand.nextInt((6 - 1) + 1) + 1;
	
	risultato.setImageResource(R.drawable.ic_dadi2);
	// The progress dialog lasts about 600 ms, so it closes just before the faces appear at 800 ms.
	movimento();
	
	mHandler.postDelayed(new Runnable() {
        public void run() {
        	// Reads the field when the callback runs, not when it was posted; the next throw comes
        	// seconds later, so it still holds this throw's value.
        	switch (conta) {
            case 1:  risultato.setImageResource(R.drawable.uno425);
                     break;
            case 2:  risultato.setImageResource(R.drawable.due425);
                     break;
            case 3:  risultato.setImageResource(R.drawable.tre425);
            		 break;
            case 4:  risultato.setImageResource(R.drawable.quattro425);
            		 break;
            case 5:  risultato.setImageResource(R.drawable.cinque425);
            		 break;
            case 6:  risultato.setImageResource(R.drawable.sei425);
            		 break;
            default: risultato.setImageResource(R.drawable.powered_by_google_light);
    	}
        }   
    }, durataattesa);
	
	contaold2=conta2;
	
	Random rand2 = new Random(); 
	conta2 = rand2.nextInt((6 - 1) + 1) + 1;
	
	
	risultato2.setImageResource(R.drawable.ic_dadi2);
	
	mHandler.postDelayed(new Runnable() {
        public void run() {
        	switch (conta2) {
            case 1:  risultato2.setImageResource(R.drawable.uno425);
                     break;
            case 2:  risultato2.setImageResource(R.drawable.due425);
                     break;
            case 3:  risultato2.setImageResource(R.drawable.tre425);
            		 break;
            case 4:  risultato2.setImageResource(R.drawable.quattro425);
            		 break;
            case 5:  risultato2.setImageResource(R.drawable.cinque425);
            		 break;
            case 6:  risultato2.setImageResource(R.drawable.sei425);
            		 break;
            default: risultato2.setImageResource(R.drawable.powered_by_google_light);
    	}      
        }   
    }, durataattesa);
	contaold3=conta3;
	
	Random rand3 = new Random(); 
	conta3 = rand3.nextInt((6 - 1) + 1) + 1;
	
	risultato3.setImageResource(R.drawable.ic_dadi2);
	
	mHandler.postDelayed(new Runnable() {
        public void run() {
        	switch (conta3) {
            case 1:  risultato3.setImageResource(R.drawable.uno425);
                     break;
            case 2:  risultato3.setImageResource(R.drawable.due425);
                     break;
            case 3:  risultato3.setImageResource(R.drawable.tre425);
            		 break;
            case 4:  risultato3.setImageResource(R.drawable.quattro425);
            		 break;
            case 5:  risultato3.setImageResource(R.drawable.cinque425);
            		 break;
            case 6:  risultato3.setImageResource(R.drawable.sei425);
            		 break;
            default: risultato3.setImageResource(R.drawable.powered_by_google_light);
        		 
    	}      
        }   
    }, durataattesa);
	
	contaold4=conta4;
	Random rand4 = new Random(); 
	conta4 = rand4.nextInt((6 - 1) + 1) + 1;

	// reroll once if the die repeats its previous value
	if(conta4==contaold4){
		 conta4 = rand4.nextInt((6 - 1) + 1) + 1;
	}
	
	risultato4.setImageResource(R.drawable.ic_dadi2);
	
	mHandler.postDelayed(new Runnable() {
        public void run() {
        	switch (conta4) {
            case 1:  risultato4.setImageResource(R.drawable.uno425);
                     break;
            case 2:  risultato4.setImageResource(R.drawable.due425);
                     break;
            case 3:  risultato4.setImageResource(R.drawable.tre425);
            		 break;
            case 4:  risultato4.setImageResource(R.drawable.quattro425);
            		 break;
            case 5:  risultato4.setImageResource(R.drawable.cinque425);
            		 break;
            case 6:  risultato4.setImageResource(R.drawable.sei425);
            		 break;
            default: risultato4.setImageResource(R.drawable.powered_by_google_light);
    	}
        }   
    }, durataattesa);
	
	
	  // Example: dice 3, 4, 4, 1 give a total of 12, with two odd faces and two even faces.
	  totale = (conta + conta2 + conta3 + conta4);
	 
	  quantipari = 0;
	  quantidispari = 0;
	  
  	  // Each die adds to exactly one of the two counters, so quantipari plus quantidispari is
  	  // always 4.
  	  if (conta%2!=0) {
  		  quantidispari++;
  	  } else {
  	  quantipari++;
  	  }if (conta2%2!=0) {
  		  quantidispari++;
  	  } else {
  	  quantipari++;
  	  }if (conta3%2!=0) {
  		  quantidispari++;
  	  } else {
  	  quantipari++;
  	  }if (conta4%2!=0) {
  		  quantidispari++;
  	  } else {
  	  quantipari++;
  	  }
  	  
				
		// Posted with the same delay as the faces so the numbers don't give the throw away early.
		mHandler.postDelayed(new Runnable() {
        public void run() {
        
        	somma.setText(" Sum: "+totale);
  		pari.setText("  Even: "+quantipari);
  		dispari.setText("  Odd: "+quantidispari);
        }   
    }, durataattesa);
  
		// 3000 ms leaves the faces and counts on screen for about 2.2 s after they appear before
		// the phone's turn is announced.
		mHandler.postDelayed(new Runnable() {
        public void run() {
        
			alert_phone();
        }   
    }, attesamessaggio);
		
		// Totals are added at once, not in the callbacks, so they already include this throw when
		// the phone turn starts; the even and odd totals are shared by both sides.
		totaleplayer1 = totaleplayer1+totale;
		totaledispari =  totaledispari+quantidispari;
		totalepari = totalepari+quantipari;	
	}
	
	
	
	
	
	
/**
 * Mirrors lancio_player for the phone, on the same four ImageViews and three TextViews, and also
 * advances the launch count; after attesamessaggio it decides whether another round starts or the
 * game ends.
 */
void lancio_phone() {
	
	risultato1 = (ImageView)findViewById(R.id.imageView1);
	risultato12 = (ImageView)findViewById(R.id.ImageView01);
	risultato13 = (ImageView)findViewById(R.id.ImageView02);
	risultato14 = (ImageView)findViewById(R.id.ImageView03);
	
	somma = (TextView)findViewById(R.id.textViewSomma);
	pari = (TextView)findViewById(R.id.textViewPari);
	dispari = (TextView)findViewById(R.id.textViewDispari);
	somma.setText(" Sum: 0");
	pari.setText("  Even: 0");
	dispari.setText("  Odd: 0");	
	// Advancing here, at the end of each round, makes the next player dialog's title show the new
	// launch number.
	quantilanci++;
	
	contaold=conta;
	Random rand = new Random(); 
	conta = rand.nextInt((6 - 1) + 1) + 1;
	
	// With a zero delay the progress dialog is posted rather than shown inline; every reveal delay
	// adds ritardo so they stay in step with it.
	int ritardo=0;
	
	risultato1.setImageResource(R.drawable.ic_dadi2);
	mHandler.postDelayed(new Runnable() {
        public void run() {
        	movimento();
        	}   
    }, ritardo);
	
	mHandler.postDelayed(new Runnable() {
        public void run() {
        	switch (conta) {
            case 1:  risultato1.setImageResource(R.drawable.uno425);
                     break;
            case 2:  risultato1.setImageResource(R.drawable.due425);
                     break;
            case 3:  risultato1.setImageResource(R.drawable.tre425);
            		 break;
            case 4:  risultato1.setImageResource(R.drawable.quattro425);
            		 break;
            case 5:  risultato1.setImageResource(R.drawable.cinque425);
            		 break;
            case 6:  risultato1.setImageResource(R.drawable.sei425);
            		 break;
            		 default:risultato1.setImageResource(R.drawable.powered_by_google_light);
        	}
        }   
    }, durataattesa+ritardo);
	
	contaold2=conta2;
	
	Random rand2 = new Random(); 
	conta2 = rand2.nextInt((6 - 1) + 1) + 1;
	
	
	risultato12.setImageResource(R.drawable.ic_dadi2);
	
	mHandler.postDelayed(new Runnable() {
        public void run() {
        	switch (conta2) {
            case 1:  risultato12.setImageResource(R.drawable.uno425);
                     break;
            case 2:  risultato12.setImageResource(R.drawable.due425);
                     break;
            case 3:  risultato12.setImageResource(R.drawable.tre425);
            		 break;
            case 4:  risultato12.setImageResource(R.drawable.quattro425);
            		 break;
            case 5:  risultato12.setImageResource(R.drawable.cinque425);
            		 break;
            case 6:  risultato12.setImageResource(R.drawable.sei425);
            		 break;
            default: risultato12.setImageResource(R.drawable.powered_by_google_light);
    	}      
        }   
    }, durataattesa+ritardo);
	contaold3=conta3;
	
	Random rand3 = new Random(); 
	conta3 = rand3.nextInt((6 - 1) + 1) + 1;
	
	// reroll once if the die repeats its previous value
	if(conta3==contaold3){
		 conta3 = rand3.nextInt((6 - 1) + 1) + 1;
	}
	
	risultato13.setImageResource(R.drawable.ic_dadi2);
	
	mHandler.postDelayed(new Runnable() {
        public void run() {
        	switch (conta3) {
            case 1:  risultato13.setImageResource(R.drawable.uno425);
                     break;
            case 2:  risultato13.setImageResource(R.drawable.due425);
                     break;
            case 3:  risultato13.setImageResource(R.drawable.tre425);
            		 break;
            case 4:  risultato13.setImageResource(R.drawable.quattro425);
            		 break;
            case 5:  risultato13.setImageResource(R.drawable.cinque425);
            		 break;
            case 6:  risultato13.setImageResource(R.drawable.sei425);
            		 break;
            		 default: risultato13.setImageResource(R.drawable.powered_by_google_light);
        		 
    	}      
        }   
    }, durataattesa+ritardo);
	
	contaold4=conta4;
	Random rand4 = new Random(); 
	conta4 = rand4.nextInt((6 - 1) + 1) + 1;
	
	risultato14.setImageResource(R.drawable.ic_dadi2);
	
	mHandler.postDelayed(new Runnable() {
        public void run() {
        	switch (conta4) {
            case 1:  risultato14.setImageResource(R.drawable.uno425);
                     break;
            case 2:  risultato14.setImageResource(R.drawable.due425);
                     break;
            case 3:  risultato14.setImageResource(R.drawable.tre425);
            		 break;
            case 4:  risultato14.setImageResource(R.drawable.quattro425);
            		 break;
            case 5:  risultato14.setImageResource(R.drawable.cinque425);
            		 break;
            case 6:  risultato14.setImageResource(R.drawable.sei425);
            		 break;
            default: risultato14.setImageResource(R.drawable.powered_by_google_light);
    	}
        }   
    }, durataattesa+ritardo);
	
	
	  totale = (conta + conta2 + conta3 + conta4);
	 
	  quantipari = 0;
	  quantidispari = 0;
	  
  	  if (conta%2!=0) {
  		  quantidispari++;
  	  } else {
  	  quantipari++;
  	  }if (conta2%2!=0) {
  		  quantidispari++;
  	  } else {
  	  quantipari++;
  	  }if (conta3%2!=0) {
  		  quantidispari++;
  	  } else {
  	  quantipari++;
  	  }if (conta4%2!=0) {
  		  quantidispari++;
  	  } else {
  	  quantipari++;
  	  }
  	  
				
		mHandler.postDelayed(new Runnable() {
        public void run() {
        
        	somma.setText(" Sum: "+totale);
  		pari.setText("  Even: "+quantipari);
  		dispari.setText("  Odd: "+quantidispari);
        }   
    }, durataattesa);
  
		
		
		
		mHandler.postDelayed(new Runnable() {
	        public void run() {
	        
	        	
	        	// Worked example with numero "3": lancidesiderati becomes 4, the phone turns raise
	        	// quantilanci to 2, 3 and then 4, and only the last one meets the check, so three
	        	// rounds are played.
	        	if(quantilanci>=lancidesiderati){
	        		alert_stat();
	        	}else{
		        	alert_player();
	        	}
	        }   
	    }, attesamessaggio);
		
		// The phone's running score, compared against totaleplayer1 when the game ends.
		totalephone = totalephone+totale;
		totaledispari =  totaledispari+quantidispari;
		totalepari = totalepari+quantipari;
		
		
}
 
	/**
	 * Shows the result of the game and offers Back or Restart.
	 */
	void alert_stat(){
		// quantilanci is one past the last launch when this runs, so the decrement makes the
		// dialog report the rounds actually played, such as 3 when it stands at 4.
		quantilanci--;
		final AlertDialog alertDialog = new AlertDialog.Builder(PlayerVsPhone.this).create();
		// The winner is chosen from the sums of all dice thrown over the game; equal sums report
		// no winner.
		if(totaleplayer1>totalephone){
		alertDialog.setTitle("The Winner is: PLAYER 1");
		}else if(totaleplayer1==totalephone){
		alertDialog.setTitle("NO Winner");	
		}else{
		alertDialog.setTitle("The Winner is: PHONE");
		}
	   	alertDialog.setMessage("Number of Launch: "+quantilanci+"\nScore PLAY1: "+totaleplayer1+"\nScore PHONE: "+totalephone+"\nTot Even: "+totalepari+"\nTot Odd: "+totaledispari);
	  	alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,"Back",  new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface alertDialog, int which) {
            	alertDialog.dismiss();
            	Intent i = new Intent(getBaseContext(), Scelta.class);				
            	startActivity(i);
        	}
        });
	  	
	  	
	  	alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL,"Restart",  new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface alertDialog, int which) {
				// Both sets of fields point at the same four views, so each view is reset twice;
				// the phone fields are set by now because this dialog only opens after a phone
				// turn.
				risultato.setImageResource(R.drawable.ic_dadi2); 
				risultato2.setImageResource(R.drawable.ic_dadi2); 
				risultato3.setImageResource(R.drawable.ic_dadi2); 
				risultato4.setImageResource(R.drawable.ic_dadi2);
				risultato1.setImageResource(R.drawable.ic_dadi2); 
				risultato12.setImageResource(R.drawable.ic_dadi2); 
				risultato13.setImageResource(R.drawable.ic_dadi2); 
				risultato14.setImageResource(R.drawable.ic_dadi2); 
				// Resets the per-game state; quantepartite keeps running so the ad schedule below
				// spans the whole session.
				quantilanci = 1; 
				totaleplayer1 = 0;
				totalephone = 0;
				totalepari = 0;
				totaledispari = 0;
				quantepartite++;
				// The interstitial appears on the 2nd, 4th, 7th and 10th restart and on no other.
				if(quantepartite==2||quantepartite==4||quantepartite==7||quantepartite==10){
					
				          mInterstitialAd.show();
					
				}
				
				// The next game begins right away with the player's launch 1.
				alert_player();
				alertDialog.dismiss();	
           
           }
        });
	  	
	  	alertDialog.show();
	}
	
	
	
	 @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	 
	 
	 @Override
		public boolean onOptionsItemSelected(MenuItem item) {
	        
			 
			 // Both items start another activity without finishing this one; every item, handled
			 // or not, reports the selection as consumed.
			 switch (item.getItemId()) {
			 
			 case R.id.action_back:
				 	
					Intent i = new Intent(getBaseContext(), Scelta.class);				
					startActivity(i);
			break;
			 
			 case R.id.action_refresh:
				 
				 
				 // Sends the user to the home screen; FLAG_ACTIVITY_NEW_TASK lets the launcher
				 // open in its own task.
				 Intent intent = new Intent(Intent.ACTION_MAIN);
				 intent.addCategory(Intent.CATEGORY_HOME);
				 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				 startActivity(intent);
				 
			break;
			
			 }
			
	  	
		 return true;
	 }
	 
	   
	 /**
	  * Shows a horizontal progress dialog as a short rolling animation: nested Runnables each set
	  * one step and schedule the next, reaching 100 after 550 ms and dismissing the dialog at 600
	  * ms.
	  */
	 void movimento() {
			
			final int totalProgressTime = 100;
			// Each call creates a new dialog and replaces the field, and the queued steps read the
			// field when they run, so calls must be more than 600 ms apart; the turn delays keep
			// them about 4.5 s apart.
			progressBar = new ProgressDialog(this);
			// Cancelable, so the user may close it early; the queued steps still run and dismiss
			// it at the end.
			progressBar.setCancelable(true);
			progressBar.setMessage("Good Luck!");
			progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressBar.setProgress(0);
			progressBar.setMax(totalProgressTime);
			progressBar.show();
			// each step schedules the next one 50 ms later
mHandler.postDelayed(new Runnable() {
        public void run() {
    		progressBar.setProgress(5);
mHandler.postDelayed(new Runnable() {
        public void run() {
    		progressBar.setProgress(10);
			 mHandler.postDelayed(new Runnable() {
			        public void run() {
			    		progressBar.setProgress(20);
			 mHandler.postDelayed(new Runnable() {
			        public void run() {
			    		progressBar.setProgress(30);
			 mHandler.postDelayed(new Runnable() {
			        public void run() {
			    		progressBar.setProgress(40);
			 mHandler.postDelayed(new Runnable() {
			        public void run() {
			    		progressBar.setProgress(50);
			 mHandler.postDelayed(new Runnable() {
			        public void run() {
			    		progressBar.setProgress(60);
		 mHandler.postDelayed(new Runnable() {
		        public void run() {
		    		progressBar.setProgress(70);
		 mHandler.postDelayed(new Runnable() {
		        public void run() {
		    		progressBar.setProgress(80);
		 mHandler.postDelayed(new Runnable() {
		        public void run() {
		    		progressBar.setProgress(90);
		 mHandler.postDelayed(new Runnable() {
		        public void run() {
		    		progressBar.setProgress(100);
mHandler.postDelayed(new Runnable() {
    public void run() {
		progressBar.dismiss();
    }   
}, 50);
		        }   
		    }, 50);
		        }   
		    }, 50);
		        }   
		    }, 50);
		        }   
		    }, 50);
			        }   
			    }, 50);
			        }   
			    }, 50);
			        }   
			    }, 50);
			        }   
			    }, 50);
			        }   
			    }, 50);
          }   
    }, 50);
        }   
    }, 50);
		 
	 }
	 
	 /** Closing the screen drops the pending turn steps and the dialog, so none runs on it later. */
	 @Override
	 protected void onDestroy() {
		 mHandler.removeCallbacksAndMessages(null);
		 if (progressBar != null) progressBar.dismiss();
		 super.onDestroy();
	 }
	 
	 /**
	  * Builds a request and loads it into the interstitial; called on creation and after each
	  * close, so a loaded ad is normally waiting.
	  */
	 private void requestNewInterstitial() {
		  AdRequest adRequest = new AdRequest.Builder()
		    .addTestDevice("YOUR_DEVICE_HASH")
		    .build();
		  

		  mInterstitialAd.loadAd(adRequest);
		}

		
	   @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        // Back opens the Scelta screen instead of closing this activity, and returning true
	        // stops the default back handling.
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	        	Intent i = new Intent(getBaseContext(), Scelta.class);				
				startActivity(i);
	           return true;
	          
	        }
	    // Every other key keeps its normal behavior.
	    return super.onKeyDown(keyCode, event);
	    }
	}
