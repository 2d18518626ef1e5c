/*
 * Stand-in for the mobile ads SDK's interstitial ad. Not the SDK: a load answers later on the main
 * looper, as a server would, and the ad becomes loaded; showing it closes it at once through its
 * listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
  public String adUnitId;
  public AdListener listener;
  public boolean loaded, loading;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  /** Whether an ad is loaded and ready to show. */
  public boolean isLoaded() {
    return loaded;
  }

  /** Whether a load is under way. */
  public boolean isLoading() {
    return loading;
  }

  public void loadAd(AdRequest request) {
    // Needs no ad unit id here; the SDK throws when none is set.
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
  public void show() {
    if (!loaded) {
      return;
    }
    loaded = false;
    if (listener != null) {
      listener.onAdClosed();
    }
  }
}
