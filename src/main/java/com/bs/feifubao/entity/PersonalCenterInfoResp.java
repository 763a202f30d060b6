/*
 * Response extending BaseResp whose data is a static nested PersonalCenterInfo holding the user's
 * rebate, balance, commission and coupon values, a collection list, team red packet settings and
 * several URL strings. Most amounts are Strings, but can_withdraw is an int and defaults to 0
 * until set.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class PersonalCenterInfoResp extends BaseResp {

    public PersonalCenterInfo data;

    public static class PersonalCenterInfo implements Serializable {
        // 总返利
        public String total_rebate;
        // 总结余
        public String total_balance;
        // 可提现余额
        public int can_withdraw;
        // 储值总余额
        public String made_in_money;
        // 总佣金
        public String score;
        // 可用优惠券
        public String coupon_count;
        // 左上角积分
        public String unclaimed_score_text;

        // 可自定义类型值集合
        public List<MyCollectionListInfo> my_collection_list;

        /**
         * These two fields repeat the same-named fields of PersonalCenterDataResp.DataBean.
         */
        public String team_red_packet_banner;
        public boolean is_open_team_red_packet;

        /**
         * Display text for the rebate total, followed by three URL strings.
         */
        public String total_rebate_text;
        public String article_url;
        public String integral_url;
        public String personal_information_url;
    }
}
