package com.bs.feifubao.model;

import java.io.Serializable;

public class TIMCustomElemData implements Serializable {

    /**
     * There are two separate type fields, this outer one and DataBean.type. They are set
     * independently and can differ.
     */
    public String type;//接口类型 "TXT_MSG"：游戏通知 、 "ORDER_CARD"：礼盒 通知
    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * Every field here is a string, including the ids and prices. Compare uids with equals.
         */
        public String type;     //"OrderListDto" 接口类型："TXT_MSG"：普通文本消息 、"ORDER_CARD"：礼盒消息 "CUSTOM"：自定义消息 "OrderListDto" :游戏红包消息
        public String source;       //来源：vueMall_orderList 为PC来源
        public String mode;         //模式:outer取外链跳转微信小程序;iGroup在应用内打开
        public String envelopeId;   //红包id
        public String receiveName;  //接收者账号
        public String receiveUid;   //接收者uid
        public String sendName;     //发送者账号
        public String sendUid;      //发送者uid
        public String service_msg;  //跳转
        public String client_msg;   //显示的消息
        public String goods_id;     //商品id
        public String sku_id;       //商品id
        /**
         * 下面都是礼盒数据
         */
        public String title;
        public String image;
        public String attr_value;
        public String discount_price;
        public String sold_price;
        public String retail_price;

    }
}
