/*
 * Wraps a list of recharge cards two levels deep: data is a DataBeanX whose own data field is the
 * list. Each card has an id, a name, money, a status and an end_time, all as strings.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class RechargeCardListVO extends BaseVO {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        /**
         * getData().getData() reaches this list, and either level can be null, so check each step.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private String end_time;
            private String id;
            private String money;
            private String name;
            private String status;

            public String getEnd_time() {
                return end_time;
            }

            public String getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
