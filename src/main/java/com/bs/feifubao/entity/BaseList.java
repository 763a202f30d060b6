/*
 * Generic paged list holder; page and count are strings.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class BaseList<T> implements Serializable {
    public List<T> list;
    public String page;
    public String count;
}
