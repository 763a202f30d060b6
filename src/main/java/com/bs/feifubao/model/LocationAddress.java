/*
 * Holds a saved or picked address with coordinates. City and country are read with a fallback to
 * the nested biz_city when the object's own fields are empty.
 */
package com.bs.feifubao.model;

import android.text.TextUtils;

import java.io.Serializable;

public class LocationAddress implements Serializable {
    public String lng;
    public String lat;
    public String title;
    public String address;
    public AddressCity biz_city;
    private String country;
    private String city;

    /**
     * Returns city, or biz_city's name when city is null or empty and biz_city is present. If both
     * are missing, the empty city value is returned.
     */
    public String getCity() {
        if (TextUtils.isEmpty(city) && biz_city != null) {
            return biz_city.getName();
        }
        return city;
    }

    public String getCountry() {
        if (TextUtils.isEmpty(country) && biz_city != null) {
            return biz_city.getCountry();
        }
        return country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
