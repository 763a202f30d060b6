/*
 * Formats millisecond durations as clock text: formatTime as minutes and seconds,
 * liveDescCountTime as hours, minutes and seconds with a day field in front when there is at least
 * one whole day, each field padded to two digits.
 */
package com.bs.feifubao.utils;

import android.text.TextUtils;

/**
 * 类型：TimeUtils<br>
 * 类说明：转换时间<br>
 */
public class TimeUtils {

    public static String formatTime(long millis) {
        // Leftover milliseconds are dropped and minutes never roll into hours, so 65000 gives
        // "01:05" and 3725000 gives "62:05".
        long totalSeconds = millis / 1000;
        int minute = (int) (totalSeconds / 60);
        int second = (int) (totalSeconds % 60);
        if (minute < 10) {//如果分钟小于10
            if (second < 10) {//如果1位数的秒
                return "0" + minute + ":0" + second;
            }
            return "0" + minute + ":" + second;
        } else {//分钟不小于10
            if (second < 10) {//如果1位数的秒
                return minute + ":0" + second;
            }
            return minute + ":" + second;
        }
    }

    public static String liveDescCountTime(long msTime) {
        // Splits the duration into days, hours of the day, minutes and seconds; 90061000 ms is 1
        // day, 1 h, 1 min and 1 s and gives "01天01:01:01".
        long totalSeconds = msTime / 1000;
        long second = totalSeconds % 60;
        long totalMinitus = totalSeconds / 60;
        long minus = totalMinitus % 60;
        long totalHours = totalMinitus / 60;
        long totalDays = totalHours / 24;
        long hours = totalHours % 24;

        String sHour;
        String sMinus;
        String sSecond;
        String sDay = "";
        // Zero days leaves sDay empty, which selects the shorter format without a day field; ten
        // days or more are written unpadded.
        if (totalDays > 0) {
            if (totalDays > 9) {
                sDay = totalDays + "";
            } else if (totalDays > 0) {
                sDay = "0" + totalDays;
            }
        }
        if (hours > 0) {
            if (hours > 9) {
                sHour = hours + "";
            } else if (hours > 0) {
                sHour = "0" + hours;
            } else {
                sHour = "00";
            }
        } else {
            sHour = "00";
        }
        if (minus > 9) {
            sMinus = minus + "";
        } else if (minus > 0) {
            sMinus = "0" + minus;
        } else {
            sMinus = "00";
        }
        if (second > 9) {
            sSecond = second + "";
        } else if (second > 0) {
            sSecond = "0" + second;
        } else {
            sSecond = "00";
        }
        // A negative duration makes every field negative, so each one falls to "00" and the result
        // is "00:00:00".
        if (TextUtils.isEmpty(sDay)) {
            return String.format("%s:%s:%s", sHour, sMinus, sSecond);
        } else {
            return String.format("%s天%s:%s:%s", sDay, sHour, sMinus, sSecond);
        }
    }

}
