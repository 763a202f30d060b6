/*
 * One post category: image, id, name, status, type, sort order, parent id and recommend flag, all
 * kept as strings.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

/**
 * 淘惠 帖子类型
 */

public class TaotaoCategory implements Serializable {

    public String image;
    public String category_id;
    public String name;
    public String status;
    public String type;
    public String sort;
    public String pid;
    public String is_recommend;

}
