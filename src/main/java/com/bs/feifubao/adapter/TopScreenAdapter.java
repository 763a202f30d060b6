/*
 * Binds each filter category of the takeout sort popup as a title plus a nested, flow-wrapped list
 * of its options. Every bind creates a fresh TopScreenItemAdapter and hands it the category's
 * comma-separated preselected values and its single or multi choice mode. The selection state
 * itself lives on the option entities, so it survives rebinding.
 */
package com.bs.feifubao.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutConditionEntity;
import com.bs.feifubao.view.FlowLayoutManager;
import com.bs.feifubao.view.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 外卖排序右上角Adapter
 */
public class TopScreenAdapter extends BaseQuickAdapter<TakeoutConditionEntity, BaseViewHolder> {
    public TopScreenAdapter() {
        super(R.layout.item_screen_top_pop);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeoutConditionEntity category) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        RecyclerView recyclerView = helper.getView(R.id.rv_val);
        tvTitle.setText(category.getName());
        TopScreenItemAdapter adapter = new TopScreenItemAdapter();
        // A category with a null or empty option list gets only its title, and its nested list is
        // not set up.
        if (category.getOptions() != null && category.getOptions().size() > 0) {
            // A null value becomes an empty string, which the item adapter treats as having no
            // preselected option.
            if (category.getVal() == null) {
                adapter.setSelectVal("");
            } else {
                adapter.setSelectVal(category.getVal());
            }
            adapter.setNewData(category.getOptions());
            adapter.setMulti(category.getMulti());
            FlowLayoutManager layoutManager = new FlowLayoutManager(mContext, false);
            int spacingInPixels = mContext.getResources().getDimensionPixelSize(R.dimen.dp_8);
            // A recycled row already carries the spacing decoration, so adding another would stack
            // a second 8dp gap on every rebind.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
            }
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }
}
