/*
 * Stand-in for the mobile ads SDK's native ad, with the assets this project reads. Not the SDK:
 * c.c.b.a.a.b.j names the same ad and extends this class; c.c.b.a.e.a.qa is the test ad.
 */
package c.c.b.a.a.b;

import c.c.b.a.a.VideoController;

public abstract class UnifiedNativeAd {
  /** Destroys the ad. */
  public abstract void a();

  /** The advertiser, or null. */
  public abstract String b();

  /** The body text, or null. */
  public abstract String c();

  /** The call to action, or null. */
  public abstract String d();

  /** The headline. */
  public abstract String e();

  /** The price, or null. */
  public abstract String f();

  /** The star rating, or null. */
  public abstract Double g();

  /** The store, or null. */
  public abstract String h();

  public abstract VideoController i();
}
