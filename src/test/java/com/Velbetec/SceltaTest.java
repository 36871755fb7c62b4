package com.Velbetec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SceltaTest {

  static Scelta launch() {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.Velbetec");
    return Robolectric.buildActivity(Scelta.class, intent).setup().get();
  }

  @Test
  public void startOpensSceltaAndGoHandsOnOneDie() {
    Scelta scelta = launch();
    assertEquals("Play The Dice", scelta.getTitle().toString());
    scelta.findViewById(R.id.btn_go).performClick();
    Intent next = shadowOf(scelta).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("1", next.getStringExtra("numero"));
  }
}
