package com.bs.feifubao.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.adapter.FoodShopAdapter;
import com.bs.feifubao.model.FoodListLocalCartVo;

import java.util.Iterator;
import java.util.List;

/**
 * After a goods line in the cart changed: drops lines whose count fell to 0, shows how many of
 * this goods are in the cart (on the add button's badge while it shows, else on the stepper), and
 * refreshes the cart list once its adapter exists.
 */
public class UpdataProductView extends View {

	public UpdataProductView(Context context) {
		super(context);
	}

	public void initproduct(List<FoodListLocalCartVo> productList, FoodListLocalCartVo foodBean, String type,
							TextView detailAddCart, TextView choiseNum, TextView shoppingNum, FoodShopAdapter shopAdapter) {
		int sum = 0;
		Iterator<FoodListLocalCartVo> it = productList.iterator();
		while (it.hasNext()) {
			FoodListLocalCartVo line = it.next();
			if (line.getCount() == 0) {
				it.remove();
			} else if (line.getGoods_id() != null && line.getGoods_id().equals(foodBean.getGoods_id())) {
				sum += line.getCount();
			}
		}
		choiseNum.setText(String.valueOf(sum));
		shoppingNum.setText(String.valueOf(sum));
		choiseNum.setVisibility(sum > 0 && detailAddCart.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
		if (shopAdapter != null) {
			shopAdapter.notifyDataSetChanged();
		}
	}
}
