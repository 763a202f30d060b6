package com.bs.feifubao.view.sku.view;

import com.bs.feifubao.view.sku.bean.MallGoodsSkuModel;
import com.bs.feifubao.view.sku.bean.SkuAttribute;

/**
 * Told as the user picks specs: a value unselected, a value selected, and the SKU once every group
 * has a value.
 */
public interface OnSkuListener {
	void onUnselected(SkuAttribute unselectedAttribute);

	void onSelect(SkuAttribute selectAttribute);

	void onSkuSelected(MallGoodsSkuModel sku);
}
