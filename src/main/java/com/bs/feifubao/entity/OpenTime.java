/*
 * Top-level open-hours holder used by MallCarListResp.MallCartList; it is separate from
 * MallGoodsSearchResp.OpenTime.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class OpenTime implements Serializable {
    public String is_open;
    public String sc_end_time;
    public String sc_start_time;
}
