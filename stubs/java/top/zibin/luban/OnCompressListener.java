// Stand-in for Luban (top.zibin.luban), not served in a fitting version: only the members the app calls.
package top.zibin.luban;

import java.io.File;

/** Told on the main thread, per image: onStart, then onSuccess with the result or onError. */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
