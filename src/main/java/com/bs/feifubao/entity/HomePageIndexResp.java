/*
 * Wraps a HomePageIndex payload in the data field of a BaseResp.
 */
package com.bs.feifubao.entity;

public class HomePageIndexResp extends BaseResp {
  public HomePageIndex data;
}
