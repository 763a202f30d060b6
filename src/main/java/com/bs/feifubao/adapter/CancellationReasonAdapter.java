/*
 * Lists cancellation reasons with multi-choice check marks, and tracks the checked rows by
 * position in checkList.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import com.bs.feifubao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CancellationReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Positions are stored as decimal strings, for example "2" for adapter position 2.
     */
    private List<String> checkList;

    public CancellationReasonAdapter() {
        super(R.layout.item_cancellation_reason, new ArrayList());
        checkList = new ArrayList<>();
    }

    /**
     * Toggles a row: calling updateCheck(2) adds "2", calling it again removes it, and then all
     * rows redraw.
     */
    public void updateCheck(int pos){
        if (checkList.contains(""+pos)){
            checkList.remove(""+pos);
        }else {
            checkList.add(""+pos);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_reason, item);
        ((ImageView) helper.getView(R.id.iv_check)).setSelected(checkList.contains(""+helper.getAdapterPosition()));
    }

    public List<String> getCheckList() {
        // Returns the live list, so callers see later toggles, and any change they make to it
        // affects the check marks.
        return checkList;
    }
}
