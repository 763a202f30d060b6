/*
 * Builds the filter-and-sort bar entry of the takeout search list from sort options and category
 * conditions passed in, not from a list model row. Its item type is fixed to filter_sort.
 * categoryName and sortName start null and are filled later through their setters.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class SearchTakeoutFilterSort extends SearchTakeoutBaseMultiEntity implements Serializable {
    private String categoryName;
    private String sortName;
    List<ConditionSortByItem> sortByList;
    List<ConditionCategoryItem> conditionCategoryList;


    /**
     * Keeps both lists as given, with no null check, and leaves id and title unset.
     */
    public SearchTakeoutFilterSort(List<ConditionSortByItem> sortBy,List<ConditionCategoryItem> conditionCategory) {
        this.set_item_type("filter_sort");
        this.sortByList = sortBy;
        this.conditionCategoryList = conditionCategory;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<ConditionCategoryItem> getConditionCategoryList() {
        return conditionCategoryList;
    }

    public List<ConditionSortByItem> getSortByList() {
        return sortByList;
    }

    public String getSortName() {
        return sortName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setConditionCategoryList(List<ConditionCategoryItem> conditionCategoryList) {
        this.conditionCategoryList = conditionCategoryList;
    }

    public void setSortByList(List<ConditionSortByItem> sortByList) {
        this.sortByList = sortByList;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }
}
