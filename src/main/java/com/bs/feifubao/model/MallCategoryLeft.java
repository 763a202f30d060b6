/*
 * Serializable model with a public title and a public selection flag, both read and written
 * directly.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class MallCategoryLeft implements Serializable {
    public String title;
    public boolean isSelect;
}
