// Stand-in for the Tencent IM SDK (com.tencent.imsdk), not served in a fitting version: only the members the app calls. A local, in-process message store; no server.
package com.tencent.imsdk.v2;

import java.util.List;

/** Told about the connection, the login and the presence of users. */
public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }

    public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {
    }
}
