// Stand-in for VideoCompressor (com.vincent.videocompressor), not served: only the members the app
// calls. Video transcoding (an engine) is not rebuilt: the video is written to the destination
// unchanged, with the listener told as a compression would.
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Writes the video at srcPath to destPath on a background thread; the listener runs on the main thread. */
public final class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    private VideoCompress() {
    }

    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        copy(srcPath, destPath, listener);
    }

    public static void compressVideoMedium(String srcPath, String destPath, CompressListener listener) {
        copy(srcPath, destPath, listener);
    }

    private static void copy(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            File src = new File(srcPath);
            File dest = new File(destPath);
            try {
                File parent = dest.getParentFile();
                if (parent != null && !parent.isDirectory()) {
                    parent.mkdirs();
                }
                long total = src.length();
                long done = 0;
                int lastPercent = -1;
                try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int percent = total > 0 ? (int) (done * 100 / total) : 100;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            main.post(() -> listener.onProgress(percent));
                        }
                    }
                }
                main.post(listener::onSuccess);
            } catch (Exception e) {
                dest.delete();
                main.post(listener::onFail);
            }
        }, "video-compress").start();
    }
}
