package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.belvalor.glassphotoframe.Main_Activity;

/**
 * Listener of the main screen's interstitial: when the ad closes, the ad flow completes.
 */
public class InterstitialListener extends AdListener {
  public final Main_Activity activity;

  public InterstitialListener(Main_Activity main_activity) {
    activity=main_activity;
  }

  @Override
  public void onAdClosed() {
    // Only the close completes the flow; a failed load never calls notifyAdFlowComplete from here.
    Main_Activity.notifyAdFlowComplete(activity);
  }
}
