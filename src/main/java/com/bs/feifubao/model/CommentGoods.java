/*
 * Serializable goods item being reviewed. It holds the user's comment text, a star rating that
 * defaults to 5.0, and a list of picked LocalMedia images.
 */
package com.bs.feifubao.model;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentGoods implements Serializable {

    public String goods_id;
    public String order_id;
    public String sku_id;
    public String image;
    public String title;
    public String price;
    public String attributes;

    public String comment = "";
    public float rating = 5.0f;

    public List<LocalMedia> picList = new ArrayList<>();
}
