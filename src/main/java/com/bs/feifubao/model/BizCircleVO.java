/*
 * Returns data as a list of CountryItem, on top of BaseVO's status fields.
 */
package com.bs.feifubao.model;

import java.util.List;

public class BizCircleVO extends BaseVO {
    private List<CountryItem> data;

    public List<CountryItem> getData() {
        return data;
    }
}
