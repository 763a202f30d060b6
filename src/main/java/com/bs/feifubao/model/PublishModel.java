/*
 * Collects the fields of one publish form: address and coordinates, category, contact form and
 * mobile, name and content, two prices, type, help flag, images, video and cover video. Every
 * field but mediaList has a getter and a setter. mediaList has only a getter and no initialiser,
 * so it returns null unless something else fills it. Prices, coordinates and flags are stored as
 * strings and are not parsed or checked here.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PublishModel implements Serializable {
    /**
     * address, lat and lng are public as well as having accessors, so a direct write to the field
     * skips the setter; either way they hold the same single value.
     */
    public String address;
    private String category;
    private String category_id;
    private String contact_form;
    private String content;
    private String cover_video;
    private String id;
    /**
     * images is a single string separate from mediaList, and nothing here keeps the two in step.
     */
    private String images;
    private String is_help;
    public String lat;
    public String lng;
    private ArrayList<String> mediaList;
    private String mobile;
    private String name;
    /**
     * Both prices are text; no numeric check or order between sold_price and start_price is kept.
     */
    private String sold_price;
    private String start_price;
    private String type;
    private String video;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getContact_form() {
        return contact_form;
    }

    public void setContact_form(String contact_form) {
        this.contact_form = contact_form;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover_video() {
        return cover_video;
    }

    public void setCover_video(String cover_video) {
        this.cover_video = cover_video;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getIs_help() {
        return is_help;
    }

    public void setIs_help(String is_help) {
        this.is_help = is_help;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Returns the list itself, so adding to or removing from it changes this model.
     */
    public ArrayList<String> getMediaList() {
        return mediaList;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSold_price() {
        return sold_price;
    }

    public void setSold_price(String sold_price) {
        this.sold_price = sold_price;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
