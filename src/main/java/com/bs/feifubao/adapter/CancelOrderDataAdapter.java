/*
 * Lists cancellation reasons as text rows with a single-choice check mark, whose selection is held
 * in checkPos.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import com.bs.feifubao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CancelOrderDataAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means nothing is checked, and any value that matches no row has the same effect.
     */
    private int checkPos = -1;

    public CancelOrderDataAdapter(List<String> data) {
        super(R.layout.item_cancel_order_data, data);
    }

    public void setCheckPos(int checkPos){
        // Redraws every row so the old check mark clears and the new one appears.
        this.checkPos = checkPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
        ((ImageView) helper.getView(R.id.iv_check)).setSelected(helper.getAdapterPosition() == checkPos);
    }

    public int getCheckPos() {
        return checkPos;
    }
}
