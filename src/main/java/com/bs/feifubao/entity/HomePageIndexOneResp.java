/*
 * Wraps a HomePageIndexOne payload in the data field of a BaseResp.
 */
package com.bs.feifubao.entity;

public class HomePageIndexOneResp extends BaseResp {
  public HomePageIndexOne data;

}
