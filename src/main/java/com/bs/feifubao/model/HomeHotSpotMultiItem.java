/*
 * Lets a multi-type list adapter tell banner rows from list rows through getItemType.
 */
package com.bs.feifubao.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeHotSpotMultiItem implements MultiItemEntity {

    public String type;
    public AdvBanner advBanner;
    public HouseJNBean.DataBean.ListBean listBean;

    @Override
    public int getItemType() {
        // Null-safe: type "adv" gives 1, and any other value, null included, gives 0 and is drawn
        // as a list row.
        if ("adv".equals(type)) {
            return 1;
        } else {
            return 0;
        }
    }

}
