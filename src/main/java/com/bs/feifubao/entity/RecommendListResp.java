/*
 * Response extending BaseResp whose data holds a count, a page number and a list of nested
 * Recommend items.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendListResp extends BaseResp {

    public RecommendList data;

    /**
     * This nested Recommend is a separate, simpler type from com.bs.feifubao.entity.Recommend;
     * inside this class the simple name refers to this one, and price here is a String rather than
     * a double.
     */
    public static class Recommend implements Serializable {

        public String id;
        public String image;
        public String name;
        public String good_desc;
        public String price;
        public String cooperation_model;

    }

    public static class RecommendList implements Serializable {
        public int count;
        public int page;
        public List<Recommend> list;
    }
}
