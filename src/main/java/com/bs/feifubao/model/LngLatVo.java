/*
 * Holds a picked location's coordinates and address parts as strings, and builds a display address
 * from them. It can fill country, province, city and area either from geocoding results or from a
 * place's address components. Both fillers write only fields that are still empty. So whichever
 * source is applied first keeps its values, and calling the other afterwards only fills the gaps.
 */
package com.bs.feifubao.model;

import android.text.TextUtils;

import com.bs.feifubao.utils.LocationUtils;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;

public class LngLatVo extends BaseVO {
    public String id;
    public String addressname;
    public String adresslines;
    public String area;
    public String cityname;
    public String country;
    public String lat;
    public String lng;
    public String province;

    /**
     * Returns the part followed by one space, or "" when it is null or empty, so parts can be
     * joined without separator logic; "Cebu" becomes "Cebu ".
     */
    public String getString(String region) {
        if (!TextUtils.isEmpty(region))
            region = region + " ";
        else {
            region = "";
        }
        return region;

    }

    /**
     * Joins province, city and area with single spaces and trims the trailing one, so "A", "B" and
     * an empty area give "A B". Only when all three are empty does it fall back to addressname.
     */
    public String getCustomAddress() {
        String customAddress = (getString(province)
                + getString(cityname) + getString(area)).trim();
        if (!TextUtils.isEmpty(customAddress))
            return customAddress;
        return addressname;
    }

    /**
     * Scans the geocoding results in order, and each empty field takes the first value a result
     * supplies; set fields are never overwritten here. Returns at once for null data, a null
     * result list or an empty one.
     */
    public void setCountryCity(LocationModel data) {
        if (null == data || null == data.getResults() || data.getResults().size() <= 0)
            return;


        int size = data.getResults().size();
        for (int i = 0; i < size; i++) {

            LocationModel.ResultsBean resultsBean = data.getResults().get(i);
            if (null == resultsBean)
                continue;

            // Each result's address components are parsed separately, so a later result can supply
            // a part that an earlier one lacked.
            LocationInfoModel obj = LocationUtils.getLocationInfo(resultsBean.getAddress_components());

            if (TextUtils.isEmpty(country)) {
                setCountry(obj.getCountry());
            }

            if (TextUtils.isEmpty(province)) {
                setProvince(obj.getProvince());
            }

            if (TextUtils.isEmpty(cityname)) {
                setCityname(obj.getCity());
            }
            if (TextUtils.isEmpty(area)) {
                setArea(obj.getArea());
            }

            // Stops as soon as all four parts are filled, since later results could not change
            // them anyway.
            if (!TextUtils.isEmpty(country) && !TextUtils.isEmpty(province) && !TextUtils.isEmpty(cityname) && !TextUtils.isEmpty(area)) {
                return;
            }

            // Caps the scan: after handling index 101 it returns, so at most 102 results are read.
            if (i > 100) {
                return;
            }

        }
    }

    /**
     * Fills country, province, city and area from a place picked in the search, from its address
     * components by their types, as LocationUtils.getLocationInfo reads geocoding results; a field
     * already set stays. A place without components leaves the object unchanged.
     */
    public void setCountryCity(Place place) {
        if (null == place || null == place.getAddressComponents())
            return;
        for (AddressComponent component : place.getAddressComponents().asList()) {
            // The types list is matched by substring on its string form, for example
            // "[sublocality_level_1, sublocality, political]".
            String types = component.getTypes().toString();
            if (types.contains("country")) {
                if (TextUtils.isEmpty(country)) setCountry(component.getName());
            } else if (types.contains("locality") && !types.contains("sublocality")) {
                if (TextUtils.isEmpty(cityname)) setCityname(component.getName());
            } else if (types.contains("administrative_area_level_1")) {
                if (TextUtils.isEmpty(province)) setProvince(component.getName());
            } else if (types.contains("sublocality")) {
                if (TextUtils.isEmpty(area)) setArea(component.getName());
            }
        }
    }

    public String getAddressname() {
        return addressname;
    }

    public String getAdresslines() {
        return adresslines;
    }

    public String getArea() {
        return area;
    }

    public String getCityname() {
        return cityname;
    }

    public String getCountry() {
        return country;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getProvince() {
        return province;
    }

    public void setAddressname(String addressname) {
        this.addressname = addressname;
    }

    public void setAdresslines(String adresslines) {
        this.adresslines = adresslines;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setProvince(String province) {
        this.province = province;
    }

}
