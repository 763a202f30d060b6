/*
 * Models a response holding a status string and a list of ResultsBean, each with address
 * components, a formatted address, a place id and a geometry. Coordinates sit three levels down,
 * read as getResults().get(i).getGeometry().getLocation().getLat() or getLng(); each link may be
 * null, and get(0) throws on an empty list.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class LocationModel implements Serializable {
    private List<ResultsBean> results;
    private String status;

    public List<ResultsBean> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public static class ResultsBean implements Serializable {
        private List<AddressComponentsBean> address_components;
        private String formatted_address;
        private GeometryBean geometry;
        private String place_id;

        public List<AddressComponentsBean> getAddress_components() {
            return address_components;
        }

        public String getFormatted_address() {
            return formatted_address;
        }

        public GeometryBean getGeometry() {
            return geometry;
        }

        public String getPlace_id() {
            return place_id;
        }

        public static class AddressComponentsBean implements Serializable {
            private String long_name;
            /**
             * types is a list of Strings per component; choosing a component by kind means
             * scanning for one whose types list contains a given string, with null checks on both
             * lists.
             */
            private List<String> types;

            public String getLong_name() {
                return long_name;
            }

            public List<String> getTypes() {
                return types;
            }
        }

        public static class GeometryBean implements Serializable {
            private LocationBean location;

            public LocationBean getLocation() {
                return location;
            }

            public static class LocationBean implements Serializable {
                /**
                 * lat and lng are doubles, so an unset location reads as 0.0, 0.0 rather than null
                 * and cannot be told apart from that real point.
                 */
                private double lat;
                private double lng;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }
            }
        }
    }
}
