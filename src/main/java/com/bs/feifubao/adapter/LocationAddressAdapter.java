/*
 * Shows address rows with title and detail and marks at most one row as chosen by its position.
 * Each call to setSelectPosition rebinds all rows, so the old mark is cleared and the new one
 * drawn.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.bs.feifubao.model.LocationAddress;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class LocationAddressAdapter extends BaseQuickAdapter<LocationAddress, BaseViewHolder> {

    /**
     * -1 matches no binding position, so no row is marked until a position is set.
     */
    private int selectPosition = -1;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public LocationAddressAdapter() {
        super(R.layout.item_map_box_address, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocationAddress item) {
        helper.setText(R.id.tv_address, item.title)
                .setText(R.id.tv_detail, item.address);
        ImageView ivCheck = helper.getView(R.id.iv_check);
        // The mark follows the index, not the item: if the data changes, it stays on whatever item
        // then sits at that position.
        if (selectPosition == helper.getBindingAdapterPosition()) {
            ivCheck.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_select_time));
        } else {
            ivCheck.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_check_normal));
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
