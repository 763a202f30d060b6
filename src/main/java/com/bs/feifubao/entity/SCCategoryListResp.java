/*
 * Response extending BaseResp whose data is a list of categories, each with string category_id,
 * pid, image and name plus int sort, is_recommend, status and type values.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

/**
超值分类列表
 */
public class SCCategoryListResp extends BaseResp {

    public List<Category> data;

    public static class Category implements Serializable {

        public String category_id;
        public String pid;
        public String image;
        public String name;
        public int sort;
        public int is_recommend;
        public int status;
        public int type;
    }
}
