/*
 * Fills a request parameter map in place with shared fields (a device identifier from MD5Utils,
 * the phone model, a fixed build number of 99, the platform "android", the user id when one is set
 * and the stored token), then hands the filled map to MD5Utils. The two methods do the same work:
 * one fills an Object-valued map with an integer build, the other fills a String map and calls
 * encryption2.
 */
package com.bs.feifubao.http;

import android.content.Context;
import android.text.TextUtils;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.SPUtils;

import java.util.Map;

public class HttpParemsUtils {

    public static void addParams(Context context, Map<String, Object> ary) {

        ary.put("equipment_num", MD5Utils.equipmentMum(context));
        ary.put("device_name", android.os.Build.MODEL);
        ary.put("build", 99);
        ary.put("ftype", "android");
        String uid = AppApplication.getInstance().getUserId_2();
        // The uid key is added only when a non-empty user id exists, so requests with no user id
        // carry no uid at all.
        if (!TextUtils.isEmpty(uid)) {
            ary.put("uid", uid);
        }
        ary.put("token", SPUtils.getTalk("KEY_TOKEN",""));

        // This runs after every field above is put, so it receives the complete map.
        MD5Utils.encryption(ary,context);
    }

    public static void addParams2(Context context, Map<String, String> ary) {

        ary.put("equipment_num", MD5Utils.equipmentMum(context));
        ary.put("device_name", android.os.Build.MODEL);
        // The String map needs the build as the text "99" rather than the integer used in
        // addParams.
        ary.put("build", "99");
        ary.put("ftype", "android");
        String uid = AppApplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(uid)) {
            ary.put("uid", uid);
        }
        ary.put("token", ""+ SPUtils.getTalk("KEY_TOKEN",""));

        MD5Utils.encryption2(ary,context);
    }
}
