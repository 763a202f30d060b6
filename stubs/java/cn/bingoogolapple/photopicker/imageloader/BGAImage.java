// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker), not served in a fitting version:
// only the members the app calls. Images are loaded by the served Glide.
package cn.bingoogolapple.photopicker.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BGAImage {

    /** Loads the image at path (a file path or url) into imageView at size x size px, placeholder first. */
    public static void display(ImageView imageView, int loadingResId, String path, int size) {
        Glide.with(imageView)
                .load(path)
                .placeholder(loadingResId)
                .error(loadingResId)
                .override(size, size)
                .into(imageView);
    }
}
