package app.ui.listeners;

import android.content.DialogInterface;

import com.belvalor.glassphotoframe.Main_Activity;

/**
 * The back dialog's feedback button: it starts a feedback e-mail.
 */
public class FeedbackListener implements DialogInterface.OnClickListener {
  public final Main_Activity activity;

  public FeedbackListener(Main_Activity main_activity) {
    activity=main_activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Unlike the ask-later button, this one does not finish the activity.
    Main_Activity.sendFeedbackEmail(activity);
  }
}
