/*
 * Carries a desc and tips text pair under a data field; the nested fields are public and have no
 * accessors.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class OtherMoneyRechargeVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String desc;
        public String tips;
    }
}
