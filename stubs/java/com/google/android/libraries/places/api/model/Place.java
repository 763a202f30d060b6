// Stand-in for the Google Places SDK (com.google.android.gms.location.places, com.google.android.libraries.places), not served: only the members the app calls. The Places service is not available.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A picked place: its name, address and position. */
public class Place {
    private final String name;
    private final String address;
    private final LatLng latLng;
    private AddressComponents addressComponents;

    public Place(String name, String address, LatLng latLng) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /** The parts of the address (country, region, city...), or null when the place has none. */
    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    /** The place data a request asks for. */
    public enum Field {
        ID,
        NAME,
        ADDRESS,
        ADDRESS_COMPONENTS,
        LAT_LNG
    }
}
