/*
 * Stand-in for the mobile ads SDK's native ad loader builder. Not the SDK: it keeps the loaded-ad
 * listener for c.c.b.a.a.AdLoader; the test ad needs no options and never fails, so the options
 * and the ad listener are taken and not used.
 */
package c.c.b.a.e.a;

public class DY {
  public za loadedListener;

  public void a(za loadedListener) {
    this.loadedListener = loadedListener;
  }

  public void a(i options) {
  }

  public void a(ZX adListener) {
  }

  /** Builds the loader's configuration. */
  public DY na() {
    return this;
  }
}
