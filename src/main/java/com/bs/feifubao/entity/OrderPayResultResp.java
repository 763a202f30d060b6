/*
 * Wraps a PayResult carrying the order id plus payment data, either an alipay_string or WXPayInfo
 * wxpay_params.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class OrderPayResultResp extends BaseResp {
  public PayResult data;

  public static class PayResult implements Serializable {
    public String alipay_string;
    public WXPayInfo wxpay_params;
    public String order_id;
  }

}
