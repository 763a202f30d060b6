/*
 * Renders tabs as title and subtitle pairs and highlights one tab through the selected state of
 * both text views. setSelectPos stores the chosen index and rebinds every row, so the previously
 * selected tab loses its highlight.
 */
package com.bs.feifubao.adapter;

import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TabEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HomeTabAdapter extends BaseQuickAdapter<TabEntity, BaseViewHolder> {

    private int selectPos = 0;

    public HomeTabAdapter() {
        super(R.layout.item_home_tab, new ArrayList<>());
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TabEntity item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSubTitle = helper.getView(R.id.tv_sub_title);

        tvTitle.setText(item.title);
        tvSubTitle.setText(item.subTitle);

        // Compares the holder's current adapter position with selectPos; every non-matching row is
        // explicitly set unselected, so recycled rows stay correct.
        tvTitle.setSelected(helper.getAdapterPosition() == selectPos);
        tvSubTitle.setSelected(helper.getAdapterPosition() == selectPos);
    }

    public int getSelectPos() {
        return selectPos;
    }
}
