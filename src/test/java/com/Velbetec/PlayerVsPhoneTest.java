/*
 * Plays the player-against-phone screen, where the player's turn waits for Go! and the phone's
 * turn dialog closes by itself after 1500 ms before the dice roll. Checks the stats dialog, the
 * restart and exit paths, and how often the interstitial is shown and reloaded across restarts.
 */
package com.Velbetec;

import static com.Velbetec.Steps.assertStats;
import static com.Velbetec.Steps.dialog;
import static com.Velbetec.Steps.fromScelta;
import static com.Velbetec.Steps.idle;
import static com.Velbetec.Steps.image;
import static com.Velbetec.Steps.next;
import static com.Velbetec.Steps.play;
import static com.Velbetec.Steps.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.view.KeyEvent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayerVsPhoneTest {

  static PlayerVsPhone game(int launches) {
    return fromScelta(R.id.NumberPicker01, R.id.button1, launches, PlayerVsPhone.class);
  }

  @Test
  public void gameEndsAfterItsLaunchesWithTheWinnerByTotal() {
    for (int launches : new int[] {1, 3}) {
      // The phone flag makes play expect the Player and Phone turn texts. It also waits out the
      // phone's timed dialog instead of pressing it.
      int[] totals = play(game(launches), launches, true);
      assertStats(launches, totals, "PHONE", "PHONE");
    }

    ActivityController<PlayerVsPhone> closed = Steps.open(R.id.NumberPicker01, R.id.button1, 1, PlayerVsPhone.class);
    press(dialog(), AlertDialog.BUTTON_NEUTRAL);
    Steps.assertDestroyEndsTheThrow(closed);
  }

  @Test
  public void winnerTitleFollowsTheTotalsAndTiesHaveNone() {
    Steps.assertWinners(game(1), "PHONE", "totalephone");
  }

  @Test
  public void restartStartsAgainAndShowsTheInterstitialOnItsGamesThenBackOpensScelta() {
    PlayerVsPhone screen = game(2);
    // Wraps the screen's own interstitial so that each show() and loadAd() the screen makes is
    // counted and still passed on.
    Steps.CountingAd ad = new Steps.CountingAd(screen, screen.mInterstitialAd);
    screen.mInterstitialAd = ad;
    int shown = 0;
    for (int restart = 1; restart <= 10; restart++) {
      assertStats(2, play(screen, 2, true), "PHONE", "PHONE");
      AlertDialog stats = dialog();
      press(stats, AlertDialog.BUTTON_NEUTRAL);
      idle(0);
      assertFalse(stats.isShowing());
      for (int die : Steps.DICE) {
        assertEquals(R.drawable.ic_dadi2, image(screen, die));
      }
      // Over ten restarts the ad is expected only on restarts 2, 4, 7 and 10, so shown runs
      // 0,1,1,2,2,2,3,3,3,4. Each show is matched by one new load request.
      shown += Arrays.asList(2, 4, 7, 10).contains(restart) ? 1 : 0;
      assertEquals("restart " + restart, shown, ad.shows);
      assertEquals("restart " + restart, shown, ad.loads);
    }
    // After the last restart a full game is played again, so that the stats dialog's negative
    // button can be checked.
    assertStats(2, play(screen, 2, true), "PHONE", "PHONE");
    press(dialog(), AlertDialog.BUTTON_NEGATIVE);
    idle(0);
    assertEquals(Scelta.class.getName(), next(screen));
  }

  @Test
  public void setMenuAndBackKeyLeaveForScelta() {
    PlayerVsPhone screen = game(1);
    Steps.assertWaysOut(screen);
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertEquals(Scelta.class.getName(), next(screen));
    assertFalse(screen.isFinishing());
  }
}
