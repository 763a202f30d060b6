/*
 * Response wrapper whose data field holds one DeliveryOrderDetailModel, read and written through
 * plain accessors.
 */
package com.bs.feifubao.model;

public class DeliveryOrderDetailResponse extends BaseVO{
    private DeliveryOrderDetailModel data;

    public DeliveryOrderDetailModel getData() {
        return data;
    }

    public void setData(DeliveryOrderDetailModel data) {
        this.data = data;
    }

}
