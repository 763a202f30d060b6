/*
 * Callback that hands a BaseVO message object to its implementer.
 */
package com.bs.feifubao.interfaces;

import com.bs.feifubao.model.BaseVO;

public interface RequestMessageCallback {
    void sendMessage(BaseVO msg);
}
