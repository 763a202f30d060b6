/*
 * Response whose data gives a notice text and the chat session ID.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class ApplyDoGoodsResp extends BaseResp{
    public DataBean data;

    public static class DataBean implements Serializable{
        public String notice_str;
        public String chat_id;//会话ID
    }
}
