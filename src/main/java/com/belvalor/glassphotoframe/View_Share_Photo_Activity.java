/*
 * Shows the JPEG named by the "imagePath" extra and offers it to other apps through a FileProvider
 * content URI. It also requests a native ad whose load and failure callbacks are given this
 * activity. The static accessors hold the current ad, and populateAdView fills an ad view from it.
 */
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

import app.ui.listeners.AdFailedListener;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.NativeAdLoadedListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

/**
 * Shows the saved photo whose path it is given, shares it, and shows a native ad.
 */
public class View_Share_Photo_Activity extends BaseActivity {
	public String imagePath;
	public UnifiedNativeAd nativeAd;
	public LinearLayout adContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		imagePath = getIntent().getStringExtra("imagePath");
		((ImageView) findViewById(R.id.iv_saved)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
		findViewById(R.id.share).setOnClickListener(v -> sharePhoto());
		adContainer = findViewById(R.id.ad_container);

		// loadAd is asynchronous: the result arrives later through the two listeners, after
		// onCreate has returned.
		AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ad_id_native));
		builder.forUnifiedNativeAd(new NativeAdLoadedListener(this));
		builder.withAdListener(new AdFailedListener(this));
		builder.build().loadAd(new AdRequest.Builder().build());
	}

	public final void sharePhoto() {
		// The authority must match a FileProvider declared in the manifest whose paths cover the
		// photo; otherwise getUriForFile throws IllegalArgumentException.
		Uri photoUri = FileProvider.getUriForFile(this, "com.belvalor.glassphotoframe.provider", new File(imagePath));
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		share.putExtra(Intent.EXTRA_STREAM, photoUri);
		// The grant lets the chosen app read the content URI without any storage permission of its
		// own.
		share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(Intent.createChooser(share, getString(R.string.share_photo)));
	}

	public static UnifiedNativeAd getCurrentAd(View_Share_Photo_Activity activity) {
		return activity.nativeAd;
	}

	public static void setNativeAd(View_Share_Photo_Activity activity, UnifiedNativeAd nativeAd) {
		activity.nativeAd = nativeAd;
	}

	public static void populateAdView(View_Share_Photo_Activity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		// The asset views are registered first, because the lines below read them back through the
		// getters.
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
		// The test ads have only a headline; the other assets are shown when the ad has them.
		((TextView) adView.getBodyView()).setText(nativeAd.getBody());
		// INVISIBLE rather than GONE keeps the space, so the layout does not shift between ads
		// with and without a body.
		adView.getBodyView().setVisibility(nativeAd.getBody() == null ? View.INVISIBLE : View.VISIBLE);
		((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
		adView.getCallToActionView().setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
		// setNativeAd comes last, after every asset view is registered and filled.
		adView.setNativeAd(nativeAd);
	}
}
