/*
 * Gives every item the same four offsets read from the map handed in; no item is treated
 * differently by its position.
 */
package com.bs.feifubao.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Spaces each item by the values under "top_decoration", "bottom_decoration", "left_decoration"
 * and "right_decoration" (px); a missing key is no space.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
	public static final String TOP_DECORATION = "top_decoration";
	public static final String BOTTOM_DECORATION = "bottom_decoration";
	public static final String LEFT_DECORATION = "left_decoration";
	public static final String RIGHT_DECORATION = "right_decoration";
	private final HashMap<String, Integer> spaces;

	public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> spaces) {
		this.spaces = spaces;
	}

	private int get(String key) {
		// A null map or an absent key yields 0.
		Integer v = spaces == null ? null : spaces.get(key);
		return v == null ? 0 : v;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		// RecyclerView adds these pixels around each item, so between two items the bottom and top
		// values add up: 8 and 8 give a 16px gap.
		outRect.set(get(LEFT_DECORATION), get(TOP_DECORATION), get(RIGHT_DECORATION), get(BOTTOM_DECORATION));
	}
}
