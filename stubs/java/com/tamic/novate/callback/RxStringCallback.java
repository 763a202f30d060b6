// Stand-in for Novate (com.tamic.novate), not served: only the members the app calls.
package com.tamic.novate.callback;

import com.tamic.novate.Throwable;

/**
 * Receives a Novate text request on the main thread: onStart, then onNext with the body and
 * onCompleted, or onError (onCancel when the call was cancelled). The tag is the request url.
 */
public abstract class RxStringCallback {

    public void onStart(Object tag) {
    }

    public abstract void onNext(Object tag, String response);

    public abstract void onError(Object tag, Throwable e);

    public abstract void onCancel(Object tag, Throwable e);

    public void onCompleted(Object tag) {
    }
}
