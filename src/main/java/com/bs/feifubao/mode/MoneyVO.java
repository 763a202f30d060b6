/*
 * Adds two String fields, money and status, to BaseVO, with getters only. money stays text, so
 * callers must parse it before any arithmetic.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;

public class MoneyVO extends BaseVO {
    private String money;
    private String status;

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }
}
