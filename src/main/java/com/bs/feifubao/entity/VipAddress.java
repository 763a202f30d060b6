/*
 * Serializable place record with an id, title, address, image list and coordinates.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class VipAddress implements Serializable {
    public String id;
    public String title;
    public String address;
    public ArrayList<String> images;
    /**
     * Both coordinates are Strings, so parse them before numeric use.
     */
    public String lng; // 经度
    public String lat; // 纬度
}
