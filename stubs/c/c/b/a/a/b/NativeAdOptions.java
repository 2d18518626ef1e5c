/*
 * Stand-in for the mobile ads SDK's native ad options. Not the SDK: it only carries the video
 * options.
 */
package c.c.b.a.a.b;

import c.c.b.a.a.VideoOptions;

public class NativeAdOptions {
  public final VideoOptions videoOptions;

  public NativeAdOptions(VideoOptions videoOptions) {
    this.videoOptions = videoOptions;
  }

  public static class Builder {
    public VideoOptions e;

    public NativeAdOptions a() {
      return new NativeAdOptions(e);
    }
  }
}
