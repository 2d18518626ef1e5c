package app.ui.listeners;

import android.view.View;

import com.belvalor.glassphotoframe.Edit_Photo_Activity;

/**
 * Handler for an item in the sticker strip (stickers, captions or sparkles): it adds that item
 * as a sticker.
 */
public class StickerClickListener implements View.OnClickListener {
  public final Edit_Photo_Activity.StickerAdapter adapter;
  public final int position;

  public StickerClickListener(Edit_Photo_Activity.StickerAdapter stickerAdapter, int position) {
    adapter=stickerAdapter;
    this.position=position;
  }

  /**
   * The context is cast to the editor, and position must still index stickers when the item is
   * tapped.
   */
  @Override
  public void onClick(View v) {
    ((Edit_Photo_Activity) v.getContext()).addSticker(adapter.stickers.get(position).resId);
  }
}
