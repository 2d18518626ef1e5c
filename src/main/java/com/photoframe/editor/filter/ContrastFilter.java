/*
 * Stretches each colour channel away from 128, through a ColorMatrix passed to the inherited
 * two-argument apply.
 */
package com.photoframe.editor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import d.a.a.a.a.c_2;

/**
 * Raises the photo's contrast by half, around mid-grey.
 */
public class ContrastFilter extends c_2 {
  public ContrastFilter(Context context) {
  }

  @Override
  public Bitmap apply(Bitmap source) {
    // With c = 1.5 the offset t is 128 × (1 − 1.5) = −64, so v becomes 1.5v − 64: 128 stays 128,
    // 200 becomes 236 and 100 becomes 86, while alpha passes through.
    float c = 1.5f, t = 128 * (1 - c);
    return apply(source, new ColorMatrix(new float[] {
        c, 0, 0, 0, t,
        0, c, 0, 0, t,
        0, 0, c, 0, t,
        0, 0, 0, 1, 0}));
  }
}
