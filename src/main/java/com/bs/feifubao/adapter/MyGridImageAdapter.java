package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bs.feifubao.R;
import com.bs.feifubao.view.pictureselect.GridImageAdapter;

/**
 * The picture grid of the second-hand post: the picking grid (GridImageAdapter) with its cells
 * drawn from item_my_grid_image.
 */
public class MyGridImageAdapter extends GridImageAdapter {
	private final LayoutInflater inflater;

	public MyGridImageAdapter(Context context, onAddPicClickListener listener) {
		super(context, listener);
		inflater = LayoutInflater.from(context);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(inflater.inflate(R.layout.item_my_grid_image, parent, false));
	}
}
