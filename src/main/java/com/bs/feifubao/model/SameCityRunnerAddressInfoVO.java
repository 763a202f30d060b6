/*
 * Response wrapper whose data field holds one SameCityRunnerAddressInfo, null when absent.
 */
package com.bs.feifubao.model;

public class SameCityRunnerAddressInfoVO extends BaseVO {

    public SameCityRunnerAddressInfo data;

}
