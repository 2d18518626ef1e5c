package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.belvalor.glassphotoframe.Main_Activity;

/**
 * The permission dialog's settings button: it closes the dialog and opens this app's settings
 * page, where denied permissions can still be granted.
 */
public class PermissionSettingsListener implements View.OnClickListener {
  public final Main_Activity activity;
  public final Dialog dialog;

  public PermissionSettingsListener(Main_Activity main_activity, Dialog dialog) {
    activity=main_activity;
    this.dialog=dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    // The package URI picks this app's own details page; without it the settings action has no app
    // to show.
    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", activity.getPackageName(), null)));
  }
}
