/*
 * Stand-in for the mobile ads SDK's native ad loader and its builder. Not the SDK: with no network,
 * a load answers later on the main looper with one plain test native ad for the builder's loaded
 * listener; the test ad needs no options and never fails, so the options and the ad listener are
 * taken and not used.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
  public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;

  public AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener) {
    this.loadedListener = loadedListener;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(
        () -> loadedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Test native ad")));
  }

  public static class Builder {
    public UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;

    /**
     * The context and ad unit id are ignored here; the SDK loads from that ad unit.
     */
    public Builder(Context context, String adUnitId) {
    }

    public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener) {
      this.loadedListener = loadedListener;
      return this;
    }

    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    public Builder withAdListener(AdListener adListener) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(loadedListener);
    }
  }
}
