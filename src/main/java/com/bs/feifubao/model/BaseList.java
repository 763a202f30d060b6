/*
 * Generic paged list: page counters and totals as ints, with the page's items in data.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class BaseList<T> implements Serializable {
    public int current_page;
    public int last_page;
    public int total;
    public int per_page;
    public int page;
    public int count;
    public List<T> data;
}
