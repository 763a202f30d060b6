/*
 * Keeps paging state and loaded data for a merchant category list. page starts at 1; nextPage
 * advances it, resetPage returns it to 1 and isFirstPage tests for 1. The merchant list, category
 * conditions and sort options sit alongside it with plain getters and setters.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 分类搜索商家列表
 */
public class MerchantCategoryList implements Serializable {

  /**
   * page is public and setPage accepts any int, so nothing keeps it at 1 or above. Example: a new
   * instance starts at 1, two nextPage calls give 3, and resetPage brings it back to 1.
   */
  public int page = 1;
  public List<SearchTakeoutBaseMultiEntity> mMerchantList;
  /**
   * These two lists are package-private, so outside this package they are reached only through the
   * accessors.
   */
  List<ConditionCategoryItem> conditionCategoryList;
  List<ConditionSortByItem> sortByList;
  private boolean hadGroupHeader = false;//数据是否是按照分组rv_item_group_merchant展示的，默认false

  public MerchantCategoryList() {
  }

  public List<ConditionCategoryItem> getConditionCategoryList() {
    return conditionCategoryList;
  }

  public List<SearchTakeoutBaseMultiEntity> getMerchantList() {
    return mMerchantList;
  }

  public int getPage() {
    return page;
  }

  public List<ConditionSortByItem> getSortByList() {
    return sortByList;
  }

  public boolean isFirstPage() {
    return this.page == 1;
  }

  public boolean isHadGroupHeader() {
    return hadGroupHeader;
  }

  public void nextPage() {
    this.page++;
  }

  public void resetPage() {
    this.page = 1;
  }

  public void setConditionCategoryList(List<ConditionCategoryItem> conditionCategoryList) {
    this.conditionCategoryList = conditionCategoryList;
  }

  public void setHadGroupHeader(boolean hadGroupHeader) {
    this.hadGroupHeader = hadGroupHeader;
  }

  public void setMerchantList(List<SearchTakeoutBaseMultiEntity> merchantList) {
    this.mMerchantList = merchantList;
  }

  public void setPage(int page) {
    this.page = page;
  }

  public void setSortByList(List<ConditionSortByItem> sortByList) {
    this.sortByList = sortByList;
  }
}
