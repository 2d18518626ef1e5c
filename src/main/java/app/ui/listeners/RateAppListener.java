package app.ui.listeners;

import android.view.View;

import com.belvalor.glassphotoframe.Main_Activity;

/**
 * Handler for the rate button: it opens this app's store page.
 */
public class RateAppListener implements View.OnClickListener {
  public final Main_Activity activity;

  public RateAppListener(Main_Activity main_activity) {
    activity=main_activity;
  }

  @Override
  public void onClick(View v) {
    // Uses the same openStoreListing as the back dialog's rate button, so both open one page.
    Main_Activity.openStoreListing(activity);
  }
}
