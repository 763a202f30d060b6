/*
 * Wraps a MessageCount whose notice_counts is kept as a String, not a number.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class MessageCountResp extends BaseResp {

  public MessageCount data;

  public static class MessageCount implements Serializable {
    public String notice_counts;
  }
}
