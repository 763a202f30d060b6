/*
 * One listing from a search: name, sold price as text, image list, cover video, city and chat ids,
 * and the seller's name and photo. Nothing here fills the fields, so images and the rest stay null
 * until set from outside, and callers of getImages must handle null.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class TaotaoSearch implements Serializable {
    private String chat_id;
    private String city_id;
    private String cover_video;
    private List<String> images;
    private String name;
    private String sold_price;
    private String user_name;
    private String user_photo;

    public String getChat_id() {
        return chat_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCover_video() {
        return cover_video;
    }

    public List<String> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getSold_price() {
        return sold_price;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }
}
