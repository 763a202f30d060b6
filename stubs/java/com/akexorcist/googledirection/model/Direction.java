// Stand-in for Android-GoogleDirectionLibrary (com.akexorcist.googledirection), not served: only the members the app calls. The Directions web service is not reachable.
package com.akexorcist.googledirection.model;

import java.util.ArrayList;
import java.util.List;

/** A directions answer: its status ("OK" when routes were found) and the routes. */
public class Direction {
    private String status;
    private final List<Route> routes = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public boolean isOK() {
        return "OK".equals(status);
    }

    public List<Route> getRouteList() {
        return routes;
    }
}
