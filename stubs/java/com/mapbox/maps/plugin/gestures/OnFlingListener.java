// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.maps.plugin.gestures;

/** Told about map flings. */
public interface OnFlingListener {
    void onFling();
}
