/*
 * Holds the response for one same-city runner order's detail. It combines the inherited BaseVO
 * envelope with a data object. That object carries status, money texts, pick-up and receive
 * parties, rider contact, package-code strings and operation buttons. Every field is public and
 * read directly. The nested types implement Serializable, so a detail can be passed whole as one
 * object.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class SameCityRunnerOrderDetailVO extends BaseVO {


    /**
     * Null until something assigns it, so code reading the detail must check it before touching
     * any field.
     */
    public SameCityRunnerOrderDetail data;


    public static class SameCityRunnerOrderDetail implements Serializable {


        public String service_tencent_im_id;
        /**
         * 上门时间提示
         */
        public String before_pickup_tips;
        /**
         * delivery_status is an int kept apart from status_num and the status strings, and nothing
         * here keeps them consistent.
         */
        public int delivery_status;
        /**
         * 已完成	status_num: 1
         * 进行中	status_num: 2
         * 已取消	status_num: 3
         * 待付款	status_num: 4
         * 运输中	status_num: 5
         * 拣货中	status_num: 6
         */
        public int status_num;
        public String status_text;
        public String status_color;

        /**
         * 下单时间
         */
        public String create_time_text;

        /**
         * 商品费用
         */
        public String promotion_money_text;

        public String pay_money_text;

        /**
         * 订单金额
         */
        public String order_money_text;

        public String remain_time_text;
        /**
         * 取货费用
         */
        public String delivery_promote_fee;
        public String pay_type_text;
        public String status;



        //--------------------------------------------------------
        public int id;
        public String order_sn;
        public int remain_time;
        public String out_trade_no;
        public int create_time;
        /**
         * 商品金额
         */
        public String pay_money;
        public String promotion_money;

        /**
         * 预约收货	立即送出
         */
        public String receive_time_text;
        public int receive_time;
        /**
         * 1. 配送点            2. 订单取消
         */
        public String status_detail;
        /**
         * 上门取货信息
         */
        public String pick_up_phone;
        public String pick_up_address_text;


        /**
         * 送货地址
         */
        public String receive_name;
        public int receive_sex;
        public String receive_phone;
        public String receive_address_text;

        public String is_pay;

        /**
         * Uses the same OperationBean element type as the list entry's operations field.
         */
        public List<OperationBean> operations;


        //订单备注，url：跳转链接,title：标题
        public NoteInfo note_info;

        /**
         * 上门取货信息
         */
        public String pick_up_name;
        public int pick_up_sex;
        public String pick_up_name_text;
        public String receive_name_text;


        //---------------------
        /**
         * 包裹码
         */
        public String package_code;
        /**
         * The package code comes with several display strings. This class derives none of them
         * from package_code or from each other.
         */
        public String package_code_show;

        /**
         * Each tip text is held as its own field. Changing one leaves the others as they were.
         */
        public String package_code_show_tips;

        public String package_code_open_tips;
        public String package_code_close_tips;

        /**
         * 骑手名称、骑手手机号
         */
        public String rider_name;
        public String rider_tel;


        /**
         * Serializable like its enclosing detail, so it travels with it; it carries only a title
         * and a target url.
         */
        public static class NoteInfo implements Serializable {
            public String url;
            public String title;

        }
    }


}
