/*
 * Carries the figures for paying a mall order: order price, pay price, balance, a reduction for
 * each payment method and a remaining time, all as strings that callers parse themselves.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MallPayVo extends BaseVO {
    private MallPayInfo data;

    public MallPayInfo getData() {
        return data;
    }

    public static class MallPayInfo implements Serializable {
        /**
         * Each reduction is kept as its own string; nothing here subtracts it from order_price to
         * produce pay_price.
         */
        private String alipay_reduct;
        private String balance;
        private String balance_reduct;
        private String order_price;
        private String pay_price;
        private String remain_time;
        private String wechat_reduct;
        /**
         * pay_config is public and has no getter, so callers read the field directly; it is null
         * when absent.
         */
        public List<String> pay_config;

        public String getAlipay_reduct() {
            return alipay_reduct;
        }

        public String getBalance() {
            return balance;
        }

        public String getBalance_reduct() {
            return balance_reduct;
        }

        public String getOrder_price() {
            return order_price;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getRemain_time() {
            return remain_time;
        }

        public String getWechat_reduct() {
            return wechat_reduct;
        }
    }
}
