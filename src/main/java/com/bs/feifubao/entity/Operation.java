/*
 * Holds id, name and content Strings; OnRoadOrderResp.Order holds a list of these.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class Operation implements Serializable {
  public String id;
  public String name;
  public String content;
}
