package com.photoframe.editor.filter;

import android.content.Context;
import android.graphics.Bitmap;

import d.a.a.a.a.c_2;

/**
 * Blurs the photo: it is scaled down to a quarter and back up with smoothing.
 */
public class BlurFilter extends c_2 {
  public BlurFilter(Context context) {
  }

  @Override
  public Bitmap apply(Bitmap source) {
    // Math.max keeps each side at least 1: a 3-pixel side divided by 4 would give 0.
    Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / 4),
        Math.max(1, source.getHeight() / 4), true);
    return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
  }
}
