/*
 * Serializable city choice holding a name, a code and a third string field.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class CityOption implements Serializable {
    public String title; // 城市名
    public String id;  // 城市编码
    public String _FDCTM_;
}
