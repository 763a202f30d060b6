package com.bs.feifubao.entity;

import java.io.Serializable;

/**
 * A location picked on the map: its address text, city, country and coordinates as text.
 */
public class LocationInfo implements Serializable {
    public String address;
    public String city;
    public String country;
    public String longitude;
    public String latitude;

    public LocationInfo(String address, String city, String country, String longitude, String latitude) {
        this.address = address;
        this.city = city;
        this.country = country;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
