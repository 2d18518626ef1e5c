/*
 * Receives a newly loaded native ad, destroys and replaces the one stored on the share activity,
 * then inflates an ad view, fills it through the activity's populateAdView and shows it in the
 * placeholder frame.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belvalor.glassphotoframe.R;
import com.belvalor.glassphotoframe.View_Share_Photo_Activity;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
  public final View_Share_Photo_Activity activity;

  public NativeAdLoadedListener(View_Share_Photo_Activity view_share_photo_activity) {
    this.activity=view_share_photo_activity;
  }

  @Override
  public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
    // Any previously stored ad is destroyed before the new one takes its place.
    if (View_Share_Photo_Activity.getCurrentAd(activity) != null) {
      View_Share_Photo_Activity.getCurrentAd(activity).destroy();
    }
    View_Share_Photo_Activity.setNativeAd(activity,unifiedNativeAd);

    FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
    // With a null parent, the layout root's own size attributes are dropped; the frame's default
    // parameters apply when addView attaches it.
    UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
    View_Share_Photo_Activity.populateAdView(activity,unifiedNativeAd, adView);
    // Emptying the frame first leaves only one ad view in it, however many ads arrive.
    frameLayout.removeAllViews();
    frameLayout.addView(adView);
    // The container is shown only after the filled view is attached.
    activity.adContainer.setVisibility(View.VISIBLE);
  }
}
