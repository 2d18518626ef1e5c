/*
 * Stand-in for the GPU image renderer's filter (shrunk name d.a.a.a.a.c), rendering on the CPU.
 * Not the renderer: a c_2 leaves the pixels as they are; the project's filters extend it and
 * override apply.
 */
package d.a.a.a.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class c_2 {
  /** Returns a new bitmap: the source with this filter applied. */
  public Bitmap apply(Bitmap source) {
    return source.copy(Bitmap.Config.ARGB_8888, true);
  }

  /** Returns a new bitmap: the source drawn through a colour matrix. */
  public static Bitmap apply(Bitmap source, ColorMatrix matrix) {
    Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    Paint paint = new Paint();
    paint.setColorFilter(new ColorMatrixColorFilter(matrix));
    new Canvas(result).drawBitmap(source, 0, 0, paint);
    return result;
  }
}
