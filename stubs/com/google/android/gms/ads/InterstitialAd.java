/*
 * Stand-in for the mobile ads SDK's interstitial ad under its public name; c.c.b.a.a.InterstitialAd
 * holds its behaviour. Not the SDK.
 */
package com.google.android.gms.ads;

import android.content.Context;

import c.c.b.a.a.b_2;

public class InterstitialAd extends c.c.b.a.a.InterstitialAd {
  public InterstitialAd(Context context) {
    super(context);
  }

  public void setAdListener(b_2 listener) {
    a(listener);
  }

  public boolean isLoaded() {
    return a();
  }

  public boolean isLoading() {
    return b();
  }
}
