// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker), not served in a fitting version:
// only the members the app calls.
package cn.bingoogolapple.photopicker.model;

/** One tile of a {@code BGANinePhotoLayout}: an image path or url, or a video's cover. */
public class ImageItem {
    private final String path;
    private final boolean video;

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
