package com.bs.feifubao.model;

import java.io.Serializable;

public class FoodAfterSaleVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String goods_list;
        private String paid_money;
        private String reasons;

        public String getGoods_list() {
            return goods_list;
        }

        public String getPaid_money() {
            return paid_money;
        }

        public String getReasons() {
            return reasons;
        }
    }
}
