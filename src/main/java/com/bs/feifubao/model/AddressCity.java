/*
 * Pairs a name with its country, both text, with getters only and no setters.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class AddressCity implements Serializable {
    private String country;
    private String name;

    public String getCountry() {
        return country;
    }

    public String getName() {
        return name;
    }
}
