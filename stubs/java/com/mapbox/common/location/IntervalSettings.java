// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.common.location;

/** How often fixes are wanted, in milliseconds. */
public class IntervalSettings {
    final long interval;
    final long minimumInterval;
    final long maximumInterval;

    private IntervalSettings(Builder b) {
        this.interval = b.interval;
        this.minimumInterval = b.minimumInterval;
        this.maximumInterval = b.maximumInterval;
    }

    public static class Builder {
        private long interval = 1000L;
        private long minimumInterval;
        private long maximumInterval;

        public Builder interval(long interval) {
            this.interval = interval;
            return this;
        }

        public Builder minimumInterval(long minimumInterval) {
            this.minimumInterval = minimumInterval;
            return this;
        }

        public Builder maximumInterval(long maximumInterval) {
            this.maximumInterval = maximumInterval;
            return this;
        }

        public IntervalSettings build() {
            return new IntervalSettings(this);
        }
    }
}
