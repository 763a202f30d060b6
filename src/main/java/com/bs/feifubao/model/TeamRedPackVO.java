/*
 * Wraps a TeamRedPackData in the public data field on top of BaseVO.
 */
package com.bs.feifubao.model;

public class TeamRedPackVO extends BaseVO {
    public TeamRedPackData data;
}
