/*
 * Opens the privacy page in whatever app handles a view intent for that address.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvalor.glassphotoframe.Main_Activity;

/**
 * Handler for the privacy button: it opens the privacy page.
 */
public class PrivacyListener implements View.OnClickListener {
  public final Main_Activity activity;

  public PrivacyListener(Main_Activity main_activity) {
    activity=main_activity;
  }

  @Override
  public void onClick(View v) {
    // ACTION_VIEW on the https address lets the system pick a browser to show it.
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StoreLinks.PRIVACY_URL)));
  }
}
