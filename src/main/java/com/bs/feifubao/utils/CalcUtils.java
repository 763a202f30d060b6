package com.bs.feifubao.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Money arithmetic and formatting with BigDecimal, rounding half up.
 */
public class CalcUtils {

    /**
     * At most two decimals, no trailing zeros: "12.50" gives "12.5", "3" gives "3". Text that is
     * not a number is returned as it is ("" for null).
     */
    public static String formatDouble(String value) {
        if (value == null) {
            return "";
        }
        try {
            return formatDouble(new BigDecimal(value.trim()).doubleValue());
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String formatDouble(double value) {
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * Always two decimals: 12.5 gives "12.50".
     */
    public static String formatDouble1(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static Double multiply(Double v1, Double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static Double divide(Double v1, Double v2) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), 10, RoundingMode.HALF_UP).doubleValue();
    }
}
