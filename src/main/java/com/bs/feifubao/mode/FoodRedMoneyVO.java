/*
 * Models a coupon list reply: getData() returns a DataBean whose list holds CouponListBean
 * entries, each made only of read-only strings.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class FoodRedMoneyVO extends BaseVO {
    /**
     * Returned as is, null included.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when not filled; nothing here replaces a missing list with an empty one.
         */
        private List<CouponListBean> list;

        public List<CouponListBean> getList() {
            return list;
        }

        /**
         * money, status and valid_day are all strings; parse money and valid_day before
         * arithmetic, and compare status as text.
         */
        public static class CouponListBean implements Serializable {
            private String coupon_id;
            private String desc;
            private String money;
            private String status;
            private String tip;
            private String title;
            private String valid_day;

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getDesc() {
                return desc;
            }

            public String getMoney() {
                return money;
            }

            public String getStatus() {
                return status;
            }

            public String getTip() {
                return tip;
            }

            public String getTitle() {
                return title;
            }

            public String getValid_day() {
                return valid_day;
            }
        }
    }
}
