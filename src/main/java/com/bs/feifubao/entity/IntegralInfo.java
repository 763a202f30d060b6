package com.bs.feifubao.entity;

import java.io.Serializable;

/**
 * Flags are the strings "1" or "0", so compare them as text.
 */
public class IntegralInfo implements Serializable {
  public String is_integral;//1:换购 0：普通
  public String is_usable;//1:可用 0：不可用
  public String text;//系统积分适用门槛为1积分
}
