/*
 * Declares nested DataBean and ListBean types, the latter with one name string; no class here
 * holds a field of either.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class PayServiceChargeVo extends BaseVO {
    public static class DataBean implements Serializable {
        public static class ListBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
