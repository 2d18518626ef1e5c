package app.ui.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belvalor.glassphotoframe.R;
import com.belvalor.glassphotoframe.View_Share_Photo_Activity;

/**
 * Callback for a loaded native ad: it replaces the stored ad and shows its view in the
 * placeholder.
 */
public class NativeAdLoadedListener implements c.c.b.a.a.b.j.b_2 {
  public final View_Share_Photo_Activity activity;

  public NativeAdLoadedListener(View_Share_Photo_Activity view_share_photo_activity) {
    this.activity=view_share_photo_activity;
  }

  @Override
  public void a(c.c.b.a.a.b.j unifiedNativeAd) {
    // Any previously stored ad has a() called on it before the new one takes its place.
    if (View_Share_Photo_Activity.getCurrentAd(activity) != null) {
      View_Share_Photo_Activity.getCurrentAd(activity).a();
    }
    View_Share_Photo_Activity.setNativeAd(activity,unifiedNativeAd);

    FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
    // The view is inflated with no parent; it only joins the layout through addView below.
    UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
    View_Share_Photo_Activity.populateAdView(activity,unifiedNativeAd, adView);
    // The placeholder is emptied first, so only one ad view is ever shown.
    frameLayout.removeAllViews();
    frameLayout.addView(adView);
    // The container is shown only after the view is attached.
    activity.adContainer.setVisibility(View.VISIBLE);
  }
}
