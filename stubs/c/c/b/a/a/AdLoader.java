/*
 * Stand-in for the mobile ads SDK's native ad loader. Not the SDK: with no network, a load answers
 * later on the main looper with one plain test native ad for the builder's loaded listener.
 */
package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.e.a.DY;
import c.c.b.a.e.a.qa;

public class AdLoader {
  public final DY builder;

  public AdLoader(Context context, DY builder) {
    this.builder = builder;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> builder.loadedListener.a.a(new qa("Test native ad")));
  }
}
