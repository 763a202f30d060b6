// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.common.location;

/** A device position fix. */
public class Location {
    private final double latitude;
    private final double longitude;
    private final long timestamp;

    Location(double latitude, double longitude, long timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "Location{latitude=" + latitude + ", longitude=" + longitude + ", timestamp=" + timestamp + "}";
    }
}
