package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class ShoppingMainTypeVO extends BaseVO {
    public static class DataBean implements Serializable {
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
            private List<String> itemList;
            private String name;

            public List<String> getItemList() {
                return itemList;
            }

            public String getName() {
                return name;
            }
        }
    }
}
