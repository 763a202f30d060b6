// Stand-in for Android-GoogleDirectionLibrary (com.akexorcist.googledirection), not served: only the members the app calls. The Directions web service is not reachable.
package com.akexorcist.googledirection.model;

import java.util.ArrayList;
import java.util.List;

/** One route: its legs and its bounding box. */
public class Route {
    private final List<Leg> legs = new ArrayList<>();
    private Bound bound;

    public List<Leg> getLegList() {
        return legs;
    }

    public Bound getBound() {
        return bound;
    }
}
