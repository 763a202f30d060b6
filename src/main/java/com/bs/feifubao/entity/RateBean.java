/*
 * Response extending BaseResp whose data wraps a single HomePageIndex.Rate value.
 */
package com.bs.feifubao.entity;

public class RateBean extends BaseResp {

    public RateData data;

    public static class RateData {
        public HomePageIndex.Rate rate;
    }
}
