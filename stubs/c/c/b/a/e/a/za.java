/*
 * Stand-in for the mobile ads SDK's wrapper of a native-ad-loaded listener. Not the SDK.
 */
package c.c.b.a.e.a;

import c.c.b.a.a.b.j;

public class za {
  public final j.b_2 a;

  public za(j.b_2 listener) {
    a = listener;
  }
}
