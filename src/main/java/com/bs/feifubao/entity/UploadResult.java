/*
 * Serializable upload record with the same three fields as UploadResp.UploadMedia, kept as a
 * separate type.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class UploadResult implements Serializable {


    public int type;
    public String video_img_url;
    public String url;

}
