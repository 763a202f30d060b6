/*
 * Checks each text-like HTTP response for a mandatory-update notice and, when it finds one, opens
 * UpdateActivity over the top activity. intercept passes the request down the chain.
 * checkVersionForResponse then reads the whole body as a string, looks for a top-level version
 * object whose ismust is "1", and rebuilds the response from that string so later readers still
 * get the body. isPlaintext limits this to textual media types. The prompt is skipped while any of
 * five listed activities is in the stack, or while UpdateActivity is already on top.
 */
package com.bs.feifubao.http;

import android.content.Intent;
import android.text.TextUtils;

import com.bs.feifubao.activity.common.CodeLoginActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.common.LogoActivity;
import com.bs.feifubao.activity.common.RegisterActivity;
import com.bs.feifubao.activity.common.StartActivity;
import com.bs.feifubao.activity.common.UpdateActivity;
import com.bs.feifubao.model.UpdateCode;
import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ClientVersionInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        return checkVersionForResponse(response);
    }

    /**
     * 更新返回的body待检测string，避免重复处理流
     */
    private Response checkVersionForResponse(Response response) {
        // Bodiless responses pass through unchanged, and non-text types such as images are never
        // read, so their streams are left as they were.
        if (response == null || response.body() == null) return response;
        MediaType mediaType = response.body().contentType();
        if (isPlaintext(mediaType)) {
            try {
                // string() consumes the body, so from this point the response has to be rebuilt
                // from bodyStr.
                String bodyStr = response.body().string();
                try {
                // Parse failures, such as a JSON array or non-JSON text, are swallowed here, and
                // the response is still rebuilt with its body.
                if (!hasSpecActivity() && !(ActivityUtils.getTopActivity() instanceof UpdateActivity)) {
                    JsonObject asJsonObject = JsonParser.parseString(bodyStr).getAsJsonObject();
                    // Example: a body whose version object has ismust "1" launches the update
                    // screen with its url and update_content; an ismust of "0" or no version key
                    // changes nothing.
                    if (asJsonObject.has("version")) {
                        String verStr = JsonUtil.toJson(asJsonObject.getAsJsonObject("version"));
                        if (!TextUtils.isEmpty(verStr)) {
                            UpdateCode.UpdateData verData = JsonUtil.fromJson(verStr, UpdateCode.UpdateData.class);
                            if (verData != null) {
                                if ("1".equals(verData.getIsmust())) {
                                    Intent gotoIt = new Intent(ActivityUtils.getTopActivity(), UpdateActivity.class);
                                    gotoIt.putExtra("url", verData.getUrl());
                                    gotoIt.putExtra("ismust", verData.getIsmust());
                                    gotoIt.putExtra("update_content", verData.getUpdate_content());
                                    //防止重叠窗口
                                    gotoIt.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    ActivityUtils.getTopActivity().startActivity(gotoIt);
                                }
                            }
                        }
                    }
                }
                } catch (Exception exp) {
                }
                // The rebuilt body keeps the original content type, so converters decode it as
                // before.
                response = response.newBuilder()
                        .body(ResponseBody.create(response.body().contentType(), bodyStr))
                        .build();
            } catch (Exception exp) {
            }
        }
        return response;
    }

    /**
     * 简单处理常用body纯文本判断
     */
    private boolean isPlaintext(MediaType mediaType) {
        if (mediaType == null) return false;
        // Example: text/plain matches on its type; application/json; charset=utf-8 matches on its
        // subtype json; image/png and a null type return false.
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        String subtype = mediaType.subtype();
        if (subtype != null) {
            subtype = subtype.toLowerCase();
            if (subtype.contains("x-www-form-urlencoded") ||
                    subtype.contains("json") ||
                    subtype.contains("xml") ||
                    subtype.contains("html"))
                return true;
        }
        return false;
    }

    /**
     * 是否包含特定的启动界面
     */
    private boolean hasSpecActivity() {
        return ActivityUtils.isActivityExistsInStack(StartActivity.class) ||
                ActivityUtils.isActivityExistsInStack(LogoActivity.class) ||
                ActivityUtils.isActivityExistsInStack(LoginActivity.class) ||
                ActivityUtils.isActivityExistsInStack(RegisterActivity.class) ||
                ActivityUtils.isActivityExistsInStack(CodeLoginActivity.class);
    }
}
