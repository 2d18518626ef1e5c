package app.ui.listeners;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.belvalor.glassphotoframe.Main_Activity;

/**
 * The rationale dialog's Ok button: it asks for the permission with the given request code.
 */
public class RationaleListener implements DialogInterface.OnClickListener {
  public final Main_Activity activity;
  public final String permission;
  public final int requestCode;

  public RationaleListener(Main_Activity main_activity, String permission, int requestCode) {
    activity=main_activity;
    this.permission=permission;
    this.requestCode=requestCode;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Only this one permission is asked for; the stored requestCode lets the result callback tell
    // which request answered.
    ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
  }
}
