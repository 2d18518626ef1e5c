/*
 * Robolectric tests for the start screen: permission dialogs and requests, and picking a photo
 * from the gallery or camera. The photo is cropped with UCrop and handed to the editor through the
 * static StickerItem.photoBitmap. Further tests cover rate, share, privacy, the back dialog, ads,
 * and sampled decoding of large images. Helpers grant permissions before launch, write test
 * images, run the crop activity and count editor launches. The FileProvider cache is cleared
 * before each test.
 */
package com.belvalor.glassphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.photoframe.editor.model.StickerItem;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * The three permissions the start screen asks for; start(true) grants all of them.
   */
  static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
      Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  /** FileProvider keeps its roots across tests, while each test has its own external storage. */
  @Before
  public void setUp() throws Exception {
    forgetFileProviderRoots();
  }

  /**
   * Reads FileProvider's private static field sCache by reflection (get(null) works because it is
   * static) and empties the map, so the provider builds its roots again.
   */
  static void forgetFileProviderRoots() throws Exception {
    Field cache = FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    ((Map<?, ?>) cache.get(null)).clear();
  }

  static Main_Activity start(boolean granted) {
    // Permissions are granted on the application before the activity is built, so its startup sees
    // them. With false nothing is granted and the permission dialog appears.
    if (granted) {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }
    return Robolectric.buildActivity(Main_Activity.class).setup().get();
  }

  /** Writes a PNG of the given size, a plain colour with a lighter left half. */
  static File writeImage(File file, int width, int height) throws Exception {
    // Fills the whole bitmap with one colour and writes it as PNG, creating any missing folders
    // first.
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(0xFF336699);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  /** Runs the crop that Main_Activity started and hands its result back. */
  static void crop(Main_Activity main) {
    // Expects a UCrop request and runs UCropActivity on that same intent, which must finish with
    // RESULT_OK on setup alone. Its result intent is then delivered back.
    ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
    assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
    UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
    assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
    shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
  }

  static void assertEditorOpenedOnce(Main_Activity main) {
    int editors = 0;
    // Drains every started activity. filterEquals compares action, data, type, component and
    // categories but not extras, so only launches of Edit_Photo_Activity are counted, and exactly
    // one is allowed.
    for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
      editors += new Intent(main, Edit_Photo_Activity.class).filterEquals(next) ? 1 : 0;
    }
    assertEquals(1, editors);
    // The editor reads its photo from this static field, so it must be set too.
    assertNotNull(StickerItem.photoBitmap);
  }

  @Test
  public void permissionDialogAsksAndComesBackWithSettingsAfterDenial() {
    Main_Activity main = start(false);
    // Without permissions a dialog shows at launch, with its settings button hidden at first.
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals(View.GONE, dialog.findViewById(R.id.settings).getVisibility());
    dialog.findViewById(R.id.ok).performClick();
    assertFalse(dialog.isShowing());
    // Its OK button closes the dialog and requests all three permissions with code 100.
    assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);
    assertEquals(3, shadowOf(main).getLastRequestedPermission().requestedPermissions.length);

    // Denying the first permission brings up a new dialog whose settings button opens the app's
    // details page.
    main.onRequestPermissionsResult(100, PERMISSIONS, new int[] {PackageManager.PERMISSION_DENIED, 0, 0});
    Dialog again = ShadowDialog.getLatestDialog();
    assertTrue(again != dialog && again.isShowing());
    again.findViewById(R.id.settings).performClick();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
  }

  @Test
  public void galleryPickIsCroppedAndOpensTheEditorOnce() throws Exception {
    Main_Activity main = start(true);
    // With permissions granted, no dialog appears.
    assertNull(ShadowDialog.getLatestDialog());
    main.findViewById(R.id.photoselect).performClick();
    ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
    File photo = writeImage(new File(main.getCacheDir(), "picked.png"), 200, 100);
    // The pick result carries a file URI to a 200×100 PNG in the cache folder.
    shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    crop(main);
    assertEditorOpenedOnce(main);
    // After the crop, the editor gets a photo 200 wide.
    assertEquals(200, StickerItem.photoBitmap.getWidth());
  }

  @Test
  public void cameraPhotoIsCroppedAndOpensTheEditorAlsoAfterTheScreenIsRecreated() throws Exception {
    Main_Activity main = start(true);
    main.findViewById(R.id.camera).performClick();
    ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    // The camera is told to write to a content URI from the app's FileProvider.
    Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    assertEquals("com.belvalor.glassphotoframe.provider", output.getAuthority());
    // pendingFileUri names the file the camera is expected to fill. Writing it here plays the
    // camera's part, and the result carries no data.
    writeImage(new File(Uri.parse(main.pendingFileUri).getPath()), 120, 90);
    shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
    crop(main);
    assertEditorOpenedOnce(main);
    assertEquals(90, StickerItem.photoBitmap.getHeight());

    // The screen may be recreated while the camera app is open.
    ActivityController<Main_Activity> controller = Robolectric.buildActivity(Main_Activity.class).setup();
    controller.get().findViewById(R.id.camera).performClick();
    camera = shadowOf(controller.get()).getNextStartedActivityForResult();
    writeImage(new File(Uri.parse(controller.get().pendingFileUri).getPath()), 120, 90);
    main = controller.recreate().get();
    shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
    crop(main);
    assertEditorOpenedOnce(main);
  }

  @Test
  public void galleryWithoutReadPermissionAsksForItWithARationaleAfterADenial() {
    Main_Activity main = start(false);
    main.findViewById(R.id.photoselect).performClick();
    // Without read permission, the gallery button requests it with code 101 and also starts an
    // activity for result with code 101.
    assertEquals(101, shadowOf(main).getLastRequestedPermission().requestCode);
    assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
        shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    assertEquals(101, shadowOf(main).getNextStartedActivityForResult().requestCode);

    // Once the rationale flag is set, a fresh screen shows the rationale dialog instead of
    // starting anything.
    shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(
        Manifest.permission.READ_EXTERNAL_STORAGE, true);
    main = start(false);
    main.findViewById(R.id.photoselect).performClick();
    assertNull(shadowOf(main).getNextStartedActivityForResult());
    androidx.appcompat.app.AlertDialog rationale = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(main.getString(R.string.permission_read_storage_rationale),
        ((TextView) rationale.findViewById(android.R.id.message)).getText().toString());
    // Its positive button, after idling, leads to the request with code 101.
    rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(101, shadowOf(main).getNextStartedActivityForResult().requestCode);
  }

  @Test
  public void rateShareAndPrivacyOpenTheirPages() {
    Main_Activity main = start(true);
    // Rate opens the store page through a market URI.
    main.findViewById(R.id.rateap).performClick();
    assertEquals("market://details?id=com.belvalor.glassphotoframe",
        shadowOf(main).getNextStartedActivity().getDataString());
    main.findViewById(R.id.shareapp).performClick();
    // Share starts a chooser wrapping ACTION_SEND, whose text ends with the app's store id.
    Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.belvalor.glassphotoframe"));
    main.findViewById(R.id.privacy).performClick();
    Intent privacy = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, privacy.getAction());
    assertEquals("developer.example", privacy.getData().getHost());
  }

  @Test
  public void backDialogRatesSendsFeedbackOrLeaves() {
    Main_Activity main = start(true);
    // Back shows a dialog. Positive opens a VIEW intent and negative a mail chooser to the contact
    // address, and neither closes the screen; neutral finishes it.
    main.onBackPressed();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling runs work posted by the button click before the started activity is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("message/rfc822", mail.getType());
    assertEquals("contact@developer.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    assertFalse(main.isFinishing());
    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(main.isFinishing());
  }

  @Test
  public void bannerAndNativeAdShowOnceLoaded() {
    Main_Activity main = start(true);
    // Idling lets both ad loads complete.
    shadowOf(Looper.getMainLooper()).idle();
    LinearLayout nativeAds = main.findViewById(R.id.llnative);
    assertEquals(View.VISIBLE, main.findViewById(R.id.ad_view).getVisibility());
    assertEquals(View.VISIBLE, nativeAds.getVisibility());
    UnifiedNativeAdView adView = (UnifiedNativeAdView) nativeAds.getChildAt(0);
    assertEquals("Test native ad", ((TextView) adView.getHeadlineView()).getText().toString());
    // The native ad's body is made invisible, and its icon and the video status line are gone.
    assertEquals(View.INVISIBLE, adView.getBodyView().getVisibility());
    assertEquals(View.GONE, adView.getIconView().getVisibility());
    assertEquals(View.GONE, main.findViewById(R.id.tv_video_status).getVisibility());
  }

  @Test
  public void decodeSampledBitmapBringsALargeImageDownToTheScreenWidth() throws Exception {
    Main_Activity main = start(true);
    // An image 3 screen widths wide and 6 tall must come back with a height between half and twice
    // the screen width.
    File large = writeImage(new File(main.getCacheDir(), "large.png"), main.screenWidth * 3, main.screenWidth * 6);
    Bitmap decoded = main.decodeSampledBitmap(Uri.fromFile(large));
    assertTrue(decoded.getHeight() <= 2 * main.screenWidth && decoded.getHeight() >= main.screenWidth / 2);
    File small = writeImage(new File(main.getCacheDir(), "small.png"), 40, 30);
    // A small image is decoded at full size, not scaled up.
    assertEquals(40, main.decodeSampledBitmap(Uri.fromFile(small)).getWidth());
  }
}
