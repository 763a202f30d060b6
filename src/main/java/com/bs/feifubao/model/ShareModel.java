/*
 * Holds one share's content: a title, body text, picture, web link, optional text to copy and an
 * optional MiniShareModel. It can be built empty and filled through setters, built from the four
 * core values, built from all six, or mapped from a ShareParamsModel. Any field the chosen
 * constructor does not take stays null, so code reading share_copy_text or miniShareModel must
 * allow for null. The class is Serializable, so serializing an instance succeeds only if any
 * MiniShareModel it holds is serializable too.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class ShareModel implements Serializable {
    private String title;
    private String content;
    private String pic;
    private String web_url;
    private String share_copy_text;
    private MiniShareModel miniShareModel;

    public ShareModel() {
    }

    /**
     * Leaves share_copy_text and miniShareModel null.
     */
    public ShareModel(String title, String content, String pic, String web_url) {
        this.title = title;
        this.content = content;
        this.pic = pic;
        this.web_url = web_url;
    }

    public ShareModel(String title, String content, String pic, String web_url, String share_copy_text, MiniShareModel miniShareModel) {
        this.title = title;
        this.content = content;
        this.pic = pic;
        this.web_url = web_url;
        this.share_copy_text = share_copy_text;
        this.miniShareModel = miniShareModel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getShare_copy_text() {
        return share_copy_text;
    }

    public void setShare_copy_text(String share_copy_text) {
        this.share_copy_text = share_copy_text;
    }

    public MiniShareModel getMiniShareModel() {
        return miniShareModel;
    }

    public void setMiniShareModel(MiniShareModel miniShareModel) {
        this.miniShareModel = miniShareModel;
    }

    /**
     * Maps share_params: desc is the content, image the picture and url the link.
     */
    public ShareModel(ShareParamsModel params) {
        // Reads fields of params directly, so params must not be null; a null params throws
        // NullPointerException here, before any field is set.
        this.title = params.title;
        this.content = params.desc;
        this.pic = params.image;
        this.web_url = params.url;
        // Only share_copy_text is read through a getter; the other values are taken straight from
        // the fields.
        this.share_copy_text = params.getShare_copy_text();
        // Assigns the same MiniShareModel reference held by params without copying it, so a later
        // change to that object shows through both.
        this.miniShareModel = params.mini;
    }
}
