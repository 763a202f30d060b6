/*
 * Sends GET and POST requests through Novate to the shop base URL and turns each reply into calls
 * on the caller's callback. Each public method passes params to HttpParamsUtils.addParams, builds
 * a fresh Novate client from HttpParamsUtils.createNovateBuilder, and forwards the
 * RxStringCallback events to the caller's Callback or StringCallback. The typed overloads route
 * each reply by its JSON "code" field. Success codes deserialize the whole body into classT, 300
 * means empty, 400 shows a toast, 401 broadcasts a logout intent, and any other code reports an
 * error with the server's text. The StringCallback overload skips all code handling and hands over
 * the raw body.
 */
package com.bs.feifubao.http;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.JsonUtil;
import com.tamic.novate.callback.RxStringCallback;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewMallHttpUtils {


    /**
     * Root that every relative url in this class is resolved against when the Novate client is
     * built.
     */
    private static final String BASE_URL = "https://shop.example/";

    private static final String[] hosts = {Uri.parse(BASE_URL).getHost()};
    private static final int[] certificates = {R.raw.android_shop2_kuailife333_com, R.raw.pre_kuailife888_com, R.raw._kuailife365_com};


    /**
     * Same as the six-argument get with forDialog set to false.
     */
    public static <T> void get(Context context, String url, Map<String, Object> params, Class<T> classT, Callback<T> callback) {
        get(context, url, params, classT, callback, false);
    }

    /**
     * Novate's start and completion events are forwarded as onStart and onCompleted. Between them,
     * a reply body that reaches onNext is inspected for its code, while failures arrive through
     * onError instead.
     */
    public static <T> void get(final Context context, String url, Map<String, Object> params, Class<T> classT, Callback<T> callback, boolean forDialog) {
        // The same map object is then handed to rxGet, so any entries addParams puts into it are
        // sent with the request.
        HttpParamsUtils.addParams(context, params);
        // A new Novate instance is built on every call; nothing is cached between requests.
        HttpParamsUtils.createNovateBuilder(context, BASE_URL).build()
                .rxGet(url, params, new RxStringCallback() {
                    @Override
                    public void onStart(Object tag) {
                        super.onStart(tag);
                        callback.onStart();
                    }

                    @Override
                    public void onNext(Object tag, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optString yields an empty string when "code" is absent, which
                            // matches no case and ends in default with an empty code.
                            String code = jsonObject.optString("code");
                            // In get, code "0" is not a success code and falls to default, unlike
                            // post below. For example, a body of {"code":"0"} with no text fields
                            // reaches callback.onError("", "0").
                            switch (code) {
                                case "1":
                                case "200":// 成功
                                case "201":
                                    // The whole response text, not just a data field, is parsed
                                    // into classT.
                                    callback.onSuccess(JsonUtil.fromJson(response, classT));
                                    break;
                                // Only a toast is shown here; the callback gets none of its
                                // outcome methods for this code.
                                case "400":// 直接toast
                                    String message;
                                    // Text comes from the first non-empty of desc, message and
                                    // msg, in that order, else an empty string. For example,
                                    // {"code":"400","message":"x","msg":"y"} toasts x.
                                    if (!TextUtils.isEmpty(jsonObject.optString("desc"))) {
                                        message = jsonObject.optString("desc");
                                    } else if (!TextUtils.isEmpty(jsonObject.optString("message"))) {
                                        message = jsonObject.optString("message");
                                    } else if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                        message = jsonObject.optString("msg");
                                    } else {
                                        message = "";
                                    }
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                    break;
                                case "300":// 空数据
                                    callback.onEmpty();
                                    break;
                                case "401":// 重新登录
                                    // No callback method runs; the broadcast with this action is
                                    // the only effect of a 401 reply.
                                    Intent intent = new Intent("log_out_from_bj");
                                    context.sendBroadcast(intent);
                                    break;
                                default:
                                    String msg;
                                    if (!TextUtils.isEmpty(jsonObject.optString("desc"))) {
                                        msg = jsonObject.optString("desc");
                                    } else if (!TextUtils.isEmpty(jsonObject.optString("message"))) {
                                        msg = jsonObject.optString("message");
                                    } else if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                        msg = jsonObject.optString("msg");
                                    } else {
                                        msg = "";
                                    }
                                    // The code is passed along so callers can branch on it; it is
                                    // empty when the field was missing.
                                    callback.onError(msg, code);
                            }
                        } catch (JSONException e) {
                            // Reached when the body cannot be parsed as a JSON object; a fixed
                            // retry-later message is reported with an empty code.
                            callback.onError("网络出错,请稍后重试", "");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Object tag, com.tamic.novate.Throwable e) {
                        // Network and HTTP failures show a toast through HttpParamsUtils and also
                        // reach the callback with the throwable's message and an empty code.
                        HttpParamsUtils.toastNetErrorMsg(context, e);
                        callback.onError(e.getMessage(), "");
                    }

                    @Override
                    public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                        // Cancellation forwards only the message; no error toast is shown.
                        callback.onCancel(e.getMessage());
                    }

                    @Override
                    public void onCompleted(Object tag) {
                        super.onCompleted(tag);
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Same as the six-argument post with forDialog set to false.
     */
    public static <T> void post(Context context, String url, Map<String, Object> params, Class<T> classT, Callback<T> callback) {
        post(context, url, params, classT, callback, false);
    }

    /**
     * Mirrors get but sends with rxPost and also accepts code "0" as success; the 300, 400, 401
     * and default branches behave as in get.
     */
    public static <T> void post(Context context, String url, Map<String, Object> params, Class<T> classT, Callback<T> callback, boolean forDialog) {
        HttpParamsUtils.addParams(context, params);
        HttpParamsUtils.createNovateBuilder(context, BASE_URL).build()
                .rxPost(url, params, new RxStringCallback() {
                    @Override
                    public void onStart(Object tag) {
                        super.onStart(tag);
                        callback.onStart();
                    }

                    @Override
                    public void onNext(Object tag, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            switch (code) {
                                // For example, {"code":"0"} here calls onSuccess, while the same
                                // body from get ends in onError.
                                case "0":
                                case "1":
                                case "200":// 成功
                                case "201":
                                    callback.onSuccess(JsonUtil.fromJson(response, classT));
                                    break;
                                case "300":// 空数据
                                    callback.onEmpty();
                                    break;
                                case "401":// 重新登录
                                    Intent intent = new Intent("log_out_from_bj");
                                    context.sendBroadcast(intent);
                                    break;
                                case "400":// 直接toast
                                    String message1;
                                    if (!TextUtils.isEmpty(jsonObject.optString("desc"))) {
                                        message1 = jsonObject.optString("desc");
                                    } else if (!TextUtils.isEmpty(jsonObject.optString("message"))) {
                                        message1 = jsonObject.optString("message");
                                    } else if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                        message1 = jsonObject.optString("msg");
                                    } else {
                                        message1 = "";
                                    }
                                    Toast.makeText(context, message1, Toast.LENGTH_SHORT).show();
                                    break;
                                default:
                                    String message;
                                    if (!TextUtils.isEmpty(jsonObject.optString("desc"))) {
                                        message = jsonObject.optString("desc");
                                    } else if (!TextUtils.isEmpty(jsonObject.optString("message"))) {
                                        message = jsonObject.optString("message");
                                    } else if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                        message = jsonObject.optString("msg");
                                    } else {
                                        message = "";
                                    }
                                    callback.onError(message, code);
                            }
                        } catch (JSONException e) {
                            callback.onError("网络出错,请稍后重试", "");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Object tag, com.tamic.novate.Throwable e) {
                        HttpParamsUtils.toastNetErrorMsg(context, e);
                        callback.onError(e.getMessage(), "");
                    }

                    @Override
                    public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                        callback.onCancel(e.getMessage());
                    }

                    @Override
                    public void onCompleted(Object tag) {
                        super.onCompleted(tag);
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Raw-text variant; forDialog defaults to false.
     */
    public static <T> void post(Context context, String url, Map<String, Object> params, StringCallback callback) {
        post(context, url, params, callback, false);
    }

    /**
     * Every reply body goes straight to onSuccess with no code check, so 300, 400 or 401 replies
     * also arrive as success and the caller must read the code itself; onEmpty is never called
     * here.
     */
    public static <T> void post(Context context, String url, Map<String, Object> params, StringCallback callback, boolean forDialog) {
        HttpParamsUtils.addParams(context, params);
        HttpParamsUtils.createNovateBuilder(context, BASE_URL).build()
                .rxPost(url, params, new RxStringCallback() {
                    @Override
                    public void onStart(Object tag) {
                        super.onStart(tag);
                        callback.onStart();
                    }

                    @Override
                    public void onNext(Object tag, String response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Object tag, com.tamic.novate.Throwable e) {
                        HttpParamsUtils.toastNetErrorMsg(context, e);
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                        callback.onCancel(e.getMessage());
                    }

                    @Override
                    public void onCompleted(Object tag) {
                        super.onCompleted(tag);
                        callback.onCompleted();
                    }
                });
    }
}
