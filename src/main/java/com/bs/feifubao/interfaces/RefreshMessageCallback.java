/*
 * Passes a chat id with its new unread count so that one conversation entry can be refreshed.
 */
package com.bs.feifubao.interfaces;

/**
 * 聊天列表消息刷新
 */
public interface RefreshMessageCallback {
    void onRefresh(String chatId, int unReadNum);
}
