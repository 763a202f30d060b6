/*
 * Upload listener whose success hands over a parsed UploadResp; only onSuccess and onError must be
 * implemented, and the rest are no-ops.
 */
package com.bs.feifubao.http;

import com.bs.feifubao.entity.UploadResp;

public abstract class UploadCallback {
    public void onStart() {

    }

    public abstract void onSuccess(UploadResp uploadResp);

    public void onEmpty() {

    }

    public abstract void onError(String msg);

    public void onCompleted() {

    }

    public void onCancel(String msg) {

    }

}
