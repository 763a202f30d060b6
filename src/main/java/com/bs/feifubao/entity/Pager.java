/*
 * Plain serializable holder of paging counters; each int stays zero until assigned.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class Pager implements Serializable {
    // 当前页
    public int current_page;
    // 最后一页
    public int last_page;
    // 每页数量
    public int per_page;
    // 总数
    public int total;
}
