package com.bs.feifubao.view.bgninephoto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture cell of the nine-photo grids: as tall as it is wide, the picture cropped to fill it.
 */
public class BGAImageView extends AppCompatImageView {

	public BGAImageView(Context context) {
		this(context, null);
	}

	public BGAImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.CENTER_CROP);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
