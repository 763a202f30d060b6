package com.bs.feifubao.event;

/**
 * A located or picked address with its coordinates, as text.
 */
public class LocationResultEvent implements IEvent {

    private String address;
    private String lng;
    private String lat;

    public LocationResultEvent(String address, String lng, String lat) {
        this.address = address;
        this.lng = lng;
        this.lat = lat;
    }
}
