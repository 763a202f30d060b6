// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.common.location;

import java.util.List;

/** Told each batch of position fixes. */
public interface LocationObserver {
    void onLocationUpdateReceived(List<Location> locations);
}
