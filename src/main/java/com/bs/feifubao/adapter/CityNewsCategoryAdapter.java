/*
 * Category chips with at most one selected position, where -1 means none.
 */
package com.bs.feifubao.adapter;

import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CityNewsIndexResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CityNewsCategoryAdapter extends BaseQuickAdapter<CityNewsIndexResp.Category, BaseViewHolder> {

    private int selectPos = -1;

    public CityNewsCategoryAdapter(List<CityNewsIndexResp.Category> data) {
        super(R.layout.item_city_news_category, data);
    }

    /**
     * Stores the position and redraws every row, so both the old chip and the new chip update
     * their state.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityNewsIndexResp.Category item) {
        TextView tv_category = helper.getView(R.id.tv_category);
        tv_category.setText(item.name);
        // A chip is selected only when its adapter position equals the stored position.
        tv_category.setSelected(helper.getAdapterPosition() == selectPos);
    }
}
