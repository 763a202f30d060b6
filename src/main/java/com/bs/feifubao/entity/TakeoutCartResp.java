/*
 * Cart response whose data groups TakeoutCart lines under string keys. The LinkedHashMap keeps
 * insertion order. The data also holds an overall summary and a checkout flag.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class TakeoutCartResp extends BaseResp {
    public DataBean data;

    public class DataBean implements Serializable {
        public LinkedHashMap<String,ArrayList<TakeoutCart>> cart;
        public TakeoutCart.Summary summary;
        public String can_checkout;
    }
}
