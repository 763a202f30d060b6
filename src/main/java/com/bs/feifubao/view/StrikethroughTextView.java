package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text can be struck through, e.g. a package code that is no longer used.
 */
public class StrikethroughTextView extends AppCompatTextView {

	public StrikethroughTextView(Context context) {
		super(context);
	}

	public StrikethroughTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StrikethroughTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setStrikethrough(boolean strikethrough) {
		if (strikethrough) {
			setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		} else {
			setPaintFlags(getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
		}
	}
}
