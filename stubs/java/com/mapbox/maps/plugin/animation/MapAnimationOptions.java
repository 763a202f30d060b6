// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.maps.plugin.animation;

/** How a camera move is animated: its length in milliseconds. */
public class MapAnimationOptions {
    private final long duration;

    private MapAnimationOptions(Builder b) {
        this.duration = b.duration;
    }

    public long getDuration() {
        return duration;
    }

    public static class Builder {
        private long duration;

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public MapAnimationOptions build() {
            return new MapAnimationOptions(this);
        }
    }
}
