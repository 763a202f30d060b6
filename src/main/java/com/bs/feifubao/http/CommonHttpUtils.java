/*
 * Static helpers send GET and POST requests to the main host through a Novate client and sort each
 * JSON reply by its string "code" field. Every entry point hands the caller's parameter map to
 * HttpParamsUtils.addParams, logs the full URL built by _MakeURL, builds a fresh Novate client and
 * issues rxGet or rxPost with an anonymous RxStringCallback. In each reply handler, code "401"
 * sends a "log_out_from_bj" broadcast and "400" usually shows a toast; other codes reach the
 * listener, callback or PostCallback, with different success sets per method. The activity
 * overloads also dismiss the activity's progress dialog. postRequest adds a response cache in
 * ACache, keyed by URL plus parameters and user id, which it can replay before going to the
 * network.
 */
package com.bs.feifubao.http;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.ACache;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tamic.novate.Novate;
import com.tamic.novate.Throwable;
import com.tamic.novate.callback.RxStringCallback;
import com.tamic.novate.util.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 类描述:网络请求类
 */
public class CommonHttpUtils {
    /**
     * Holds one entry: the host part of the main host URL, with the scheme, port and path stripped
     * by Uri.getHost.
     */
    private static final String[] hosts = new String[]{
            Uri.parse(BaseConstant.getMainHost()).getHost()
    };

    /**
     * Raw resource ids of three certificate files bundled in the app's res/raw folder.
     */
    private static final int[] certificates = new int[]{
            R.raw.android_api2_kuailife333_com,
            R.raw.pre_kuailife888_com,
            R.raw._kuailife365_com
    };

    /**
     * Context-based GET. The listener receives the raw response string on any code except 400 and
     * 401; for those two it is not called.
     */
    public static void newGet(final Context context, String url, Map<String, Object> map, final HttpRequestListener listener, final int what) {
        addParams(context, map);
        //log 查看请求参数
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        // A new client is built on every call from the context and the main host, so no client
        // state is shared between requests.
        Novate novate = HttpParamsUtils.createNovateBuilder(context, BaseConstant.getMainHost()).build();
        novate.rxGet(url, map, new RxStringCallback() {

            public void onNext(Object tag, String response) {
                Logger.d(response);
                BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                // Codes are compared as strings, so a numeric code in the JSON only matches if
                // JsonUtil maps it to the same text.
                if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    context.sendBroadcast(intent);
                } else if ("400".equals(vo.getCode())) {
                    ToastUtils.show(vo.getDesc());
                } else {
                    // Codes such as 200, 300 or anything unknown all land here; the listener must
                    // inspect the response itself.
                    listener.onSuccess(what, response);
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                HttpParamsUtils.toastNetErrorMsg(context, e);
                // On failure the listener gets the Novate error code and message after the
                // network-error toast; a cancel skips the toast.
                listener.onError(what, e.getCode(), e.getMessage());
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                listener.onError(what, e.getCode(), e.getMessage());
            }


        });
    }

    /**
     * get请求封装
     *
     * @param activity
     * @param callback  调用
     * @param url       请求url后半段
     * @param map       请求参数 无需添加
     * @param className 解析类型
     * @param <T>
     */
    public static <T> void get(final BaseActivity activity, final UpdateCallback callback, final String url, final Map<String, Object> map, final Class<T> className) {
        // GET for a BaseActivity. The reply is parsed into the caller's class, which is cast to
        // BaseVO, so className must be BaseVO or a subclass. Code 200 or 201 goes to baseHasData,
        // 600 to baseNoNet, and 300 to baseNoData. A 401 shows a toast and broadcasts the logout,
        // a 400 shows a plain toast, and any other code calls nothing on the callback.
        addParams(activity, map);
        //log 查看请求参数
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        Novate novate = HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build();
        novate.rxGet(url, map, new RxStringCallback() {
            public void onNext(Object tag, String response) {
                Logger.d(response);
                // The dialog is dismissed before parsing, so it closes on every reply, whatever
                // the code.
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, className);
                if ("200".equals(vo.getCode()) || "201".equals(vo.getCode())) {
                    callback.baseHasData(vo);
                } else if ("600".equals(vo.getCode())) {
                    callback.baseNoNet();
                } else if ("300".equals(vo.getCode())) {
                    callback.baseNoData(vo);
                } else if ("401".equals(vo.getCode())) {
                    activity.showCustomToast(vo.getDesc());
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);
                } else if ("400".equals(vo.getCode())) {
                    Toast.makeText(activity, "" + vo.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                HttpParamsUtils.toastNetErrorMsg(activity, e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                System.out.println("==========onCancel=");
                activity.dismissProgressDialog();
            }
        });
    }

    /**
     * get请求封装
     *
     * @param activity
     * @param callback  调用
     * @param url       请求url后半段
     * @param map       请求参数 无需添加
     * @param className 解析类型
     * @param <T>
     */
    public static <T> void get(final BSBaseActivity activity, final UpdateCallback callback, final String url, final Map<String, Object> map, final Class<T> className) {
        // Same flow as the BaseActivity overload, except that code "1" also counts as success and
        // goes to baseHasData.
        addParams(activity, map);
        //log 查看请求参数
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        Novate novate = HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build();
        novate.rxGet(url, map, new RxStringCallback() {

            public void onNext(Object tag, String response) {
                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, className);
                if ("200".equals(vo.getCode()) || "201".equals(vo.getCode()) || "1".equals(vo.getCode())) {
                    callback.baseHasData(vo);
                } else if ("600".equals(vo.getCode())) {
                    callback.baseNoNet();
                } else if ("300".equals(vo.getCode())) {
                    callback.baseNoData(vo);
                } else if ("401".equals(vo.getCode())) {
                    activity.showCustomToast(vo.getDesc());
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);
                } else if ("400".equals(vo.getCode())) {
                    Toast.makeText(activity, "" + vo.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                HttpParamsUtils.toastNetErrorMsg(activity, e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                System.out.println("==========onCancel=");
                activity.dismissProgressDialog();
            }
        });
    }


    /**
     * POST for a BaseActivity with a typed PostCallback. Codes 200, 201, 300 and 400 all reach
     * success, so the callback must check the code itself. A 400 also shows the desc as a toast, a
     * 401 only broadcasts the logout, and any other code only shows a toast. Network errors and
     * cancels dismiss the dialog without telling the callback.
     */
    public static <T> void post(final BaseActivity activity, String url, Map<String, Object> map, final Class<T> className, final PostCallback postCallback) {
        addParams(activity, map);
        //log 查看请求参数
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        Novate novate = HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build();
        novate.rxPost(url, map, new RxStringCallback() {
            @Override
            public void onError(Object tag, Throwable e) {
                HttpParamsUtils.toastNetErrorMsg(activity, e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                activity.dismissProgressDialog();
            }

            public void onNext(Object tag, String response) {
                Logger.d(response);
                String str = (String) tag;
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, className);
                if ("200".equals(vo.getCode()) || "201".equals(vo.getCode())) {
                    postCallback.success(vo);
                } else if ("300".equals(vo.getCode())) {
                    postCallback.success(vo);
                } else if ("400".equals(vo.getCode())) {
                    postCallback.success(vo);
                    activity.showCustomToast(vo.getDesc());
                } else if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);
                } else {
                    activity.showCustomToast(vo.getDesc());
                }
            }
        });
    }

    /**
     * POST for a BSBaseActivity with a string listener. A network error reaches onError with code
     * 1 and the error message, or "" when the error is null; a cancel reaches it with code 0 and
     * "".
     */
    public static <T> void post(final BSBaseActivity activity, String url, Map<String, Object> map, final int what, final HttpRequestListener<String> listener) {
        addParams(activity, map);
        //log 查看请求参数
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        Novate novate = HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build();
        novate.rxPost(url, map, new RxStringCallback() {
            @Override
            public void onError(Object tag, Throwable e) {
                HttpParamsUtils.toastNetErrorMsg(activity, e);
                activity.dismissProgressDialog();
                listener.onError(what, 1, e != null ? e.getMessage() : "");
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                activity.dismissProgressDialog();
                listener.onError(what, 0, "");
            }

            public void onNext(Object tag, String response) {
                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                // Success codes here are "200", "0" and "1". "201" is not in this set and falls to
                // the default branch below.
                if ("200".equals(vo.getCode()) || "0".equals(vo.getCode()) || "1".equals(vo.getCode())) {
                    listener.onSuccess(what, response);
                } else if ("300".equals(vo.getCode())) {
                    listener.onSuccess(what, response);
                } else if ("400".equals(vo.getCode())) {
                    listener.onSuccess(what, response);
                    activity.showCustomToast(vo.getDesc());
                } else if ("401".equals(vo.getCode())) {
                    // A 401 sends only the logout broadcast; the listener gets neither success nor
                    // error for this request.
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);
                } else {
                    // Unknown codes still reach onSuccess, after a toast with the server's desc,
                    // so the listener always sees every non-401 reply.
                    activity.showCustomToast(vo.getDesc());
                    listener.onSuccess(what, response);
                }
            }
        });
    }

    /**
     * Identical to the BSBaseActivity listener overload, but for BaseActivity; the two must be
     * kept in step when either changes.
     */
    public static <T> void post(final BaseActivity activity, String url, Map<String, Object> map, final int what, final HttpRequestListener<String> listener) {
        addParams(activity, map);
        //log 查看请求参数
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        Novate novate = HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build();
        novate.rxPost(url, map, new RxStringCallback() {
            @Override
            public void onError(Object tag, Throwable e) {
                HttpParamsUtils.toastNetErrorMsg(activity, e);
                activity.dismissProgressDialog();
                listener.onError(what, 1, e != null ? e.getMessage() : "");
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                activity.dismissProgressDialog();
                listener.onError(what, 0, "");
            }

            public void onNext(Object tag, String response) {
                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                if ("200".equals(vo.getCode()) || "0".equals(vo.getCode()) || "1".equals(vo.getCode())) {
                    listener.onSuccess(what, response);
                } else if ("300".equals(vo.getCode())) {
                    listener.onSuccess(what, response);
                } else if ("400".equals(vo.getCode())) {
                    listener.onSuccess(what, response);
                    activity.showCustomToast(vo.getDesc());
                } else if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);
                } else {
                    activity.showCustomToast(vo.getDesc());
                    listener.onSuccess(what, response);
                }
            }
        });
    }

    /**
     * All common parameters come from HttpParamsUtils, which gets the caller's own map. Anything
     * it adds is therefore sent with the request and shows in the logged URL.
     */
    private static void addParams(Context context, Map<String, Object> map) {
        HttpParamsUtils.addParams(context, map);
    }

    //把参数转化为网络请求参数
    public static String _MakeURL(String p_url, Map<String, Object> params) {
        StringBuilder url = new StringBuilder(p_url);
        if (url.indexOf("?") < 0)
            url.append('?');

        // Pair order follows the map's keySet order. Values pass through String.valueOf, so null
        // becomes "null", and nothing is URL-encoded.
        for (String name : params.keySet()) {
            url.append('&');
            url.append(name);
            url.append('=');
            url.append(String.valueOf(params.get(name)));
        }
        // An empty map leaves a trailing "?" because there is no "?&" to collapse.
        return url.toString().replace("?&", "?");
    }


    /**
     * Context-based POST. A 401 only broadcasts. A 400 shows a toast, except for the three
     * endpoints listed below. Every other code reaches onSuccess with the raw body.
     */
    public static void newPost(final Context context, final String url, HashMap<String, Object> map,
                               final HttpRequestListener<String> listener, final int what) {
        addParams(context, map);
        //log 查看请求参数
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        Novate novate = HttpParamsUtils.createNovateBuilder(context, BaseConstant.getMainHost()).build();
        novate.rxPost(url, map, new RxStringCallback() {
            public void onNext(Object tag, String response) {
                Logger.d(response);
                BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    context.sendBroadcast(intent);
                } else if ("400".equals(vo.getCode())) {
                    // For these SMS-code and mobile-check endpoints a 400 goes to onError with the
                    // parsed code 400 and the desc, and no toast is shown. For other URLs a 400
                    // shows a toast and leaves the listener uncalled.
                    if (url.endsWith("index.php/api/common/getUserSmsCode") || url.endsWith("index.php/api/tuser/checkOldMobile")
                            || url.endsWith("index.php/api/tuser/checkBindMobile")) {
                        listener.onError(what, Integer.parseInt(vo.getCode()), vo.getDesc());
                    } else {
                        ToastUtils.show(vo.getDesc());
                    }
                } else {
                    listener.onSuccess(what, response);
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                HttpParamsUtils.toastNetErrorMsg(context, e);
                listener.onError(what, e.getCode(), e.getMessage());
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                listener.onError(what, e.getCode(), e.getMessage());
            }


        });
    }

    /**
     * Like newPost, but every 400 both shows a toast and calls onError with 400, whatever the URL.
     */
    public static void newPostRequest(final Context context, final String url, HashMap<String, Object> map,
                                      final HttpRequestListener<String> listener, final int what) {
        addParams(context, map);
        //log 查看请求参数
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        Novate novate = HttpParamsUtils.createNovateBuilder(context, BaseConstant.getMainHost()).build();
        novate.rxPost(url, map, new RxStringCallback() {
            public void onNext(Object tag, String response) {
                Logger.d(response);
                BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    context.sendBroadcast(intent);
                } else if ("400".equals(vo.getCode())) {
                    ToastUtils.show(vo.getDesc());
                    listener.onError(what, 400, vo.getDesc());
                } else {
                    listener.onSuccess(what, response);
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                HttpParamsUtils.toastNetErrorMsg(context, e);
                listener.onError(what, e.getCode(), e.getMessage());
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                listener.onError(what, e.getCode(), e.getMessage());
            }


        });
    }

    /**
     * description : post请求,不使用缓存
     *
     * @param context
     * @param url
     * @param map
     * @param c
     * @param callback
     */

    public static <T> void postRequest(Context context, String url, Map<String, Object> map, Class<T> c, final Callback<T> callback) {
        // Delegates with isCache false, so the reply is neither replayed from nor written to the
        // cache.
        postRequest(context, url, map, c, callback, false);
    }

    /**
     * Typed POST with an optional one-day response cache. Callback order on a network reply:
     * onStart, then one of onCache(false)+onSuccess, onEmpty, onError or onCancel, then
     * onCompleted. A 401 produces only the broadcast between start and completion.
     */
    public static <T> void postRequest(final Context context, final String url, Map<String, Object> map, final Class<T> classT, final Callback<T> callback, final boolean isCache) {
        // The key is built from a copy, so adding "uid" does not change the map that is actually
        // sent. Because it is taken before addParams runs, common parameters never enter the cache
        // key.
        final Map<String, Object> cacheParams = new HashMap<>();
        cacheParams.putAll(map);
        String uid = AppApplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(uid)) {
            cacheParams.put("uid", uid);
        }
        Logger.d("cacheParams:" + cacheParams.toString());
        // Key example: url "api/x" with {id=5} and user "9" gives "api/x" followed by the map's
        // toString, such as "{id=5, uid=9}". Key order follows HashMap iteration.
        String catchResult = ACache.get(context).getAsString(url + cacheParams.toString());
        if (isCache) {
            if (classT != null) {
                final T t = JsonUtil.fromJson(catchResult, classT);
                if (t != null) {
                    // The cached body is parsed a second time as BaseVO only to learn whether it
                    // was stored from a 300 reply.
                    BaseVO cachedVo = JsonUtil.fromJson(catchResult, BaseVO.class);
                    final boolean cachedEmpty = cachedVo != null && "300".equals(cachedVo.getCode());
                    // The cached object is emitted on an IO thread and delivered on the Android
                    // main thread. The cache callbacks therefore arrive asynchronously, after this
                    // method has continued to the network request.
                    Observable.unsafeCreate(new Observable.OnSubscribe<T>() {
                        @Override
                        public void call(Subscriber<? super T> subscriber) {
                            subscriber.onNext(t);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<T>() {
                        @Override
                        public void call(T t) {
                            callback.onCache(true);
                            if (cachedEmpty) {
                                callback.onEmpty();
                            } else {
                                callback.onSuccess(t);
                            }
                        }
                    });
                    // With a cache hit and no network the method returns here, so the callback
                    // gets only the cached result and no onStart or onCompleted. With the network
                    // up, fresh data follows the cached data.
                    if (!NetworkUtil.isNetworkAvailable(context)) {
                        //断网且有缓存 不在进行网络请求
                        return;
                    }
                }
            }
        }
        // addParams runs only after the cache step, on the original map, which is the one posted.
        addParams(context, map);
        Logger.d("params:" + map.toString());
        Novate novate = HttpParamsUtils.createNovateBuilder(context, BaseConstant.getMainHost()).build();
        novate.rxPost(url, map, new RxStringCallback() {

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
                    String data = jsonObject.optString("data");
                    // The switch reads the code with optString, so a missing "code" gives "" and
                    // falls to default.
                    switch (code) {
                        case "200":
                        case "201":
                        case "1":
                            callback.onCache(false);
                            callback.onSuccess(JsonUtil.fromJson(response, classT));
                            // Success bodies are cached only when "data" is a non-empty string.
                            // The cached value is the whole response, keyed as above, and 60*60*24
                            // = 86400 is the number of seconds in a day.
                            if (isCache && !TextUtils.isEmpty(data)) {
                                ACache.get(context).put(url + cacheParams.toString(), response, 60 * 60 * 24);
                            }
                            break;
                        case "300":
                            callback.onEmpty();
                            // A 300 is cached even without data. When that cached body is
                            // replayed, it goes through onEmpty, not onSuccess.
                            if (isCache) {
                                ACache.get(context).put(url + cacheParams.toString(), response, 60 * 60 * 24);
                            }
                            break;
                        case "400":
                            String message;
                            // The message is taken from the first non-empty field among "desc",
                            // "message" and "msg". If all are empty it is "", and an empty toast
                            // text is then passed to ToastUtils.
                            if (!TextUtils.isEmpty(jsonObject.optString("desc"))) {
                                message = jsonObject.optString("desc");
                            } else if (!TextUtils.isEmpty(jsonObject.optString("message"))) {
                                message = jsonObject.optString("message");
                            } else if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                message = jsonObject.optString("msg");
                            } else {
                                message = "";
                            }
                            ToastUtils.show(message);
                            callback.onError(message, code);
                            break;
                        case "401":
                            // Unlike the other methods, this broadcast carries no "msg" extra, and
                            // the callback is not called.
                            Intent intent = new Intent("log_out_from_bj");
                            context.sendBroadcast(intent);
                            break;
                        default:
                            // Unknown codes reach onError with the same desc/message/msg fallback
                            // as a 400, but without a toast.
                            callback.onError(!TextUtils.isEmpty(jsonObject.optString("desc")) ? jsonObject.optString("desc") :
                                    (!TextUtils.isEmpty(jsonObject.optString("message")) ? jsonObject.optString("message") :
                                            (!TextUtils.isEmpty(jsonObject.optString("msg")) ? jsonObject.optString("msg") : "")), code);
                            break;
                    }
                } catch (JSONException e) {
                    // A body that is not a JSON object ends with a fixed network-error message and
                    // an empty code.
                    callback.onError("网络出错,请稍后重试", "");
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(Object tag, Throwable e) {
                // For these four error codes a generic network toast is shown and the message is
                // blanked, so the callback receives "" instead of the library's text. Other errors
                // pass their message through without a toast.
                if (e.getCode() == 404 || e.getCode() == 408 || e.getCode() == 1006 || e.getCode() == 1002) {
                    ToastUtils.show(context.getString(R.string.net_work_msg));
                    e.setMessage("");
                }
                callback.onError(e.getMessage(), "");
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                // Only the cancel message is forwarded; there is no toast and no code.
                callback.onCancel(e.getMessage());
            }


            @Override
            public void onCompleted(Object tag) {
                super.onCompleted(tag);
                // super runs first so the library finishes its own completion handling before the
                // callback's onCompleted.
                callback.onCompleted();
            }
        });
    }


}
