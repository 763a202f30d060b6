/*
 * Response that wraps, two levels down at data.chat_info, the chat room ID and the type and
 * content of a cancel request.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class CancelOrderChatInfo extends BaseResp{
    public ChatInfoData data;

    public static class ChatInfoData implements Serializable{
        public ChatInfo chat_info;
    }

    public static class ChatInfo implements Serializable{
        public String chat_id;//聊天室ID
        public String type;//申请取消的类型 1-非担保买家取消申请，2-买家申请取消担保订单，3-商家申请取消担保订单#
        public String content;//申请取消的内容
    }
}
