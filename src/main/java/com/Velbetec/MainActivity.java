/*
 * Runs a dice-rolling screen with one to four dice, chosen by the string extra "numero" from the
 * launching intent. onCreate inflates the layout for that count and wires a roll button. Its
 * handler draws each die with Random, shows a placeholder image and the progress dialog from
 * movimento, then posts delayed tasks on one shared Handler. Those tasks swap in the face images
 * and, for two or more dice, the sum and even/odd counts after durataattesa milliseconds. The roll
 * state lives in activity fields that the delayed tasks read when they run, not when they are
 * posted. Every fifth roll calls show on an interstitial ad, which is reloaded each time it
 * closes; a settings button and the options menu open Scelta.
 */
package com.Velbetec;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class MainActivity extends Activity {
	/**
	 * Roll button, found by id button1 in each of the four dice layouts; its click listener is
	 * attached per dice count in onCreate.
	 */
	Button genera;	
	Button btn_set;
	/**
	 * Sum and even/odd labels, bound only in the two-, three- and four-dice layouts, so the
	 * one-die handler never touches them.
	 */
	TextView somma;
	TextView pari;
	TextView dispari;
	/**
	 * Results of the latest multi-dice roll, kept in fields so the delayed label task reads
	 * whatever they hold when it fires.
	 */
	int totale;
	int quantipari;
	int quantidispari;
	/**
	 * Die images, filled in order: risultato for the first die, then risultato2 to risultato4 as
	 * the layout has more dice.
	 */
	ImageView risultato;
	ImageView risultato2;
	ImageView risultato3;
	ImageView risultato4;
	/**
	 * Current face of each die, always 1 to 6 after a roll; all start at 0, so a die's first roll
	 * can never match its previous value.
	 */
	int conta;
	int conta2;
	int conta3;
	int conta4;
	/**
	 * Face of each die before the current roll, saved just before the new draw so a repeat can be
	 * detected.
	 */
	int contaold;
	int contaold2;
	int contaold3;
	int contaold4;
	/**
	 * Repeat counter used only by the one-die handler; each click leaves it back at 0.
	 */
	int quantiold=0;
	/**
	 * Delay in ms before faces and totals appear. The dialog from movimento closes at 600 ms, so
	 * the faces show about 100 ms after it goes away.
	 */
	int durataattesa = 700;
	InterstitialAd mInterstitialAd; 
	/**
	 * Rolls since the last interstitial; it is compared with quantilancipubblicita and reset to 0
	 * when they match.
	 */
	int lancipubblicita=0;
	/**
	 * Number of rolls between interstitial show calls.
	 */
	int quantilancipubblicita=5;
	/**
	 * Latest dialog made by movimento; it stays null until the first roll.
	 */
	ProgressDialog progressBar;
	/**
	 * Handler made while the activity is constructed, so its tasks run on the thread that created
	 * the activity and may touch views. Every delayed face, label and progress step goes through
	 * it, which lets onDestroy clear them all at once.
	 */
	private Handler mHandler = new Handler();
	int progressBarStatus = 0;
	
	/**
	 * Builds the screen for the chosen dice count. The interstitial is set up first; the switch
	 * then picks a layout, loads its banner, and attaches the settings and roll listeners.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTitle("Play The Dice");
		Intent i = getIntent();
		// The switch below compares this value as a string: "1" to "4" select a layout, and any
		// other value falls to the default case.
		String numero = i.getStringExtra("numero");
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// The first ad load is requested here. The listener below then requests the next ad each
		// time one is closed, so a later fifth roll has a freshly requested ad.
		requestNewInterstitial();
		
		// Listener per l'interstitial
		 mInterstitialAd.setAdListener(new AdListener() {			    
			 @Override			     
			 public void onAdClosed() {				    	 
				 // Reloads right after the user closes the ad, because a shown interstitial is not
				 // shown again.
				 requestNewInterstitial();				     	
				 }	
		 	});
		 
		switch (numero){
			case "1":  // schermata "Un Dado"
				setContentView(R.layout.activity_main2);
				// Each layout has its own banner id (adView, adView2, adView3, adView4), so the
				// lookup matches the layout just inflated.
				AdView mAdView = (AdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
			   	mAdView.loadAd(adRequest);
			   	
			  
				genera = (Button) findViewById(R.id.button1);  //  tasto "lancia" x 1 dado
				risultato = (ImageView) findViewById(R.id.imageView1);   //  immagine risultato 1
				btn_set = (Button) findViewById(R.id.btn_set);
				
				// Opens the Scelta screen on top of this one; this activity is not finished.
				OnClickListener set = new OnClickListener() {	
					public void onClick(View v) {
						Intent i = new Intent(getBaseContext(),Scelta.class);
						startActivity(i);
					}
				};
				btn_set.setOnClickListener(set);
				 	
				
				// listener per il tasto "lancia"  (genera)
			    OnClickListener gestore = new OnClickListener() {
			       public void onClick(View v) {
			         // This listener is attached only to genera, so button1 is the only id that
			         // reaches it.
			         switch(v.getId()) {
			           case R.id.button1:
			        	   //  inizio controllo perche si mostri l'interstitial 
			        	   lancipubblicita++;
			        	   // Trace: with the limit at 5, clicks 1 to 4 only raise the counter. The
			        	   // fifth click makes it 5, resets it to 0 and calls show, so the tenth
			        	   // click shows again.
			        	   if (lancipubblicita==quantilancipubblicita){
			        		   lancipubblicita=0;
			        		   mInterstitialAd.show();
			        	   }
			        	   //fine controllo pubblicita
			        	   contaold= conta;				     // se il risultato e' uguale al precedente
			               // A new Random is created on each click; the draw uses nextInt(6) + 1,
			               // giving 1 to 6 inclusive.
			               Random rand = new Random();      // il dado viene rilanciato
			               conta = rand.nextInt(6) + 1;        
			               // On a repeat, quantiold becomes 1 and the next block at once resets it
			               // to 0 and redraws. A repeat therefore gets exactly one fresh draw,
			               // which can still land on the same face. Example: previous 4, draw 4,
			               // redraw 2, and 2 is shown.
			               if (conta==contaold){
			            	   quantiold++;
			            	   }
				           if (quantiold==1){
				        	   quantiold=0;
				        	   conta = rand.nextInt(6) + 1;				     
				           }
				           // The placeholder image shows while the dialog runs; the real face
				           // replaces it after durataattesa ms.
				           risultato.setImageResource(R.drawable.ic_dadi2);
				           movimento();
				           //immagine con i puntini
				           mHandler.postDelayed(new Runnable() {
								// Reads the field conta when it runs. If the user rolls again
								// within 700 ms, both pending tasks show the newer value.
								public void run() {
									// punti dei dadi
									switch(conta) {
									   case 1:
										  
										   risultato.setImageResource(R.drawable.uno425);
										   break ;
										case 2 :
											
											risultato.setImageResource(R.drawable.due425);
											break ;
										case 3 :
										
											risultato.setImageResource(R.drawable.tre425);
											break ;
										case 4 :
											
											risultato.setImageResource(R.drawable.quattro425);
										break ;
										case 5 :
											
											risultato.setImageResource(R.drawable.cinque425);
											break ;
										case 6 :
											
											risultato.setImageResource(R.drawable.sei425);
										break ;
										// Not reached from this handler, since conta is always 1
										// to 6 here.
										default :
											risultato.setImageResource(R.drawable.powered_by_google_light);
										break ;			 
									   }
								}
							}, durataattesa);
			              break;
			           }
			         }
			       };
			       genera.setOnClickListener(gestore);
			       
			break;     
			// Two-dice screen: adds risultato2 and the three labels, and adds the sum and parity
			// counting to the roll.
			case "2":     // schermata "2 Dadi"
				setContentView(R.layout.activity_main_due2);
				AdView mAdView2 = (AdView) findViewById(R.id.adView2);
				AdRequest adRequest2 = new AdRequest.Builder().build();
			   	mAdView2.loadAd(adRequest2);
			   	
				
				genera = (Button) findViewById(R.id.button1);
				risultato = (ImageView) findViewById(R.id.imageView1);
				risultato2 = (ImageView) findViewById(R.id.ImageView01);
				somma =(TextView) findViewById(R.id.textViewSomma);
				pari =(TextView) findViewById(R.id.textViewPari);
				dispari =(TextView) findViewById(R.id.textViewDispari);
				btn_set = (Button) findViewById(R.id.btn_set);
				
				OnClickListener set2 = new OnClickListener() {	
					public void onClick(View v) {
						Intent i = new Intent(getBaseContext(),Scelta.class);
						startActivity(i);
					}
				};
				btn_set.setOnClickListener(set2);
				
				OnClickListener gestore2 = new OnClickListener() {
			      public void onClick(View v) {
			         switch(v.getId()) {
			         	case R.id.button1:
			        	 //  inizio controllo perche si mostri l'interstitial 
			        	   lancipubblicita++;
			        	   if (lancipubblicita==quantilancipubblicita){
			        		   lancipubblicita=0;
			        		   mInterstitialAd.show();
			        	   }
			        	   //fine controllo pubblicita
			        	   //scrive somma pari e dispari a vuoto per renderlo visibile
			        	   
			        	   	somma.setText(" Sum: "+0);
							// Together with the line above, these set the labels to zero at once;
							// the delayed task below fills in the real values durataattesa ms
							// later.
							pari.setText("  Even: "+0);
							dispari.setText("  Odd: "+0);
			        	   
			               // In this layout the first die has no repeat check; contaold is saved,
			               // but conta keeps its first draw.
			               contaold= conta;				    
			               Random rand = new Random();     
			               conta = rand.nextInt(6) + 1; 			             
				           risultato.setImageResource(R.drawable.ic_dadi2);		  
				           movimento();
				           //immagine con i puntini
				           mHandler.postDelayed(new Runnable() {
								public void run() {
									// punti dei dadi
									switch(conta) {
									   case 1:
										  
										   risultato.setImageResource(R.drawable.uno425);
										   break ;
										case 2 :
											
											risultato.setImageResource(R.drawable.due425);
											break ;
										case 3 :
										
											risultato.setImageResource(R.drawable.tre425);
											break ;
										case 4 :
											
											risultato.setImageResource(R.drawable.quattro425);
										break ;
										case 5 :
											
											risultato.setImageResource(R.drawable.cinque425);
											break ;
										case 6 :
											
											risultato.setImageResource(R.drawable.sei425);
										break ;
										default :
											risultato.setImageResource(R.drawable.powered_by_google_light);
										break ;			 
									  }
								}
							}, durataattesa);
				           
			    	     //ripete lo stesso processo della riga sopra x il secondo dado   
			        	  contaold2= conta2;                   				  
			               Random rand2 = new Random();         
			               conta2 = rand2.nextInt(6) + 1;  
			               // The second die gets one redraw when it matches its previous face.
			               // Because conta2 starts at 0, the first roll never triggers it.
			               if (conta2==contaold2){
			            	   conta2 = rand2.nextInt(6) + 1;
			               }
			               risultato2.setImageResource(R.drawable.ic_dadi2);
				           // Has no movimento call of its own; the single dialog from the first
				           // die covers both dice.
				           mHandler.postDelayed(new Runnable() {
								public void run() {
									switch(conta2) {
									   case 1:
										   risultato2.setImageResource(R.drawable.uno425);
										   break ;
										case 2 :
											risultato2.setImageResource(R.drawable.due425);
											break ;
										case 3 :
											risultato2.setImageResource(R.drawable.tre425);
											break ;
										case 4 :
											risultato2.setImageResource(R.drawable.quattro425);
										break ;
										case 5 :
											risultato2.setImageResource(R.drawable.cinque425);
											break ;
										case 6 :
											risultato2.setImageResource(R.drawable.sei425);
										break ;
										default :
											risultato2.setImageResource(R.drawable.powered_by_google_light);
										break ;			 
									   }
								}
							}, durataattesa);
				           // The sum uses the values already drawn, so it is ready before the
				           // faces appear. Example: faces 3 and 4 give a total of 7.
				           totale = conta + conta2;   //fa la somma dei due dadi
				           	quantipari=0;
				           	quantidispari=0;
				 
				           	// Each die adds one to exactly one counter, so even plus odd always
				           	// equals the number of dice. Example: 3 is odd and 4 is even, so Even:
				           	// 1 and Odd: 1.
				           	if (conta%2 != 0){
				           		quantidispari=quantidispari+1;
				           	}
				           	else{
				           		quantipari=quantipari+1;
				           	}
				           	if (conta2%2 != 0){
				           		quantidispari=quantidispari+1;
				           	}
				           	else{
				           		quantipari=quantipari+1;
				           	}
				           	 // scrive somma pari e dispari
				           	 mHandler.postDelayed(new Runnable() {
									// Posted with the same delay as the face tasks and after them,
									// so the labels change together with the dice images.
									public void run() {
										somma.setText(" Sum: "+totale);
										pari.setText("  Even: "+quantipari);
										dispari.setText("  Odd: "+quantidispari);
									}
				           	 }, durataattesa);
			               
			              break;
			              }
			         }
			       };
			       genera.setOnClickListener(gestore2);       
			break;
			// Three-dice screen: same steps as two dice plus risultato3. Only the second die has a
			// repeat check here.
			case "3":       // schermata "3 Dadi"
				setContentView(R.layout.activity_main_tre2);
				AdView mAdView3 = (AdView) findViewById(R.id.adView3);
				AdRequest adRequest3 = new AdRequest.Builder().build();
			   	mAdView3.loadAd(adRequest3);
				
				genera = (Button) findViewById(R.id.button1);
				risultato = (ImageView) findViewById(R.id.imageView1);
				risultato2 = (ImageView) findViewById(R.id.ImageView01);  // secondo dado
				risultato3 = (ImageView) findViewById(R.id.ImageView02);  // terzo dado
				somma =(TextView) findViewById(R.id.textViewSomma);
				pari =(TextView) findViewById(R.id.textViewPari);
				dispari =(TextView) findViewById(R.id.textViewDispari);
				btn_set = (Button) findViewById(R.id.btn_set);
				
				OnClickListener set3 = new OnClickListener() {	
					public void onClick(View v) {
						Intent i = new Intent(getBaseContext(),Scelta.class);
						startActivity(i);
					}
				};
				btn_set.setOnClickListener(set3);
							
				OnClickListener gestore3 = new OnClickListener() {
			      public void onClick(View v) {
			         switch(v.getId()) {
			           case R.id.button1:
			        	 //  inizio controllo perche si mostri l'interstitial 
			        	   lancipubblicita++;
			        	   if (lancipubblicita==quantilancipubblicita){
			        		   lancipubblicita=0;
			        		   mInterstitialAd.show();
			        	   }
			        	   //fine controllo pubblicita
				   //scrive somma pari e dispari a vuoto per renderlo visibile
		        	   somma.setText(" Sum: "+0);
					   pari.setText("  Even: "+0);
					   dispari.setText("  Odd: "+0);			   
			               contaold= conta;				    
			               Random rand = new Random();     
			               conta = rand.nextInt(6) + 1; 				                     
				           // Here the dialog is shown before the placeholder is set. Both happen
				           // in the same click, so the order makes no visible difference.
				           movimento();
				           risultato.setImageResource(R.drawable.ic_dadi2);		    
				           mHandler.postDelayed(new Runnable() {
									public void run() {
										switch(conta) {
										   case 1:
											   risultato.setImageResource(R.drawable.uno425);
											   break ;
											case 2 :
												risultato.setImageResource(R.drawable.due425);
												break ;
											case 3 :
												risultato.setImageResource(R.drawable.tre425);
												break ;
											case 4 :
												risultato.setImageResource(R.drawable.quattro425);
											break ;
											case 5 :
												risultato.setImageResource(R.drawable.cinque425);
												break ;
											case 6 :
												risultato.setImageResource(R.drawable.sei425);
											break ;
											default :
												risultato.setImageResource(R.drawable.powered_by_google_light);
											break ;			 
										   }
									}
								}, durataattesa);
				     //ripete lo stesso processo della riga sopra x il secondo dado   
			           contaold2= conta2;                   				  
			           Random rand2 = new Random();         
			           conta2 = rand2.nextInt(6) + 1;  
			               if (conta2==contaold2){
			            	   conta2 = rand2.nextInt(6) + 1;
			               }
			           risultato2.setImageResource(R.drawable.ic_dadi2);
				       mHandler.postDelayed(new Runnable() {
								public void run() {
									switch(conta2) {
									   case 1:
										   risultato2.setImageResource(R.drawable.uno425);
										   break ;
										case 2 :
											risultato2.setImageResource(R.drawable.due425);
											break ;
										case 3 :
											risultato2.setImageResource(R.drawable.tre425);
											break ;
										case 4 :
											risultato2.setImageResource(R.drawable.quattro425);
										break ;
										case 5 :
											risultato2.setImageResource(R.drawable.cinque425);
											break ;
										case 6 :
											risultato2.setImageResource(R.drawable.sei425);
										break ;
										default :
											risultato2.setImageResource(R.drawable.powered_by_google_light);
										break ;			 
									   }
								}
				            }, durataattesa);
				         //ripete lo stesso processo delle righe sopra x il terzo dado
				         contaold3= conta3;				    
			             // The third die is drawn once with no repeat check; contaold3 is saved
			             // but not compared.
			             Random rand3 = new Random();     
			             conta3 = rand3.nextInt(6) + 1;
			             //immagine
			             risultato3.setImageResource(R.drawable.ic_dadi2);	
				         mHandler.postDelayed(new Runnable() {
								public void run() {
									switch(conta3) {
									   case 1:
										   risultato3.setImageResource(R.drawable.uno425);
										   break ;
										case 2 :
											risultato3.setImageResource(R.drawable.due425);
											break ;
										case 3 :
											risultato3.setImageResource(R.drawable.tre425);
											break ;
										case 4 :
											risultato3.setImageResource(R.drawable.quattro425);
										break ;
										case 5 :
											risultato3.setImageResource(R.drawable.cinque425);
											break ;
										case 6 :
											risultato3.setImageResource(R.drawable.sei425);
										break ;
										default :
											risultato3.setImageResource(R.drawable.powered_by_google_light);
										break ;			 
									   }
								}
							}, durataattesa);
				             //fine creazione immagine
				           totale = conta + conta2 + conta3;   //fa la somma dei tre dadi
				           // Counters are reset on every roll before counting. Example: faces 2, 5
				           // and 6 give Sum: 13, Even: 2 and Odd: 1.
				           quantipari=0;
				           quantidispari=0;
				           if (conta%2 != 0){
				           		quantidispari=quantidispari+1;
				           	}
				           	else{
				           		quantipari=quantipari+1;
				           	}
				           	if (conta2%2 != 0){
				           		quantidispari=quantidispari+1;
				           	}
				           	else{
				           		quantipari=quantipari+1;
				           	}
				           	if (conta3%2 != 0){
				           		quantidispari=quantidispari+1;
				           	}
				           	else{
				           		quantipari=quantipari+1;
				           	}
				           	// scrive somma pari e dispari
				           	mHandler.postDelayed(new Runnable() {
									// Fires after the three face tasks that were posted earlier
									// with the same delay, reading totale and the counters as they
									// are when it fires.
									public void run() {
										somma.setText(" Sum: "+totale);
										pari.setText("  Even: "+quantipari);
										dispari.setText("  Odd: "+quantidispari);
									}
				           	}, durataattesa);
			              break;
			         }
			       }
			     };
			     genera.setOnClickListener(gestore3);
			break;
			// Four-dice screen. Here only the first die gets a repeat redraw; dice two to four are
			// drawn once each.
			case "4":     // Schermata "4 Dadi"
				setContentView(R.layout.activity_main_quattro2);
				AdView mAdView4 = (AdView) findViewById(R.id.adView4);
				AdRequest adRequest4 = new AdRequest.Builder().build();
			   	mAdView4.loadAd(adRequest4);
			   	
				genera = (Button) findViewById(R.id.button1);
				risultato = (ImageView) findViewById(R.id.imageView1);
				risultato2 = (ImageView) findViewById(R.id.ImageView01);  // secondo dado
				risultato3 = (ImageView) findViewById(R.id.ImageView02);  // terzo dado
				risultato4 = (ImageView) findViewById(R.id.ImageView03);  // quarto dado
				somma =(TextView) findViewById(R.id.textViewSomma);
				pari =(TextView) findViewById(R.id.textViewPari);
				dispari =(TextView) findViewById(R.id.textViewDispari);
				btn_set = (Button) findViewById(R.id.btn_set);
				
				OnClickListener set4 = new OnClickListener() {	
					public void onClick(View v) {
						Intent i = new Intent(getBaseContext(),Scelta.class);
						startActivity(i);
					}
				};
				btn_set.setOnClickListener(set4);
				
				OnClickListener gestore4 = new OnClickListener() {
			      public void onClick(View v) {
			         switch(v.getId()) {
			           case R.id.button1:
			        	 //  inizio controllo perche si mostri l'interstitial 
			        	   lancipubblicita++;
			        	   if (lancipubblicita==quantilancipubblicita){
			        		   lancipubblicita=0;
			        		   mInterstitialAd.show();
			        	   }
			        	   //fine controllo pubblicita
				   //scrive somma pari e dispari a vuoto per renderlo visibile
		        	   somma.setText(" Sum: "+0);
					   pari.setText("  Even: "+0);
					   dispari.setText("  Odd: "+0);			   
			        	// se il risultato e' uguale al precedente il dado viene rilanciato
			               contaold= conta;				    
			               Random rand = new Random();     
			               conta = rand.nextInt(6) + 1; 
			               // One redraw on a repeat, with no counter, unlike the one-die screen;
			               // the result can still equal contaold.
			               if (conta==contaold){
			            	   conta = rand.nextInt(6) + 1;
			               }

			               movimento();
				           risultato.setImageResource(R.drawable.ic_dadi2);		    
				           mHandler.postDelayed(new Runnable() {
									public void run() {
										switch(conta) {
										   case 1:
											   risultato.setImageResource(R.drawable.uno425);
											   break ;
											case 2 :
												risultato.setImageResource(R.drawable.due425);
												break ;
											case 3 :
												risultato.setImageResource(R.drawable.tre425);
												break ;
											case 4 :
												risultato.setImageResource(R.drawable.quattro425);
											break ;
											case 5 :
												risultato.setImageResource(R.drawable.cinque425);
												break ;
											case 6 :
												risultato.setImageResource(R.drawable.sei425);
											break ;
											default :
												risultato.setImageResource(R.drawable.powered_by_google_light);
											break ;			 
										   }
									}
								}, durataattesa);
				     //ripete lo stesso processo della riga sopra x il secondo dado   
			           contaold2= conta2;                   				  
			           Random rand2 = new Random();         
			           conta2 = rand2.nextInt(6) + 1;  
			           // Each placeholder is set right after its die is drawn, so all four show it
			           // while the single dialog runs.
			           risultato2.setImageResource(R.drawable.ic_dadi2);
				       mHandler.postDelayed(new Runnable() {
								public void run() {
									switch(conta2) {
									   case 1:
										   risultato2.setImageResource(R.drawable.uno425);
										   break ;
										case 2 :
											risultato2.setImageResource(R.drawable.due425);
											break ;
										case 3 :
											risultato2.setImageResource(R.drawable.tre425);
											break ;
										case 4 :
											risultato2.setImageResource(R.drawable.quattro425);
										break ;
										case 5 :
											risultato2.setImageResource(R.drawable.cinque425);
											break ;
										case 6 :
											risultato2.setImageResource(R.drawable.sei425);
										break ;
										default :
											risultato2.setImageResource(R.drawable.powered_by_google_light);
										break ;			 
									   }
								}
				            }, durataattesa);
				         //ripete lo stesso processo delle righe sopra x il terzo dado
				         contaold3= conta3;				    
			             Random rand3 = new Random();     
			             conta3 = rand3.nextInt(6) + 1;
			             //immagine
			             risultato3.setImageResource(R.drawable.ic_dadi2);	
				         mHandler.postDelayed(new Runnable() {
								public void run() {
									switch(conta3) {
									   case 1:
										   risultato3.setImageResource(R.drawable.uno425);
										   break ;
										case 2 :
											risultato3.setImageResource(R.drawable.due425);
											break ;
										case 3 :
											risultato3.setImageResource(R.drawable.tre425);
											break ;
										case 4 :
											risultato3.setImageResource(R.drawable.quattro425);
										break ;
										case 5 :
											risultato3.setImageResource(R.drawable.cinque425);
											break ;
										case 6 :
											risultato3.setImageResource(R.drawable.sei425);
										break ;
										default :
											risultato3.setImageResource(R.drawable.powered_by_google_light);
										break ;			 
									   }
								}
							}, durataattesa);
				             //fine creazione immagine terzo
				             
				         	// ripete lo stesso processo x il quarto dado
				         contaold4= conta4;				    
			             Random rand4 = new Random();     
			             // The fourth die follows the same pattern as the third: one draw,
			             // placeholder, delayed face.
			             conta4 = rand4.nextInt(6) + 1;
			             //immagine
			             risultato4.setImageResource(R.drawable.ic_dadi2);			             
					         mHandler.postDelayed(new Runnable() {
									public void run() {
										switch(conta4) {
										   case 1:
											   risultato4.setImageResource(R.drawable.uno425);
											   break ;
											case 2 :
												risultato4.setImageResource(R.drawable.due425);
												break ;
											case 3 :
												risultato4.setImageResource(R.drawable.tre425);
												break ;
											case 4 :
												risultato4.setImageResource(R.drawable.quattro425);
											break ;
											case 5 :
												risultato4.setImageResource(R.drawable.cinque425);
												break ;
											case 6 :
												risultato4.setImageResource(R.drawable.sei425);
											break ;
											default :
												risultato4.setImageResource(R.drawable.powered_by_google_light);
											break ;			 
										   }
									}
								}, durataattesa);
			             	//fine creazione immagine
				           totale = conta + conta2 + conta3 + conta4;   //fa la somma dei quattro dadi
				           // Example: faces 1, 1, 4 and 6 give Sum: 12, Even: 2 and Odd: 2; the
				           // sum ranges from 4 to 24.
				           quantipari=0;
				           quantidispari=0;
				           if (conta%2 != 0){
				           		quantidispari=quantidispari+1;
				           	}
				           	else{
				           		quantipari=quantipari+1;
				           	}
				           	if (conta2%2 != 0){
				           		quantidispari=quantidispari+1;
				           	}
				           	else{
				           		quantipari=quantipari+1;
				           	}
				           	if (conta3%2 != 0){
				           		quantidispari=quantidispari+1;
				           	}
				           	else{
				           		quantipari=quantipari+1;
				           	}
				           	if (conta4%2 != 0){
				           		quantidispari=quantidispari+1;
				           	}
				           	else{
				           		quantipari=quantipari+1;
				           	}
				           	// scrive somma pari e dispari
				           	mHandler.postDelayed(new Runnable() {
									// The last task posted for this roll; with equal delays it
									// runs after the four face tasks.
									public void run() {
										somma.setText(" Sum: "+totale);
										pari.setText("  Even: "+quantipari);
										dispari.setText("  Odd: "+quantidispari);
									}
				           	}, durataattesa);
			              break;
			         }
			       }
			     };
			     genera.setOnClickListener(gestore4);
			     
			// fine 4 dadi
			break;
		
			// Any other numero value shows the one-die layout with no banner load and no
			// listeners, so its buttons do nothing.
			default:
				// schermata "1 dado" senza listener
				setContentView(R.layout.activity_main2);
			break;
		}
	}
	/**
	 * Shows a horizontal progress dialog and steps it through a chain of nested delayed tasks,
	 * each posted 50 ms after the previous one ran. Trace: 5 at 50 ms, 10 at 100, then +10 each 50
	 * ms up to 100 at 550, and dismiss at 600. A new dialog is built on every call, and only the
	 * latest is kept in progressBar.
	 */
	void movimento(){
		progressBar = new ProgressDialog(MainActivity.this);
		// Cancelable means back or an outside tap can close it early. The chain keeps running, and
		// its later setProgress and dismiss calls act on that closed dialog.
		progressBar.setCancelable(true);
		progressBar.setMessage("Good Luck!");
		progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressBar.setProgress(0);
		progressBar.setMax(100);
		progressBar.show();
		// avanza la barra ogni 50 ms e la chiude a fine corsa
		mHandler.postDelayed(new Runnable() {
			public void run() {
					// Each step reads the field progressBar when it runs. After a quick second
					// roll, the older chain drives the newer dialog.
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
																											// The last step closes the dialog 600 ms after it
																											// opened, shortly before the durataattesa tasks show
																											// the faces.
																											progressBar.dismiss();
																										}}
																										, 50);
																								}}
																								, 50);
																						}}
																						, 50);
																				}}
																				, 50);
																		}}
																		, 50);
																}}
																, 50);
														}}
														, 50);
												}}
										, 50);
										}}
								, 50);
								}}
						, 50);
						}}
				, 50);
				}}
		, 50);
		
				
	}
	/** Closing the screen drops the pending roll steps and the dialog, so none runs on it later. */
	@Override
	protected void onDestroy() {
		mHandler.removeCallbacksAndMessages(null);
		// The null check covers a screen closed before any roll, when movimento has never made a
		// dialog.
		if (progressBar != null) progressBar.dismiss();
		super.onDestroy();
	}
	/**
	 * Builds and starts loading the next interstitial; called once from onCreate and again from
	 * onAdClosed.
	 */
	private void requestNewInterstitial() {  
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_HASH").build(); 
   		// possibile e necessario inserire il ID,(in formato stringa),il proprio dispositivo per disabilitare gli ads
		mInterstitialAd.loadAd(adRequest); 
	}
	
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Opens Scelta, the same screen the settings button opens.
            case R.id.action_back:
                final Intent i = new Intent(getBaseContext(),Scelta.class);
    			startActivity(i);
                break;
            case R.id.action_refresh:
                // Starts the home screen as a new task. This moves the app to the background; the
                // activity is not finished.
                final Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

            default:
                break;
        }

        // Returns true for every item, unknown ones included, so no menu selection is passed on to
        // the superclass.
        return true;
    }
	
}
