/*
 * A list item tagged "adv_tips" that carries one tips text through a plain getter and setter.
 */
package com.bs.feifubao.entity;

public class AddressAdvTipsMultiEntity extends AddressBaseMultiEntity{
    public String expressTips;

    public AddressAdvTipsMultiEntity() {
        set_item_type("adv_tips");
    }

    public String getExpressTips() {
        return expressTips;
    }

    public void setExpressTips(String expressTips) {
        this.expressTips = expressTips;
    }
}
