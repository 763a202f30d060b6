// Stand-in for Novate (com.tamic.novate), not served: only the members the app calls.
package com.tamic.novate;

/** Receives the result of {@link Novate#upload} on the main thread. */
public abstract class BaseSubscriber<T> {

    public abstract void onNext(T t);

    public abstract void onError(Throwable e);
}
