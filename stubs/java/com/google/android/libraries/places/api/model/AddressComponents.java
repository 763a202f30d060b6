// Stand-in for the Google Places SDK (com.google.android.gms.location.places, com.google.android.libraries.places), not served: only the members the app calls. The Places service is not available.
package com.google.android.libraries.places.api.model;

import java.util.ArrayList;
import java.util.List;

/** The address parts of a place. */
public class AddressComponents {
    private final List<AddressComponent> components;

    public AddressComponents(List<AddressComponent> components) {
        this.components = new ArrayList<>(components);
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
