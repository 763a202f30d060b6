package com.bs.feifubao.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe checks for values from server data.
 */
public class DataSafeUtils {

    /**
     * True for null, blank text, an empty collection or map, and the text "null".
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            String text = value.toString().trim();
            return text.isEmpty() || "null".equalsIgnoreCase(text);
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return false;
    }

    /**
     * The text, or "" when it is empty in the sense of isEmpty.
     */
    public static String SafeString(String value) {
        return isEmpty(value) ? "" : value;
    }
}
