/*
 * Menu entry pairing an int icon with a title, both set by the constructor.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class MineMenu implements Serializable {
  public int icon;
  public String title;

  public MineMenu(int icon, String title) {
    this.icon = icon;
    this.title = title;
  }
}
