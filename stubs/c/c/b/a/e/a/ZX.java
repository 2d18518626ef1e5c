/*
 * Stand-in for the mobile ads SDK's wrapper of an ad listener. Not the SDK.
 */
package c.c.b.a.e.a;

import c.c.b.a.a.b_2;

public class ZX {
  public final b_2 a;

  public ZX(b_2 listener) {
    a = listener;
  }
}
