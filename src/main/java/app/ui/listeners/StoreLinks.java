package app.ui.listeners;

/**
 * Links to this app's store page and the developer's privacy page.
 */
public class StoreLinks {
  /**
   * market: opens the store app directly; SHARE_URL is the web form that works anywhere.
   */
  public static final String STORE_URL = "market://details?id=com.belvalor.glassphotoframe";
  public static final String SHARE_URL = "https://play.google.com/store/apps/details?id=com.belvalor.glassphotoframe";
  public static final String PRIVACY_URL = "https://developer.example/privacy-policy";
}
