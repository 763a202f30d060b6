/*
 * Image view that measures itself square by passing the width spec for both dimensions, so the
 * height follows whatever width the parent allows.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

	public SquareImageView(Context context) {
		super(context);
	}

	public SquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * An EXACTLY width spec gives an exact square; under AT_MOST each side is still resolved from
	 * the image content, up to that size.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 高度使用宽度的测量规格，保持正方形
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
