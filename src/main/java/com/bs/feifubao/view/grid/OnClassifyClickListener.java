package com.bs.feifubao.view.grid;

import android.view.View;

/**
 * Told which entry of the classify grid was tapped.
 */
public interface OnClassifyClickListener {
	void onClassifyClick(View view, int position);
}
