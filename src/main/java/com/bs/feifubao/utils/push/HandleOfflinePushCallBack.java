/*
 * Callback that reports whether an offline push was handled while logged in.
 */
package com.bs.feifubao.utils.push;

public interface HandleOfflinePushCallBack {
    void onHandleOfflinePush(boolean isLogin);
}
