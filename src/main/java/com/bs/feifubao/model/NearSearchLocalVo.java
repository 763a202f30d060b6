/*
 * Holds a place search reply: a status string and a list of ResultsBean places. Each place has a
 * name, an address, a vicinity and a GeometryBean whose LocationBean gives latitude and longitude
 * as doubles. Unlike most models in this package it has setters, so callers can build or edit
 * results. A position is read as result.getGeometry().getLocation().getLat(), and the geometry and
 * the location can each be null.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class NearSearchLocalVo implements Serializable {
    private List<ResultsBean> results;
    private String status;

    public List<ResultsBean> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public static class ResultsBean implements Serializable {
        private String formatted_address;
        private GeometryBean geometry;
        private String id;
        private String name;
        private String vicinity;

        public String getFormatted_address() {
            return formatted_address;
        }

        public void setFormatted_address(String formatted_address) {
            this.formatted_address = formatted_address;
        }

        public GeometryBean getGeometry() {
            return geometry;
        }

        public void setGeometry(GeometryBean geometry) {
            this.geometry = geometry;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVicinity() {
            return vicinity;
        }

        public void setVicinity(String vicinity) {
            this.vicinity = vicinity;
        }

        /**
         * Wraps the location one level deeper. getGeometry() returns null when the key is absent,
         * so guard against null before calling getLocation().
         */
        public static class GeometryBean implements Serializable {
            private LocationBean location;

            public LocationBean getLocation() {
                return location;
            }

            public void setLocation(LocationBean location) {
                this.location = location;
            }

            public static class LocationBean implements Serializable {
                /**
                 * Primitive doubles default to 0.0, so a missing coordinate reads as latitude 0.0
                 * and longitude 0.0, which looks the same as a real point at that spot.
                 */
                private double lat;
                private double lng;

                public double getLat() {
                    return lat;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public double getLng() {
                    return lng;
                }

                public void setLng(double lng) {
                    this.lng = lng;
                }
            }
        }
    }
}
