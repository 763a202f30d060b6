/*
 * Holds one operation's int id and name, plus colour Strings for background, border and text.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class Operate implements Serializable {

  public int op_id;    // 操作id
  public String bgcolor; // 背景色
  public String frcolornew; // 边框色
  public String name;  // 名称
  public String txcolor;
  public String txcolornew;//文字颜色

}
