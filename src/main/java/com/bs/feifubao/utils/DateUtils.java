package com.bs.feifubao.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Calendar dates as "yyyy-MM-dd".
 */
public class DateUtils {

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * Today's date, for per-day records.
     */
    public static String stampToDate() {
        return getCurrentDate();
    }

    /**
     * The date of a server time stamp (seconds or milliseconds, as text); "" when unreadable.
     */
    public static String getDateByMillis(String stamp) {
        try {
            long value = Long.parseLong(stamp.trim());
            if (value < 100000000000L) {
                value *= 1000;
            }
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(value));
        } catch (RuntimeException e) {
            return "";
        }
    }
}
