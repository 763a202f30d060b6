/*
 * Response listing categories, each with a string id, an int type, name, description, image and
 * its classB sub-categories.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MallCategoryNewModel extends BaseVO {

    public List<Category> data;

    public static class Category implements Serializable{
        public String id;
        public int type;

        public String category_name;
        public String description;
        public String image;

        public List<CategoryNewSubClass> classB;
    }
}
