package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.belvalor.glassphotoframe.CustomSquareLayout;
import com.belvalor.glassphotoframe.Edit_Photo_Activity;
import com.belvalor.glassphotoframe.R;

/**
 * Handler for the editor's menu: save draws the framed photo into a JPEG and goes on to the share
 * screen, or says that it could not be saved.
 */
public class MenuItemListener implements Toolbar.OnMenuItemClickListener {
  public final Edit_Photo_Activity activity;

  public MenuItemListener(Edit_Photo_Activity edit_photo_activity) {
    activity=edit_photo_activity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // Only save is handled; returning false leaves every other item to the rest of the menu
    // handling.
    if (item.getItemId() != R.id.save) {
      return false;
    }
    // Borders are cleared first, so no selection shows in the saved picture.
    activity.clearBorders();
    CustomSquareLayout mainFrame = Edit_Photo_Activity.getMainFrame(activity);
    // The bitmap matches the frame's drawn size; a frame not yet laid out has zero width, and
    // createBitmap throws on that.
    Bitmap bitmap = Bitmap.createBitmap(mainFrame.getWidth(), mainFrame.getHeight(), Bitmap.Config.ARGB_8888);
    mainFrame.draw(new Canvas(bitmap));
    // A null result stops here with the toast, and the ad and share screen are not started.
    if (Edit_Photo_Activity.setImagePath(activity, Edit_Photo_Activity.saveBitmapToGallery(activity, bitmap, "GlassPhotoFrame")) == null) {
      Toast.makeText(activity, R.string.toast_cannot_save_image, Toast.LENGTH_SHORT).show();
      return true;
    }
    Edit_Photo_Activity.showAdOrProceed(activity);
    return true;
  }
}
