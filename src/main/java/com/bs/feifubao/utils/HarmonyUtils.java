/*
 * Decides whether the device runs HarmonyOS by reading the OS brand through reflection on a vendor
 * build class. When it does, the platform version from a system property is saved in the static
 * harmonyVersion, which keeps its earlier value until a check finds a non-empty version.
 */
package com.bs.feifubao.utils;

import android.text.TextUtils;

/**
 * Detects HarmonyOS and its version (cached in harmonyVersion once found).
 */
public class HarmonyUtils {
    public static String harmonyVersion = "";

    public static boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is invoked with the Class object as receiver, which Java ignores when the
            // method is static.
            Object brand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            if (!"harmony".equalsIgnoreCase(String.valueOf(brand))) {
                return false;
            }
            String version = systemProperty("hw_sc.build.platform.version");
            if (!TextUtils.isEmpty(version)) {
                harmonyVersion = version;
            }
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    private static String systemProperty(String key) {
        try {
            Class<?> sp = Class.forName("android.os.SystemProperties");
            return (String) sp.getMethod("get", String.class).invoke(sp, key);
        } catch (Throwable e) {
            return "";
        }
    }
}
