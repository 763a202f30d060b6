// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.common.location;

import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.mapbox.common.Cancelable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The device's position, taken from the platform LocationManager. */
public class DeviceLocationProvider {
    private final LocationManager locationManager;
    private final String provider;
    private final LocationProviderRequest request;
    private final Map<LocationObserver, LocationListener> listeners = new HashMap<>();

    DeviceLocationProvider(LocationManager locationManager, String provider, LocationProviderRequest request) {
        this.locationManager = locationManager;
        this.provider = provider;
        this.request = request;
    }

    static Location convert(android.location.Location l) {
        return new Location(l.getLatitude(), l.getLongitude(), l.getTime());
    }

    /** Sends each new fix to the observer, at the request's interval and least movement. */
    public void addLocationObserver(LocationObserver observer) {
        if (observer == null || listeners.containsKey(observer)) {
            return;
        }
        LocationListener listener = l -> observer.onLocationUpdateReceived(Collections.singletonList(convert(l)));
        try {
            locationManager.requestLocationUpdates(provider, request.interval.interval, request.displacement, listener, Looper.getMainLooper());
            listeners.put(observer, listener);
        } catch (SecurityException e) {
            // No location permission: the observer gets no fixes.
        }
    }

    public void removeLocationObserver(LocationObserver observer) {
        LocationListener listener = listeners.remove(observer);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }

    /** Gives the last known fix (null when there is none or no permission) on a later turn of the main loop. */
    public Cancelable getLastLocation(GetLocationCallback callback) {
        Location last = null;
        try {
            android.location.Location l = locationManager.getLastKnownLocation(provider);
            if (l != null) {
                last = convert(l);
            }
        } catch (SecurityException e) {
            // No location permission: no fix.
        }
        final Location result = last;
        final boolean[] cancelled = {false};
        new android.os.Handler(Looper.getMainLooper()).post(() -> {
            if (!cancelled[0]) {
                callback.run(result);
            }
        });
        return () -> cancelled[0] = true;
    }
}
