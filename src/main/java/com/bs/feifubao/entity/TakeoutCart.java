/*
 * Holds one shopping-cart line as a Serializable record: the goods, the chosen sku, quantities,
 * packaging fee, flags kept as strings, chosen attributes, promotion and a summary block.
 * getAttr_id reads the attr list and joins the attribute ids into one comma-separated string. The
 * nested Summary, Promotion and Attr types carry the grouped fields.
 */
package com.bs.feifubao.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class TakeoutCart implements Serializable {

    public String goods_id;
    public String goods_name;
    public String image;
    public String price;
    public String min_buy;
    public String stock;
    public String promote_price;
    public int num;
    public int package_num;
    public String package_fee;
    public String is_selected;
    public String is_valid;
    public boolean isShowTitle;
    public String sku_id;
    public String sku_name;
    public String sku_title;
    public String sku_stock;
    public String pocket;
    public String is_goods_discount;
    public List<Attr> attr;
    public Promotion promotion;
    public Summary summary;

    /**
     * Joins attribute ids in list order, so ids "3" and "7" give "3,7". A null or empty attr list
     * gives "".
     */
    public String getAttr_id() {
        String attr_ids = "";
        if (attr != null) {
            for (Attr attr : attr) {
                if (attr == null) {
                    // A null element ends the loop, so [a, null, b] yields only a's id.
                    break;
                }
                // While the joined text is still empty, the id is assigned rather than appended,
                // so no leading comma appears. This covers the first id, and also earlier ids that
                // were null or "".
                if (TextUtils.isEmpty(attr_ids)) {
                    attr_ids = attr.id;
                } else {
                    attr_ids += "," + attr.id;
                }

            }
        }

        return attr_ids;
    }

    public String getIs_goods_discount() {
        return is_goods_discount;
    }

    public void setIs_goods_discount(String is_goods_discount) {
        this.is_goods_discount = is_goods_discount;
    }

    public static class Summary implements Serializable {
        public String off;
        public String total;
        public int num;
        public String promote_total;
    }

    public static class Promotion implements Serializable {
        public String discount;
        public String limit;
    }

    public static class Attr implements Serializable {
        public String id;
        public String name;
    }

}
