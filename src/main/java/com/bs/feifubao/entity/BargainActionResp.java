/*
 * Response for one bargain help action. data gives the new, retail and bargain prices, each paired
 * with a display text, plus an int status, a floor flag and an error message.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

/**
 * 助力砍价
 */
public class BargainActionResp extends BaseResp {
    public DataBean data;

    public static class DataBean implements Serializable {
        public int status; // hascut  已帮砍  floor  已砍到底价  myself  自己参与砍价  help  帮助砍价
        public String price;
        public String price_text;
        public String retail_price;
        public String retail_price_text;
        public boolean is_floor;
        public String bargain_price;
        public String bargain_price_text;
        public String err_msg;

    }
}
