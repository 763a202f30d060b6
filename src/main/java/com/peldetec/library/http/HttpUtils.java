package com.peldetec.library.http;

import android.content.Context;

import com.bs.feifubao.utils.NetworkUtil;

/**
 * Network state for the library's requests.
 */
public class HttpUtils {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isNetworkConnected(context);
    }
}
