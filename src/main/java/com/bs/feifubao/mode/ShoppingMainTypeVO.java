/*
 * Declares, under a BaseVO subclass, a DataBean with no fields that nests two bean types.
 * CouponList holds content, endtime and money. TypeList holds a name with a list of ItemBean
 * entries, each carrying just a name. Everything is exposed through getters only.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class ShoppingMainTypeVO extends BaseVO {
    public static class DataBean implements Serializable {
        /**
         * All three values are Strings, so money and endtime need parsing before any arithmetic or
         * time comparison.
         */
        public static class CouponList implements Serializable {
            private String content;
            private String endtime;
            private String money;

            public String getContent() {
                return content;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getMoney() {
                return money;
            }
        }

        public static class TypeList implements Serializable {
            private List<ItemBean> itemList;
            private String name;

            /**
             * Returns the stored list itself, so edits through it change this TypeList, and a
             * missing list comes back as null.
             */
            public List<ItemBean> getItemList() {
                return itemList;
            }

            public String getName() {
                return name;
            }

            /** One choice (tag) of the type. */
            public static class ItemBean implements Serializable {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
