/*
 * Holds the home-page points-mall setting as an AdvBanner in data.
 */
package com.bs.feifubao.model;

/**
 * 首页积分商城配置
 */
public class IndexIntegralVO extends BaseVO {

    public AdvBanner data; //积分商城配置
}
