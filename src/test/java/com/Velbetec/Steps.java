package com.Velbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** What a user does and sees, shared by the tests. */
class Steps {

  static final int[] FACES = {R.drawable.uno425, R.drawable.due425, R.drawable.tre425,
      R.drawable.quattro425, R.drawable.cinque425, R.drawable.sei425};
  static final int[] DICE = {R.id.imageView1, R.id.ImageView01, R.id.ImageView02, R.id.ImageView03};

  /** Turns a picker to the value as the user's wheel does: the picker tells its listener. */
  static void turn(NumberPicker picker, int value) {
    int old = picker.getValue();
    picker.setValue(value);
    ReflectionHelpers.<NumberPicker.OnValueChangeListener>getField(picker, "mOnValueChangeListener")
        .onValueChange(picker, old, value);
  }

  /** Opens a screen with the Intent that Scelta's button sends after the picker is turned. */
  static <T extends Activity> T fromScelta(int picker, int button, int value, Class<T> screen) {
    return open(picker, button, value, screen).get();
  }

  static <T extends Activity> ActivityController<T> open(int picker, int button, int value,
      Class<T> screen) {
    Scelta scelta = SceltaTest.launch();
    turn((NumberPicker) scelta.findViewById(picker), value);
    scelta.findViewById(button).performClick();
    Intent intent = shadowOf(scelta).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(screen, intent).setup();
  }

  /** Closes a screen while its throw's progress dialog runs: the dialog goes, nothing runs later. */
  static void assertDestroyEndsTheThrow(ActivityController<? extends Activity> screen) {
    idle(0);
    AlertDialog progress = dialog();
    assertTrue(progress.isShowing());
    screen.pause().stop().destroy();
    assertFalse(progress.isShowing());
    idle(5000);
    assertEquals(progress, dialog());
    assertEquals(R.drawable.ic_dadi2, image(screen.get(), R.id.imageView1));
  }

  static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  static int image(Activity screen, int id) {
    return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
  }

  /** The value a die shows, 1 to 6, or 0 when it shows no face. */
  static int face(Activity screen, int id) {
    for (int i = 0; i < FACES.length; i++) {
      if (FACES[i] == image(screen, id)) {
        return i + 1;
      }
    }
    return 0;
  }

  static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  static void assertTexts(Activity screen, int sum, int even, int odd) {
    assertEquals(" Sum: " + sum, text(screen, R.id.textViewSomma));
    assertEquals("  Even: " + even, text(screen, R.id.textViewPari));
    assertEquals("  Odd: " + odd, text(screen, R.id.textViewDispari));
  }

  /** Checks that each die shows a face and the texts match them; returns sum, even and odd. */
  static int[] assertThrow(Activity screen, int dice) {
    int sum = 0;
    int even = 0;
    for (int i = 0; i < dice; i++) {
      int value = face(screen, DICE[i]);
      assertTrue("die " + i + " shows no face", value >= 1);
      sum += value;
      even += value % 2 == 0 ? 1 : 0;
    }
    assertTexts(screen, sum, even, dice - even);
    return new int[] {sum, even, dice - even};
  }

  /**
   * Plays a game's launches from its first turn dialog, checking every turn; returns the two
   * scores and the even and odd totals. The phone's turn goes by itself, player 2 waits for Go!.
   */
  static int[] play(Activity screen, int launches, boolean phone) {
    int[] totals = new int[4];
    for (int launch = 1; launch <= launches; launch++) {
      for (int side = 0; side < 2; side++) {
        AlertDialog turn = dialog();
        assertTrue(title(turn).endsWith(" - Launch:" + launch));
        assertEquals(side == 0 ? (phone ? "Player Turn!" : "Player 1 Turn!")
            : (phone ? "Phone Turn!" : "Player 2 Turn!"), message(turn));
        if (side == 1 && phone) {
          idle(1499);
          assertTrue(turn.isShowing());
          idle(1);
        } else {
          turn.onBackPressed();
          idle(5000);
          assertTrue(turn.isShowing());
          press(turn, AlertDialog.BUTTON_NEUTRAL);
          idle(0);
        }
        assertFalse(turn.isShowing());
        assertTexts(screen, 0, 0, 0);
        idle(800);
        int[] thrown = assertThrow(screen, 4);
        totals[side] += thrown[0];
        totals[2] += thrown[1];
        totals[3] += thrown[2];
        idle(2200);
      }
    }
    return totals;
  }

  static void assertStats(int launches, int[] totals, String other, String score) {
    AlertDialog stats = dialog();
    assertEquals(totals[0] > totals[1] ? "The Winner is: PLAYER 1"
        : totals[0] == totals[1] ? "NO Winner" : "The Winner is: " + other, title(stats));
    assertEquals("Number of Launch: " + launches + "\nScore PLAY1: " + totals[0] + "\nScore " + score
        + ": " + totals[1] + "\nTot Even: " + totals[2] + "\nTot Odd: " + totals[3], message(stats));
  }

  /** The stats title for a win of player 1, a tie and a win of the other side. */
  static void assertWinners(Activity screen, String other, String otherTotal) {
    int[][] cases = {{21, 20}, {20, 20}, {20, 21}};
    String[] titles = {"The Winner is: PLAYER 1", "NO Winner", "The Winner is: " + other};
    for (int i = 0; i < cases.length; i++) {
      ReflectionHelpers.setField(screen, "totaleplayer1", cases[i][0]);
      ReflectionHelpers.setField(screen, otherTotal, cases[i][1]);
      ReflectionHelpers.callInstanceMethod(screen, "alert_stat");
      assertEquals(titles[i], title(dialog()));
    }
  }

  /** btn_set and the menu's Back open Scelta, the menu's Home sends the user home. */
  static void assertWaysOut(Activity screen) {
    screen.findViewById(R.id.btn_set).performClick();
    assertEquals(Scelta.class.getName(), next(screen));
    shadowOf(screen).clickMenuItem(R.id.action_back);
    assertEquals(Scelta.class.getName(), next(screen));
    shadowOf(screen).clickMenuItem(R.id.action_refresh);
    Intent home = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_MAIN, home.getAction());
    assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
  }

  static AlertDialog dialog() {
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  static String title(AlertDialog dialog) {
    return shadowOf(dialog).getTitle().toString();
  }

  static String message(AlertDialog dialog) {
    return shadowOf(dialog).getMessage().toString();
  }

  static void press(AlertDialog dialog, int which) {
    dialog.getButton(which).performClick();
  }

  static String next(Activity screen) {
    Intent intent = shadowOf(screen).getNextStartedActivity();
    return intent == null ? null
        : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
  }

  /** Stands between a screen and its interstitial and counts what the screen asks of it. */
  static class CountingAd extends InterstitialAd {
    final InterstitialAd real;
    int shows;
    int loads;

    CountingAd(Context context, InterstitialAd real) {
      super(context);
      this.real = real;
    }

    @Override
    public void loadAd(AdRequest request) {
      loads++;
      real.loadAd(request);
    }

    @Override
    public void show() {
      shows++;
      real.show();
    }
  }
}
