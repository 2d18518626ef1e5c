/*
 * Stand-in for the mobile ads SDK's video controller. Not the SDK: the stand-in test ads carry no
 * video, so it never plays and never calls its callbacks.
 */
package com.google.android.gms.ads;

public class VideoController {
  public VideoLifecycleCallbacks callbacks;

  public boolean hasVideoContent() {
    return false;
  }

  /** The video's aspect ratio; 0 without video. */
  public float getAspectRatio() {
    return 0f;
  }

  public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  public abstract static class VideoLifecycleCallbacks {
    public void onVideoEnd() {
    }
  }
}
