/*
 * Shows string labels and marks one as selected. selectPos starts at 0, so the first label is
 * selected until setSelectPos is called.
 */
package com.bs.feifubao.adapter;

import android.widget.TextView;

import com.bs.feifubao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectPos = 0;

    public LabelAdapter() {
        super(R.layout.item_label, new ArrayList<>());
    }

    /**
     * Rebinds every row so that both the old and the new selection redraw.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String model) {
        TextView tvView = helper.getView(R.id.tv_title);
        tvView.setText(model);
        // A selectPos that matches no row leaves all labels unselected.
        tvView.setSelected(helper.getAdapterPosition() == selectPos);
    }

    public int getSelectPos() {
        return selectPos;
    }
}
