/*
 * Shows a dice-game start screen with an ad banner and three number pickers, one for each of three
 * game screens. The pickers' value-change listeners store each picker's current value as text, and
 * each of the three buttons starts its own game activity with that text under the key "numero".
 * The options menu opens the home screen, shows a help dialog or shares a store link. The back key
 * sends the task to the background instead of closing this screen.
 */
package com.Velbetec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Scelta extends Activity {

  Button btn_go;
  Button button1;
  Button button2;

 NumberPicker np;
 NumberPicker np01;
 NumberPicker np02;
 
  /**
   * Each string starts at "1" to match its picker's minimum and changes only in that picker's
   * listener, so a button whose picker was never scrolled still sends "1".
   */
  String numeroscelto= String.valueOf(1);
  String numeroscelto01= String.valueOf(1);
  String numeroscelto02= String.valueOf(1);


  TextView tv1;
  TextView tv2;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_scelta2);
    AdView mAdView4 = (AdView) findViewById(R.id.adView4);
    AdRequest adRequest4 = new AdRequest.Builder().build();
    mAdView4.loadAd(adRequest4);
    


    this.setTitle("Play The Dice");
    

btn_go = (Button) findViewById(R.id.btn_go);  
button1= (Button) findViewById(R.id.button1); 
button2= (Button) findViewById(R.id.button2); 
	

// MainActivity
np= (NumberPicker)findViewById(R.id.numberPicker1);
// This picker runs from 1 to 4. Blocking descendant focus keeps the inner text field from taking
// focus and the keyboard, and with wrapping off the wheel stops at 4 instead of rolling over to 1.
np.setMinValue(1);
np.setMaxValue(4);
np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
np.setWrapSelectorWheel(false);
	

// PlayerVsPhone
np01= (NumberPicker)findViewById(R.id.NumberPicker01);
// Allows 1 to 10 and is set up like the first picker.
np01.setMinValue(1);
np01.setMaxValue(10);
np01.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
np01.setWrapSelectorWheel(false);

// Player1VsPlayer2
np02= (NumberPicker)findViewById(R.id.NumberPicker02);
// Also allows 1 to 10, for the two-player screen.
np02.setMinValue(1);
np02.setMaxValue(10);
np02.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
np02.setWrapSelectorWheel(false);
	
	
	
// LISTENERS	

np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
  public void onValueChange(NumberPicker picker, int oldVal, int newVal){
      
	  	// Stores newVal as text, for example 3 becomes "3", which is the form the button sends.
	  	numeroscelto = String.valueOf(newVal);
	  	
  }
});
np01.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
  public void onValueChange(NumberPicker picker, int oldVal, int newVal){
      
	  	numeroscelto01 = String.valueOf(newVal);
  		
  }
});

np02.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
  public void onValueChange(NumberPicker picker, int oldVal, int newVal){
      
	  	numeroscelto02 = String.valueOf(newVal);
  		
  }
});




// One listener serves all three buttons by switching on the view id. Each case pairs a target
// activity with its own picker's string; for example, if np01 was scrolled to 7, button1 starts
// PlayerVsPhone with "numero" set to "7".
View.OnClickListener click = new View.OnClickListener() {
  @Override
  public void onClick(View v) {
	  Intent i1;
	  	   switch (v.getId())  { 
	  	   
           case R.id.btn_go:  

            	i1 = new Intent(Scelta.this.getBaseContext(), MainActivity.class);
            	i1.putExtra("numero", numeroscelto);
            	startActivity(i1);
                break;
                
           case R.id.button1:   
               i1 = new Intent(Scelta.this.getBaseContext(), PlayerVsPhone.class);
               i1.putExtra("numero", numeroscelto01);
               
               startActivity(i1);
               break;
                
           case R.id.button2:    
               i1 = new Intent(Scelta.this.getBaseContext(), Player1VsPlayer2.class);
               i1.putExtra("numero", numeroscelto02);
               startActivity(i1);
               break;
                
           }
      }
};


// The listener must exist before these calls, which is why it is built first inside onCreate.
btn_go.setOnClickListener(click);
button1.setOnClickListener(click);
button2.setOnClickListener(click);
  }
    @Override
 public boolean onCreateOptionsMenu(Menu menu) {
  // Inflate the menu; this adds items to the action bar if it is present.
  getMenuInflater().inflate(R.menu.scelta, menu);
  // Returning true makes the inflated menu visible.
  return true;
 }
  
  
    @Override
 public boolean onOptionsItemSelected(MenuItem item) {
  switch (item.getItemId()) {
   
   case R.id.action_refresh:
    // This case opens the device's home screen. FLAG_ACTIVITY_NEW_TASK starts home in its own
    // task, so this activity is left running behind it.
    Intent oi0 = new Intent(Intent.ACTION_MAIN); 
    oi0.addCategory(Intent.CATEGORY_HOME); 
    oi0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
    startActivity(oi0);
    break;
    
   case R.id.action_help:
 			// The help text repeats the same two instructions in six languages, and the single
 			// neutral button only dismisses the dialog.
 			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
 			alertDialog.setTitle("Need Help?"); 
 			alertDialog.setMessage("'Free Launching' " +
 			"\n" + "\n" + "- You can choose the number of dice to roll.\n" + 
 				 		"- Vous pouvez choisir le nombre de d\u00e9s.\n" +
 				 		"- Sie k\u00f6nnen die Anzahl der W\u00fcrfel zu rollen zu w\u00e4hlen.\n" +
 				 		"- Voc\u00ea pode escolher o n\u00famero de dados a rolar.\n" +	
 				 		"- Puoi scegliere il numero di dadi da lanciare.\n" +
 				 		"- Anda dapat memilih jumlah dadu untuk roll." +
 			"\n" + "\n" + "'Player1 Vs Phone' and 'Player1 vs Player2'" + "\n" + "\n" + "- You can choose the number of shots to be made.\n" + 
		 			"- Vous pouvez choisir le nombre de coups \u00e0 faire.\n" +
		 			"- Sie k\u00f6nnen w\u00e4hlen, die Anzahl der Aufnahmen gemacht werden.\n" +
		 			"- Voc\u00ea pode escolher o n\u00famero de disparos a serem feitas.\n" +	
		 			"- Puoi scegliere il numero di lanci da effettuare.\n" +
		 			"- Anda dapat memilih jumlah tembakan yang akan dibuat.");
 			alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Ok!", new DialogInterface.OnClickListener() {
 			      public void onClick(DialogInterface dialog, int which) {
 			    	  dialog.dismiss();
 			    }
 			});

 			alertDialog.show();    
    break;
   case R.id.action_send:
      // Builds a plain-text ACTION_SEND with an empty subject and the store link as the body.
      // Wrapping it in a chooser lets the user pick the receiving app each time.
      Intent sendIntent = new Intent();
      sendIntent.setAction(Intent.ACTION_SEND);
      sendIntent.setType("text/plain");
      sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"");
      String sendMessage = "https://play.google.com/store/apps/details?id=com.Velbetec";
      sendIntent.putExtra(android.content.Intent.EXTRA_TEXT,sendMessage);

      startActivity(Intent.createChooser(sendIntent,"Share with.. "));
    break; } 
  // Returns true for every item, including ids that match no case.
  return true;
 }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bIsHandled = false;
       
        switch (keyCode)
        {
            // The back key moves the whole task to the background rather than finishing the
            // activity, so the picker values are still there when the user comes back. Any other
            // key falls through to the default handling.
            case KeyEvent.KEYCODE_BACK:
               
               moveTaskToBack(true); return true;
            default:
        }
       
        if (!bIsHandled)
        {
            bIsHandled = super.onKeyDown(keyCode, event);
        }
       
        return bIsHandled;
    }

}
