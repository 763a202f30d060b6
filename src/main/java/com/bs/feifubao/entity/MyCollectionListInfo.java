/*
 * Collection menu item with a title, an int type, a web_url and two flags, all private behind
 * getters and setters. Unlike the other entities here it does not implement Serializable, so it
 * cannot go through Java serialization as it is.
 */
package com.bs.feifubao.entity;

public class MyCollectionListInfo {
    private String title;
    private int type;
    private String web_url;
    private boolean is_native;
    private boolean is_show;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getWeb_url() {
        return web_url;
    }

    /**
     * The boolean getters add the is prefix to field names that already start with is, giving
     * isIs_native and isIs_show.
     */
    public boolean isIs_native() {
        return is_native;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_native(boolean is_native) {
        this.is_native = is_native;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
