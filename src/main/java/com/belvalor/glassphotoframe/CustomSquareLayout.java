/*
 * Makes a RelativeLayout square by measuring it with its width spec for both dimensions.
 */
package com.belvalor.glassphotoframe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The editor's square frame: its width sets its height.
 */
public class CustomSquareLayout extends RelativeLayout {
	public CustomSquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Passing the width spec twice makes the height follow the width: an exact width of 1080
		// px gives a 1080 px height, whatever the height spec was.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
