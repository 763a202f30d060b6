/*
 * Lists nearby address titles, showing a divider under every row except the last.
 */
package com.bs.feifubao.adapter;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.bs.feifubao.model.LocationAddress;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class LocationNearByAddressAdapter extends BaseQuickAdapter<LocationAddress, BaseViewHolder> {

    public LocationNearByAddressAdapter() {
        super(R.layout.item_nearby_address, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocationAddress item) {
        helper.setText(R.id.tv_address, item.title);
        // Example with 3 items: indices 0 and 1 differ from 2 and keep the divider, index 2 hides
        // it. indexOf scans the list on each bind.
        helper.setVisible(R.id.v_divider_nearby, getData().indexOf(item) != getData().size() - 1);
    }

}
