/*
 * Drives MainActivity as opened from Scelta with 1 to 4 dice. A click on button1 shows ic_dadi2 on
 * each die and zeroed texts at once. After a delay it shows the faces with their sum, even and odd
 * counts. A counting wrapper around the interstitial checks how often it is shown and reloaded.
 */
package com.Velbetec;

import static com.Velbetec.Steps.assertTexts;
import static com.Velbetec.Steps.assertThrow;
import static com.Velbetec.Steps.dialog;
import static com.Velbetec.Steps.face;
import static com.Velbetec.Steps.fromScelta;
import static com.Velbetec.Steps.idle;
import static com.Velbetec.Steps.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * Opens Scelta, turns numberPicker1 to count and follows the Intent that btn_go starts, so the
   * screen gets its count the way Scelta hands it on.
   */
  static MainActivity dice(int count) {
    return fromScelta(R.id.numberPicker1, R.id.btn_go, count, MainActivity.class);
  }

  @Test
  public void oneDieRollsBehindTheProgressDialogThenShowsItsFace() {
    MainActivity screen = dice(1);
    screen.findViewById(R.id.button1).performClick();
    assertEquals(R.drawable.ic_dadi2, image(screen, R.id.imageView1));
    ProgressDialog progress = (ProgressDialog) dialog();
    assertTrue(progress.isShowing());
    // The face lands between 650 and 700 ms: the progress dialog is gone by 650 ms, yet the die
    // still shows ic_dadi2 until 50 ms later.
    idle(650);
    assertFalse(progress.isShowing());
    assertEquals(R.drawable.ic_dadi2, image(screen, R.id.imageView1));
    idle(50);
    assertTrue(face(screen, R.id.imageView1) >= 1);

    // A second screen, kept as a controller so it can be destroyed while its throw runs.
    ActivityController<MainActivity> closed =
        Steps.open(R.id.numberPicker1, R.id.btn_go, 1, MainActivity.class);
    closed.get().findViewById(R.id.button1).performClick();
    Steps.assertDestroyEndsTheThrow(closed);
  }

  @Test
  public void twoThreeAndFourDiceShowTheirFacesSumAndParity() {
    for (int count = 2; count <= 4; count++) {
      MainActivity screen = dice(count);
      for (int roll = 0; roll < 3; roll++) {
        screen.findViewById(R.id.button1).performClick();
        assertTexts(screen, 0, 0, 0);
        for (int d = 0; d < count; d++) {
          assertEquals(R.drawable.ic_dadi2, image(screen, Steps.DICE[d]));
        }
        idle(700);
        assertThrow(screen, count);
      }
    }
  }

  @Test
  public void everyFifthRollShowsTheInterstitialAndAnotherIsRequested() {
    MainActivity screen = dice(2);
    Steps.CountingAd ad = new Steps.CountingAd(screen, screen.mInterstitialAd);
    screen.mInterstitialAd = ad;
    for (int roll = 1; roll <= 11; roll++) {
      screen.findViewById(R.id.button1).performClick();
      idle(700);
      // Integer division gives the expected count: rolls 1 to 4 expect 0, rolls 5 to 9 expect 1,
      // and rolls 10 and 11 expect 2. Loads matching shows means each shown ad is followed by one
      // new request, counted from when the wrapper is put in.
      assertEquals("roll " + roll, roll / 5, ad.shows);
      assertEquals("roll " + roll, roll / 5, ad.loads);
    }
  }

  @Test
  public void setAndMenuOpenSceltaHomeLeavesAndOtherCountsHaveNoListeners() {
    MainActivity screen = dice(3);
    Steps.assertWaysOut(screen);

    // Count 5 is put straight into the Intent, since Scelta's picker stops at 4. Such a screen has
    // only the first die and sets no listener on button1 or btn_set.
    MainActivity other = Robolectric.buildActivity(MainActivity.class,
        new Intent().putExtra("numero", "5")).setup().get();
    assertTrue(other.findViewById(R.id.imageView1) != null);
    assertNull(other.findViewById(R.id.ImageView01));
    assertFalse(other.findViewById(R.id.button1).hasOnClickListeners());
    assertFalse(other.findViewById(R.id.btn_set).hasOnClickListeners());
  }
}
