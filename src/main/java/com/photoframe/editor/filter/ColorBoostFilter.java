/*
 * Raises saturation by passing a ColorMatrix with saturation 1.8 to the inherited two-argument
 * apply.
 */
package com.photoframe.editor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import d.a.a.a.a.c_2;

/**
 * Makes the photo's colours stronger.
 */
public class ColorBoostFilter extends c_2 {
  public ColorBoostFilter(Context context) {
  }

  @Override
  public Bitmap apply(Bitmap source) {
    ColorMatrix matrix = new ColorMatrix();
    // 1.0 leaves colours unchanged; 1.8 pushes each channel 80% further away from the pixel's grey
    // level.
    matrix.setSaturation(1.8f);
    return apply(source, matrix);
  }
}
