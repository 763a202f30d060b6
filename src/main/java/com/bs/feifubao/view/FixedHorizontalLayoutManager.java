package com.bs.feifubao.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A horizontal list layout manager for one page of the home screen's icon rows.
 */
public class FixedHorizontalLayoutManager extends LinearLayoutManager {

	public FixedHorizontalLayoutManager(Context context) {
		super(context, HORIZONTAL, false);
	}
}
