/*
 * One distance-based discount entry. amount, distance and reduce_money are strings while
 * distance_start is a double, so the strings must be parsed before any comparison with the start
 * value.
 */
package com.bs.feifubao.model;

public class DistanceDiscountConfig {
    private String amount;
    private String distance;

    /**
     * Primitive field, so an unset start reads as 0.0 rather than null.
     */
    private double distance_start;
    private String reduce_money;

    public String getAmount() {
        return amount;
    }

    public String getDistance() {
        return distance;
    }

    public double getDistance_start() {
        return distance_start;
    }

    public String getReduce_money() {
        return reduce_money;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistance_start(double distance_start) {
        this.distance_start = distance_start;
    }

    public void setReduce_money(String reduce_money) {
        this.reduce_money = reduce_money;
    }
}
