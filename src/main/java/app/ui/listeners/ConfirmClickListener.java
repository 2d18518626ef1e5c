/*
 * Click handler that clears the activity's borders and then starts a new text entry through the
 * activity's static helper, in that order.
 */
package app.ui.listeners;

import android.view.View;

import com.belvalor.glassphotoframe.Edit_Photo_Activity;

public class ConfirmClickListener implements View.OnClickListener {
  public final Edit_Photo_Activity activity;

  public ConfirmClickListener(Edit_Photo_Activity edit_photo_activity) {
    activity=edit_photo_activity;
  }

  @Override
  public void onClick(View view) {
    activity.clearBorders();
    Edit_Photo_Activity.startNewText(activity);
  }
}
