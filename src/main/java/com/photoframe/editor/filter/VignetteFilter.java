/*
 * Paints a black radial gradient over the bitmap returned by the inherited single-argument apply.
 * The gradient is transparent across the middle and darkens towards the corners.
 */
package com.photoframe.editor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import d.a.a.a.a.c_2;

/**
 * Darkens the photo towards its corners, leaving the middle as it is.
 */
public class VignetteFilter extends c_2 {
  public VignetteFilter(Context context) {
  }

  @Override
  public Bitmap apply(Bitmap source) {
    Bitmap result = super.apply(source);
    float cx = result.getWidth() / 2f, cy = result.getHeight() / 2f;
    Paint paint = new Paint();
    // The radius is half the diagonal, so it reaches the corners exactly. On 800 × 600 it is 500:
    // pixels within 250 of the centre stay untouched, and the corners get black at alpha 0xCC,
    // about 80%.
    paint.setShader(new RadialGradient(cx, cy, (float) Math.hypot(cx, cy),
        new int[] {Color.TRANSPARENT, Color.TRANSPARENT, 0xCC000000}, new float[] {0f, 0.5f, 1f},
        Shader.TileMode.CLAMP));
    new Canvas(result).drawRect(0, 0, result.getWidth(), result.getHeight(), paint);
    return result;
  }
}
