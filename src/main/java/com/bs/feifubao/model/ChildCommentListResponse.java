/*
 * Nests a list of CommonCommentListResponse.CommentChildItem two levels deep, as data.data, so
 * callers call getData twice to reach the items.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class ChildCommentListResponse extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CommonCommentListResponse.CommentChildItem> data;

        public List<CommonCommentListResponse.CommentChildItem> getData() {
            return data;
        }
    }
}
