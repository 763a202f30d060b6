/*
 * Builds the common request parameters, header maps and HTTP client builders that the network
 * layer attaches to each call. Parameter maps receive device, version, channel, language,
 * location, user id and token entries and are then handed to an MD5Utils routine. The API v2
 * variant also returns those values as a query string ending in a sign and a nonce. Header maps
 * carry a user-agent string made from the OS version, device model, version numbers and channel.
 * The static consent flag isAgreedPrivacy is shared by these methods, refreshed lazily from a
 * stored preference, and decides whether the equipment number is sent.
 */
package com.bs.feifubao.http;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.utils.ChannelUtil;
import com.bs.feifubao.utils.HarmonyUtils;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.SPHelper;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.language.CommSharedUtil;
import com.tamic.novate.Novate;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class HttpParamsUtils {
    /**
     * Starts false in each process and becomes true through setIsAgreedPrivacy or when a method
     * here finds the stored consent preference true; once true, only setIsAgreedPrivacy can turn
     * it back to false.
     */
    private static boolean isAgreedPrivacy;
    private static final int[] certificates;
    /**
     * Host names that are passed, together with the certificate resource ids below, to Novate's
     * addSSL by the pinned builders.
     */
    private static final String[] hosts;

    static {
        // Only the host part of each base URL is kept, so a scheme, port or path in the constants
        // plays no part; Uri.getHost yields null for a string without an authority part.
        Uri mainHost = Uri.parse(BaseConstant.getMainHost());
        Uri mallHost = Uri.parse(BaseConstant.getMallHost());
        Uri imHost = Uri.parse(BaseConstant.getIMHost());
        Uri goHost = Uri.parse(BaseConstant.getGoHost());
        hosts = new String[]{
                mainHost.getHost(),
                mallHost.getHost(),
                imHost.getHost(),
                goHost.getHost(),
        };
        certificates = new int[]{
                R.raw.android_api2_kuailife333_com,
                R.raw.android_imapi2_kuailife333_com,
                R.raw.android_shop2_kuailife333_com,
                R.raw.pre_kuailife888_com,
                R.raw._kuailife365_com
        };
    }

    public static boolean isIsAgreedPrivacy() {
        return isAgreedPrivacy;
    }

    /**
     * Lets callers set consent directly, including back to false, which the lazy refreshes in this
     * class never do.
     */
    public static void setIsAgreedPrivacy(boolean isAgreedPrivacy) {
        HttpParamsUtils.isAgreedPrivacy = isAgreedPrivacy;
    }

    /**
     * 添加公共参数
     */
    public static void addParams(Context context, Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        // The equipment number is added only when the cached flag was already true; when it is
        // false the flag is re-read from the preference, but nothing is added on this call, so
        // newly recorded consent takes effect from the next call.
        if (isAgreedPrivacy) {
            map.put("equipment_num", MD5Utils.equipmentMum(context));
        } else {
            isAgreedPrivacy = SPHelper.getBooleanSF("auth_umeng", false);
        }
        map.put("device_name", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
        map.put("build", 197);

        map.put("version", "4.0.22");
        map.put("ftype", "android");
        map.put("_fchannel", ChannelUtil.getChannel(context));
        map.put("channel", ChannelUtil.getChannelInfoChannel(context));
        map.put("lang", CommSharedUtil.getInstance(context).getLang());
        // Source priority: an address the user picked (Constant.mLat/mLng), then a user-chosen
        // locationInfo, then the live device fix, then a locationInfo with non-empty lat and lng,
        // then Constant.mLat/mLng. A "lat" key the caller already put is kept in every branch.
        // Example: no picked address, isUserDiv false, mDeviceLocation null and locationInfo
        // lat/lng non-empty, so locationInfo's pair is used.
        if (AppApplication.getInstance().isUserDivSelectedAddress()) {
            if (!map.containsKey("lat")) {
                map.put("lat", Constant.mLat);
                map.put("lon", Constant.mLng);
            }
        } else if (AppApplication.getInstance().locationInfo != null && AppApplication.getInstance().locationInfo.isUserDiv) {
            if (!map.containsKey("lat")) {
                map.put("lat", AppApplication.getInstance().locationInfo.lat);
                map.put("lon", AppApplication.getInstance().locationInfo.lng);
            }
        } else {
            if (AppApplication.getInstance().mDeviceLocation != null) {
                if (!map.containsKey("lat")) {
                    map.put("lat", AppApplication.getInstance().mDeviceLocation.getLatitude());
                    map.put("lon", AppApplication.getInstance().mDeviceLocation.getLongitude());
                }
            } else if (AppApplication.getInstance().locationInfo != null && !TextUtils.isEmpty(AppApplication.getInstance().locationInfo.lat) && !TextUtils.isEmpty(AppApplication.getInstance().locationInfo.lng)) {
                if (!map.containsKey("lat")) {
                    map.put("lat", AppApplication.getInstance().locationInfo.lat);
                    map.put("lon", AppApplication.getInstance().locationInfo.lng);
                }
            } else {
                if (!map.containsKey("lat")) {
                    map.put("lat", Constant.mLat);
                    map.put("lon", Constant.mLng);
                }
            }
        }
        // Last-resort default: if either coordinate is still null, including when a caller passed
        // lat without lon, both are replaced so the pair comes from the same source.
        if (map.get("lon") == null || map.get("lat") == null) {
            map.put("lat", Constant.mLat);
            map.put("lon", Constant.mLng);
        }
        // The device fix is sent separately as device_lat/device_lon, whichever source filled
        // lat/lon, unless the caller already set device_lat.
        if (AppApplication.getInstance().mDeviceLocation != null && !map.containsKey("device_lat")) {
            map.put("device_lat", AppApplication.getInstance().mDeviceLocation.getLatitude());
            map.put("device_lon", AppApplication.getInstance().mDeviceLocation.getLongitude());
        }

        // uid is sent only when the user id is non-empty, while token is always sent, as an empty
        // string when none is stored.
        String uid = AppApplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(uid)) {
            map.put("uid", uid);
        }
        map.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
        // Runs after every entry is in place, so MD5Utils.normalEncryption receives the complete
        // map; keys added after this line would not be part of what it sees.
        MD5Utils.normalEncryption(map, context);
    }

    /**
     * 将头部参数也当成表单参数，注意修改参数名
     */
    public static void addParams2(Context context, Map<String, String> map) {
        // Here the equipment number is added with no consent check, device_name is the model
        // alone, build is a string, and no language or location entries are added; the map then
        // goes to MD5Utils.encryption2.
        map.put("equipment_num", MD5Utils.equipmentMum(context));
        map.put("device_name", Build.MODEL);
        map.put("build", "197");
        map.put("version", "4.0.22");
        map.put("ftype", "android");
        map.put("_fchannel", ChannelUtil.getChannel(context));
        map.put("channel", ChannelUtil.getChannelInfoChannel(context));
        String uid = AppApplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(uid)) {
            map.put("uid", uid);
        }
        // Concatenating with "" turns a null token into the text "null" instead of a null map
        // value.
        map.put("token", "" + SPUtils.getTalk("KEY_TOKEN", ""));
        MD5Utils.encryption2(map, context);
    }


    /**
     * Fills the map with the same consent, channel and location rules as addParams and also
     * returns those values as a query string, for example
     * "equipment_num=E&ftype=android&_fchannel=C&channel=I&lat=1.0&lon=2.0&timestamp=1234567890&sign=S&signature_nonce=N".
     * uid goes into the map only when haveUid is true and is never written into the string; a lat
     * supplied by the caller likewise stays in the map but out of the string.
     */
    public static String addParamsForApiV2(Context context, Map<String, Object> map, boolean haveUid) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (map == null) {
            map = new HashMap<>();
        }
        if (isAgreedPrivacy) {
            String equipment_num = MD5Utils.equipmentMum(context);
            map.put("equipment_num", equipment_num);
            stringBuilder.append("equipment_num=" + equipment_num + "&");
        } else {
            isAgreedPrivacy = SPHelper.getBooleanSF("auth_umeng", false);
        }

        map.put("ftype", "android");
        stringBuilder.append("ftype=android&");
        stringBuilder.append("_fchannel=");
        String channel = ChannelUtil.getChannel(context);
        map.put("_fchannel", channel);
        stringBuilder.append(channel + "&");
        stringBuilder.append("channel=");
        String channelInfo = ChannelUtil.getChannelInfoChannel(context);
        map.put("channel", channelInfo);
        stringBuilder.append(channelInfo + "&");

        // Same source priority as addParams, with each branch writing the chosen pair into the map
        // and the string together; unlike addParams, no null fallback follows.
        if (AppApplication.getInstance().isUserDivSelectedAddress()) {
            if (!map.containsKey("lat")) {
                map.put("lat", Constant.mLat);
                map.put("lon", Constant.mLng);
                stringBuilder.append("lat=" + Constant.mLat + "&");
                stringBuilder.append("lon=" + Constant.mLng + "&");
            }
        } else if (AppApplication.getInstance().locationInfo != null && AppApplication.getInstance().locationInfo.isUserDiv) {
            if (!map.containsKey("lat")) {
                map.put("lat", AppApplication.getInstance().locationInfo.lat);
                map.put("lon", AppApplication.getInstance().locationInfo.lng);
                stringBuilder.append("lat=" + AppApplication.getInstance().locationInfo.lat + "&");
                stringBuilder.append("lon=" + AppApplication.getInstance().locationInfo.lng + "&");
            }
        } else {
            if (AppApplication.getInstance().mDeviceLocation != null) {
                if (!map.containsKey("lat")) {
                    map.put("lat", AppApplication.getInstance().mDeviceLocation.getLatitude());
                    map.put("lon", AppApplication.getInstance().mDeviceLocation.getLongitude());
                    stringBuilder.append("lat=" + AppApplication.getInstance().mDeviceLocation.getLatitude() + "&");
                    stringBuilder.append("lon=" + AppApplication.getInstance().mDeviceLocation.getLongitude() + "&");
                }
            } else if (AppApplication.getInstance().locationInfo != null && !TextUtils.isEmpty(AppApplication.getInstance().locationInfo.lat) && !TextUtils.isEmpty(AppApplication.getInstance().locationInfo.lng)) {
                if (!map.containsKey("lat")) {
                    map.put("lat", AppApplication.getInstance().locationInfo.lat);
                    map.put("lon", AppApplication.getInstance().locationInfo.lng);
                    stringBuilder.append("lat=" + AppApplication.getInstance().locationInfo.lat + "&");
                    stringBuilder.append("lon=" + AppApplication.getInstance().locationInfo.lng + "&");
                }
            } else {
                if (!map.containsKey("lat")) {
                    map.put("lat", Constant.mLat);
                    map.put("lon", Constant.mLng);
                    stringBuilder.append("lat=" + Constant.mLat + "&");
                    stringBuilder.append("lon=" + Constant.mLng + "&");
                }
            }
        }

        if (AppApplication.getInstance().mDeviceLocation != null && !map.containsKey("device_lat")) {
            map.put("device_lat", AppApplication.getInstance().mDeviceLocation.getLatitude());
            map.put("device_lon", AppApplication.getInstance().mDeviceLocation.getLongitude());
            stringBuilder.append("device_lat=" + AppApplication.getInstance().mDeviceLocation.getLatitude() + "&");
            stringBuilder.append("device_lon=" + AppApplication.getInstance().mDeviceLocation.getLongitude() + "&");
        }
        String uid = AppApplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(uid) && haveUid) {
            map.put("uid", uid);
        }
        // 时间戳取秒级（前10位）
        String timeStamp = (System.currentTimeMillis() + "").substring(0, 10);
        // For example, 1234567890123 ms becomes "1234567890"; the cut relies on the millisecond
        // count having 13 digits.
        map.put("timestamp", timeStamp);
        stringBuilder.append("timestamp=" + timeStamp + "&");
        stringBuilder.append("sign=");
        // Called after timestamp and uid are in the map, so both are part of what
        // encryptionForApiV2 receives; element 0 is appended as sign and element 1 as
        // signature_nonce.
        String[] encryptions = MD5Utils.encryptionForApiV2(map);
        stringBuilder.append(encryptions[0] + "&");
        stringBuilder.append("signature_nonce=");
        stringBuilder.append(encryptions[1]);
        return stringBuilder.toString();
    }


    /**
     * Builds a new map from the application context with the same entries as addParams2 plus
     * android_version, the SDK level as text (33 becomes "33"), and passes it to
     * MD5Utils.encryption2 before returning it.
     */
    public static Map<String, String> getHeaderParams() {
        Map<String, String> map = new HashMap();
        map.put("equipment_num", MD5Utils.equipmentMum(AppApplication.getInstance()));
        map.put("device_name", Build.MODEL);
        map.put("build", "197");
        map.put("version", "4.0.22");
        map.put("android_version", Build.VERSION.SDK_INT + "");
        map.put("ftype", "android");
        map.put("_fchannel", ChannelUtil.getChannel(AppApplication.getInstance()));
        map.put("channel", ChannelUtil.getChannelInfoChannel(AppApplication.getInstance()));
        String uid = AppApplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(uid)) {
            map.put("uid", uid);
        }
        map.put("token", "" + SPUtils.getTalk("KEY_TOKEN", ""));
        MD5Utils.encryption2(map, AppApplication.getInstance());
        return map;
    }

    /**
     * Consent is read straight from the stored preference rather than from the cached flag, and
     * the equipment number is sent twice, as device_id and as imei.
     */
    public static Map<String, Object> getFlutterParams() {
        Map<String, Object> map = new HashMap();
        if (SPHelper.getBooleanSF("auth_umeng", false)) {
            String equipmentNum = MD5Utils.equipmentMum(AppApplication.getInstance());
            map.put("device_id", equipmentNum);
            map.put("imei", equipmentNum);
        }
        map.put("build", 197);
        map.put("version", "4.0.22");
        map.put("_fchannel", ChannelUtil.getChannel(AppApplication.getInstance()));
        map.put("channel", ChannelUtil.getChannelInfoChannel(AppApplication.getInstance()));
        map.put("token", SPUtils.getTalk(
                "KEY_TOKEN", ""));
        // Branch order differs from addParams: a user-chosen locationInfo is checked before a
        // picked address, and the picked-address branch sends no selected_is_address. With no
        // location data, the coordinates are empty strings and selected_is_address is 0.
        if (AppApplication.getInstance().locationInfo != null && AppApplication.getInstance().locationInfo.isUserDiv) {
            map.put("selected_lat", AppApplication.getInstance().locationInfo.lat);
            map.put("selected_lon", AppApplication.getInstance().locationInfo.lng);
            map.put("selected_is_address", AppApplication.getInstance().locationInfo.selectedIsAddress);
        } else if (AppApplication.getInstance().isUserDivSelectedAddress()) {
            map.put("selected_lat", Constant.mLat);
            map.put("selected_lon", Constant.mLng);
        } else if (AppApplication.getInstance().locationInfo != null) {
            map.put("selected_lat", AppApplication.getInstance().locationInfo.lat);
            map.put("selected_lon", AppApplication.getInstance().locationInfo.lng);
            map.put("selected_is_address", 0);
        } else {
            map.put("selected_lat", "");
            map.put("selected_lon", "");
            map.put("selected_is_address", 0);
        }
        map.put("running_mode", getFlutterEnv());
        return map;
    }

    /**
     * Only the four listed codes show the network error text and also replace the throwable's
     * message with it, returning true; any other code returns false with no toast, leaving
     * handling to the caller.
     */
    public static boolean toastNetErrorMsg(Context context, com.tamic.novate.Throwable throwable) {
        int code = throwable.getCode();
        if (code == 404 || code == 408 || code == 1006 || code == 1002)
        {
            String msg = context.getString(R.string.net_work_msg);
            ToastUtils.show(msg);
            throwable.setMessage(msg);
            return true;
        }

        return false;
    }

    /**
     * User-Agent is set only when getUserAgent returns non-empty text, which includes the case
     * where it caught an exception; X-FD-CHANNEL is always set.
     */
    public static Map<String, String> getUserAgentMap() {
        Map<String, String> map = new HashMap();
        if (!TextUtils.isEmpty(getUserAgent())) {
            map.put("User-Agent", getUserAgent());
        }
        map.put("X-FD-CHANNEL", ChannelUtil.getChannelInfoChannel(AppApplication.getInstance()));
        return map;
    }

    /**
     * v2 headers add Accept-Language from the saved language, a fixed X-CNTY of "0" and the stored
     * token as Authorization, sent with no scheme prefix.
     */
    public static Map<String, String> getUserAgentMapForApiV2() {
        Map<String, String> map = new HashMap();
        if (!TextUtils.isEmpty(getUserAgentForApiV2())) {
            map.put("User-Agent", getUserAgentForApiV2());
        }
        String langHeader = CommSharedUtil.getInstance(AppApplication.getInstance()).getLang();
        map.put("Accept-Language", langHeader);
        map.put("X-CNTY", "0");
        map.put("Authorization", "" + SPUtils.getTalk(
                "KEY_TOKEN", ""));
        map.put("X-FD-CHANNEL", ChannelUtil.getChannelInfoChannel(AppApplication.getInstance()));
        return map;
    }

    public static String getUserAgent() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(getDeviceSystemVersion());
            sb.append(";");
            sb.append(android.os.Build.MANUFACTURER).append(" ").append(android.os.Build.MODEL);
            sb.append(";197_4.0.22;");

            sb.append(ChannelUtil.getChannelInfoChannel(AppApplication.getInstance()));
            sb.append("/");
            sb.append(ChannelUtil.getChannel(AppApplication.getInstance()));
            sb.append(";");
            String uid = AppApplication.getInstance().getUserId_2();
            if (!TextUtils.isEmpty(uid)) {
                sb.append("U(");
                sb.append(uid);
                sb.append(")");
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * v2接口user agent
     */
    public static String getUserAgentForApiV2() {
        try {
            // Example with consent: "User-Agent <prefix> (Android <release>; Maker Model)
            // /4.0.22-197/E/imei-E", with E the equipment number; without consent both E parts are
            // empty, giving "/4.0.22-197//imei-". The value text itself begins with "User-Agent".
            StringBuilder sb = new StringBuilder("User-Agent KLifeUser");
            sb.append(" (");
            sb.append(getDeviceSystemVersion());
            sb.append("; ");
            sb.append(android.os.Build.MANUFACTURER).append(" ").append(Build.MODEL);
            sb.append(") /");
            sb.append("4.0.22-197/");
            // The equipment number is appended only once consent is recorded. The flag is
            // refreshed here when it is still false.
            if (isAgreedPrivacy) {
                sb.append(MD5Utils.equipmentMum(AppApplication.getInstance()));
            } else {
                isAgreedPrivacy = SPHelper.getBooleanSF("auth_umeng", false);
                if (isAgreedPrivacy) {
                    sb.append(MD5Utils.equipmentMum(AppApplication.getInstance()));
                }
            }
            sb.append("/");
            sb.append("imei-");
            // The flag was already refreshed by the block above, so this part normally carries the
            // same value as the first.
            if (isAgreedPrivacy) {
                sb.append(MD5Utils.equipmentMum(AppApplication.getInstance()));
            } else {
                isAgreedPrivacy = SPHelper.getBooleanSF("auth_umeng", false);
                if (isAgreedPrivacy) {
                    sb.append(MD5Utils.equipmentMum(AppApplication.getInstance()));
                }
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取设备系统版本
     */
    public static String getDeviceSystemVersion() {
        // A Harmony version already known wins; otherwise HarmonyUtils.isHarmonyOs decides, and
        // the result is "Harmony " plus whatever harmonyVersion then holds. Other devices get
        // "Android " plus Build.VERSION.RELEASE.
        if (!TextUtils.isEmpty(HarmonyUtils.harmonyVersion)) {
            return "Harmony " + HarmonyUtils.harmonyVersion;
        } else if (HarmonyUtils.isHarmonyOs()) {
            return "Harmony " + HarmonyUtils.harmonyVersion;
        }
        return "Android " + android.os.Build.VERSION.RELEASE;
    }

    /**
     * Pinned builder for the older API: the header map is computed when this method runs, so later
     * uid or channel changes are not in it; addSSL receives the host and certificate arrays from
     * the static block.
     */
    public static Novate.Builder createNovateBuilder(Context context, String hostUrl) {
        Novate.Builder builder = new Novate.Builder(context);
        builder.baseUrl(hostUrl)
                /* 全局通用Header */
                .header(getUserAgentMap())

                /* 全局设置是否缓存到数据库 */
                .addCache(false)

                /* 全局设置is debug */
                .addLog(false)

                /* 全局设置拦截器 */
                .addInterceptor(new ClientVersionInterceptor())

                .connectTimeout(10)

                .readTimeout(60);

        builder.addSSL(hosts, certificates);
        return builder;
    }

    /**
     * 不绑定证书，使用系统默认证书校验
     */
    public static Novate.Builder createNovateBuilderSkipSSL(Context context, String hostUrl) {
        // Same settings as createNovateBuilder, except that skipSSLSocketFactory(false) is called
        // instead of addSSL, so the certificate arrays are not used.
        Novate.Builder builder = new Novate.Builder(context);
        builder.baseUrl(hostUrl)
                /* 全局通用Header */
                .header(getUserAgentMap())

                /* 全局设置是否缓存到数据库 */
                .addCache(false)

                /* 全局设置is debug */
                .addLog(false)

                /* 全局设置拦截器 */
                .addInterceptor(new ClientVersionInterceptor())

                .connectTimeout(10)

                .readTimeout(60);

        builder.skipSSLSocketFactory(false);
        return builder;
    }

    /**
     * Same as createNovateBuilder but with the v2 headers, which include Authorization; a token
     * saved after this call is not in the header map built here.
     */
    public static Novate.Builder createNovateBuilderForApiV2(Context context, String hostUrl) {
        Novate.Builder builder = new Novate.Builder(context);
        builder.baseUrl(hostUrl)
                /* 全局通用Header */
                .header(getUserAgentMapForApiV2())

                /* 全局设置是否缓存到数据库 */
                .addCache(false)

                /* 全局设置is debug */
                .addLog(false)

                /* 全局设置拦截器 */
                .addInterceptor(new ClientVersionInterceptor())

                .connectTimeout(10)

                .readTimeout(60);

        builder.addSSL(hosts, certificates);
        return builder;
    }
    /**
     * 获取Flutter环境
     */
    public static String getFlutterEnv() {
        // Always "release"; getFlutterParams sends it as running_mode.
        return "release";
    }
}
