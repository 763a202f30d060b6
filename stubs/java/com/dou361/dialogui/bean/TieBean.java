// Stand-in for DialogUI (com.dou361.dialogui), not served: only the members the app calls.
package com.dou361.dialogui.bean;

/** One row of a sheet: the text shown and an id the caller reads back. */
public class TieBean {
    private final String title;
    private final int id;

    public TieBean(String title) {
        this(title, 0);
    }

    public TieBean(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
