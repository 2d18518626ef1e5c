/*
 * Stand-in for the mobile ads SDK's ad request. Not the SDK: the stand-in loaders need no network,
 * so a request carries no parameters.
 */
package com.google.android.gms.ads;

public class AdRequest {
  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
