/*
 * Holds one page of collected goods in data, with count and page kept as Strings and the items as
 * a list of GoodsCollection.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class GoodsCollectionListVo extends BaseVO {

    public GoodsCollectionList data;

    public static class GoodsCollectionList implements Serializable {
        public String count;
        public String page;
        public List<GoodsCollection> list;
    }
}
