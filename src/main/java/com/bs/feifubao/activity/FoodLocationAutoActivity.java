/*
 * Opens a full-screen Google Places autocomplete search as soon as the view is initialised, with
 * predictions limited to addresses in the country code "ph". When the search screen returns, it
 * writes the picked place's name, coordinates and address to the log. baseSetContentView inflates
 * the layout and looks up the place autocomplete fragment before initView launches the search, and
 * onActivityResult matches the request code to pick up the result. The network callbacks and the
 * listener and data hooks from BaseActivity have empty bodies.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.util.Log;

import com.bs.feifubao.R;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;

/**
 * 智能搜索
 */
public class FoodLocationAutoActivity extends BaseActivity {
    /**
     * Passed to startActivityForResult and checked again in onActivityResult, so a result from any
     * other launched activity is ignored.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    PlaceAutocompleteFragment autocompleteFragment;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.food_autolocation_layout);
        autocompleteFragment = (PlaceAutocompleteFragment) getFragmentManager()
                .findFragmentById(R.id.place_autocomplete_fragment);
        showView();
    }

    @Override
    public void initView() {

        try {
            // TYPE_FILTER_ADDRESS keeps only predictions that are full addresses, and setCountry
            // takes a two-letter country code that restricts them to one country.
            AutocompleteFilter filter = new AutocompleteFilter.Builder()
                    .setTypeFilter(AutocompleteFilter.TYPE_FILTER_ADDRESS)
                    .setCountry("ph")
                    .build();
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                    .setFilter(filter)
                    .build(mActivity);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (GooglePlayServicesRepairableException e) {

        } catch (GooglePlayServicesNotAvailableException e) {

        }
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            // A cancelled search comes back with neither RESULT_OK nor RESULT_ERROR and falls
            // through with nothing logged.
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(this, data);
                Log.i("wwl", "Place: " + place.getName());
                Log.i("wwl", "latlng: " + place.getLatLng().latitude + "****" + place.getLatLng().longitude);
                Log.i("wwl", "Place: " + place.getAddress());
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Status status = PlaceAutocomplete.getStatus(this, data);
                Log.i("wwl", status.getStatusMessage());
            }
        }
    }

    @Override
    public void noNet() {
    }

    @Override
    public void hasData(BaseVO baseVO) {
    }

    @Override
    public void noData(BaseVO baseVO) {
    }
}
