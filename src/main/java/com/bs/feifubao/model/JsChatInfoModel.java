/*
 * Holds chat context: a chat id and title, an order id and type, template text and a groupChat
 * flag. No constructor or setter assigns the private fields, so they are filled only from outside
 * the class, and groupChat reads false when unset.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class JsChatInfoModel implements Serializable {
    private String chatId;
    private String chatTitle;
    private String orderId;
    private String orderType;
    private String templateContent;
    private boolean groupChat;

    public String getChatId() {
        return chatId;
    }

    public String getChatTitle() {
        return chatTitle;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public boolean isGroupChat() {
        return groupChat;
    }
}
