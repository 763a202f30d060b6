/*
 * Holds a BaseVO result whose DataBean pairs a count String with a list of ListBean records, each
 * having a month and an order_no. count is kept as text and is not computed from list here, so it
 * need not equal list.size().
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class PaymentRecords01Vo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String month;
            private String order_no;

            public String getMonth() {
                return month;
            }

            /**
             * month is the only settable field, so callers can rewrite it after reading, while
             * order_no stays read-only.
             */
            public void setMonth(String month) {
                this.month = month;
            }

            public String getOrder_no() {
                return order_no;
            }
        }
    }
}
