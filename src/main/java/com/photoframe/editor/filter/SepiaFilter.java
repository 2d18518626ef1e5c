/*
 * Maps each pixel through a sepia ColorMatrix passed to the inherited two-argument apply.
 */
package com.photoframe.editor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import d.a.a.a.a.c_2;

/**
 * Turns the photo into warm brown tones.
 */
public class SepiaFilter extends c_2 {
  public SepiaFilter(Context context) {
  }

  @Override
  public Bitmap apply(Bitmap source) {
    // Each output channel mixes all three inputs, and the output red row has the largest weights;
    // a grey of 100 gives about 135, 120 and 94, and the alpha row is unchanged.
    return apply(source, new ColorMatrix(new float[] {
        0.393f, 0.769f, 0.189f, 0, 0,
        0.349f, 0.686f, 0.168f, 0, 0,
        0.272f, 0.534f, 0.131f, 0, 0,
        0, 0, 0, 1, 0}));
  }
}
