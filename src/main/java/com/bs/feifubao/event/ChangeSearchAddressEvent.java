/*
 * Has the same payload shape as ChangeHomeAddressEvent, without selectedIsAddress. The address is
 * fixed at construction; coordinates, city and country are text, and the boxed selectCityId stays
 * null until its setter runs.
 */
package com.bs.feifubao.event;

/**
 * A location picked for the search page; the home location is not changed.
 */
public class ChangeSearchAddressEvent implements IEvent {

    private String address;
    /**
     * Public with no getter; receivers read the field itself, and it is false unless setUserDiv
     * set it.
     */
    public boolean isUserDiv;
    private String lat;
    private String lng;
    private String city;
    private String country;
    /**
     * A boxed Long, so unboxing it into a long while it is still null throws NullPointerException.
     */
    private Long selectCityId;

    public ChangeSearchAddressEvent(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setUserDiv(boolean isUserDiv) {
        this.isUserDiv = isUserDiv;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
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

    public Long getSelectCityId() {
        return selectCityId;
    }

    public void setSelectCityId(Long selectCityId) {
        this.selectCityId = selectCityId;
    }
}
