/*
 * Describes one picked media item by its path, a video flag, a duration and a MIME type, with
 * setters for the code that builds it.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class MediaFile implements Serializable {
    private String path;
    private boolean video;
    /**
     * duration is public and has no getter, so readers use the field itself; it is 0 until set.
     */
    public long duration;
    private String mimeType;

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

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
