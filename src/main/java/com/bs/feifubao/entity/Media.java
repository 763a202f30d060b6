/*
 * Media entry holding either a LocalMedia from the picture library or a NetMedia with url and
 * cover, told apart by isLocal; isAdd defaults to false.
 */
package com.bs.feifubao.entity;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;

public class Media implements Serializable {
  public LocalMedia localMedia;
  public boolean isAdd = false;
  public boolean isLocal; // 本地还是网络的
  public NetMedia netMedia; // 当isLocal=false时才有，

  public static class NetMedia implements Serializable {
    public boolean isVideo;
    public String url;
    public String cover; // 视频时，抓取他的封面。
  }
}
