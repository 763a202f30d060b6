/*
 * Data for a bid page: the address, guarantee amount and texts, close tips, and the goods with
 * start and sold prices. TaotaoBidPage and Address both expose need_edit through the same accessor
 * names. The page stores a private boolean, while Address stores the received string.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

/**
 * 淘惠 竞投拍页面 返回
 */

public class TaotaoBidPageResp extends BaseResp {

    public TaotaoBidPage data;

    public static class TaotaoBidPage implements Serializable{
        public Address address;
        public String guarantee_money;
        public String guarantee_text;
        public String close_tips;
        public Goods goods;

        /**
         * Private and false by default, so it is read and written only through the two accessors
         * below.
         */
        private boolean need_edit = false;

        public boolean isNeed_edit() {
            return need_edit;
        }

        public void setNeed_edit(boolean need_edit) {
            this.need_edit = need_edit;
        }
    }

    public static class Address implements Serializable{
        public String id;
        public String consigner;
        public String mobile;
        public String address;
        public String door_no;
        public String lat;
        public String lon;
        public String need_edit;

        public boolean isNeed_edit() {
            // Only "1" reads as true; "0", null or any other string reads as false.
            return "1".equals(need_edit);
        }

        public void setNeed_edit(boolean need_edit) {
            // Writes back "1" or "0", so the string stays in the form isNeed_edit reads.
            this.need_edit = need_edit ? "1": "0";
        }
    }

    public static class Goods implements Serializable{
        public String sold_price;
        public String id;
        public String start_price;
        public String title;
        public String cover;

    }
}
