/*
 * Binds a list of SKU options to chip-style text views, highlighting one selected row and marking
 * sold-out or low-stock options. The selected index lives in the adapter and changes only through
 * setSelect, which rebinds every row. Each bind first applies the selected or normal style, then
 * lets the sold-out style override it, then decides the low-stock tip.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutGoods;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TakeoutGoodsSkuAdapter extends BaseQuickAdapter<TakeoutGoods.Sku, BaseViewHolder> {

    /**
     * Index of the highlighted row; as an int field it starts at 0, so the first SKU shows as
     * selected until setSelect is called.
     */
    private int mSelectPosition;

    public TakeoutGoodsSkuAdapter(List<TakeoutGoods.Sku> data) {
        super(R.layout.item_takeout_goods_sku, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeoutGoods.Sku item) {
        TextView tv_sku = helper.getView(R.id.tv_sku);
        TextView tvTopTip = helper.getView(R.id.tv_top_tip);
        TextView tv_topTip_only = helper.getView(R.id.tv_top_tip_only);


        tv_sku.setText(item.title);

        if (mSelectPosition == helper.getBindingAdapterPosition()) {
            tv_sku.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.takeout_goods_spec_item_bg_select, null));
            tv_sku.setTextColor(tv_sku.getResources().getColor(R.color.color_F67734));
        } else {
            tv_sku.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.takeout_goods_spec_item_bg_normal, null));
            tv_sku.setTextColor(tv_sku.getResources().getColor(R.color.color_424242));
        }

        // This runs after the selection styling, so a sold-out SKU is grey with the sold-out
        // background even when it is the selected row.
        if ("0".equals(item.stock)) {
            tvTopTip.setVisibility(View.VISIBLE);
            tv_sku.setTextColor(Color.parseColor("#CCCCCC"));
            tv_sku.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_sku_sell_out_text_b, null));
        } else {
            tvTopTip.setVisibility(View.GONE);
        }

        // A min_stock_alarm of 0 switches the low-stock tip off, and sold-out items show the other
        // tip instead. Example: stock "3" with alarm 5 shows the tip; stock "8" with alarm 5 hides
        // it.
        if (item.min_stock_alarm == 0 || "0".equals(item.stock)) {
            tv_topTip_only.setVisibility(View.GONE);
        } else {
            // stock must be integer text here, since Integer.parseInt throws NumberFormatException
            // on anything else.
            if (Integer.parseInt(item.stock) <= item.min_stock_alarm) {
                tv_topTip_only.setVisibility(View.VISIBLE);
                tv_topTip_only.setText(String.format(mContext.getString(R.string.takeout_only_num), item.stock));
            } else {
                tv_topTip_only.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebinding all rows lets both the old and the new selection redraw with the right style.
     */
    public void setSelect(int pos) {
        this.mSelectPosition = pos;
        notifyDataSetChanged();
    }
}
