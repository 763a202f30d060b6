/*
 * Pairs a path with a video flag, fixed at construction since there are no setters.
 */
package com.bs.feifubao.model;

public class ImageItem {
    private String path;
    private boolean video;

    public ImageItem(String path, boolean video) {
        this.path = path;
        this.video = video;
    }

    public String getPath() {
        return path;
    }

    public boolean isVideo() {
        return video;
    }
}
