package com.bs.feifubao.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.mode.ShoppingFoodOrderVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bs.feifubao.model.EventBusModel;
import com.rey.material.app.BottomSheetDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The order's coupon sheet (shoppingmain_getcoupon_dialog): one shoppingmain_coupon_adapter row per
 * coupon with its amount, description and end date. Using a coupon posts "shoppingcouponlist"
 * with the coupon's id (the order screen closes the sheet and reprices); the close and OK buttons
 * close it.
 */
public class ShoppingCouponView extends View {

	public ShoppingCouponView(Context context) {
		super(context);
	}

	public void init(Activity activity, final BottomSheetDialog dialog, List<ShoppingFoodOrderVo.DataBean.CouponList> coupons) {
		View view = LayoutInflater.from(activity).inflate(R.layout.shoppingmain_getcoupon_dialog, null);
		dialog.setContentView(view);
		RecyclerView recycler = view.findViewById(R.id.dialog_coupon_recycler);
		recycler.setLayoutManager(new LinearLayoutManager(activity));
		recycler.setAdapter(new BaseQuickAdapter<ShoppingFoodOrderVo.DataBean.CouponList, BaseViewHolder>(R.layout.shoppingmain_coupon_adapter, coupons) {
			@Override
			protected void convert(BaseViewHolder helper, final ShoppingFoodOrderVo.DataBean.CouponList item) {
				helper.setText(R.id.money_tv, item.getMoney())
						.setText(R.id.content_tv, item.getCoupon_desc())
						.setText(R.id.endtime_tv, item.getEnd_time());
				helper.getView(R.id.submit).setOnClickListener(v ->
						EventBus.getDefault().post(new EventBusModel("shoppingcouponlist", item.getCoupon_id())));
			}
		});
		view.findViewById(R.id.colse_img01).setOnClickListener(v -> dialog.dismiss());
		view.findViewById(R.id.ok_tv01).setOnClickListener(v -> dialog.dismiss());
		dialog.show();
	}
}
