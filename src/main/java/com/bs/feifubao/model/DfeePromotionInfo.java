/*
 * Groups a numeric distance with a merchant delivery rule object and a list of platform
 * FullReductionDiscount rules. It only stores and returns them; nothing here combines the two rule
 * sets.
 */
package com.bs.feifubao.model;

import com.bs.feifubao.entity.FullReductionDiscount;

import java.util.List;

public class DfeePromotionInfo {
    /**
     * A primitive double, so it reads 0.0 when never set, while the two rule fields read null.
     */
    private double distance;
    private MerchantDeliveryRules merchant_rules;
    private List<FullReductionDiscount> platform_rules;

    public double getDistance() {
        return distance;
    }

    public MerchantDeliveryRules getMerchant_rules() {
        return merchant_rules;
    }

    public List<FullReductionDiscount> getPlatform_rules() {
        return platform_rules;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setMerchant_rules(MerchantDeliveryRules merchant_rules) {
        this.merchant_rules = merchant_rules;
    }

    public void setPlatform_rules(List<FullReductionDiscount> platform_rules) {
        this.platform_rules = platform_rules;
    }
}
