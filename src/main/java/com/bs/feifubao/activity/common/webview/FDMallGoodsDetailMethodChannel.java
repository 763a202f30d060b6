/*
 * Starts MallGoodsDetailActivity with the source tag "webView" and the goodsId and warehouseId
 * from the page's openMallGoodsDetail call. No reply is sent back to the page.
 */
package com.bs.feifubao.activity.common.webview;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.utils.JsonUtil;

/**
 * 跳转商品详情
 */
public class FDMallGoodsDetailMethodChannel extends FDMethodChannel {
    public FDMallGoodsDetailMethodChannel(Context context, WebView webView) {
        super(context, webView);
    }

    @Override
    public void exe(String Json, Boolean isEth) {
        if (TextUtils.isEmpty(Json)) {
            return;
        }
        // Neither key is checked for presence before the screen is started.
        String goodsId = JsonUtil.getJsonStr(Json, "goodsId");
        String warehouseId = JsonUtil.getJsonStr(Json, "warehouseId");
        MallGoodsDetailActivity.start(mContext, "webView", goodsId, warehouseId);
    }

    @Override
    public String getMethodName() {
        return "openMallGoodsDetail";
    }

    @Override
    public String getCompatibleResultMethodName() {
        return "";
    }
}
