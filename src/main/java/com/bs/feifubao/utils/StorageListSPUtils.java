/*
 * Persists lists under string keys in one private SharedPreferences file chosen at construction,
 * storing each list as a JSON string through JsonUtil and reading it back with a Gson TypeToken.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * SharePrefrenceUtils  工具类
 */
public class StorageListSPUtils {

    private SharedPreferences mSharedPreferences;

    public StorageListSPUtils(Context context, String fileName) {
        mSharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * 保存List
     */
    public <T> void saveDataList(String key, List<T> dataList) {
        // A null or empty list writes nothing, so a value saved earlier under the same key stays
        // in place.
        if (dataList != null && dataList.size() > 0) {
            String data = JsonUtil.toJson(dataList);
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.remove(key);
            editor.putString(key, data);
            // apply makes the remove and put visible in memory at once and writes them to disk in
            // the background.
            editor.apply();
        }

    }

    /**
     * 获取List
     */
    public <T> List<T> loadDataList(String key) {
        List<T> dataList = new ArrayList<T>();
        String strJson = mSharedPreferences.getString(key, null);
        if (strJson == null) {
            // A key that was never saved gives a new empty list rather than null.
            return dataList;
        }
        // T is erased at runtime, so the token holds only a type variable and cannot carry the
        // caller's element class.
        dataList = JsonUtil.fromJson(strJson, new TypeToken<List<T>>() {
        }.getType());
        return dataList;
    }

    /**
     * 移除List
     */
    public <T> void removeDateList(String key) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

}
