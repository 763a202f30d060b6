/*
 * Declares, under a BaseVO subclass, an empty DataBean and, inside it, a GoodsBean of three String
 * values with getters. Nothing here links GoodsBean to DataBean or to the outer class, so its
 * instances come from elsewhere.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;

public class ShopVO extends BaseVO {
    public static class DataBean implements Serializable {
        public static class GoodsBean implements Serializable {
            private String goods_name;
            private String pic_cover_small;
            private String price;

            public String getGoods_name() {
                return goods_name;
            }

            public String getPic_cover_small() {
                return pic_cover_small;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
