/*
 * Response whose data wraps a list of FoodEvaluateDetail entries inside the inner ListBean holder.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class FoodEvaluateDetailResp extends BaseResp {

    public ListBean data;

    public class ListBean implements Serializable {
        public List<FoodEvaluateDetail> list;
    }

}
