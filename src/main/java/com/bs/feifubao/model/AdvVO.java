/*
 * Response whose data is a single AdvBanner.
 */
package com.bs.feifubao.model;

public class AdvVO extends BaseVO {
    public AdvBanner data;
}
