/*
 * Signs and sends requests to the server at BaseConstant.DOMAIN_NAME through Novate, parses the
 * JSON reply with Gson into BaseVO types, and routes it by its "code" field to the caller's
 * callbacks. The map-based methods write into the caller's map: a seconds timestamp, the device id
 * and, except in postResult, the device model, then an MD5 "sign" over the sorted entries, so the
 * map must be mutable. get also shows a cached reply first and caches successful replies. A "401"
 * code broadcasts "log_out_from_bj" through the activity so a receiver can end the session.
 */
package com.peldetec.library.http;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tamic.novate.BaseSubscriber;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.utils.ACache;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostStringCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Holds no state; every call builds its own Novate client and Gson instance, so calls do not share
 * anything.
 */
public class HttpGetDataUtil {
    /**
     * Cached-then-network GET: a cached reply for the same URL and parameters goes to baseHasData
     * first, and the network reply is delivered only when it differs from that cache. className
     * must name a BaseVO subclass, or the casts below throw ClassCastException.
     */
    public static <T> void get(final BaseActivity activity, final UpdateCallback callback, String url, Map<String, Object> maps, final Class<T> className) {
        String timeStamp = System.currentTimeMillis() + "";
        // System.currentTimeMillis() has 13 digits, so its first ten digits are whole seconds; the
        // server receives seconds, not milliseconds.
        maps.put("timestamp", timeStamp.substring(0, 10));
        // Only this method tolerates a missing activity here and sends an empty device id; the
        // post variants read the ContentResolver directly.
        if (activity == null || activity.getContentResolver() == null) {
            maps.put("equipment_num", "");
        } else {
            String equipmentNum = android.provider.Settings.Secure.getString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            maps.put("equipment_num", equipmentNum);
        }
        maps.put("device_name", android.os.Build.MODEL);

        Logger.e("" + maps.toString());
        // 加密===================================↓
        String[] str = new String[maps.size()];
        int i = 0;
        // Each entry becomes "key=value" using the value's toString(), so a null value signs as
        // "key=null".
        for (String s : maps.keySet()) {
            Log.e("map11", s + "=" + maps.get(s));
            str[i++] = s + "=" + maps.get(s);
        }
        // Whole "key=value" strings are sorted, not bare keys; '=' sorts before letters, so "a=1"
        // comes before "ab=2".
        Arrays.sort(str);
        String s = "";
        for (int j = 0; j < str.length; j++) {
            s += str[j] + "&";
        }
        // For entries a=1 and b=2 the signed text is "a=1&b=2&" followed by the salt, trailing '&'
        // included. The sign is computed before it is put into the map, so it never covers itself,
        // and any entry added after this line is unsigned.
        maps.put("sign", MD5.Md5(s + "YOUR_SIGN_SALT"));
        final Gson gson = new Gson();


        final String allUrl = BaseConstant.DOMAIN_NAME + url;

        // The cache key is the full URL plus the map's string form, taken after signing, so it
        // includes the timestamp and sign entries.
        final String cacheStr = ACache.get(activity).getAsString(allUrl + maps.toString());

        // 首先拿到缓存数据再begin
        // 有缓存数据时先显示缓存，没有网络就不进行网络请求
        if (className != null) {
            // With nothing cached, cacheStr is null and Gson returns null, so this branch is
            // skipped and only the network reply is used.
            final BaseVO vo = (BaseVO) gson.fromJson(cacheStr, className);
            if (vo != null) {
                // The cached object is emitted on an IO thread but handed to baseHasData on the
                // Android main thread, so the callback may touch views.
                Observable.create(new Observable.OnSubscribe<BaseVO>() {
                    @Override
                    public void call(Subscriber<? super BaseVO> subscriber) {
                        // 拿到数据后发射事件
                        subscriber.onNext(vo);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BaseVO>() {
                    @Override
                    public void call(BaseVO s) {
                        // 获取数据后设置数据，并处理数据
                        callback.baseHasData(vo);
                    }
                });
                // With cached data already shown and no network, the request is skipped entirely;
                // without cached data the request is sent even when offline, so onError can report
                // baseNoNet.
                boolean isNetWorkAvailable = HttpUtils.isNetworkAvailable(activity);
                if (!isNetWorkAvailable)
                    return;
            }
        }
        // 首先拿到缓存数据再end


        if (maps != null && maps.size() != 0) {
            Logger.v(BaseConstant.DOMAIN_NAME + url + BaseCommonUtils.getUrl((HashMap) maps));
        } else {
            Logger.v(BaseConstant.DOMAIN_NAME + url);
        }

        // addCache(false) turns off Novate's own response cache; caching here is done only through
        // ACache.
        Novate novate = new Novate.Builder(activity)
                .baseUrl(BaseConstant.DOMAIN_NAME)
                .addCache(false)
                .build();
        novate.rxGet(url, maps, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String s) {
                Logger.e(s);
                activity.dismissProgressDialog();
                // A reply identical to the cached text was already delivered, so it is dropped to
                // avoid a second baseHasData call. A null className also ends here, so such calls
                // only send the request.
                if (s.trim().equals(cacheStr) || className == null) {
                    System.out.println("===============");
                    return;
                }
                // The code is read from the raw JSON before typed parsing, so a 401 logs out even
                // if the reply does not fit className.
                String code = JsonUtil.getJsonStr(s, "code");
                final String message = JsonUtil.getJsonStr(s, "message");
                if ("401".equals(code)) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("message", message);
                    activity.sendBroadcast(intent);
                    return;
                }
                BaseVO homePageVO = (BaseVO) gson.fromJson(s, className);
                if (homePageVO == null) {
                    return;
                }
                // Only "200" replies are cached; "300" also reaches baseHasData but is not stored.
                // Codes not listed here produce no callback.
                if ("200".equals(homePageVO.getCode())) {
                    callback.baseHasData(homePageVO);
                    if (!TextUtils.isEmpty(s.trim())) {
                        // Stored with a lifetime of 24 * 3600 = 86400, so a later get with the
                        // same key shows it before the network reply.
                        ACache.get(activity).put(allUrl + maps.toString(), s, 24 * 3600);
                    }
                } else if ("400".equals(homePageVO.getCode())) {
                    callback.baseNoData(homePageVO);
                } else if ("600".equals(homePageVO.getCode())) {
                    callback.baseNoNet();
                } else if ("300".equals(homePageVO.getCode())) {
                    callback.baseHasData(homePageVO);
                } else if ("401".equals(homePageVO.getCode())) {
                    activity.showCustomToast(homePageVO.getMessage());
                    Intent intent = new Intent("log_out_from_bj");
                    activity.sendBroadcast(intent);
                }
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("===========");
                activity.dismissProgressDialog();
                // If cached data was already shown the error stays silent; baseNoNet fires only
                // when the user has nothing on screen.
                if (TextUtils.isEmpty(cacheStr)) {
                    callback.baseNoNet();
                }
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("===========");
                activity.dismissProgressDialog();
            }
        });
    }

    /**
     * 主要用于获取解析实体类的t
     *
     */
    public static <T> void post(final BaseActivity activity, final String url, Map<String, Object> maps, final Class<T> className, final PostCallback postCallback) {
        // Same signing as get, then a POST whose reply is parsed into className (a BaseVO
        // subclass) and delivered only on code "200"; any other code except 401 shows the server
        // message as a toast.
        String timeStamp = System.currentTimeMillis() + "";
        maps.put("timestamp", timeStamp.substring(0, 10));
        // No null check on activity here; a null activity throws before anything is sent.
        String equipmentNum = android.provider.Settings.Secure.getString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        maps.put("equipment_num", equipmentNum);
        maps.put("device_name", android.os.Build.MODEL);

        Logger.e("" + maps.toString());
        // 加密===================================↓
        String[] str = new String[maps.size()];
        int i = 0;
        for (String s : maps.keySet()) {
            Logger.e(s + "=" + maps.get(s));
            str[i++] = s + "=" + maps.get(s);
        }
        Arrays.sort(str);
        String s = "";
        for (int j = 0; j < str.length; j++) {
            s += str[j] + "&";
        }
        maps.put("sign", MD5.Md5(s + "YOUR_SIGN_SALT"));
        // 加密===================================↑

        Logger.i(new Gson().toJson(maps));
        Logger.v(BaseConstant.DOMAIN_NAME + url);
        final Gson gson = new Gson();
        Novate novate = new Novate.Builder(activity)
                .baseUrl(BaseConstant.DOMAIN_NAME)
                .addCache(false)
                .build();
        // Network errors and cancellations only dismiss the progress dialog; postCallback hears
        // nothing in those cases.
        novate.rxPost(url, maps, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("=============");
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("=============");
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String s) {
                activity.dismissProgressDialog();
                // Gson returns null for an empty reply, and the next line would then throw a
                // NullPointerException.
                BaseVO homePageVO = (BaseVO) gson.fromJson(s, className);
                Logger.e(homePageVO.getCode() + "-----" + s);
                if ("200".equals(homePageVO.getCode())) {

                    postCallback.success(homePageVO);
                } else if ("401".equals(homePageVO.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    activity.sendBroadcast(intent);
                } else {
                    activity.showCustomToast(homePageVO.getMessage());
                }

            }
        });
    }


    /**
     * Like the post with a class, but the reply is always parsed as plain BaseVO, so postCallback
     * receives only the base fields, never a subclass.
     */
    public static <T> void post(final BaseActivity activity, String url, Map<String, Object> maps, final PostCallback postCallback) {
        String timeStamp = System.currentTimeMillis() + "";
        maps.put("timestamp", timeStamp.substring(0, 10));

        String equipmentNum = android.provider.Settings.Secure.getString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        maps.put("equipment_num", equipmentNum);
        maps.put("device_name", android.os.Build.MODEL);

        Logger.e("" + maps.toString());
        // 加密===================================↓
        String[] str = new String[maps.size()];
        int i = 0;
        for (String s : maps.keySet()) {
            Logger.i(s + "=" + maps.get(s));
            str[i++] = s + "=" + maps.get(s);
        }
        Arrays.sort(str);
        String s = "";
        for (int j = 0; j < str.length; j++) {
            s += str[j] + "&";
        }
        maps.put("sign", MD5.Md5(s + "YOUR_SIGN_SALT"));
        // 加密===================================↑


        final Gson gson = new Gson();

        Logger.v(BaseConstant.DOMAIN_NAME + url);

        Novate novate = new Novate.Builder(activity)
                .baseUrl(BaseConstant.DOMAIN_NAME)
                .addCache(false)
                .build();
        novate.rxPost(url, maps, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
                System.out.println("=============");
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
                System.out.println("=============");
            }

            @Override
            public void onNext(Object tag, String s) {
                activity.dismissProgressDialog();
                Logger.e("" + s);
                // Parsing into BaseVO.class ignores every field that BaseVO does not declare.
                BaseVO homePageVO = gson.fromJson(s, BaseVO.class);
                if ("200".equals(homePageVO.getCode())) {
                    postCallback.success(homePageVO);
                } else if ("401".equals(homePageVO.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    activity.sendBroadcast(intent);
                } else {
                    activity.showCustomToast(homePageVO.getMessage());
                }

            }
        });

    }

    /**
     * Signs and posts like the other map methods but hands the raw reply string to postCallback
     * without reading its code, so 401 and error codes are left for the caller to handle.
     */
    public static <T> void postResult(final BaseActivity activity, String url, Map<String, Object> maps, final PostStringCallback postCallback) {
        String timeStamp = System.currentTimeMillis() + "";
        maps.put("timestamp", timeStamp.substring(0, 10));
        // device_name is not added here, so the signed text and request carry only timestamp,
        // equipment_num and the caller's entries.
        String equipmentNum = android.provider.Settings.Secure.getString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        maps.put("equipment_num", equipmentNum);
        Logger.e("" + maps.toString());
        // 加密===================================↓
        String[] str = new String[maps.size()];
        int i = 0;
        for (String s : maps.keySet()) {
            Logger.e(s + "=" + maps.get(s));
            str[i++] = s + "=" + maps.get(s);
        }
        Arrays.sort(str);
        String s = "";
        for (int j = 0; j < str.length; j++) {
            s += str[j] + "&";
        }
        maps.put("sign", MD5.Md5(s + "YOUR_SIGN_SALT"));
        // 加密===================================↑

        final Gson gson = new Gson();

        Novate novate = new Novate.Builder(activity)
                .baseUrl(BaseConstant.DOMAIN_NAME)
                .addCache(false)
                .build();
        novate.rxPost(url, maps, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
                System.out.println("=============");
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
                System.out.println("=============");
            }

            @Override
            public void onNext(Object tag, String s) {
                activity.dismissProgressDialog();
                // Called for every reply the callback's onNext receives, whatever its code; errors
                // and cancellations only dismiss the dialog.
                postCallback.success(s);
            }
        });
    }

    /**
     * Sends a prebuilt RequestBody through Novate's upload without adding timestamp, device id or
     * sign, then handles the reply like the post with a class: 200 succeeds, 401 logs out, other
     * codes toast the message.
     */
    public static <T> void post(final BaseActivity activity, String url, RequestBody body, final Class<T> className, final PostCallback postCallback) {
        final Gson gson = new Gson();
        Novate novate = new Novate.Builder(activity)
                .baseUrl(BaseConstant.DOMAIN_NAME)
                .addCache(false)
                .build();
        novate.upload(url, body, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                activity.dismissProgressDialog();
                try {
                    // body.bytes() reads the whole reply into memory and new String uses the
                    // platform default charset.
                    String s = new String(body.bytes());
                    BaseVO homePageVO = (BaseVO) gson.fromJson(s, className);
                    if ("200".equals(homePageVO.getCode())) {
                        postCallback.success(homePageVO);
                    } else if ("401".equals(homePageVO.getCode())) {
                        Intent intent = new Intent("log_out_from_bj");
                        activity.sendBroadcast(intent);
                    } else {
                        activity.showCustomToast(homePageVO.getMessage());
                    }
                } catch (Exception e) {
                    // Read or parse failures, including a null parse result, are only printed, so
                    // postCallback is not called and the dialog is already dismissed.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                // Errors only dismiss the dialog; postCallback is not told of the failure.
                activity.dismissProgressDialog();
            }
        });

    }

    /**
     * Posts the body with a fresh OkHttpClient to url exactly as given, without prefixing
     * DOMAIN_NAME and without signing or parsing; the caller's okhttp3 Callback gets the raw
     * response or failure.
     */
    public static <T> void post(final BaseActivity activity, String url, RequestBody body, final Callback callback) {
        OkHttpClient httpClient = new OkHttpClient();

        // enqueue runs the call asynchronously and invokes callback on an OkHttp worker thread,
        // not the main thread, and nothing here dismisses the progress dialog.
        httpClient.newCall(new Request.Builder().url(url).post(body).build()).enqueue(callback);

    }


}
