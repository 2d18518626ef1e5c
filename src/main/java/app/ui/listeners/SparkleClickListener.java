/*
 * Fills the editing activity's sticker strip with sparkle images when its button is clicked. Each
 * click clears the activity's borders and sets the panel title to the sparkle string in the
 * sticker font. It then builds a fresh list of 85 sparkle drawables, stores a new adapter for it
 * on the activity and attaches it to the recycler view with a horizontal layout. The activity
 * holds all shared state, and this handler overwrites the same adapter slot the captions handler
 * uses.
 */
package app.ui.listeners;

import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvalor.glassphotoframe.Edit_Photo_Activity;
import com.belvalor.glassphotoframe.R;

import com.photoframe.editor.model.StickerItem;

import java.util.ArrayList;

/**
 * Keeps only the activity, so every click rebuilds the whole list and adapter rather than reusing
 * an earlier one.
 */
public class SparkleClickListener implements View.OnClickListener {
  /**
   * Final and set once by the constructor; a null activity would fail at the first call in
   * onClick.
   */
  public final Edit_Photo_Activity activity;

  public SparkleClickListener(Edit_Photo_Activity edit_photo_activity) {
    activity=edit_photo_activity;
  }

  /**
   * The adapter has to be stored on the activity before the last line reads it back, so the store
   * and the attach must stay in this order.
   */
  @Override
  public void onClick(View v) {
    // Runs first, so the border state is reset even if loading the typeface or building the list
    // later throws.
    activity.clearBorders();
    Edit_Photo_Activity.getTitleView(activity).setText(activity.getResources().getString(R.string.sparkle));
    // The font file is read from assets on every click; an asset path that cannot be loaded throws
    // here, leaving the title text changed but the strip unchanged.
    Edit_Photo_Activity.getTitleView(activity).setTypeface(Typeface.createFromAsset(activity.getAssets(), StickerItem.fontPath));
    // A new list per click; the adds below fill it to 85 entries in the order they appear.
    ArrayList<StickerItem> sparkle = new ArrayList<>();
    // The numbering here has no gaps: index i holds sparkle_ number i plus one, so index 0 is
    // sparkle_00001.
    sparkle.add(new StickerItem(R.drawable.sparkle_00001));
    sparkle.add(new StickerItem(R.drawable.sparkle_00002));
    sparkle.add(new StickerItem(R.drawable.sparkle_00003));
    sparkle.add(new StickerItem(R.drawable.sparkle_00004));
    sparkle.add(new StickerItem(R.drawable.sparkle_00005));
    sparkle.add(new StickerItem(R.drawable.sparkle_00006));
    sparkle.add(new StickerItem(R.drawable.sparkle_00007));
    sparkle.add(new StickerItem(R.drawable.sparkle_00008));
    sparkle.add(new StickerItem(R.drawable.sparkle_00009));
    sparkle.add(new StickerItem(R.drawable.sparkle_00010));
    sparkle.add(new StickerItem(R.drawable.sparkle_00011));
    sparkle.add(new StickerItem(R.drawable.sparkle_00012));
    sparkle.add(new StickerItem(R.drawable.sparkle_00013));
    sparkle.add(new StickerItem(R.drawable.sparkle_00014));
    sparkle.add(new StickerItem(R.drawable.sparkle_00015));
    sparkle.add(new StickerItem(R.drawable.sparkle_00016));
    sparkle.add(new StickerItem(R.drawable.sparkle_00017));
    sparkle.add(new StickerItem(R.drawable.sparkle_00018));
    sparkle.add(new StickerItem(R.drawable.sparkle_00019));
    sparkle.add(new StickerItem(R.drawable.sparkle_00020));
    sparkle.add(new StickerItem(R.drawable.sparkle_00021));
    sparkle.add(new StickerItem(R.drawable.sparkle_00022));
    sparkle.add(new StickerItem(R.drawable.sparkle_00023));
    sparkle.add(new StickerItem(R.drawable.sparkle_00024));
    sparkle.add(new StickerItem(R.drawable.sparkle_00025));
    sparkle.add(new StickerItem(R.drawable.sparkle_00026));
    sparkle.add(new StickerItem(R.drawable.sparkle_00027));
    sparkle.add(new StickerItem(R.drawable.sparkle_00028));
    sparkle.add(new StickerItem(R.drawable.sparkle_00029));
    sparkle.add(new StickerItem(R.drawable.sparkle_00030));
    sparkle.add(new StickerItem(R.drawable.sparkle_00031));
    sparkle.add(new StickerItem(R.drawable.sparkle_00032));
    sparkle.add(new StickerItem(R.drawable.sparkle_00033));
    sparkle.add(new StickerItem(R.drawable.sparkle_00034));
    sparkle.add(new StickerItem(R.drawable.sparkle_00035));
    sparkle.add(new StickerItem(R.drawable.sparkle_00036));
    sparkle.add(new StickerItem(R.drawable.sparkle_00037));
    sparkle.add(new StickerItem(R.drawable.sparkle_00038));
    sparkle.add(new StickerItem(R.drawable.sparkle_00039));
    sparkle.add(new StickerItem(R.drawable.sparkle_00040));
    sparkle.add(new StickerItem(R.drawable.sparkle_00041));
    sparkle.add(new StickerItem(R.drawable.sparkle_00042));
    sparkle.add(new StickerItem(R.drawable.sparkle_00043));
    sparkle.add(new StickerItem(R.drawable.sparkle_00044));
    sparkle.add(new StickerItem(R.drawable.sparkle_00045));
    sparkle.add(new StickerItem(R.drawable.sparkle_00046));
    sparkle.add(new StickerItem(R.drawable.sparkle_00047));
    sparkle.add(new StickerItem(R.drawable.sparkle_00048));
    sparkle.add(new StickerItem(R.drawable.sparkle_00049));
    sparkle.add(new StickerItem(R.drawable.sparkle_00050));
    sparkle.add(new StickerItem(R.drawable.sparkle_00051));
    sparkle.add(new StickerItem(R.drawable.sparkle_00052));
    sparkle.add(new StickerItem(R.drawable.sparkle_00053));
    sparkle.add(new StickerItem(R.drawable.sparkle_00054));
    sparkle.add(new StickerItem(R.drawable.sparkle_00055));
    sparkle.add(new StickerItem(R.drawable.sparkle_00056));
    sparkle.add(new StickerItem(R.drawable.sparkle_00057));
    sparkle.add(new StickerItem(R.drawable.sparkle_00058));
    sparkle.add(new StickerItem(R.drawable.sparkle_00059));
    sparkle.add(new StickerItem(R.drawable.sparkle_00060));
    sparkle.add(new StickerItem(R.drawable.sparkle_00061));
    sparkle.add(new StickerItem(R.drawable.sparkle_00062));
    sparkle.add(new StickerItem(R.drawable.sparkle_00063));
    sparkle.add(new StickerItem(R.drawable.sparkle_00064));
    sparkle.add(new StickerItem(R.drawable.sparkle_00065));
    sparkle.add(new StickerItem(R.drawable.sparkle_00066));
    sparkle.add(new StickerItem(R.drawable.sparkle_00067));
    sparkle.add(new StickerItem(R.drawable.sparkle_00068));
    sparkle.add(new StickerItem(R.drawable.sparkle_00069));
    sparkle.add(new StickerItem(R.drawable.sparkle_00070));
    sparkle.add(new StickerItem(R.drawable.sparkle_00071));
    sparkle.add(new StickerItem(R.drawable.sparkle_00072));
    sparkle.add(new StickerItem(R.drawable.sparkle_00073));
    sparkle.add(new StickerItem(R.drawable.sparkle_00074));
    sparkle.add(new StickerItem(R.drawable.sparkle_00075));
    sparkle.add(new StickerItem(R.drawable.sparkle_00076));
    sparkle.add(new StickerItem(R.drawable.sparkle_00077));
    sparkle.add(new StickerItem(R.drawable.sparkle_00078));
    sparkle.add(new StickerItem(R.drawable.sparkle_00079));
    sparkle.add(new StickerItem(R.drawable.sparkle_00080));
    sparkle.add(new StickerItem(R.drawable.sparkle_00081));
    sparkle.add(new StickerItem(R.drawable.sparkle_00082));
    sparkle.add(new StickerItem(R.drawable.sparkle_00083));
    sparkle.add(new StickerItem(R.drawable.sparkle_00084));
    // The last entry, index 84; adding or removing an entry above shifts every later index by one.
    sparkle.add(new StickerItem(R.drawable.sparkle_00085));
    // Overwrites the adapter the activity held before, such as the captions adapter; activity.new
    // is needed because StickerAdapter is an inner class tied to this activity.
    Edit_Photo_Activity.setStickerAdapter(activity,activity.new StickerAdapter(sparkle));
    // A new horizontal, non-reversed layout manager each time, which starts the strip again at its
    // first item.
    activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    // Attaches the adapter just stored, so the activity and the recycler view share one adapter
    // object.
    activity.recyclerView.setAdapter(Edit_Photo_Activity.getStickerAdapter(activity));
  }
}
