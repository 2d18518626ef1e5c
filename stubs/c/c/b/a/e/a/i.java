/*
 * Stand-in for the mobile ads SDK's wrapper of native ad options. Not the SDK.
 */
package c.c.b.a.e.a;

import c.c.b.a.a.b.NativeAdOptions;

public class i {
  public final NativeAdOptions a;

  public i(NativeAdOptions options) {
    a = options;
  }
}
