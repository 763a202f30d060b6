package com.bs.feifubao.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

/**
 * 跳转各大应用商店的工具类
 */
public class MarketUtils {

    /**
     * Lazily created shared instance; the class keeps no per-instance state, so any instance
     * behaves the same.
     */
    private static MarketUtils tools;
    /**
     * Prefix of the store details URI; each caller appends the target package name to it.
     */
    private static final String schemaUrl = "market://details?id=";

    public static MarketUtils getTools() {
        if (tools == null)
            tools = new MarketUtils();
        return tools;
    }

    /**
     * 进入本app所在的应用市场
     *
     * @return 是否启动成功
     */
    public boolean startMarket(Context context) {
        // Uses the calling app's own package, so the store opens this app's page.
        return startMarket(context, context.getPackageName());
    }

    /**
     * 跳转到指定的应用市场
     *
     * @param packageName 应用包名
     */
    public boolean startMarket(Context context, String packageName) {
        try {
            String deviceBrand = getDeviceBrand();
            // Locale.ROOT keeps the upper-casing independent of the device language, so the result
            // matches the upper-case BRAND constants.
            String brandName = deviceBrand.toUpperCase(Locale.ROOT);
            // An empty brand returns false without trying any store.
            if (TextUtils.isEmpty(brandName)) {
                Log.e("MarketUtils", "没有读取到手机厂商~~");
                return false;
            }
            // Unmapped brands come back as an empty string; for example "MEIZU" is in BRAND but
            // has no case in getBrandName, so it returns "" and the next check returns false.
            String marketPackageName = getBrandName(brandName);
            Log.d("MarketUtils", "marketPackageName:" + marketPackageName);
            Log.d("MarketUtils", "brandName:" + brandName);
            Log.d("MarketUtils", "deviceBrand:" + deviceBrand);

            if (marketPackageName == null || "".equals(marketPackageName)) {
                return false;
            } else {
                if (!marketPackageName.equals(PACKAGE_NAME.SAMSUNG_PACKAGE_NAME)) {
                    return startMarket(context, packageName, marketPackageName);
                } else {
                    Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + packageName);
                    Intent sunIntent = new Intent();
                    sunIntent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
                    sunIntent.setData(uri);
                    try {
                        context.startActivity(sunIntent);
                        return true;
                    } catch (ActivityNotFoundException notFound) {
                        return false;
                    }
                }
            }
        } catch (ActivityNotFoundException e) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!" + e.getMessage());
            return false;
        } catch (Exception e) {
            Log.e("MarketUtils", "其他错误：" + e.getMessage());
            return false;
        }
    }

    /**
     * 跳转到指定应用市场中的相应应用的界面去
     *
     * @param packageName
     *            应用包名
     * @param marketPackageName
     *            要跳转到的应用市场包名
     * @return 是否成功启动
     */
    public boolean startMarket(Context context, String packageName,
                               String marketPackageName) {
        try {
            // openMarket already catches its own exceptions and returns false, so these handlers
            // are only a second layer.
            return openMarket(context, packageName, marketPackageName);
        } catch (ActivityNotFoundException e) {
            Log.e("MarketUtils", "startMarket 要跳转的应用市场不存在!" + e.getMessage());
        } catch (Exception e) {
            Log.e("MarketUtils", "startMarket 其他错误：" + e.getMessage());
        }

        return false;
    }

    private boolean openMarket(Context context, String packageName,
                               String marketPackageName) {
        try {
            Uri uri = Uri.parse(schemaUrl + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage limits resolution to that single store, so if it is not installed
            // startActivity throws ActivityNotFoundException and the method returns false.
            intent.setPackage(marketPackageName);
            // Intent.FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the store.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e("MarketUtils", "openMarket 要跳转的应用市场不存在!" + e.getMessage());
        } catch (Exception e) {
            Log.e("MarketUtils", "openMarket 其他错误：" + e.getMessage());
        }

        return false;
    }

    /**
     * Builds the same restricted intent as openMarket, but it is public and logs under its own
     * tag.
     */
    public boolean openMarketByChannel(Context context, String packageName,
                                       String marketPackageName) {
        try {
            Uri uri = Uri.parse(schemaUrl + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(marketPackageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e("MarketUtils", "openMarketByChannel 要跳转的应用市场不存在!" + e.getMessage());
        } catch (Exception e) {
            Log.e("MarketUtils", "openMarketByChannel 其他错误：" + e.getMessage());
        }

        return false;
    }

    /**
     * Reports whether the given package is installed, by delegating to isInstalled.
     */
    private boolean isCheckBaiduOrYYB(Context context, String packageName) {
        return this.isInstalled(packageName, context);

    }

    private boolean isInstalled(String packageName, Context context) {
        // Expects a non-null name; an empty name is treated as not installed.
        if (!"".equals(packageName) && packageName.length() > 0) {
            PackageInfo packageInfo = null;
            try {
                // getPackageInfo throws NameNotFoundException for an absent package, leaving
                // packageInfo null so the method returns false.
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }

            return packageInfo != null;
        } else {
            return false;
        }
    }

    /**
     * Expects the brand already upper-cased. Several brands share a store: REALME and ONEPLUS map
     * to OPPO_PACKAGE_NAME, REDMI to XIAOMI_PACKAGE_NAME, and SONY and GOOGLE to
     * GOOGLE_PACKAGE_NAME.
     */
    private String getBrandName(String brand) {
        if (BRAND.HUAWEI_BRAND.equals(brand)) {
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if (BRAND.OPPO_BRAND.equals(brand)) {
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if (BRAND.REALME_BRAND.equals(brand)) {
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if (BRAND.VIVO_BRAND.equals(brand)) {
            return PACKAGE_NAME.VIVO_PACKAGE_NAME;
        } else if (BRAND.XIAOMI_BRAND.equals(brand)) {
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        } else if (BRAND.REDMI_BRAND.equals(brand)) {
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        } else if (BRAND.LENOVO_BRAND.equals(brand)) {
            return PACKAGE_NAME.LIANXIANG_PACKAGE_NAME;
        } else if (BRAND.ONE_PLUS_BRAND.equals(brand)) {
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if (BRAND.SONY_BRAND.equals(brand)) {
            return PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        } else if (BRAND.SAMSUNG_BRAND.equals(brand)) {
            return PACKAGE_NAME.SAMSUNG_PACKAGE_NAME;
        } else {
            // Any brand not matched above, other than GOOGLE, yields "", which startMarket treats
            // as "no store".
            return BRAND.GOOGLE_BRAND.equals(brand) ? PACKAGE_NAME.GOOGLE_PACKAGE_NAME : "";
        }
    }


    private String getDeviceBrand() {
        // Raw Build.BRAND, returned unchanged; case normalisation happens in startMarket.
        String productName = Build.BRAND;

        return productName;
    }

    /**
     * Store package names, used both as the getBrandName result and as the setPackage target.
     */
    public static class PACKAGE_NAME {
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        public static final String GOOGLE_PACKAGE_NAME = "com.android.vending";
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        public static final String OPPO_PACKAGE_NAME = "com.heytap.market";
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        public static final String LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore";
        public static final String QQ_PACKAGE_NAME = "com.tencent.android.qqdownloader";
        public static final String SAMSUNG_PACKAGE_NAME = "com.sec.android.app.samsungapps";

        public PACKAGE_NAME() {
        }
    }

    /**
     * Upper-case brand strings compared against the upper-cased Build.BRAND; only some of them
     * have a store in getBrandName.
     */
    public static class BRAND {
        public static final String HUAWEI_BRAND = "HUAWEI";
        public static final String GOOGLE_BRAND = "GOOGLE";
        public static final String XIAOMI_BRAND = "XIAOMI";
        public static final String OPPO_BRAND = "OPPO";
        public static final String VIVO_BRAND = "VIVO";
        public static final String LENOVO_BRAND = "LENOVO";
        public static final String MEIZU_BRAND = "MEIZU";
        public static final String NIUBIA_BRAND = "NUBIA";
        public static final String QH360_BRAND = "360";
        public static final String ZUK_BRAND = "ZUK";
        public static final String ONE_PLUS_BRAND = "ONEPLUS";
        public static final String REDMI_BRAND = "REDMI";
        public static final String HONOR_BRAND = "HONOR";
        public static final String HTC_BRAND = "HTC";
        public static final String MEITU_BRAND = "MEITU";
        public static final String SONY_BRAND = "SONY";
        public static final String SAMSUNG_BRAND = "SAMSUNG";
        public static final String ZTE_BRAND = "ZTE";
        public static final String XIAOLAJIAO_BRAND = "XIAOLAJIAO";
        public static final String REALME_BRAND = "REALME";
        public BRAND() {
        }
    }

    /**
     * 跳转到对应应用商店页面
     *
     * @param context
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            // An empty app package returns silently, with no intent sent.
            if (TextUtils.isEmpty(appPkg))
                return;
            Uri uri = Uri.parse(schemaUrl + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
