// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.maps.plugin.gestures;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The gesture listeners of one map view. Nothing is drawn, so the view recognises no map
 * gestures and the listeners are only kept.
 */
public class GesturesPlugin {
    private final List<OnMoveListener> moveListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new CopyOnWriteArrayList<>();
    private final List<OnFlingListener> flingListeners = new CopyOnWriteArrayList<>();
    private final List<OnScaleListener> scaleListeners = new CopyOnWriteArrayList<>();

    public void addOnMoveListener(OnMoveListener listener) {
        moveListeners.add(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void addOnFlingListener(OnFlingListener listener) {
        flingListeners.add(listener);
    }

    public void addOnScaleListener(OnScaleListener listener) {
        scaleListeners.add(listener);
    }
}
