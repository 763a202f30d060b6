/*
 * Grid of sale pictures whose list the caller fills through getList with large and small sale
 * entries mixed. getView picks the picture by the entry's type and loads it into a recycled cell
 * with Glide.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodMainVo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The takeout home's sale pictures (item_home_grid), large or small entries; the screen fills
 * getList.
 */
public class HomeGridAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Holds plain objects: only SaleLargeBean and SaleSmallBean entries yield a picture; any other
	 * type leaves image null.
	 */
	private final List<Object> list = new ArrayList<>();

	public HomeGridAdapter(Context context) {
		this.context = context;
	}

	public List<Object> getList() {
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_home_grid, parent, false);
		}
		Object item = list.get(position);
		String image = null;
		if (item instanceof FoodMainVo.DataBean.SaleLargeBean) {
			image = ((FoodMainVo.DataBean.SaleLargeBean) item).getImage();
		} else if (item instanceof FoodMainVo.DataBean.SaleSmallBean) {
			image = ((FoodMainVo.DataBean.SaleSmallBean) item).getImage();
		}
		ImageView imageView = convertView.findViewById(R.id.iv_image);
		// A null image clears the cell, so a recycled cell never shows the picture of another
		// entry.
		Glide.with(context).load(image).into(imageView);
		return convertView;
	}
}
