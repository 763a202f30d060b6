/*
 * Sends HTTP requests to BASE_URL through Novate builders made by HttpParamsUtils, and reports the
 * results to a caller's Callback. Every helper except the download one parses the body as a JSON
 * object and maps its "code" string to success, empty, logout, toast-only failure or error, then
 * calls the matching Callback methods. The get, post and postForApiV2 helpers also share a cache
 * flow. They key ACache by the URL plus a copy of the caller's params and the user id, may replay
 * a stored response before the network call, and store fresh responses for 86400. Download only
 * relays DownLoadCallBack events to the caller.
 */
package com.bs.feifubao.http;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.utils.ACache;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tamic.novate.Throwable;
import com.tamic.novate.callback.RxStringCallback;
import com.tamic.novate.download.DownLoadCallBack;
import com.tamic.novate.util.NetworkUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Holds no instance state; the static fields are fixed at class load, and each call builds its own
 * Novate client, so calls do not share request objects.
 */
public class NewHttpUtils {
    /**
     * Base address handed to every createNovateBuilder call; the url arguments below are passed on
     * to Novate along with it, and the hosts entry is the host part parsed from it.
     */
    private static final String BASE_URL = "https://api.shop.example/";

    //配置域名
    private static final String[] hosts = new String[]{Uri.parse(BASE_URL).getHost()};
    //配置证书
    private static final int[] certificates = new int[]{R.raw.android_api2_kuailife333_com, R.raw.pre_kuailife888_com, R.raw._kuailife365_com};


    /**
     * get请求
     */
    public static <T> void get(final Context context, String url, Map<String, Object> params, final Class<T> classT, final Callback<T> callback) {
        get(context, url, params, classT, callback, false);
    }

    /**
     * get请求
     *
     * @param isCache true使用缓存
     */
    public static <T> void get(final Context context, final String url, Map<String, Object> params, final Class<T> classT, final Callback<T> callback, final boolean isCache) {
        //缓存key,参数存在时加入可以根据参数区分缓存
        final Map<String, Object> cacheParams = new HashMap<>();
        // Copies params before HttpParamsUtils.addParams receives the same map, so the cache key
        // is not affected by whatever that call puts into params; params must not be null here or
        // putAll throws.
        cacheParams.putAll(params);
        // Adding the user id to the key keeps one user's cached response from being replayed to
        // another. For example, url "api/list" with {page=1} and id "7" gives a key of "api/list"
        // followed by the map text, which holds both page=1 and uid=7.
        String userId_2 = AppApplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId_2)) {
            cacheParams.put("uid", userId_2);
        }
        // Logs the key map as built, before any common parameters are applied.
        Logger.d("cacheParams:" + cacheParams.toString());
        //直接使用get方法获取缓存
        String json = ACache.get(context).getAsString(url + cacheParams.toString());
        //如果使用缓存，并且缓存对象存在，先返回缓存；无网络时不再执行后续网络请求。
        if (isCache && classT != null) {
            // The cache entry is read even when isCache is false, but it is only parsed here when
            // caching is asked for and a target class is given; a result of null means nothing
            // usable was stored.
            final T modul = JsonUtil.fromJson(json, classT);
            if (modul != null) {
                // Emits the cached model once, from an io thread, and delivers it on the Android
                // main thread. It is not delivered before this method returns, so callers can see
                // onStart from the network request before or after it.
                Observable.unsafeCreate(new Observable.OnSubscribe<T>() {
                            @Override
                            public void call(Subscriber<? super T> subscriber) {
                                subscriber.onNext(modul);
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<T>() {
                            @Override
                            public void call(T result) {
                                // onCache(true) comes first so the callback can tell that the
                                // following onSuccess holds stored data. A cached "300" response
                                // is also replayed through onSuccess here, not through onEmpty.
                                callback.onCache(true);
                                callback.onSuccess(result);
                            }
                        });
                // Without a network the stored result is the only answer: no request is made, so
                // onStart, onCompleted and onError are not called. With a network the request
                // still runs, and the callback can get onSuccess twice, first with onCache(true)
                // and then with onCache(false).
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    return;
                }
            }
        }

        //添加公共请求参数
        HttpParamsUtils.addParams(context, params);
        //构建get的请求参数
        buildNovateGetRequest(context, url, params, classT, callback, isCache, cacheParams);
    }

    /**
     * Runs the GET and turns each Novate event into Callback calls; the url and cacheParams it
     * receives must match the read in get, or saved responses land under a key that get never
     * reads.
     */
    private static <T> void buildNovateGetRequest(final Context context, final String url, Map<String, Object> params, final Class<T> classT, final Callback<T> callback, final boolean isCache, final Map<String, Object> cacheParams) {
        // The request carries params after addParams, while the cache key built from cacheParams
        // does not.
        HttpParamsUtils.createNovateBuilder(context, BASE_URL).build().rxGet(url, params, new RxStringCallback() {
            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                // Forwarded after the library's own onStart, so the caller sees the start only
                // once Novate has begun the request.
                callback.onStart();
            }
            @Override
            public void onNext(Object tag, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // optString returns "" for a missing code and the text form of a numeric one,
                    // so {"code":200} and {"code":"200"} both map the same way.
                    String statusCode = object.optString("code");
                    // Used only to decide whether a success is worth caching; a missing or empty
                    // "data" keeps the response out of the cache.
                    String data = object.optString("data");
                    int code = -1; //-1 失败
                    // Maps the server code to a local case: "1", "200" and "201" to 0 to 2, "300"
                    // to 3, "401" to 4 and "400" to 5. Any other text, including "", leaves code
                    // at -1, which falls to default.
                    switch (statusCode) {
                        case "1":
                            code = 0;
                            break;
                        case "200":
                            code = 1;
                            break;
                        case "201":
                            code = 2;
                            break;
                        case "300":
                            code = 3;
                            break;
                        case "401":
                            code = 4;
                            break;
                        case "400":
                            code = 5;
                            break;
                    }
                    switch (code) {
                        case 0:
                        case 1:
                        case 2:
                            // onCache(false) marks this onSuccess as fresh network data, as
                            // opposed to a replay from get.
                            callback.onCache(false);
                            // The whole response, not just "data", is parsed into classT, so the
                            // model class must describe the full envelope.
                            callback.onSuccess(JsonUtil.fromJson(response, classT));
                            // A success is stored under the same key get reads, for 86400, and
                            // only when "data" is non-empty.
                            if (isCache && !TextUtils.isEmpty(data)) {
                                //保存缓存
                                ACache.get(context).put(url + cacheParams.toString(), response, 86400);
                            }
                            break;
                        case 3:
                            // Empty results are stored without checking "data", so a later cached
                            // read can replay this "300" body as a success.
                            callback.onEmpty();
                            if (isCache) {
                                //保存缓存
                                ACache.get(context).put(url + cacheParams.toString(), response, 86400);
                            }
                            break;
                        case 4:
                            // Code "401" only sends this broadcast; the callback gets neither
                            // onSuccess nor onError for this response.
                            Intent intentLogOut = new Intent("log_out_from_bj");
                            context.sendBroadcast(intentLogOut);
                            break;
                        case 5:
                            // The message is taken from the first non-empty field among desc,
                            // message and msg, or stays "" if none is set.
                            String desc_s = "";
                            if (!TextUtils.isEmpty(object.optString("desc"))) {
                                desc_s = object.optString("desc");
                            } else if (!TextUtils.isEmpty(object.optString("message"))) {
                                desc_s = object.optString("message");
                            } else if (!TextUtils.isEmpty(object.optString("msg"))) {
                                desc_s = object.optString("msg");
                            }
                            // For "400" the user sees the message as a toast and the callback gets
                            // no onError, so callers cannot react to it.
                            Toast.makeText(context, desc_s, Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            String desc = "";
                            if (!TextUtils.isEmpty(object.optString("desc"))) {
                                desc = object.optString("desc");
                            } else if (!TextUtils.isEmpty(object.optString("message"))) {
                                desc = object.optString("message");
                            } else if (!TextUtils.isEmpty(object.optString("msg"))) {
                                desc = object.optString("msg");
                            }
                            // Unknown codes reach the caller with both the extracted message and
                            // the raw code text, e.g. {"code":"500","msg":"busy"} gives
                            // onError("busy", "500").
                            callback.onError(desc, statusCode);
                            break;
                    }
                } catch (JSONException e) {
                    // A body that is not a JSON object is reported with a fixed text and an empty
                    // code, and the parse stack trace is printed.
                    callback.onError("网络出错,请稍后重试", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                // Transport failures show the shared network toast from HttpParamsUtils before the
                // caller gets the Throwable's message.
                HttpParamsUtils.toastNetErrorMsg(context, e);
                callback.onError(e.getMessage(), "");
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                // A cancelled request reports only the Throwable's message.
                callback.onCancel(e.getMessage());
            }

            @Override
            public void onCompleted(Object tag) {
                super.onCompleted(tag);
                // Forwarded after the library's onCompleted; it follows every onNext branch above,
                // including the logout broadcast and toast-only cases.
                callback.onCompleted();
            }

        });
    }


    //--------------------------------------------post---------------------------------------------------//

    /**
     * post请求
     */
    public static <T> void post(Context context, String url, Map<String, Object> params, final Class<T> classT, final Callback<T> callback) {
        // Without a flag, post does not use the cache: nothing is replayed first and nothing is
        // stored.
        post(context, url, params, classT, callback, false);
    }

    /**
     * post请求
     *
     * @param isCache true使用缓存
     */
    public static <T> void post(Context context, final String url, Map<String, Object> params, final Class<T> classT, final Callback<T> callback, final boolean isCache) {
        // A null context falls back to the application instance; if that is also null, the request
        // is dropped with no callback at all.
        if (context == null) {
            context = AppApplication.getInstance();
        }
        if (context == null) return;
        //缓存key,参数存在时加入可以根据参数区分缓存
        final Map<String, Object> cacheParams = new HashMap<>();
        // Same key rules as get: params are copied before addParams, and the user id is added, so
        // a post and a get to the same url with the same params share a cache entry.
        cacheParams.putAll(params);
        String userId_2 = AppApplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId_2)) {
            cacheParams.put("uid", userId_2);
        }
        Logger.d("cacheParams:" + cacheParams.toString());
        //直接使用get方法获取缓存
        String json = ACache.get(context).getAsString(url + cacheParams.toString());
        //如果使用缓存，并且缓存对象存在，先返回缓存；无网络时不再执行后续网络请求。
        if (isCache && classT != null) {
            final T modul = JsonUtil.fromJson(json, classT);
            if (modul != null) {
                Observable.unsafeCreate(new Observable.OnSubscribe<T>() {
                            @Override
                            public void call(Subscriber<? super T> subscriber) {
                                subscriber.onNext(modul);
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<T>() {
                            @Override
                            public void call(T result) {
                                callback.onCache(true);
                                callback.onSuccess(result);
                            }
                        });
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    return;
                }
            }
        }

        //添加公共请求参数
        HttpParamsUtils.addParams(context, params);
        // Logs params after addParams, so the log shows the common parameters as well.
        Logger.d("params:" + params.toString());

        // Passes the context that may have been replaced by the application instance, so toasts
        // and broadcasts in the request still have a context.
        buildNovatePostRequest(context, url, params, classT, callback, isCache, cacheParams);
    }

    private static <T> void buildNovatePostRequest(final Context context, final String url, Map<String, Object> params, final Class<T> classT, final Callback<T> callback, final boolean isCache, final Map<String, Object> cacheParams) {
        // Sends params as the POST body; cacheParams travel only to build the save key.
        HttpParamsUtils.createNovateBuilder(context, BASE_URL).build().rxPost(url, params, new RxStringCallback() {
            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                callback.onStart();
            }

            @Override
            public void onNext(Object tag, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String statusCode = object.optString("code");
                    String data = object.optString("data");
                    int code = -1; //-1 失败
                    switch (statusCode) {
                        case "1":
                            code = 0;
                            break;
                        case "200":
                            code = 1;
                            break;
                        case "201":
                            code = 2;
                            break;
                        case "300":
                            code = 3;
                            break;
                        case "401":
                            code = 4;
                            break;
                        case "400":
                            code = 5;
                            break;
                    }
                    switch (code) {
                        case 0:
                        case 1:
                        case 2:
                            callback.onCache(false);
                            callback.onSuccess(JsonUtil.fromJson(response, classT));
                            if (isCache && !TextUtils.isEmpty(data)) {
                                //保存缓存
                                ACache.get(context).put(url + cacheParams.toString(), response, 86400);
                            }
                            break;
                        case 3:
                            callback.onEmpty();
                            if (isCache) {
                                //保存缓存
                                ACache.get(context).put(url + cacheParams.toString(), response, 86400);
                            }
                            break;
                        case 4:
                            Intent intentLogOut = new Intent("log_out_from_bj");
                            context.sendBroadcast(intentLogOut);
                            break;
                        case 5:
                            String desc_s = "";
                            if (!TextUtils.isEmpty(object.optString("desc"))) {
                                desc_s = object.optString("desc");
                            } else if (!TextUtils.isEmpty(object.optString("message"))) {
                                desc_s = object.optString("message");
                            } else if (!TextUtils.isEmpty(object.optString("msg"))) {
                                desc_s = object.optString("msg");
                            }
                            //这些接口的错误交给调用方处理，不弹出提示
                            if (url.endsWith("/api/takeout/cart/sync")
                                    || url.endsWith("/api/team_red_packet/assistPage")
                                    ) {
                                // These endpoints report "400" through onError with no toast. The
                                // match uses endsWith on the url argument, so a url with anything
                                // appended after the path, such as a query string, falls through
                                // to the toast.
                                callback.onError(desc_s, statusCode);
                                // Returning leaves onNext at once; the library's onCompleted is
                                // still called by Novate, not from here.
                                return;
                            } else if (url.endsWith("/api/Tuser/orderConfirm")
                                    || url.endsWith("api/tuser/onemoreorder")
                                    || url.endsWith("/api/tuser/orderCreate")
                                    ||url.endsWith("index.php/api/common/getUserSmsCode")
                                    ||url.endsWith("index.php/api/Newlogin/smsLogin")
                                    ||url.endsWith("api/Member/registerStepTwo")
                                    ) {
                                // This second list ends the same way as the first: onError with
                                // the message and code, and no toast.
                                callback.onError(desc_s, statusCode);
                                return;
                            }

                            // Endpoints not listed above get only a toast for "400" and no
                            // onError.
                            Toast.makeText(context, desc_s, Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            String desc = "";
                            if (!TextUtils.isEmpty(object.optString("desc"))) {
                                desc = object.optString("desc");
                            } else if (!TextUtils.isEmpty(object.optString("message"))) {
                                desc = object.optString("message");
                            } else if (!TextUtils.isEmpty(object.optString("msg"))) {
                                desc = object.optString("msg");
                            }


                            callback.onError(desc, statusCode);
                            break;
                    }
                } catch (JSONException e) {
                    callback.onError("网络出错,请稍后重试", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                // For these four Novate error codes the user sees the generic network string, and
                // the message is cleared so callers receive "" and need not toast again; other
                // codes pass their message through unchanged.
                if (e.getCode() == 404 || e.getCode() == 408 || e.getCode() == 1006
                        || e.getCode() == 1002) {
                    ToastUtils.show(context.getString(R.string.net_work_msg));
                    e.setMessage("");
                }
                // The code argument is always "" for transport errors, which lets callers tell
                // them apart from server codes.
                callback.onError(e.getMessage(), "");
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                callback.onCancel(e.getMessage());
            }

            @Override
            public void onCompleted(Object tag) {
                super.onCompleted(tag);
                callback.onCompleted();
            }

        });
    }

    //--------------------------------------------upload---------------------------------------------------//

    /**
     * 上传图片
     */
    public static <T> void upload(Context context, String url, Map<String, String> params, List<String> filesPath, final Class<T> classT, final Callback<T> callback) {
        upload(context, url, params, filesPath, classT, callback, false);
    }

    /**
     * 上传图片
     */
    public static <T> void upload(final Context context, final String url, Map<String, String> params, List<String> filesPath, final Class<T> classT, final Callback<T> callback, boolean isCache) {
        // Upload takes String params and uses addParams2 instead of addParams, because every value
        // must become a text form field.
        HttpParamsUtils.addParams2(context, params);
        // Multipart form body: every param becomes a text part and every path becomes a file part.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // params must not be null; entries go into the form in the map's iteration order.
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }
        for (int i = 0; i < filesPath.size(); i++) {
            File file = new File(filesPath.get(i));
            builder.addFormDataPart("file[" + i + "]", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        MultipartBody multipartBody = builder.build();
        // rxBody posts the prepared multipart body as is, so nothing is added to it after this
        // point.
        HttpParamsUtils.createNovateBuilder(context, BASE_URL).build().rxBody(url, multipartBody, new RxStringCallback() {
            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                callback.onStart();
            }
            @Override
            public void onNext(Object tag, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String statusCode = object.optString("code");
                    int code = -1; //-1 失败
                    switch (statusCode) {
                        case "1":
                            code = 0;
                            break;
                        case "200":
                            code = 1;
                            break;
                        case "201":
                            code = 2;
                            break;
                        case "300":
                            code = 3;
                            break;
                        case "401":
                            code = 4;
                            break;
                        case "400":
                            code = 5;
                            break;
                    }
                    switch (code) {
                        case 0:
                        case 1:
                        case 2:
                            // Upload success calls onSuccess without onCache and does not write to
                            // ACache, whatever isCache is.
                            callback.onSuccess(JsonUtil.fromJson(response, classT));
                            break;
                        case 3:
                            callback.onEmpty();
                            break;
                        case 4:
                            Intent intentLogOut = new Intent("log_out_from_bj");
                            // As in get, "401" only broadcasts and leaves the callback without a
                            // result.
                            context.sendBroadcast(intentLogOut);
                            break;
                        case 5:
                            String desc_s = "";
                            if (!TextUtils.isEmpty(object.optString("desc"))) {
                                desc_s = object.optString("desc");
                            } else if (!TextUtils.isEmpty(object.optString("message"))) {
                                desc_s = object.optString("message");
                            } else if (!TextUtils.isEmpty(object.optString("msg"))) {
                                desc_s = object.optString("msg");
                            }
                            // "400" is shown as a toast here too, with no onError to the caller.
                            Toast.makeText(context, desc_s, Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            String desc = "";
                            if (!TextUtils.isEmpty(object.optString("desc"))) {
                                desc = object.optString("desc");
                            } else if (!TextUtils.isEmpty(object.optString("message"))) {
                                desc = object.optString("message");
                            } else if (!TextUtils.isEmpty(object.optString("msg"))) {
                                desc = object.optString("msg");
                            }
                            callback.onError(desc, statusCode);
                            break;
                    }
                } catch (JSONException e) {
                    // Same fixed text and empty code as the other helpers when the body is not
                    // JSON.
                    callback.onError("网络出错,请稍后重试", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                HttpParamsUtils.toastNetErrorMsg(context, e);
                // Transport errors show the HttpParamsUtils toast, then pass the Throwable's
                // message with an empty code.
                callback.onError(e.getMessage(), "");
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                callback.onCancel(e.getMessage());
            }

            @Override
            public void onCompleted(Object tag) {
                super.onCompleted(tag);
                callback.onCompleted();
            }

        });
    }

    //--------------------------------------------download---------------------------------------------------//

    /**
     * 下载
     */
    public static void buildNovateDownloadRequest(Context context, String url, final DownLoadCallBack callback) {
        // Each download event calls the library's own handler first, where one is called, and then
        // the caller's. The caller gets the same arguments, so progress percent, speed and total
        // reach it unchanged.
        HttpParamsUtils.createNovateBuilder(context, BASE_URL).build().download(url, new DownLoadCallBack() {
            @Override
            public void onStart(String loadUrl) {
                super.onStart(loadUrl);
                callback.onStart(loadUrl);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                callback.onCancel();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                callback.onCompleted();
            }

            @Override
            public void onProgress(String url, int percent, long speed, long total) {
                super.onProgress(url, percent, speed, total);
                callback.onProgress(url, percent, speed, total);
            }

            @Override
            public void onError(Throwable e) {
                // Errors go straight to the caller's callback, with no toast and no call to the
                // superclass handler.
                callback.onError(e);
            }

            @Override
            public void onSucess(String url, String fileName, String filePath, long fileSize) {
                // Success hands over the url, file name, saved path and size exactly as Novate
                // reports them.
                callback.onSucess(url, fileName, filePath, fileSize);
            }
        });
    }


    //--------------------------------------------------------------------------------------------------//
    public static <T> void newNormalPost(Context context, String url, Map<String, Object> params, final Class<T> classT, final Callback<T> callback) {
        // Posts params as given, with no addParams and no cache key or replay. Errors are reported
        // through onError and not toasted, so the caller decides what the user sees.
        HttpParamsUtils.createNovateBuilder(context, BASE_URL).build().rxPost(url, params, new RxStringCallback() {
            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                callback.onStart();
            }

            @Override
            public void onNext(Object tag, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String statusCode = object.optString("code");
                    String data = object.optString("data");
                    int code = -1; //-1 失败
                    switch (statusCode) {
                        case "1":
                            code = 0;
                            break;
                        case "200":
                            code = 1;
                            break;
                        case "201":
                            code = 2;
                            break;
                        case "300":
                            code = 3;
                            break;
                        case "401":
                            code = 4;
                            break;
                        case "400":
                            code = 5;
                            break;
                    }
                    switch (code) {
                        case 0:
                        case 1:
                        case 2:
                            callback.onSuccess(JsonUtil.fromJson(response, classT));
                            break;
                        case 3:
                            callback.onEmpty();
                            break;
                        case 4:

                            // Here "401" is ignored: no broadcast and no callback, unlike post and
                            // get.
                            break;
                        case 5:
                            String desc_s = "";
                            if (!TextUtils.isEmpty(object.optString("desc"))) {
                                desc_s = object.optString("desc");
                            } else if (!TextUtils.isEmpty(object.optString("message"))) {
                                desc_s = object.optString("message");
                            } else if (!TextUtils.isEmpty(object.optString("msg"))) {
                                desc_s = object.optString("msg");
                            }
                            // "400" goes to onError with its message and code instead of a toast.
                            callback.onError(desc_s, statusCode);
                            break;
                        default:
                            String desc = "";
                            if (!TextUtils.isEmpty(object.optString("desc"))) {
                                desc = object.optString("desc");
                            } else if (!TextUtils.isEmpty(object.optString("message"))) {
                                desc = object.optString("message");
                            } else if (!TextUtils.isEmpty(object.optString("msg"))) {
                                desc = object.optString("msg");
                            }
                            callback.onError(desc, statusCode);
                            break;
                    }
                } catch (JSONException e) {
                    callback.onError("网络出错,请稍后重试", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                // Transport errors use the one-argument onError overload, with no toast and no
                // code.
                callback.onError(e.getMessage());
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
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
     * Sends params as a raw JSON body string with rxJson. The response is handled exactly as in
     * newNormalPost: no common parameters, no cache, "401" ignored and "400" reported through
     * onError.
     */
    public static <T> void newNormalJsonPost(Context context, String url, String params, final Class<T> classT, final Callback<T> callback) {
        // Because params is already a JSON string, the caller must encode every field itself
        // before calling.
        HttpParamsUtils.createNovateBuilder(context, BASE_URL).build().rxJson(url, params, new RxStringCallback() {
            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                callback.onStart();
            }

            @Override
            public void onNext(Object tag, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String statusCode = object.optString("code");
                    String data = object.optString("data");
                    int code = -1; //-1 失败
                    switch (statusCode) {
                        case "1":
                            code = 0;
                            break;
                        case "200":
                            code = 1;
                            break;
                        case "201":
                            code = 2;
                            break;
                        case "300":
                            code = 3;
                            break;
                        case "401":
                            code = 4;
                            break;
                        case "400":
                            code = 5;
                            break;
                    }
                    switch (code) {
                        case 0:
                        case 1:
                        case 2:
                            callback.onSuccess(JsonUtil.fromJson(response, classT));
                            break;
                        case 3:
                            callback.onEmpty();
                            break;
                        case 4:

                            // Like newNormalPost, a "401" response produces no broadcast and no
                            // callback here.
                            break;
                        case 5:
                            String desc_s = "";
                            if (!TextUtils.isEmpty(object.optString("desc"))) {
                                desc_s = object.optString("desc");
                            } else if (!TextUtils.isEmpty(object.optString("message"))) {
                                desc_s = object.optString("message");
                            } else if (!TextUtils.isEmpty(object.optString("msg"))) {
                                desc_s = object.optString("msg");
                            }
                            // The message and code go to the caller, with no toast.
                            callback.onError(desc_s, statusCode);
                            break;
                        default:
                            String desc = "";
                            if (!TextUtils.isEmpty(object.optString("desc"))) {
                                desc = object.optString("desc");
                            } else if (!TextUtils.isEmpty(object.optString("message"))) {
                                desc = object.optString("message");
                            } else if (!TextUtils.isEmpty(object.optString("msg"))) {
                                desc = object.optString("msg");
                            }
                            callback.onError(desc, statusCode);
                            break;
                    }
                } catch (JSONException e) {
                    callback.onError("网络出错,请稍后重试", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                // One-argument onError, as in newNormalPost, so the caller gets only the
                // Throwable's message.
                callback.onError(e.getMessage());
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                callback.onCancel(e.getMessage());
            }

            @Override
            public void onCompleted(Object tag) {
                super.onCompleted(tag);
                callback.onCompleted();
            }

        });
    }


    //--------------------------------------------api v2---------------------------------------------------//

    /**
     * api v2专用
     *
     * @param isCache true使用缓存
     */
    public static <T> void postForApiV2(Context context, String url, Map<String, Object> params, final Class<T> classT, final Callback<T> callback, final boolean isCache) {
        // Same fallback as post: use the application context, and drop the call with no callback
        // if none exists.
        if (context == null) {
            context = AppApplication.getInstance();
        }
        if (context == null) return;
        // The anonymous callback below can only capture an effectively final variable, and context
        // may have been reassigned above, so it uses this copy.
        final Context finalContext = context;
        //缓存key,参数存在时加入可以根据参数区分缓存
        final Map<String, Object> cacheParams = new HashMap<>();
        // The key is built from the caller's url and params, not from the final URL with the query
        // added, so a changing query string does not split the cache.
        cacheParams.putAll(params);
        String userId_2 = AppApplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId_2)) {
            cacheParams.put("uid", userId_2);
        }
        Logger.d("cacheParams:" + cacheParams.toString());
        //直接使用get方法获取缓存
        String json = ACache.get(context).getAsString(url + cacheParams.toString());
        //如果使用缓存，并且缓存对象存在，先返回缓存；无网络时不再执行后续网络请求。
        if (isCache && classT != null) {
            final T modul = JsonUtil.fromJson(json, classT);
            if (modul != null) {
                Observable.unsafeCreate(new Observable.OnSubscribe<T>() {
                            @Override
                            public void call(Subscriber<? super T> subscriber) {
                                subscriber.onNext(modul);
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<T>() {
                            @Override
                            public void call(T result) {
                                callback.onCache(true);
                                callback.onSuccess(result);
                            }
                        });
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    return;
                }
            }
        }
        // Common parameters come back as a string and go into the URL instead of the body, which
        // carries only the caller's params.
        String params_s = HttpParamsUtils.addParamsForApiV2(context, null, false);
        String url_total = url + params_s;
        String final_url = url_total;
        // With no "?" in url, one is inserted. For example, "api/a" and "k=v" give "api/a?k=v",
        // while "api/a?x=1" gets the string appended directly, so any separator must come from the
        // returned string.
        if (!url.contains("?")) {
            url_total = url + "?" + params_s;
            final_url = url_total;
        }
        // Uses the api v2 builder, with params sent untouched as the POST body.
        HttpParamsUtils.createNovateBuilderForApiV2(context, BASE_URL).build().rxPost(final_url, params, new RxStringCallback() {
            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                callback.onStart();
            }

            @Override
            public void onNext(Object tag, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String statusCode = object.optString("code");
                    String data = object.optString("data");
                    int code = -1; //-1 失败
                    switch (statusCode) {
                        case "1":
                            code = 0;
                            break;
                        case "200":
                            code = 1;
                            break;
                        case "201":
                            code = 2;
                            break;
                        case "300":
                            code = 3;
                            break;
                        case "401":
                            code = 4;
                            break;
                        case "400":
                            code = 5;
                            break;
                    }
                    switch (code) {
                        case 0:
                        case 1:
                        case 2:
                            callback.onCache(false);
                            callback.onSuccess(JsonUtil.fromJson(response, classT));
                            // Saved under the original url, not final_url, so it matches the read
                            // made earlier in this method.
                            if (isCache && !TextUtils.isEmpty(data)) {
                                //保存缓存
                                ACache.get(finalContext).put(url + cacheParams.toString(), response, 86400);
                            }
                            break;
                        case 3:
                            callback.onEmpty();
                            if (isCache) {
                                //保存缓存
                                ACache.get(finalContext).put(url + cacheParams.toString(), response, 86400);
                            }
                            break;
                        case 4:
                            Intent intentLogOut = new Intent("log_out_from_bj");
                            // finalContext is needed because this runs inside the callback, after
                            // context may have been replaced.
                            finalContext.sendBroadcast(intentLogOut);
                            break;
                        case 5:
                            String desc_s = "";
                            if (!TextUtils.isEmpty(object.optString("desc"))) {
                                desc_s = object.optString("desc");
                            } else if (!TextUtils.isEmpty(object.optString("message"))) {
                                desc_s = object.optString("message");
                            } else if (!TextUtils.isEmpty(object.optString("msg"))) {
                                desc_s = object.optString("msg");
                            }
                            //这些接口的错误交给调用方处理，不弹出提示
                            if (url.endsWith("/api/takeout/cart/sync")
                                    || url.endsWith("/api/team_red_packet/assistPage")
                                    ) {
                                // The endpoint lists are checked against the original url, so the
                                // query appended above does not stop a match.
                                callback.onError(desc_s, statusCode);
                                return;
                            } else if (url.endsWith("/api/Tuser/orderConfirm")
                                    || url.endsWith("api/tuser/onemoreorder")
                                    || url.endsWith("/api/tuser/orderCreate")
                                    ||url.endsWith("index.php/api/common/getUserSmsCode")
                                    ||url.endsWith("index.php/api/Newlogin/smsLogin")
                                    ||url.endsWith("api/Member/registerStepTwo")
                                    ) {
                                callback.onError(desc_s, statusCode);
                                return;
                            }
                            Toast.makeText(finalContext, desc_s, Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            String desc = "";
                            if (!TextUtils.isEmpty(object.optString("desc"))) {
                                desc = object.optString("desc");
                            } else if (!TextUtils.isEmpty(object.optString("message"))) {
                                desc = object.optString("message");
                            } else if (!TextUtils.isEmpty(object.optString("msg"))) {
                                desc = object.optString("msg");
                            }
                            callback.onError(desc, statusCode);
                            break;
                    }
                } catch (JSONException e) {
                    callback.onError("网络出错,请稍后重试", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                // Same four Novate codes as in post: show the generic network string and clear the
                // message before passing it on.
                if (e.getCode() == 404 || e.getCode() == 408 || e.getCode() == 1006
                        || e.getCode() == 1002) {
                    ToastUtils.show(finalContext.getString(R.string.net_work_msg));
                    e.setMessage("");
                }
                // The caller always gets an empty code for transport failures, matching post.
                callback.onError(e.getMessage(), "");
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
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
