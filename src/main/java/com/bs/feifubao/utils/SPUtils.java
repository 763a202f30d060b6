/*
 * Reads and writes values in the preference file named by TALKID, a file separate from SPHelper's,
 * opening it by name on every call instead of caching a handle. putTalk and getTalk pick the typed
 * editor or getter from the runtime type of the value or of the default, while the typed getters
 * call straight through. Every write path commits through SharedPreferencesCompat, which uses
 * apply() when the method can be found and commit() otherwise.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bs.feifubao.app.AppApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

public class SPUtils {
    private static final String TALKID = "BS_TALK_FEIDU";
    /**
     * Captured once when the class is initialized, so AppApplication.getInstance() must already
     * return the running application before SPUtils is first used.
     */
    public static AppApplication app =  AppApplication.getInstance();

    /**
     * A null key is ignored. Types are tested in order, so putTalk("n", 5L) reaches the Long
     * branch and stores a long. Anything unmatched is stored as its toString(), and null as an
     * empty string.
     */
    public static void putTalk(String key, Object object) {
        if (key == null)
            return;
        // 得到sharedPreferences对象
        SharedPreferences sp = app.getSharedPreferences(TALKID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // 判断对象的类型
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, ((Long) object).longValue());
        } else if (object instanceof Set) {
            // The elements are assumed to be Strings; the cast does not check them.
            editor.putStringSet(key, (Set<String>) object);
        } else {
            editor.putString(key, object == null ? "" : object.toString());
        }
        // 执行提交修改的方法
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * The default decides which getter runs, so it must match the stored type: getTalk("n", 0)
     * calls getInt, and a String stored under "n" would make getInt throw ClassCastException.
     * defObject must not be null, since the last fallback calls toString on it.
     */
    public static Object getTalk(String key, Object defObject) {
        SharedPreferences sp = app.getSharedPreferences(TALKID, Context.MODE_PRIVATE);

        if (defObject instanceof Integer) {
            return sp.getInt(key, (Integer) defObject);
        } else if (defObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defObject);
        } else if (defObject instanceof Float) {
            return sp.getFloat(key, (Float) defObject);
        } else if (defObject instanceof Long) {
            return sp.getLong(key, (Long) defObject);
        } else if (defObject instanceof String) {
            return sp.getString(key, (String) defObject);
        } else if (defObject instanceof Set) {
            return sp.getStringSet(key, (Set<String>) defObject);
        }
        return sp.getString(key, defObject.toString());
    }

    public static int getInt(String key, int defValue) {
        return app.getSharedPreferences(TALKID, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defObject) {
        return app.getSharedPreferences(TALKID, Context.MODE_PRIVATE).getBoolean(key, defObject);
    }

    public static float getFloat(String key, float defObject) {
        return app.getSharedPreferences(TALKID, Context.MODE_PRIVATE).getFloat(key, defObject);
    }

    public static long getLong(String key, long defObject) {
        return app.getSharedPreferences(TALKID, Context.MODE_PRIVATE).getLong(key, defObject);
    }

    public static Set getStringSet(String key, Set defObject) {
        return app.getSharedPreferences(TALKID, Context.MODE_PRIVATE).getStringSet(key, defObject);
    }

    public static String getString(String key, String defObject) {
        return app.getSharedPreferences(TALKID, Context.MODE_PRIVATE).getString(key, defObject);
    }

    public static void remove(String key) {
        SharedPreferences sp = app.getSharedPreferences(TALKID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    public static void TalkClear() {
        SharedPreferences sp = app.getSharedPreferences(TALKID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    public static boolean contains(String key) {
        SharedPreferences sp = app.getSharedPreferences(TALKID, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static String getToken() {
        // The empty-string default routes to getString, so a missing token comes back as "" rather
        // than null.
        return (String) SPUtils.getTalk("KEY_TOKEN", "");
    }

    private static class SharedPreferencesCompat {
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * Runs once during the static initialization of sApplyMethod and returns null if Editor
         * has no public apply method.
         */
        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * Invokes apply reflectively when it was found. If the method is absent or the reflective
         * call throws, the exception is swallowed and commit() writes synchronously instead.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }

    }

}
