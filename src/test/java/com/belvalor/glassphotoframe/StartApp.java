/*
 * Launches whatever activity the manifest marks as launcher, lets posted work run, and draws its
 * decor view into a bitmap of the same size, written out as PNG. If a dialog is showing, the shot
 * is dimmed and the dialog's window is drawn centred over it, so the picture matches what a user
 * would see.
 */
package com.belvalor.glassphotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command, not part of the test run: it launches the manifest's launcher
 * activity in Robolectric and saves what the screen shows, a dialog included, as
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // getLaunchIntentForPackage finds the launcher activity, whose class is loaded by name and
    // checked to be an Activity.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    View screen = activity.getWindow().getDecorView();
    Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(shot);
    screen.draw(canvas);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      View window = dialog.getWindow().getDecorView();
      canvas.drawColor(0x99000000);
      // Centres the dialog: a 400-wide dialog on a 480-wide screen is shifted right by (480 - 400)
      // / 2 = 40.
      canvas.translate((shot.getWidth() - window.getWidth()) / 2f, (shot.getHeight() - window.getHeight()) / 2f);
      window.draw(canvas);
    }
    // A relative path resolves against the working directory, and the target folder has to exist
    // for the stream to open.
    File out = new File("target/main-screen.png");
    try (FileOutputStream stream = new FileOutputStream(out)) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    System.out.println("Saved what the screen shows: " + out.getAbsolutePath());
  }
}
