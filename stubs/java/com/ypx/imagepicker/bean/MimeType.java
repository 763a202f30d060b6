// Stand-in for YImagePicker (com.ypx.imagepicker), not served: only the members the app calls.
package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Set;

/** The kinds of media that can be picked. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp"),
    HEIC("image/heic"),
    MP4("video/mp4"),
    MPEG("video/mpeg"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    WEBM("video/webm"),
    MKV("video/x-matroska"),
    AVI("video/avi");

    final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public String getMimeType() {
        return mimeType;
    }
}
