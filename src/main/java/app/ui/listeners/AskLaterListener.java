package app.ui.listeners;

import android.content.DialogInterface;

import com.belvalor.glassphotoframe.Main_Activity;

/**
 * The back dialog's ask-later button: it closes the dialog and leaves the app, since back alone
 * never closes it.
 */
public class AskLaterListener implements DialogInterface.OnClickListener {
  public final Main_Activity activity;

  public AskLaterListener(Main_Activity main_activity) {
    activity=main_activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog is dismissed before finish, so its window is not left attached to a finishing
    // activity.
    dialog.dismiss();
    activity.finish();
  }
}
