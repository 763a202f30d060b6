/*
 * Extends BaseVO with a list of uploaded media entries, each giving a url and a video_img_url
 * string. The list is null if it was never set.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class UploadMediaResponse extends BaseVO {
    private List<UploadMedia> data;

    public List<UploadMedia> getData() {
        return data;
    }

    public static class UploadMedia implements Serializable {
        private String url;
        private String video_img_url;

        public String getUrl() {
            return url;
        }

        public String getVideo_img_url() {
            return video_img_url;
        }
    }
}
