// Stand-in for Android-GoogleDirectionLibrary (com.akexorcist.googledirection), not served: only the members the app calls. The Directions web service is not reachable.
package com.akexorcist.googledirection;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the Directions web service for a route. The service cannot be reached, so every request
 * ends in onDirectionFailure.
 */
public class GoogleDirection {
    public static Request withServerKey(String apiKey) {
        return new Request(apiKey);
    }

    /** One directions request. */
    public static class Request {
        private final String apiKey;
        private final List<String> avoid = new ArrayList<>();
        private LatLng origin;
        private LatLng destination;
        private String transportMode;
        private boolean alternativeRoute;

        Request(String apiKey) {
            this.apiKey = apiKey;
        }

        public Request from(LatLng origin) {
            this.origin = origin;
            return this;
        }

        public Request to(LatLng destination) {
            this.destination = destination;
            return this;
        }

        public Request avoid(String what) {
            avoid.add(what);
            return this;
        }

        public Request transportMode(String mode) {
            this.transportMode = mode;
            return this;
        }

        public Request alternativeRoute(boolean alternative) {
            this.alternativeRoute = alternative;
            return this;
        }

        public void execute(DirectionCallback callback) {
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() ->
                        callback.onDirectionFailure(new Throwable("Directions service not reachable")));
            }
        }
    }
}
