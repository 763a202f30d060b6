/*
 * Extends BaseVO with a list of shipping-time options. Each option gives shipping_fee_desc,
 * shipping_time, type and type_name, along with their display texts. All of these are read through
 * getters only.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class ShippingTimesVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ShippingTimesBean> list;

        public List<ShippingTimesBean> getList() {
            return list;
        }

        public static class ShippingTimesBean implements Serializable {
            private String shipping_fee_desc;
            private String shipping_time;
            private String shipping_time_display;
            private String type;
            private String type_name;
            private String type_name_display;
            /**
             * Starts false in each new bean and has no accessor, so code that tracks a choice must
             * set and clear it directly; nothing here keeps just one option selected.
             */
            public boolean select;

            public String getShipping_fee_desc() {
                return shipping_fee_desc;
            }

            public String getShipping_time() {
                return shipping_time;
            }

            public String getShipping_time_display() {
                return shipping_time_display;
            }

            public String getType() {
                return type;
            }

            public String getType_name() {
                return type_name;
            }

            public String getType_name_display() {
                return type_name_display;
            }
        }
    }
}
