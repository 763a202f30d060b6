/*
 * Holds a nearby place search result: a status string and a list of locations. Each location has a
 * name, icon, id, vicinity and formatted address, plus a geometry whose location holds latitude
 * and longitude.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class NearbyLocationList implements Serializable {

    public List<Location> results;
    public String status;

    public static class Location implements Serializable {
        public GeometryBean geometry;
        public String icon;
        public String id;
        public String name;
        public String vicinity;
        public String formatted_address;

        public static class GeometryBean implements Serializable {
            public LocationBean location;

            public static class LocationBean implements Serializable {
                /**
                 * Doubles here, unlike the string coordinates in the other models, so no parsing
                 * is needed.
                 */
                public double lat;
                public double lng;
            }
        }
    }
}
