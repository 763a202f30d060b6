/*
 * Reads device and SIM identifiers through TelephonyManager, the settings provider and reflection.
 * getIMEI and getIMSI branch on Android 10 (Q) and on READ_PHONE_STATE: from Q on, getIMEI returns
 * the ANDROID_ID setting and getIMSI returns an empty string. The slot helpers chain together:
 * getSimOperator(slotId) turns a SIM slot into a subscription id with getSubscriptionId, then
 * reads that subscription's subscriber id with getSubscriberId. Most failures are caught and
 * logged, giving null, "" or -1 instead of an exception.
 */
package com.bs.feifubao.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.bs.feifubao.app.AppApplication;

import java.lang.reflect.Method;

public class DeviceUtil {

    private static final String TAG = DeviceUtil.class.getSimpleName();

    /**
     * 获取imei号
     *
     * @param context 上下文
     * @return imei号
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        // Stays null when permission is missing below Q or when any call throws.
        String deviceId = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 the hardware id is not read, so on those devices the returned
                // value is a settings id rather than an IMEI.
                deviceId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            } else {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                deviceId = telephonyManager.getDeviceId();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    /**
     * 获取IMSI
     */
    public static String getIMSI(Context context) {
        // Starts as "" so that each early exit, a null subscriber id and a caught exception all
        // yield an empty string, never null.
        String imsi = "";
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return imsi;
            }
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return imsi;
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            imsi = telephonyManager.getSubscriberId();

            if (imsi == null) {
                imsi = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imsi;
    }

    /**
     * Calls the int-argument getSubscriberId by reflection. That overload takes a subscription id,
     * not a slot. The result is null, with the stack trace printed, if the lookup or call fails.
     */
    public static String getSubscriberId(int subId) {
        //将该App的上下文转化为TelephonyManager
        TelephonyManager tm = (TelephonyManager) AppApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);

        String subscriberId = null;
        try {
            Class<?> c = Class.forName("android.telephony.TelephonyManager");
            Method m = c.getMethod("getSubscriberId", int.class);
            subscriberId = (String) m.invoke(tm, subId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i(TAG, "IMSI==" + subscriberId);
        return subscriberId;
    }

    /**
     * Maps a SIM slot to its subscription id through SubscriptionManager.from and
     * getActiveSubscriptionInfoForSimSlotIndex, all by reflection. A result of -1 means there is
     * no active subscription in that slot or a reflective call threw.
     */
    public static int getSubscriptionId(int slotId) {
        int subid = -1;
        try {
            Class<?> iTelephonyClass = Class.forName("android.telephony.SubscriptionManager");
            Method getSubidMethod = iTelephonyClass.getDeclaredMethod("getDefaultDataSubscriptionId");
            getSubidMethod.setAccessible(true);

            ((Integer) getSubidMethod.invoke(iTelephonyClass)).intValue();

            Method fromMethod = iTelephonyClass.getDeclaredMethod("from", Context.class);
            fromMethod.setAccessible(true);

            // Static methods are invoked with the class object as receiver, which reflection
            // ignores for static methods.
            Object SubscriptionManager = fromMethod.invoke(iTelephonyClass, AppApplication.getInstance());

            Method getActiveSubscriptionInfoForSimSlotIndexMethod = iTelephonyClass.getDeclaredMethod("getActiveSubscriptionInfoForSimSlotIndex", int.class);
            getActiveSubscriptionInfoForSimSlotIndexMethod.setAccessible(true);

            Object SubscriptionInfo = getActiveSubscriptionInfoForSimSlotIndexMethod.invoke(SubscriptionManager, slotId);

            Class<?> SubscriptionInfoClass = Class.forName("android.telephony.SubscriptionInfo");

            if (null != SubscriptionInfo) {
                Method getSubscriptionIdMethod = SubscriptionInfoClass.getMethod("getSubscriptionId");
                getSubscriptionIdMethod.setAccessible(true);

                subid = (Integer) getSubscriptionIdMethod.invoke(SubscriptionInfo);
            }
            Log.i(TAG, "slotId=" + slotId + ", subid=" + subid);
        } catch (Exception ex) {
            Log.e(TAG, String.valueOf(ex.getLocalizedMessage()));
        }
        return subid;
    }

    /**
     * 获取运营商
     */
    public static String getSimOperator() {
        TelephonyManager tm = (TelephonyManager) AppApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        // This overload reads the default SIM and catches no exceptions.
        return tm.getSimOperator();
    }

    /**
     * Returns the subscriber id read for the slot's subscription. It returns null when
     * getSubscriptionId gives -1 or the id is empty.
     */
    public static String getSimOperator(int slotId) {
        int subid = getSubscriptionId(slotId);
        if (subid == -1) return null;
        String operator = getSubscriberId(subid);
        if (!TextUtils.isEmpty(operator)) {
            return operator;
        }
        return null;
    }

    /**
     * 获取imei号
     *
     * @param slotId 要读取的卡槽，0为卡槽一，1位卡槽2
     * @return imei号
     */
    @SuppressLint("MissingPermission")
    public static String getImei(int slotId) {
        // Only slots 0 and 1 are accepted; any other value returns null before TelephonyManager is
        // touched.
        if (slotId != 0 && slotId != 1) return null;
        TelephonyManager telephonyManager = (TelephonyManager) AppApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String imei1 = null;
        try {
            // Any exception from the slot-indexed getDeviceId, such as a missing permission, is
            // caught and gives null.
            imei1 = telephonyManager.getDeviceId(slotId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei1;
    }

}
