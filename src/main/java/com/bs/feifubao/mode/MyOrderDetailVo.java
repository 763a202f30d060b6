/*
 * Declares order-detail beans under a BaseVO subclass. DataBean groups a list of FoodListBean
 * items, a list of OperationsBean entries and an order_id. The outer class has no field holding a
 * DataBean, so a DataBean is created or obtained separately from any MyOrderDetailVo. DataBean's
 * two lists and every field of both item beans have setters, while order_id can only be read.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class MyOrderDetailVo extends BaseVO {
    /**
     * Static nested and Serializable, so instances need no enclosing MyOrderDetailVo. They can be
     * serialized only when the assigned lists are serializable too.
     */
    public static class DataBean implements Serializable {
        private List<FoodListBean> foodlist;
        private List<OperationsBean> operations;
        private String order_id;

        public List<FoodListBean> getFoodlist() {
            return foodlist;
        }

        /**
         * Stores the given list by reference, so later changes to that list show up through
         * getFoodlist. Passing null makes getFoodlist return null.
         */
        public void setFoodlist(List<FoodListBean> foodlist) {
            this.foodlist = foodlist;
        }

        public List<OperationsBean> getOperations() {
            return operations;
        }

        /**
         * Same by-reference rule as setFoodlist: the caller and this bean share one list
         * afterwards.
         */
        public void setOperations(List<OperationsBean> operations) {
            this.operations = operations;
        }

        /**
         * Read-only here; no setter exists, so order_id keeps whatever value was written when the
         * bean was filled.
         */
        public String getOrder_id() {
            return order_id;
        }

        /**
         * discount, oldprice and price are all Strings, so any price comparison or arithmetic
         * needs parsing first. A value that is not numeric text fails at that parse, not here.
         */
        public static class FoodListBean implements Serializable {
            private String discount;
            private String id;
            private String img;
            private String name;
            private String oldprice;
            private String price;

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOldprice() {
                return oldprice;
            }

            public void setOldprice(String oldprice) {
                this.oldprice = oldprice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * bgcolor and txcolor are kept as raw strings for each operation; nothing here checks
         * their format.
         */
        public static class OperationsBean implements Serializable {
            private String bgcolor;
            private String name;
            private String txcolor;
            private String op_id;

            public String getBgcolor() {
                return bgcolor;
            }

            public void setBgcolor(String bgcolor) {
                this.bgcolor = bgcolor;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTxcolor() {
                return txcolor;
            }

            public void setTxcolor(String txcolor) {
                this.txcolor = txcolor;
            }

            public void setOp_id(String op_id) {
                this.op_id = op_id;
            }
        }
    }
}
