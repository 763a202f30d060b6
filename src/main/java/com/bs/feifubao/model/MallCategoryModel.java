package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MallCategoryModel extends BaseVO {

    public List<Category> data;

    /**
     * Top-level category. classB holds CategorySubClass entries and stays null unless assigned.
     */
    public static class Category implements Serializable{
        public String id;
        public String pid;
        public int type;

        public String category_name;
        public String description;
        public String image;

        public List<CategorySubClass> classB;
    }
}
