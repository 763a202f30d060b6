// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/** Where the camera looks: its centre and zoom (null for unchanged). */
public class CameraOptions {
    private final Point center;
    private final Double zoom;

    private CameraOptions(Builder b) {
        this.center = b.center;
        this.zoom = b.zoom;
    }

    public Point getCenter() {
        return center;
    }

    public Double getZoom() {
        return zoom;
    }

    public static class Builder {
        private Point center;
        private Double zoom;

        public Builder center(Point center) {
            this.center = center;
            return this;
        }

        public Builder zoom(Double zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraOptions build() {
            return new CameraOptions(this);
        }
    }
}
