/*
 * Stand-in for the mobile ads SDK's native ad under its shrunk name; it extends UnifiedNativeAd,
 * which holds its members, and names the listener that gets a loaded ad.
 */
package c.c.b.a.a.b;

public abstract class j extends UnifiedNativeAd {
  public interface b_2 {
    /** The ad has loaded. */
    void a(j unifiedNativeAd);
  }
}
