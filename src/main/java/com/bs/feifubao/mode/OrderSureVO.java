/*
 * Declares, under a BaseVO subclass, a DataBean with no fields of its own and a nested ListBean of
 * three String values. Neither the outer class nor DataBean references ListBean, so ListBean
 * instances are obtained independently.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;

public class OrderSureVO extends BaseVO {
    public static class DataBean implements Serializable {
        public static class ListBean implements Serializable {
            private String pic_cover_micro;
            private String sku_name;
            private String subtotal;

            public String getPic_cover_micro() {
                return pic_cover_micro;
            }

            public String getSku_name() {
                return sku_name;
            }

            /**
             * subtotal is text; summing several lines requires parsing each one.
             */
            public String getSubtotal() {
                return subtotal;
            }
        }
    }
}
