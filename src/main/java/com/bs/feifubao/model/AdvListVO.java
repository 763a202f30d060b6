/*
 * Response whose data is an AdvBannerList wrapper rather than a bare list.
 */
package com.bs.feifubao.model;

public class AdvListVO extends BaseVO{
    public AdvBannerList data;
}
