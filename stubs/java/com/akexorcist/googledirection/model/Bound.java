// Stand-in for Android-GoogleDirectionLibrary (com.akexorcist.googledirection), not served: only the members the app calls. The Directions web service is not reachable.
package com.akexorcist.googledirection.model;

/** The box a route fits in. */
public class Bound {
    private Coordination southwest;
    private Coordination northeast;

    public Coordination getSouthwestCoordination() {
        return southwest;
    }

    public Coordination getNortheastCoordination() {
        return northeast;
    }
}
