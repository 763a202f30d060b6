/*
 * Adds two settable strings, date and uid, to BaseVO and stores them exactly as given, with no
 * parsing or checks.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;

public class HomeCouponVo extends BaseVO {
    private String date;
    private String uid;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
