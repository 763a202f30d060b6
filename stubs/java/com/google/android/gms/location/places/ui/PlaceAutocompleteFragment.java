// Stand-in for the Google Places SDK (com.google.android.gms.location.places, com.google.android.libraries.places), not served: only the members the app calls. The Places service is not available.
package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The autocomplete search box fragment; without the Places service it shows an empty box. */
public class PlaceAutocompleteFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
