/*
 * Plain list of language names that the caller fills through getList, each shown as a single text
 * in a recycled row.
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
 * The language names of the language picker, one item_choose_language row each. The screen fills
 * getList.
 */
public class ChooseLanguageAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Filled by the caller; changes show only after notifyDataSetChanged.
	 */
	private final List<String> list = new ArrayList<>();

	public ChooseLanguageAdapter(Context context) {
		this.context = context;
	}

	public List<String> getList() {
		return list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A new row is inflated only when no recycled one is offered.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_language, parent, false);
		}
		((TextView) convertView.findViewById(R.id.textView)).setText(list.get(position));
		return convertView;
	}
}
