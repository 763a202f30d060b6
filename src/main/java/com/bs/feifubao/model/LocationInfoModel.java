/*
 * Holds a place split into country, province, city and area, each a String with a getter and a
 * setter. All four stay null until set, and any of them can be replaced later.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class LocationInfoModel implements Serializable {
    private String area;
    private String city;
    private String country;
    private String province;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
