/*
 * Plays the two-player screen through Steps.play, where each launch is a Player 1 turn and then a
 * Player 2 turn, each waiting for its dialog's Go! button before the four dice roll. Checks the
 * stats dialog's winner title and scores, the restart and exit buttons, and that this screen holds
 * no interstitial.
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
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Player1VsPlayer2Test {

  /**
   * Opens the screen through Scelta's NumberPicker02 and button2, so launches is the number of
   * rounds.
   */
  static Player1VsPlayer2 game(int launches) {
    return fromScelta(R.id.NumberPicker02, R.id.button2, launches, Player1VsPlayer2.class);
  }

  @Test
  public void gameEndsAfterItsLaunchesWithEvenAndOddUnderTheirNames() {
    for (int launches : new int[] {1, 3}) {
      int[] totals = play(game(launches), launches, false);
      assertStats(launches, totals, "PLAYER 2", "PLAY2");
    }

    // Pressing the first turn's neutral button starts a throw, so the destroy check finds its
    // progress dialog showing.
    ActivityController<Player1VsPlayer2> closed = Steps.open(R.id.NumberPicker02, R.id.button2, 1, Player1VsPlayer2.class);
    press(dialog(), AlertDialog.BUTTON_NEUTRAL);
    Steps.assertDestroyEndsTheThrow(closed);
  }

  @Test
  public void winnerTitleFollowsTheTotalsAndTiesHaveNone() {
    // Sets totaleplayer1 and totaleplayer2 by reflection to 21/20, 20/20 and 20/21, and expects
    // PLAYER 1, no winner and PLAYER 2.
    Steps.assertWinners(game(1), "PLAYER 2", "totaleplayer2");
  }

  @Test
  public void restartStartsAgainWithNoInterstitialThenBackOpensScelta() {
    Player1VsPlayer2 screen = game(1);
    for (int restart = 1; restart <= 2; restart++) {
      assertStats(1, play(screen, 1, false), "PLAYER 2", "PLAY2");
      AlertDialog stats = dialog();
      // The neutral button restarts: the stats dialog closes and all four dice go back to
      // ic_dadi2, ready for a new first turn.
      press(stats, AlertDialog.BUTTON_NEUTRAL);
      idle(0);
      assertFalse(stats.isShowing());
      for (int die : Steps.DICE) {
        assertEquals(R.drawable.ic_dadi2, image(screen, die));
      }
    }
    assertNull(screen.mInterstitialAd);
    assertStats(1, play(screen, 1, false), "PLAYER 2", "PLAY2");
    // The negative button leaves the game for Scelta.
    press(dialog(), AlertDialog.BUTTON_NEGATIVE);
    idle(0);
    assertEquals(Scelta.class.getName(), next(screen));
  }

  @Test
  public void setMenuAndBackKeyLeaveForScelta() {
    Player1VsPlayer2 screen = game(1);
    Steps.assertWaysOut(screen);
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertEquals(Scelta.class.getName(), next(screen));
    assertFalse(screen.isFinishing());
  }
}
