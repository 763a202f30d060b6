/*
 * Serializable banner entry made of nine string fields that are set directly. Several city
 * responses in this package share it for their banner lists.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class CityBanner implements Serializable{
    public String adv_class;
    public String adv_bgcolor;
    public String adv_image;
    public String adv_url;
    public String adv_business_type;
    public String adv_title;
    public String adv_id;
    public String title;
    public String desc;
}
