package com.bs.feifubao.view.bgninephoto;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture (a URL or a file path) into an image view, showing the placeholder meanwhile and
 * on failure, scaled to size px.
 */
public class BGAImage {

	public static void display(ImageView imageView, int placeholderResId, String path, int size) {
		Glide.with(imageView.getContext())
				.load(path)
				.placeholder(placeholderResId)
				.error(placeholderResId)
				.override(size, size)
				.into(imageView);
	}
}
