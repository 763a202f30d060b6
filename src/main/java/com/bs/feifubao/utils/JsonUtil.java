package com.bs.feifubao.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON through one shared Gson. Invalid JSON gives null (an empty list for the list readers)
 * instead of an exception.
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a JSON array into a list of clazz.
     */
    public static <T> ArrayList<T> getList(String json, Class<T> clazz) {
        ArrayList<T> list = fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * Same as getList, for lists kept as JSON (e.g. in preferences).
     */
    public static <T> List<T> getTransformList(String json, Class<T> clazz) {
        return getList(json, clazz);
    }

    /**
     * The value under key of a JSON object as text: strings as they are, other values as JSON.
     * Missing keys and invalid JSON give "".
     */
    public static String getJsonStr(String json, String key) {
        try {
            JsonElement value = JsonParser.parseString(json).getAsJsonObject().get(key);
            if (value == null || value.isJsonNull()) {
                return "";
            }
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        } catch (RuntimeException e) {
            return "";
        }
    }
}
