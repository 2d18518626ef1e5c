/*
 * Stand-in for the mobile ads SDK's video options. Not the SDK: it only carries the start-muted
 * setting, which the stand-in test ads, having no video, never read.
 */
package com.google.android.gms.ads;

public class VideoOptions {
  public final boolean startMuted;

  public VideoOptions(boolean startMuted) {
    this.startMuted = startMuted;
  }

  public static class Builder {
    public boolean startMuted;

    public Builder setStartMuted(boolean startMuted) {
      this.startMuted = startMuted;
      return this;
    }

    public VideoOptions build() {
      return new VideoOptions(startMuted);
    }
  }
}
