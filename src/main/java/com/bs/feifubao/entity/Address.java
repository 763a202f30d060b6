/*
 * Holds one delivery address as a list item tagged "address". Most fields are public strings. city
 * and country are private so that their getters can fall back to biz_city when their own value is
 * empty. need_edit is stored as the string "1" or "0" behind a boolean getter and setter.
 */
package com.bs.feifubao.entity;

import android.text.TextUtils;

import com.bs.feifubao.model.AddressCity;

public class Address extends AddressBaseMultiEntity{
    public String id;
    public String name;
    public String mobile;
    public String address;
    public String lat;
    public String lng;
    public String is_default;
    public String door;//门牌号
    public String sex;// 0:保密 1:女 2:男
    private String city;
    private String country;
    public String type; // 本地定位地址类型,3代表本地定位地址
    public String need_edit;//1：本地地址需编辑,0：本地地址不需编辑
    public String valid; // 本地地址是否处于配送范围内，1-在范围内 0-不在范围内
    public int is_out_of_range;
    public String address_detail;
    public String address_title;
    public AddressCity biz_city;
    public String is_vip;// 是否微猫会员，1-是，0-不是
    public String vip_addressid; //vip地址信息 id
    public String delivery_fee_reduce; //微猫商家运费减免
    public String image; //头像
    public String wechat; // 微信号
    public String telegram; // 电报号
    /**
     * Sets the item type to "address", the same tag the full constructor sets.
     */
    public Address() {
        set_item_type("address");
    }

    /**
     * Fields it does not take, such as city, country and biz_city, stay null.
     */
    public Address(String id, String name, String mobile, String address, String lat, String lng, String is_default, String door, String sex, String type, String need_edit) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        this.is_default = is_default;
        this.door = door;
        this.sex = sex;
        this.type = type;
        this.need_edit = need_edit;
        set_item_type("address");
    }

    /**
     * Falls back to biz_city's name only when city is null or empty and biz_city is set. For
     * example, city "" with biz_city present gives biz_city.getName(), while city "" without
     * biz_city returns "" as is.
     */
    public String getCity() {
        if (TextUtils.isEmpty(city)) {
            if (biz_city != null) {
                return biz_city.getName();
            }
        }
        return city;
    }

    public String getCountry() {
        if (TextUtils.isEmpty(country)) {
            if (biz_city != null) {
                return biz_city.getCountry();
            }
        }
        return country;
    }

    /**
     * Only the exact string "1" counts as true; null, "0" or any other value gives false.
     */
    public boolean isNeed_edit() {
        return "1".equals(need_edit);
    }

    public void setNeed_edit(boolean need_edit) {
        this.need_edit = need_edit ? "1" : "0";
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public String getAddress_title() {
        return address_title;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public void setAddress_title(String address_title) {
        this.address_title = address_title;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
