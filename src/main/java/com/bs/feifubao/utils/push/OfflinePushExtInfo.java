package com.bs.feifubao.utils.push;

import com.google.gson.annotations.SerializedName;

/**
 * The "ext" data of an IM offline push: who sent it, in which kind of chat, and what a tap should
 * do (action 1 opens the conversation).
 */
public class OfflinePushExtInfo {
    @SerializedName("entity")
    private BusinessInfo businessInfo = new BusinessInfo();

    public BusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    public static class BusinessInfo {
        /**
         * 1 single chat, 2 group chat.
         */
        @SerializedName("chatType")
        private int chatType;
        @SerializedName("action")
        private int chatAction;
        @SerializedName("sender")
        private String senderId;

        public int getChatType() {
            return chatType;
        }

        public int getChatAction() {
            return chatAction;
        }

        public String getSenderId() {
            return senderId;
        }
    }
}
