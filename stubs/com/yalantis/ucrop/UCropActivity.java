/*
 * Small working replacement for the uCrop cropper's screen. Not uCrop: it has no UI; it decodes the
 * image at the input uri, writes it as a JPEG to the output uri and returns RESULT_OK with the
 * output uri, or RESULT_CANCELED when the input can't be read.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
    // A failed read gives RESULT_CANCELED here; uCrop answers with UCrop.RESULT_ERROR and the
    // error.
    setResult(RESULT_CANCELED);
    try (InputStream in = getContentResolver().openInputStream(getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
      Bitmap bitmap = BitmapFactory.decodeStream(in);
      if (bitmap != null) {
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
          bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    finish();
  }
}
