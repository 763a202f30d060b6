/*
 * Lists shop categories down the left side and marks one row as selected. The selection can be set
 * by index with setSelectPos, or by category id with setSelectCategoryId, which finds the matching
 * row and moves the index. Both refresh every row so the highlight follows.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CategorySubClassGoodsList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewMallLeftCategoryAdapter extends BaseQuickAdapter<CategorySubClassGoodsList, BaseViewHolder> {

    private int selectPos = 0;
    private String selectCategoryId = "";

    public NewMallLeftCategoryAdapter() {
        super(R.layout.item_left_category);
    }

    public void setSelectPos(int pos) {
        this.selectPos = pos;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectPos;
    }

    /**
     * Scans rows in order and selects the first whose id equals the given id. If none matches, the
     * stored id still changes, but the index stays as it was and is returned unchanged.
     */
    public synchronized int setSelectCategoryId(String id) {
        this.selectCategoryId = id;
        List<CategorySubClassGoodsList> data = getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if(data.get(i).id.equals(id)){
                setSelectPos(i);
                break;
            }
        }
        return selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategorySubClassGoodsList item) {
        View vLeftTip = helper.getView(R.id.v_left_tip);
        LinearLayout llItemView = helper.getView(R.id.ll_item_view);
        TextView tvCategory = helper.getView(R.id.tv_category);

        if (!TextUtils.isEmpty(item.category_name)) {
            tvCategory.setText(item.category_name);
        } else {
            tvCategory.setText("");
        }

        // The tip bar and the row both use their selected state to show the highlight.
        vLeftTip.setSelected(helper.getAdapterPosition()==selectPos);
        llItemView.setSelected(helper.getAdapterPosition()==selectPos);
    }

    public String getSelectCategoryId(){
        return selectCategoryId;
    }

}
