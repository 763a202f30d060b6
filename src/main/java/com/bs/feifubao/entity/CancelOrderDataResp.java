/*
 * Response giving a cancel dialog's title, a list of reason strings and an extra tips text.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class CancelOrderDataResp extends BaseResp{

    public CancelOrderData data;

    public static class CancelOrderData implements Serializable{
        public String title;
        public List<String> reason;
        public String other_tips;
    }
}
