package app.ui.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.belvalor.glassphotoframe.Main_Activity;

/**
 * Listener of the main screen's banner: it shows the banner once an ad has loaded and hides it
 * when the load fails.
 */
public class AdViewListener extends AdListener {
  public final Main_Activity activity;

  public AdViewListener(Main_Activity main_activity) {
    activity=main_activity;
  }

  @Override
  public void onAdLoaded() {
    Main_Activity.getAdView(activity).setVisibility(View.VISIBLE);
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    // GONE rather than INVISIBLE, so a banner that failed to load takes no room on the main
    // screen.
    Main_Activity.getAdView(activity).setVisibility(View.GONE);
  }
}
