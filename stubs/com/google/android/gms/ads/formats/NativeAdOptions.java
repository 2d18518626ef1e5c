/*
 * Stand-in for the mobile ads SDK's native ad options. Not the SDK: it only carries the video
 * options.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
  public final VideoOptions videoOptions;

  public NativeAdOptions(VideoOptions videoOptions) {
    this.videoOptions = videoOptions;
  }

  public static class Builder {
    public VideoOptions videoOptions;

    public Builder setVideoOptions(VideoOptions videoOptions) {
      this.videoOptions = videoOptions;
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions(videoOptions);
    }
  }
}
