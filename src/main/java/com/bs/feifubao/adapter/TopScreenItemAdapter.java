/*
 * Renders the option chips of one filter category and handles taps on them. Preselection from
 * selectVal is applied during binding only until the first tap sets btn. After that, each chip's
 * look follows only the entity's selected flag, which a tap changes before the whole list is
 * redrawn.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.ConditionOptionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 外卖排序右上角Item的Adapter
 */
public class TopScreenItemAdapter extends BaseQuickAdapter<ConditionOptionEntity, BaseViewHolder> {

    /**
     * Comma-separated option values to mark as selected while binding; an empty value means none.
     */
    private String selectVal;
    /**
     * When true, each chip toggles on its own; when false, at most one chip stays selected.
     */
    private boolean multi = false;
    /**
     * Set by the first tap and never reset, so later rebinds stop reapplying selectVal and cannot
     * re-select a chip the user has cleared.
     */
    private boolean btn = false;

    public TopScreenItemAdapter() {
        super(R.layout.item_screen_top_item_pop);
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public void setSelectVal(String selectVal) {
        this.selectVal = selectVal;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ConditionOptionEntity category) {
        final TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(category.getName());

        // This is an exact match: an option is preselected when its value equals one of the
        // comma-separated entries of selectVal, e.g. "1,3" marks values "1" and "3". This step only sets the flag and never
        // clears it.
        if (!btn && !TextUtils.isEmpty(selectVal)) {
            if (Arrays.asList(selectVal.split(",")).contains(category.getVal())) {
                category.setSelected(true);
            }
        }
        // Selected chips get the orange-red background and text, and all others get the grey pair,
        // so a recycled view always has both set.
        if (category.getSelected()) {
            tvTitle.setBackgroundResource(R.drawable.bg_screen_item_top_r6_ff4725);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_FF4725));
        } else {
            tvTitle.setBackgroundResource(R.drawable.bg_screen_item_top_r6_f2f2f2);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
        }

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn = true;
                if (multi) {
                    category.setSelected(!category.getSelected());
                    notifyDataSetChanged();
                } else {
                    // In single choice every other option is cleared and the tapped one is
                    // toggled, so tapping the selected chip leaves none selected. For example,
                    // with B selected, tapping C leaves only C, and tapping C again leaves nothing
                    // selected.
                    int position = helper.getLayoutPosition();
                    for (int i = 0; i < getData().size(); i++) {
                        if (i == position) {
                            category.setSelected(!category.getSelected());
                        } else {
                            getData().get(i).setSelected(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }
}
