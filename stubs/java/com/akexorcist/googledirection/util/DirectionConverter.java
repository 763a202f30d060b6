// Stand-in for Android-GoogleDirectionLibrary (com.akexorcist.googledirection), not served: only the members the app calls. The Directions web service is not reachable.
package com.akexorcist.googledirection.util;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

/** Turns route points into map shapes. */
public class DirectionConverter {
    /** A line through the points, widthDp wide (in dp) in the given colour. */
    public static PolylineOptions createPolyline(Context context, ArrayList<LatLng> points, int widthDp, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        return new PolylineOptions().addAll(points).width(widthDp * density).color(color);
    }
}
