/*
 * Stand-in for the GPU image renderer's two-input filter (shrunk name d.a.a.a.a.d), rendering on
 * the CPU. Not the renderer: it blends its second image over the photo, scaled to the photo.
 */
package d.a.a.a.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class d_2 extends c_2 {
  public Bitmap second;

  /** Sets the second image. */
  public void a(Bitmap bitmap) {
    second = bitmap;
  }

  @Override
  public Bitmap apply(Bitmap source) {
    Bitmap result = super.apply(source);
    if (second != null) {
      new Canvas(result).drawBitmap(second, null, new Rect(0, 0, result.getWidth(), result.getHeight()),
          new Paint(Paint.FILTER_BITMAP_FLAG));
    }
    return result;
  }
}
