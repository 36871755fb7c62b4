/*
 * Runs a two-player dice game on one screen. Each turn rolls four dice, shows a short progress
 * dialog, then reveals the faces together with the turn's sum and its even and odd counts, and
 * later prompts the other player. onCreate reads the number of rounds from the launching intent
 * and opens the first prompt. From there alert_player leads to lancio_player, which schedules
 * alert_player2, which leads to lancio_player2, which schedules either the next alert_player or
 * the final alert_stat. All game state lives in fields shared by both turns, and the runnables
 * posted on mHandler read those fields when they run, not when they are posted.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class Player1VsPlayer2 extends Activity {

	/**
	 * Created along with the activity on the main thread, so every runnable posted here runs on
	 * the UI thread and may touch views; onDestroy clears its queue.
	 */
	private Handler mHandler = new Handler();
	
	/**
	 * Both groups of four resolve to the same four image ids, so both players draw onto the same
	 * dice; risultato1 and risultato12 to risultato14 are set only once lancio_player2 has run.
	 */
	ImageView risultato, risultato1, risultato2, risultato3, risultato4, risultato13, risultato14, risultato12;
	
	InterstitialAd mInterstitialAd;
	
	ProgressDialog progressBar;
	AlertDialog levelDialog2;

	TextView somma, pari, dispari; 
	/**
	 * Current face of each of the four dice, 1 to 6, overwritten by whichever player rolled last;
	 * the delayed runnables read these fields when they fire.
	 */
	int conta, conta2, conta3, conta4;
	/**
	 * Face of each die from the previous roll, used only to decide the single re-roll of one die
	 * per turn.
	 */
	int contaold, contaold2, contaold3, contaold4;
	
	/**
	 * Sum of the latest turn, recomputed on each roll and shown after the reveal delay.
	 */
	int totale;
	/**
	 * Even and odd counts of the latest turn, reset to zero before each count.
	 */
	int quantipari, quantidispari;
	
	/**
	 * Current round number, starting at 1 and raised once per round at the start of player 2's
	 * roll, so the dialog titles show the round in progress.
	 */
	int quantilanci = 1;
	/**
	 * Running score per player across the rounds of one game, cleared on Restart.
	 */
	int totaleplayer1 = 0;
	int totaleplayer2 = 0;
	/**
	 * Even and odd counts pooled over both players and all turns of the game.
	 */
	int totalepari = 0;
	int totaledispari = 0;
	/**
	 * Number of restarts, used to pick on which restarts an interstitial may be shown.
	 */
	int quantepartite = 0;
	int quantiold = 0;
	
	Button start, btn_set;
	
	/**
	 * Round limit plus one, set in onCreate and compared with quantilanci after each player 2
	 * turn; Restart keeps it.
	 */
	int lancidesiderati = 0;
	
	// Ritardi delle immagini e limiti dei lanci
	int durataattesa = 800;
	int lancimin =1;
	int lancimax =10;
	/**
	 * Extra delay added only to player 2's face reveals; at 0 both players' faces appear after
	 * durataattesa.
	 */
	int ritardo = 0;
	/**
	 * Delay before the next turn's dialog, longer than durataattesa so the result is on screen
	 * first.
	 */
	int attesamessaggio = 3000;

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_player1_vs_player22);
	
	// Loads a banner into the layout's AdView; the game logic does not depend on it.
	AdView mAdView4 = (AdView) findViewById(R.id.adView4);
    AdRequest adRequest4 = new AdRequest.Builder().build();
    mAdView4.loadAd(adRequest4);
	        
	setTitle("Play The Dice");
	 
	 String numero;
	 // The round count arrives as text in the "numero" extra.
	 numero = getIntent().getStringExtra("numero");
	 
	 // Only the strings 1 to 10 set a limit; any other value leaves lancidesiderati at 0.
	 switch (numero){
	 case "1":
		 lancidesiderati = 1;
		 break;
	 case "2":
		 lancidesiderati = 2;
		 break;
	 case "3":
		 lancidesiderati = 3;
		 break;
	 case "4":
		 lancidesiderati = 4;
		 break;	
	 case "5":
		 lancidesiderati = 5;
		 break;	
	 case "6":
		 lancidesiderati = 6;
		 break;	
	 case "7":
		 lancidesiderati = 7;
		 break;	
	 case "8":
		 lancidesiderati = 8;
		 break;
	 case "9":
		 lancidesiderati = 9;
		 break;	
	 case "10":
		 lancidesiderati = 10;
		 break;	 
	 }
	 
	 // The extra one matches the check in lancio_player2, which runs after quantilanci has been
	 // raised. With "3" the limit becomes 4, rounds 1 to 3 leave quantilanci at 2, 3 and 4, and
	 // the third round's 4 >= 4 ends the game. An unmatched value gives 1, so one round is played.
	 lancidesiderati++;
	 
	 // Starts the first round at once; the rest of the game is driven by dialog taps and delayed
	 // runnables.
	 alert_player();
	
	// The settings button opens Scelta without finishing this activity.
	btn_set = (Button)findViewById(R.id.btn_set);
	View.OnClickListener set2 = new View.OnClickListener() {
	     public void onClick(View v) {
	    	 
	    	 Intent i = new Intent(getBaseContext(), Scelta.class);
	    	 startActivity(i);
	     }
	};
	btn_set.setOnClickListener(set2);
	
}

/**
 * Shows the non-cancelable prompt for player 1; its only button dismisses it and rolls, so the
 * round cannot start without that tap.
 */
void alert_player() {

	// creo l'alert dialog
	AlertDialog alertDialog = new AlertDialog.Builder(Player1VsPlayer2.this).create();
	 // imposto il titolo
	alertDialog.setTitle("Player1 Vs. Player2 - Launch:"+ quantilanci);
	// imposto il messaggio
	alertDialog.setMessage("Player 1 Turn!");
	alertDialog.setCancelable(false);
	// imposto il pulsante
	alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Go!",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					
					lancio_player();
				}
			});
	alertDialog.show();
}

/**
 * Same prompt for player 2, opened by the runnable that lancio_player posts; its button starts
 * lancio_player2.
 */
void alert_player2() {

	// creo l'alert dialog
	AlertDialog alertDialog = new AlertDialog.Builder(Player1VsPlayer2.this).create();
	 // imposto il titolo
	alertDialog.setTitle("Player1 Vs. Player2 - Launch:"+ quantilanci);
	// imposto il messaggio
	alertDialog.setMessage("Player 2 Turn!");
	alertDialog.setCancelable(false);
	// imposto il pulsante
	alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Go!",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					
					lancio_player2();
				}
			});
	alertDialog.show();
}

/**
 * Rolls player 1's four dice and schedules what follows: faces and result texts after
 * durataattesa, the player 2 prompt after attesamessaggio. The sum, the parity counts and the
 * running totals are computed at once, before any face is shown.
 */
void lancio_player(){

	
	 // Identifico le immagini con le loro variabili
	risultato = (ImageView)findViewById(R.id.imageView1);
	risultato2 = (ImageView)findViewById(R.id.ImageView01);
	risultato3 = (ImageView)findViewById(R.id.ImageView02);
	risultato4 = (ImageView)findViewById(R.id.ImageView03);
	
	// Identifico le TextView
	somma = (TextView)findViewById(R.id.textViewSomma);
	pari = (TextView)findViewById(R.id.textViewPari);
	dispari = (TextView)findViewById(R.id.textViewDispari);
	
	// Zeros the result texts while the dice spin; the real values arrive with the delayed runnable
	// below.
	somma.setText(" Sum: " + 0);
	pari.setText("  Even: " + 0);
	dispari.setText("  Odd: "+ 0);
	
	contaold = conta;
	// CREO IL NUMERO RANDOM
	Random rand = new Random();
	 // nextInt(6) gives 0 to 5, so the face is 1 to 6.
	 conta = rand.nextInt(6)+1;

	// Ho la variabile dell'immagine che visualizzera lo RANDOM
	// SETTO L'IMMAGINE INIZIALE
	risultato.setImageResource(R.drawable.ic_dadi2);
	// Opens the progress dialog, which closes itself at 600 ms, before the faces appear at 800 ms.
	movimento();

	 // Imposto il tempo di attesa per lo spegnimento dell'immagine iniziale
	    mHandler.postDelayed(new Runnable() {
        	@Override
            public void run() {
        		
        		// Reads conta when the timer fires; this shows this roll because the next roll
        		// cannot start until after attesamessaggio and a tap.
        		switch(conta) {
        		case 1 : 
        			risultato.setImageResource(R.drawable.uno425);
        			break;
        			
        		case 2 :
        			risultato.setImageResource(R.drawable.due425);
        			break;
        			
        		case 3 : 
        			risultato.setImageResource(R.drawable.tre425);
        			break;
        			
        		case 4 :
        			risultato.setImageResource(R.drawable.quattro425);
        			break;
        			
        		case 5 : 
        			risultato.setImageResource(R.drawable.cinque425);
        			break;
        			
        		case 6 : 
        			risultato.setImageResource(R.drawable.sei425);
        			break;
        		
        		default : 
        			risultato.setImageResource(R.drawable.powered_by_google_light);
        			}
           }
        }, durataattesa);


	    // creo il numero random
	    contaold2 = conta2;
		Random rand2 = new Random();
		conta2 = rand2.nextInt(6)+1;
		// Ho la variabile dell'immagine che visualizzera il numero random
		// SETTO L'IMMAGINE INIZIALE
		risultato2.setImageResource(R.drawable.ic_dadi2);

	        // Imposto il tempo di attesa per lo spegnimento dell'immagine iniziale
	        mHandler.postDelayed(new Runnable() {
	        	@Override
	        	
	            public void run() {
	        		
	        		switch(conta2) {
	        		case 1 : 
	        			risultato2.setImageResource(R.drawable.uno425);
	        			break;
	        			
	        		case 2 :
	        			risultato2.setImageResource(R.drawable.due425);
	        			break;
	        			
	        		case 3 : 
	        			risultato2.setImageResource(R.drawable.tre425);
	        			break;
	        			
	        		case 4 :
	        			risultato2.setImageResource(R.drawable.quattro425);
	        			break;
	        			
	        		case 5 : 
	        			risultato2.setImageResource(R.drawable.cinque425);
	        			break;
	        			
	        		case 6 : 
	        			risultato2.setImageResource(R.drawable.sei425);
	        			break;
	        		
	        		default : 
	        			risultato2.setImageResource(R.drawable.powered_by_google_light);
	        	    }
	           }
	        }, durataattesa);

	    // creo il numero random
	    contaold3 = conta3;
		Random rand3 = new Random();
		conta3 = rand3.nextInt(6)+1;
		// Ho la variabile dell'immagine che visualizzera il numero random
		// SETTO L'IMMAGINE INIZIALE
		risultato3.setImageResource(R.drawable.ic_dadi2);
		
	        // Imposto il tempo di attesa per lo spegnimento dell'immagine iniziale
	        mHandler.postDelayed(new Runnable() {
	        	@Override
	        	
	            public void run() {
	        		
	        		switch(conta3) {
	        		case 1 : 
	        			risultato3.setImageResource(R.drawable.uno425);
	        			break;
	        			
	        		case 2 :
	        			risultato3.setImageResource(R.drawable.due425);
	        			break;
	        			
	        		case 3 : 
	        			risultato3.setImageResource(R.drawable.tre425);
	        			break;
	        			
	        		case 4 :
	        			risultato3.setImageResource(R.drawable.quattro425);
	        			break;
	        			
	        		case 5 : 
	        			risultato3.setImageResource(R.drawable.cinque425);
	        			break;
	        			
	        		case 6 : 
	        			risultato3.setImageResource(R.drawable.sei425);
	        			break;
	        		
	        		default : 
	        			risultato3.setImageResource(R.drawable.powered_by_google_light);
	        			}
	           }
	        }, durataattesa);
	        	        
	        // creo il numero random

	        contaold4 = conta4;
	        Random rand4 = new Random();
			conta4 = rand4.nextInt(6)+1;
			// Re-rolls the fourth die once if it repeats its last value; the second draw can still
			// repeat it. Player 2 applies this rule to the third die instead.
			if (conta4 == contaold4){conta4 = rand4.nextInt(6)+1;}
			// Ho la variabile dell'immagine che visualizzera il numero random
			// SETTO L'IMMAGINE INIZIALE
			risultato4.setImageResource(R.drawable.ic_dadi2);

		        // Imposto il tempo di attesa per lo spegnimento dell'immagine iniziale
		        mHandler.postDelayed(new Runnable() {
		        	@Override
		            public void run() {
		        		
		        		switch(conta4) {
		        		case 1 : 
		        			risultato4.setImageResource(R.drawable.uno425);
		        			break;
		        			
		        		case 2 :
		        			risultato4.setImageResource(R.drawable.due425);
		        			break;
		        			
		        		case 3 : 
		        			risultato4.setImageResource(R.drawable.tre425);
		        			break;
		        			
		        		case 4 :
		        			risultato4.setImageResource(R.drawable.quattro425);
		        			break;
		        			
		        		case 5 : 
		        			risultato4.setImageResource(R.drawable.cinque425);
		        			break;
		        			
		        		case 6 : 
		        			risultato4.setImageResource(R.drawable.sei425);
		        			break;
		        		
		        		default : 
		        			risultato4.setImageResource(R.drawable.powered_by_google_light);
		        			}
		        		
		           }
		        }, durataattesa);

// Example: faces 2, 5, 6 and 3 give a total of 16, with two even and two odd.
totale = conta + conta2 + conta3 + conta4;

// verifico elementi pari o dispari
quantipari = 0;
quantidispari = 0;
// An odd face leaves remainder 1 and counts as odd; each die lands in exactly one count, so the
// two counts add up to 4.
if((conta % 2)!=0){quantidispari += 1;} else {quantipari += 1;}
if((conta2 % 2)!=0){quantidispari += 1;} else {quantipari += 1;}
if((conta3 % 2)!=0){quantidispari += 1;} else {quantipari += 1;}
if((conta4 % 2)!=0){quantidispari += 1;} else {quantipari += 1;}

// stampo i risultati
	mHandler.postDelayed(new Runnable() {
    	@Override
        public void run() {
    		somma.setText(" Sum: " + totale);
    		pari.setText("  Even: " + quantipari);
    		dispari.setText("  Odd: " + quantidispari);
       }
    }, durataattesa);
	
	// Hands over to player 2 after attesamessaggio (3000 ms) with no input needed; the prompt then
	// waits for the tap.
	mHandler.postDelayed(new Runnable() {
    	@Override
        public void run() {
    		alert_player2();
       }
    }, attesamessaggio);
	
	// The totals are updated now, so they include this turn before its result is shown.
	totaleplayer1 = totaleplayer1 + totale;
	totaledispari = totaledispari + quantidispari;
	totalepari = totalepari + quantipari;
	
}

/**
 * Same sequence as lancio_player for player 2, but it raises the round counter first and, when its
 * last timer fires, either starts the next round or shows the final statistics.
 */
void lancio_player2(){

	 // Identifico le immagini con le loro variabili
	risultato1 = (ImageView)findViewById(R.id.imageView1);
	risultato12 = (ImageView)findViewById(R.id.ImageView01);
	risultato13 = (ImageView)findViewById(R.id.ImageView02);
	risultato14 = (ImageView)findViewById(R.id.ImageView03);

	// Identifico le TextView

	somma = (TextView)findViewById(R.id.textViewSomma);
	pari = (TextView)findViewById(R.id.textViewPari);
	dispari = (TextView)findViewById(R.id.textViewDispari);
	
	
	somma.setText(" Sum: " + 0);
	pari.setText("  Even: " + 0);
	dispari.setText("  Odd: "+ 0);
	
	// Raised before the roll, so from here quantilanci is one past the round being played;
	// alert_stat takes that extra one back.
	quantilanci++;
	
	contaold = conta;
	// CREO IL NUMERO RANDOM
	Random rand = new Random();
	 conta = rand.nextInt(6)+1;

	// Ho la variabile dell'immagine che visualizzera lo RANDOM
	// SETTO L'IMMAGINE INIZIALE
	risultato1.setImageResource(R.drawable.ic_dadi2);
	movimento();

	 // Imposto il tempo di attesa per lo spegnimento dell'immagine iniziale
	    mHandler.postDelayed(new Runnable() {
     	@Override
         public void run() {
     		
     		switch(conta) {
     		case 1 : 
     			risultato1.setImageResource(R.drawable.uno425);
     			break;
     			
     		case 2 :
     			risultato1.setImageResource(R.drawable.due425);
     			break;
     			
     		case 3 : 
     			risultato1.setImageResource(R.drawable.tre425);
     			break;
     			
     		case 4 :
     			risultato1.setImageResource(R.drawable.quattro425);
     			break;
     			
     		case 5 : 
     			risultato1.setImageResource(R.drawable.cinque425);
     			break;
     			
     		case 6 : 
     			risultato1.setImageResource(R.drawable.sei425);
     			break;
     		
     		default : 
     			risultato1.setImageResource(R.drawable.powered_by_google_light);
     			}
        }
     }, durataattesa + ritardo);


	    // creo il numero random
	    contaold2 = conta2;
		Random rand2 = new Random();
		conta2 = rand2.nextInt(6)+1;
		// Ho la variabile dell'immagine che visualizzera il numero random
		// SETTO L'IMMAGINE INIZIALE
		risultato12.setImageResource(R.drawable.ic_dadi2);

	        // Imposto il tempo di attesa per lo spegnimento dell'immagine iniziale
	        mHandler.postDelayed(new Runnable() {
	        	@Override
	        	
	            public void run() {
	        		
	        		switch(conta2) {
	        		case 1 : 
	        			risultato12.setImageResource(R.drawable.uno425);
	        			break;
	        			
	        		case 2 :
	        			risultato12.setImageResource(R.drawable.due425);
	        			break;
	        			
	        		case 3 : 
	        			risultato12.setImageResource(R.drawable.tre425);
	        			break;
	        			
	        		case 4 :
	        			risultato12.setImageResource(R.drawable.quattro425);
	        			break;
	        			
	        		case 5 : 
	        			risultato12.setImageResource(R.drawable.cinque425);
	        			break;
	        			
	        		case 6 : 
	        			risultato12.setImageResource(R.drawable.sei425);
	        			break;
	        		
	        		default : 
	        			risultato12.setImageResource(R.drawable.powered_by_google_light);
	        	    }
	           }
	        }, durataattesa + ritardo);

	    // creo il numero random
	    contaold3 = conta3;
		Random rand3 = new Random();
		conta3 = rand3.nextInt(6)+1;
		// Player 2's single re-roll applies to the third die when it repeats its previous face.
		if (conta3 == contaold3){conta3 = rand3.nextInt(6)+1;}
		
		// Ho la variabile dell'immagine che visualizzera il numero random
		// SETTO L'IMMAGINE INIZIALE
		risultato13.setImageResource(R.drawable.ic_dadi2);
		
	        // Imposto il tempo di attesa per lo spegnimento dell'immagine iniziale
	        mHandler.postDelayed(new Runnable() {
	        	@Override
	        	
	            public void run() {
	        		
	        		switch(conta3) {
	        		case 1 : 
	        			risultato13.setImageResource(R.drawable.uno425);
	        			break;
	        			
	        		case 2 :
	        			risultato13.setImageResource(R.drawable.due425);
	        			break;
	        			
	        		case 3 : 
	        			risultato13.setImageResource(R.drawable.tre425);
	        			break;
	        			
	        		case 4 :
	        			risultato13.setImageResource(R.drawable.quattro425);
	        			break;
	        			
	        		case 5 : 
	        			risultato13.setImageResource(R.drawable.cinque425);
	        			break;
	        			
	        		case 6 : 
	        			risultato13.setImageResource(R.drawable.sei425);
	        			break;
	        		
	        		default : 
	        			risultato13.setImageResource(R.drawable.powered_by_google_light);
	        			}
	           }
	        }, durataattesa + ritardo);
	        	        
	        // creo il numero random
	        contaold4 = conta4;
	        Random rand4 = new Random();
			conta4 = rand4.nextInt(6)+1;

			// Ho la variabile dell'immagine che visualizzera il numero random
			// SETTO L'IMMAGINE INIZIALE
			risultato14.setImageResource(R.drawable.ic_dadi2);

		        // Imposto il tempo di attesa per lo spegnimento dell'immagine iniziale
		        mHandler.postDelayed(new Runnable() {
		        	@Override
		            public void run() {
		        		
		        		switch(conta4) {
		        		case 1 : 
		        			risultato14.setImageResource(R.drawable.uno425);
		        			break;
		        			
		        		case 2 :
		        			risultato14.setImageResource(R.drawable.due425);
		        			break;
		        			
		        		case 3 : 
		        			risultato14.setImageResource(R.drawable.tre425);
		        			break;
		        			
		        		case 4 :
		        			risultato14.setImageResource(R.drawable.quattro425);
		        			break;
		        			
		        		case 5 : 
		        			risultato14.setImageResource(R.drawable.cinque425);
		        			break;
		        			
		        		case 6 : 
		        			risultato14.setImageResource(R.drawable.sei425);
		        			break;
		        		
		        		default : 
		        			risultato14.setImageResource(R.drawable.powered_by_google_light);
		        			}
		           }
		        }, durataattesa + ritardo);
		        

totale = conta + conta2 + conta3 + conta4;

// verifico elementi pari o dispari
quantipari = 0;
quantidispari = 0;
if((conta % 2)!=0){quantidispari += 1;} else {quantipari += 1;}
if((conta2 % 2)!=0){quantidispari += 1;} else {quantipari += 1;}
if((conta3 % 2)!=0){quantidispari += 1;} else {quantipari += 1;}
if((conta4 % 2)!=0){quantidispari += 1;} else {quantipari += 1;}

// stampo i risultati
	mHandler.postDelayed(new Runnable() {
    	@Override
        public void run() {
    		somma.setText(" Sum: " + totale);
    		pari.setText("  Even: " + quantipari);
    		dispari.setText("  Odd: " + quantidispari);
       }
    }, durataattesa);
	
	mHandler.postDelayed(new Runnable() {
    	@Override
        public void run() {
    		
    		// Decided when the timer fires, from the raised quantilanci: with lancidesiderati 4,
    		// the values 2 and 3 go back to player 1 and 4 ends the game.
    		if (quantilanci >= lancidesiderati){
    			alert_stat();	
    		}else {			
    		alert_player();
    		}
       }
    }, attesamessaggio);
	
	// Both players' parity counts go into the same totals, so Tot Even plus Tot Odd equals four
	// times the number of turns.
	totaleplayer2 = totaleplayer2 + totale;
	totaledispari = totaledispari + quantidispari;
	totalepari = totalepari + quantipari;

}

/**
 * Shows the final result: the higher total wins and equal totals give no winner. Back leaves for
 * Scelta; Restart resets the dice images and game state and starts again with the same round
 * limit.
 */
void alert_stat() {

	// Undoes the last raise from lancio_player2 so the count equals the rounds played, for example
	// 4 becomes 3 in a three-round game.
	quantilanci = quantilanci - 1;
	
	// creo l'alert dialog
	AlertDialog alertDialog = new AlertDialog.Builder(Player1VsPlayer2.this).create();
	 // imposto il titolo
	
	if(totaleplayer1>totaleplayer2) {alertDialog.setTitle("The Winner is: PLAYER 1");}
	else if(totaleplayer1==totaleplayer2) {alertDialog.setTitle("NO Winner");} 
	else {alertDialog.setTitle("The Winner is: PLAYER 2");}
			
	
	// imposto il messaggio
	alertDialog.setMessage("Number of Launch: "+ quantilanci + "\n" +"Score PLAY1: "+totaleplayer1+ "\n"
			+"Score PLAY2: "+ totaleplayer2 + "\n" + "Tot Even: "  +totalepari+ "\n" + "Tot Odd: "+totaledispari);
	// imposto i pulsanti
	
	alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Back",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					
					Intent i = new Intent(getBaseContext(), Scelta.class);
					startActivity(i);
					
			}});
	
	alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Restart",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					
					// All eight references are set by now, because this dialog only follows
					// lancio_player2; each pair points at the same view.
					risultato.setImageResource(R.drawable.ic_dadi2);
					risultato2.setImageResource(R.drawable.ic_dadi2);
					risultato3.setImageResource(R.drawable.ic_dadi2);
					risultato4.setImageResource(R.drawable.ic_dadi2);
					risultato1.setImageResource(R.drawable.ic_dadi2);
					risultato12.setImageResource(R.drawable.ic_dadi2);
					risultato13.setImageResource(R.drawable.ic_dadi2);
					risultato14.setImageResource(R.drawable.ic_dadi2);
					
					// lancidesiderati is left as it is, so the new game plays the same number of
					// rounds.
					quantilanci = 1;
					totaleplayer1 = 0;
					totaleplayer2 = 0;
					totalepari = 0;
					totaledispari = 0;
					quantepartite = quantepartite + 1;
					
					// l'interstitial non viene mai creato in questa activity
					if (mInterstitialAd != null && ((quantepartite==2) || (quantepartite==4)|| (quantepartite==7)|| (quantepartite==10))){mInterstitialAd.show();}
					// Opens the new game's first prompt before this dialog closes.
					alert_player();
					
					dialog.dismiss();
					
					
			}});
	alertDialog.show();
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    // Fills the action bar from the main menu resource.
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.main, menu);
    return true;
}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // Every item returns true; action_back has no break of its own and falls through to the
    // default break.
    switch (item.getItemId()) {
    case R.id.action_refresh:
       // Opens the home screen in a new task, leaving this activity and its game state in the
       // background.
       Intent intent = new Intent(Intent.ACTION_MAIN);
       intent.addCategory(Intent.CATEGORY_HOME);
       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
       startActivity(intent);
       break;

    case R.id.action_back:
	
	 Intent i = new Intent(getBaseContext(), Scelta.class);
	 startActivity(i);	
		
    default:
        break;
    }

    return true;
}


/**
 * Shows a horizontal progress dialog and advances it through twelve nested 50 ms steps: 5, 10, 20
 * and so on up to 100 over 550 ms, then dismisses it at 600 ms. Each step posts the next only when
 * it runs, so the steps are sequential. progressBar is replaced on every call.
 */
void movimento(){
	progressBar = new ProgressDialog(this);
	progressBar.setCancelable(true);
	progressBar.setMessage("Good Luck!");
	progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	progressBar.setProgress(0);
	progressBar.setMax(100);
	progressBar.show();
	
	mHandler.postDelayed(new Runnable() { public void run() {progressBar.setProgress(5);
		mHandler.postDelayed(new Runnable() { public void run() {progressBar.setProgress(10);
		mHandler.postDelayed(new Runnable() { public void run() {progressBar.setProgress(20);
		mHandler.postDelayed(new Runnable() { public void run() {progressBar.setProgress(30);
		mHandler.postDelayed(new Runnable() { public void run() {progressBar.setProgress(40);
		mHandler.postDelayed(new Runnable() { public void run() {progressBar.setProgress(50);
		mHandler.postDelayed(new Runnable() { public void run() {progressBar.setProgress(60);
		mHandler.postDelayed(new Runnable() { public void run() {progressBar.setProgress(70);
		mHandler.postDelayed(new Runnable() { public void run() {progressBar.setProgress(80);
		mHandler.postDelayed(new Runnable() { public void run() {progressBar.setProgress(90);
		mHandler.postDelayed(new Runnable() { public void run() {progressBar.setProgress(100);
		mHandler.postDelayed(new Runnable() { public void run() {progressBar.dismiss();	}
		}, 50);}}, 50);}}, 50);}}, 50);}}, 50);}}, 50);}}, 50);}}, 50);}}, 50);}}, 50);}}, 50);}}, 50);
}

/** Closing the screen drops the pending turn steps and the dialog, so none runs on it later. */
@Override
protected void onDestroy() {
	// Null removes every pending runnable on mHandler, including the rest of a progress chain and
	// any queued turn prompt or reveal.
	mHandler.removeCallbacksAndMessages(null);
	// progressBar stays null until the first roll calls movimento.
	if (progressBar != null) progressBar.dismiss();
	super.onDestroy();
}

/**
 * Builds an ad request that marks a test device and loads it into mInterstitialAd, which must be
 * non-null when this runs.
 */
private void requestNewInterstitial() {
    AdRequest adRequest = new AdRequest.Builder()
            .addTestDevice("YOUR_DEVICE_HASH")
            .build();

    mInterstitialAd.loadAd(adRequest);
}

/**
 * Back opens Scelta and consumes the key, so this activity is not finished and stays beneath it;
 * all other keys get the default handling.
 */
public boolean onKeyDown(int keyCode, KeyEvent event)  {
    if ((keyCode == KeyEvent.KEYCODE_BACK))
    {
	     Intent i = new Intent(getBaseContext(), Scelta.class);
	     startActivity(i);
        return true;
    }
    else {
        return super.onKeyDown(keyCode, event);
    }
    

}

}
