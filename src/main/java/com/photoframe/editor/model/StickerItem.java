package com.photoframe.editor.model;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * One item of the editor's strips (a frame, sticker, caption or sparkle drawable), and the
 * editor's shared values: the tab titles' font and the photo being edited.
 */
public class StickerItem {
  /** The asset font of the tab titles. */
  public static String fontPath = "r0c0i - Linotte Regular.ttf";
  /** The cropped photo, set by Main_Activity before it starts the editor. */
  public static Bitmap photoBitmap;

  public int resId;

  public StickerItem(int resId) {
    this.resId = resId;
  }

  public static int dpToPx(Context context, int dp) {
    // Rounded to the nearest pixel: 10 dp at density 1.5 gives 15.
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
