/*
 * BaseVO subclass whose data is a list of CouponListBean, null until setData is called and
 * returned by reference.
 */
package com.bs.feifubao.model;

import java.util.List;

/**
 * 优惠券列表返回的model
 */
public class MallCouponModel extends BaseVO {
    private List<CouponListBean> data;

    public List<CouponListBean> getData() {
        return data;
    }

    public void setData(List<CouponListBean> data) {
        this.data = data;
    }
}
