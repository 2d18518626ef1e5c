/*
 * Offers the app's name as subject and its store web link as text through a share chooser.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belvalor.glassphotoframe.Main_Activity;
import com.belvalor.glassphotoframe.R;

/**
 * Handler for the share button: it offers a share chooser with the app's store link.
 */
public class ShareAppListener implements View.OnClickListener {
  public final Main_Activity activity;

  public ShareAppListener(Main_Activity main_activity) {
    activity=main_activity;
  }

  @Override
  public void onClick(View v) {
    Intent share = new Intent(Intent.ACTION_SEND);
    share.setType("text/plain");
    share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
    // SHARE_URL is the https store address, which a browser can open, unlike the market scheme of
    // STORE_URL.
    share.putExtra(Intent.EXTRA_TEXT, StoreLinks.SHARE_URL);
    // createChooser shows the app picker every time, even when a default share target has been
    // set.
    activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_app)));
  }
}
