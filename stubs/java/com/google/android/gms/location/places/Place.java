// Stand-in for the Google Places SDK (com.google.android.gms.location.places, com.google.android.libraries.places), not served: only the members the app calls. The Places service is not available.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/** A picked place. */
public interface Place {
    CharSequence getName();

    CharSequence getAddress();

    LatLng getLatLng();
}
