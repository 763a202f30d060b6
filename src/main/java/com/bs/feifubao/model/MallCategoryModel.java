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

    /**
     * A category of the older category screen: int id, name, icon, whether it is the selected one,
     * and its sub-categories.
     */
    public static class MallCategory implements Serializable {
        public int id;
        public String category_name;
        public String image;
        public boolean isSelect;
        public List<MallCategoryB> classB;
    }

    /** A sub-category of a MallCategory. */
    public static class MallCategoryB implements Serializable {
        public int id;
        public String category_name;
    }
}
