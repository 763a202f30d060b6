/*
 * Builds request signatures as MD5 hex digests of sorted key=value strings, each followed by "&",
 * plus a fixed salt. The encryption variants flatten a parameter map, optionally add equipment_num
 * first, and sign via getFoodString (descending order) or getString (ascending). They then write
 * timestamp and sign back into the map or onto an OkGo PostRequest. encryptionForApiV2 instead
 * signs keys in descending order with a random eight-character nonce from getRandomString and no
 * timestamp. Each variant signs what the map holds at call time, so keys it adds afterwards, such
 * as timestamp and sign, are not part of the signed string.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class MD5Utils {
    /**
     * Alphabet for getRandomString: 26 lowercase, 26 uppercase and 10 digits, 62 characters in
     * all.
     */
    private static final String s_characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * Returns {seconds, hex digest}; the caller must send that same seconds value for the sign to
     * match. E.g. {"b=2","a=1"} at seconds 1234567890 hashes "a=1&b=2&timestamp=1234567890&"
     * followed by the salt.
     */
    public static String[] getString(String... p) {
        long time = System.currentTimeMillis();
        String sbStr = "";
        String timestamp = time + "";
        // The first 10 digits of the 13-digit millisecond count are the whole seconds, e.g.
        // 1234567890123 gives 1234567890.
        String ts = "timestamp=" + timestamp.substring(0, 10);

        String[] ps = new String[p.length + 1];
        for (int i = 0; i < ps.length; i++) {
            if (i == p.length) {
                ps[i] = ts;
            } else {
                ps[i] = p[i];
            }
        }
        // Sorting compares whole "key=value" strings, so '=' (code 61) settles keys that share a
        // prefix: "a=1" comes before "ab=1".
        Arrays.sort(ps);
        for (int i = 0; i < ps.length; i++) {
            sbStr += ps[i] + "&";
        }
        String[] sb = new String[2];
        sbStr += "COMMON_SIGN_SALT_PLACEHOLDER";

        String mdSbStr = encrypt(sbStr);
        Logger.i("加密后：" + mdSbStr);
        sb[0] = timestamp.substring(0, 10);
        sb[1] = mdSbStr;
        return sb;
    }

    /**
     * Same steps as getString but with another salt and the strings sorted in reverse, so
     * {"b=2","a=1"} hashes "timestamp=1234567890&b=2&a=1&" followed by the salt.
     */
    public static String[] getFoodString(String... p) {
        long time = System.currentTimeMillis();
        String sbStr = "";
        String timestamp = time + "";
        String ts = "timestamp=" + timestamp.substring(0, 10);

        String[] ps = new String[p.length + 1];
        for (int i = 0; i < ps.length; i++) {
            if (i == p.length) {
                ps[i] = ts;
            } else {
                ps[i] = p[i];
            }
        }
        Arrays.sort(ps, Collections.reverseOrder());
        for (int i = 0; i < ps.length; i++) {
            sbStr += ps[i] + "&";
        }
        String[] sb = new String[2];
        sbStr += "FOOD_SIGN_SALT_PLACEHOLDER";

        String mdSbStr = encrypt(sbStr);
        Log.v("logger", "加密后：" + mdSbStr);
        sb[0] = timestamp.substring(0, 10);
        sb[1] = mdSbStr;
        return sb;
    }

    /**
     * Hashes the string's bytes in the platform default charset and renders the 16 digest bytes as
     * 32 lowercase hex characters. Any exception makes it return null, so callers get a null sign
     * rather than an error.
     */
    public static final String encrypt(String string) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte[] btInput = string.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得密文
            byte[] md = mdInst.digest();
            // 把密文转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // byte0 widens to a sign-extended int; >>> 4 followed by & 0xf keeps only the high
                // nibble, so byte 0xA3 yields 'a' here and '3' on the next line.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * equipment_num is put in before the array is sized, so it is signed too. Values become text
     * by concatenation, so a null value signs as "null". Map iteration order does not matter
     * because getFoodString sorts.
     */
    public static void encryption(Map<String, Object> params, Context mContext) {
        params.put("equipment_num", equipmentMum(mContext));
        String[] ps = new String[params.size()];
        int i = 0;
        for (String key : params.keySet()) {
            ps[i] = key + "=" + params.get(key);
            i++;
        }
        String[] sb = MD5Utils.getFoodString(ps);
        String timestamp = sb[0];
        String sign = sb[1];
        params.put("timestamp", timestamp);
        params.put("sign", sign);
        Logger.i(params.toString());
    }

    /**
     * Same as encryption but without adding equipment_num.
     */
    public static void normalEncryption(Map<String, Object> params, Context mContext) {
        String[] ps = new String[params.size()];
        int i = 0;
        for (String key : params.keySet()) {
            ps[i] = key + "=" + params.get(key);
            i++;
        }
        String[] sb = MD5Utils.getFoodString(ps);
        String timestamp = sb[0];
        String sign = sb[1];
        params.put("timestamp", timestamp);
        params.put("sign", sign);
        Logger.i(params.toString());
    }

    /**
     * String-valued counterpart of encryption with the same signing and map updates.
     */
    public static void encryption2(Map<String, String> params, Context mContext) {
        params.put("equipment_num", equipmentMum(mContext));
        String[] ps = new String[params.size()];
        int i = 0;
        for (String key : params.keySet()) {
            ps[i] = key + "=" + params.get(key);
            i += 1;
        }
        String[] sb = MD5Utils.getFoodString(ps);
        String timestamp = sb[0];
        String sign = sb[1];
        params.put("timestamp", timestamp);
        params.put("sign", sign);
        Logger.i(params.toString());
    }

    /**
     * The map gains only equipment_num, while post receives equipment_num, timestamp and sign. The
     * map's other entries reach post only if the caller adds them.
     */
    public static void encryption(Map<String, Object> params, PostRequest<String> post, Context mContext) {
        params.put("equipment_num", equipmentMum(mContext));
        post.params("equipment_num", equipmentMum(mContext));
        String[] ps = new String[params.size()];
        int i = 0;
        for (String key : params.keySet()) {
            ps[i] = key + "=" + params.get(key);
            i++;
        }
        String[] sb = MD5Utils.getFoodString(ps);
        String timestamp = sb[0];
        String sign = sb[1];
        post.params("timestamp", timestamp);
        post.params("sign", sign);
    }

    /**
     * Uses getString, so the strings are sorted ascending and a different salt applies than in the
     * encryption variants.
     */
    public static void encryptionCommon(Map<String, Object> params, Context mContext) {
        params.put("equipment_num", equipmentMum(mContext));
        String[] ps = new String[params.size()];
        int i = 0;
        for (String key : params.keySet()) {
            ps[i] = key + "=" + params.get(key);
            i++;
        }
        String[] sb = MD5Utils.getString(ps);
        String timestamp = sb[0];
        String sign = sb[1];
        params.put("timestamp", timestamp);
        params.put("sign", sign);

        Logger.i(params.toString());
    }

    /**
     * PostRequest counterpart of encryptionCommon with the same split: the map gains
     * equipment_num, and post gets equipment_num, timestamp and sign.
     */
    public static void encryptionCommon(Map<String, Object> params, PostRequest<String> post, Context mContext) {
        params.put("equipment_num", equipmentMum(mContext));
        post.params("equipment_num", equipmentMum(mContext));
        String[] ps = new String[params.size()];
        int i = 0;
        for (String key : params.keySet()) {
            ps[i] = key + "=" + params.get(key);
            i++;
        }
        String[] sb = MD5Utils.getString(ps);
        String timestamp = sb[0];
        String sign = sb[1];
        post.params("timestamp", timestamp);
        post.params("sign", sign);
    }

    public static String equipmentMum(Context context) {
        return MD5.equipmentMum(context);
    }

    /**
     * The reverse-ordered TreeMap sorts by key alone, descending, whereas getFoodString sorts
     * whole key=value strings. The array is filled before sign and signature_nonce are put, so
     * neither is signed. Returns {sign, nonce} and also adds both to params.
     */
    public static String[] encryptionForApiV2(Map<String, Object> params) {
        String[] ps = new String[params.size()];
        Map<String, Object> maps = new TreeMap<String, Object>(Collections.reverseOrder());
        maps.putAll(params);
        int i = 0;
        for (String key : maps.keySet()) {
            ps[i] = key + "=" + maps.get(key);
            i++;
        }

        String[] signAndNonce = new String[2];
        String signatureNonce = MD5Utils.getRandomString(8);
        String sign = MD5Utils.getSignString(ps, signatureNonce);
        signAndNonce[0] = sign;
        signAndNonce[1] = signatureNonce;

        params.put("sign", sign);
        params.put("signature_nonce", signatureNonce);

        Logger.i(params.toString());
        return signAndNonce;
    }

    /**
     * Joins the strings in the given order, each followed by "&", then appends the nonce and the
     * salt: {"b=2","a=1"} with nonce "Ab3dE6gH" hashes "b=2&a=1&Ab3dE6gH" followed by the salt.
     */
    public static String getSignString(String[] ps, String nonce) {
        StringBuilder sbm = new StringBuilder();
        for (String property : ps) {
            sbm.append(property).append("&");
        }
        sbm.append(nonce);
        String sbmStr = sbm.append("FOOD_SIGN_SALT_PLACEHOLDER").toString();

        String mdSbStr = encrypt(sbmStr);
        Log.v("getSignString", "加密后：mdSbStr = " + mdSbStr);
        return mdSbStr;
    }

    //获取随机字符串
    public static String getRandomString(int length) {
        // nextInt(62) on a SecureRandom gives each alphabet character an equal chance; length 0
        // returns an empty string.
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(s_characters.length());
            sb.append(s_characters.charAt(number));
        }
        return sb.toString();
    }
}
