/*
 * The view only carries inityhData, which inflates the sheet layout into the given dialog, shows
 * it and fills it from the shop data. The offer list gets a layout manager and an adapter only
 * when the shop has at least one activity, so otherwise it shows nothing. The shop's top bar is
 * hidden after the sheet is shown; both dismissal and the back button make it visible again.
 */
package com.bs.feifubao.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodShopVo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rey.material.app.BottomSheetDialog;

/**
 * The shop's offers sheet (foodlist_youhui_dialog): the shop's picture, name, rating line and
 * notice, and one food_youhui_list_layout row per offer labelled by its type (1 满减, 2 新客,
 * 3 特价, 4 返券, 5 满赠). The shop's top bar is hidden while the sheet is up.
 */
public class FoodYouHuiDialogView extends View {

	public FoodYouHuiDialogView(Context context) {
		super(context);
	}

	public void inityhData(Activity activity, final BottomSheetDialog dialog, FoodShopVo.DataBean dataBean, final RelativeLayout shopTopLayout) {
		View view = LayoutInflater.from(activity).inflate(R.layout.foodlist_youhui_dialog, null);
		dialog.setContentView(view);
		dialog.show();
		ImageView shopImage = view.findViewById(R.id.dialog_shop_img);
		// Glide shows the placeholder while loading and the same picture if loading fails.
		Glide.with(activity).load(dataBean.getImage()).placeholder(R.drawable.noinfo_big).error(R.drawable.noinfo_big).into(shopImage);
		((TextView) view.findViewById(R.id.dialog_shopname)).setText(dataBean.getName() + "");
		((TextView) view.findViewById(R.id.dialog_message)).setText(dataBean.getScore_text() + " "
				+ dataBean.getMonth_sale_text() + " " + dataBean.getDispatch_text());
		((TextView) view.findViewById(R.id.dialog_notice_name)).setText(dataBean.getShop_notice() + "");
		RecyclerView list = view.findViewById(R.id.youhui_list);
		if (dataBean.getActivitys() != null && dataBean.getActivitys().size() > 0) {
			list.setLayoutManager(new LinearLayoutManager(activity));
			list.setAdapter(new BaseQuickAdapter<FoodShopVo.DataBean.ActivitysBean, BaseViewHolder>(R.layout.food_youhui_list_layout, dataBean.getActivitys()) {
				@Override
				protected void convert(BaseViewHolder helper, FoodShopVo.DataBean.ActivitysBean item) {
					helper.setText(R.id.dialog_mj_name, item.getName());
					TextView type = helper.getView(R.id.youhui_title);
					Object bg = type.getTag(R.id.youhui_title);
					if (bg == null) {
						// The tag stores the row's first background, wrapped in an array, so each
						// recycled row is reset to it before type 2 may replace it with a colour;
						// without the reset, a reused row would keep the 新客 colour.
						bg = new Drawable[]{type.getBackground()};
						type.setTag(R.id.youhui_title, bg);
					}
					type.setBackground(((Drawable[]) bg)[0]);
					// The switch compares String.valueOf of the type against the labels; any other
					// value leaves the text unchanged.
					switch (String.valueOf(item.getType())) {
						case "1":
							type.setText("满减");
							break;
						case "2":
							type.setText("新客");
							type.setBackgroundResource(R.color.C12);
							break;
						case "3":
							type.setText("特价");
							break;
						case "4":
							type.setText("返券");
							break;
						case "5":
							type.setText("满赠");
							break;
						default:
							break;
					}
				}
			});
		}
		shopTopLayout.setVisibility(View.INVISIBLE);
		// Any dismissal, including a tap outside or the back key, shows the top bar again.
		dialog.setOnDismissListener(d -> shopTopLayout.setVisibility(View.VISIBLE));
		view.findViewById(R.id.dialog_shop_back).setOnClickListener(v -> {
			dialog.dismiss();
			shopTopLayout.setVisibility(View.VISIBLE);
		});
	}
}
