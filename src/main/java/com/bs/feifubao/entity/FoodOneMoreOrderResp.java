/*
 * Response whose data holds a status string and a jumpTo target string.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class FoodOneMoreOrderResp extends BaseResp {

    public FoodOneMoreOrder data;

    public static class FoodOneMoreOrder implements Serializable {
        public String status;
        public String jumpTo;
    }
}
