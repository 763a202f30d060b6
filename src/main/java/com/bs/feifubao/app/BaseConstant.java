/*
 * Supplies host URLs, the success code and other fixed strings. The main host is the only mutable
 * value: it lives in sBaseUrl, setBaseUrl changes it, and getMainHost reads it, falling back to
 * the built-in host when it is null or empty.
 */
package com.bs.feifubao.app;

import android.text.TextUtils;

public class BaseConstant {
    public final static String SIGN = "YOUR_SIGN";
    public final static String secret_key = "YOUR_SECRET_KEY";
    public static final String RESULT_SUCCESS_CODE = "200";
    public static final String CHECK_COMMON_NETWROK = "index.php/api/common/check";
    public static final String SDCARD_CACHE = "com.feifubao/files/";
    public static final String CHECK_NETWROK = "http://apibase.checkhost.example";
    private static String sBaseUrl = "https://api.backend.example/";
    /**
     * This is evaluated once during class initialisation, so a later setBaseUrl call leaves
     * DOMAIN_NAME unchanged; read getMainHost for the current host.
     */
    public static final String DOMAIN_NAME = getMainHost();
    public static final String SHOP_DOMAIN_NAME = getMallHost();

    public static String getMainHost() {
        if (TextUtils.isEmpty(sBaseUrl)) {
            sBaseUrl = "https://api.backend.example/";
        }
        return sBaseUrl;
    }

    public static void setBaseUrl(String baseUrl) {
        BaseConstant.sBaseUrl = baseUrl;
    }

    public static String getGoHost() {
        return "https://shop-admin-api.backend.example/";
    }

    public static String getWebSocketHost() {
        return "https://notice.pushhost.example?group=1&token=";
    }

    public static int getTIMAppId() {
        return 0;
    }

    public static String getIMHost() {
        return "https://im.backend.example/";
    }

    public static String getMallHost() {
        return "https://shop.backend.example/";
    }
}
