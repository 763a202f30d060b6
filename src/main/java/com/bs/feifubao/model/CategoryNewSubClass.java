/*
 * Serializable sub-category record (id, parent pid, name, description) that also embeds a page of
 * its goods as MallHomeListModel.DataBean.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class CategoryNewSubClass implements Serializable{

    /**
     * id : 1
     * pid : 1
     * category_name : 品牌特辑
     * description :
     */

    public String id;
    public String pid;
    public String category_name;
    public String description;


    public MallHomeListModel.DataBean goods_list;
}
