/*
 * Serializable holder for one image ad entry: its id, image, name, jump type and content, channel
 * and place.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class H5NewsImgAdv implements Serializable {
    public String id;
    public String image;
    public String jump_content;
    public String name;
    public int channel_id;
    public int jump_type;
    public int place;
}
