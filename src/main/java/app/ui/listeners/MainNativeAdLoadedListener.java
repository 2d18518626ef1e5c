/*
 * Handles each native ad that the main screen's loader delivers. The ad held by Main_Activity is
 * destroyed and replaced with the new one. A fresh ad_unified view is then inflated, bound to that
 * ad and made the only child of nativeAdContainer.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belvalor.glassphotoframe.Main_Activity;
import com.belvalor.glassphotoframe.R;

/**
 * Callback for the main screen's loaded native ad: it replaces the stored ad and shows its view in
 * llnative.
 */
public class MainNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
  public final Main_Activity activity;

  public MainNativeAdLoadedListener(Main_Activity main_activity) {
    this.activity=main_activity;
  }

  @Override
  public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
    // The earlier ad is destroyed before its reference is overwritten, because after storeNativeAd
    // nothing here can reach it; on the first load there is none to destroy.
    if (Main_Activity.getNativeAd(activity) != null) {
      Main_Activity.getNativeAd(activity).destroy();
    }
    Main_Activity.storeNativeAd(activity,unifiedNativeAd);

    UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
    Main_Activity.bindNativeAdView(activity,unifiedNativeAd, adView);
    // Clearing the container first keeps it at one ad view when several loads arrive.
    activity.nativeAdContainer.removeAllViews();
    activity.nativeAdContainer.addView(adView);
    activity.nativeAdContainer.setVisibility(View.VISIBLE);
  }
}
