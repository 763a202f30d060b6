/*
 * Lists category names with at most one row selected by index, 0 by default. setSelectIndex stores
 * the index and rebinds every row. Each row marks its TextView selected only when its adapter
 * position equals that index, so an index outside the list selects nothing.
 */
package com.bs.feifubao.adapter;

import android.widget.TextView;

import com.bs.feifubao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FoodOrderCategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectIndex = 0;

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public FoodOrderCategoryAdapter() {
        super(R.layout.item_food_order_category, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv_category);
        tv.setText(item);
        // The selection is shown through the view's selected state, not by changing its text.
        tv.setSelected(helper.getAdapterPosition() == selectIndex);
    }

    public int getSelectIndex() {
        return selectIndex;
    }
}
