// Stand-in for YImagePicker (com.ypx.imagepicker), not served: only the members the app calls.
package com.ypx.imagepicker.bean;

import java.io.Serializable;

/** A picked image or video, by file path. */
public class ImageItem implements Serializable {
    private String path;
    private boolean video;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
