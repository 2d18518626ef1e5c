/*
 * Stand-in for the mobile ads SDK's ad listener (shrunk name c.c.b.a.a.b). Not the SDK: the
 * stand-in ads in stubs/ call these callbacks on the main looper; every callback does nothing
 * unless a listener overrides it.
 */
package c.c.b.a.a;

public abstract class b_2 {
  public void onAdLoaded() {
  }

  /** The ad failed to load with this error code. */
  public void a(int errorCode) {
  }

  public void onAdClosed() {
  }
}
