// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.maps;

/** A map style, by its URI. */
public class Style {
    public static final String STANDARD = "mapbox://styles/mapbox/standard";

    private final String styleUri;

    Style(String styleUri) {
        this.styleUri = styleUri;
    }

    public String getStyleURI() {
        return styleUri;
    }

    /** Told when a style is ready. */
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
