/*
 * Holds one risk control setting, hide_balance_recharge, as a string behind get and set; the same
 * type is shared by MallOrder, MallPayInfo and PayInfo.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class PaymentRiskControl implements Serializable {
    private String hide_balance_recharge;

    public String getHide_balance_recharge() {
        return hide_balance_recharge;
    }

    public void setHide_balance_recharge(String hide_balance_recharge) {
        this.hide_balance_recharge = hide_balance_recharge;
    }
}
