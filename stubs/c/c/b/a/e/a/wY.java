/*
 * Stand-in for the mobile ads SDK's client entry point: wY.a.c_4.a(context, adUnitId, adapters)
 * starts a native ad builder. Not the SDK.
 */
package c.c.b.a.e.a;

import android.content.Context;

public class wY {
  public static final wY a = new wY();
  public final Factory c_4 = new Factory();

  public static class Factory {
    public DY a(Context context, String adUnitId, ud adapterCreator) {
      return new DY();
    }
  }
}
