/*
 * Sends the app's merchant and takeaway HTTP requests through Novate and routes each reply by the
 * code string in its JSON body. Every request method follows the same order. It first adds the
 * common parameters to the caller's map, which changes that map, and logs the full URL with
 * _MakeURL. It then issues rxGet or rxPost against BaseConstant.getMainHost() and, where an
 * activity is given, dismisses its progress dialog before parsing. Each method that branches on
 * the parsed code broadcasts "log_out_from_bj" with the server's desc for "401"; the other codes
 * go to a listener, a callback or a toast, and which one differs per method. Only newGet reads and
 * writes an ACache entry keyed by URL plus parameters.
 */
package com.bs.feifubao.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.interfaces.PostFoodCartback;
import com.bs.feifubao.interfaces.PostFoodOrderCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.ACache;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.VersionUtils;
import com.orhanobut.logger.Logger;
import com.tamic.novate.Novate;
import com.tamic.novate.Throwable;
import com.tamic.novate.callback.RxStringCallback;
import com.tamic.novate.util.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

public class FoodHttpDataUtils {
    private static final String[] hosts = {Uri.parse(BaseConstant.getMainHost()).getHost()};
    private static final int[] certificates = {
            R.raw.android_api2_kuailife333_com,
            R.raw.pre_kuailife888_com,
            R.raw._kuailife365_com
    };

    /**
     * Probes index.php/api/common/check and does not parse JSON. A reply body of exactly "1"
     * broadcasts INTENT.ACTION_CHANGE_NET with KEY_STATUS 3. Any other body, or a network error,
     * hands over to ApiManager.checkNetwork, and a cancel does nothing.
     */
    public static void newGetForNet(Context context) {
        HashMap<String, Object> p = new HashMap<>();
        p.put("platform", 2);
        // The version code comes from VersionUtils, so the server gets platform 2 together with
        // the installed build.
        p.put("number", VersionUtils.getversionCode(context));
        addParams(context, p);
        // The URL is only logged; rxGet sends the map itself.
        Logger.d(_MakeURL(BaseConstant.getMainHost() + "index.php/api/common/check", p));
        HttpParamsUtils.createNovateBuilder(context, BaseConstant.getMainHost()).build().rxGet("index.php/api/common/check", p, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                // This compares the raw body text, so a JSON reply (even one whose code is "1")
                // takes the else branch.
                if ("1".equals(response)) {
                    Intent intent = new Intent("INTENT.ACTION_CHANGE_NET");
                    intent.putExtra("KEY_STATUS", 3);
                    context.sendBroadcast(intent);
                } else {
                    ApiManager.getInstance().checkNetwork(context);
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                ApiManager.getInstance().checkNetwork(context);
            }

            @Override
            public void onCancel(Object tag, Throwable e) {

            }
        });

    }

    /**
     * Same as the six-argument newGet with caching turned off, so the listener is called at most
     * once, from the network reply.
     */
    public static void newGet(final Context context, final String url, final Map<String, Object> parame,
                              final HttpRequestListener listener, final int what) {
        newGet(context, url, parame, listener, what, false);
    }

    /**
     * 商户模块网络请求一般写法
     *
     * @param url      链接
     * @param map      参数
     * @param listener 网络回调
     */
    public static void newGet(final Context context, final String url, final Map<String, Object> map, final HttpRequestListener listener,
                              final int what, final boolean cache) {
        // The copy is taken before addParams changes map, so the cache key holds only the caller's
        // parameters plus uid. Example: url "a/b", map {id=5}, uid "7" gives a key like "a/b{id=5,
        // uid=7}", with pair order following HashMap iteration.
        final Map<String, Object> cacheParams = new HashMap<>();
        cacheParams.putAll(map);
        // The uid goes into the key so that different signed-in users do not share cached replies;
        // an empty uid is left out.
        String uid = AppApplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(uid)) {
            cacheParams.put("uid", uid);
        }
        Logger.d("cacheParams:" + cacheParams.toString());
        //读取缓存
        Object object = ACache.get(context).getAsString(url + cacheParams.toString());
        // On a cache hit the listener gets the stored body at once. If the device is offline the
        // method stops there; if it is online the request still runs, and a good reply calls
        // onSuccess a second time. Listeners that pass cache=true must cope with two onSuccess
        // calls for one request.
        if (cache && object != null) {
            listener.onSuccess(what, (String) object);

            if (!NetworkUtil.isNetworkAvailable(context)) {
                return;
            }
        }

        // This changes the caller's map, and it runs only after the cache key was built from the
        // copy.
        addParams(context, map);
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        // If the main host is empty, the fixed base URL is used instead, so the client always gets
        // a non-empty base.
        HttpParamsUtils.createNovateBuilder(context, TextUtils.isEmpty(BaseConstant.getMainHost()) ? "https://api.shop.example/" : BaseConstant.getMainHost()).build().rxGet(url, map, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                // If parsing gives null, both code checks fail and the raw body reaches onSuccess
                // through the else branch (and is cached when cache is true).
                BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);

                // A 401 only broadcasts the logout. The listener is not called, so a caller
                // waiting on it gets no reply.
                if (vo != null && "401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    context.sendBroadcast(intent);
                } else if (vo != null && "400".equals(vo.getCode())) {
                    // These two endpoints hand a 400 body to the listener so the screen can show
                    // its own message. Every other URL only toasts desc, and the listener hears
                    // nothing and nothing is cached.
                    if (url.contains("index.php/api/recharge/doRecharge")
                            || url.contains("index.php/api/user/modifyPayPassword")) {
                        listener.onSuccess(what, response);
                        return;
                    }
                    ToastUtils.show(vo.getDesc());
                } else {
                    listener.onSuccess(what, response);
                    if (cache) {
                        // 86400 seconds keeps the entry for one day. Only replies that reach the
                        // success branch are stored.
                        ACache.get(context).put(url + cacheParams.toString(), response, 86400);
                    }
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                HttpParamsUtils.toastNetErrorMsg(context, e);
                // An empty or null message is replaced with "", so listener.onError never receives
                // a null message.
                if (TextUtils.isEmpty(e.getMessage())) {
                    e.setMessage("");
                }
                listener.onError(what, e.getCode(), e.getMessage());
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                // A cancel is reported through onError with the same code and message rules, but
                // without the network-error toast.
                if (TextUtils.isEmpty(e.getMessage())) {
                    e.setMessage("");
                }
                listener.onError(what, e.getCode(), e.getMessage());
            }
        });

    }

    /**
     * 外卖模块网络请求一般写法
     *
     * @param activity 上下文
     * @param callback 网络回调
     * @param url      链接
     * @param map      参数
     */
    public static <T> void get(final BaseActivity activity, final UpdateCallback callback, String url, Map<String, Object> map, final Class<T> t_class) {
        // t_class must extend BaseVO, or the cast fails. Codes 200/201 go to baseHasData, 600 to
        // baseNoNet and 300 to baseNoData. A 401 shows a toast and broadcasts the logout, and a
        // 400 shows a plain toast. Any other code is dropped with no callback and no toast.
        addParams(activity, map);
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().rxGet(url, map, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                // The dialog is closed before parsing, so it closes even when the body cannot be
                // turned into t_class.
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, t_class);
                if ("200".equals(vo.getCode()) || "201".equals(vo.getCode())) {
                    callback.baseHasData(vo);
                } else if ("600".equals(vo.getCode())) {
                    // 无网络
                    callback.baseNoNet();
                } else if ("300".equals(vo.getCode())) {
                    // 无数据
                    callback.baseNoData(vo);
                } else if ("401".equals(vo.getCode())) {
                    // 退出登录
                    activity.showCustomToast(vo.getDesc());
                    // 广播注销
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);
                } else if ("400".equals(vo.getCode())) {
                    Toast.makeText(activity, "" + vo.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity, e);
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                System.out.println("==========onCancel=");
                activity.dismissProgressDialog();
            }
        });

    }

    /**
     * 外卖模块网络请求一般写法
     *
     * @param activity 上下文
     * @param callback 网络回调
     * @param url      链接
     * @param map      参数
     */
    public static <T> void get(final BSBaseActivity activity, final UpdateCallback callback, String url, Map<String, Object> map, final Class<T> t_class) {
        // The same dispatch for screens built on BSBaseActivity, with one difference: code "1"
        // also counts as success and reaches baseHasData.
        addParams(activity, map);
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().rxGet(url, map, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, t_class);
                if ("200".equals(vo.getCode()) || "201".equals(vo.getCode()) || "1".equals(vo.getCode())) {
                    callback.baseHasData(vo);
                } else if ("600".equals(vo.getCode())) {
                    // 无网络
                    callback.baseNoNet();
                } else if ("300".equals(vo.getCode())) {
                    // 无数据
                    callback.baseNoData(vo);
                } else if ("401".equals(vo.getCode())) {
                    // 退出登录
                    activity.showCustomToast(vo.getDesc());
                    // 广播注销
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);
                } else if ("400".equals(vo.getCode())) {
                    Toast.makeText(activity, "" + vo.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                // Errors go to standard output as well as to the toast from toastNetErrorMsg.
                System.out.println("===1=======onError=" + e.getMessage());
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity, e);
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                System.out.println("==========onCancel=");
                activity.dismissProgressDialog();
            }
        });

    }

    /**
     * 外卖模块网络post请求一般写法
     *
     * @param activity 上下文
     * @param url      链接
     * @param map      参数
     */

    public static <T> void post(final BaseActivity activity, String url, Map<String, Object> map, final Class<T> t_class, final PostCallback postCallback) {
        // Codes 200, 300 and 400 all reach postCallback.success, so callers must read vo's code to
        // tell them apart. A 400 additionally shows a toast. A 401 only broadcasts the logout, and
        // any other code only shows a toast. The toasts here use getMessage, while
        // postNoEncryption uses getDesc.
        addParams(activity, map);
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().rxPost(url, map, new RxStringCallback() {
            @Override
            public void onError(Object tag, Throwable e) {
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity, e);
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                String method = (String) tag;
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, t_class);
                if ("200".equals(vo.getCode())) {
                    // 成功
                    postCallback.success(vo);
                } else if ("300".equals(vo.getCode())) {
                    // 提交没有数据
                    postCallback.success(vo);
                } else if ("400".equals(vo.getCode())) {
                    // 提交的数据错误
                    postCallback.success(vo);
                    activity.showCustomToast(vo.getMessage());

                } else if ("401".equals(vo.getCode())) {
                    // 退出登录
                    // 广播注销
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);

                } else {
                    activity.showCustomToast(vo.getMessage());
                }

            }
        });
    }

    /**
     * 外卖模块网络post请求一般写法
     *
     * @param activity 上下文
     * @param url      链接
     * @param map      参数
     */

    public static <T> void postNoEncryption(final BaseActivity activity, String url, Map<String, Object> map, final Class<T> t_class, final PostCallback postCallback) {
        // Skips addParams and sign handling, and puts its own fixed set of device fields into the
        // map instead. A null map is logged as an empty query and is passed to rxPost unchanged,
        // without any fields added.
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map == null ? new HashMap<String, Object>() : map));
        if (map != null) {
            // equipment_num is the device id from MD5Utils.equipmentMum, and device_name is the
            // hardware model string.
            String code = MD5Utils.equipmentMum(activity);
            map.put("equipment_num", code);
            map.put("device_name", Build.MODEL);
            // build and version are fixed literals here and are not read from the package info, so
            // they stay the same after an app update.
            map.put("build", 197);
            map.put("version", "4.0.22");
            map.put("ftype", "android");
            // If the uid lookup throws, only the stack trace is printed and the request goes out
            // without uid.
            try {
                String uid = AppApplication.getInstance().getUserId_2();
                if (!TextUtils.isEmpty(uid)) {
                    map.put("uid", uid);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().rxPost(url, map, new RxStringCallback() {
            @Override
            public void onError(Object tag, Throwable e) {
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity, e);
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, t_class);
                // The same code routing as post, but the toasts for 400 and for unknown codes show
                // getDesc.
                if ("200".equals(vo.getCode())) {
                    // 成功
                    postCallback.success(vo);
                } else if ("300".equals(vo.getCode())) {
                    // 提交没有数据
                    postCallback.success(vo);
                } else if ("400".equals(vo.getCode())) {
                    // 提交的数据错误
                    postCallback.success(vo);
                    activity.showCustomToast(vo.getDesc());

                } else if ("401".equals(vo.getCode())) {
                    // 退出登录
                    // 广播注销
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
     * Builds a log-only URL. Values are not URL-encoded, and a null value prints as "null".
     * Example: "h/x" with {a=1, b=2} becomes "h/x?&a=1&b=2", and the replace turns that into
     * "h/x?a=1&b=2". "h/x?k=v" with {a=1} gives "h/x?k=v&a=1", and an empty map gives "h/x?".
     */
    public static String _MakeURL(String p_Url, Map<String, Object> params) {
        StringBuilder url = new StringBuilder(p_Url);
        // The '?' is appended only when the base has none, so an existing query string is extended
        // rather than started again.
        if (url.indexOf("?") < 0)
            url.append('?');
        for (String name : params.keySet()) {
            url.append('&');
            url.append(name);
            url.append('=');
            url.append(String.valueOf(params.get(name)));
        }
        // Every pair starts with '&', so the first one produces "?&"; removing it here leaves a
        // well-formed first pair.
        return url.toString().replace("?&", "?");

    }


    /**
     * 外卖模块网络post请求一般写法
     *
     * @param activity 上下文
     * @param url      链接
     * @param map      参数
     */

    public static <T> void foodpost(final BaseActivity activity, String url, Map<String, Object> map, final Class<T> t_class, final PostCallback postCallback) {
        // Codes 200, 201, 300 and 400 reach postCallback.success, and 201 and 400 also show desc.
        // A 401 only broadcasts. A 402 and any unknown code only show a toast, so the callback is
        // not called for them.
        addParams(activity, map);
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().rxPost(url, map, new RxStringCallback() {
            @Override
            public void onError(Object tag, Throwable e) {
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity, e);
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, t_class);
                if ("200".equals(vo.getCode())) {
                    // 成功
                    postCallback.success(vo);
                } else if ("401".equals(vo.getCode())) {
                    // 退出登录
                    // 广播注销
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);

                } else if ("201".equals(vo.getCode())) {
                    // The toast is shown before the callback, so a screen that closes itself in
                    // success still shows the message.
                    activity.showCustomToast(vo.getDesc());
                    postCallback.success(vo);
                } else if ("300".equals(vo.getCode())) {
                    // 提交没有数据
                    postCallback.success(vo);
                } else if ("400".equals(vo.getCode())) {
                    // 提交的数据错误
                    postCallback.success(vo);
                    activity.showCustomToast(vo.getDesc());

                } else if ("402".equals(vo.getCode())) {
                    // A 402 is handled exactly like the final else; only the toast is shown.
                    activity.showCustomToast(vo.getDesc());

                } else {
                    activity.showCustomToast(vo.getDesc());
                }

            }
        });
    }


    /**
     * 外卖模块网络post请求一般写法
     *
     * @param context 上下文
     * @param url     链接
     * @param map     参数
     */
    @SuppressLint("CheckResult")
    public static <T> void foodaddresspost(final Context context, String url, Map<String, Object> map, final Class<T> t_class, final PostFoodCallback postCallback) {
        // Builds its own Novate client instead of using createNovateBuilder: it uses the
        // user-agent header map, 30 s connect and read timeouts (30 * 1000 ms) and no cache. It
        // takes a plain Context, so there is no progress dialog to close. Only a 200 reaches
        // successtofood.
        addParams(context, map);
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        Novate novate = new Novate.Builder(context)
                .baseUrl(BaseConstant.getMainHost())
                .header(HttpParamsUtils.getUserAgentMap())
                .connectTimeout(30 * 1000)//超时时间
                .readTimeout(30 * 1000)//超时时间
                .addCache(false)//不使用缓存
                .build();
        novate.rxPost(url, map, new RxStringCallback() {
            @Override
            public void onError(Object tag, Throwable e) {
                // Errors only show a toast; postCallback has no error path, so the caller gets no
                // notice.
                HttpParamsUtils.toastNetErrorMsg(context, e);
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, t_class);
                // A 300 is ignored with no callback and no toast, and unknown codes show vo.desc
                // through ToastUtils.
                if ("200".equals(vo.getCode())) {
                    // 成功
                    postCallback.successtofood(vo);
                } else if ("300".equals(vo.getCode())) {
                    // 提交没有数据
                } else if ("401".equals(vo.getCode())) {
                    // 退出登录
                    // 广播注销
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    context.sendBroadcast(intent);

                } else {
                    ToastUtils.show(vo.desc);
                }

            }
        });

    }

    /**
     * 外卖模块网络post请求一般写法
     *
     * @param activity 上下文
     * @param url      链接
     * @param map      参数
     */
    @SuppressLint("CheckResult")
    public static <T> void foodaddresspost(final BaseActivity activity, String url, Map<String, Object> map, final Class<T> t_class, final PostFoodCallback postCallback) {
        // The activity form of the address post. Its connect timeout is 10 s instead of 30 s, it
        // closes the progress dialog on every outcome, and it shows unknown codes through
        // showCustomToast. The code routing is the same as in the Context form.
        addParams(activity, map);
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        Novate novate = new Novate.Builder(activity)
                .baseUrl(BaseConstant.getMainHost())
                .header(HttpParamsUtils.getUserAgentMap())
                .connectTimeout(10 * 1000)//超时时间
                .readTimeout(30 * 1000)//超时时间
                .addCache(false)//不使用缓存
                .build();
        novate.rxPost(url, map, new RxStringCallback() {
            @Override
            public void onError(Object tag, Throwable e) {
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity, e);
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, t_class);
                if ("200".equals(vo.getCode())) {
                    // 成功
                    postCallback.successtofood(vo);
                } else if ("300".equals(vo.getCode())) {
                    // 提交没有数据
                } else if ("401".equals(vo.getCode())) {
                    // 退出登录
                    // 广播注销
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
     * 外卖模块网络post请求一般写法
     *
     * @param activity 上下文
     * @param url      链接
     * @param map      参数
     */


    public static <T> void foodCartpost(final BaseActivity activity, String url, Map<String, Object> map, final Class<T> t_class, final PostFoodOrderCallback postCallback) {
        // No code is checked. Every parsed reply, 401 included, goes to successorder, so the
        // caller alone decides what each code means, including logout.
        addParams(activity, map);
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().rxPost(url, map, new RxStringCallback() {
            @Override
            public void onError(Object tag, Throwable e) {
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity, e);
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, t_class);
                // With no branching, a reply that t_class cannot parse is handed on as whatever
                // JsonUtil.fromJson returns.
                postCallback.successorder(vo);

            }
        });
    }

    /**
     * 外卖模块网络post请求一般写法
     *
     * @param activity 上下文
     * @param url      链接
     * @param map      参数
     */


    public static <T> void foodCartfindpost(final BaseActivity activity, String url, Map<String, Object> map, final Class<T> t_class, final PostFoodCartback postCallback) {
        // Same pattern as foodCartpost: the parsed reply always goes to successcartfood and no
        // code is checked here.
        addParams(activity, map);
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().rxPost(url, map, new RxStringCallback() {
            @Override
            public void onError(Object tag, Throwable e) {
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity, e);
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, t_class);
                postCallback.successcartfood(vo);

            }
        });
    }

    /**
     * 外卖模块网络post请求一般写法
     *
     * @param activity 上下文
     * @param url      链接
     * @param map      参数
     */

    public static <T> void shopcollectionpost(final BaseActivity activity, String url, Map<String, Object> map, final PostFoodCallback postCallback) {
        // The body is always parsed as plain BaseVO, whatever T is. Codes 200 and 201 reach
        // successtofood. A 400 shows a toast through ToastUtils, a 401 broadcasts the logout, and
        // other codes show showCustomToast.
        addParams(activity, map);
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().rxPost(url, map, new RxStringCallback() {
            @Override
            public void onError(Object tag, Throwable e) {
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity, e);
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                // 201 is checked only after 401 and 400, but since the codes never overlap, the
                // order does not change the result.
                if ("200".equals(vo.getCode())) {
                    // 成功
                    postCallback.successtofood(vo);
                } else if ("401".equals(vo.getCode())) {
                    // 退出登录
                    // 广播注销
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);

                } else if ("400".equals(vo.getCode())) {
                    // 提交的数据错误
                    ToastUtils.show(vo.getDesc());
                } else if ("201".equals(vo.getCode())) {
                    postCallback.successtofood(vo);
                } else {
                    activity.showCustomToast(vo.getDesc());
                }

            }
        });
    }

    /**
     * 外卖模块网络post请求一般写法
     *
     * @param activity 上下文
     * @param url      链接
     * @param map      参数
     */

    public static <T> void shopcollectionpost(final BSBaseActivity activity, String url, Map<String, Object> map, final PostFoodCallback postCallback) {
        // The same collection post for screens built on BSBaseActivity, with identical code
        // routing.
        addParams(activity, map);
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().rxPost(url, map, new RxStringCallback() {
            @Override
            public void onError(Object tag, Throwable e) {
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity, e);
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                if ("200".equals(vo.getCode())) {
                    // 成功
                    postCallback.successtofood(vo);
                } else if ("401".equals(vo.getCode())) {
                    // 退出登录
                    // 广播注销
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);

                } else if ("400".equals(vo.getCode())) {
                    // 提交的数据错误
                    ToastUtils.show(vo.getDesc());
                } else if ("201".equals(vo.getCode())) {
                    postCallback.successtofood(vo);
                } else {
                    activity.showCustomToast(vo.getDesc());
                }

            }
        });
    }

    /**
     * Like newGet without caching. A 401 broadcasts the logout and a 400 shows a toast, neither
     * calling the listener; as in newGet, a 400 from modifyPayPassword goes to the listener
     * instead. Every other code, unknown ones included, goes to onSuccess with the raw body.
     */
    public static void newPost(final Context context, String url, HashMap<String, Object> map, final HttpRequestListener<String> listener, final int what) {
        // addParams changes the caller's HashMap, as in the other request methods.
        addParams(context, map);
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, map));
        HttpParamsUtils.createNovateBuilder(context, BaseConstant.getMainHost()).build().rxPost(url, map, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    context.sendBroadcast(intent);
                } else if ("400".equals(vo.getCode()) && !url.contains("index.php/api/user/modifyPayPassword")) {
                    ToastUtils.show(vo.getDesc());
                } else {
                    listener.onSuccess(what, response);
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                // As in newGet, the listener always gets onError with a non-null message after the
                // network-error toast.
                HttpParamsUtils.toastNetErrorMsg(context, e);
                if (TextUtils.isEmpty(e.getMessage())) {
                    e.setMessage("");
                }
                listener.onError(what, e.getCode(), e.getMessage());
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                // A cancel reaches onError with the same code and message but without a toast.
                if (TextUtils.isEmpty(e.getMessage())) {
                    e.setMessage("");
                }
                listener.onError(what, e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * Signs the parameters as the older screens send them: a timestamp and a sign computed over
     * every name=value pair already in the map (MD5Utils.getFoodString) are added to it.
     */
    public static void encryption(Map<String, Object> map) {
        // Pairs are built in map iteration order as "key=value", and a null value becomes
        // "key=null". The array sb holds the timestamp at index 0 and the sign at index 1. Call
        // this after every other field is put into the map, since anything added later is not
        // covered by the sign. A timestamp or sign already in the map is signed over and then
        // overwritten.
        String[] ps = new String[map.size()];
        int i = 0;
        for (String key : map.keySet()) {
            ps[i++] = key + "=" + map.get(key);
        }
        String[] sb = MD5Utils.getFoodString(ps);
        map.put("timestamp", sb[0]);
        map.put("sign", sb[1]);
    }

    /**
     * 添加公共参数
     */
    private static void addParams(Context context, Map<String, Object> map) {
        // Every request method here except postNoEncryption goes through this, so changes to the
        // common parameters in HttpParamsUtils reach all of them.
        HttpParamsUtils.addParams(context, map);
    }
}
