/*
 * Sends GET and POST requests to the mall host through a Novate client built by HttpParamsUtils,
 * logs each request as a readable URL, parses the JSON reply into BaseVO and routes it by its
 * string code. Each entry point first adds shared parameters through HttpParamsUtils.addParams,
 * then builds a client for BaseConstant.getMallHost() and passes an RxStringCallback whose onNext,
 * onError and onCancel decide what reaches the caller. A "401" reply code, or an HTTP 401 error
 * through checkCode, sends a "log_out_from_bj" broadcast (in the variants taking check, only when
 * check is true), and a "400" code shows the reply's text. newGet and the seven-argument newPost
 * can answer first from an ACache entry keyed by url plus the parameters and user id, then refresh
 * it from the network.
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
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.MallCallback;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.ACache;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tamic.novate.Throwable;
import com.tamic.novate.callback.RxStringCallback;
import com.tamic.novate.util.NetworkUtil;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * 商城访问数据Utils
 */
@SuppressWarnings("rawtypes")
public class MallDataUtils {

    /**
     * Host part of the mall base URL, parsed once when the class is initialized, so it holds
     * whatever BaseConstant.getMallHost() returned at that moment.
     */
    private static final String[] hosts = {Uri.parse(BaseConstant.getMallHost()).getHost()};
    private static final int[] certificates = {R.raw.android_shop2_kuailife333_com,R.raw.pre_kuailife888_com, R.raw._kuailife365_com};

    /**
     * Cached GET. If isCache is true and the cached text parses as BaseVO, the listener gets it at
     * once; when offline nothing else happens. When online, the request is still sent, so the
     * listener can be called twice with the same what: once from the cache and once from the
     * server.
     */
    @SuppressWarnings({"unchecked"})
    public static void newGet(final Context context, final String url, Map<String, Object> params, final HttpRequestListener listener, final int what,final boolean isCache) {
        // cacheParams is a copy taken before HttpParamsUtils.addParams is applied to params, so
        // the cache key does not include anything that call adds.
        Map<String, Object> cacheParams = new HashMap<>();
        cacheParams.putAll(params);
        // The user id is read at call time. An empty id leaves uid out, so without a user id one
        // entry is shared per url and parameter set.
        String sUserId = AppApplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(sUserId)) {
            cacheParams.put("uid", sUserId);
        }
        Logger.d("cacheParams:" + cacheParams.toString());
        // Key example: url "goods/list" with params {page=1} and uid 7 gives "goods/list" followed
        // by the map text, such as {uid=7, page=1}. The order inside the braces follows the
        // HashMap's iteration.
        String json = ACache.get(context).getAsString(url + cacheParams.toString());
        // The cache is used only when its text parses to a non-null BaseVO. While online, the
        // request below still runs to refresh the entry.
        if(isCache && listener != null && JsonUtil.fromJson(json, BaseVO.class) != null){
            listener.onSuccess(what, json);
            if(!NetworkUtil.isNetworkAvailable(context)){
                return;
            }
        }
        HttpParamsUtils.addParams(context, params);
        Logger.d(_MakeURL(BaseConstant.getMallHost() + url, params));
        // By now params includes whatever addParams added, and url is sent relative to the mall
        // host built into the client.
        HttpParamsUtils.createNovateBuilder(context, BaseConstant.getMallHost()).build().rxGet(url, params, new RxStringCallback() {


            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                // A reply that does not parse to BaseVO is reported as onError with code 0 and an
                // empty message.
                BaseVO baseVO = JsonUtil.fromJson(response, BaseVO.class);
                if (baseVO == null) {
                    listener.onError(what, 0, "");
                    return;
                }
                // Codes "401" and "400" never reach the listener. 401 broadcasts "log_out_from_bj"
                // with the reply's desc as "msg", and 400 shows desc in a toast. Every other code,
                // failure codes included, counts as success here.
                if ("401".equals(baseVO.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", baseVO.getDesc());
                    context.sendBroadcast(intent);
                }else if("400".equals(baseVO.getCode())){
                    ToastUtils.show(baseVO.getDesc());
                }else {
                    listener.onSuccess(what, response);

                    // Only replies that reached onSuccess are cached. The old entry is removed,
                    // then replaced under the same key with 86400 passed as its lifetime, which is
                    // one day in seconds.
                    if(isCache && !TextUtils.isEmpty(response)) {
                        ACache.get(context).remove(url+cacheParams.toString());
                        ACache.get(context).put(url+cacheParams.toString(), response,86400);
                    }
                }
            }


            @Override
            public void onError(Object tag, Throwable e) {
                // A network error shows a toast and is forwarded with the Novate error code and
                // message. A cancel is forwarded the same way but without a toast.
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
     * http 请求
     *
     * @param activity
     * @param method
     * @param url
     * @param params
     */
    public static <T> void get(final BaseActivity activity, final UpdateCallback method, final String url,
                               final Map<String, Object> params, final Class<T> className) {
        // GET for a BaseActivity screen. The progress dialog is dismissed on every outcome.
        // className has to be BaseVO or a subclass, because the parsed result is cast to BaseVO.
        addParams(activity, params);
        Logger.d(_MakeURL(BaseConstant.getMallHost() + url, params));
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMallHost()).build().rxGet(url, params, new RxStringCallback() {

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO baseVO = (BaseVO) JsonUtil.fromJson(response, className);
                // Any code outside 200, 201, 600, 300, 401 and 400 calls no UpdateCallback method
                // and shows nothing. The 401 and 400 branches also skip the callback.
                if ("200".equals(baseVO.getCode()) || "201".equals(baseVO.getCode())) {
                    //200  成功返回绑定的数据
                    method.baseHasData(baseVO);
                } else if ("600".equals(baseVO.getCode())) {
                    //600   网络未连接的清空▼
                    method.baseNoNet();
                } else if ("300".equals(baseVO.getCode())) {
                    //300  网络连接返回的异常或失败，并返回相应的数据提示语如“数据为空”“加载失败”等
                    method.baseNoData(baseVO);

                } else if("401".equals(baseVO.getCode())) {
                    // The toast uses the reply's msg while the broadcast carries desc, so the two
                    // can show different text.
                    activity.showCustomToast(baseVO.getMsg());
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", baseVO.getDesc());
                    activity.sendBroadcast(intent);
                }else if("400".equals(baseVO.getCode())){
                    // Prefixing "" turns a null desc into the text "null" instead of passing null
                    // to makeText.
                    Toast.makeText(activity,""+baseVO.getDesc(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                // On error the dialog is closed and a network toast is shown. No UpdateCallback
                // method is called on error or on cancel.
                System.out.println("===1=======onError=" + e.getMessage());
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
     * http请求
     *
     * @param activity
     * @param method
     * @param url
     * @param params
     */
    public static <T> void get(final BSBaseActivity activity, final UpdateCallback method, final String url,
                               final Map<String, Object> params, final Class<T> className) {
        // Same flow as the BaseActivity overload, for BSBaseActivity screens, with identical code
        // routing and dialog handling.
        addParams(activity, params);
        Logger.d(_MakeURL(BaseConstant.getMallHost() + url, params));
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMallHost()).build().rxGet(url, params, new RxStringCallback() {


            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO baseVO = (BaseVO) JsonUtil.fromJson(response, className);
                if ("200".equals(baseVO.getCode()) || "201".equals(baseVO.getCode())) {
                    //200  成功返回绑定的数据
                    method.baseHasData(baseVO);
                } else if ("600".equals(baseVO.getCode())) {
                    //600   网络未连接的清空▼
                    method.baseNoNet();
                } else if ("300".equals(baseVO.getCode())) {
                    //300  网络连接返回的异常或失败，并返回相应的数据提示语如“数据为空”“加载失败”等
                    method.baseNoData(baseVO);

                }else if("401".equals(baseVO.getCode())) {
                    activity.showCustomToast(baseVO.getMsg());
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", baseVO.getDesc());
                    activity.sendBroadcast(intent);
                }else if("400".equals(baseVO.getCode())){
                    Toast.makeText(activity,""+baseVO.getDesc(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                System.out.println("===1=======onError=" + e.getMessage());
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
     * @param activity
     * @param url
     * @param params
     * @param <T>
     */
    public static <T> void post(final BaseActivity activity, final String url, final Map<String, Object> params, final Class<T> className, final PostCallback postCallback) {
        // POST for a BaseActivity. "200" and "1" go to success, and "300" and "400" are passed to
        // success as well, so success receives both good and failed replies. "400" also shows msg,
        // "401" broadcasts logout, and any other code only shows msg without calling postCallback.
        addParams(activity, params);
        Logger.d(_MakeURL(BaseConstant.getMallHost() + url, params));
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMallHost()).build().rxPost(url, params, new RxStringCallback() {


            @Override
            public void onError(Object tag, Throwable e) {
                HttpParamsUtils.toastNetErrorMsg(activity, e);
                // checkCode sends the logout broadcast only when the Novate error code is 401. On
                // error or cancel, postCallback is never called.
                checkCode(activity, e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                checkCode(activity, e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                String tagString = (String) tag;
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, className);
                if ("200".equals(vo.getCode()) || "1".equals(vo.getCode())) {
                    //200  成功返回绑定的数据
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
     * @param activity
     * @param url
     * @param params
     * @param className
     * @param postCallback
     * @param <T>
     */
    public static <T> void post(final BSBaseActivity activity, final String url, final Map<String, Object> params, final boolean check, final Class<T> className, final PostCallback postCallback) {
        // check controls logout handling. When it is false, neither an HTTP 401 error nor a "401"
        // reply broadcasts logout, and codes outside the handled set show no toast.
        addParams(activity, params);
        Logger.d(_MakeURL(BaseConstant.getMallHost() + url, params));
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMallHost()).build().rxPost(url, params, new RxStringCallback() {


            @Override
            public void onError(Object tag, Throwable e) {
                if (check) {
                    checkCode(activity, e);
                }
                // check gates only the logout broadcast. The network toast and the dialog
                // dismissal happen either way.
                HttpParamsUtils.toastNetErrorMsg(activity, e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                if (check) {
                    checkCode(activity, e);
                }
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, className);

                // Codes "1", "0", "200", "300" and "400" all reach success. The branches differ
                // only in the extra toast for "400".
                if ("1".equals(vo.getCode()) || "0".equals(vo.getCode())) {
                    //成功返回绑定的数据
                    postCallback.success(vo);
                } else if ("200".equals(vo.getCode())) {
                    postCallback.success(vo);
                } else if ("300".equals(vo.getCode())) {
                    postCallback.success(vo);
                } else if ("400".equals(vo.getCode())) {
                    postCallback.success(vo);
                    activity.showCustomToast(vo.getMsg());
                } else if ("401".equals(vo.getCode())) {
                    // With check false, a "401" reply produces no callback, no toast and no
                    // broadcast.
                    if (check) {
                        Intent intent = new Intent("log_out_from_bj");
                        intent.putExtra("msg", vo.getDesc());
                        activity.sendBroadcast(intent);
                    }
                } else {
                    // Other codes show msg only if check is true and msg is non-empty.
                    // postCallback is not called for them.
                    if (!TextUtils.isEmpty(vo.getMsg()) && check) {
                        activity.showCustomToast(vo.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Same as the BSBaseActivity overload with check, for NewBaseActivity screens.
     */
    public static <T> void post(final NewBaseActivity activity, final String url, final Map<String, Object> params, final boolean check, final Class<T> className, final PostCallback postCallback) {
        addParams(activity, params);
        Logger.d(_MakeURL(BaseConstant.getMallHost() + url, params));
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMallHost()).build().rxPost(url, params, new RxStringCallback() {


            @Override
            public void onError(Object tag, Throwable e) {
                if (check) {
                    checkCode(activity, e);
                }
                HttpParamsUtils.toastNetErrorMsg(activity, e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                if (check) {
                    checkCode(activity, e);
                }
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, className);

                if ("1".equals(vo.getCode()) || "0".equals(vo.getCode())) {
                    //成功返回绑定的数据
                    postCallback.success(vo);
                } else if ("200".equals(vo.getCode())) {
                    postCallback.success(vo);
                } else if ("300".equals(vo.getCode())) {
                    postCallback.success(vo);
                } else if ("400".equals(vo.getCode())) {
                    postCallback.success(vo);
                    activity.showCustomToast(vo.getMsg());
                } else if ("401".equals(vo.getCode())) {
                    if (check) {
                        Intent intent = new Intent("log_out_from_bj");
                        intent.putExtra("msg", vo.getDesc());
                        activity.sendBroadcast(intent);
                    }
                } else {
                    if (!TextUtils.isEmpty(vo.getMsg()) && check) {
                        activity.showCustomToast(vo.getMsg());
                    }
                }
            }
        });
    }


    /**
     * 商城调取数据
     *
     * @param activity
     * @param url
     * @param params
     */
    public static <T> void post(final BSBaseActivity activity, final String url, final Map<String, Object> params, final Class<T> className, final MallCallback postCallback) {
        // The reply is parsed twice. First it is parsed as plain BaseVO to read the code, then as
        // className only when the code is "1". success therefore receives the typed object, while
        // failed receives the raw text and the plain BaseVO.
        addParams(activity, params);
        Logger.d(_MakeURL(BaseConstant.getMallHost() + url, params));
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMallHost()).build().rxPost(url, params, new RxStringCallback() {
            @Override
            public void onError(Object tag, Throwable e) {
                checkCode(activity, e);
                HttpParamsUtils.toastNetErrorMsg(activity, e);
                activity.dismissProgressDialog();
                // onError calls failed with null response and vo plus the Novate error. onCancel
                // only closes the dialog and calls neither callback method.
                postCallback.failed(null, null, e);
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                checkCode(activity, e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {

                Logger.d(response);
                activity.dismissProgressDialog();
                BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                // Codes "401" and "400" reach neither success nor failed.
                if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);
                } else if ("1".equals(vo.getCode())) {
                    BaseVO baseVO = (BaseVO) JsonUtil.fromJson(response, className);
                    postCallback.success(baseVO);
                } else if ("400".equals(vo.getCode())) {
                    ToastUtils.show(vo.getDesc());
                } else {
                    // Every code other than "401", "1" and "400" goes to failed with the raw
                    // response and a null error.
                    postCallback.failed(response, vo, null);
                }
            }
        });
    }

    /**
     * Sends the logout broadcast without a "msg" extra when e carries code 401; a null e does
     * nothing. Receivers of "log_out_from_bj" get "msg" only from the reply-code paths.
     */
    public static void checkCode(Context context, Throwable e) {
        if (e != null && e.getCode() == 401) {
            context.sendBroadcast(new Intent("log_out_from_bj"));
        }
    }

    public static String _MakeURL(String url, Map<String, Object> params) {
        StringBuilder urlString = new StringBuilder(url);
        if (urlString.indexOf("?") < 0) {
            urlString.append('?');
        }

        for (String name : params.keySet()) {
            urlString.append('&');
            urlString.append(name);
            urlString.append('=');
            urlString.append(String.valueOf(params.get(name)));
        }
        return urlString.toString().replace("?&", "?");
    }



    /**
     * 商城调取数据
     *
     * @param context
     * @param url
     * @param params
     */
    public static void newPost(final Context context, final String url,
                               HashMap<String, Object> params, final HttpRequestListener<String> listener, final int what) {
        // Returns with no callback at all when context is null. Codes "1" and "200" reach
        // onSuccess. Every other code except "401" and "400" goes to onError with the code parsed
        // as an int, so "300" arrives as 300.
        if (context == null) {
            return;
        }
        addParams(context, params);
        Logger.d(_MakeURL(BaseConstant.getMallHost() + url, params));
        HttpParamsUtils.createNovateBuilder(context, BaseConstant.getMallHost()).build().rxPost(url, params, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                if(vo==null){
                    listener.onError(what, 0, "");
                    return;
                }
                if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    context.sendBroadcast(intent);
                } else if ("1".equals(vo.getCode()) || "200".equals(vo.getCode())) {
                    listener.onSuccess(what, response);
                } else if ("400".equals(vo.getCode())) {
                    ToastUtils.show(vo.getDesc());
                } else {
                    // A code that is not an integer, for example "E1" or null, makes parseInt
                    // throw. The error is then reported with code 0 and the same msg.
                    try {
                        listener.onError(what, Integer.parseInt(vo.getCode()), vo.getMsg());
                    }catch (Exception e){
                        listener.onError(what, 0, vo.getMsg());
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                // Errors and cancels always reach the listener. checkCode first broadcasts logout
                // for an HTTP 401.
                checkCode(context, e);
                HttpParamsUtils.toastNetErrorMsg(context, e);
                listener.onError(what, e.getCode(), e.getMessage());
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                checkCode(context, e);
                listener.onError(what, e.getCode(), e.getMessage());
            }
        });
    }


    /**
     * Thin wrapper around HttpParamsUtils.addParams. newGet calls that method directly instead.
     */
    private static void addParams(Context context, Map<String, Object> params) {
        HttpParamsUtils.addParams(context, params);
    }

    public static void newPost(final Context context, final String url,
                               HashMap<String, Object> params, boolean check,
                               final HttpRequestListener<String> listener, final int what) {

        // Six-argument form that forwards with isCache false, so cached text is never delivered or
        // stored.
        newPost(context,url,params,check,listener,what,false);
    }


    /**
     * 商城调取数据
     *  @param context
     * @param url
     * @param params
     * @param check
     */
    @SuppressWarnings({"unchecked"})
    public static void newPost(final Context context, final String url,
                               HashMap<String, Object> params, final boolean check,
                               final HttpRequestListener<String> listener, final int what,final boolean isCache) {
        // Unlike the non-cached newPost, every code except "400" and a checked "401" goes to
        // onSuccess, error codes included. With check false, a "401" reply also reaches onSuccess
        // and is cached when isCache is true.
        if (context == null) {
            return;
        }

        // The cache key is built as in newGet, from a copy of params plus "uid", taken before
        // addParams runs.
        Map<String, Object> cacheParams = new HashMap<>();
        cacheParams.putAll(params);
        String sUserId = AppApplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(sUserId)) {
            cacheParams.put("uid", sUserId);
        }
        Logger.d("cacheParams:" + cacheParams.toString());
        String json = ACache.get(context).getAsString(url + cacheParams.toString());
        // When the cached text parses, onSuccess fires at once. Offline it stops there; online the
        // request runs and onSuccess may fire a second time.
        if(isCache && listener != null && JsonUtil.fromJson(json, BaseVO.class) != null){
            listener.onSuccess(what, json);
            if(!NetworkUtil.isNetworkAvailable(context)){
                return;
            }
        }

        addParams(context, params);
        Logger.d(_MakeURL(BaseConstant.getMallHost() + url, params));
        HttpParamsUtils.createNovateBuilder(context, BaseConstant.getMallHost()).build()
                .rxPost(url, params, new RxStringCallback() {

                    @Override
                    public void onNext(Object tag, String response) {
                        Logger.d(response);
                        BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                        if (vo == null) {
                            listener.onError(what, 0, "");
                            return;
                        }
                        if ("401".equals(vo.getCode()) && check) {
                            Intent intent = new Intent("log_out_from_bj");
                            intent.putExtra("msg", vo.getDesc());
                            context.sendBroadcast(intent);
                        } else if ("400".equals(vo.getCode())) {
                            ToastUtils.show(vo.getDesc());
                        } else {
                            listener.onSuccess(what, response);

                            if(isCache && !TextUtils.isEmpty(response)) {
                                ACache.get(context).remove(url+cacheParams.toString());
                                ACache.get(context).put(url+cacheParams.toString(), response, 86400);
                            }


                        }
                    }

                    @Override
                    public void onError(Object tag, Throwable e) {
                        if (check) {
                            checkCode(context, e);
                        }
                        // 404, 408 and the codes 1006 and 1002 are treated as network failures. A
                        // fixed network toast is shown and the message is cleared, so the listener
                        // gets an empty message for them.
                        if (e.getCode() == HttpURLConnection.HTTP_NOT_FOUND || e.getCode() == HttpURLConnection.HTTP_CLIENT_TIMEOUT ||
                                e.getCode() == 1006 || e.getCode() == 1002) {//网络异常
                            ToastUtils.show(context.getString(R.string.net_work_msg));
                            e.setMessage("");
                        }
                        listener.onError(what, e.getCode(), e.getMessage());
                    }

                    @Override
                    public void onCancel(Object tag, Throwable e) {
                        // A cancel reaches the listener without a toast. checkCode runs only when
                        // check is true.
                        if (check) {
                            checkCode(context, e);
                        }
                        listener.onError(what, e.getCode(), e.getMessage());
                    }
                });
    }
}
