/*
 * Wraps one private SharedPreferences file and offers typed get and put helpers over it, plus
 * fixed-key accessors for the language and an English date-time string. getInstance creates a
 * single shared instance on its first call and returns that instance afterwards, so every caller
 * reads and writes the same store. The generic setters and remove save with apply, while setLang
 * and setDateTimeEnglish save with commit.
 */
package com.bs.feifubao.utils.language;

import android.content.Context;
import android.content.SharedPreferences;

public class CommSharedUtil {
    /**
     * Name of the preference file; values saved under any other name are not seen through this
     * class.
     */
    private static final String SHARED_PATH = "app_info_language";
    private SharedPreferences sharedPreferences;//实例化
    /**
     * Created lazily by getInstance and kept in a static field, so it lives as long as the class
     * is loaded.
     */
    private static CommSharedUtil helper;//当前类的实例

    /**
     * 1、构造方法私有化
     *
     * @param context
     */
    private CommSharedUtil(Context context) {
        //实例化SharedPreferences对象
        sharedPreferences = context.getSharedPreferences(SHARED_PATH,
                Context.MODE_PRIVATE);
    }

    /**
     * 2、创建本类的实例，然后提供get方法给外界调用
     * 不同类中存在同一个SP
     * @return
     */
    public static CommSharedUtil getInstance(Context mContext) {
        // Only the first call's Context opens the store; the Context passed on any later call is
        // ignored.
        if (helper == null) {
            helper = new CommSharedUtil(mContext);
        }
        return helper;
    }

    public void putInt(String key, int value) {
        //获得SharedPreferences.Editor对象，才可对其内的数据操作。
        SharedPreferences.Editor editor = sharedPreferences.edit();

        //添加模式，以键值对的形式(key,value)。
        editor.putInt(key, value);
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following get sees the new value immediately.
        editor.apply();
    }

    public int getInt(String key) {
        // A missing key reads as 0; use getInt(key, def) when 0 is also a real stored value.
        return sharedPreferences.getInt(key, 0);
    }

    public void putString(String key, String value) {
        //获得SharedPreferences.Editor对象，才可对其内的数据操作。
        SharedPreferences.Editor editor = sharedPreferences.edit();

        //添加模式，以键值对的形式(key,value)。
        editor.putString(key, value);
        editor.apply();
    }

    public String getString(String key) {
        // A missing key gives null here, while getLang and getDateTimeEnglish give an empty
        // string.
        return sharedPreferences.getString(key, null);
    }


    public void putBoolean(String key, boolean value) {
        //获得SharedPreferences.Editor对象，才可对其内的数据操作。
        SharedPreferences.Editor editor = sharedPreferences.edit();

        //添加模式，以键值对的形式(key,value)。
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * The second parameter is only the default returned for a missing key; nothing is stored.
     */
    public boolean getBoolean(String key, boolean value) {
        return sharedPreferences.getBoolean(key, value);
    }

    public void setLang(String lang) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("lang", lang);
        // commit writes synchronously and blocks the calling thread until the file is written,
        // unlike the apply used by the generic setters.
        edit.commit();
    }

    public String getLang() {
        // Returns an empty string when nothing has been saved under lang.
        return sharedPreferences.getString("lang", "");
    }

    public void setDateTimeEnglish(String dateTimeEnglish) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("DateTimeEnglish", dateTimeEnglish);
        edit.commit();
    }

    public String getDateTimeEnglish() {
        return sharedPreferences.getString("DateTimeEnglish", "");
    }

    public int getInt(String key, int def) {
        return sharedPreferences.getInt(key, def);
    }

    public void remove(String key) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(key);
        edit.apply();
    }
}
