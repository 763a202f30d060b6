/*
 * Sends requests to the IM host or the main host through Novate with RxJava callbacks, parses each
 * JSON reply into the caller's BaseVO subclass and routes it by its string code. Codes "200" or
 * "1", "300" and "400" reach the caller's success callback ("400" also shows its message), "401"
 * broadcasts the "log_out_from_bj" action, and any other code shows a toast. The three activity
 * overloads add shared parameters, log a readable URL and dismiss the activity's progress dialog.
 * The Context variants can first replay a cached reply from ACache, then store a fresh "200"/"1"
 * reply under the same key. checkCode is called from every error and cancel handler to turn a
 * transport 401 into the same logout broadcast.
 */
package com.bs.feifubao.http;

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
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.ACache;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.view.RxToast;
import com.orhanobut.logger.Logger;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;
import com.tamic.novate.util.NetworkUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * ImApi 网络请求
 */
public class IMDataUtils {
    /**
     * 地址
     */
   private static final String[] hosts = new String[]{Uri.parse( BaseConstant.getIMHost()).getHost()};

    /**
     * 证书
     */
   private final static int[] certificates = new int[]{
            R.raw.android_imapi2_kuailife333_com,
            R.raw.pre_kuailife888_com,
            R.raw._kuailife365_com,};

    /**
     * Posts params to methodName on the IM host for a BaseActivity. Results reach the caller only
     * through postCallback.success, and only for codes "200", "1", "300" and "400"; a "401" body
     * or any other code never calls it, so a caller waiting on success gets nothing in those
     * cases.
     */
    public static <T> void post(final BaseActivity activity, String methodName, Map<String, Object> params, final Class<T> data,
                                final com.bs.feifubao.interfaces.PostCallback postCallback) {
        // The same map is sent below, so this has to run first; any entries addParams puts in the
        // map go out with the request and also appear in the logged URL.
        HttpParamsUtils .addParams(activity, params);
        // _MakeURL only builds a readable string for the debug log; the request itself goes
        // through rxPost below.
        Logger.d(_MakeURL(BaseConstant.getIMHost() + methodName, params));
        // A new Novate client is built on every call from HttpParamsUtils' builder, with the IM
        // host as base URL.
        Novate novate = HttpParamsUtils .
                createNovateBuilder(activity, BaseConstant.getIMHost())
                .build();
        // Novate calls exactly one of these handlers for the request, and each path dismisses the
        // progress dialog so the activity is not left blocked.
        novate.rxPost(methodName, params, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                // Order here: a transport 401 first triggers the logout broadcast, then the
                // network error toast is shown, then the dialog is hidden.
                IMDataUtils.checkCode(activity, e);
                HttpParamsUtils .toastNetErrorMsg(activity, e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                // A cancel still goes through checkCode, but for this activity type no error toast
                // is shown.
                IMDataUtils.checkCode(activity, e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                String url = (String) tag;
                // The dialog is hidden before parsing, so it goes away even if a later branch
                // shows a toast or sends the logout broadcast.
                activity.dismissProgressDialog();
                // data must be a BaseVO subclass for this cast to hold; the caller receives this
                // same object and can cast it back to its own class.
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, data);
                // Codes are compared as strings, with "1" accepted beside "200". Example: code "1"
                // reaches success; code "500" falls to the last branch and only shows a toast.
                if ("200".equals(vo.getCode()) || "1".equals(vo.getCode())) {
                    postCallback.success(vo);
                } else if ("300".equals(vo.getCode())) {
                    postCallback.success(vo);
                } else if ("400".equals(vo.getCode())) {
                    // A "400" reply is both handed to the caller and toasted here, so both happen
                    // for the same reply.
                    postCallback.success(vo);
                   activity.showCustomToast(vo.getMsg());
                } else if ("401".equals(vo.getCode())) {
                    // A "401" body does not reach postCallback; the broadcast carries getDesc
                    // under the "msg" extra for whoever receives it.
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);
                } else {
                    activity.showCustomToast(vo.getMsg());
                }
            }

        });
    }

    /**
     * Same flow as the BaseActivity overload, with one difference: the network error toast is
     * shown on cancel rather than on error.
     */
    public static <T> void post(final BSBaseActivity activity, String methodName, Map<String, Object> params, final Class<T> data,
                                final com.bs.feifubao.interfaces.PostCallback postCallback) {
        HttpParamsUtils .addParams(activity, params);
        Logger.d(_MakeURL(BaseConstant.getIMHost() + methodName, params));
        Novate novate = HttpParamsUtils .
                createNovateBuilder(activity, BaseConstant.getIMHost())
                .build();
        novate.rxPost(methodName, params, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                IMDataUtils.checkCode(activity, e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                IMDataUtils.checkCode(activity, e);
                HttpParamsUtils .toastNetErrorMsg(activity, e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                String url = (String) tag;
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, data);
                if ("200".equals(vo.getCode()) || "1".equals(vo.getCode())) {
                    postCallback.success(vo);
                } else if ("300".equals(vo.getCode())) {
                    postCallback.success(vo);
                } else if ("400".equals(vo.getCode())) {
                    postCallback.success(vo);
                    activity.showCustomToast(vo.getMsg());
                } else if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);
                } else {
                    activity.showCustomToast(vo.getMsg());
                }
            }

        });
    }

    /**
     * Same flow as the BSBaseActivity overload, including the error toast on cancel instead of on
     * error.
     */
    public static <T> void post(final NewBaseActivity activity, String methodName, Map<String, Object> params, final Class<T> data,
                                final com.bs.feifubao.interfaces.PostCallback postCallback) {
        HttpParamsUtils .addParams(activity, params);
        Logger.d(_MakeURL(BaseConstant.getIMHost() + methodName, params));
        Novate novate = HttpParamsUtils .
                createNovateBuilder(activity, BaseConstant.getIMHost())
                .build();
        novate.rxPost(methodName, params, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                IMDataUtils.checkCode(activity, e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                IMDataUtils.checkCode(activity, e);
                HttpParamsUtils .toastNetErrorMsg(activity, e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                String url = (String) tag;
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, data);
                if ("200".equals(vo.getCode()) || "1".equals(vo.getCode())) {
                    postCallback.success(vo);
                } else if ("300".equals(vo.getCode())) {
                    postCallback.success(vo);
                } else if ("400".equals(vo.getCode())) {
                    postCallback.success(vo);
                    activity.showCustomToast(vo.getMsg());
                } else if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);
                } else {
                    activity.showCustomToast(vo.getMsg());
                }
            }

        });
    }

    /**
     * Shorthand for the six-argument variant with caching off: the cache is still read for its key
     * but never replayed, and the request always goes to the network.
     */
    public static <T> void post(final Context context, String url, Map<String, Object> params,
                                final Class<T> clazz, final PostCallback postCallback) {
        post(context, url, params, clazz, postCallback, false);
    }

    /**
     * Context variant that uses PostCallback's onSuccess and onFailed. With isNeedCache set, a
     * cached reply is delivered first; onSuccess can then fire twice, once for the cache and once
     * for the network reply.
     */
    public static <T> void post(final Context context, final String url, Map<String, Object> params, final Class<T> clazz,
                                final PostCallback postCallback, boolean isNeedCache) {
        // The key copy is taken before HttpParamsUtils.addParams runs, so fields it adds later are
        // not part of the cache key; only the caller's fields and uid are.
        Map<String, Object> paramCache = new HashMap<>();
        paramCache.putAll(params);
        String userId = AppApplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            // Adding uid keeps cached replies per user. The key is url followed by the map's
            // toString, e.g. "list" + "{page=1, uid=7}", with entry order as HashMap gives it.
            paramCache.put("uid", userId);
        }
        Logger.d("cacheParams:" + paramCache.toString());
        String cacheData = ACache.get(context).getAsString(url + paramCache.toString());
        if (isNeedCache && clazz != null) {
            // Parsing only happens when caching is asked for and a target class is given; the vo
            // check below then gates the replay.
            final BaseVO vo = (BaseVO) JsonUtil.fromJson(cacheData, clazz);
            if (vo != null) {
                // The cached value is emitted through a one-shot Observable, so onSuccess runs
                // later on the main thread rather than inline before this method returns.
                Observable.unsafeCreate(new Observable.OnSubscribe<BaseVO>() {
                    @Override
                    public void call(Subscriber<? super BaseVO> subscriber) {
                        subscriber.onNext(vo);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BaseVO>() {
                            @Override
                            public void call(BaseVO s) {
                                postCallback.onSuccess(vo);
                            }
                        });
                // With a cached reply and no network the method stops here: the caller gets only
                // the cached result and no onFailed.
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    return;
                }
            }
        }
        // Shared fields go into params, the map actually sent, not into paramCache.
        HttpParamsUtils .addParams(context, params);
        Logger.d(_MakeURL(BaseConstant.getIMHost() + url, params));
        Novate novate = HttpParamsUtils .
                createNovateBuilder(context, BaseConstant.getIMHost())
                .build();
        novate.rxPost(url, params, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                // onError reports a null first argument with the Novate throwable; postCallback is
                // checked for null only on this path.
                IMDataUtils.checkCode(context, e);
                HttpParamsUtils .toastNetErrorMsg(context, e);
                if (postCallback != null) {
                    postCallback.onFailed(null, e);
                }
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                // A cancel only checks for a transport 401; no toast and no callback.
                IMDataUtils.checkCode(context, e);
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                String tagUrl = (String) tag;
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, clazz);
                if ("200".equals(vo.getCode()) || "1".equals(vo.getCode())) {
                    postCallback.onSuccess(vo);
                    if (isNeedCache) {
                        if (!TextUtils.isEmpty(response)) {
                            // Only a "200"/"1" reply with a non-empty body is cached, under the
                            // same key that was read above, with a lifetime of 60*60*24 = 86400 (a
                            // day in seconds).
                            ACache.get(context).put(url + paramCache.toString(), response, 60 * 60 * 24);
                        }
                    }
                } else if ("300".equals(vo.getCode())) {
                    postCallback.onSuccess(vo);
                } else if ("400".equals(vo.getCode())) {
                    postCallback.onSuccess(vo);
                    // When msg is empty the toast falls back to desc.
                    if (TextUtils.isEmpty(vo.getMsg())) {
                        RxToast.info(Objects.requireNonNull(context), vo.getDesc(), Toast.LENGTH_SHORT, true).show();
                    } else {
                        RxToast.info(Objects.requireNonNull(context), vo.getMsg(), Toast.LENGTH_SHORT, true).show();
                    }
                } else if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    context.sendBroadcast(intent);
                } else {
                    if (TextUtils.isEmpty(vo.getMsg())) {
                        RxToast.info(Objects.requireNonNull(context), vo.getDesc(), Toast.LENGTH_SHORT, true).show();
                    } else {
                        RxToast.info(Objects.requireNonNull(context), vo.getMsg(), Toast.LENGTH_SHORT, true).show();
                    }
                }
            }
        });
    }

    /**
     * API v2 POST to the main host. Cache handling matches post; the shared fields are appended to
     * the URL as a query string, and params is sent as the body without them.
     */
    public static <T> void postForApiV2(final Context context, final String url, Map<String, Object> params, final Class<T> clazz,
                                        final PostCallback postCallback, boolean isNeedCache) {
        Map<String, Object> paramCache = new HashMap<>();
        paramCache.putAll(params);
        String userId = AppApplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            paramCache.put("uid", userId);
        }
        Logger.d("cacheParams:" + paramCache.toString());
        String cacheData = ACache.get(context).getAsString(url + paramCache.toString());
        if (isNeedCache && clazz != null) {
            final BaseVO vo = (BaseVO) JsonUtil.fromJson(cacheData, clazz);
            if (vo != null) {
                Observable.unsafeCreate(new Observable.OnSubscribe<BaseVO>() {
                    @Override
                    public void call(Subscriber<? super BaseVO> subscriber) {
                        subscriber.onNext(vo);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BaseVO>() {
                            @Override
                            public void call(BaseVO s) {
                                postCallback.onSuccess(vo);
                            }
                        });
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    return;
                }
            }
        }

        // Called with a null map and false, its String result is used as the query suffix rather
        // than anything being put into params.
        String startParams = HttpParamsUtils.addParamsForApiV2(context, null, false);
        // The logged URL shows only the caller's params on the main host, not the startParams
        // suffix.
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, params));
        String newUrl = url + startParams;
        String lastUrl;
        // Example: "user/info" becomes "user/info?" + startParams; "user/info?a=1" becomes
        // "user/info?a=1" followed directly by startParams.
        if (!url.contains("?")) {
            lastUrl = url + "?" + startParams;
        } else {
            lastUrl = newUrl;
        }
        // The API v2 builder with the main host as base URL, not the IM host.
        Novate novate = HttpParamsUtils .
                createNovateBuilderForApiV2(context, BaseConstant.getMainHost())
                .build();
        novate.rxPost(lastUrl, params, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                IMDataUtils.checkCode(context, e);
                HttpParamsUtils .toastNetErrorMsg(context, e);
                if (postCallback != null) {
                    postCallback.onFailed(null, e);
                }
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                IMDataUtils.checkCode(context, e);
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                String tagUrl = (String) tag;
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, clazz);
                if ("200".equals(vo.getCode()) || "1".equals(vo.getCode())) {
                    postCallback.onSuccess(vo);
                    if (isNeedCache) {
                        if (!TextUtils.isEmpty(response)) {
                            // The cache key uses the bare url, not lastUrl, so it matches the key
                            // read at the start of the method.
                            ACache.get(context).put(url + paramCache.toString(), response, 60 * 60 * 24);
                        }
                    }
                } else if ("300".equals(vo.getCode())) {
                    postCallback.onSuccess(vo);
                } else if ("400".equals(vo.getCode())) {
                    postCallback.onSuccess(vo);
                    if (TextUtils.isEmpty(vo.getMsg())) {
                        RxToast.info(Objects.requireNonNull(context), vo.getDesc(), Toast.LENGTH_SHORT, true).show();
                    } else {
                        RxToast.info(Objects.requireNonNull(context), vo.getMsg(), Toast.LENGTH_SHORT, true).show();
                    }
                } else if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    context.sendBroadcast(intent);
                } else {
                    // Unlike post, any other code shows msg (or desc if msg is empty) and also
                    // calls onFailed with a plain Throwable carrying that text.
                    String msg = vo.getDesc();
                    if (!TextUtils.isEmpty(vo.getMsg()))
                        msg = vo.getMsg();
                    RxToast.info(Objects.requireNonNull(context), msg, Toast.LENGTH_SHORT, true).show();
                    if (postCallback != null)
                        postCallback.onFailed(null, new Throwable(msg));
                }
            }
        });
    }

    /**
     * API v2 GET to the main host with the same cache replay and storage as post; here the shared
     * fields are added to params itself and sent with the GET.
     */
    public static <T> void getForApiV2(final Context context, final String url, Map<String, Object> params, final Class<T> clazz,
                                       final PostCallback postCallback, boolean isNeedCache) {
        Map<String, Object> paramCache = new HashMap<>();
        paramCache.putAll(params);
        String userId = AppApplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            paramCache.put("uid", userId);
        }
        Logger.d("cacheParams:" + paramCache.toString());
        String cacheData = ACache.get(context).getAsString(url + paramCache.toString());
        if (isNeedCache && clazz != null) {
            final BaseVO vo = (BaseVO) JsonUtil.fromJson(cacheData, clazz);
            if (vo != null) {
                Observable.unsafeCreate(new Observable.OnSubscribe<BaseVO>() {
                    @Override
                    public void call(Subscriber<? super BaseVO> subscriber) {
                        subscriber.onNext(vo);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BaseVO>() {
                            @Override
                            public void call(BaseVO s) {
                                postCallback.onSuccess(vo);
                            }
                        });
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    return;
                }
            }
        }
        // With true and the real map, the shared fields are put into params, after paramCache was
        // copied, so the cache key still leaves them out.
        HttpParamsUtils .addParamsForApiV2(context, params, true);
        Logger.d(_MakeURL(BaseConstant.getMainHost() + url, params));
        Novate novate = HttpParamsUtils .
                createNovateBuilderForApiV2(context, BaseConstant.getMainHost())
                .build();
        novate.rxGet(url, params, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                IMDataUtils.checkCode(context, e);
                HttpParamsUtils .toastNetErrorMsg(context, e);
                if (postCallback != null) {
                    postCallback.onFailed(null, e);
                }
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                IMDataUtils.checkCode(context, e);
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                String tagUrl = (String) tag;
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, clazz);
                if ("200".equals(vo.getCode()) || "1".equals(vo.getCode())) {
                    postCallback.onSuccess(vo);
                    if (isNeedCache) {
                        if (!TextUtils.isEmpty(response)) {
                            ACache.get(context).put(url + paramCache.toString(), response, 60 * 60 * 24);
                        }
                    }
                } else if ("300".equals(vo.getCode())) {
                    postCallback.onSuccess(vo);
                } else if ("400".equals(vo.getCode())) {
                    postCallback.onSuccess(vo);
                    if (TextUtils.isEmpty(vo.getMsg())) {
                        RxToast.info(Objects.requireNonNull(context), vo.getDesc(), Toast.LENGTH_SHORT, true).show();
                    } else {
                        RxToast.info(Objects.requireNonNull(context), vo.getMsg(), Toast.LENGTH_SHORT, true).show();
                    }
                } else if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    context.sendBroadcast(intent);
                } else {
                    if (TextUtils.isEmpty(vo.getMsg())) {
                        RxToast.info(Objects.requireNonNull(context), vo.getDesc(), Toast.LENGTH_SHORT, true).show();
                    } else {
                        RxToast.info(Objects.requireNonNull(context), vo.getMsg(), Toast.LENGTH_SHORT, true).show();
                    }
                }
            }
        });
    }

    /**
     * Builds a query-style URL for logging; values are neither encoded nor escaped, and a null
     * value shows as "null". Example: "api/x" with {a=1, b=2} gives "api/x?&a=1&b=2", then
     * "api/x?a=1&b=2". A URL with "?" already gets "&a=1" appended; an empty map leaves "api/x?".
     */
    public static String _MakeURL(String p_url, Map<String, Object> params) {
        StringBuilder url = new StringBuilder(p_url);
        if (url.indexOf("?") < 0)
            url.append('?');

        for (String name : params.keySet()) {
            url.append('&');
            url.append(name);
            url.append('=');
            url.append(String.valueOf(params.get(name)));
        }

        // Removes the extra "&" that the loop puts right after a "?" added above; an existing
        // query keeps its "&" separator.
        return url.toString().replace("?&", "?");
    }

    /**
     * 当后台URL正常连不上报错时
     * <p>
     * 检查token是否过期,过期退出重新登录
     */
    public static void checkCode(Context context, com.tamic.novate.Throwable e) {
        // Only a Novate error whose code is 401 triggers the broadcast; a null error is ignored.
        // Unlike a "401" body code, no "msg" extra is attached.
        if (e != null && e.getCode() == 401) {
            Intent intent = new Intent("log_out_from_bj");
            context.sendBroadcast(intent);
        }
    }

    /**
     * Puts device, build 197, version "4.0.22", platform, stored token and the uid into params in
     * place; a null map is skipped.
     */
    private static void addParams(Context context, Map<String, Object> params) {
        if (params != null) {
            params.put("equipment_num", MD5Utils.equipmentMum(context));
            params.put("device_name", Build.MODEL);
            params.put("build", 197);
            params.put("version", "4.0.22");
            params.put("ftype", "android");
            params.put("token", SPUtils .getTalk("KEY_TOKEN", ""));
            // Any exception while reading the user id is printed and skipped, so the map still
            // gets the other fields and the MD5 step.
            try {
                String userId = AppApplication.getInstance().getUserId_2();
                if (!TextUtils.isEmpty(userId)) {
                    params.put("uid", userId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs last so it sees the complete map, token and uid included.
            MD5Utils.encryption(params, context);
        }
    }

}
