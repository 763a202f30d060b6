// Stand-in for the Meiqia customer-chat SDK (com.meiqia), not served: only the members the app calls. No chat service.
package com.meiqia.meiqiasdk.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/** The image loading the chat screens use, supplied by the app. */
public abstract class MQImageLoader {
    public abstract void displayImage(Activity activity, ImageView imageView, String path, int defaultDrawable, int errorDrawable,
                                      int width, int height, MQDisplayImageListener displayImageListener);

    public abstract void downloadImage(Context context, String path, MQDownloadImageListener downloadImageListener);

    /** A local file path as a file: URI; any other path as it is. */
    protected String getPath(String path) {
        if (path != null && path.startsWith("/")) {
            return "file://" + path;
        }
        return path;
    }

    public interface MQDisplayImageListener {
        void onSuccess(View view, String path);
    }

    public interface MQDownloadImageListener {
        void onSuccess(String path, Bitmap bitmap);

        void onFailed(String path);
    }
}
