/*
 * Holds an address search result: a type string and a list of features, each with a center, place
 * name, id, text and place types.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MapBoxAddressList implements Serializable {

    public String type;
    public List<Feature> features;

    public static class Feature implements Serializable {
        /**
         * Coordinates arrive as strings and must be parsed before use.
         */
        public List<String> center;
        public String place_name;
        public String id;
        public String text;
        public List<String> place_type;
    }
}
