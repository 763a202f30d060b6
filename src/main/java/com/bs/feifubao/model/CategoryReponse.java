/*
 * Returns data as a list of categories, each with an id, name and type as text.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class CategoryReponse extends BaseVO {
    private List<Category> data;
    /**
     * Held beside data with its own getter; the two lists are independent and nothing here fills
     * one from the other.
     */
    private List<SimpleListModel> listData;

    public List<Category> getData() {
        return data;
    }

    public List<SimpleListModel> getListData() {
        return listData;
    }

    public static class Category implements Serializable {
        private String category_id;
        private String name;
        private String type;

        public String getCategory_id() {
            return category_id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
