// Stand-in for the Tencent IM SDK (com.tencent.imsdk), not served in a fitting version: only the members the app calls. A local, in-process message store; no server.
package com.tencent.imsdk.v2;

import android.net.Uri;

import java.io.File;

/**
 * A video with its snapshot. The stand-in keeps both files where they are, so their URLs are the
 * files' URIs.
 */
public class V2TIMVideoElem extends V2TIMElem {
    private final String videoPath;
    private final String videoType;
    private final int duration;
    private final String snapshotPath;

    V2TIMVideoElem(String videoPath, String videoType, int duration, String snapshotPath) {
        this.videoPath = videoPath;
        this.videoType = videoType;
        this.duration = duration;
        this.snapshotPath = snapshotPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public int getDuration() {
        return duration;
    }

    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        postUrl(videoPath, "video", callback);
    }

    public void getSnapshotUrl(V2TIMValueCallback<String> callback) {
        postUrl(snapshotPath, "snapshot", callback);
    }

    private static void postUrl(String path, String what, V2TIMValueCallback<String> callback) {
        if (path == null || path.isEmpty()) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "the message has no " + what + " file");
        } else {
            V2TIMManager.postValue(callback, Uri.fromFile(new File(path)).toString());
        }
    }
}
