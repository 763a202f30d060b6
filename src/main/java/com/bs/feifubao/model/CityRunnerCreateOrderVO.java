/*
 * Order-creation response that carries the order id, a "0"/"1" paid flag and an out_trade_no, all
 * as strings.
 */
package com.bs.feifubao.model;

public class CityRunnerCreateOrderVO extends BaseVO {
    public CityRunnerCreateOrder data;

    public static class CityRunnerCreateOrder{
        public String order_id;//订单ID
        public String    is_pay;//是否支付（0否，1是）
        public String out_trade_no;
    }
}
