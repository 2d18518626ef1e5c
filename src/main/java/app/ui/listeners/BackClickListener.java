/*
 * Click handler that passes each click to the editing activity's back handling, the same method a
 * system back press calls.
 */
package app.ui.listeners;

import android.view.View;

import com.belvalor.glassphotoframe.Edit_Photo_Activity;

public class BackClickListener implements View.OnClickListener {
  public final Edit_Photo_Activity activity;

  public BackClickListener(Edit_Photo_Activity edit_photo_activity) {
    activity=edit_photo_activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
