package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView for the mall's sliding row of entries.
 */
public class HorizontalScrollSlideView extends HorizontalScrollView {

	public HorizontalScrollSlideView(Context context) {
		super(context);
	}

	public HorizontalScrollSlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HorizontalScrollSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
