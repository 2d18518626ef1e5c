package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.belvalor.glassphotoframe.Edit_Photo_Activity;

/**
 * Listener of the editor's interstitial: when the ad closes, the editor goes on.
 */
public class AdLoadListener extends AdListener {
  public final Edit_Photo_Activity activity;

  public AdLoadListener(Edit_Photo_Activity edit_photo_activity) {
    activity=edit_photo_activity;
  }

  @Override
  public void onAdClosed() {
    // Only the close is handled here; a failed load or an opened ad leaves the editor where it is.
    Edit_Photo_Activity.notifyAdClosed(activity);
  }
}
