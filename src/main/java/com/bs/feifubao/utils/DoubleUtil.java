/*
 * Does decimal arithmetic on doubles by passing each through its string form into BigDecimal, so
 * 0.1 is taken as exactly 0.1 rather than its binary approximation. sum and sub first round both
 * inputs half-up to two decimals. mul does not round, and round and div take the scale from the
 * caller.
 */
package com.bs.feifubao.utils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 小数运算。主要解决 Double 一些计算失真问题
 */

public class DoubleUtil implements Serializable {

    private static final long serialVersionUID = -3345205828566485102L;

    /**
     * 默认除法运算精度
     */
    private static final Integer DEF_DIV_SCALE = 2;

    /**
     * 保留位小数参数
     *
     * @param v：值
     * @param scale：保留位小数
     * @param roundOpt：舍入模式
     */
    public static double round(double v, int scale, int roundOpt) {
        // String.valueOf avoids the exact binary expansion that new BigDecimal(double) would give.
        // For example, round(2.675, 2, ROUND_HALF_UP) yields 2.68, while the raw double sits just
        // below 2.675 and would round to 2.67.
        BigDecimal b = new BigDecimal(String.valueOf(v));
        return b.setScale(scale, roundOpt).doubleValue();
    }


    /**
     * 加法
     */
    public static double sum(double d1, double d2) {
        // Inputs are rounded before adding, so sum(0.005, 0.005) gives 0.02, not 0.01.
        BigDecimal bd1 = new BigDecimal(Double.toString(d1)).setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal bd2 = new BigDecimal(Double.toString(d2)).setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd1.add(bd2).doubleValue();
    }

    /**
     * 减法
     */
    public static double sub(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1)).setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal bd2 = new BigDecimal(Double.toString(d2)).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The difference of two 2-scale values is already at scale 2, so the final setScale does
        // not change the value.
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 乘法
     */
    public static double mul(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));

        BigDecimal bd2 = new BigDecimal(Double.toString(d2));

        return bd1.multiply(bd2).doubleValue();
    }

    /**
     * 除法
     */
    public static double div(double d1, double d2, int len) {// 进行除法运算
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        // Passing scale len with half-up rounding keeps divide from throwing on non-terminating
        // results; div(1, 3, 2) gives 0.33. A zero divisor still throws ArithmeticException.
        return bd1.divide(bd2, len, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
