/*
 * Robolectric tests for the photo editor screen. Each test seeds a 64×64 two-colour photo, builds
 * Edit_Photo_Activity, and drives its tabs, filters, stickers, text editing, touch gestures and
 * save. Helpers click views, idle the main looper so posted work runs, build MotionEvents and step
 * through the Text_Activity round trip. Assertions then read the editor's exposed fields and
 * views. The save tests go on to the share screen and to the grid of saved files.
 */
package com.belvalor.glassphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.photoframe.editor.model.StickerItem;
import com.photoframe.editor.sticker.StickerView;
import com.photoframe.editor.sticker.TextStickerView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
  /**
   * ORANGE has more red than blue and BLUE the reverse, so red and blue alone tell the halves
   * apart; both have a red–blue spread of 140.
   */
  static final int ORANGE = Color.rgb(200, 120, 60), BLUE = Color.rgb(60, 120, 200);

  /**
   * Clears FileProvider's cached roots so URIs are built against this test's external storage.
   */
  @Before
  public void setUp() throws Exception {
    MainActivityTest.forgetFileProviderRoots();
  }

  /** Hands a photo to the editor as Main_Activity does: orange left half, blue right half. */
  static Edit_Photo_Activity openEditor() {
    // Columns 0 to 31 become ORANGE and 32 to 63 stay BLUE. So x=16 samples orange, x=48 samples
    // blue, and x=31 sits on the boundary.
    Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
    photo.eraseColor(BLUE);
    for (int x = 0; x < 32; x++) {
      for (int y = 0; y < 64; y++) {
        photo.setPixel(x, y, ORANGE);
      }
    }
    // The editor takes its photo from this static field while it is set up, so it must be assigned
    // before the activity is built.
    StickerItem.photoBitmap = photo;
    return Robolectric.buildActivity(Edit_Photo_Activity.class).setup().get();
  }

  /**
   * Runs tasks queued on the main looper, such as layout passes and adapter updates, so checks see
   * their effects.
   */
  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Every tab fills the same editor.recyclerView; idling lets it bind the new items before it is
   * returned.
   */
  static RecyclerView openTab(Edit_Photo_Activity editor, int tab) {
    editor.findViewById(tab).performClick();
    idle();
    return editor.recyclerView;
  }

  /**
   * RecyclerView only holds view holders for laid-out positions, so the strip is scrolled and
   * idled first. Otherwise findViewHolderForAdapterPosition returns null for an off-screen item.
   */
  static void tapItem(RecyclerView strip, int position) {
    strip.scrollToPosition(position);
    idle();
    strip.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  /**
   * Builds a single-pointer event at view-local (x, y), with down time and event time both now and
   * no meta state.
   */
  static void touch(View view, int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
  }

  /**
   * Down at (10, 10), one move straight to the offset, then up there, so the whole displacement
   * arrives in a single ACTION_MOVE.
   */
  static void drag(View view, float dx, float dy) {
    touch(view, MotionEvent.ACTION_DOWN, 10, 10);
    touch(view, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy);
    touch(view, MotionEvent.ACTION_UP, 10 + dx, 10 + dy);
  }

  /**
   * Casts without checking, so it throws if the photo view holds anything but a BitmapDrawable.
   */
  static Bitmap shownPhoto(Edit_Photo_Activity editor) {
    return ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap();
  }

  /**
   * Spread between the red and blue channels, ignoring green, as a rough measure of colour
   * strength: ORANGE gives 200 - 60 = 140 and any grey gives 0.
   */
  static int chroma(int color) {
    return Math.max(Color.red(color), Color.blue(color)) - Math.min(Color.red(color), Color.blue(color));
  }

  /** Runs Text_Activity on the editor's request, types the text and hands the result back. */
  static void typeText(Edit_Photo_Activity editor, String shown, String typed) {
    // The editor must have asked for Text_Activity with request code 9082. That activity then runs
    // on the very intent it was sent, so its field shows the text passed in.
    ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
    assertEquals(9082, request.requestCode);
    Text_Activity textEditor = Robolectric.buildActivity(Text_Activity.class, request.intent).setup().get();
    EditText field = textEditor.findViewById(R.id.et_text);
    assertEquals(shown, field.getText().toString());
    field.setText(typed);
    textEditor.findViewById(R.id.done).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(textEditor).getResultCode());
    // Delivers Text_Activity's result intent to the editor as if that activity had returned.
    shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(textEditor).getResultIntent());
  }

  @Test
  public void tabsFillTheStripWithTheirItemsAndTitles() {
    Edit_Photo_Activity editor = openEditor();
    // Each row holds a tab button, the expected number of strip items, and the title the editor
    // shows for that tab.
    int[][] tabs = {{R.id.icbackground, 28, R.string.frames}, {R.id.iceffect, 21, R.string.effects},
        {R.id.icsticker, 56, R.string.stickers}, {R.id.icabc, 158, R.string.captions},
        {R.id.icsparkle, 85, R.string.sparkle}};
    for (int[] tab : tabs) {
      assertEquals(tab[1], openTab(editor, tab[0]).getAdapter().getItemCount());
      assertEquals(editor.getString(tab[2]), editor.titleText.getText().toString());
    }
  }

  @Test
  public void frameTapPutsThatFrameOverThePhoto() {
    Edit_Photo_Activity editor = openEditor();
    // No frame is shown until one is picked.
    assertNull(editor.frameImage.getDrawable());
    tapItem(openTab(editor, R.id.icbackground), 2);
    Bitmap frame = ((BitmapDrawable) editor.frameImage.getDrawable()).getBitmap();
    Bitmap glass3 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.glass3);
    // The frame at strip position 2 is glass3. Its corner pixel matches the resource and its
    // centre is transparent, so the photo shows through.
    assertEquals(glass3.getPixel(0, 0), frame.getPixel(0, 0));
    assertEquals(Color.TRANSPARENT, frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
  }

  @Test
  public void stickerCaptionAndSparkleTapsAddThatSticker() {
    Edit_Photo_Activity editor = openEditor();
    // Each row holds a tab button, the strip position tapped, and the drawable the new sticker
    // must carry in its componentInfo.
    int[][] tabs = {{R.id.icsticker, 10, R.drawable.sticker_00018}, {R.id.icabc, 14, R.drawable.text_00016},
        {R.id.icsparkle, 10, R.drawable.sparkle_00011}};
    for (int[] tab : tabs) {
      tapItem(openTab(editor, tab[0]), tab[1]);
      // The newest sticker is the container's last child.
      View last = editor.stickerContainer.getChildAt(editor.stickerContainer.getChildCount() - 1);
      assertEquals(tab[2], ((StickerView) last).componentInfo.resId);
    }
    // Three taps leave three children, so each tap adds a sticker rather than replacing one.
    assertEquals(3, editor.stickerContainer.getChildCount());
  }

  @Test
  public void effectTapFiltersThePhoto() {
    Edit_Photo_Activity editor = openEditor();
    tapItem(openTab(editor, R.id.iceffect), 5);
    // (48, 32) lies in the blue half, so red above green above blue shows the blue was turned
    // brown.
    int sepia = shownPhoto(editor).getPixel(48, 32);
    assertTrue(Color.red(sepia) > Color.green(sepia) && Color.green(sepia) > Color.blue(sepia));
  }

  @Test
  public void eachEffectChangesThePhotoAsItsNameSays() {
    Edit_Photo_Activity editor = openEditor();
    // Index 0 leaves the photo unchanged.
    editor.onFilterSelected(0);
    assertEquals(ORANGE, shownPhoto(editor).getPixel(16, 32));
    editor.onFilterSelected(1); // blur mixes the two halves at their edge
    // x=31 is the last orange column. Its red of 200 drops below 190 once blue neighbours with red
    // 60 are blended in.
    assertTrue(Color.red(shownPhoto(editor).getPixel(31, 32)) < 190);
    editor.onFilterSelected(2); // contrast pushes channels away from mid-grey
    int contrast = shownPhoto(editor).getPixel(16, 32);
    // Orange's red of 200 must rise above 220 and its blue of 60 fall below 40.
    assertTrue(Color.red(contrast) > 220 && Color.blue(contrast) < 40);
    editor.onFilterSelected(3); // saturation takes colour out
    assertTrue(chroma(shownPhoto(editor).getPixel(16, 32)) < chroma(ORANGE) - 40);
    editor.onFilterSelected(4); // vignette darkens the corners, not the middle
    assertTrue(Color.blue(shownPhoto(editor).getPixel(63, 63)) < 100);
    // Near the middle the blue half keeps about its colour.
    assertEquals(BLUE, shownPhoto(editor).getPixel(34, 32), 0x030303);
    editor.onFilterSelected(5); // sepia turns blue into brown
    int sepia = shownPhoto(editor).getPixel(48, 32);
    assertTrue(Color.red(sepia) > Color.green(sepia) && Color.green(sepia) > Color.blue(sepia));
    editor.onFilterSelected(6); // colour boost makes colour stronger
    assertTrue(chroma(shownPhoto(editor).getPixel(16, 32)) > chroma(ORANGE) + 40);
    editor.onFilterSelected(7); // sharpen raises the contrast at the edge only
    // At the boundary the orange side's red is pushed to the 255 maximum.
    assertEquals(255, Color.red(shownPhoto(editor).getPixel(31, 32)));
    // After the colour boost this pixel is ORANGE again, so each filter starts from the original
    // photo and filters never stack.
    assertEquals(ORANGE, shownPhoto(editor).getPixel(16, 32));
    editor.onFilterSelected(8); // an overlay tints the whole photo
    assertNotEquals(ORANGE, shownPhoto(editor).getPixel(16, 32));
    assertNotEquals(BLUE, shownPhoto(editor).getPixel(48, 32));
  }

  @Test
  public void textIsAddedEditedInPlaceAndACancelledEditAddsNothing() {
    Edit_Photo_Activity editor = openEditor();
    // The text button opens Text_Activity with an empty field; the typed text becomes the
    // container's first child.
    editor.findViewById(R.id.ictext).performClick();
    typeText(editor, "", "Hello");
    TextStickerView text = (TextStickerView) editor.stickerContainer.getChildAt(0);
    assertEquals("Hello", text.getText().toString());

    editor.addSticker(R.drawable.sticker_00001);
    // A down and up on the text counts as a tap. It moves the text to the front, above the sticker
    // added after it, and reopens the editor with its current text.
    touch(text, MotionEvent.ACTION_DOWN, 5, 5);
    touch(text, MotionEvent.ACTION_UP, 5, 5);
    assertEquals(text, editor.stickerContainer.getChildAt(1));
    typeText(editor, "Hello", "Bye");
    assertEquals("Bye", text.getText().toString());
    // Editing replaces the words of the same view, so no child is added.
    assertEquals(2, editor.stickerContainer.getChildCount());

    // A second finger on the picture puts it in front before the first finger lifts off the text.
    touch(text, MotionEvent.ACTION_DOWN, 5, 5);
    // Since the text moved to the front, child 0 is now the picture sticker.
    touch(editor.stickerContainer.getChildAt(0), MotionEvent.ACTION_DOWN, 5, 5);
    touch(text, MotionEvent.ACTION_UP, 5, 5);
    // The edit still targets the text and opens with its current words.
    typeText(editor, "Bye", "Bye!");
    assertEquals("Bye!", text.getText().toString());

    touch(text, MotionEvent.ACTION_DOWN, 5, 5);
    touch(text, MotionEvent.ACTION_UP, 5, 5);
    ShadowActivity.IntentForResult edit = shadowOf(editor).getNextStartedActivityForResult();
    // The edit request is answered with RESULT_CANCELED and no data.
    shadowOf(editor).receiveResult(edit.intent, Activity.RESULT_CANCELED, null);
    editor.findViewById(R.id.ictext).performClick();
    typeText(editor, "", "New");
    // The next text request adds a third view and leaves the old text untouched. So a cancel must
    // not keep the old view as the target of later results.
    assertEquals(3, editor.stickerContainer.getChildCount());
    assertEquals("Bye!", text.getText().toString());
  }

  @Test
  public void draggedStickersMoveKeepTheirInfoAndTheBackgroundClearsBorders() {
    Edit_Photo_Activity editor = openEditor();
    editor.addSticker(R.drawable.sticker_00001);
    StickerView sticker = (StickerView) editor.stickerContainer.getChildAt(0);
    float x = sticker.getX(), y = sticker.getY();
    drag(sticker, 30, 20);
    // The view moves by the full drag, and componentInfo stores the new top as an int, truncated
    // by the cast.
    assertEquals(x + 30, sticker.getX(), 0.01);
    assertEquals((int) (y + 20), sticker.componentInfo.posY);
    assertTrue(sticker.borderVisible);

    editor.findViewById(R.id.ictext).performClick();
    typeText(editor, "", "Drag me");
    TextStickerView text = (TextStickerView) editor.stickerContainer.getChildAt(1);
    drag(text, -25, 40);
    // For text, the stored position follows the view's x and y after a drag.
    assertEquals(text.getX(), text.getTextInfo().xPos, 0.01);
    assertEquals(text.getY(), text.getTextInfo().yPos, 0.01);
    // A drag is not a tap, so no edit screen is started.
    assertNull(shadowOf(editor).getNextStartedActivityForResult());
    // Only the sticker touched last keeps its border.
    assertTrue(text.borderVisible && !sticker.borderVisible);

    // A touch on the background, near its bottom-left corner, hides the border.
    touch(editor.backLayout, MotionEvent.ACTION_DOWN, 1, editor.backLayout.getHeight() - 1);
    assertFalse(text.borderVisible);
  }

  @Test
  public void photoPansWithOneFingerAndScalesWithTwo() {
    Edit_Photo_Activity editor = openEditor();
    // A one-finger drag of 15 across moves the photo by 15.
    drag(editor.photoView, 15, 5);
    assertEquals(15, editor.photoView.getTranslationX(), 0.01);
    long now = SystemClock.uptimeMillis();
    MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
    ids[1].id = 1;
    // ACTION_POINTER_DOWN | 1 << 8 puts pointer index 1 into the action's pointer-index bits.
    // Pointer 0 stays at x=10 while pointer 1 goes from x=60 to x=110, so the spacing doubles from
    // 50 to 100.
    for (float[] step : new float[][] {{MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 50}, {MotionEvent.ACTION_MOVE, 100}}) {
      MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
      at[0].x = 10;
      at[1].x = 10 + step[1];
      // After the coordinates come meta state 0, button state 0, x and y precision 1, device 0,
      // edge flags 0, source 0 and flags 0.
      editor.photoView.dispatchTouchEvent(MotionEvent.obtain(now, now, (int) step[0], 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }
    // Starting from scale 1, doubling the spacing doubles the scale.
    assertEquals(2, editor.photoView.getScaleX(), 0.01);
  }

  @Test
  public void mainFrameIsSquare() {
    Edit_Photo_Activity editor = openEditor();
    // A positive width shows the frame has been laid out before the squareness check.
    assertTrue(editor.mainFrame.getWidth() > 0);
    assertEquals(editor.mainFrame.getWidth(), editor.mainFrame.getHeight());
  }

  @Test
  public void saveWritesAJpegAndTheShareScreenSharesIt() {
    // Mounted external storage is needed for this save to succeed.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    Edit_Photo_Activity editor = openEditor();
    Toolbar toolbar = editor.findViewById(R.id.toolbar);
    // Runs the toolbar's save item as if it were tapped.
    toolbar.getMenu().performIdentifierAction(R.id.save, 0);
    File saved = new File(editor.imagePath);
    // The JPEG lands in a "Glass Photo Frame" folder at the root of external storage.
    assertEquals(new File(Environment.getExternalStorageDirectory(), "Glass Photo Frame"), saved.getParentFile());
    BitmapFactory.Options options = new BitmapFactory.Options();
    // decodeFile fills options.outMimeType and outWidth from the written file.
    BitmapFactory.decodeFile(saved.getPath(), options);
    assertEquals("image/jpeg", options.outMimeType);
    // The saved image has the main frame's width.
    assertEquals(editor.mainFrame.getWidth(), options.outWidth);

    // Saving then opens the share screen, which shows the image at the same width.
    Intent next = shadowOf(editor).getNextStartedActivity();
    assertEquals(View_Share_Photo_Activity.class.getName(), next.getComponent().getClassName());
    View_Share_Photo_Activity share = Robolectric.buildActivity(View_Share_Photo_Activity.class, next).setup().get();
    assertEquals(options.outWidth, ((BitmapDrawable) ((android.widget.ImageView) share.findViewById(R.id.iv_saved)).getDrawable()).getBitmap().getWidth());
    share.findViewById(R.id.share).performClick();
    // The share button starts a chooser that wraps the real ACTION_SEND in EXTRA_INTENT.
    Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("image/jpeg", send.getType());
    Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
    // The stream is a content URI under the app's FileProvider authority.
    assertEquals("com.belvalor.glassphotoframe.provider", stream.getAuthority());
    // Idling lets the native ad load and fill its placeholder.
    idle();
    FrameLayout placeholder = share.findViewById(R.id.fl_adplaceholder);
    assertEquals(View.VISIBLE, share.adContainer.getVisibility());
    assertEquals("Test native ad", ((TextView) placeholder.findViewById(R.id.ad_headline)).getText().toString());
  }

  @Test
  public void aSaveThatCannotBeWrittenSaysSoAndOpensNoShareScreen() throws Exception {
    Edit_Photo_Activity editor = openEditor();
    Toolbar toolbar = editor.findViewById(R.id.toolbar);
    // First attempt: storage unmounted.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
    toolbar.getMenu().performIdentifierAction(R.id.save, 0);
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    // A file where the app's folder goes leaves the JPEG nowhere to be written.
    new File(Environment.getExternalStorageDirectory(), "Glass Photo Frame").createNewFile();
    toolbar.getMenu().performIdentifierAction(R.id.save, 0);
    // Both failed saves show a toast, the latest with the cannot-save text.
    assertEquals(2, ShadowToast.shownToastCount());
    assertEquals(editor.getString(R.string.toast_cannot_save_image), ShadowToast.getTextOfLatestToast());
    // Neither attempt sets imagePath or starts the share screen.
    assertNull(editor.imagePath);
    assertNull(shadowOf(editor).getNextStartedActivity());
  }

  @Test
  public void myCreationsListsTheSavedJpegs() throws Exception {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    Main_Activity main = MainActivityTest.start(true);
    Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    // Saves straight through the static helper, which returns the written file's path.
    Edit_Photo_Activity.saveBitmapToGallery(main, photo, "one");
    String second = Edit_Photo_Activity.saveBitmapToGallery(main, photo, "two");
    // A non-JPEG file in the same folder must be left out of the grid.
    new File(new File(second).getParentFile(), "notes.txt").createNewFile();
    main.findViewById(R.id.mycreations).performClick();
    My_Creation_Grid_Activity grid = Robolectric.buildActivity(My_Creation_Grid_Activity.class,
        shadowOf(main).getNextStartedActivity()).setup().get();
    // Two JPEGs and one text file give two grid entries.
    assertEquals(2, ((GridView) grid.findViewById(R.id.gv_creations)).getAdapter().getCount());
  }

  @Test
  public void toolbarBackClosesTheEditor() {
    Edit_Photo_Activity editor = openEditor();
    Toolbar toolbar = editor.findViewById(R.id.toolbar);
    // The toolbar's up button is an ImageButton child, and clicking it must finish the editor.
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) {
        toolbar.getChildAt(i).performClick();
      }
    }
    assertTrue(editor.isFinishing());
  }
}
