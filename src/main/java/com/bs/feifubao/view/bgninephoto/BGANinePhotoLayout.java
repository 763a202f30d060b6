/*
 * Shows up to nine items of a list in a three-column GridLayout, rebuilding every cell on each
 * setData and hiding itself when the list is empty. Each cell loads its picture through BGAImage
 * and shows a flag for videos. When there are more than nine items, the ninth cell also gets a
 * mask with the remaining count. Cell taps go to the delegate, together with the layout's own copy
 * of the list.
 */
package com.bs.feifubao.view.bgninephoto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures of a post in a grid of three columns (bga_pp_item_nine_photo cells): at most
 * nine; beyond that the ninth cell is covered with "+N" and a tap on it asks to expand. Videos are
 * flagged. Taps go to the delegate with the picture and the whole list.
 */
public class BGANinePhotoLayout extends GridLayout {
	private static final int MAX_SHOWN = 9;
	private static final int COLUMNS = 3;
	/**
	 * This is the layout's own copy, so later changes to the caller's list do not reach it; the
	 * delegate receives this copy.
	 */
	private final List<ImageItem> data = new ArrayList<>();
	private Delegate delegate;

	public interface Delegate {
		void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem model, List<ImageItem> models);

		void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem model, List<ImageItem> models);
	}

	public BGANinePhotoLayout(Context context) {
		this(context, null);
	}

	public BGANinePhotoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setColumnCount(COLUMNS);
	}

	public void setDelegate(Delegate delegate) {
		this.delegate = delegate;
	}

	public void setData(List<ImageItem> items) {
		data.clear();
		if (items != null) {
			data.addAll(items);
		}
		removeAllViews();
		setVisibility(data.isEmpty() ? GONE : VISIBLE);
		int shown = Math.min(MAX_SHOWN, data.size());
		int gap = (int) (4 * getResources().getDisplayMetrics().density);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (int i = 0; i < shown; i++) {
			final int position = i;
			final ImageItem item = data.get(i);
			View cell = inflater.inflate(R.layout.bga_pp_item_nine_photo, this, false);
			BGAImageView photo = cell.findViewById(R.id.iv_item_nine_photo_photo);
			BGAImage.display(photo, R.mipmap.bga_pp_ic_holder_light, item.getPath(), 300);
			cell.findViewById(R.id.iv_item_nine_photo_flag).setVisibility(item.isVideo() ? VISIBLE : GONE);
			// Only the last shown cell qualifies, and only when more than nine items exist.
			final boolean expand = i == MAX_SHOWN - 1 && data.size() > MAX_SHOWN;
			cell.findViewById(R.id.iv_expand_mask).setVisibility(expand ? VISIBLE : GONE);
			TextView remain = cell.findViewById(R.id.tv_expand_remain_mask);
			remain.setVisibility(expand ? VISIBLE : GONE);
			// The count includes the covered ninth picture: 12 items show "+4" (12-9+1).
			remain.setText("+" + (data.size() - MAX_SHOWN + 1));
			cell.setOnClickListener(v -> {
				if (delegate == null) {
					return;
				}
				if (expand) {
					delegate.onClickExpand(this, v, position, item, data);
				} else {
					delegate.onClickNinePhotoItem(this, v, position, item, data);
				}
			});
			// Column weight 1 with width 0 makes the three columns share the width equally, and
			// BGAImageView then makes each cell as tall as it is wide.
			LayoutParams lp = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
			lp.width = 0;
			// Half a gap on each side adds up to a full gap between neighbouring cells.
			lp.setMargins(gap / 2, gap / 2, gap / 2, gap / 2);
			addView(cell, lp);
		}
	}
}
