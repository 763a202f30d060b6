/*
 * Sends signed GET and POST requests to the app's main API host through a Novate client built by
 * HttpParamsUtils, and routes the JSON replies to UI callbacks by their code field. Most methods
 * first write a shared set of fields into the caller's map (a seconds timestamp, device and
 * channel ids, build and version, the stored token and, when known, a location). They then sign it
 * by hashing its sorted key=value pairs with a salt and add the hash as "sign". The GET methods
 * also keep 200 replies in an ACache keyed by the full URL plus the map's text, hand any cached
 * copy to the UI before the network call, and skip the network call when offline with a cache hit.
 * Every method that reads a reply code turns 401 into a "log_out_from_bj" broadcast carrying the
 * server message, while the upload methods and the raw OkHttp post add no shared fields and no
 * sign.
 */
package com.bs.feifubao.http;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostStringCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.ACache;
import com.bs.feifubao.utils.ChannelUtil;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.tamic.novate.BaseSubscriber;
import com.tamic.novate.callback.RxStringCallback;
import com.tamic.novate.util.NetworkUtil;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HttpGetDataUtil {
    /**
     * GET for callers holding only a Context, so there is no progress dialog to close. The
     * caller's map is changed in place and comes back holding the shared fields and sign. callback
     * can receive baseHasData twice, first from the cache and then from the network, unless the
     * network reply matches the cached text.
     */
    public static <T> void get(final Context context, final UpdateCallback callback, final String url, final Map<String, Object> map, final Class<T> className) {
        long ts = System.currentTimeMillis();// 获取当前时间
        String timestamp = ts + "";
        // The first 10 characters of the millisecond clock are its whole seconds while the clock
        // has 13 digits, e.g. 1234567890123 gives "1234567890".
        map.put("timestamp", timestamp.substring(0, 10));
        map.put("equipment_num", MD5.equipmentMum(context));
        map.put("device_name", Build.MODEL);
        map.put("build", 197);
        map.put("version", "4.0.22");
        map.put("ftype", "android");
        map.put("_fchannel", ChannelUtil.getChannel(context));
        map.put("token", SPUtils.getTalk("KEY_TOKEN",""));

        // A user-chosen address wins over the device fix. In both branches a lat already in the
        // map is kept, and lon is written only together with lat, so a caller that supplies lat
        // but not lon gets no lon added.
        if (AppApplication.getInstance().isUserDivSelectedAddress()){
            if (!map.containsKey("lat")) {
                map.put("lat", Constant.mLat);
                map.put("lon", Constant.mLng);
            }
        }else if (AppApplication.mDeviceLocation!=null) {
            if (!map.containsKey("lat")) {
                map.put("lat", AppApplication.getInstance().mDeviceLocation.getLatitude());
                map.put("lon", AppApplication.getInstance().mDeviceLocation.getLongitude());
            }
        }

        // Signing runs after every shared field is in the map, so all of them are covered; sign
        // itself is added afterwards and is not part of its own input.
        String stemp1 = "";
        String[] paramStrArr = new String[map.size()];
        int i = 0;
        for (String key : map.keySet()) {
            // Values become text by string concatenation, so a null value signs as "null" and
            // numbers use their Java toString form, e.g. build signs as "197".
            String val = map.get(key) + "";
            paramStrArr[i++] = key + "=" + val;
        }
        // The sort is over whole "key=value" strings, not keys alone; because '=' sorts below
        // letters, "a=1" still comes before "ab=2".
        Arrays.sort(paramStrArr);
        for (String s : paramStrArr) {
            // 排序后遍历拼接成字符串
            stemp1 += s + "&";
        }
        // The joined string keeps a trailing '&' before the salt, e.g. {b=2, a=1} hashes
        // "a=1&b=2&" followed by the salt. Any change to this order or format changes every sign
        // sent.
        String signMd5 = MD5.Md5(stemp1 + "YOUR_SIGN_SALT");
        map.put("sign", signMd5);
        final String allUrl = BaseConstant.getMainHost()+url;
        // The cache key is the full URL plus the map's toString taken after sign is added, so it
        // depends on every parameter value, sign included, and on the map's iteration order.
        final String key = allUrl + map.toString();
        ACache aCache = ACache.get(context);
        final String cacheStr = aCache.getAsString(key);
        if (className != null) {
            final BaseVO cachedVo = (BaseVO) JsonUtil.fromJson(cacheStr, className);
            // Only a non-null object parsed from the cache is delivered early; otherwise the code
            // goes straight to the network call.
            if (cachedVo != null) {
                // 先把缓存数据回调给界面
                Observable<BaseVO> observable = Observable.create(new Observable.OnSubscribe<BaseVO>() {
                    @Override
                    public void call(Subscriber<? super BaseVO> subscriber) {
                        subscriber.onNext(cachedVo);
                    }
                });
                // The cached object is emitted on an IO thread and delivered on the main thread,
                // so baseHasData runs on the UI thread wherever get was called from. No
                // onCompleted is emitted and the subscription is not kept.
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BaseVO>() {
                    @Override
                    public void call(BaseVO baseVO) {
                        callback.baseHasData(cachedVo);
                    }
                });
                // Offline with a cache hit, the cached data is the whole result. Without a cache
                // hit the request is still made, and a failure arrives in onError.
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    return;
                }
            }
        }
        // The request goes to the relative url on the main host, with the signed map as its
        // parameters.
        HttpParamsUtils.createNovateBuilder(context, BaseConstant.getMainHost()).build().rxGet(url, map, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                // A reply identical to the cached text was already delivered from the cache, so it
                // is dropped. When nothing was cached, cacheStr is null and this test never
                // matches.
                if (response.trim().equals(cacheStr)) {
                    return;
                }
                if (className != null) {
                    // The reply is parsed into the caller's class, which must extend BaseVO for
                    // this cast. A code other than 200, 300, 400, 401 or 600 reaches no callback
                    // at all.
                    BaseVO vo = (BaseVO) JsonUtil.fromJson(response, className);
                    if ("200".equals(vo.getCode())) {
                        callback.baseHasData(vo);
                        // Only 200 replies are stored, for 86400 seconds (one day), under a key
                        // built the same way as the read key; a 300 reply reaches baseHasData but
                        // is not stored.
                        if (!TextUtils.isEmpty(response.trim()))
                            ACache.get(context).put(allUrl+map.toString(), response, 86400);
                    } else if ("400".equals(vo.getCode())) {
                        callback.baseNoData(vo);
                    } else if ("600".equals(vo.getCode())) {
                        callback.baseNoNet();
                    } else if ("300".equals(vo.getCode())) {
                        callback.baseHasData(vo);
                    }else if ("401".equals(vo.getCode())) {
                        // A 401 logs the user out by broadcast, and the message falls back to desc
                        // when the server sent no message.
                        Intent intent = new Intent("log_out_from_bj");
                        intent.putExtra("message", vo.getMessage()==null?vo.getDesc():vo.getMessage());
                        context.sendBroadcast(intent);
                    }
                }
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                // Errors go to HttpParamsUtils.toastNetErrorMsg, and callback is not called.
                HttpParamsUtils.toastNetErrorMsg(context,e);
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {

            }
        });
    }
    /**
     * Same flow as the Context version, for screens with a progress dialog. Each network outcome
     * (reply, error or cancel) closes the dialog, while the cache delivery and the offline early
     * return leave it open. Each parameter is also logged at error level with the token masked.
     */
    public static <T> void get(final BaseActivity activity, final UpdateCallback callback, final String url, final Map<String, Object> map, final Class<T> className) {
        long ts = System.currentTimeMillis();// 获取当前时间
        String timestamp = ts + "";
        map.put("timestamp", timestamp.substring(0, 10));
        map.put("equipment_num", MD5.equipmentMum(activity));
        map.put("device_name", Build.MODEL);
        map.put("build", 197);
        map.put("version", "4.0.22");
        map.put("ftype", "android");
        map.put("_fchannel", ChannelUtil.getChannel(activity));
        map.put("token", SPUtils.getTalk("KEY_TOKEN",""));

        if (AppApplication.getInstance().isUserDivSelectedAddress()){
            if (!map.containsKey("lat")) {
                map.put("lat", Constant.mLat);
                map.put("lon", Constant.mLng);
            }
        }else if (AppApplication.mDeviceLocation!=null) {
            if (!map.containsKey("lat")) {
                map.put("lat", AppApplication.getInstance().mDeviceLocation.getLatitude());
                map.put("lon", AppApplication.getInstance().mDeviceLocation.getLongitude());
            }
        }

        String stemp1 = "";
        String[] paramStrArr = new String[map.size()];
        int i = 0;
        for (String key : map.keySet()) {
            String val = map.get(key) + "";
            // Only the log line hides the token; the real value is still signed and sent.
            Log.e("map11", (key + "=" + ("token".equals(key) ? "***" : map.get(key))));
            paramStrArr[i++] = key + "=" + val;
        }
        Arrays.sort(paramStrArr);
        for (String s : paramStrArr) {
            // 排序后遍历拼接成字符串
            stemp1 += s + "&";
        }
        String signMd5 = MD5.Md5(stemp1 + "YOUR_SIGN_SALT");
        map.put("sign", signMd5);
        final String allUrl = BaseConstant.getMainHost()+url;
        final String key = allUrl + map.toString();
        ACache aCache = ACache.get(activity);
        final String cacheStr = aCache.getAsString(key);
        if (className != null) {
            final BaseVO cachedVo = (BaseVO) JsonUtil.fromJson(cacheStr, className);
            if (cachedVo != null) {
                // 先把缓存数据回调给界面
                Observable<BaseVO> observable = Observable.create(new Observable.OnSubscribe<BaseVO>() {
                    @Override
                    public void call(Subscriber<? super BaseVO> subscriber) {
                        subscriber.onNext(cachedVo);
                    }
                });
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BaseVO>() {
                    @Override
                    public void call(BaseVO baseVO) {
                        callback.baseHasData(cachedVo);
                    }
                });
                // Returning here skips the request, so dismissProgressDialog does not run on this
                // path.
                if (!NetworkUtil.isNetworkAvailable(activity)) {
                    return;
                }
            }
        }
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().rxGet(url, map, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                // The dialog is closed before the duplicate check, so it also closes when the
                // reply matches the cache.
                activity.dismissProgressDialog();
                if (response.trim().equals(cacheStr)) {
                    System.out.println("===============");
                    return;
                }
                // With no class given, nothing is parsed and callback is never called, but the
                // dialog has already been closed.
                if (className == null) {
                    System.out.println("===============");
                } else {
                    BaseVO vo = (BaseVO) JsonUtil.fromJson(response, className);
                    if ("200".equals(vo.getCode())) {
                        callback.baseHasData(vo);
                        if (!TextUtils.isEmpty(response.trim()))
                            ACache.get(activity).put(allUrl+map.toString(), response, 86400);
                    } else if ("400".equals(vo.getCode())) {
                        callback.baseNoData(vo);
                    } else if ("600".equals(vo.getCode())) {
                        callback.baseNoNet();
                    } else if ("300".equals(vo.getCode())) {
                        callback.baseHasData(vo);
                    }else if ("401".equals(vo.getCode())) {
                        // Unlike the Context version, a 401 also shows a toast. The toast uses
                        // message alone, while the broadcast falls back to desc.
                        activity.showCustomToast(vo.getMessage());
                        Intent intent = new Intent("log_out_from_bj");
                        intent.putExtra("message", vo.getMessage()==null?vo.getDesc():vo.getMessage());
                        activity.sendBroadcast(intent);
                    }
                }
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                // The error toast is shown first, then the dialog is closed.
                HttpParamsUtils.toastNetErrorMsg(activity,e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("===========");
                activity.dismissProgressDialog();
            }
        });
    }

    /**
     * POST for a BaseActivity. The map gets the same shared fields and sign as in get, but nothing
     * is cached. The reply is parsed into className: 200 goes to postCallback.success, 400 shows
     * desc, 401 broadcasts logout and any other code shows message. postCallback is called only on
     * 200.
     */
    public static <T> void post(final BaseActivity activity, final String url, final Map<String, Object> map, final Class<T> className, final PostCallback postCallback) {
        long ts = System.currentTimeMillis();// 获取当前时间
        String timestamp = ts + "";
        map.put("timestamp", timestamp.substring(0, 10));
        map.put("equipment_num", MD5.equipmentMum(activity));
        map.put("device_name", Build.MODEL);
        map.put("build", 197);
        map.put("version", "4.0.22");
        map.put("ftype", "android");
        map.put("_fchannel", ChannelUtil.getChannel(activity));
        map.put("token", SPUtils.getTalk("KEY_TOKEN",""));

        if (AppApplication.getInstance().isUserDivSelectedAddress()){
            if (!map.containsKey("lat")) {
                map.put("lat", Constant.mLat);
                map.put("lon", Constant.mLng);
            }
        }else if (AppApplication.mDeviceLocation!=null) {
            if (!map.containsKey("lat")) {
                map.put("lat", AppApplication.getInstance().mDeviceLocation.getLatitude());
                map.put("lon", AppApplication.getInstance().mDeviceLocation.getLongitude());
            }
        }

        String stemp1 = "";
        String[] paramStrArr = new String[map.size()];
        int i = 0;
        for (String key : map.keySet()) {
            String val = map.get(key) + "";
            paramStrArr[i++] = key + "=" + val;
        }
        Arrays.sort(paramStrArr);
        for (String s : paramStrArr) {
            // 排序后遍历拼接成字符串
            stemp1 += s + "&";
        }
        String signMd5 = MD5.Md5(stemp1 + "YOUR_SIGN_SALT");
        map.put("sign", signMd5);
        // rxPost sends the signed map to the relative url on the main host, and every outcome
        // below closes the progress dialog.
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().rxPost(url, map, new RxStringCallback() {

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                HttpParamsUtils.toastNetErrorMsg(activity,e);
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("=============");
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                activity.dismissProgressDialog();
                // The cast to BaseVO requires className to be BaseVO or a subclass of it.
                BaseVO vo= (BaseVO) JsonUtil.fromJson(response, className);
                if ("200".equals(vo.getCode())) {
                    postCallback.success(vo);
                } else if ("400".equals(vo.getCode())) {
                    // A 400 shows desc through ToastUtils, whereas the catch-all branch shows
                    // message through the activity.
                    ToastUtils.show(vo.getDesc());
                } else if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("message", vo.getMessage()==null?vo.getDesc():vo.getMessage());
                    activity.sendBroadcast(intent);
                } else {
                    activity.showCustomToast(vo.getMessage());
                }
            }
        });
    }
    /**
     * Same rules as the BaseActivity overload, for BSBaseActivity screens. The codes are tested in
     * a different order, which changes nothing because each branch tests a distinct value.
     */
    public static <T> void post(final BSBaseActivity activity, final String url, final Map<String, Object> map, final Class<T> className, final PostCallback postCallback) {
        long ts = System.currentTimeMillis();// 获取当前时间
        String timestamp = ts + "";
        map.put("timestamp", timestamp.substring(0, 10));
        map.put("equipment_num", MD5.equipmentMum(activity));
        map.put("device_name", Build.MODEL);
        map.put("build", 197);
        map.put("version", "4.0.22");
        map.put("ftype", "android");
        map.put("_fchannel", ChannelUtil.getChannel(activity));
        map.put("token", SPUtils.getTalk("KEY_TOKEN",""));

        if (AppApplication.getInstance().isUserDivSelectedAddress()){
            if (!map.containsKey("lat")) {
                map.put("lat", Constant.mLat);
                map.put("lon", Constant.mLng);
            }
        }else if (AppApplication.mDeviceLocation!=null) {
            if (!map.containsKey("lat")) {
                map.put("lat", AppApplication.getInstance().mDeviceLocation.getLatitude());
                map.put("lon", AppApplication.getInstance().mDeviceLocation.getLongitude());
            }
        }

        String stemp1 = "";
        String[] paramStrArr = new String[map.size()];
        int i = 0;
        for (String key : map.keySet()) {
            String val = map.get(key) + "";
            paramStrArr[i++] = key + "=" + val;
        }
        Arrays.sort(paramStrArr);
        for (String s : paramStrArr) {
            // 排序后遍历拼接成字符串
            stemp1 += s + "&";
        }
        String signMd5 = MD5.Md5(stemp1 + "YOUR_SIGN_SALT");
        map.put("sign", signMd5);
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().rxPost(url, map, new RxStringCallback() {

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("=============");
                // Here the dialog is closed before the error toast, the reverse of the
                // BaseActivity overload.
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity,e);
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("=============");
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String response) {
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) JsonUtil.fromJson(response, className);
                    if ("200".equals(vo.getCode())) {
                        postCallback.success(vo);
                    } else if ("401".equals(vo.getCode())) {
                        Intent intent = new Intent("log_out_from_bj");
                        intent.putExtra("message", vo.getMessage()==null?vo.getDesc():vo.getMessage());
                        activity.sendBroadcast(intent);
                    }else if ("400".equals(vo.getCode())) {
                    ToastUtils.show(vo.getDesc());
                } else {
                    activity.showCustomToast(vo.getMessage());
                }
            }
        });
    }
    /**
     * POST from a bare Context, with no dialog. The reply is always parsed as plain BaseVO, so
     * success receives only the base fields whatever type the caller expects.
     */
    public static <T> void post(final Context context, final String url, final Map<String, Object> map, final PostCallback postCallback) {
        long ts = System.currentTimeMillis();// 获取当前时间
        String timestamp = ts + "";
        map.put("timestamp", timestamp.substring(0, 10));
        map.put("equipment_num", MD5.equipmentMum(context));
        map.put("device_name", Build.MODEL);
        map.put("build", 197);
        map.put("version", "4.0.22");
        map.put("ftype", "android");
        map.put("_fchannel", ChannelUtil.getChannel(context));
        map.put("token", SPUtils.getTalk("KEY_TOKEN",""));

        if (AppApplication.getInstance().isUserDivSelectedAddress()){
            if (!map.containsKey("lat")) {
                map.put("lat", Constant.mLat);
                map.put("lon", Constant.mLng);
            }
        }else if (AppApplication.mDeviceLocation!=null) {
            if (!map.containsKey("lat")) {
                map.put("lat", AppApplication.getInstance().mDeviceLocation.getLatitude());
                map.put("lon", AppApplication.getInstance().mDeviceLocation.getLongitude());
            }
        }

        String stemp1 = "";
        String[] paramStrArr = new String[map.size()];
        int i = 0;
        for (String key : map.keySet()) {
            String val = map.get(key) + "";
            paramStrArr[i++] = key + "=" + val;
        }
        Arrays.sort(paramStrArr);
        for (String s : paramStrArr) {
            // 排序后遍历拼接成字符串
            stemp1 += s + "&";
        }
        String signMd5 = MD5.Md5(stemp1 + "YOUR_SIGN_SALT");
        map.put("sign", signMd5);
        HttpParamsUtils.createNovateBuilder(context, BaseConstant.getMainHost()).build().rxPost(url, map, new RxStringCallback() {

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("=============");
                HttpParamsUtils.toastNetErrorMsg(context,e);
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("=============");
            }

            @Override
            public void onNext(Object tag, String response) {
                BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                // Message and desc are logged together for every reply, before the code is
                // checked.
                Log.i("ywl", "message2："+vo.getMessage()+vo.getDesc());
                if ("200".equals(vo.getCode())) {
                    postCallback.success(vo);
                } else if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("message", vo.getMessage()==null?vo.getDesc():vo.getMessage());
                    context.sendBroadcast(intent);
                }else if ("400".equals(vo.getCode())) {
                    ToastUtils.show(vo.getDesc());
                } else {
                    // Other codes show message through ToastUtils, since a Context offers no
                    // showCustomToast.
                    ToastUtils.show(vo.getMessage());
                }
            }
        });
    }

    /**
     * Like the Context version, but it closes the activity's dialog on every outcome and shows
     * other codes with showCustomToast. The reply is again parsed as plain BaseVO.
     */
    public static <T> void post(final BaseActivity activity, final String url, final Map<String, Object> map, final PostCallback postCallback) {
        long ts = System.currentTimeMillis();// 获取当前时间
        String timestamp = ts + "";
        map.put("timestamp", timestamp.substring(0, 10));
        map.put("equipment_num", MD5.equipmentMum(activity));
        map.put("device_name", Build.MODEL);
        map.put("build", 197);
        map.put("version", "4.0.22");
        map.put("ftype", "android");
        map.put("_fchannel", ChannelUtil.getChannel(activity));
        map.put("token", SPUtils.getTalk("KEY_TOKEN",""));

        if (AppApplication.getInstance().isUserDivSelectedAddress()){
            if (!map.containsKey("lat")) {
                map.put("lat", Constant.mLat);
                map.put("lon", Constant.mLng);
            }
        }else if (AppApplication.mDeviceLocation!=null) {
            if (!map.containsKey("lat")) {
                map.put("lat", AppApplication.getInstance().mDeviceLocation.getLatitude());
                map.put("lon", AppApplication.getInstance().mDeviceLocation.getLongitude());
            }
        }

        String stemp1 = "";
        String[] paramStrArr = new String[map.size()];
        int i = 0;
        for (String key : map.keySet()) {
            String val = map.get(key) + "";
            paramStrArr[i++] = key + "=" + val;
        }
        Arrays.sort(paramStrArr);
        for (String s : paramStrArr) {
            // 排序后遍历拼接成字符串
            stemp1 += s + "&";
        }
        String signMd5 = MD5.Md5(stemp1 + "YOUR_SIGN_SALT");
        map.put("sign", signMd5);
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().rxPost(url, map, new RxStringCallback() {

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity,e);
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
                System.out.println("=============");
            }

            @Override
            public void onNext(Object tag, String response) {
                activity.dismissProgressDialog();
                BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                Log.i("ywl", "message2："+vo.getMessage()+vo.getDesc());
                if ("200".equals(vo.getCode())) {
                    postCallback.success(vo);
                } else if ("401".equals(vo.getCode())) {
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("message", vo.getMessage()==null?vo.getDesc():vo.getMessage());
                    activity.sendBroadcast(intent);
                }else if ("400".equals(vo.getCode())) {
                    ToastUtils.show(vo.getDesc());
                } else {
                    activity.showCustomToast(vo.getMessage());
                }
            }
        });
    }

    /**
     * Signs and posts like the other posts but hands the raw reply text to postCallback.success
     * without reading its code, so 401 and error codes reach the caller unhandled. Unlike the
     * others, it adds no device_name, so that field is also absent from the signature.
     */
    public static <T> void postResult(final BaseActivity activity, final String url, final Map<String, Object> map, final PostStringCallback postCallback) {
        long ts = System.currentTimeMillis();// 获取当前时间
        String timestamp = ts + "";
        map.put("timestamp", timestamp.substring(0, 10));
        map.put("equipment_num", MD5.equipmentMum(activity));
        map.put("build", 197);
        map.put("version", "4.0.22");
        map.put("ftype", "android");
        map.put("_fchannel", ChannelUtil.getChannel(activity));
        map.put("token", SPUtils.getTalk("KEY_TOKEN",""));

        if (AppApplication.getInstance().isUserDivSelectedAddress()){
            if (!map.containsKey("lat")) {
                map.put("lat", Constant.mLat);
                map.put("lon", Constant.mLng);
            }
        }else if (AppApplication.mDeviceLocation!=null) {
            if (!map.containsKey("lat")) {
                map.put("lat", AppApplication.getInstance().mDeviceLocation.getLatitude());
                map.put("lon", AppApplication.getInstance().mDeviceLocation.getLongitude());
            }
        }

        String stemp1 = "";
        String[] paramStrArr = new String[map.size()];
        int i = 0;
        for (String key : map.keySet()) {
            String val = map.get(key) + "";
            paramStrArr[i++] = key + "=" + val;
        }
        Arrays.sort(paramStrArr);
        for (String s : paramStrArr) {
            // 排序后遍历拼接成字符串
            stemp1 += s + "&";
        }
        String signMd5 = MD5.Md5(stemp1 + "YOUR_SIGN_SALT");
        map.put("sign", signMd5);
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().rxPost(url, map, new RxStringCallback() {

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity,e);
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
                System.out.println("=============");
            }

            @Override
            public void onNext(Object tag, String response) {
                activity.dismissProgressDialog();
                // Any reply counts as success here, whatever its code; only transport errors and
                // cancels bypass the callback.
                postCallback.success(response);
            }
        });
    }

    /**
     * Sends a prebuilt body exactly as the caller built it: no shared fields, token or sign are
     * added. A transport error only closes the dialog, with no toast and no callback.
     */
    public static <T> void upload(final BaseActivity activity, final String url, RequestBody body, final Class<T> className, final PostCallback postCallback) {
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().upload(url, body, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                activity.dismissProgressDialog();
                try {
                    // new String(byte[]) decodes with the platform default charset, which is UTF-8
                    // on Android. Any failure to read or parse is caught, printed and shown as a
                    // toast; no callback runs.
                    BaseVO vo = (BaseVO) JsonUtil.fromJson(new String(body.bytes()), className);
                    // Message and desc are logged for every parsed reply.
                    Log.i("ywl", "message1："+vo.getMessage()+vo.getDesc());
                    if ("200".equals(vo.getCode())) {
                        postCallback.success(vo);
                    } else if ("401".equals(vo.getCode())) {
                        Intent intent = new Intent("log_out_from_bj");
                        intent.putExtra("message", vo.getMessage()==null?vo.getDesc():vo.getMessage());
                        activity.sendBroadcast(intent);
                    } else {
                        // Every code except 200 and 401, including 400, shows message, unlike post
                        // where 400 shows desc.
                        activity.showCustomToast(vo.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.showCustomToast("数据解析错误");
                }
            }

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
            }
        });
    }
    /**
     * Files are uploaded, each as a part named "file", with params as form fields but without the
     * shared parameters or a sign. A failure or cancel only closes the dialog.
     */
    public static <T> void upload(final BSBaseActivity activity, final String url, List<File> files, HashMap<String, String> params, final Class<T> className, final PostCallback postCallback) {
        // A FORM multipart body; params become plain text fields placed before the files.
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String key : params.keySet()) {
            multipart.addFormDataPart(key, params.get(key));
        }
        for (File file : files) {
            multipart.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        // rxBody sends the multipart body to the relative url on the main host.
        HttpParamsUtils.createNovateBuilder(activity, BaseConstant.getMainHost()).build().rxBody(url, multipart.build(), new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                activity.dismissProgressDialog();
                try {
                    // Parsing errors are caught, printed and shown as a toast; postCallback is not
                    // called.
                    BaseVO vo = (BaseVO) JsonUtil.fromJson(response, className);
                    Log.i("ywl", "message1："+vo.getMessage()+vo.getDesc());
                    // Only 200 reaches postCallback; 401 broadcasts logout and every other code,
                    // 400 included, shows message.
                    if ("200".equals(vo.getCode())) {
                        postCallback.success(vo);
                    } else if ("401".equals(vo.getCode())) {
                        Intent intent = new Intent("log_out_from_bj");
                        intent.putExtra("message", vo.getMessage()==null?vo.getDesc():vo.getMessage());
                        activity.sendBroadcast(intent);
                    } else {
                        activity.showCustomToast(vo.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.showCustomToast("数据解析错误");
                }
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                // Errors and cancels close the dialog silently, with no toast.
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
            }
        });
    }
    /**
     * Bypasses Novate entirely: url is used as given, not joined to the main host, and nothing is
     * added or signed. A new OkHttpClient is built for each call, so no connection pool or
     * settings are shared with other requests. enqueue runs the callback on an OkHttp worker
     * thread, not on the main thread.
     */
    public static <T> void post(final BaseActivity activity,final String url, RequestBody requestBody, okhttp3.Callback callback) {
        OkHttpClient okHttpClient =null;
        okHttpClient=new OkHttpClient();
        //构建请求
        Request request = new Request.Builder().url(url)
                .post(requestBody).build();
        okHttpClient.newCall(request).enqueue(callback);
    }
    /**
     * Computed once when the class loads, so it holds the host that getMainHost returned at that
     * moment.
     */
    private static final String[] hosts = new String[]{
           Uri.parse(BaseConstant.getMainHost()).getHost()
    };
    /**
     * Ids of three files under res/raw, kept in a fixed order.
     */
    private static final int[] certificates  = new int[]{
            R.raw.android_api2_kuailife333_com,
            R.raw.pre_kuailife888_com,
            R.raw._kuailife365_com,
    };

}
