/*
 * Holds share parameters: description, image, platform, title and url, a copy text and a nested
 * mini-share model. Each has a plain getter and setter that store or return the value unchanged.
 * The class implements Serializable, so the whole parameter set can be passed as one object.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class ShareParamsModel implements Serializable {




        /**
         * desc : 邀你一起省钱
         * image : http:/xxxxx
         * platform : WechatMoments
         * title : 邀你一起省钱
         * url : http:xxxxxx
         */



        public String desc;
        public String image;
        public String platform;
        public String title;
        public String url;
        /**
         * Starts as an empty string rather than null, so getShare_copy_text on a new instance
         * returns "" until set; setShare_copy_text(null) makes it null.
         */
        private String share_copy_text = "";

    /**
     * Null on a new instance; it is reachable directly or through getMini and setMini.
     */
    public MiniShareModel mini;

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

    public MiniShareModel getMini() {
        return mini;
    }

    public String getPlatform() {
        return platform;
    }

    public String getShare_copy_text() {
        return share_copy_text;
    }

    public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }


        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImage(String image) {
            this.image = image;
        }

    public void setMini(MiniShareModel mini) {
        this.mini = mini;
    }

    public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setShare_copy_text(String share_copy_text) {
        this.share_copy_text = share_copy_text;
    }

    public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
