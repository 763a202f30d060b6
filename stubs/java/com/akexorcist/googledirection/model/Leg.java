// Stand-in for Android-GoogleDirectionLibrary (com.akexorcist.googledirection), not served: only the members the app calls. The Directions web service is not reachable.
package com.akexorcist.googledirection.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/** One leg of a route, as the points to draw. */
public class Leg {
    private final ArrayList<LatLng> directionPoints = new ArrayList<>();

    public ArrayList<LatLng> getDirectionPoint() {
        return directionPoints;
    }
}
