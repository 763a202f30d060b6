// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Point;

/** The map's state: its style and its camera. Nothing is drawn. */
public class MapboxMap {
    private Style style;
    private Point center;
    private double zoom;

    MapboxMap() {
    }

    /** Takes the style; it is ready on a later turn of the main loop. */
    public void loadStyle(String styleUri, Style.OnStyleLoaded onStyleLoaded) {
        final Style loaded = new Style(styleUri);
        style = loaded;
        if (onStyleLoaded != null) {
            new Handler(Looper.getMainLooper()).post(() -> onStyleLoaded.onStyleLoaded(loaded));
        }
    }

    /** Moves the camera at once; unset options keep their value. */
    public void setCamera(CameraOptions options) {
        if (options.getCenter() != null) {
            center = options.getCenter();
        }
        if (options.getZoom() != null) {
            zoom = options.getZoom();
        }
    }

    public Point getCameraCenter() {
        return center;
    }

    public double getCameraZoom() {
        return zoom;
    }
}
