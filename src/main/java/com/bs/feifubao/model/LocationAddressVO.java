/*
 * Response wrapper carrying one LocationAddress in data.
 */
package com.bs.feifubao.model;

public class LocationAddressVO extends BaseVO {

    public LocationAddress data;
}
