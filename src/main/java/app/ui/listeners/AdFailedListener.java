/*
 * Ad listener that keeps no reference to its activity and takes no action when loading fails.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.belvalor.glassphotoframe.View_Share_Photo_Activity;

public class AdFailedListener extends AdListener {
  public AdFailedListener(View_Share_Photo_Activity view_share_photo_activity) {

  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
  }
}
