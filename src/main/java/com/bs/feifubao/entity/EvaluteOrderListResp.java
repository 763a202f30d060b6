/*
 * Response that carries a single EvaluteOrder in its public data field.
 */
package com.bs.feifubao.entity;

public class EvaluteOrderListResp extends BaseResp {
    public EvaluteOrder data;
}
