/*
 * Stand-in for the mobile ads SDK's native ad, with the assets this project reads. Not the SDK: a
 * plain test ad with a headline and no icon or other optional asset, and a video controller
 * without video.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

/**
 * Concrete here, with a public constructor; the SDK's UnifiedNativeAd is abstract and built only
 * by the SDK.
 */
public class UnifiedNativeAd {
  public interface OnUnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
  }

  /** An image asset of the ad, such as its icon. */
  public abstract static class Image {
    public abstract Drawable getDrawable();
  }

  public final String headline;
  public final VideoController videoController = new VideoController();

  public UnifiedNativeAd(String headline) {
    this.headline = headline;
  }

  /** Nothing is held that needs releasing. */
  public void destroy() {
  }

  public String getHeadline() {
    return headline;
  }

  /** The body text, or null. */
  public String getBody() {
    return null;
  }

  /** The call to action, or null. */
  public String getCallToAction() {
    return null;
  }

  /** The icon, or null. */
  public Image getIcon() {
    return null;
  }

  /** The price, or null. */
  public String getPrice() {
    return null;
  }

  /** The store, or null. */
  public String getStore() {
    return null;
  }

  /** The star rating, or null. */
  public Double getStarRating() {
    return null;
  }

  /** The advertiser, or null. */
  public String getAdvertiser() {
    return null;
  }

  public VideoController getVideoController() {
    return videoController;
  }
}
