/*
 * Binds the takeout home's menu entries with the quick adapter, loading each icon with Glide and
 * setting the title. Each bind attaches a click handler to the row that passes the entry to the
 * listener, when one was given.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodMainVo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The takeout home's category menu: each entry's icon and title (food_menu); a tap hands the entry
 * to the listener.
 */
public class FoodMainMenuAdapter extends BaseQuickAdapter<FoodMainVo.DataBean.MenuBean, BaseViewHolder> {
	private final Context context;
	private final FoodAdapterListener listener;

	public interface FoodAdapterListener {
		void foodAdapterOnclick(FoodMainVo.DataBean.MenuBean menuBean);
	}

	/** Without a listener: taps on a menu entry are not reported. */
	public FoodMainMenuAdapter(Context context, int layoutResId, @Nullable List<FoodMainVo.DataBean.MenuBean> data) {
		// Passes a null listener, so the click handlers bound in convert do nothing.
		this(context, layoutResId, data, null);
	}

	public FoodMainMenuAdapter(Context context, int layoutResId, @Nullable List<FoodMainVo.DataBean.MenuBean> data, FoodAdapterListener listener) {
		super(layoutResId, data);
		this.context = context;
		this.listener = listener;
	}

	@Override
	protected void convert(BaseViewHolder helper, final FoodMainVo.DataBean.MenuBean item) {
		ImageView img = helper.getView(R.id.menu_img);
		if (!TextUtils.isEmpty(item.getImage())) {
			Glide.with(context).load(item.getImage()).into(img);
		} else {
			// Loading null into the view makes Glide clear it, so a recycled row does not keep the
			// previous entry's icon.
			Glide.with(context).load((String) null).into(img);
		}
		// A null title is shown as empty text.
		helper.setText(R.id.menu_name, item.getTitle() == null ? "" : item.getTitle());
		helper.getView(R.id.menu_item_layout).setOnClickListener(v -> {
			if (listener != null) {
				listener.foodAdapterOnclick(item);
			}
		});
	}
}
