// Stand-in for the Tencent IM SDK (com.tencent.imsdk), not served in a fitting version: only the members the app calls. A local, in-process message store; no server.
package com.tencent.imsdk.v2;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * An image: the local file it was made from and, once sent, the stored image. The stand-in keeps
 * the file where it is, so the stored image's URL is that file's URI.
 */
public class V2TIMImageElem extends V2TIMElem {
    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
    }

    /** Called once the message is stored: the image becomes reachable through its file URI. */
    void onStored() {
        if (imageList.isEmpty() && path != null && !path.isEmpty()) {
            imageList.add(new V2TIMImage(Uri.fromFile(new File(path)).toString()));
        }
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    /** One stored image. */
    public static class V2TIMImage {
        private final String url;

        V2TIMImage(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
