/*
 * Maps item types 0 to 3 to the same goods layout through BaseMultiItemQuickAdapter. convert reads
 * the row's view type and discards it, so each row shows the layout with nothing bound.
 */
package com.bs.feifubao.adapter;

import com.bs.feifubao.R;
import com.bs.feifubao.base.LayoutBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LayoutAdapter extends BaseMultiItemQuickAdapter<LayoutBean, BaseViewHolder> {

    public LayoutAdapter(List<LayoutBean> data) {
        super(data);

        addItemType(0, R.layout.item_mall_top_line_goods);
        addItemType(1, R.layout.item_mall_top_line_goods);
        addItemType(2, R.layout.item_mall_top_line_goods);
        addItemType(3, R.layout.item_mall_top_line_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, LayoutBean item) {
        holder.getItemViewType();
    }

}
