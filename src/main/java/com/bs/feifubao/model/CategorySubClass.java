/*
 * Serializable category entry; page_size starts as the string "50" and last_page is kept as a
 * string.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class CategorySubClass implements Serializable {


    public String id;
    public String image;
    public String category_name;
    public String description;
    public String goods_count;
    public String last_page; //是否为最后一页
    public String page_size="50"; //每页显示条数
}
