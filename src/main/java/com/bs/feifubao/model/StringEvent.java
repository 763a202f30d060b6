/*
 * A type and value pair of strings, set once in the constructor and read back through getters.
 */
package com.bs.feifubao.model;

public class StringEvent {
    private String type;
    private String value;

    public StringEvent(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
