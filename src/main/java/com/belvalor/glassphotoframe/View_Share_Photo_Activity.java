package com.belvalor.glassphotoframe;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import c.c.b.a.a.AdLoader;
import c.c.b.a.a.AdRequest;
import c.c.b.a.a.b.j;
import c.c.b.a.e.a.DY;
import c.c.b.a.e.a.ZX;
import c.c.b.a.e.a.ud;
import c.c.b.a.e.a.wY;
import c.c.b.a.e.a.za;
import app.ui.listeners.AdFailedListener;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.NativeAdLoadedListener;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

/**
 * Shows the saved photo whose path it is given, shares it, and shows a native ad.
 */
public class View_Share_Photo_Activity extends BaseActivity {
	public String imagePath;
	public j nativeAd;
	public LinearLayout adContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		imagePath = getIntent().getStringExtra("imagePath");
		((ImageView) findViewById(R.id.iv_saved)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
		findViewById(R.id.share).setOnClickListener(v -> sharePhoto());
		adContainer = findViewById(R.id.ad_container);

		DY builder = wY.a.c_4.a(this, getString(R.string.ad_id_native), new ud());
		builder.a(new za(new NativeAdLoadedListener(this)));
		builder.a(new ZX(new AdFailedListener(this)));
		new AdLoader(this, builder.na()).loadAd(new AdRequest.Builder().a());
	}

	public final void sharePhoto() {
		Uri photoUri = FileProvider.getUriForFile(this, "com.belvalor.glassphotoframe.provider", new File(imagePath));
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		share.putExtra(Intent.EXTRA_STREAM, photoUri);
		share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(Intent.createChooser(share, getString(R.string.share_photo)));
	}

	public static j getCurrentAd(View_Share_Photo_Activity activity) {
		return activity.nativeAd;
	}

	public static void setNativeAd(View_Share_Photo_Activity activity, j nativeAd) {
		activity.nativeAd = nativeAd;
	}

	public static void populateAdView(View_Share_Photo_Activity activity, j nativeAd, UnifiedNativeAdView adView) {
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		((TextView) adView.getHeadlineView()).setText(nativeAd.e());
		// The test ads have only a headline; the other assets are shown when the ad has them.
		((TextView) adView.getBodyView()).setText(nativeAd.c());
		adView.getBodyView().setVisibility(nativeAd.c() == null ? View.INVISIBLE : View.VISIBLE);
		((TextView) adView.getCallToActionView()).setText(nativeAd.d());
		adView.getCallToActionView().setVisibility(nativeAd.d() == null ? View.INVISIBLE : View.VISIBLE);
		adView.setNativeAd(nativeAd);
	}
}
