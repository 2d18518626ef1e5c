package app.ui.listeners;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.belvalor.glassphotoframe.Main_Activity;

/**
 * The permission dialog's OK button: it closes the dialog and asks for the three permissions with
 * request code 100, which onRequestPermissionsResult handles.
 */
public class PermissionOkListener implements View.OnClickListener {
  public final Main_Activity activity;
  public final Dialog dialog;

  public PermissionOkListener(Main_Activity main_activity, Dialog dialog) {
    activity=main_activity;
    this.dialog=dialog;
  }

  @Override
  public void onClick(View v) {
    // The dialog closes first, so it is not left open over the system prompt.
    dialog.dismiss();
    // Changing 100 needs the same change where onRequestPermissionsResult checks the request code.
    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
  }
}
