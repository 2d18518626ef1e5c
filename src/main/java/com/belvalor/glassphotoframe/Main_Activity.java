/*
 * Home screen that lets the user take a photo with the camera or pick one from the gallery, crops
 * it with UCrop, then hands a screen-sized bitmap to the editor screen through static fields.
 * Results come back to onActivityResult by request code: pickRequestCode for the picker, 2 for the
 * camera and UCrop.REQUEST_CROP for the crop. The first two go to startCrop, and the crop result
 * goes to handleCropResult. onCreate also checks camera and storage permissions and loads a
 * banner, an interstitial and a native ad. The static helpers take the activity as a parameter and
 * expose its ad state and actions.
 */
package com.belvalor.glassphotoframe;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.listeners.BaseActivity;
import app.ui.listeners.MainAdListener;
import app.ui.listeners.RationaleListener;
import app.ui.listeners.StoreLinks;
import app.ui.listeners.AskLaterListener;
import app.ui.listeners.FeedbackListener;
import app.ui.listeners.RateListener;
import app.ui.listeners.PermissionOkListener;
import app.ui.listeners.PermissionSettingsListener;
import app.ui.listeners.RateAppListener;
import app.ui.listeners.ShareAppListener;
import app.ui.listeners.PrivacyListener;
import app.ui.listeners.InterstitialListener;
import app.ui.listeners.AdViewListener;
import app.ui.listeners.VideoStatusCallback;
import app.ui.listeners.MainNativeAdLoadedListener;
import com.photoframe.editor.model.StickerItem;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class Main_Activity extends BaseActivity
{
	public ImageView rateAppView, shareAppView;
	public ImageView previewImage;
	/**
	 * Request code for the gallery picker, compared in onActivityResult; it must stay distinct
	 * from 2 (camera) and UCrop.REQUEST_CROP.
	 */
	public int pickRequestCode = 1;
	public String pendingFileUri;
	public AdView adView;
	public Uri selectedUri;
	/**
	 * Display width in pixels, read in onCreate; decodeSampledBitmap scales the longer image side
	 * down to it.
	 */
	public int screenWidth;
	public ImageView privacyView;
	/**
	 * Static so it outlives this activity; handleCropResult also copies it into
	 * StickerItem.photoBitmap before starting the editor.
	 */
	public static Bitmap croppedBitmap;

	public LinearLayout cameraLayout,photoSelectLayout,myCreationsLayout;
	/**
	 * Set after a request with code 100 comes back without all three permissions;
	 * showPermissionsDialog then also reveals its settings button.
	 */
	public boolean permissionDenied = false;
	public InterstitialAd interstitialAd;


	/**
	 * Kept so onDestroy can destroy it.
	 */
	public UnifiedNativeAd nativeAd;
	public TextView videoStatusText;
	public CheckBox startMutedCheckBox;
	public LinearLayout nativeAdContainer;

	public Uri croppedUri;


	/**
	 * Runs when no interstitial is ready to show; its body is empty, so that path continues with
	 * nothing else.
	 */
	public final void onAdFlowComplete() {
	}

	/**
	 * Shows the interstitial ad if it is loaded, otherwise completes the ad flow right away.
	 */
	public static void showInterstitialAd(Main_Activity activity) {
		InterstitialAd interstitialAd = activity.interstitialAd;
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			activity.onAdFlowComplete();
		}
	}

	/**
	 * Stores the ad on the activity and returns the same reference, so a caller can assign and use
	 * it in one expression.
	 */
	public static UnifiedNativeAd storeNativeAd(Main_Activity activity, UnifiedNativeAd nativeAd) {
		activity.nativeAd = nativeAd;
		return nativeAd;
	}

	public static void notifyAdFlowComplete(Main_Activity activity) {
		activity.onAdFlowComplete();
	}

	/**
	 * Forwards to populateNativeAdView so code holding only the activity reference can fill a
	 * native ad view.
	 */
	public static void bindNativeAdView(Main_Activity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView view) {
		activity.populateNativeAdView(nativeAd, view);
	}

	public static AdView getAdView(Main_Activity activity) {
		return activity.adView;
	}

	public static TextView getVideoStatusText(Main_Activity activity) {
		return activity.videoStatusText;
	}

	public static UnifiedNativeAd getNativeAd(Main_Activity activity) {
		return activity.nativeAd;
	}

	/**
	 * Listener for picking a photo from the gallery; creating it shows the interstitial ad
	 */
	class PhotoSelectListener implements View.OnClickListener {
		/**
		 * The constructor runs once, in onCreate when the listener is attached, not on each tap.
		 * At that point interstitialAd has not been assigned yet, so showInterstitialAd takes its
		 * onAdFlowComplete branch.
		 */
		public PhotoSelectListener() {
			showInterstitialAd(Main_Activity.this);
		}

		@Override
		public void onClick(View v) {
			launchGallery(Main_Activity.this);				// Function which handles Gallery Impl
		}
	}

	/**
	 * Listener for taking a photo with the camera
	 */
	class CameraListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			openCamera();			// Function which handles Camera Impl
		}
	}

	/**
	 * Listener for MyCreations Impl
	 */
	class MyCreationsListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent i = new Intent(Main_Activity.this, My_Creation_Grid_Activity.class);
			startActivity(i);
		}
	}



	/**
	 * Decodes bitmap uri into bitmap and reduces it's size (use for showing it in imageview)
	 *
	 * @param uri uri to decode
	 * @return {@link Bitmap} decoded bitmap
	 */
	public Bitmap decodeSampledBitmap(Uri uri) {
		// A decoded stream is consumed, so each decode pass below reads from a freshly opened
		// stream for the same uri.
		InputStream input = null;
		try {
			input = getContentResolver().openInputStream(uri);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		// Bounds-only pass: fills outWidth and outHeight without allocating pixels.
		bitmapOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(input, null, bitmapOptions);
		int imageWidth = bitmapOptions.outWidth;
		int imageHeight = bitmapOptions.outHeight;

		try {
			input = getContentResolver().openInputStream(uri);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		// The scale fits the longer side to screenWidth and stays 1 when the image already fits.
		// Example: screen 1080 and a 3000x4000 portrait image give 1080/4000 = 0.27, so the target
		// is 810x1080.
		float scaleTemp = 1f;
		try {
			// A square image takes the width branch.
			if (imageWidth < imageHeight) {
				if (imageHeight > screenWidth) {
					scaleTemp = screenWidth / (1f * imageHeight);
					Log.d("test", " if width " + screenWidth + " imageHeight " + imageHeight + " scale " + scaleTemp);
				}
			} else if (imageWidth > screenWidth) {
				scaleTemp = screenWidth / (1f * imageWidth);
				Log.d("test", " else width " + screenWidth + " imageWidth " + imageWidth + " scale " + scaleTemp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		int widthNew = (int) (imageWidth * scaleTemp);
		int heightNew = (int) (imageHeight * scaleTemp);

		BitmapFactory.Options options2 = new BitmapFactory.Options();
		options2.inJustDecodeBounds = true;
		InputStream input2 = null;
		try {
			input2 = getContentResolver().openInputStream(uri);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// Second bounds read of the same uri; its outWidth and outHeight are the sizes compared
		// against the target below.
		BitmapFactory.decodeStream(input2, null, options2);

		Log.d("test", "calculateInSampleSize reqquired size " + widthNew + " " + heightNew);

		final int height = options2.outHeight;
		final int width = options2.outWidth;
		int inSampleSize = 1;
		// Only when the image exceeds the target does inSampleSize become the smaller of the two
		// rounded ratios. Example: 3000x4000 against 810x1080 gives round(3.70)=4 on both sides,
		// so roughly every 4th pixel is kept and the image decodes near 750x1000. BitmapFactory
		// rounds a non-power-of-two value down, so 3 would act as 2.
		if (height > heightNew || width > widthNew) {

			// Calculate ratios of height and width to requested height and
			// width
			final int heightRatio = Math.round((float) height / (float) heightNew);
			final int widthRatio = Math.round((float) width / (float) widthNew);

			inSampleSize = Math.min(heightRatio, widthRatio);

			Log.d("test", "calculateInSampleSize reqquired size " + widthNew + " " + heightNew + " insample " + inSampleSize);
		}

		options2.inSampleSize = inSampleSize;

		Log.d("test", "samplesize  " + options2.inSampleSize);
		// Switches from bounds-only to a real decode with the chosen sample size.
		options2.inJustDecodeBounds = false;
		input = null;
		try {
			input = getContentResolver().openInputStream(uri);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return BitmapFactory.decodeStream(input, null, options2);
	}

	/**
	 * Creates a new temp image file in the hidden temp folder and remembers its file uri
	 */
	public final File createTempImageFile(String part, String ext) throws IOException {
		// Hidden ".temp" folder at the root of external storage, created on first use.
		File tempImageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp/");
		if (!tempImageDir.exists()) {
			tempImageDir.mkdir();
		}
		// createTempFile adds a unique part between prefix and suffix, so repeated shots do not
		// overwrite each other.
		File tempImage = File.createTempFile(part, ext, tempImageDir);
		// The file uri is kept in a field because the camera result does not carry it;
		// onActivityResult reads it for request code 2, and onSaveInstanceState keeps it when
		// this activity is recreated while the camera app is open.
		this.pendingFileUri = "file://" + tempImage.getAbsolutePath();
		return tempImage;
	}

	@Override
	@SuppressLint("WrongConstant")
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		// Restores the camera target path, so a result with code 2 still finds its file after the
		// activity was recreated while the camera app was open.
		if (savedInstanceState != null) {
			pendingFileUri = savedInstanceState.getString("pendingFileUri");
		}
		// requestWindowFeature has to come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,          WindowManager.LayoutParams.FLAG_FULLSCREEN);


		setContentView(R.layout.activity_main);

		// Runtime permissions exist only from Marshmallow on; earlier versions grant them at
		// install.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)							// For Marshmallow
		{
			// Missing any one of the three permissions is enough to show the dialog.
			if(checkSelfPermission(Manifest.permission.CAMERA)!=PackageManager.PERMISSION_GRANTED ||checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED){
				showPermissionsDialog();			// Showing Dialog for User For Permission
			}
		}

		// Read before any photo is decoded, since decodeSampledBitmap depends on it.
		Display disp = getWindowManager().getDefaultDisplay();
		screenWidth = disp.getWidth();

		cameraLayout = findViewById(R.id.camera);
		photoSelectLayout = findViewById(R.id.photoselect);
		rateAppView = findViewById(R.id.rateap);
		shareAppView = findViewById(R.id.shareapp);
		privacyView = findViewById(R.id.privacy);
		previewImage = findViewById(R.id.previewimage);
		myCreationsLayout = findViewById(R.id.mycreations);

		// Attaching this listener creates it, which also runs the interstitial check in its
		// constructor.
		photoSelectLayout.setOnClickListener(new PhotoSelectListener());			// Selected Gallery
		myCreationsLayout.setOnClickListener(new MyCreationsListener());			// Selected My Creations

		cameraLayout.setOnClickListener(new CameraListener());						// Selected Camera

		// Ensures the "picFolder" directory under the public Pictures folder exists; mkdirs also
		// creates missing parents.
		File f =new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+"/picFolder/");
		f.mkdirs();

		rateAppView.setOnClickListener(new RateAppListener(Main_Activity.this));			// Listener for rating the app
		shareAppView.setOnClickListener(new ShareAppListener(Main_Activity.this));			// Listener for sharing app
		privacyView.setOnClickListener(new PrivacyListener(Main_Activity.this));			// Listener for Using Privacy Policy
		// The listener is set before loadAd so no load callback is missed.
		interstitialAd = new InterstitialAd(this);

		interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));

		interstitialAd.setAdListener(new InterstitialListener(this));

		// Load ads into Interstitial Ads
		if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}

		adView=findViewById(R.id.ad_view);
		AdRequest ad = new AdRequest.Builder().build();
		adView.loadAd(ad);

		adView.setAdListener(new AdViewListener(this));

		startMutedCheckBox = findViewById(R.id.cb_start_muted);
		videoStatusText = findViewById(R.id.tv_video_status);
		nativeAdContainer = findViewById(R.id.llnative);
		String nativeAdUnitId = getString(R.string.ad_id_native);
		// The native ad request: the loaded-ad listener receives the ad, and the video and ad
		// listeners below are attached before build().
		AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdUnitId);
		MainNativeAdLoadedListener nativeAdLoadedListener = new MainNativeAdLoadedListener(this);
		builder.forUnifiedNativeAd(nativeAdLoadedListener);

		VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
		// The muted setting is read once, from the checkbox state set by the layout; toggling the
		// box later does not affect this load.
		videoOptionsBuilder.setStartMuted(startMutedCheckBox.isChecked());
		VideoOptions videoOptions = videoOptionsBuilder.build();

		NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
		adOptionsBuilder.setVideoOptions(videoOptions);
		NativeAdOptions adOptions = adOptionsBuilder.build();

		builder.withNativeAdOptions(adOptions);

		// Set an AdListener.
		MainAdListener mainAdListener = new MainAdListener(Main_Activity.this);
		builder.withAdListener(mainAdListener);

		AdLoader adLoader = builder.build();

		// Start loading ads here...
		adLoader.loadAd(new AdRequest.Builder().build());
		videoStatusText.setText("");
	}

	/**
	 * Assigns each asset view from the ad layout, fills those the ad provides and hides the
	 * others. Missing text assets become INVISIBLE, which keeps their space; a missing icon
	 * becomes GONE.
	 */
	public final void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		// Set the media view.
		MediaView mediaView = adView.findViewById(R.id.ad_media);
		adView.setMediaView(mediaView);

		// Set other ad assets.
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));
		adView.setPriceView(adView.findViewById(R.id.ad_price));
		adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
		adView.setStoreView(adView.findViewById(R.id.ad_store));
		adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

		// Hide the optional assets that the ad does not have.
		if (nativeAd.getBody() == null) {
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			adView.getBodyView().setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(nativeAd.getBody());
		}

		if (nativeAd.getCallToAction() == null) {
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			adView.getCallToActionView().setVisibility(View.VISIBLE);
			((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
		}

		if (nativeAd.getIcon() == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getPrice() == null) {
			adView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			adView.getPriceView().setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
		}

		if (nativeAd.getStore() == null) {
			adView.getStoreView().setVisibility(View.INVISIBLE);
		} else {
			adView.getStoreView().setVisibility(View.VISIBLE);
			((TextView) adView.getStoreView()).setText(nativeAd.getStore());
		}

		if (nativeAd.getStarRating() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView())
					.setRating(nativeAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getAdvertiser() == null) {
			adView.getAdvertiserView().setVisibility(View.INVISIBLE);
		} else {
			((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
			adView.getAdvertiserView().setVisibility(View.VISIBLE);
		}

		// Register the populated view with the native ad.
		adView.setNativeAd(nativeAd);

		// Get the video controller for the ad.
		VideoController vc = nativeAd.getVideoController();

		// Updates the UI to say whether or not this ad has a video asset.
		if (vc.hasVideoContent()) {
			videoStatusText.setText(String.format(Locale.getDefault(),
					"Video status: Ad contains a %.2f:1 video asset.",
					vc.getAspectRatio()));

			// Pass video lifecycle callbacks to the video controller.
			vc.setVideoLifecycleCallbacks(new VideoStatusCallback(this));
		} else {

			videoStatusText.setText("Video status: Ad does not contain a video asset.");
			videoStatusText.setVisibility(View.GONE);
		}

	}




	/**
	 * Opens StoreLinks.STORE_URL with ACTION_VIEW, letting the system pick the handling app.
	 */
	public static void openStoreListing(Context context) {
		Uri uri = Uri.parse(StoreLinks.STORE_URL);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		context.startActivity(goToMarket);
	}

	/**
	 * A null callback leaves its button only closing the dialog.
	 */
	public void showAlertDialog(String title, String message, DialogInterface.OnClickListener positiveCallback,
								String positiveText, DialogInterface.OnClickListener negativeCallBack,
								String negativeText) {
		androidx.appcompat.app.AlertDialog.Builder theDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
		theDialog.setTitle(title);
		theDialog.setMessage(message);
		theDialog.setPositiveButton(positiveText, positiveCallback);
		theDialog.setNegativeButton(negativeText, negativeCallBack);
		theDialog.create().show();
	}








	public void requestPermissionWithRationale(String permission, String rationale, int requestCode)
	{

		// When the system reports that a rationale should be shown, the user sees it first, and
		// the Ok button's RationaleListener carries the permission and request code forward;
		// otherwise the request is made directly.
		if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
		{
			showAlertDialog(
					getString(R.string.permission_title_rationale),
					rationale,
					new RationaleListener(this, permission, requestCode),
					"Ok", null,
					"Cancel");
		} else
		{
			ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{

		// Cancelled or failed results are ignored without feedback.
		if(resultCode==RESULT_OK)	{
			// Gallery result: the chosen image uri is in the result intent's data.
			if (requestCode == pickRequestCode)
			{
				try {

					Uri imageUri =  data.getData();

					if (imageUri != null)
					{
						startCrop(imageUri);
					} else {
						Toast.makeText(Main_Activity.this,
								R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
					}
				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
				}
			}
			else if(requestCode == UCrop.REQUEST_CROP)
			{
				try
				{
					handleCropResult(data);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}

			else if (requestCode == 2)
			{
				try
				{
					selectedUri = Uri.parse(pendingFileUri);
					if (selectedUri != null) {
						startCrop(selectedUri);
					} else {
						Toast.makeText(Main_Activity.this,
								R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
					}
				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
				}
			}
			else if(requestCode == UCrop.REQUEST_CROP)
			{
				try {
					handleCropResult(data);
				} catch(Exception e) {
					e.printStackTrace();
				}
			}

		}
	}

	/**
	 * Every crop writes to the same cache file, so each crop overwrites the previous one.
	 */
	public final void startCrop(Uri imageUri) {

		Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "SampleCropImage"));

		Intent cropIntent = new Intent();


		Bundle bundle = new Bundle();
		bundle.putParcelable(UCrop.EXTRA_INPUT_URI, imageUri );
		bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri);


		// Builds the UCrop intent directly, passing input and output uris as extras, and waits for
		// the result under UCrop.REQUEST_CROP.
		cropIntent.setClass(Main_Activity.this, UCropActivity.class);
		cropIntent.putExtras( bundle );
		startActivityForResult( cropIntent, UCrop.REQUEST_CROP );
	}

	/**
	 * Reads the output uri from the crop result; without one, only a toast is shown.
	 */
	public final void handleCropResult(Intent result) {
		final Uri resultUri = UCrop.getOutput(result);
		if (resultUri != null) {

			croppedUri = resultUri;

			// Decoded to fit the screen width and stored in two static fields before
			// Edit_Photo_Activity starts.
			croppedBitmap = decodeSampledBitmap(croppedUri);
			StickerItem.photoBitmap = croppedBitmap;

			Intent in=new Intent(getApplicationContext(), Edit_Photo_Activity.class);
			startActivity(in);


		} else {
			Toast.makeText(Main_Activity.this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
		}
	}






	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The key must match the one read in onCreate.
		outState.putString("pendingFileUri", pendingFileUri);
	}

	@Override
	public void onDestroy() {
		// nativeAd stays null if no native ad loaded.
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		super.onDestroy();
	}


	@Override
	public void onBackPressed()
	{
		// Back does not close the activity directly; it shows a dialog whose rate, feedback and
		// ask-later buttons each have their own listener.
		String dialogTitle = getString(R.string.app_name);
		String dialogMessage = getString(R.string.rate_app_message);

		new AlertDialog.Builder(this).
				setPositiveButton(getString(R.string.dialog_app_rate), new RateListener(this)).
				setNegativeButton(getString(R.string.dialog_your_feedback), new FeedbackListener(this)).
				setNeutralButton(getString(R.string.dialog_ask_later), new AskLaterListener(this)).
				setMessage(dialogMessage).
				setTitle(dialogTitle).
				create().show();

	}


	/**
	 * Builds an email intent whose body lists OS version, app version, brand, model and
	 * manufacturer, and shows a chooser of email apps.
	 */
	public static void sendFeedbackEmail(Context from) {
		Intent in = new Intent(Intent.ACTION_SEND);
		in.putExtra(Intent.EXTRA_EMAIL, new String[] {"contact@developer.example"});
		in.putExtra(Intent.EXTRA_CC, "");
		PackageInfo pInfo;
		try {
			// getPackageInfo can throw NameNotFoundException; the catch below logs any failure,
			// and no email is started.
			pInfo = from.getPackageManager().getPackageInfo(from.getPackageName(), 0);
			String version = pInfo.versionName;

			in.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Glass Photo Frame: ");
			String message = "\n\n----------------------------------\n Device OS: Android \n Device OS version: ";
			message += Build.VERSION.RELEASE + "\n App Version: ";
			message += version +"\n Device Brand: "+Build.BRAND +"\n Device Model: ";
			message += Build.MODEL + "\n Device Manufacturer: ";
			message += Build.MANUFACTURER;
			in.putExtra(Intent.EXTRA_TEXT, message);
			// The message/rfc822 type limits the chooser to apps that handle email.
			in.setType("message/rfc822");
			from.startActivity(Intent.createChooser(in, "Choose an Email client :"));
		} catch (Exception e) {
			Log.d("OpenFeedback", e.getMessage());
		}

	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults)
	{
		switch (requestCode)
		{
			// Only code 100 is handled; other codes, such as 101 from openGallery, get no response
			// here. It returns quietly when all three permissions are now held, whatever the first
			// result says, or before Marshmallow; otherwise it sets permissionDenied and shows the
			// dialog again with the settings button.
			case 100: {
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
						return;
					}
					if ((checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) &&
							(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
							(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
						return;
					}
				} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
						(checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) &&
						(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
						(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
					return;
				}
				permissionDenied = true;
				showPermissionsDialog();
			} break;
		}
	}

	@Override
	public void onResume() {

		super.onResume();
	}

	/**
	 * Shows the permissions dialog.
	 * If permissions were denied before, it also shows a "go to settings" button.
	 */
	public void showPermissionsDialog(){
		//Full Screen Dialog
		Dialog dialog = new Dialog(this,android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
		// Full-screen dialog from the device default theme, filled with the permissions layout.
		dialog.setContentView(R.layout.permissionsdialog);

		dialog.setTitle(getResources().getString(R.string.permission).toString());
		// Not cancelable, so the user has to press one of its buttons.
		dialog.setCancelable(false);

		Button ok=dialog.findViewById(R.id.ok);
		ok.setOnClickListener(new PermissionOkListener(Main_Activity.this,dialog));	// On Click Listener

		// Without a previous denial the settings button keeps the visibility the layout gives it.
		if(permissionDenied){
			Button settings=dialog.findViewById(R.id.settings);
			settings.setVisibility(View.VISIBLE);
			settings.setOnClickListener(new PermissionSettingsListener(Main_Activity.this,dialog));
		}

		dialog.show();
	}

	/**
	 * Static forward so code holding only the activity reference can open the picker.
	 */
	public static void launchGallery(Main_Activity activity){
		activity.openGallery();											// Open Gallery
	}


	/**
	 * Handles Open Gallery Perform
	 */
	public final void openGallery()
	{
		// check runtime permission
		// Without read access, or if opening the picker throws, the code falls through to a
		// permission request with code 101.
		if (ContextCompat.checkSelfPermission(Main_Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
		{
			try
			{
				// open gallery code
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
						.setType("image/*")
						.addCategory(Intent.CATEGORY_OPENABLE);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
				{
					intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
				}
				// Launches the MediaStore image picker with pickRequestCode; the return skips the
				// permission request below.
				startActivityForResult(new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI), pickRequestCode);
				return;
			} catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		requestPermissionWithRationale(Manifest.permission.READ_EXTERNAL_STORAGE,
				getString(R.string.permission_read_storage_rationale), 101);
	}


	/**
	 * Handles Open Camera Perform
	 */
	@SuppressLint("NewApi")
	public void openCamera() {
		try {
			// The target file is created first, which also records pendingFileUri. A FileProvider
			// content uri for it goes in EXTRA_OUTPUT so the camera app writes there. The
			// authority must match a provider declared for this app; any failure is only logged.
			Intent icamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			File file = createTempImageFile("picture", ".png");
			Uri photoURI = FileProvider.getUriForFile(Main_Activity.this, "com.belvalor.glassphotoframe.provider", file);
			icamera.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
			startActivityForResult(icamera, 2);

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("test", "Can't create file to take picture!");
		}
	}






}
