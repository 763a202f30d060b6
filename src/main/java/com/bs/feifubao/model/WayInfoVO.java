/*
 * Carries a list of WayInfo entries in data, on top of BaseVO.
 */
package com.bs.feifubao.model;

import java.util.ArrayList;

public class WayInfoVO extends BaseVO {

    public ArrayList<WayInfo> data;

}
