/*
 * Handles the page's appNewsUnlike call. It posts a NewsLikeEvent built from the page's is_star
 * and news_id on the default EventBus. No reply is sent to the page.
 */
package com.bs.feifubao.activity.common.webview;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bs.feifubao.event.NewsLikeEvent;
import com.bs.feifubao.utils.JsonUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 资讯列表喜欢类型数据通知
 */
public class FDNewsLikeEventMethodChannel extends FDMethodChannel {

    public FDNewsLikeEventMethodChannel(Context context, WebView webView) {
        super(context, webView);
    }

    @Override
    public void exe(String Json, Boolean isEth) {
        if (TextUtils.isEmpty(Json)) {
            return;
        }
        String isStar = JsonUtil.getJsonStr(Json, "is_star");
        String newsId = JsonUtil.getJsonStr(Json, "news_id");
        // Both keys must be non-empty, or nothing is posted. Only the exact string "true" counts
        // as starred, so "1" or "TRUE" post false.
        if (!TextUtils.isEmpty(isStar) && !TextUtils.isEmpty(newsId)) {
            boolean dataIsStar = "true".equals(isStar);
            NewsLikeEvent newsLikeEvent = new NewsLikeEvent(dataIsStar, newsId, 0);
            EventBus.getDefault().post(newsLikeEvent);
        }
    }

    @Override
    public String getMethodName() {
        return "appNewsUnlike";
    }

    @Override
    public String getCompatibleResultMethodName() {
        return "";
    }
}
