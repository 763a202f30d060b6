// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.common.location;

import android.content.Context;
import android.location.LocationManager;

import com.mapbox.bindgen.Expected;

/** Hands out the device's location provider. */
public class LocationService {
    private final Context context;

    LocationService(Context context) {
        this.context = context;
    }

    /** The platform provider that fits the requested accuracy, or an error when there is none. */
    public Expected<LocationError, DeviceLocationProvider> getDeviceLocationProvider(LocationProviderRequest request) {
        if (context == null) {
            return Expected.ofError(new LocationError("no context: no map view was created"));
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return Expected.ofError(new LocationError("no location service on this device"));
        }
        boolean fine = request.accuracy == AccuracyLevel.HIGH || request.accuracy == AccuracyLevel.HIGHEST;
        String provider = fine && lm.getAllProviders().contains(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (!lm.getAllProviders().contains(provider)) {
            return Expected.ofError(new LocationError("no location provider on this device"));
        }
        return Expected.ofValue(new DeviceLocationProvider(lm, provider, request));
    }
}
