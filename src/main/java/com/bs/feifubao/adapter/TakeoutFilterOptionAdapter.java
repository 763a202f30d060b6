/*
 * Shows filter options as selectable titles with their counts; the row at selectPos is marked
 * selected, and setSelectPos redraws every row.
 */
package com.bs.feifubao.adapter;

import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutCommentList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 选项适配器
 */
public class TakeoutFilterOptionAdapter extends BaseQuickAdapter<TakeoutCommentList.FilterOption, BaseViewHolder> {
    /**
     * -1 means no option is selected.
     */
    private int selectPos = -1;

    public TakeoutFilterOptionAdapter() {
        super(R.layout.item_takeout_filter_option, new ArrayList<>());
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TakeoutCommentList.FilterOption item) {
        TextView mTitle = holder.getView(R.id.tv_title);
        // A count of 0 or less is left off; a count of 12 is appended directly, giving the title
        // followed by "12".
        mTitle.setText(String.format("%s%s", item.title, item.num > 0 ? item.num : ""));
        mTitle.setSelected(holder.getBindingAdapterPosition() == selectPos);
    }

    public int getSelectPos() {
        return selectPos;
    }
}
