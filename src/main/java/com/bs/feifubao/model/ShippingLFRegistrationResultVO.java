/*
 * Registration result wrapper whose data carries a single status string.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

//登记结果 实体类
public class ShippingLFRegistrationResultVO extends BaseVO {
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * status : 正常
         */
        public String status;
    }
}
