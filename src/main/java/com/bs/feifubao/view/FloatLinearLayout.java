package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The takeout list's top block: a LinearLayout drawn above the list (raised), so it floats over
 * the content that scrolls under it.
 */
public class FloatLinearLayout extends LinearLayout {

	public FloatLinearLayout(Context context) {
		this(context, null);
	}

	public FloatLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setElevation(2 * context.getResources().getDisplayMetrics().density);
	}
}
