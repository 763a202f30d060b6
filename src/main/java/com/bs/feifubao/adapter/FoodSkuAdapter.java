/*
 * Lists sku names with one highlighted row. setSelect stores the chosen position and rebinds every
 * row, so the old highlight is redrawn as normal.
 */
package com.bs.feifubao.adapter;

import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.SkuItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoodSkuAdapter extends BaseQuickAdapter<SkuItem, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until setSelect is called.
     */
    private int mSelectPosition;

    public FoodSkuAdapter(List<SkuItem> datas) {
        super(R.layout.food_choisetype_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SkuItem skuItem) {
        TextView tv = baseViewHolder.getView(R.id.choisetype_tv);
        tv.setText(skuItem.getSku_name());
        // Both branches set the background and text colour, so a recycled view never keeps a stale
        // highlight.
        if (mSelectPosition == baseViewHolder.getAdapterPosition()) {
            tv.setBackground(tv.getResources().getDrawable(R.drawable.food_choisetype_item_bg_select));
            tv.setTextColor(tv.getResources().getColor(R.color.foodlist_choise_tv_color1));
        } else {
            tv.setBackground(tv.getResources().getDrawable(R.drawable.food_choisetype_item_bg_normal));
            tv.setTextColor(tv.getResources().getColor(R.color.darkblack));
        }
    }

    public void setSelect(int position) {
        mSelectPosition = position;
        notifyDataSetChanged();
    }
}
