// Stand-in for the Google Places SDK (com.google.android.gms.location.places, com.google.android.libraries.places), not served: only the members the app calls. The Places service is not available.
package com.google.android.libraries.places.api;

import android.content.Context;

/** Start-up of the Places SDK with the API key. */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
