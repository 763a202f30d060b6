/*
 * Serializable model of one Taotao order, holding buyer and seller details, status codes with
 * their display text, delivery data, timestamps and a list of Operate entries.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class TaotaoOrder implements Serializable {

    public String order_id;
    public String timeout_confirm_text;
    /**
     * Numeric status code kept apart from status_text and status_color, so setting one of them
     * does not update the others.
     */
    public int order_status;
    public String timeout_confirm;
    public String buyer_address;
    public String logistics_status;
    public String logistics_status_text;
    public String buyer_name;
    public String buyer_mobile;
    public String seller_chat_id;
    /**
     * Flag paired with remain_time; the two are independent fields, and remain_time stays 0 unless
     * it is set.
     */
    public boolean is_show_remain_time;
    public int remain_time;
    public String status_text;
    public String status_color;
    public String confirm_tips;
    public String consign_time_text;
    public boolean is_complain_done;
    public String order_no;
    public String buyer_chat_id;
    public String buyer_door_no;
    /**
     * The amount is kept as a String, so it must be parsed before any arithmetic.
     */
    public String pay_money;
    /**
     * Raw time as a long, stored next to the preformatted create_time_text string.
     */
    public long create_time;
    public String delivery_order_sn;
    public String delivery_platform;
    public int delivery_type;
    public String delivery_other_text;
    public String guarantee_day;
    public String pay_time_text;
    public String buyer_lon;
    public String buyer_lat;
    public String buyer_message;
    public String out_trade_no;
    public String seller_id;
    public String goods_id;
    public String goods_name;
    public String goods_cover;
    public String create_time_text;
    public String user_head;
    public String user_name;
    public int sapply_status;
    public int buy_status;
    public int complain_status;
    /**
     * Stays null unless it is assigned, so check it before iterating.
     */
    public List<Operate> operations;
}
