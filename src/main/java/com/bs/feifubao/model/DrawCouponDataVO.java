/*
 * Response wrapper exposing the DrawCouponData payload as a public data field.
 */
package com.bs.feifubao.model;

public class DrawCouponDataVO extends BaseVO {

    public DrawCouponData data;

}
