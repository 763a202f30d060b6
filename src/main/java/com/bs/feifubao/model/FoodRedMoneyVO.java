/*
 * Wraps a coupon list under data, typed with the package's top-level CouponListBean.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class FoodRedMoneyVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Inside DataBean the simple name CouponListBean resolves to the nested class below, so
         * the package-qualified name is needed here.
         */
        private List<com.bs.feifubao.model.CouponListBean> list;

        public List<com.bs.feifubao.model.CouponListBean> getList() {
            return list;
        }

        public static class CouponListBean implements Serializable {
        }
    }
}
