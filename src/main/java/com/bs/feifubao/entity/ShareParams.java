/*
 * Serializable holder of four public string fields: title, desc, url and image.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class ShareParams implements Serializable {


    public String title;
    public String desc;
    public String url;
    public String image;
}
