/*
 * Keeps the rows in a list that refreshData replaces wholesale together with the index of the
 * marked row, then redraws. getView reuses recycled rows and sets the selected state only on the
 * row at selectedIndex.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bs.feifubao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a drop-down spinner: each item shown by its toString in spiner_item_layout. A
 * listener hears the position picked.
 */
public abstract class AbstractSpinerAdapter<T> extends BaseAdapter {
	private final Context context;
	private List<T> objects = new ArrayList<>();
	/**
	 * Row drawn as selected; refreshData clamps negatives to 0, so passing -1 marks the first row.
	 */
	private int selectedIndex;

	public interface IOnItemSelectListener {
		void onItemClick(int pos);
	}

	public AbstractSpinerAdapter(Context context) {
		this.context = context;
	}

	public void refreshData(List<T> objects, int selectedIndex) {
		// A null list becomes an empty one; any other list is kept as given, so later changes by
		// the caller show after the next redraw.
		this.objects = objects == null ? new ArrayList<>() : objects;
		this.selectedIndex = Math.max(0, selectedIndex);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return objects.size();
	}

	@Override
	public Object getItem(int position) {
		return objects.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.spiner_item_layout, parent, false);
		}
		TextView textView = convertView.findViewById(R.id.textView);
		// String.valueOf turns a null item into the text "null" instead of throwing.
		textView.setText(String.valueOf(objects.get(position)));
		textView.setSelected(position == selectedIndex);
		return convertView;
	}
}
