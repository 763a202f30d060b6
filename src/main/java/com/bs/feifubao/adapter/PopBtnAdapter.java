/*
 * Shows food order operations as entries in a popup list, each labelled with the operation's name.
 * The list starts empty and is filled by the caller through the base adapter.
 */
package com.bs.feifubao.adapter;

import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodOrderListVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PopBtnAdapter extends BaseQuickAdapter<FoodOrderListVo.Operations, BaseViewHolder> {
    public PopBtnAdapter() {
        super(R.layout.item_pop_btn, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodOrderListVo.Operations item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.name);
    }
}
