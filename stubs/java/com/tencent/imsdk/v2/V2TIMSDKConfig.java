// Stand-in for the Tencent IM SDK (com.tencent.imsdk), not served in a fitting version: only the members the app calls. A local, in-process message store; no server.
package com.tencent.imsdk.v2;

/** Options for initSDK. */
public class V2TIMSDKConfig {
    private int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public int getLogLevel() {
        return logLevel;
    }
}
