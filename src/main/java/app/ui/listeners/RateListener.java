package app.ui.listeners;

import android.content.DialogInterface;

import com.belvalor.glassphotoframe.Main_Activity;

/**
 * The back dialog's rate button: it opens this app's store page.
 */
public class RateListener implements DialogInterface.OnClickListener {
  public final Main_Activity activity;

  public RateListener(Main_Activity main_activity) {
    activity=main_activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Same store call as RateAppListener, so both rate buttons open the same page.
    Main_Activity.openStoreListing(activity);
  }
}
