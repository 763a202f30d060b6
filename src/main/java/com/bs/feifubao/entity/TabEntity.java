/*
 * Holds a tab's title and subtitle, both passed to the constructor and left as public fields.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class TabEntity implements Serializable {

    public String title;
    public String subTitle;

    public TabEntity(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }
}
