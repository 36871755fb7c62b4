/*
 * Checks Scelta, the game chooser: its title and banner, and its three pickers with their ranges.
 * It checks the buttons that start a screen with the picked value as the numero extra, the menu's
 * action_refresh, action_help and action_send items, and the back key. Robolectric's shadow keeps
 * each Intent Scelta starts, so a test reads the Intent its last click sent.
 */
package com.Velbetec;

import static com.Velbetec.Steps.dialog;
import static com.Velbetec.Steps.message;
import static com.Velbetec.Steps.next;
import static com.Velbetec.Steps.press;
import static com.Velbetec.Steps.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.NumberPicker;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SceltaTest {

  /**
   * Builds Scelta with the Intent the package manager gives for launching the package, as a
   * launcher tap would; Steps.open reuses it.
   */
  static Scelta launch() {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.Velbetec");
    return Robolectric.buildActivity(Scelta.class, intent).setup().get();
  }

  @Test
  public void startOpensSceltaAndGoHandsOnOneDie() {
    Scelta scelta = launch();
    assertEquals("Play The Dice", scelta.getTitle().toString());
    assertTrue(scelta.findViewById(R.id.adView4) instanceof AdView);
    scelta.findViewById(R.id.btn_go).performClick();
    Intent next = shadowOf(scelta).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // The value is handed on as a String, and with the picker untouched it is 1.
    assertEquals("1", next.getStringExtra("numero"));
  }

  @Test
  public void eachPickerHasItsRangeAndHandsOnItsValue() {
    // Each row is picker, button and the picker's maximum. Turning every picker to its maximum
    // checks both the top of the range and the value handed on.
    int[][] games = {{R.id.numberPicker1, R.id.btn_go, 4}, {R.id.NumberPicker01, R.id.button1, 10},
        {R.id.NumberPicker02, R.id.button2, 10}};
    Class<?>[] screens = {MainActivity.class, PlayerVsPhone.class, Player1VsPlayer2.class};
    Scelta scelta = launch();
    for (int g = 0; g < games.length; g++) {
      NumberPicker picker = scelta.findViewById(games[g][0]);
      assertEquals(1, picker.getMinValue());
      assertEquals(games[g][2], picker.getMaxValue());
      assertFalse(picker.getWrapSelectorWheel());
      // Steps.turn also calls the picker's listener, because setValue alone does not notify it.
      Steps.turn(picker, games[g][2]);
      scelta.findViewById(games[g][1]).performClick();
      Intent next = shadowOf(scelta).getNextStartedActivity();
      assertEquals(screens[g].getName(), next.getComponent().getClassName());
      assertEquals(String.valueOf(games[g][2]), next.getStringExtra("numero"));
    }
  }

  @Test
  public void menuSendsHomeHelpsAndShares() {
    Scelta scelta = launch();
    shadowOf(scelta).clickMenuItem(R.id.action_refresh);
    Intent home = shadowOf(scelta).getNextStartedActivity();
    assertEquals(Intent.ACTION_MAIN, home.getAction());
    assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

    shadowOf(scelta).clickMenuItem(R.id.action_help);
    AlertDialog help = dialog();
    assertEquals("Need Help?", title(help));
    assertTrue(message(help).startsWith("'Free Launching'"));
    assertEquals("Ok!", help.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    press(help, AlertDialog.BUTTON_NEUTRAL);
    // Idling the main looper lets the dialog's dismissal run before isShowing is checked.
    Steps.idle(0);
    assertFalse(help.isShowing());

    shadowOf(scelta).clickMenuItem(R.id.action_send);
    Intent chooser = shadowOf(scelta).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("Share with.. ", chooser.getStringExtra(Intent.EXTRA_TITLE));
    // The chooser wraps the send Intent, a plain-text message carrying the app's store page
    // address.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    assertEquals("https://play.google.com/store/apps/details?id=com.Velbetec",
        send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void backKeyMovesTheTaskToTheBackground() {
    Scelta scelta = launch();
    // Back on this screen moves the task behind others instead of finishing, and starts no screen.
    scelta.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertTrue(shadowOf(scelta).isTaskMovedToBack());
    assertFalse(scelta.isFinishing());
    assertNull(next(scelta));
  }
}
