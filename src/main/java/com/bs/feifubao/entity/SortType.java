/*
 * Plain record of one sort option: id, title, _FDCTM_ and value strings.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class SortType implements Serializable {

    public String id;
    public String title;
    public String _FDCTM_;
    public String value;
}
