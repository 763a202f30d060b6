/*
 * Lists the WayInfo entries as single-choice rows, each with a checkbox. checkMap holds the
 * selection and never has more than one entry, because it is cleared before every put.
 * checkedPosition mirrors it, with -1 meaning nothing is selected. The selection changes through
 * the checkbox listener or through setSelectItem, which a caller can drive from the tv_way_text
 * child click registered in convert.
 */
package com.bs.feifubao.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bs.feifubao.R;
import com.bs.feifubao.interfaces.CheckListener;
import com.bs.feifubao.model.BalanceRechargeVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class WayInfoAdapter extends BaseQuickAdapter<BalanceRechargeVo.DataBean.WayInfo, BaseViewHolder> {

    /**
     * 选中的位置
     */

    private int checkedPosition = -1;
    /**
     * True only while convert restores the checkbox state. The listener fired by that setChecked
     * then skips notifyDataSetChanged, which would otherwise trigger a rebind from inside a bind.
     */
    private boolean onBind;
    private CheckListener listener;
    private HashMap<Integer, Boolean> checkMap = new HashMap<>();

    public WayInfoAdapter() {
        super(R.layout.item_way_info, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceRechargeVo.DataBean.WayInfo item) {
        helper.setText(R.id.tv_way_text, item.way_text);
        final int position = helper.getAdapterPosition();
        CheckBox cbCheck = helper.getView(R.id.cb_check);
        // The listener is replaced before setChecked runs. If the state changes, the call fires
        // this row's listener, not the one left on a recycled view for another position. During a
        // bind that listener still updates checkMap and calls CheckListener.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //单选，将 map 清空
                    checkMap.clear();
                    checkMap.put(position, true);
                    checkedPosition = position;
                } else {
                    // Unchecking a row that is not the selected one removes nothing. The map keeps
                    // its one entry, and checkedPosition stays unchanged.
                    checkMap.remove(position);
                    if (checkMap.size() == 0) {
                        checkedPosition = -1;
                    }
                }
                if (listener != null) {
                    listener.onChecked(checkedPosition);
                }
                if (!onBind) {
                    notifyDataSetChanged();
                }
            }
        });
        onBind = true;
        cbCheck.setChecked(checkMap != null && checkMap.containsKey(position));
        onBind = false;
        helper.addOnClickListener(R.id.tv_way_text);
    }

    /**
     * Tapping the already-selected index clears the selection. Any other index replaces it. The
     * row at index and the previously selected row are redrawn here.
     */
    public void setSelectItem(int index) {
        int previous = checkedPosition;
        // The null check comes before unboxing the Boolean, so an index with no entry is treated
        // as unselected instead of throwing.
        if (checkMap.get(index) != null && checkMap.get(index)) {
            //已经选中的条目，取消
            checkMap.remove(index);
            if (checkMap.size() == 0) {
                checkedPosition = -1;
            }
        } else {
            checkMap.clear();//单选状态
            checkMap.put(index, true);
            checkedPosition = index;
        }
        notifyItemChanged(index);
        // Example: with row 2 selected, setSelectItem(5) leaves {5} and redraws rows 5 and 2.
        // Calling setSelectItem(5) again empties the map, sets -1 and redraws only row 5.
        // CheckListener is not called directly here. The rebind's setChecked can still reach it
        // when the checkbox state changes.
        if (previous != -1 && previous != index) {
            notifyItemChanged(previous);
        }
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }
}
