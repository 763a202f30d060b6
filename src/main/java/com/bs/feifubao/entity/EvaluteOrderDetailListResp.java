/*
 * Response that carries a single EvaluteOrderDetail in its public data field.
 */
package com.bs.feifubao.entity;

public class EvaluteOrderDetailListResp extends BaseResp {
    public EvaluteOrderDetail data;
}
