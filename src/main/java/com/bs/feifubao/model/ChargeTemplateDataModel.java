/*
 * Holds a name, value and unit, all set in the constructor; with no setters, an instance keeps
 * those three values for its life.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class ChargeTemplateDataModel implements Serializable {
    private String name;
    private String value;
    private String unit;

    public ChargeTemplateDataModel(String name, String value, String unit) {
        this.name = name;
        this.value = value;
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}
