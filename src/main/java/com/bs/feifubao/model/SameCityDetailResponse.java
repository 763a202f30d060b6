/*
 * Response wrapper holding one SameCityItem in a private data field with a getter and setter.
 */
package com.bs.feifubao.model;

public class SameCityDetailResponse extends BaseVO {

    private SameCityItem data;

    public SameCityItem getData() {
        return data;
    }

    public void setData(SameCityItem data) {
        this.data = data;
    }
}
