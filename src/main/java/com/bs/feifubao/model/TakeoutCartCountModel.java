/*
 * Response wrapper whose data holds the cart count as a string.
 */
package com.bs.feifubao.model;

public class TakeoutCartCountModel extends BaseVO {
    public CartCount data;

    public static class CartCount {
        public String count;
    }
}
