// Stand-in for the Tencent IM SDK (com.tencent.imsdk), not served in a fitting version: only the members the app calls. A local, in-process message store; no server.
package com.tencent.imsdk.v2;

/**
 * Offline push settings. The token and the foreground/background state are kept here; with no
 * server, nothing is pushed.
 */
public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;
    private boolean background;
    private int unreadCount;

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (config == null || config.getToken() == null || config.getToken().isEmpty()) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "offline push token is empty");
            return;
        }
        this.config = config;
        V2TIMManager.postSuccess(callback);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        this.background = true;
        this.unreadCount = unreadCount;
        V2TIMManager.postSuccess(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        this.background = false;
        V2TIMManager.postSuccess(callback);
    }
}
