/*
 * Stand-in for the mobile ads SDK's native ad: a plain test ad with a headline and no icon or
 * other optional asset, and a video controller without video. Not the SDK.
 */
package c.c.b.a.e.a;

import android.graphics.drawable.Drawable;

import c.c.b.a.a.VideoController;
import c.c.b.a.a.b.j;

public class qa extends j {
  public final String headline;
  /** The icon, or null. */
  public Image c_4;
  public final VideoController videoController = new VideoController();

  public qa(String headline) {
    this.headline = headline;
  }

  public static class Image {
    public Drawable b_4;
  }

  /** Nothing is held that needs releasing. */
  @Override
  public void a() {
  }

  @Override
  public String b() {
    return null;
  }

  @Override
  public String c() {
    return null;
  }

  @Override
  public String d() {
    return null;
  }

  @Override
  public String e() {
    return headline;
  }

  @Override
  public String f() {
    return null;
  }

  @Override
  public Double g() {
    return null;
  }

  @Override
  public String h() {
    return null;
  }

  @Override
  public VideoController i() {
    return videoController;
  }
}
