/*
 * Response wrapper whose data is the MallOrderModel.MallOrder returned for a submitted order.
 */
package com.bs.feifubao.entity;

import com.bs.feifubao.model.MallOrderModel;

public class SubmitMallOrderResp extends BaseResp {

    public MallOrderModel.MallOrder data;

}
