/*
 * Stand-in for the mobile ads SDK's video controller. Not the SDK: the stand-in test ads carry no
 * video, so it never plays and never calls its callbacks.
 */
package c.c.b.a.a;

public class VideoController {
  public VideoLifecycleCallbacks callbacks;

  /** Whether the ad has a video asset. */
  public boolean b() {
    return false;
  }

  /** The video's aspect ratio; 0 without video. */
  public float a() {
    return 0f;
  }

  public void a(VideoLifecycleCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  public abstract static class VideoLifecycleCallbacks {
    public void onVideoEnd() {
    }
  }
}
