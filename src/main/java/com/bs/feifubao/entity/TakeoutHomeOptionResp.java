/*
 * Response wrapper whose data is the TakeoutHomeOption set for the home screen.
 */
package com.bs.feifubao.entity;

/**
 * 外卖首页选项数据
 */

public class TakeoutHomeOptionResp extends BaseResp {

    public TakeoutHomeOption data;
}
