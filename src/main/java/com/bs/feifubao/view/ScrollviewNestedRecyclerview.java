package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that holds RecyclerViews: the lists inside are measured whole and scroll
 * with it.
 */
public class ScrollviewNestedRecyclerview extends NestedScrollView {

	public ScrollviewNestedRecyclerview(Context context) {
		super(context);
	}

	public ScrollviewNestedRecyclerview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollviewNestedRecyclerview(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
