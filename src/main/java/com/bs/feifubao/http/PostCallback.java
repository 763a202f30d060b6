/*
 * Callback with a required BaseVO success handler and an optional no-op failure handler.
 */
package com.bs.feifubao.http;

import com.bs.feifubao.model.BaseVO;

public abstract class PostCallback {
    public abstract void onSuccess(BaseVO baseVO);

    public void onFailed(BaseVO baseVO, Throwable throwable) {
    }

}
