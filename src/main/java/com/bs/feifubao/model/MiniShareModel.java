/*
 * Holds the title, description, thumbnail, path and user name for a share. It has getters only, so
 * its private fields are filled only through reflection, such as deserialization.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class MiniShareModel implements Serializable {
    private String description;
    private String path;
    private String thumb;
    private String title;
    private String userName;

    public String getDescription() {
        return description;
    }

    public String getPath() {
        return path;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }
}
