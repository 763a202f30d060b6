/*
 * A drop-down list of sort options that fills a RecyclerView from the list given to the
 * constructor. The same list serves both the adapter and the lookup on tap, so a tapped position
 * maps straight to its option. The popup closes before the listener runs.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.SortTypeAdapter;
import com.bs.feifubao.entity.SortType;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * The takeout list's sort options, dropped down under the tab bar (popup_sort_type): a tap on one
 * closes the popup and hands the option to the listener.
 */
public class SortTypePopup extends PartShadowPopupView {
	private final List<SortType> sortTypes;
	private final OnSortTypeSelectListener listener;

	public interface OnSortTypeSelectListener {
		void onSelect(SortType sortType);
	}

	public SortTypePopup(@NonNull Context context, List<SortType> sortTypes, OnSortTypeSelectListener listener) {
		super(context);
		this.sortTypes = sortTypes;
		this.listener = listener;
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.popup_sort_type;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		RecyclerView recycler = findViewById(R.id.recycler);
		recycler.setLayoutManager(new LinearLayoutManager(getContext()));
		SortTypeAdapter adapter = new SortTypeAdapter();
		recycler.setAdapter(adapter);
		// The adapter gets the very list that the click handler indexes into, which keeps the
		// tapped position and the returned option in step.
		adapter.setNewData(sortTypes);
		adapter.setOnItemClickListener((a, view, position) -> {
			// The popup closes first, so whatever the listener does happens after it is gone.
			dismiss();
			if (listener != null) {
				listener.onSelect(sortTypes.get(position));
			}
		});
	}
}
