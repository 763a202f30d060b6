package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A page of the house detail pictures: the picture fills the page, cropped to it.
 */
public class HouseDetailImageView extends AppCompatImageView {

	public HouseDetailImageView(Context context) {
		this(context, null);
	}

	public HouseDetailImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.CENTER_CROP);
	}
}
