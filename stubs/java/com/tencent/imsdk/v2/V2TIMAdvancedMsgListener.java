// Stand-in for the Tencent IM SDK (com.tencent.imsdk), not served in a fitting version: only the members the app calls. A local, in-process message store; no server.
package com.tencent.imsdk.v2;

/** Told about new and revoked messages. */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }
}
