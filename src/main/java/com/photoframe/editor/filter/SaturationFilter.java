/*
 * Lowers saturation by passing a ColorMatrix to the inherited two-argument apply.
 */
package com.photoframe.editor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import d.a.a.a.a.c_2;

/**
 * Takes half the colour out of the photo.
 */
public class SaturationFilter extends c_2 {
  public SaturationFilter(Context context) {
  }

  @Override
  public Bitmap apply(Bitmap source) {
    ColorMatrix matrix = new ColorMatrix();
    // 0.5 puts each channel halfway between its value and the pixel's grey level; 0 would give
    // greyscale and 1 no change.
    matrix.setSaturation(0.5f);
    return apply(source, matrix);
  }
}
