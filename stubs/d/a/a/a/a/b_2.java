/*
 * Stand-in for the GPU image renderer's image-with-filter (shrunk name d.a.a.a.a.b), rendering on
 * the CPU. Not the renderer: field c is the filter, a.a(filter) hands it to the renderer, and
 * a(bitmap) returns a new bitmap with that filter applied.
 */
package d.a.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;

public class b_2 {
  public c_2 c = new c_2();
  public final Renderer a = new Renderer();

  public b_2(Context context) {
  }

  /** Requests a render; on the CPU the image is rendered when a(bitmap) asks for it. */
  public void a() {
  }

  public Bitmap a(Bitmap bitmap) {
    return a.filter.apply(bitmap);
  }

  public static class Renderer {
    public c_2 filter = new c_2();

    public void a(c_2 filter) {
      this.filter = filter;
    }
  }
}
