/*
 * Binds each goods line of the order from its list bean: name, count, spec, the paid total and the
 * picture. The struck-through full total is shown only when both totals parse as numbers and the
 * full one is larger. The context given to the constructor serves the money format string and
 * Glide.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bs.feifubao.R;
import com.bs.feifubao.mode.ShoppingFoodOrderVo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The goods of the order being confirmed (foodorder_foodlist_item): picture, name, spec, count,
 * the paid total and, struck through, the full total when it is higher.
 */
public class ShoppingFoodOrderListAdapter extends BaseQuickAdapter<ShoppingFoodOrderVo.DataBean.ListBean, BaseViewHolder> {
	private final Context context;

	public ShoppingFoodOrderListAdapter(Context context, int layoutResId, @Nullable List<ShoppingFoodOrderVo.DataBean.ListBean> data) {
		super(layoutResId, data);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, ShoppingFoodOrderVo.DataBean.ListBean item) {
		// The pocket number is hidden on every row.
		helper.getView(R.id.pocket_number).setVisibility(View.GONE);
		helper.setText(R.id.food_name, item.getGoods_name());
		helper.setText(R.id.food_num, "x" + item.getNum());
		helper.setText(R.id.food_newprice, item.getGoods_promote_total());
		TextView guige = helper.getView(R.id.food_guige);
		// With no spec name the spec view is hidden, so the row closes up.
		guige.setVisibility(TextUtils.isEmpty(item.getSku_name()) ? View.GONE : View.VISIBLE);
		guige.setText(item.getSku_name());
		TextView oldPrice = helper.getView(R.id.food_oldprice);
		oldPrice.setText(String.format(context.getString(R.string.money_unit), item.getGoods_total()));
		// The OR keeps the view's existing paint flags and adds strike-through.
		oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		boolean discounted;
		try {
			// For example, "20.00" against "15.00" shows the old price. A null or non-numeric
			// total throws NullPointerException or NumberFormatException, both caught below, and
			// hides it.
			discounted = Double.parseDouble(item.getGoods_total()) > Double.parseDouble(item.getGoods_promote_total());
		} catch (RuntimeException e) {
			discounted = false;
		}
		oldPrice.setVisibility(discounted ? View.VISIBLE : View.GONE);
		ImageView image = helper.getView(R.id.food_img);
		// The default image shows until the picture loads.
		Glide.with(context).load(item.getPicture()).placeholder(R.drawable.default_img).into(image);
	}
}
