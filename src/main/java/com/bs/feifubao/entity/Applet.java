/*
 * Holds a mini program's QR code plus its share image and title.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

/**
 * 小程序
 */
public class Applet implements Serializable {
    public String qrcode;
    public String share_image;
    public String share_title;
}
