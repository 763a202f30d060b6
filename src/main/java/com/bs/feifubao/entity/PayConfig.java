/*
 * Serializable holder describing one payment option: name, subtitle, icon, payment type and hash,
 * and rebate and fee tip texts. Every field is a String, including is_recommend and rebate_money,
 * so callers must parse them before any numeric or boolean use.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class PayConfig implements Serializable{

    public String is_recommend;
    public String name;
    public String sub_name;
    public String icon;
    public String payment_type;
    public String payment_hash;
    public String rebate_tips;
    public String transaction_fee_tips;
    public String rebate_money_tips;
    public String rebate_money;
    public String rebate_unit;
    public String rebate_select_tips;
}
