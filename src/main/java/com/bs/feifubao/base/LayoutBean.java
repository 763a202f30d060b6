package com.bs.feifubao.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of LayoutAdapter; the item type picks the row layout.
 */
public class LayoutBean implements MultiItemEntity {
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
