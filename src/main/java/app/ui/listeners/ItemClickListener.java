package app.ui.listeners;

import android.view.View;

import com.belvalor.glassphotoframe.Edit_Photo_Activity;

/**
 * Handler for a frame in the frame strip: it puts that frame over the photo.
 */
public class ItemClickListener implements View.OnClickListener {
  public final Edit_Photo_Activity.FrameAdapter adapter;
  public final int position;

  public ItemClickListener(Edit_Photo_Activity.FrameAdapter frameAdapter, int position) {
    adapter=frameAdapter;
    this.position=position;
  }

  @Override
  public void onClick(View v) {
    // The view's context is cast to the editor, so the item must be inflated with that activity as
    // its context.
    Edit_Photo_Activity activity = (Edit_Photo_Activity) v.getContext();
    // position is fixed when the listener is made, so it must still index frames when the item is
    // tapped.
    Edit_Photo_Activity.getFrameImage(activity).setImageResource(adapter.frames.get(position).resId);
  }
}
