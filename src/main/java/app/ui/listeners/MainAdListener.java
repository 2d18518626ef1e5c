package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.belvalor.glassphotoframe.Main_Activity;

/**
 * Listener of the main screen's native ad with no action: a failed load leaves the screen
 * unchanged.
 */
public class MainAdListener extends AdListener {
  /**
   * The activity argument is not kept.
   */
  public MainAdListener(Main_Activity main_activity) {

  }
}
