/*
 * Response that carries an order's goods as CommentGoods entries, plus user, warehouse and record
 * ids as longs.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class CommentGoodsListVO extends BaseVO {
    public CommentGoodsList data;

    public static class CommentGoodsList implements Serializable {
        public long user_id;
        public long warehouse_id;
        public long id;
        public List<CommentGoods> order_goods;
    }
}
