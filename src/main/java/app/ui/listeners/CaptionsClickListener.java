/*
 * Fills the editing activity's sticker strip with caption images when its button is clicked. Each
 * click clears the activity's borders and retitles the panel with the captions string in the
 * sticker font. It then builds a new list of caption drawables, wraps it in a new adapter stored
 * on the activity, and attaches that adapter to the activity's recycler view with a horizontal
 * layout. The activity is the only shared state, and the listener keeps no data between clicks.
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
 * Holds nothing but the activity reference, so repeated clicks produce identical strips and
 * nothing from an earlier click is reused.
 */
public class CaptionsClickListener implements View.OnClickListener {
  /**
   * Final and set once by the constructor; every call in onClick goes through it, so a null
   * activity fails at the first call, clearBorders.
   */
  public final Edit_Photo_Activity activity;

  /**
   * Stores the activity only; nothing is loaded or built until the first click.
   */
  public CaptionsClickListener(Edit_Photo_Activity edit_photo_activity) {
    activity=edit_photo_activity;
  }

  /**
   * Runs in a fixed order: borders cleared, title changed, list built, adapter stored, then layout
   * manager and adapter attached. The adapter must be stored before it is read back at the end,
   * because the recycler view receives whatever getStickerAdapter returns.
   */
  @Override
  public void onClick(View v) {
    // Runs before anything else changes, so the activity's border state is reset even if a later
    // step in this method throws.
    activity.clearBorders();
    // The title text comes from string resources, so it follows the device locale; the next call
    // then restyles the same view.
    Edit_Photo_Activity.getTitleView(activity).setText(activity.getResources().getString(R.string.captions));
    // The typeface is loaded from assets on each click; a bad fontPath throws here, before the
    // list is built.
    Edit_Photo_Activity.getTitleView(activity).setTypeface(Typeface.createFromAsset(activity.getAssets(), StickerItem.fontPath));
    // A new list on every click, filled by the adds below to 158 entries; list order is exactly
    // the order of the adds.
    ArrayList<StickerItem> captions = new ArrayList<>();
    // Each item wraps only a drawable resource id; index 0 holds text_00001, and the ids rise by
    // one per index up to text_00014 at index 13.
    captions.add(new StickerItem(R.drawable.text_00001));
    captions.add(new StickerItem(R.drawable.text_00002));
    captions.add(new StickerItem(R.drawable.text_00003));
    captions.add(new StickerItem(R.drawable.text_00004));
    captions.add(new StickerItem(R.drawable.text_00005));
    captions.add(new StickerItem(R.drawable.text_00006));
    captions.add(new StickerItem(R.drawable.text_00007));
    captions.add(new StickerItem(R.drawable.text_00008));
    captions.add(new StickerItem(R.drawable.text_00009));
    captions.add(new StickerItem(R.drawable.text_00010));
    captions.add(new StickerItem(R.drawable.text_00011));
    captions.add(new StickerItem(R.drawable.text_00012));
    captions.add(new StickerItem(R.drawable.text_00013));
    captions.add(new StickerItem(R.drawable.text_00014));
    // The numbering skips text_00015 here, so from this line on index equals number minus two:
    // index 14 holds text_00016 and the last index, 157, holds text_00159. Any mapping from
    // position back to resource number has to account for this offset.
    captions.add(new StickerItem(R.drawable.text_00016));
    captions.add(new StickerItem(R.drawable.text_00017));
    captions.add(new StickerItem(R.drawable.text_00018));
    captions.add(new StickerItem(R.drawable.text_00019));
    captions.add(new StickerItem(R.drawable.text_00020));
    captions.add(new StickerItem(R.drawable.text_00021));
    captions.add(new StickerItem(R.drawable.text_00022));
    captions.add(new StickerItem(R.drawable.text_00023));
    captions.add(new StickerItem(R.drawable.text_00024));
    captions.add(new StickerItem(R.drawable.text_00025));
    captions.add(new StickerItem(R.drawable.text_00026));
    captions.add(new StickerItem(R.drawable.text_00027));
    captions.add(new StickerItem(R.drawable.text_00028));
    captions.add(new StickerItem(R.drawable.text_00029));
    captions.add(new StickerItem(R.drawable.text_00030));
    captions.add(new StickerItem(R.drawable.text_00031));
    captions.add(new StickerItem(R.drawable.text_00032));
    captions.add(new StickerItem(R.drawable.text_00033));
    captions.add(new StickerItem(R.drawable.text_00034));
    captions.add(new StickerItem(R.drawable.text_00035));
    captions.add(new StickerItem(R.drawable.text_00036));
    captions.add(new StickerItem(R.drawable.text_00037));
    captions.add(new StickerItem(R.drawable.text_00038));
    captions.add(new StickerItem(R.drawable.text_00039));
    captions.add(new StickerItem(R.drawable.text_00040));
    captions.add(new StickerItem(R.drawable.text_00041));
    captions.add(new StickerItem(R.drawable.text_00042));
    captions.add(new StickerItem(R.drawable.text_00043));
    captions.add(new StickerItem(R.drawable.text_00044));
    captions.add(new StickerItem(R.drawable.text_00045));
    captions.add(new StickerItem(R.drawable.text_00046));
    captions.add(new StickerItem(R.drawable.text_00047));
    captions.add(new StickerItem(R.drawable.text_00048));
    captions.add(new StickerItem(R.drawable.text_00049));
    captions.add(new StickerItem(R.drawable.text_00050));
    captions.add(new StickerItem(R.drawable.text_00051));
    captions.add(new StickerItem(R.drawable.text_00052));
    captions.add(new StickerItem(R.drawable.text_00053));
    captions.add(new StickerItem(R.drawable.text_00054));
    captions.add(new StickerItem(R.drawable.text_00055));
    captions.add(new StickerItem(R.drawable.text_00056));
    captions.add(new StickerItem(R.drawable.text_00057));
    captions.add(new StickerItem(R.drawable.text_00058));
    captions.add(new StickerItem(R.drawable.text_00059));
    captions.add(new StickerItem(R.drawable.text_00060));
    captions.add(new StickerItem(R.drawable.text_00061));
    captions.add(new StickerItem(R.drawable.text_00062));
    captions.add(new StickerItem(R.drawable.text_00063));
    captions.add(new StickerItem(R.drawable.text_00064));
    captions.add(new StickerItem(R.drawable.text_00065));
    captions.add(new StickerItem(R.drawable.text_00066));
    captions.add(new StickerItem(R.drawable.text_00067));
    captions.add(new StickerItem(R.drawable.text_00068));
    captions.add(new StickerItem(R.drawable.text_00069));
    captions.add(new StickerItem(R.drawable.text_00070));
    captions.add(new StickerItem(R.drawable.text_00071));
    captions.add(new StickerItem(R.drawable.text_00072));
    captions.add(new StickerItem(R.drawable.text_00073));
    captions.add(new StickerItem(R.drawable.text_00074));
    captions.add(new StickerItem(R.drawable.text_00075));
    captions.add(new StickerItem(R.drawable.text_00076));
    captions.add(new StickerItem(R.drawable.text_00077));
    captions.add(new StickerItem(R.drawable.text_00078));
    captions.add(new StickerItem(R.drawable.text_00079));
    captions.add(new StickerItem(R.drawable.text_00080));
    captions.add(new StickerItem(R.drawable.text_00081));
    captions.add(new StickerItem(R.drawable.text_00082));
    captions.add(new StickerItem(R.drawable.text_00083));
    captions.add(new StickerItem(R.drawable.text_00084));
    captions.add(new StickerItem(R.drawable.text_00085));
    captions.add(new StickerItem(R.drawable.text_00086));
    captions.add(new StickerItem(R.drawable.text_00087));
    captions.add(new StickerItem(R.drawable.text_00088));
    captions.add(new StickerItem(R.drawable.text_00089));
    captions.add(new StickerItem(R.drawable.text_00090));
    captions.add(new StickerItem(R.drawable.text_00091));
    captions.add(new StickerItem(R.drawable.text_00092));
    captions.add(new StickerItem(R.drawable.text_00093));
    captions.add(new StickerItem(R.drawable.text_00094));
    captions.add(new StickerItem(R.drawable.text_00095));
    captions.add(new StickerItem(R.drawable.text_00096));
    captions.add(new StickerItem(R.drawable.text_00097));
    captions.add(new StickerItem(R.drawable.text_00098));
    captions.add(new StickerItem(R.drawable.text_00099));
    captions.add(new StickerItem(R.drawable.text_00100));
    captions.add(new StickerItem(R.drawable.text_00101));
    captions.add(new StickerItem(R.drawable.text_00102));
    captions.add(new StickerItem(R.drawable.text_00103));
    captions.add(new StickerItem(R.drawable.text_00104));
    captions.add(new StickerItem(R.drawable.text_00105));
    captions.add(new StickerItem(R.drawable.text_00106));
    captions.add(new StickerItem(R.drawable.text_00107));
    captions.add(new StickerItem(R.drawable.text_00108));
    captions.add(new StickerItem(R.drawable.text_00109));
    captions.add(new StickerItem(R.drawable.text_00110));
    captions.add(new StickerItem(R.drawable.text_00111));
    captions.add(new StickerItem(R.drawable.text_00112));
    captions.add(new StickerItem(R.drawable.text_00113));
    captions.add(new StickerItem(R.drawable.text_00114));
    captions.add(new StickerItem(R.drawable.text_00115));
    captions.add(new StickerItem(R.drawable.text_00116));
    captions.add(new StickerItem(R.drawable.text_00117));
    captions.add(new StickerItem(R.drawable.text_00118));
    captions.add(new StickerItem(R.drawable.text_00119));
    captions.add(new StickerItem(R.drawable.text_00120));
    captions.add(new StickerItem(R.drawable.text_00121));
    captions.add(new StickerItem(R.drawable.text_00122));
    captions.add(new StickerItem(R.drawable.text_00123));
    captions.add(new StickerItem(R.drawable.text_00124));
    captions.add(new StickerItem(R.drawable.text_00125));
    captions.add(new StickerItem(R.drawable.text_00126));
    captions.add(new StickerItem(R.drawable.text_00127));
    captions.add(new StickerItem(R.drawable.text_00128));
    captions.add(new StickerItem(R.drawable.text_00129));
    captions.add(new StickerItem(R.drawable.text_00130));
    captions.add(new StickerItem(R.drawable.text_00131));
    captions.add(new StickerItem(R.drawable.text_00132));
    captions.add(new StickerItem(R.drawable.text_00133));
    captions.add(new StickerItem(R.drawable.text_00134));
    captions.add(new StickerItem(R.drawable.text_00135));
    captions.add(new StickerItem(R.drawable.text_00136));
    captions.add(new StickerItem(R.drawable.text_00137));
    captions.add(new StickerItem(R.drawable.text_00138));
    captions.add(new StickerItem(R.drawable.text_00139));
    captions.add(new StickerItem(R.drawable.text_00140));
    captions.add(new StickerItem(R.drawable.text_00141));
    captions.add(new StickerItem(R.drawable.text_00142));
    captions.add(new StickerItem(R.drawable.text_00143));
    captions.add(new StickerItem(R.drawable.text_00144));
    captions.add(new StickerItem(R.drawable.text_00145));
    captions.add(new StickerItem(R.drawable.text_00146));
    captions.add(new StickerItem(R.drawable.text_00147));
    captions.add(new StickerItem(R.drawable.text_00148));
    captions.add(new StickerItem(R.drawable.text_00149));
    captions.add(new StickerItem(R.drawable.text_00150));
    captions.add(new StickerItem(R.drawable.text_00151));
    captions.add(new StickerItem(R.drawable.text_00152));
    captions.add(new StickerItem(R.drawable.text_00153));
    captions.add(new StickerItem(R.drawable.text_00154));
    captions.add(new StickerItem(R.drawable.text_00155));
    captions.add(new StickerItem(R.drawable.text_00156));
    captions.add(new StickerItem(R.drawable.text_00157));
    captions.add(new StickerItem(R.drawable.text_00158));
    // The last add; inserting or removing an entry anywhere above shifts the index of every later
    // item.
    captions.add(new StickerItem(R.drawable.text_00159));
    // Replaces whatever adapter the activity held before, such as one set by the sparkle listener.
    // The activity.new form is required because StickerAdapter is an inner class bound to this
    // activity instance.
    Edit_Photo_Activity.setStickerAdapter(activity,activity.new StickerAdapter(captions));
    // A new horizontal, non-reversed layout manager is set on each click; a fresh manager starts
    // at the first item, so the strip returns to its start instead of keeping the previous scroll
    // offset.
    activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    // Reads back the adapter stored two lines up instead of holding a local reference, so the
    // recycler view and the activity's stored adapter are the same object.
    activity.recyclerView.setAdapter(Edit_Photo_Activity.getStickerAdapter(activity));
  }
}
