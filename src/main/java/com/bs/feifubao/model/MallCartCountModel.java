/*
 * Wraps a cart count that arrives as a string, and exposes it either as a number for arithmetic or
 * as text for display.
 */
package com.bs.feifubao.model;

import android.text.TextUtils;

public class MallCartCountModel extends BaseVO {
    private CartCount data;

    /**
     * Parses cart_count. A null data gives 0, and a null or non-numeric count throws inside
     * parseInt and is caught, which also gives 0.
     */
    public int getCartCount() {
        int count = 0;
        try {
            if (data != null)
                count = Integer.parseInt(data.getCart_count());
        } catch (Exception e) {
            e.printStackTrace();
            count = 0;
        }
        return count;
    }

    /**
     * Returns "" rather than "0", so a caller displaying this text shows nothing for an empty
     * cart. Any other non-empty value is returned as is.
     */
    public String getCartString() {
        String count = "";
        if (data != null && !TextUtils.isEmpty(data.getCart_count()) && !"0".equals(data.getCart_count())) {
            count = data.getCart_count();
        }
        return count;
    }

    public CartCount getData() {
        return data;
    }

    public void setData(CartCount data) {
        this.data = data;
    }

    public static class CartCount {
        private String cart_count;

        public String getCart_count() {
            return cart_count;
        }

        public void setCart_count(String cart_count) {
            this.cart_count = cart_count;
        }
    }
}
