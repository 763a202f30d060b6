// Stand-in for the Tencent IM SDK (com.tencent.imsdk), not served in a fitting version: only the members the app calls. A local, in-process message store; no server.
package com.tencent.imsdk.v2;

/** What an offline push of a message shows. */
public class V2TIMOfflinePushInfo {
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
