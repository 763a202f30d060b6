// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.common.location;

/** What a location provider is asked for: the interval, the least movement (metres) and the accuracy. */
public class LocationProviderRequest {
    final IntervalSettings interval;
    final float displacement;
    final AccuracyLevel accuracy;

    private LocationProviderRequest(Builder b) {
        this.interval = b.interval;
        this.displacement = b.displacement;
        this.accuracy = b.accuracy;
    }

    public static class Builder {
        private IntervalSettings interval = new IntervalSettings.Builder().build();
        private float displacement;
        private AccuracyLevel accuracy = AccuracyLevel.MEDIUM;

        public Builder interval(IntervalSettings interval) {
            this.interval = interval;
            return this;
        }

        public Builder displacement(float metres) {
            this.displacement = metres;
            return this;
        }

        public Builder accuracy(AccuracyLevel accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public LocationProviderRequest build() {
            return new LocationProviderRequest(this);
        }
    }
}
