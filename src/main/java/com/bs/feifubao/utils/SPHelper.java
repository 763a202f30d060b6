/*
 * Stores and reads primitive values and Java-serialized objects in one private SharedPreferences
 * file, shared by every method through the static mSp handle. Each accessor first opens that file
 * lazily if mSp is still null, so the first call from any method fixes the handle for the rest of
 * the process. Writes go through apply(), which updates the in-memory values at once and persists
 * them in the background. Getters without an explicit default fall back to a fixed value per type.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.bs.feifubao.app.AppApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Shared Preferences 工具类
 */

public class SPHelper {
    /**
     * Cached handle to the SP_NAME file. It is null until the first call of any method and is
     * never reset afterwards, so all later calls reuse the same instance.
     */
    private static SharedPreferences mSp;

    /**
     * Throws so that even reflective construction fails; the class is used only through its static
     * methods.
     */
    private SPHelper() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    private static final String SP_NAME = "com.bs.feifubao.sp.helper";

    public static void setStringSF(String key, String value) {
        if (mSp == null)
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mSp.edit().putString(key, value).apply();
    }

    public static String getStringSF(String key) {
        if (mSp == null)
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return mSp.getString(key, null);
    }

    public static String getStringSF(String key, String value) {
        if (mSp == null)
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return mSp.getString(key, value);
    }

    public static void setIntergerSF(String key, int value) {
        if (mSp == null)
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mSp.edit().putInt(key, value).apply();
    }

    public static int getIntergerSF(String key) {
        if (mSp == null)
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A missing key yields -1, so this overload cannot tell a stored -1 from an absent key;
        // use the two-argument form when -1 is a valid value.
        return mSp.getInt(key, -1);
    }

    public static int getIntergerSF(String key, int value) {
        if (mSp == null)
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return mSp.getInt(key, value);
    }

    public static void setBooleanSF(String key, boolean value) {
        if (mSp == null)
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mSp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanSF(String key) {
        if (mSp == null)
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return mSp.getBoolean(key, false);
    }

    public static boolean getBooleanSF(String key, boolean defValue) {
        return getBooleanSF(AppApplication.getInstance(), key, defValue);
    }

    /**
     * Returns defValue without touching storage when context is null. Otherwise, if mSp is still
     * unset, the given context opens the file, so this is the one method whose handle may come
     * from a context other than the application instance.
     */
    public static boolean getBooleanSF(Context context, String key, boolean defValue) {
        if (context == null) {
            return defValue;
        }
        if (mSp == null)
            mSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return mSp.getBoolean(key, defValue);
    }

    public static void setLongSF(String key, long value) {
        if (mSp == null)
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mSp.edit().putLong(key, value).apply();
    }

    public static long getLongSF(String key) {
        if (mSp == null)
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A missing key defaults to 0, as in getFloatSF; the two-argument form lets callers pick a
        // default that marks absence.
        return mSp.getLong(key, 0);
    }

    public static long getLongSF(String key, long value) {
        if (mSp == null)
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return mSp.getLong(key, value);
    }

    public static void setFloatSF(String key, float value) {
        if (mSp == null)
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mSp.edit().putFloat(key, value).apply();
    }

    public static float getFloatSF(String key) {
        if (mSp == null)
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return mSp.getFloat(key, 0);
    }

    public static float getFloatSF(String key, float value) {
        if (mSp == null)
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return mSp.getFloat(key, value);
    }


    public static void removeSF(String key) {
        if (mSp == null) {
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        mSp.edit().remove(key).apply();
    }

    public static void clearShareprefrence() {
        if (mSp == null) {
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        // Removes every key in this file, including objects stored by saveDeviceData; other
        // preference files are untouched.
        mSp.edit().clear().apply();
    }

    /**
     * Serializes value with ObjectOutputStream, Base64-encodes the bytes and stores them as a
     * string under key. Value must be Serializable or null; otherwise writeObject throws, the
     * error is printed and false is returned with nothing written.
     */
    public static <T> boolean saveDeviceData(String key, T value) {
        if (mSp == null) {
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        boolean result = false;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            // Base64.DEFAULT wraps long output with line breaks; getDeviceData decodes with the
            // same flag, so the round trip matches.
            String list = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            mSp.edit().putString(key, list).apply();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reverses saveDeviceData. It returns null if the key is absent or if deserialization fails,
     * in which case the exception is only printed.
     */
    public static <T> T getDeviceData(String key) {
        if (mSp == null)
            mSp = AppApplication.getInstance().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        T t = null;
        String result = mSp.getString(key, null);
        if (result == null)
            return t;
        byte[] base64Bytes = Base64.decode(result.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            // The cast is unchecked because T is erased, so a stored object of another type is not
            // detected here but at the caller's assignment, as a ClassCastException.
            t = (T) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
}
