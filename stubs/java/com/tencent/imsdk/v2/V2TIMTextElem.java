// Stand-in for the Tencent IM SDK (com.tencent.imsdk), not served in a fitting version: only the members the app calls. A local, in-process message store; no server.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** Text content, with the users it mentions (@). */
public class V2TIMTextElem extends V2TIMElem {
    private final String text;
    private final List<String> atUserList;

    V2TIMTextElem(String text, List<String> atUserList) {
        this.text = text;
        this.atUserList = atUserList == null ? new ArrayList<>() : new ArrayList<>(atUserList);
    }

    public String getText() {
        return text;
    }
}
