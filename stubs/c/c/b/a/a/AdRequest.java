/*
 * Stand-in for the mobile ads SDK's ad request. Not the SDK: a request only carries its
 * parameters (field a) to the stand-in loaders, which need no network.
 */
package c.c.b.a.a;

import android.os.Bundle;

public class AdRequest {
  public final Bundle a = new Bundle();

  public static class Builder {
    public AdRequest a() {
      return new AdRequest();
    }
  }
}
