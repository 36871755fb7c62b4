package com.Velbetec;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on this machine, where Robolectric is the host: opens the activity that the
 * launcher would open for com.Velbetec and prints what its screen shows. Run it with
 * mvn -q test -Dtest=Start (the plain test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  @Test
  public void start() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.Velbetec");
    Activity screen = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
        .setup().get();
    System.out.println("Screen: " + screen.getClass().getSimpleName() + ", title: " + screen.getTitle());
    show(screen.getWindow().getDecorView());
    Menu menu = new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
    screen.onCreateOptionsMenu(menu);
    for (int i = 0; i < menu.size(); i++) {
      System.out.println("Menu: " + menu.getItem(i).getTitle());
    }
  }

  private static void show(View view) {
    if (view instanceof Button) {
      System.out.println("Button: " + ((Button) view).getText());
    } else if (view instanceof NumberPicker) {
      NumberPicker picker = (NumberPicker) view;
      System.out.println("Picker: " + picker.getMinValue() + " to " + picker.getMaxValue());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        show(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
