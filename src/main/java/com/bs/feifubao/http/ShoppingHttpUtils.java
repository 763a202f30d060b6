/*
 * Sends signed requests to the shop server and routes each reply by its string code. Each of the
 * three methods adds the device's Android ID to the caller's map as equipment_num, passes the map
 * to MD5Utils.encryption, builds a fresh uncached Novate client on BaseConstant.SHOP_DOMAIN_NAME
 * and issues a GET or POST. Replies are parsed with Gson into the given class, which must be a
 * BaseVO subtype for the cast to succeed. The reply code then picks between the callback, a toast
 * and a logout broadcast, and every response, error or cancel first dismisses the activity's
 * progress dialog.
 */
package com.bs.feifubao.http;

import android.content.Intent;
import android.provider.Settings;

import com.bs.feifubao.utils.MD5Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;

import java.util.Map;

/**
 * Keeps no fields; each call builds its own Gson and Novate instances, so calls share nothing but
 * the activity passed in.
 */
public class ShoppingHttpUtils {
    /**
     * Issues a GET and reports to UpdateCallback.baseHasData; it returns quietly when the reply
     * fails to parse or parses to null.
     */
    public static <T> void get(BaseActivity activity, String url, Map<String, Object> params, Class<T> clazz, UpdateCallback postCallback) {
        Gson gson = new Gson();
        // Writes into the caller's map, and Map.put replaces the value, so reusing the same map
        // leaves a single equipment_num entry.
        params.put("equipment_num", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        // Runs after equipment_num is put, so that entry is in the map it receives.
        MD5Utils.encryption(params, activity);
        // A new client per request, with the Novate cache turned off.
        Novate novate = new Novate.Builder(activity)
                .baseUrl(BaseConstant.SHOP_DOMAIN_NAME)
                .addCache(false)
                .build();
        novate.rxGet(url, params, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                // Dismissed before parsing, so the dialog closes even when the early returns below
                // skip the callback.
                activity.dismissProgressDialog();
                // Gson wraps the raw text as a quoted JSON string and escapes inner quotes;
                // stripping backslashes undoes that for the log, so {"code":"200"} is logged as
                // "{"code":"200"}" with the outer quotes kept.
                Logger.i(new Gson().toJson(""+response).replace("\\",""));
                BaseVO baseVO;
                try {
                    // The cast needs clazz to extend BaseVO; a ClassCastException is not covered
                    // by this catch.
                    baseVO = (BaseVO) gson.fromJson(response, clazz);
                } catch (JsonParseException ex) {
                    return;
                }
                // Gson returns null for an empty reply, and then nothing further happens.
                if (baseVO == null) {
                    return;
                }
                Logger.v(baseVO.getCode() + "---code--");
                // Codes are compared as strings; 200 and 300 only reach the callback, 201 toasts
                // before it and 400 toasts after it.
                if ("200".equals(baseVO.getCode())) {
                    postCallback.baseHasData(baseVO);
                }else if("401".equals(baseVO.getCode())){
                    Intent intent = new Intent("log_out_from_bj");
                    activity.sendBroadcast(intent);
                } else if ("201".equals(baseVO.getCode())) {
                    activity.showCustomToast(baseVO.getDesc());
                    postCallback.baseHasData(baseVO);
                } else if ("300".equals(baseVO.getCode())) {
                    postCallback.baseHasData(baseVO);
                } else if ("400".equals(baseVO.getCode())) {
                    postCallback.baseHasData(baseVO);
                    activity.showCustomToast(baseVO.getDesc());
                } else {
                    // Any other code, including a null one, only shows desc; the callback does not
                    // run.
                    activity.showCustomToast(baseVO.getDesc());
                }
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                // Errors and cancels close the dialog but never reach the callback, so callers
                // learn of no failure through it.
                System.out.println("===1=======onError=" + e.getMessage());
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("==========onCancel=");
                activity.dismissProgressDialog();
            }
        });
    }

    /**
     * Same request preparation as Post, but results go to PostCallback.success instead of
     * UpdateCallback.
     */
    public static <T> void shopPost(BaseActivity activity, String url, Map<String, Object> params, Class<T> clazz, PostCallback postCallback) {
        Gson gson = new Gson();
        params.put("equipment_num", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        MD5Utils.encryption(params, activity);
        Logger.v("url===" + BaseConstant.SHOP_DOMAIN_NAME + url);
        Logger.v("params===" + params);
        Novate novate = new Novate.Builder(activity)
                .baseUrl(BaseConstant.SHOP_DOMAIN_NAME)
                .addCache(false)
                .build();
        novate.rxPost(url, params, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                activity.dismissProgressDialog();
                // Parsed before the reply is logged and without a catch, so a reply Gson cannot
                // read is never logged here.
                BaseVO baseVO = (BaseVO) gson.fromJson(response, clazz);
                Logger.i(new Gson().toJson(""+response).replace("\\",""));
                Logger.v(baseVO.getCode() + "---code--");
                // Same dispatch as get: 200 and 300 go straight to success, 201 toasts first, 400
                // toasts after, and 401 broadcasts log_out_from_bj without calling success.
                if ("200".equals(baseVO.getCode())) {
                    postCallback.success(baseVO);
                }else if("401".equals(baseVO.getCode())){
                    Intent intent = new Intent("log_out_from_bj");
                    activity.sendBroadcast(intent);
                } else if ("201".equals(baseVO.getCode())) {
                    activity.showCustomToast(baseVO.getDesc());
                    postCallback.success(baseVO);
                } else if ("300".equals(baseVO.getCode())) {
                    postCallback.success(baseVO);
                } else if ("400".equals(baseVO.getCode())) {
                    postCallback.success(baseVO);
                    activity.showCustomToast(baseVO.getDesc());
                } else {
                    activity.showCustomToast(baseVO.getDesc());
                }
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                // Only closes the dialog; success is not called on error or cancel.
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
            }

        });
    }

    /**
     * POST form of get that also logs the full URL and the final params; results go to
     * UpdateCallback.baseHasData.
     */
    public static <T> void Post(BaseActivity activity, String url, Map<String, Object> params, Class<T> clazz, UpdateCallback postCallback) {
        Gson gson = new Gson();
        params.put("equipment_num", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        MD5Utils.encryption(params, activity);
        Logger.v("url===" + BaseConstant.SHOP_DOMAIN_NAME + url);
        // Logged after MD5Utils.encryption, so this shows the map as it stands when handed to
        // rxPost.
        Logger.v("params===" + params);
        Novate novate = new Novate.Builder(activity)
                .baseUrl(BaseConstant.SHOP_DOMAIN_NAME)
                .addCache(false)
                .build();
        novate.rxPost(url, params, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                activity.dismissProgressDialog();
                Logger.i(new Gson().toJson(""+response).replace("\\",""));
                // Nothing catches parse errors here; they leave onNext as exceptions after the
                // dialog is already dismissed.
                BaseVO baseVO = (BaseVO) gson.fromJson(response, clazz);
                Logger.v(baseVO.getCode() + "---code--");
                // 200 and 300 call back only, 201 toasts then calls back, 400 calls back then
                // toasts, 401 broadcasts log_out_from_bj, and any other code only toasts desc.
                if ("200".equals(baseVO.getCode())) {
                    postCallback.baseHasData(baseVO);
                } else if("401".equals(baseVO.getCode())){
                    Intent intent = new Intent("log_out_from_bj");
                    activity.sendBroadcast(intent);
                }else if ("201".equals(baseVO.getCode())) {
                    activity.showCustomToast(baseVO.getDesc());
                    postCallback.baseHasData(baseVO);
                } else if ("300".equals(baseVO.getCode())) {
                    postCallback.baseHasData(baseVO);
                } else if ("400".equals(baseVO.getCode())) {
                    postCallback.baseHasData(baseVO);
                    activity.showCustomToast(baseVO.getDesc());
                } else {
                    activity.showCustomToast(baseVO.getDesc());
                }
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                // Closes the dialog only; baseHasData is not called.
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
            }
        });
    }
}
