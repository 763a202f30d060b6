/*
 * Checklist of an order's goods filled by the caller through getList. The checked state lives on
 * each goods item, so it survives row recycling and reloads of the view. A tap flips that flag,
 * redraws, then sends the listener the new state together with the goods price string.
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
import com.bs.feifubao.model.FoodAfterSaleVo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of an order that an after-sale request can cover (item_after_sale_goods): picture,
 * name and price, each with a check mark. A tap toggles the goods and tells the listener whether
 * it is now checked and its price.
 */
public class AfterSaleAdapter2 extends BaseAdapter {
	private final Context context;
	private final BSAfterSaleAdapter2Listener listener;
	private final List<FoodAfterSaleVo.DataBean.GoodsListBean> list = new ArrayList<>();

	public interface BSAfterSaleAdapter2Listener {
		void check2Onclick(boolean isCheck, String money);
	}

	public AfterSaleAdapter2(Context context, BSAfterSaleAdapter2Listener listener) {
		this.context = context;
		this.listener = listener;
	}

	public List<FoodAfterSaleVo.DataBean.GoodsListBean> getList() {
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_after_sale_goods, parent, false);
		}
		final FoodAfterSaleVo.DataBean.GoodsListBean item = list.get(position);
		((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(item.getGoods_name());
		((TextView) convertView.findViewById(R.id.tv_goods_price)).setText(item.getGoods_price());
		ImageView image = convertView.findViewById(R.id.iv_goods);
		// Loading into the recycled image view replaces whatever picture the row showed before.
		Glide.with(context).load(item.getGoods_image()).into(image);
		// State comes from the item, not the row, so a recycled row never carries another item's
		// mark.
		convertView.findViewById(R.id.iv_check).setSelected(item.isCheck());
		convertView.setOnClickListener(v -> {
			// The state sent is the one after the toggle: tapping an unchecked item sends true and
			// its price.
			item.setCheck(!item.isCheck());
			notifyDataSetChanged();
			if (listener != null) {
				listener.check2Onclick(item.isCheck(), item.getGoods_price());
			}
		});
		return convertView;
	}
}
