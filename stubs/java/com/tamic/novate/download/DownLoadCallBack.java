// Stand-in for Novate (com.tamic.novate), not served: only the members the app calls.
package com.tamic.novate.download;

import com.tamic.novate.Throwable;

/**
 * Receives a {@code Novate.download} on the main thread: onStart, onProgress while bytes
 * arrive, then onSucess and onCompleted, or onError (onCancel when the call was cancelled).
 */
public abstract class DownLoadCallBack {

    public void onStart(String key) {
    }

    public void onCancel() {
    }

    public void onCompleted() {
    }

    /** percent of the whole (-1 when the size is unknown), bytes per second so far, total size. */
    public void onProgress(String key, int percent, long speed, long total) {
    }

    public abstract void onError(Throwable e);

    /** The file is {@code new File(path, name)}; fileSize is its length in bytes. */
    public abstract void onSucess(String key, String path, String name, long fileSize);
}
