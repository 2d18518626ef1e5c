package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.belvalor.glassphotoframe.Edit_Photo_Activity;

/**
 * Touch handler for the editor's background: a touch there clears the stickers' borders.
 */
public class ComponentTouchListener implements View.OnTouchListener {
  public final Edit_Photo_Activity activity;

  public ComponentTouchListener(Edit_Photo_Activity edit_photo_activity) {
    activity=edit_photo_activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    activity.clearBorders();
    // Returning true consumes the touch, so the whole gesture comes here and views beneath it get
    // none of it.
    return true;
  }
}
