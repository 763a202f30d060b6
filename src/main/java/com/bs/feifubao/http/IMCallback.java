/*
 * Abstract result callback: subclasses must implement onSuccess; default onError has no effect.
 */
package com.bs.feifubao.http;

import android.text.TextUtils;

public abstract class IMCallback {

    /**
     * 用于处理返回成功
     */
    public abstract void onSuccess();

    /**
     * 用于处理返回失败
     */
    public void onError(int code, String error) {
        TextUtils.isEmpty(error);
    }

}
