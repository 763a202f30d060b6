/*
 * Lists category names in a side column and marks the row at selectPos as selected. The first row
 * starts selected, and setSelectPos moves the mark by redrawing every row.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.bs.feifubao.model.CategorySubClass;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MallLeftCategoryAdapter extends BaseQuickAdapter<CategorySubClass, BaseViewHolder> {
    private int selectPos;
    public MallLeftCategoryAdapter() {
        super(R.layout.item_left_category);
        this.selectPos = 0;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategorySubClass csc) {

        View vLeftTip = holder.getView(R.id.v_left_tip);
        LinearLayout llItemView = holder.getView(R.id.ll_item_view);

        TextView tvCategory = holder.getView(R.id.tv_category);
        if (!TextUtils.isEmpty(csc.category_name)) {
            tvCategory.setText(csc.category_name);
        } else {
            // An empty name clears the text so a recycled row shows nothing from its earlier
            // category.
            tvCategory.setText("");
        }
        // Compares the holder's adapter position with selectPos, and gives the tip view and the
        // row container the same selected state.
        boolean select = holder.getAdapterPosition() == selectPos;
        vLeftTip.setSelected(select);
        llItemView.setSelected(select);


    }

    public int getSelectPos() {
        return selectPos;
    }
}
