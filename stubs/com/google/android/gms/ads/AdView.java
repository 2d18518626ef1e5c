/*
 * Stand-in for the mobile ads SDK's banner view. Not the SDK: with no network, a load answers later
 * on the main looper with a plain test banner and tells the listener it loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
  public AdListener listener;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Needs no ad size or ad unit id here; the SDK throws without them.
   */
  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      setText("Test banner ad");
      if (listener != null) {
        listener.onAdLoaded();
      }
    });
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }
}
