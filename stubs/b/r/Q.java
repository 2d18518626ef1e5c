/*
 * Stand-in for the shrunk helper class b.r.Q, with only the members this project calls:
 * the cached screen width, a null check and two log calls.
 */
package b.r;

import android.util.Log;

public class Q {
  /** Screen width in pixels, cached by the first editor that measures it; 0 until then. */
  public static int k;

  /** Throws NullPointerException with the given message when the object is null. */
  public static Object a(Object object, Object message) {
    if (object == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return object;
  }

  public static void c(String message, Throwable throwable) {
    Log.e("Ads", message, throwable);
  }

  public static void d(String message, Throwable throwable) {
    Log.w("Ads", message, throwable);
  }
}
