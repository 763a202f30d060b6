/*
 * An id and text entry with a selected flag; the fields are public, so the setter is not the only
 * way to change them.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class SimpleListModel implements Serializable {
    public String id;
    public String text;
    public boolean selected;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
