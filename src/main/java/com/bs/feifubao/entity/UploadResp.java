/*
 * Response model whose data is a list of UploadMedia entries, each with a type code, a URL and a
 * video image URL.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class UploadResp extends BaseResp {


    public List<UploadMedia> data;

    public static class UploadMedia implements Serializable {

        public int type;
        public String video_img_url;
        public String url;

    }
}
