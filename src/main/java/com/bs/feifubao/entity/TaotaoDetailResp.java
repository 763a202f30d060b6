/*
 * Detail data for one post: content, media, author, location, counters, type and guarantee status
 * codes, prices as strings, share parameters, guarantee info and bid orders. OrderInfo pairs a
 * count string with Order rows whose fields are already display text. GuaranteeInfo holds the
 * guarantee amount and the number of days as strings.
 */
package com.bs.feifubao.entity;

import com.bs.feifubao.model.ShareParamsModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 淘惠 详情数据
 */

public class TaotaoDetailResp extends BaseResp {
    public TaotaoDetail data;

    public static class TaotaoDetail implements Serializable {

        /**
         * Like and collect states are ints here, unlike the boolean is_purchase further down.
         */
        public int is_like;//是否点赞

        public int is_collect;//是否收藏

        public String cover_video;

        //淘惠类型（1-租、2-沽、3借、4物物交换）
        public int type;

        //淘惠是否交易担保（0：无，1担保进行中，2担保完成，3担保手动延迟）
        public int gua_status;


        public int visible_comment_num;
        public String address;
        public String mobile;
        public int comment_num;
        public int like_num;
        public String video;
        public String id;
        public String user_photo;
        public int is_top;
        public String user_id;
        public String content;
        public String category_name;
        public int collect_num;
        public String createtime_text;

        /**
         * Raw timestamp kept as a long beside the ready-made createtime_text; this class does not
         * derive one from the other.
         */
        public long createtime;
        public int read_num;
        public String user_name;
        public String sold_price;//售价
        public String lat;
        public String start_price;//起价
        public String lng;
        public String name;
        public ArrayList<String> images;
        public ShareParamsModel share_params;
        //判断是否购买交易担保
        public boolean is_purchase;
        public GuaranteeInfo guarantee_info;
        public String seller_guarantee_text;
        public String chat_id; //即时通讯id
        public int sale_status;  //出售状态（0：未出售，1：已出售）
        public String release_time_text;//发布时间文字
        public OrderInfo order_info;//竞投信息
        public String category_id;
        public String contact_form;//联系方式

    }

    public static class OrderInfo implements Serializable{
        /**
         * Received as text and separate from list; nothing in this class ties it to list.size().
         */
        public String count;
        public List<Order> list;
    }

    public static class Order implements Serializable {
        public String user_head;
        public String user_name_text;
        public String pay_money_text;
    }

    public static class GuaranteeInfo implements Serializable{
        public String guarantee_money;
        public String guarantee_day;
    }
}
