/*
 * Holds a merchant's delivery fee reduction rules. reduce_type selects the mode, and two lists
 * hold the tiers, one by order amount and one by distance. The class only gets and sets these
 * values; picking the tier that matches an order is left to callers.
 */
package com.bs.feifubao.model;

import java.util.List;

public class MerchantDeliveryRules {

    /**
     * reduce_type : 1  后台：没满减-0；按照距离减免-1；按照订单满额减免-2；
     * amount_config : [{"start_money":50,"end_money":100,"reduce_money":10},{"start_money":100,"end_money":200,"reduce_money":20},{"start_money":500,"end_money":null,"reduce_money":50}]
     * distance_config : [{"start_distance":0,"end_distance":1,"reduce_money":3},{"start_distance":1,"end_distance":2,"reduce_money":5},{"start_distance":3,"end_distance":null,"reduce_money":7}]
     */

    private int reduce_type;
    /**
     * Both tier lists use the DistanceDiscountConfig element type. In the sample the last tier of
     * each list has a null upper bound, so code matching a value to a tier must allow an open end.
     */
    private List<DistanceDiscountConfig> amount_config;
    private List<DistanceDiscountConfig> distance_config;

    public int getReduce_type() {
        return reduce_type;
    }

    public void setReduce_type(int reduce_type) {
        this.reduce_type = reduce_type;
    }

    public List<DistanceDiscountConfig> getAmount_config() {
        return amount_config;
    }

    public void setAmount_config(List<DistanceDiscountConfig> amount_config) {
        this.amount_config = amount_config;
    }

    public List<DistanceDiscountConfig> getDistance_config() {
        return distance_config;
    }

    public void setDistance_config(List<DistanceDiscountConfig> distance_config) {
        this.distance_config = distance_config;
    }
}
