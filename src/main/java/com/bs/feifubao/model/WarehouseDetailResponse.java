/*
 * Wraps a WareHouseListModel in a private data field with a getter and setter, on top of BaseVO.
 */
package com.bs.feifubao.model;

public class WarehouseDetailResponse extends BaseVO {

    private WareHouseListModel data;

    public WareHouseListModel getData() {
        return data;
    }

    public void setData(WareHouseListModel data) {
        this.data = data;
    }
}
