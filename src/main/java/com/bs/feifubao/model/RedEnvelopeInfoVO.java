/*
 * Response wrapper whose data field holds one RedEnvelopeInfo, null when absent.
 */
package com.bs.feifubao.model;

public class RedEnvelopeInfoVO extends BaseVO {

    public RedEnvelopeInfo data;

}
