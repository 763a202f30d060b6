/*
 * Holds the app's custom permission name as a string constant.
 */
package com.bs.feifubao;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.bs.feifubao.permission.JPUSH_MESSAGE";
  }
}
