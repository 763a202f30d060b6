// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.common.location;

import android.content.Context;

/**
 * Gives the location service. The service needs the application context, which the map view
 * hands over when it is created (setContext).
 */
public class LocationServiceFactory {
    private static Context appContext;
    private static LocationService service;

    public static synchronized void setContext(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            service = null;
        }
    }

    public static synchronized LocationService getOrCreate() {
        if (service == null) {
            service = new LocationService(appContext);
        }
        return service;
    }
}
