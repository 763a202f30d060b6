/*
 * Adds one String data value to BaseVO, readable through getData only.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;

public class OfflineStateVO extends BaseVO {
    private String data;

    public String getData() {
        return data;
    }
}
