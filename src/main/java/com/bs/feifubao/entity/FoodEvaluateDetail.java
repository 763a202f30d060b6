/*
 * One review entry: reviewer name and avatar, text, date as text, and an int type. There are only
 * getters; evaluate_type reads 0 when it was never filled, which cannot be told apart from a real
 * 0.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class FoodEvaluateDetail implements Serializable {
    private String avatar;
    private String content;
    private String date;
    private int evaluate_type;
    private String member_name;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public int getEvaluate_type() {
        return evaluate_type;
    }

    public String getMember_name() {
        return member_name;
    }
}
