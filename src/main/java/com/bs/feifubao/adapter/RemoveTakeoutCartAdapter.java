/*
 * Lists cart items to be removed in item_remove_takeout_cart rows. Each row shows the removed
 * quantity, the image, the goods name, and a spec line that getSkuMessage builds from sku_name and
 * the attribute names.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutCart;
import com.bs.feifubao.interfaces.OnCartToDetailCallbackListener;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class RemoveTakeoutCartAdapter extends BaseQuickAdapter<TakeoutCart, BaseViewHolder> {

    private OnCartToDetailCallbackListener<TakeoutCart> listener;

    public void setListener(OnCartToDetailCallbackListener<TakeoutCart> listener) {
        this.listener = listener;
    }

    public RemoveTakeoutCartAdapter() {
        super(R.layout.item_remove_takeout_cart, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeoutCart item) {
        TextView shoppingNum = helper.getView(R.id.shoppingNum);
        TextView skuName = helper.getView(R.id.skuName);

        // num is formatted with %s, so a num of 3 reads "移除数量：3".
        shoppingNum.setText(String.format("移除数量：%s", item.num));

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideManager.loadImg(item.image, ivIcon, R.drawable.default_img);

        helper.setText(R.id.commodityName, item.goods_name);
        // When the combined spec is empty, skuName is cleared and the "规格：" prefix is left off.
        if ("".equals(getSkuMessage(item))) {
            skuName.setText("");
        } else {
            skuName.setText("规格：" + getSkuMessage(item));
        }

    }


    /**
     * Joins the names of non-null attr entries with "、", then combines them with sku_name. Both
     * present gives "sku、attrs", one present gives that one, and neither gives "". For example,
     * sku "大份" with attrs "辣" and "加蛋" gives "大份、辣、加蛋". attr must be non-null because size() is
     * called on it.
     */
    private String getSkuMessage(TakeoutCart cartsBean) {
        String sku_name = cartsBean.sku_name;
        int attrSize = cartsBean.attr.size();
        String attrName = "";
        if (attrSize > 0) {
            for (int j = 0; j < cartsBean.attr.size(); j++) {
                TakeoutCart.Attr attrBean = cartsBean.attr.get(j);
                if (attrBean != null) {
                    String attrValueName = attrBean.name;
                    if (TextUtils.isEmpty(attrName)) {
                        attrName = attrValueName;
                    } else {
                        attrName = attrName + "、" + attrValueName;
                    }
                }
            }
        }
        if (TextUtils.isEmpty(attrName) || TextUtils.isEmpty(sku_name)) {
            if (TextUtils.isEmpty(sku_name)) {
                return attrName;
            }
            return sku_name;
        } else {
            return String.format("%s、%s", sku_name, attrName);
        }
    }

}
