/*
 * Stand-in for the mobile ads SDK's video options. Not the SDK: it only carries the start-muted
 * setting, which the stand-in test ads, having no video, never read.
 */
package c.c.b.a.a;

public class VideoOptions {
  public final boolean startMuted;

  public VideoOptions(boolean startMuted) {
    this.startMuted = startMuted;
  }

  public static class Builder {
    public boolean a;

    public VideoOptions a() {
      return new VideoOptions(a);
    }
  }
}
