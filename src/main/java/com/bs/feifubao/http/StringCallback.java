/*
 * Listener for raw-text replies: onSuccess and onError must be implemented, and the other hooks
 * default to doing nothing.
 */
package com.bs.feifubao.http;

public abstract class StringCallback {
    public void onStart() {
    }

    public abstract void onSuccess(String json);

    public void onEmpty() {
    }

    public abstract void onError(String msg);

    public void onCompleted() {
    }

    public void onCancel(String msg) {
    }
}
