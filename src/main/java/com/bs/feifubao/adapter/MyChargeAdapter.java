/*
 * Lists earlier bill payments from the caller's list: each recycled row gets the biller name, bill
 * type and bill number as text and the biller's picture loaded with Glide.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.HistoryRechargeVo;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The bills paid before (item_my_charge): the biller's picture and name, the bill type and the
 * account or bill number.
 */
public class MyChargeAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * The caller's list, kept without copying; a null list shows as zero rows, but getItem and
	 * getView expect a non-null one.
	 */
	private final List<HistoryRechargeVo.DataBean.DataList> list;

	public MyChargeAdapter(Context context, List<HistoryRechargeVo.DataBean.DataList> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_charge, parent, false);
		}
		HistoryRechargeVo.DataBean.DataList item = list.get(position);
		((TextView) convertView.findViewById(R.id.tv_supplier_name)).setText(item.getSupplier_name());
		((TextView) convertView.findViewById(R.id.tv_type_name)).setText(item.getType_name());
		((TextView) convertView.findViewById(R.id.tv_bill_num)).setText(item.getBill_num());
		ImageView image = convertView.findViewById(R.id.imageView);
		// Glide loads into the reused view, replacing the picture of the record shown there
		// before.
		Glide.with(context).load(item.getImage()).into(image);
		return convertView;
	}
}
