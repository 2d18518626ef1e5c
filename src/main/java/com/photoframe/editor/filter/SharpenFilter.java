/*
 * Builds a new ARGB_8888 bitmap by applying a cross-shaped 3×3 sharpening kernel to every pixel
 * off the border; border pixels are copied unchanged.
 */
package com.photoframe.editor.filter;

import android.content.Context;
import android.graphics.Bitmap;

import d.a.a.a.a.c_2;

/**
 * Sharpens the photo: each inner pixel gains the difference from its four neighbours.
 */
public class SharpenFilter extends c_2 {
  public SharpenFilter(Context context) {
  }

  @Override
  public Bitmap apply(Bitmap source) {
    int w = source.getWidth(), h = source.getHeight();
    int[] in = new int[w * h], out = new int[w * h];
    source.getPixels(in, 0, w, 0, 0, w, h);
    // The copy keeps the one-pixel border as in the source; a bitmap narrower or shorter than 3
    // pixels comes back unchanged.
    System.arraycopy(in, 0, out, 0, in.length);
    for (int y = 1; y < h - 1; y++) {
      for (int x = 1; x < w - 1; x++) {
        // Alpha is taken from the source pixel and never sharpened.
        int p = y * w + x, argb = in[p] & 0xFF000000;
        for (int shift = 0; shift < 24; shift += 8) {
          // A centre weight of 5 minus four neighbours means a centre of 100 with neighbours of 90
          // gives 500 − 360 = 140, while flat areas stay the same since 5v − 4v = v.
          int v = 5 * (in[p] >> shift & 0xFF) - (in[p - 1] >> shift & 0xFF) - (in[p + 1] >> shift & 0xFF)
              - (in[p - w] >> shift & 0xFF) - (in[p + w] >> shift & 0xFF);
          // Clamping keeps the channel within its 8 bits, so it cannot spill into the next
          // channel.
          argb |= Math.max(0, Math.min(255, v)) << shift;
        }
        out[p] = argb;
      }
    }
    return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
  }
}
