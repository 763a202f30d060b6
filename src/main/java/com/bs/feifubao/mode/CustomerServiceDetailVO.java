/*
 * Holds a customer service detail as nested Serializable beans: a DataBean with one GoodsBean and
 * a list of JustBean entries, and every field has a setter.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class CustomerServiceDetailVO extends BaseVO {
    /**
     * Serializable, so a whole DataBean, with its goods and list, can be stored in a Bundle or an
     * Intent extra.
     */
    public static class DataBean implements Serializable {
        /**
         * A single goods record, null until it is set.
         */
        private GoodsBean goods;
        /**
         * List of JustBean entries; it is null until set, so readers check it before iterating.
         */
        private List<JustBean> justlist;

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public List<JustBean> getJustlist() {
            return justlist;
        }

        public void setJustlist(List<JustBean> justlist) {
            this.justlist = justlist;
        }

        /**
         * All goods values are strings, num and price included, so a caller must parse them before
         * any arithmetic.
         */
        public static class GoodsBean implements Serializable {
            private String content;
            private String name;
            private String num;
            private String pic;
            private String price;
            private String id;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Each entry pairs a name string with an id string.
         */
        public static class JustBean implements Serializable {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
