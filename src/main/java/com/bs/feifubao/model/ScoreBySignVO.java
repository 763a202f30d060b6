/*
 * Response wrapper that adds one integral_url string to BaseVO.
 */
package com.bs.feifubao.model;

public class ScoreBySignVO extends BaseVO {


    public String integral_url;
}
