/*
 * Handles the page's shareContent call. For shareType "Web", it posts the page's shareUrl to the
 * getShareParams endpoint. The returned link, image, title, subtitle, copy text and mini data are
 * copied into a ShareModel and handed to ShareUtil.share. The host activity's progress dialog is
 * shown for the request and dismissed by every callback. No reply is sent to the page.
 */
package com.bs.feifubao.activity.common.webview;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.model.ShareModel;
import com.bs.feifubao.model.WebShareVo;
import com.bs.feifubao.utils.ContextUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * web分享
 */
public class FDShareContentMethodChannel extends FDMethodChannel {

    public FDShareContentMethodChannel(Context context, WebView webView) {
        super(context, webView);
    }

    @Override
    public void exe(String Json, Boolean isEth) {
        if (TextUtils.isEmpty(Json)) {
            return;
        }
        String shareUrl = JsonUtil.getJsonStr(Json, "shareUrl");
        String shareType = JsonUtil.getJsonStr(Json, "shareType");
        // Any shareType other than the exact string "Web", including a missing one, is ignored.
        if ("Web".equals(shareType)) {
            sharePostData(shareUrl);
        }
    }

    @Override
    public String getMethodName() {
        return "shareContent";
    }

    @Override
    public String getCompatibleResultMethodName() {
        return "";
    }

    private void sharePostData(String url) {
        // An empty or missing shareUrl returns before the dialog is shown, so no dialog is left
        // open.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The request body carries a single field, url.
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        // A null activity only skips the dialog. A context whose activity is not a NewBaseActivity
        // would fail this cast.
        final NewBaseActivity activity = (NewBaseActivity) ContextUtils.getActivity(mContext);
        if (activity != null) {
            activity.showProgressDialog();
        }
        CommonHttpUtils.postRequest(mContext, "index.php/api/common/getShareParams", map, WebShareVo.class, new Callback<WebShareVo>() {
            @Override
            public void onSuccess(WebShareVo result) {
                if (activity != null) {
                    activity.dismissProgressDialog();
                }
                // A response without data only closes the dialog, and nothing is shared.
                if (result.getData() == null) {
                    return;
                }
                ShareModel model = new ShareModel();
                // The data's url becomes web_url, imageURL becomes pic, title stays title and
                // subtitle becomes content.
                model.setWeb_url(result.getData().getUrl());
                model.setPic(result.getData().getImageURL());
                model.setTitle(result.getData().getTitle());
                model.setContent(result.getData().getSubtitle());
                model.setShare_copy_text(result.getData().getShare_copy_text());
                model.setMiniShareModel(result.getData().getMini());
                ShareUtil.share(mContext, model);
            }

            @Override
            public void onError(String message) {
                if (activity != null) {
                    activity.dismissProgressDialog();
                }
                // The server's error message is shown as the toast text.
                ToastUtils.show(message);
            }

            // onCompleted and onEmpty also dismiss the dialog, so it closes whichever callback
            // ends the request.
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (activity != null) {
                    activity.dismissProgressDialog();
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                if (activity != null) {
                    activity.dismissProgressDialog();
                }
            }

        }, false);
    }
}
