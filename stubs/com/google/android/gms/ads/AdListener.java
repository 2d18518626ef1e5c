/*
 * Stand-in for the mobile ads SDK's ad listener. Not the SDK: the stand-in ads in stubs/ call
 * these callbacks on the main looper; every callback does nothing unless a listener overrides it.
 */
package com.google.android.gms.ads;

/**
 * Has fewer callbacks than the SDK's AdListener.
 */
public abstract class AdListener {
  public void onAdLoaded() {
  }

  /** The ad failed to load with this error code. */
  public void onAdFailedToLoad(int errorCode) {
  }

  public void onAdClosed() {
  }
}
