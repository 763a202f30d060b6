/*
 * Mutable location choice. lat and lng take the values of Constant.mLat and Constant.mLng at
 * construction, so later changes to those do not reach existing instances.
 */
package com.bs.feifubao.entity;

import com.bs.feifubao.app.Constant;

import java.io.Serializable;

public class MainLocationInfo implements Serializable {
  public String location;
  public String lat = Constant.mLat;
  public String lng = Constant.mLng;
  public String address;
  public String country;
  public String city;
  public boolean isUserDiv = false;
  public int selectedIsAddress = 0;
  public Long selectCityId;
}
