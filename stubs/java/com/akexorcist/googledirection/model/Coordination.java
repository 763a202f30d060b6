// Stand-in for Android-GoogleDirectionLibrary (com.akexorcist.googledirection), not served: only the members the app calls. The Directions web service is not reachable.
package com.akexorcist.googledirection.model;

import com.google.android.gms.maps.model.LatLng;

/** A point of a route. */
public class Coordination {
    private double latitude;
    private double longitude;

    public LatLng getCoordination() {
        return new LatLng(latitude, longitude);
    }
}
