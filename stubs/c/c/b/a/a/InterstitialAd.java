/*
 * Stand-in for the mobile ads SDK's interstitial ad. Not the SDK: a load answers later on the main
 * looper, as a server would, and the ad becomes loaded; showing it closes it at once through its
 * listener. com.google.android.gms.ads.InterstitialAd extends this class.
 */
package c.c.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
  public final Loader a = new Loader();
  public String adUnitId;
  public b_2 listener;
  public boolean loaded, loading;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void a(b_2 listener) {
    this.listener = listener;
  }

  /** Whether an ad is loaded and ready to show. */
  public boolean a() {
    return loaded;
  }

  /** Whether a load is under way. */
  public boolean b() {
    return loading;
  }

  public class Loader {
    public void a(Bundle request) {
      loading = true;
      new Handler(Looper.getMainLooper()).post(() -> {
        loading = false;
        loaded = true;
        if (listener != null) {
          listener.onAdLoaded();
        }
      });
    }

    /** Shows the loaded ad, which closes at once; an ad shows only once. */
    public void d() {
      if (!loaded) {
        return;
      }
      loaded = false;
      if (listener != null) {
        listener.onAdClosed();
      }
    }
  }
}
