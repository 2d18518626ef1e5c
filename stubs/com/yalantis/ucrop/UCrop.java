/*
 * Small working replacement for the uCrop cropper's entry point, with the members this project
 * uses. Not uCrop: UCropActivity has no UI.
 */
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

public class UCrop {
  public static final int REQUEST_CROP = 69;
  public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
  public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

  /** The cropped image's uri from a crop result, or null. */
  public static Uri getOutput(Intent result) {
    return result.getParcelableExtra(EXTRA_OUTPUT_URI);
  }
}
