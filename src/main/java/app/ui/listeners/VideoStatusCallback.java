package app.ui.listeners;

import com.google.android.gms.ads.VideoController;
import com.belvalor.glassphotoframe.Main_Activity;

/**
 * Video callbacks of the main screen's native ad: the status text tells when the video ends.
 */
public class VideoStatusCallback extends VideoController.VideoLifecycleCallbacks {
  public final Main_Activity activity;

  public VideoStatusCallback(Main_Activity main_activity) {
    activity=main_activity;
  }

  @Override
  public void onVideoEnd() {
    // Only the end is reported; other video events leave the status text as it was.
    Main_Activity.getVideoStatusText(activity).setText("Video status: Video playback has ended.");
  }
}
