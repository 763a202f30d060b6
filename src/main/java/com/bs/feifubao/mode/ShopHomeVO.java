/*
 * Adds five String fields directly to BaseVO, without a nested data bean, each read through a
 * getter. price and promotion_price are both text, so picking or comparing them needs parsing by
 * the caller.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;

public class ShopHomeVO extends BaseVO {
    private String goods_name;
    private String pic_cover_small;
    private String price;
    private String promotion_price;
    private String type;

    public String getGoods_name() {
        return goods_name;
    }

    public String getPic_cover_small() {
        return pic_cover_small;
    }

    public String getPrice() {
        return price;
    }

    public String getPromotion_price() {
        return promotion_price;
    }

    public String getType() {
        return type;
    }
}
