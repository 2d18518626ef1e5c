/*
 * TextView that replaces its typeface with a font loaded from the app's assets whenever it is
 * built with XML attributes; built in code without attributes, it keeps the default typeface.
 */
package com.belvalor.glassphotoframe;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MetaFont extends AppCompatTextView {

	public MetaFont(Context context) {
		super(context, null, android.R.attr.textViewStyle);
		applyFontFromAttributes(null);
	}

	/**
	 * Attributes passed to obtainStyledAttributes; the resulting array is recycled right after.
	 */
	public static final int[] TEXT_ATTRS = new int[] {
			android.R.attr.textSize,
			android.R.attr.text,
			android.R.attr.textColor
	};

	public MetaFont(Context context, AttributeSet attrs, int style) {
		super(context, attrs, style);
		applyFontFromAttributes(attrs);
	}

	public MetaFont(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.textViewStyle);
		applyFontFromAttributes(attrs);
	}

	public final void applyFontFromAttributes(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs, TEXT_ATTRS);
			// createFromAsset loads the font file anew for each view.
			setTypeface(Typeface.createFromAsset(getContext().getAssets(),"r0c0i - Linotte Regular.ttf"));
			typedArray.recycle();
		}
	}
}
