/*
 * An IEvent carrying a picked place: the address is fixed at construction, and the rest is filled
 * in afterwards by setters. Coordinates, city and country are text. selectCityId is a boxed Long
 * that stays null until set. selectedIsAddress is an int that reads 0 until set, so a receiver
 * cannot tell an unset flag from 0.
 */
package com.bs.feifubao.event;

/**
 * The home location picked on the location screens; MainActivity applies it when it keeps no location of its own.
 */
public class ChangeHomeAddressEvent implements IEvent {

    private String address;
    /**
     * Public and without a getter: it is set through setUserDiv and read directly as a field, and
     * it is false until set.
     */
    public boolean isUserDiv;
    private String lat;
    private String lng;
    private String city;
    private String country;
    private Long selectCityId;
    private int selectedIsAddress;

    public ChangeHomeAddressEvent(String address) {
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

    public int getSelectedIsAddress() {
        return selectedIsAddress;
    }

    public void setSelectedIsAddress(int selectedIsAddress) {
        this.selectedIsAddress = selectedIsAddress;
    }
}
