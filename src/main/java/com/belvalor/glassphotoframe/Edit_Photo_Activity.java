/*
 * Runs the photo editing screen: it shows the shared StickerItem.photoBitmap, applies a chosen
 * effect to it, and layers frames, image stickers and text stickers over it. One horizontal
 * RecyclerView serves three tabs, and each tab click swaps in a freshly built frame, sticker or
 * effect adapter. Text goes through a round trip to Text_Activity under request code 9082, and the
 * pendingTextEdit flag decides whether the result updates the topmost sticker or adds a new one.
 * Finishing leads through an interstitial ad, or straight through when none is loaded, to
 * View_Share_Photo_Activity with imagePath. Static accessors let the separate listener classes
 * read and replace this activity's fields.
 */
package com.belvalor.glassphotoframe;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.photoframe.editor.filter.BlurFilter;
import com.photoframe.editor.filter.ColorBoostFilter;
import com.photoframe.editor.filter.ContrastFilter;
import com.photoframe.editor.filter.FilterAdapter;
import com.photoframe.editor.filter.FilterItem;
import com.photoframe.editor.filter.SaturationFilter;
import com.photoframe.editor.filter.SepiaFilter;
import com.photoframe.editor.filter.SharpenFilter;
import com.photoframe.editor.filter.VignetteFilter;
import com.photoframe.editor.touch.PhotoTouchListener;
import com.photoframe.editor.model.StickerItem;
import com.photoframe.editor.sticker.ComponentInfo;
import com.photoframe.editor.sticker.StickerView;
import com.photoframe.editor.sticker.TextInfo;
import com.photoframe.editor.sticker.TextStickerView;
import app.ui.listeners.BackClickListener;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.CaptionsClickListener;
import app.ui.listeners.ComponentTouchListener;
import app.ui.listeners.ConfirmClickListener;
import app.ui.listeners.AdLoadListener;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.MenuItemListener;
import app.ui.listeners.SparkleClickListener;
import app.ui.listeners.StickerClickListener;

import d.a.a.a.a.b_2;
import d.a.a.a.a.c_2;
import d.a.a.a.a.d_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Edit Photo Activity - With INTERSTITIAL AD
 */
@SuppressLint({"WrongConstant", "ResourceType", "LongLogTag", "NewApi", "StaticFieldLeak","ClickableViewAccessibility","SetTextI18n", "InlinedApi"})
public class Edit_Photo_Activity extends BaseActivity implements FilterAdapter.FilterListener, StickerView.StickerViewListener, TextStickerView.TextStickerListener {

    // Starts empty and backs the adapter set in onCreate, so the bottom strip shows nothing until
    // one of the tab buttons is tapped.
    public ArrayList<FilterItem> filterL = new ArrayList<>();
    // Path handed to the share screen by onAdClosed; it is null until setImagePath or a direct
    // write fills it.
    public String imagePath;
    public ImageView photoView, stickerButton, effectButton, backgroundButton, textButton,sparkleButton,addTextButton;
    public RecyclerView recyclerView;
    public TextView titleText;

    public RelativeLayout backLayout;

    public RelativeLayout stickerContainer;
    public RelativeLayout photoLayout;

    // Overwritten by both adapters' onBindViewHolder with each item as it is bound, so after
    // scrolling it holds the last bound item rather than a chosen one.
    public StickerItem currentSticker;
    public FrameAdapter frameAdapter;
    public StickerAdapter stickerAdapter;
    public CustomSquareLayout mainFrame;
    public FilterAdapter filterAdapter;

    // The view from the latest onTouchDown, kept so a touch on a different sticker can be told
    // apart from a repeat touch.
    public View currentView;
    public ImageView frameImage;
    // Built once in onCreate with this activity; onFilterSelected hands it each chosen filter and
    // reads the processed bitmap back from it.
    public b_2 effectManager;

    // Created and loaded in onCreate; showAdOrProceed checks its loaded state to choose between
    // showing it and going straight to the share screen.
    public InterstitialAd adManager;
    // Set by onTextEdit and cleared by onActivityResult on both success and cancel for request
    // 9082; openNewTextEditor leaves it alone, so a new text relies on it already being false.
    public boolean pendingTextEdit = false;
    // The screen width in pixels, measured by the first editor; 0 until then.
    public static int screenWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or each lookup returns null and
        // the listener wiring fails.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        // screenWidth is filled from the display width only while it is still 0, so every later
        // creation of this activity reuses the first measured value.
        if (screenWidth == 0) {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
        }

        mainFrame =  findViewById(R.id.main_frm);

        photoLayout = findViewById(R.id.rlphoto);
        photoView = findViewById(R.id.rlend);

        Toolbar toolbar = findViewById(R.id.toolbar);

        titleText = toolbar.findViewById(R.id.toolbar_title);

        toolbar.inflateMenu(R.menu.editmenu);
        // The toolbar title font is loaded from the asset path in StickerItem.fontPath; each tab
        // click reloads the same font when it changes the title.
        titleText.setTypeface(Typeface.createFromAsset(
                getAssets(), StickerItem.fontPath));
        stickerContainer = findViewById(R.id.txt_stkr_rel);
        frameImage = findViewById(R.id.ivframe);
        recyclerView = findViewById(R.id.rvselect);
        backLayout = findViewById(R.id.rlback);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false));

        backgroundButton = findViewById(R.id.icbackground);
        backgroundButton.setOnClickListener(new FrameTabClickListener());
        effectButton = findViewById(R.id.iceffect);
        effectButton.setOnClickListener(new EffectTabClickListener());
        stickerButton = findViewById(R.id.icsticker);
        stickerButton.setOnClickListener(new StickerTabClickListener());
        textButton = findViewById(R.id.icabc);
        // Touches on the background layout go to ComponentTouchListener, while the caption,
        // sparkle and text buttons each get a listener built around this activity.
        backLayout.setOnTouchListener(new ComponentTouchListener(this));
        textButton.setOnClickListener(new CaptionsClickListener(this));
        sparkleButton=findViewById(R.id.icsparkle);
        sparkleButton.setOnClickListener(new SparkleClickListener(this));
        addTextButton = findViewById(R.id.ictext);
        addTextButton.setOnClickListener(new ConfirmClickListener(this));

        // The empty filterL gives the strip a valid adapter from the start; the tab listeners
        // later replace it along with the layout manager.
        recyclerView.setAdapter(new FilterAdapter(this, filterL));

        // effectManager must exist before onFilterSelected can run, since that method writes into
        // it and reads from it without a null check.
        effectManager = new b_2(this);
        photoView.setOnTouchListener(new PhotoTouchListener());

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        // The photo comes from the static StickerItem.photoBitmap, which has to be set before this
        // activity starts; effects are also computed from that same bitmap.
        photoView.setImageBitmap(StickerItem.photoBitmap);


        toolbar.setOnMenuItemClickListener(new MenuItemListener(this));

        // The ad is built with this activity as context, given the interstitial unit id from
        // resources and an AdLoadListener, then loaded only when no load is in progress and none
        // is already loaded.
        adManager = new InterstitialAd(this);

        // Set Ad Unit ID
        adManager.setAdUnitId(getString(R.string.ad_id_interstitial));

        // Set ad listener to handle ad events
        adManager.setAdListener(new AdLoadListener(this));

        // Load the first ad immediately
        if (!adManager.isLoading() && !adManager.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adManager.loadAd(adRequest);
        }
    }

    // Shows the interstitial when one is loaded; otherwise calls onAdClosed at once, so the share
    // screen opens without waiting for an ad.
    public static void showAdOrProceed(Edit_Photo_Activity activity) {
        InterstitialAd interstitialAd = activity.adManager;
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            activity.onAdClosed();
        }
    }

    // Lets code outside this class reach the share step through the activity instance.
    public static void notifyAdClosed(Edit_Photo_Activity activity) {
        activity.onAdClosed();
    }

    // This is the single continuation point after an interstitial, reached directly or through
    // notifyAdClosed. It opens the share screen on the saved file.
    public final void onAdClosed() {
        // Builds the share intent with the current imagePath under the extra key "imagePath"; if
        // imagePath was never set, the extra carries null.
        startActivity(new Intent(this, View_Share_Photo_Activity.class).putExtra("imagePath", getImagePath(this)));
    }

    @Override
    public void onTouchDown(View view) {
        // Every touch first hides all sticker borders, then remembers the touched view as the
        // current one when it differs from the last.
        clearBorders();
        if (view != currentView) {
            clearBorders();
            currentView = view;
        }
        if (currentView instanceof StickerView) {
        }
    }

    @Override
    public void onTouchUp(View view) {
    }

    @Override
    public void onBackPressed() {
        // finish runs after the default back handling, closing this editor.
        super.onBackPressed();
        finish();
    }


    // Opens the frames tab: it retitles the toolbar and builds a new list of the 28 glass
    // drawables in order each time it is clicked.
    class FrameTabClickListener implements View.OnClickListener {
        public FrameTabClickListener() {
        }

        @Override
        public void onClick(View view) {
            clearBorders();
            Edit_Photo_Activity.this.getTitleView(Edit_Photo_Activity.this).setText(
                    Edit_Photo_Activity.this.getResources().getString(R.string.frames));
            Edit_Photo_Activity.this.getTitleView(Edit_Photo_Activity.this).setTypeface(
                    Typeface.createFromAsset(getAssets(), StickerItem.fontPath));
            List<StickerItem> framesList = new ArrayList();
            framesList.add(new StickerItem(R.drawable.glass1));
            framesList.add(new StickerItem(R.drawable.glass2));
            framesList.add(new StickerItem(R.drawable.glass3));
            framesList.add(new StickerItem(R.drawable.glass4));
            framesList.add(new StickerItem(R.drawable.glass5));
            framesList.add(new StickerItem(R.drawable.glass6));
            framesList.add(new StickerItem(R.drawable.glass7));
            framesList.add(new StickerItem(R.drawable.glass8));
            framesList.add(new StickerItem(R.drawable.glass9));
            framesList.add(new StickerItem(R.drawable.glass10));
            framesList.add(new StickerItem(R.drawable.glass11));
            framesList.add(new StickerItem(R.drawable.glass12));
            framesList.add(new StickerItem(R.drawable.glass13));
            framesList.add(new StickerItem(R.drawable.glass14));
            framesList.add(new StickerItem(R.drawable.glass15));
            framesList.add(new StickerItem(R.drawable.glass16));
            framesList.add(new StickerItem(R.drawable.glass17));
            framesList.add(new StickerItem(R.drawable.glass18));
            framesList.add(new StickerItem(R.drawable.glass19));
            framesList.add(new StickerItem(R.drawable.glass20));
            framesList.add(new StickerItem(R.drawable.glass21));
            framesList.add(new StickerItem(R.drawable.glass22));
            framesList.add(new StickerItem(R.drawable.glass23));
            framesList.add(new StickerItem(R.drawable.glass24));
            framesList.add(new StickerItem(R.drawable.glass25));
            framesList.add(new StickerItem(R.drawable.glass26));
            framesList.add(new StickerItem(R.drawable.glass27));
            framesList.add(new StickerItem(R.drawable.glass28));
            // A fresh adapter and layout manager replace whatever the shared strip held before;
            // the adapter is stored on the activity and read back through getFrameAdapter.
            Edit_Photo_Activity.this.frameAdapter = new FrameAdapter(framesList);
            recyclerView.setLayoutManager(new LinearLayoutManager(Edit_Photo_Activity.this, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(Edit_Photo_Activity.this.getFrameAdapter(Edit_Photo_Activity.this));
        }
    }

    // Opens the stickers tab with a new list of sticker drawables on every click; the list jumps
    // from 00010 to 00018, so adapter positions do not match the numbers in the drawable names.
    class StickerTabClickListener implements View.OnClickListener {
        public StickerTabClickListener() {
        }

        @Override
        public void onClick(View view) {
            clearBorders();
            Edit_Photo_Activity.this.getTitleView(Edit_Photo_Activity.this).setText(Edit_Photo_Activity.this.getResources().getString(R.string.stickers));
            Edit_Photo_Activity.this.getTitleView(Edit_Photo_Activity.this).setTypeface(Typeface.createFromAsset(Edit_Photo_Activity.this.getAssets(), StickerItem.fontPath));
            List<StickerItem> stickerList = new ArrayList<StickerItem>();
            stickerList.add(new StickerItem(R.drawable.sticker_00001));
            stickerList.add(new StickerItem(R.drawable.sticker_00002));
            stickerList.add(new StickerItem(R.drawable.sticker_00003));
            stickerList.add(new StickerItem(R.drawable.sticker_00004));
            stickerList.add(new StickerItem(R.drawable.sticker_00005));
            stickerList.add(new StickerItem(R.drawable.sticker_00006));
            stickerList.add(new StickerItem(R.drawable.sticker_00007));
            stickerList.add(new StickerItem(R.drawable.sticker_00008));
            stickerList.add(new StickerItem(R.drawable.sticker_00009));
            stickerList.add(new StickerItem(R.drawable.sticker_00010));
            stickerList.add(new StickerItem(R.drawable.sticker_00018));
            stickerList.add(new StickerItem(R.drawable.sticker_00019));
            stickerList.add(new StickerItem(R.drawable.sticker_00020));
            stickerList.add(new StickerItem(R.drawable.sticker_00021));
            stickerList.add(new StickerItem(R.drawable.sticker_00022));
            stickerList.add(new StickerItem(R.drawable.sticker_00023));
            stickerList.add(new StickerItem(R.drawable.sticker_00024));
            stickerList.add(new StickerItem(R.drawable.sticker_00025));
            stickerList.add(new StickerItem(R.drawable.sticker_00026));
            stickerList.add(new StickerItem(R.drawable.sticker_00027));
            stickerList.add(new StickerItem(R.drawable.sticker_00028));
            stickerList.add(new StickerItem(R.drawable.sticker_00029));
            stickerList.add(new StickerItem(R.drawable.sticker_00030));
            stickerList.add(new StickerItem(R.drawable.sticker_00031));
            stickerList.add(new StickerItem(R.drawable.sticker_00032));
            stickerList.add(new StickerItem(R.drawable.sticker_00033));
            stickerList.add(new StickerItem(R.drawable.sticker_00034));
            stickerList.add(new StickerItem(R.drawable.sticker_00035));
            stickerList.add(new StickerItem(R.drawable.sticker_00036));
            stickerList.add(new StickerItem(R.drawable.sticker_00037));
            stickerList.add(new StickerItem(R.drawable.sticker_00038));
            stickerList.add(new StickerItem(R.drawable.sticker_00039));
            stickerList.add(new StickerItem(R.drawable.sticker_00040));
            stickerList.add(new StickerItem(R.drawable.sticker_00041));
            stickerList.add(new StickerItem(R.drawable.sticker_00042));
            stickerList.add(new StickerItem(R.drawable.sticker_00043));
            stickerList.add(new StickerItem(R.drawable.sticker_00044));
            stickerList.add(new StickerItem(R.drawable.sticker_00045));
            stickerList.add(new StickerItem(R.drawable.sticker_00046));
            stickerList.add(new StickerItem(R.drawable.sticker_00047));
            stickerList.add(new StickerItem(R.drawable.sticker_00048));
            stickerList.add(new StickerItem(R.drawable.sticker_00049));
            stickerList.add(new StickerItem(R.drawable.sticker_00050));
            stickerList.add(new StickerItem(R.drawable.sticker_00051));
            stickerList.add(new StickerItem(R.drawable.sticker_00052));
            stickerList.add(new StickerItem(R.drawable.sticker_00053));
            stickerList.add(new StickerItem(R.drawable.sticker_00054));
            stickerList.add(new StickerItem(R.drawable.sticker_00055));
            stickerList.add(new StickerItem(R.drawable.sticker_00056));
            stickerList.add(new StickerItem(R.drawable.sticker_00057));
            stickerList.add(new StickerItem(R.drawable.sticker_00058));
            stickerList.add(new StickerItem(R.drawable.sticker_00059));
            stickerList.add(new StickerItem(R.drawable.sticker_00060));
            stickerList.add(new StickerItem(R.drawable.sticker_00061));
            stickerList.add(new StickerItem(R.drawable.sticker_00062));
            stickerList.add(new StickerItem(R.drawable.sticker_00063));
            // Same swap as the frames tab: new adapter stored on the activity, new horizontal
            // layout manager, then the adapter is read back through getStickerAdapter.
            Edit_Photo_Activity.this.stickerAdapter = new StickerAdapter(stickerList);
            recyclerView.setLayoutManager(new LinearLayoutManager(Edit_Photo_Activity.this, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(Edit_Photo_Activity.this.getStickerAdapter(Edit_Photo_Activity.this));
        }
    }

    // Opens the effects tab with 21 thumbnails; the position of each entry here is the index
    // onFilterSelected switches on, so inserting or reordering entries changes which filter a
    // thumbnail applies.
    class EffectTabClickListener implements View.OnClickListener {
        public EffectTabClickListener() {
        }

        @Override
        public void onClick(View view) {
            clearBorders();
            Edit_Photo_Activity.this.getTitleView(Edit_Photo_Activity.this).setText(getResources().getString(R.string.effects));
            Edit_Photo_Activity.this.getTitleView(Edit_Photo_Activity.this).setTypeface(Typeface.createFromAsset(getAssets(), StickerItem.fontPath));
            ArrayList<FilterItem> eList = new ArrayList<FilterItem>();
            eList.add(new FilterItem(R.drawable.filter_thumb_1, "Original"));
            eList.add(new FilterItem(R.drawable.filter_thumb_2, "Tropic"));
            eList.add(new FilterItem(R.drawable.filter_thumb_3, "Valencia"));
            eList.add(new FilterItem(R.drawable.filter_thumb_4, "Nashville"));
            eList.add(new FilterItem(R.drawable.filter_thumb_5, "B&W"));
            eList.add(new FilterItem(R.drawable.filter_thumb_6, "Lomo"));
            eList.add(new FilterItem(R.drawable.filter_thumb_7, "Autumn"));
            eList.add(new FilterItem(R.drawable.filter_thumb_8, "Fresh"));
            eList.add(new FilterItem(R.drawable.filter_thumb_9, "Elegance"));
            eList.add(new FilterItem(R.drawable.filter_thumb_10, "Mellow"));
            eList.add(new FilterItem(R.drawable.filter_thumb_11, "Time"));
            eList.add(new FilterItem(R.drawable.filter_thumb_12, "Earlybird"));
            eList.add(new FilterItem(R.drawable.filter_thumb_13, "Dark"));
            eList.add(new FilterItem(R.drawable.filter_thumb_14, "Retro"));
            eList.add(new FilterItem(R.drawable.filter_thumb_15, "Twilight"));
            eList.add(new FilterItem(R.drawable.filter_thumb_16, "Inkwell"));
            eList.add(new FilterItem(R.drawable.filter_thumb_17, "Rise"));
            eList.add(new FilterItem(R.drawable.filter_thumb_18, "Myth"));
            eList.add(new FilterItem(R.drawable.filter_thumb_19, "Soft"));
            eList.add(new FilterItem(R.drawable.filter_thumb_20, "Sweet"));
            eList.add(new FilterItem(R.drawable.filter_thumb_21, "Forest"));
            // The FilterAdapter gets this activity as its FilterListener so a tap calls back into
            // onFilterSelected with the tapped position.
            Edit_Photo_Activity.this.filterAdapter = new FilterAdapter(Edit_Photo_Activity.this, eList);
            recyclerView.setLayoutManager(new LinearLayoutManager(Edit_Photo_Activity.this, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(Edit_Photo_Activity.this.getFilterAdapter(Edit_Photo_Activity.this));
        }
    }

    @Override
    public void onFilterSelected(int position) {
        // One d_2 instance is created per call and is only used by positions 8 to 20, each of
        // which first gives it a different decoded drawable.
        d_2 effect = new d_2();
        // Positions 0 to 20 each set a filter; any other position leaves this null, and null is
        // what is then handed to effectManager.
        c_2 filterInstance = null;
        switch (position) {
            case 0:
                // Position 0, labelled "Original", maps to a plain c_2; positions 1 to 7 map to
                // the named filter classes, each built with this activity.
                filterInstance = new c_2();
                break;
            case 1:
                filterInstance = new BlurFilter(this);
                break;
            case 2:
                filterInstance = new ContrastFilter(this);
                break;
            case 3:
                filterInstance = new SaturationFilter(this);
                break;
            case 4:
                filterInstance = new VignetteFilter(this);
                break;
            case 5:
                filterInstance = new SepiaFilter(this);
                break;
            case 6:
                filterInstance = new ColorBoostFilter(this);
                break;
            case 7:
                filterInstance = new SharpenFilter(this);
                break;
            case 8:
                // The drawable is decoded at full size on every selection of these positions, so
                // repeated taps decode it again each time.
                effect.a(BitmapFactory.decodeResource(getResources(), R.drawable.pf2));
                filterInstance = effect;
                break;
            case 9:
                effect.a(BitmapFactory.decodeResource(getResources(), R.drawable.pf3));
                filterInstance = effect;
                break;
            case 10:
                effect.a(BitmapFactory.decodeResource(getResources(), R.drawable.pf6));
                filterInstance = effect;
                break;
            case 11:
                effect.a(BitmapFactory.decodeResource(getResources(), R.drawable.pf8));
                filterInstance = effect;
                break;
            case 12:
                effect.a(BitmapFactory.decodeResource(getResources(), R.drawable.pf10));
                filterInstance = effect;
                break;
            case 13:
                effect.a(BitmapFactory.decodeResource(getResources(), R.drawable.pf11));
                filterInstance = effect;
                break;
            case 14:
                effect.a(BitmapFactory.decodeResource(getResources(), R.drawable.pf12));
                filterInstance = effect;
                break;
            case 15:
                effect.a(BitmapFactory.decodeResource(getResources(), R.drawable.pf14));
                filterInstance = effect;
                break;
            case 16:
                effect.a(BitmapFactory.decodeResource(getResources(), R.drawable.pf17));
                filterInstance = effect;
                break;
            case 17:
                effect.a(BitmapFactory.decodeResource(getResources(), R.drawable.pf18));
                filterInstance = effect;
                break;
            case 18:
                effect.a(BitmapFactory.decodeResource(getResources(), R.drawable.pf24));
                filterInstance = effect;
                break;
            case 19:
                effect.a(BitmapFactory.decodeResource(getResources(), R.drawable.pf28));
                filterInstance = effect;
                break;
            case 20:
                effect.a(BitmapFactory.decodeResource(getResources(), R.drawable.pf32));
                filterInstance = effect;
                break;
        }
        // The chosen filter is stored in the manager's field, passed to its member, and the
        // manager is then called with no arguments, in that order, before any bitmap is processed.
        effectManager.c = filterInstance;
        effectManager.a.a(effectManager.c);
        effectManager.a();
        // The filter is always applied to the original StickerItem.photoBitmap, not to the
        // currently displayed image, so effects never stack: picking "Original" after any other
        // effect restores the unfiltered look through c_2.
        photoView.setImageBitmap(effectManager.a(StickerItem.photoBitmap));
    }

    // Hides the selection border on each text or image sticker in the container; children of other
    // types are left alone, and an empty container does nothing.
    public void clearBorders() {
        int childCount = stickerContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = stickerContainer.getChildAt(i);
            if (childAt instanceof TextStickerView) {
                ((TextStickerView) childAt).setBorderVisibility(false);
            }
            if (childAt instanceof StickerView) {
                ((StickerView) childAt).setBorderVisibility(false);
            }
        }
    }

    // Launches Text_Activity for a brand new text box with default styling and an empty string.
    public final void openNewTextEditor() {
        try {
            clearBorders();
            Intent intent = new Intent(this, Text_Activity.class);
            Bundle bundle = new Bundle();
            // The box starts 200 dp square and centered in the photo layout: with a 1080 px wide
            // layout and dpToPx(this, 100) returning 300, X is 540 - 300 = 240, so the 600 px box
            // spans 240 to 840.
            bundle.putInt("X", (photoLayout.getWidth() / 2) - StickerItem.dpToPx(this, 100));
            bundle.putInt("Y", (photoLayout.getHeight() / 2) - StickerItem.dpToPx(this, 100));
            bundle.putInt("wi", StickerItem.dpToPx(this, 200));
            bundle.putInt("he", StickerItem.dpToPx(this, 200));
            // Empty text and font name mark a fresh text; white text at alpha 100 with a black
            // shadow at progress 5, and background alpha 0, are the starting style.
            bundle.putString("text", "");
            bundle.putString("fontName", "");
            bundle.putInt("tColor", Color.WHITE);
            bundle.putInt("tAlpha", 100);
            bundle.putInt("shadowColor", Color.BLACK);
            bundle.putInt("shadowProg", 5);
            bundle.putInt("bgDrawable", 0);
            bundle.putInt("bgColor", Color.BLACK);
            bundle.putInt("bgAlpha", 0);
            bundle.putFloat("rotation", 0.0f);
            // Only the new text path sends "view" as "mosaic"; onTextEdit sends no such key.
            bundle.putString("view", "mosaic");
            intent.putExtras(bundle);
            // Request code 9082 is the one onActivityResult checks; the result is handled there.
            startActivityForResult(intent, 9082);
        } catch (OutOfMemoryError e) {
            // Each listed error or exception is printed and dropped, so a failure here simply
            // leaves the editor unopened with borders already cleared.
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e2) {
            e2.printStackTrace();
        } catch (ActivityNotFoundException e3) {
            e3.printStackTrace();
        } catch (Resources.NotFoundException e4) {
            e4.printStackTrace();
        } catch (NullPointerException e5) {
            e5.printStackTrace();
        } catch (StackOverflowError e6) {
            e6.printStackTrace();
        } catch (IllegalArgumentException e7) {
            e7.printStackTrace();
        }
    }

    // Adds an image sticker for the given drawable resource on top of every existing sticker in
    // the container.
    public void addSticker(int drawableResId) {
        try {
            clearBorders();
            ComponentInfo componentInfo = new ComponentInfo();
            // The sticker is 140 dp square and centered: with a 1080 px wide layout and
            // dpToPx(this, 70) returning 210, posX is 540 - 210 = 330 and the 420 px sticker spans
            // 330 to 750.
            componentInfo.posX = (photoLayout.getWidth() / 2) - StickerItem.dpToPx(this,70);
            componentInfo.posY = (photoLayout.getHeight() / 2) - StickerItem.dpToPx(this,70);
            componentInfo.width = StickerItem.dpToPx(this,140);
            componentInfo.height = StickerItem.dpToPx(this,140);
            componentInfo.rotation = 0.0f;
            componentInfo.resId = drawableResId;
            componentInfo.type = "res";
            // The view gets its component info before it is added to the container, and its
            // listener is set afterwards, so touch callbacks reach onTouchDown once it is on
            // screen.
            StickerView stickerView = new StickerView(this);
            stickerView.setComponentInfo(componentInfo);
            stickerContainer.addView(stickerView);
            stickerView.setStickerViewListener(this);
            // New stickers start unselected, matching the state clearBorders leaves the others in.
            stickerView.setBorderVisibility(false);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e2) {
            e2.printStackTrace();
        } catch (ActivityNotFoundException e3) {
            e3.printStackTrace();
        } catch (Resources.NotFoundException e4) {
            e4.printStackTrace();
        } catch (NullPointerException e5) {
            e5.printStackTrace();
        } catch (StackOverflowError e6) {
            e6.printStackTrace();
        } catch (IllegalArgumentException e7) {
            e7.printStackTrace();
        }
    }

    // Called back by a TextStickerView to reopen Text_Activity with its current settings.
    @Override
    public void onTextEdit() {
        clearBorders();

        // Set flag to indicate we're editing an existing sticker
        pendingTextEdit = true;

        // Take the topmost text sticker: the one asking to be edited brings itself to the front
        TextStickerView sticker = (TextStickerView) stickerContainer.getChildAt(stickerContainer.getChildCount() - 1);
        // The topmost child is cast to TextStickerView, so the sticker to edit has to be the last
        // child of stickerContainer when this runs.
        TextInfo textInfo = sticker.getTextInfo();

        // Every TextInfo field is copied into the same keys openNewTextEditor uses, so
        // Text_Activity opens already filled in and its result comes back through onActivityResult
        // under 9082.
        Intent intent = new Intent(this, Text_Activity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("X", (int) textInfo.xPos);
        bundle.putInt("Y", (int) textInfo.yPos);
        bundle.putInt("wi", textInfo.width);
        bundle.putInt("he", textInfo.height);
        bundle.putString("text", textInfo.text);
        bundle.putString("fontName", textInfo.fontName);
        bundle.putInt("tColor", textInfo.textColor);
        bundle.putInt("tAlpha", textInfo.textAlpha);
        bundle.putInt("shadowColor", textInfo.shadowColor);
        bundle.putInt("shadowProg", textInfo.shadowProgress);
        bundle.putString("bgDrawable", textInfo.bgDrawable);
        bundle.putInt("bgColor", textInfo.bgColor);
        bundle.putInt("bgAlpha", textInfo.bgAlpha);
        bundle.putFloat("rotation", textInfo.rotation);
        intent.putExtras(bundle);
        startActivityForResult(intent, 9082);
    }

    // Receives the Text_Activity result and either updates the edited sticker or adds a new text
    // sticker.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // Results for other request codes return untouched; a cancelled 9082 result still
            // clears borders and resets pendingTextEdit, so the next text result is treated as
            // new.
            if (resultCode != RESULT_OK || requestCode != 9082) {
                if (requestCode == 9082) {
                    clearBorders();
                    pendingTextEdit = false;
                }
                return;
            }
            clearBorders();
            // Each value falls back to a default when its key is missing: for example, no "wi"
            // gives a width of dpToPx(this, 200), and no "bgAlpha" gives 255.
            Bundle extras = intent.getExtras();
            TextInfo textInfo = new TextInfo();
            textInfo.xPos = extras.getInt("X", 0);
            textInfo.yPos = extras.getInt("Y", 0);
            textInfo.width = extras.getInt("wi", StickerItem.dpToPx(this,200));
            textInfo.height = extras.getInt("he", StickerItem.dpToPx(this,200));
            textInfo.text = extras.getString("text", "");
            textInfo.fontName = extras.getString("fontName", "");
            textInfo.textColor = extras.getInt("tColor", Color.parseColor("#4149b6"));
            textInfo.textAlpha = extras.getInt("tAlpha", 100);
            textInfo.shadowColor = extras.getInt("shadowColor", Color.parseColor("#7641b6"));
            textInfo.shadowProgress = extras.getInt("shadowProg", 5);
            textInfo.bgColor = extras.getInt("bgColor", 0);
            textInfo.bgDrawable = extras.getString("bgDrawable", "0");
            textInfo.bgAlpha = extras.getInt("bgAlpha", 255);
            textInfo.rotation = extras.getFloat("rotation", 0.0f);

            // With the flag set, the topmost child is cast and given the new settings in place,
            // relying on it still being the sticker onTextEdit read from.
            if (pendingTextEdit) {
                TextStickerView existingSticker =
                        (TextStickerView) stickerContainer.getChildAt(stickerContainer.getChildCount() - 1);
                existingSticker.setTextInfo(textInfo);
                pendingTextEdit = false;
            } else {
                clearBorders();
                // A new sticker is added to the container before its text info is set, then given
                // this activity as listener and shown without a border.
                TextStickerView stickerView = new TextStickerView(this);
                stickerContainer.addView(stickerView);
                stickerView.setTextInfo(textInfo);
                stickerView.setTextStickerListener(this);
                stickerView.setBorderVisibility(false);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e2) {
            e2.printStackTrace();
        } catch (ActivityNotFoundException e3) {
            e3.printStackTrace();
        } catch (Resources.NotFoundException e4) {
            e4.printStackTrace();
        } catch (NullPointerException e5) {
            e5.printStackTrace();
        } catch (StackOverflowError e6) {
            e6.printStackTrace();
        } catch (IllegalArgumentException e7) {
            e7.printStackTrace();
        }
    }

    @Override
    public void onLabelChanged(View view, String label) {
    }

    @Override
    public void onNothingSelected() {
    }

    // Static entry point that opens a new text editor on the given activity.
    public static void startNewText(Edit_Photo_Activity activity) {
        activity.openNewTextEditor();
    }

    public static String getImagePath(Edit_Photo_Activity activity) {
        return activity.imagePath;
    }

    // Stores the path on the activity and returns the same string, so a caller can assign and use
    // it in one expression.
    public static String setImagePath(Edit_Photo_Activity activity, String str) {
        activity.imagePath = str;
        return str;
    }

    // Like the other static setters, this writes the field and hands back the value it was given.
    public static StickerItem setCurrentSticker(Edit_Photo_Activity activity, StickerItem stickerItem) {
        activity.currentSticker = stickerItem;
        return stickerItem;
    }

    public static CustomSquareLayout getMainFrame(Edit_Photo_Activity activity) {
        return activity.mainFrame;
    }

    public static StickerItem getCurrentSticker(Edit_Photo_Activity activity) {
        return activity.currentSticker;
    }

    public static ImageView getFrameImage(Edit_Photo_Activity activity) {
        return activity.frameImage;
    }

    public static FrameAdapter getFrameAdapter(Edit_Photo_Activity activity) {
        return activity.frameAdapter;
    }

    public static FrameAdapter setFrameAdapter(Edit_Photo_Activity activity, FrameAdapter frameAdapter) {
        activity.frameAdapter = frameAdapter;
        return frameAdapter;
    }

    public static StickerAdapter getStickerAdapter(Edit_Photo_Activity activity) {
        return activity.stickerAdapter;
    }

    public static StickerAdapter setStickerAdapter(Edit_Photo_Activity activity, StickerAdapter stickerAdapter) {
        activity.stickerAdapter = stickerAdapter;
        return stickerAdapter;
    }

    // Used by each tab listener to retitle the toolbar.
    public static TextView getTitleView(Edit_Photo_Activity activity) {
        return activity.titleText;
    }

    public static FilterAdapter getFilterAdapter(Edit_Photo_Activity activity) {
        return activity.filterAdapter;
    }

    public static FilterAdapter setFilterAdapter(Edit_Photo_Activity activity, FilterAdapter filterAdapter) {
        activity.filterAdapter = filterAdapter;
        return filterAdapter;
    }

    // Writes finalBitmap as a JPEG named prefix_timestamp.jpg and returns its absolute path, or
    // null when it cannot be written.
    public static String saveBitmapToGallery(Context mContext, Bitmap finalBitmap, String img_Prefix) {
        // The timestamp has one second resolution, so two saves with the same prefix in the same
        // second get the same name and the second overwrites the first.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        File mediaFile = null;
        // The target file is only built when external storage reports "mounted". Otherwise
        // nothing is written and null is returned.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The folder sits at the root of external storage under the app name from resources;
            // the result of mkdirs is not checked.
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + mContext.getResources().getString(R.string.app_name));
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            // The file name is prefix, underscore, timestamp and ".jpg", inside the app folder.
            mediaFile = new File(mediaStorageDir.getAbsolutePath() + "/" + img_Prefix + "_" + timeStamp + ".jpg");
        } else {
            return null;
        }
        // If the folder could not be made, opening the stream throws FileNotFoundException, which
        // is an IOException and so ends in the null return below.
        try (FileOutputStream out = new FileOutputStream(mediaFile)) {
            // Quality 100 is the highest JPEG setting; try-with-resources closes the stream on
            // both success and failure.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The media scanner broadcast makes the new file show up in gallery apps.
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mediaFile)));
        // Reached only after a successful write; the returned path is the same file the broadcast
        // named.
        return mediaFile.getAbsolutePath();
    }

    // Adapter for the frames tab; each row shows one frame drawable and reports taps through
    // ItemClickListener.
    public class FrameAdapter extends RecyclerView.Adapter {
        public List<StickerItem> frames;

        public class FrameHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public FrameHolder(View view) {
                super(view);
                this.imageView = view.findViewById(R.id.myimgSticker);
            }
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the list given to the constructor, which the adapter
            // keeps without copying.
            return this.frames.size();
        }

        public FrameAdapter(List<StickerItem> list) {
            this.frames = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Rows use the stickerstyle layout, the same one StickerAdapter inflates.
            return new FrameHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.stickerstyle, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            FrameHolder frameHolder = (FrameHolder) viewHolder;
            // Binding stores the item as the activity's current sticker and then reads its resId
            // back from there.
            Edit_Photo_Activity.this.setCurrentSticker(Edit_Photo_Activity.this, frames.get(position));
            // Glide loads the drawable by its resource id as an Integer into the row image.
            Glide.with(Edit_Photo_Activity.this).load(Integer.valueOf(Edit_Photo_Activity.this.getCurrentSticker(Edit_Photo_Activity.this).resId)).into(frameHolder.imageView);
            // A new click listener is made on every bind with this adapter and the bound position,
            // so a recycled row reports its current position.
            frameHolder.imageView.setOnClickListener(new ItemClickListener(this,position));
        }
    }

    // Adapter for the stickers tab, built the same way as FrameAdapter but reporting taps through
    // StickerClickListener.
    public class StickerAdapter extends RecyclerView.Adapter {
        public List<StickerItem> stickers;

        public class StickerHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public StickerHolder(View view) {
                super(view);
                this.imageView = view.findViewById(R.id.myimgSticker);
            }
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the list given to the constructor, which the adapter
            // keeps without copying.
            return this.stickers.size();
        }

        public StickerAdapter(List<StickerItem> list) {
            this.stickers = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new StickerHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.stickerstyle, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            StickerHolder stickerHolder = (StickerHolder) viewHolder;
            // As in FrameAdapter, each bind overwrites the activity's current sticker before
            // loading its drawable.
            Edit_Photo_Activity.this.setCurrentSticker(Edit_Photo_Activity.this, stickers.get(position));
            Glide.with(Edit_Photo_Activity.this).load(Integer.valueOf(Edit_Photo_Activity.this.getCurrentSticker(Edit_Photo_Activity.this).resId)).into(stickerHolder.imageView);
            // The listener gets this adapter and the bound position, so it can look up the tapped
            // sticker in the stickers list.
            stickerHolder.imageView.setOnClickListener(new StickerClickListener(this,position));
        }
    }


}
