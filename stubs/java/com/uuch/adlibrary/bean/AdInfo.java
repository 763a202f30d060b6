// Stand-in for the ad dialog library (com.uuch.adlibrary), not served: only the members the app uses.
package com.uuch.adlibrary.bean;

/** One ad of the ad dialog: the address of its image. */
public class AdInfo {
    private final String imageUrl;

    public AdInfo(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
