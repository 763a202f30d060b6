/*
 * Keeps one selected category among a list of category tabs. setSelectIndex flags only the item at
 * the given index and redraws, and convert copies that flag onto the TextView's selected state.
 * setSelectCategoryId finds the index for a category id, selects it through setSelectIndex and
 * returns the resulting index.
 */
package com.bs.feifubao.adapter;

import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutShopInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TakeoutShopOrderCategoryAdapter extends BaseQuickAdapter<TakeoutShopInfo.Category, BaseViewHolder> {

    private int selectIndex = 0;

    private String selectCategoryId = "";

    public TakeoutShopOrderCategoryAdapter() {
        super(R.layout.item_takeout_order_category, new ArrayList<>());
    }

    /**
     * An index outside the data leaves every category unselected, but the index is still stored
     * and returned by getSelectIndex.
     */
    public synchronized void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        List<TakeoutShopInfo.Category> data = getData();
        for (int i = 0; i < data.size(); i++) {
            TakeoutShopInfo.Category category = data.get(i);
            if (selectIndex < getData().size() && selectIndex == i) {
                category.isSelected = true;
            } else {
                category.isSelected = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only the first item whose id matches is selected. If nothing matches, the id is still stored
     * but the index and flags keep their earlier values, so the old index is returned. The nested
     * setSelectIndex call re-enters the same adapter lock.
     */
    public synchronized int setSelectCategoryId(String selectCategoryId) {
        this.selectCategoryId = selectCategoryId;
        List<TakeoutShopInfo.Category> data = getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            if (data.get(i).id.equals(selectCategoryId)) {
                setSelectIndex(i);
                break;
            }
        }
        return this.selectIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeoutShopInfo.Category item) {
        TextView name = helper.getView(R.id.tv_category);
        name.setText(item.title);
        name.setSelected(item.isSelected);
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public String getSelectCategoryId() {
        return selectCategoryId;
    }
}
