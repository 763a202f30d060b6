/*
 * Shows entries in a sideways-scrolling grid whose rows come from a horizontal GridLayoutManager
 * and whose cell width comes from dividing the grid's inner width by the column count. setData
 * must be called before entries show, because it installs the layout manager and fills the list
 * the adapter reads. The click and image-loader hooks are read at bind and tap time, so they can
 * be set in any order.
 */
package com.bs.feifubao.view.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of entries (item_classify: picture and name) that is rows high and shows columns entries
 * across; more entries scroll in sideways. Pictures come through the image loader; a tap goes to
 * the click listener.
 */
public class ScrollGridView extends RecyclerView {
	private final List<Classify> data = new ArrayList<>();
	private ImageLoader imageLoader;
	private OnClassifyClickListener onClassifyClickListener;
	/**
	 * Kept at least 1 so the width division in binding never divides by zero.
	 */
	private int columns = 1;

	public ScrollGridView(Context context) {
		this(context, null);
	}

	public ScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setAdapter(new ClassifyAdapter());
	}

	public void setImageLoaderListener(ImageLoader imageLoader) {
		this.imageLoader = imageLoader;
	}

	public void setOnClassifyClickListener(OnClassifyClickListener listener) {
		this.onClassifyClickListener = listener;
	}

	public void setData(List<Classify> list, int rows, int columns) {
		this.columns = Math.max(1, columns);
		// With a horizontal grid the span count is the number of rows; entries fill top to bottom,
		// then move one column right.
		setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, rows), HORIZONTAL, false));
		data.clear();
		if (list != null) {
			data.addAll(list);
		}
		getAdapter().notifyDataSetChanged();
	}

	private class ClassifyAdapter extends Adapter<ViewHolder> {

		@NonNull
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify, parent, false);
			return new ViewHolder(view) {
			};
		}

		@Override
		public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
			Classify item = data.get(position);
			View view = holder.itemView;
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			// Example: a 1080 px wide grid with no padding and 4 columns gives cells 270 px wide.
			int width = getWidth() - getPaddingLeft() - getPaddingRight();
			if (width <= 0) {
				// Before the first layout the width is 0, so the screen width stands in to keep
				// cells from collapsing.
				width = getResources().getDisplayMetrics().widthPixels;
			}
			lp.width = width / columns;
			view.setLayoutParams(lp);
			((TextView) view.findViewById(R.id.item_name)).setText(item.getName());
			ImageView logo = view.findViewById(R.id.item_logo);
			if (imageLoader != null) {
				imageLoader.displayImage(item.getImagePath(), logo);
			}
			view.setOnClickListener(v -> {
				if (onClassifyClickListener != null) {
					// The position is read when tapped rather than captured at bind, so it stays
					// right after the list changes.
					onClassifyClickListener.onClassifyClick(v, holder.getAdapterPosition());
				}
			});
		}

		@Override
		public int getItemCount() {
			return data.size();
		}
	}
}
