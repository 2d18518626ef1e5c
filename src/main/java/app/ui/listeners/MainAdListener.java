package app.ui.listeners;

import com.belvalor.glassphotoframe.Main_Activity;

/**
 * Listener of the main screen's native ad with no action: a failed load leaves the screen
 * unchanged.
 */
public class MainAdListener extends c.c.b.a.a.b_2 {
  /**
   * The activity argument is not kept.
   */
  public MainAdListener(Main_Activity main_activity) {

  }
}
