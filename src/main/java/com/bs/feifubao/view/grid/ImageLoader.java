package com.bs.feifubao.view.grid;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the classify grid's pictures into their cells.
 */
public class ImageLoader {

	public void displayImage(String path, ImageView imageView) {
		Glide.with(imageView.getContext()).load(path).into(imageView);
	}
}
