package com.bs.feifubao.model;

import java.io.Serializable;

/**
 * id  品牌分类id
 * category_name 品牌名称
 * pid 父级id
 * description  描述
 */
public class CategorySubClassGoodsListModel implements Serializable {
    /**
     * All ids stay strings; pid points at the parent entry.
     */
    public String id;
    public String category_name;
    public String pid;
    public String description;
}
