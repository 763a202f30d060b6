/*
 * Single-choice list of after-sale reasons filled by the caller through getList. position2 holds
 * the chosen row and getView marks it; a tap stores the new position, redraws every row so only
 * that one stays marked, then tells the listener.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodAfterSaleVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The reasons for an after-sale request (item_after_sale_reason), one of which is chosen: a tap
 * marks the reason (getPosition2 gives it) and tells the listener its position.
 */
public class AfterSaleAdapter extends BaseAdapter {
	private final Context context;
	private final BSAfterSaleAdapterListener listener;
	/**
	 * Filled by the caller through getList; the caller must call notifyDataSetChanged for changes
	 * to show.
	 */
	private final List<FoodAfterSaleVo.DataBean.ReasonsBean> list = new ArrayList<>();
	/**
	 * Starts at 0, so the first reason counts as chosen before any tap.
	 */
	private int position2;

	public interface BSAfterSaleAdapterListener {
		void checkOnclick(int position);
	}

	public AfterSaleAdapter(Context context, BSAfterSaleAdapterListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public List<FoodAfterSaleVo.DataBean.ReasonsBean> getList() {
		return list;
	}

	/** The chosen reason's position (the first until one is tapped). */
	public int getPosition2() {
		return position2;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_after_sale_reason, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tv_reason)).setText(list.get(position).getReason_name());
		convertView.findViewById(R.id.iv_check).setSelected(position == position2);
		convertView.setOnClickListener(v -> {
			// The position is stored before the redraw so the mark moves at once; the listener
			// hears of it after that.
			position2 = position;
			notifyDataSetChanged();
			if (listener != null) {
				listener.checkOnclick(position);
			}
		});
		return convertView;
	}
}
