/*
 * Stand-in for the mobile ads SDK's ad request under its public name; c.c.b.a.a.AdRequest holds
 * its members. Not the SDK.
 */
package com.google.android.gms.ads;

public class AdRequest extends c.c.b.a.a.AdRequest {
  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
