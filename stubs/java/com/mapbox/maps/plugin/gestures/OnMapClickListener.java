// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.maps.plugin.gestures;

import com.mapbox.geojson.Point;

/** Told the map point tapped; true when handled. */
public interface OnMapClickListener {
    boolean onMapClick(Point point);
}
