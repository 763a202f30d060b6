/*
 * One goods review: author, timestamps as numbers and text, content, score, chosen attributes,
 * images, reply and SKU id, plus summary fields covering all the goods' comments.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MallGoodsComment implements Serializable {

    public long user_id;
    public String user_name;
    public String user_headimg;
    public long createtime;
    public String createtime_text;
    public long updatetime;
    public String content;
    public String score;
    public String attributes;
    public ArrayList<String> image;
    public String reply_content;
    public String sku_id;

    public String comment_num;//总评论数
    public int is_rec;
    public String comment_average;//综合评分
}
