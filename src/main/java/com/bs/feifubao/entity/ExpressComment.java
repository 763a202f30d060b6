/*
 * One comment with its author, text, reply text and timestamps, all kept as strings. The data
 * field nests further comments as a BaseList of this same type.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class ExpressComment implements Serializable {
    public String id;
    public String admin_id;
    public String admin_name;
    public String comment_time;
    public String head_img;
    public String quote_comment_id;
    public String reply_text;
    public String text;
    public String uid;
    public String up;
    public String update_time;
    public String user_name;
    public BaseList<ExpressComment> data;
}
