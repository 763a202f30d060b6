/*
 * Response for a page of goods reviews. CommentList mixes string and int paging fields with the
 * page's MallGoodsComment entries in data.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MallGoodsCommentListVO extends BaseVO {

    public CommentList data;


    public static class CommentList implements Serializable {

        public String last_page;
        public String current_page;
        public int total;
        public String page;
        public int per_page;
        public String count;
        public List<MallGoodsComment> data;
    }
}
