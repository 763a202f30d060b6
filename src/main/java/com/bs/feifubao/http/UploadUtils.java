/*
 * Uploads files as multipart POSTs with OkGo, attaching the same signed device and session fields
 * to every request. Both upload overloads compute a timestamp and signature from uid, device id
 * and model via MD5Utils.getFoodString. They add fixed client fields, the stored token and the
 * file parts, then run the request with an OkGo StringCallback. Replies are routed by their JSON
 * "code": success codes go to onSuccess and 300 to onEmpty, 401 broadcasts a logout intent, and
 * anything else reports the server's desc, message or msg text. The first overload parses success
 * into UploadResp; the second posts to a caller-given path and passes the raw body.
 */
package com.bs.feifubao.http;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.entity.UploadResp;
import com.bs.feifubao.utils.ChannelUtil;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadUtils {

    /**
     * type is sent as the "type" field. files may be null or empty, in which case the request
     * carries only the text fields.
     */
    public static void upload(final Context context, String type, List<File> files, final UploadCallback callback) {

        // The uid feeds both the signature input and the "uid" field, so the two agree within one
        // request.
        String uid = AppApplication.getInstance().getUserId_2();
        // The returned array holds the timestamp at index 0 and the signature at index 1. The
        // three name=value strings are its inputs, and their values are sent again below as
        // separate fields.
        String[] foodString = MD5Utils.getFoodString(new String[]{"uid=" + uid, "equipment_num=" + MD5Utils.equipmentMum(context), "device_name=" + Build.MODEL});
        String timestamp = foodString[0];
        String sign = foodString[1];

        PostRequest postRequest = OkGo.post("https://api.example/api/upload/media");
        // Tagging with the context lets OkGo cancel this request by that tag.
        postRequest.tag(context);
        // Forces a multipart body, so the text fields travel as form parts alongside the files.
        postRequest.isMultipart(true);
        postRequest.params("equipment_num", MD5Utils.equipmentMum(context));
        postRequest.params("device_name", Build.MODEL);
        postRequest.params("sign", sign);
        postRequest.params("timestamp", timestamp);
        postRequest.params("uid", uid);
        postRequest.params("build", 197);
        postRequest.params("version", "4.0.22");
        postRequest.params("ftype", "android");
        postRequest.params("_fchannel", ChannelUtil.getChannel(context));
        // The stored value is read as an Object and turned into text; an empty string is sent when
        // no token is saved.
        postRequest.params("token", SPUtils.getTalk("KEY_TOKEN", "").toString());
        postRequest.params("type", type);
        postRequest.params("is_test", 1);

        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {

                // Each file gets an indexed field name in list order. For two files the parts are
                // file[0] and file[1].
                postRequest.params("file[" + i + "]", files.get(i));

            }

        }

        postRequest.execute(new com.lzy.okgo.callback.StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                callback.onStart();
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String code = jsonObject.optString("code");
                    // There is no 400 case here, so a 400 reply ends in onError with the server
                    // text; "0" is not a success code either.
                    switch (code) {
                        case "1":
                        case "200":// 成功
                        case "201":
                            // The whole body is parsed into UploadResp.
                            callback.onSuccess(JsonUtil.fromJson(response.body(), UploadResp.class));
                            break;
                        case "300":// 空数据
                            callback.onEmpty();
                            break;
                        case "401":// 重新登录
                            // A 401 calls no callback outcome method; the broadcast is the only
                            // result.
                            Intent intent = new Intent("log_out_from_bj");
                            context.sendBroadcast(intent);
                            break;
                        default:
                            String msg = "";
                            if (!TextUtils.isEmpty(jsonObject.optString("desc"))) {
                                msg = jsonObject.optString("desc");
                            } else if (!TextUtils.isEmpty(jsonObject.optString("message"))) {
                                msg = jsonObject.optString("message");
                            } else if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                msg = jsonObject.optString("msg");
                            } else {
                                msg = "";
                            }
                            // Only the message is passed, because UploadCallback.onError takes no
                            // code.
                            callback.onError(msg);
                    }
                } catch (JSONException e) {
                    // The body was not a JSON object; a fixed retry-later text is reported instead
                    // of the parse error.
                    callback.onError("网络出错,请稍后重试");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport or HTTP failures report the exception's message; no toast is shown
                // here.
                callback.onError(response.getException().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after both success and error, so onCompleted follows either
                // outcome.
                callback.onCompleted();
            }
        });

    }

    /**
     * url is appended to the fixed host as a path. The single file goes in one part named "file",
     * and no "type" field is sent.
     */
    public static void upload(final Context context, String url, File file, StringCallback callback) {

        String uid = AppApplication.getInstance().getUserId_2();
        String[] foodString = MD5Utils.getFoodString(new String[]{"uid=" + uid, "equipment_num=" + MD5Utils.equipmentMum(context), "device_name=" + Build.MODEL});
        String timestamp = foodString[0];
        String sign = foodString[1];

        PostRequest postRequest = OkGo.post("https://api.example/" + url);
        postRequest.tag(context);
        postRequest.isMultipart(true);
        postRequest.params("equipment_num", MD5Utils.equipmentMum(context));
        postRequest.params("device_name", Build.MODEL);
        postRequest.params("sign", sign);
        postRequest.params("timestamp", timestamp);
        postRequest.params("uid", uid);
        postRequest.params("build", 197);
        postRequest.params("version", "4.0.22");
        postRequest.params("ftype", "android");
        postRequest.params("_fchannel", ChannelUtil.getChannel(context));
        postRequest.params("token", SPUtils.getTalk("KEY_TOKEN", "").toString());
        postRequest.params("is_test", 1);
        postRequest.params("file", file);

        postRequest.execute(new com.lzy.okgo.callback.StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                callback.onStart();
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String code = jsonObject.optString("code");
                    switch (code) {
                        case "1":
                        case "200":// 成功
                        case "201":
                            // Success hands over the raw body text, leaving parsing to the caller.
                            callback.onSuccess(response.body());
                            break;
                        case "300":// 空数据
                            callback.onEmpty();
                            break;
                        case "401":// 重新登录
                            Intent intent = new Intent("log_out_from_bj");
                            context.sendBroadcast(intent);
                            break;
                        default:
                            String msg = "";
                            if (!TextUtils.isEmpty(jsonObject.optString("desc"))) {
                                msg = jsonObject.optString("desc");
                            } else if (!TextUtils.isEmpty(jsonObject.optString("message"))) {
                                msg = jsonObject.optString("message");
                            } else if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                msg = jsonObject.optString("msg");
                            } else {
                                msg = "";
                            }
                            callback.onError(msg);
                    }
                } catch (JSONException e) {
                    callback.onError("网络出错,请稍后重试");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callback.onError(response.getException().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onCompleted();
            }
        });

    }

}
