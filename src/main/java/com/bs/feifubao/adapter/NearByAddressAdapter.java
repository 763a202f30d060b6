/*
 * Binds nearby location results into a quick-adapter list, showing each location's name and
 * vicinity text in the search-address row layout.
 */
package com.bs.feifubao.adapter;

import com.bs.feifubao.R;
import com.bs.feifubao.model.NearbyLocationList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class NearByAddressAdapter extends BaseQuickAdapter<NearbyLocationList.Location, BaseViewHolder> {

    public NearByAddressAdapter() {
        // Starts with an empty mutable list so results can be supplied later through the adapter's
        // data methods.
        super(R.layout.item_search_address, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, NearbyLocationList.Location item) {
        helper.setText(R.id.tv_address, item.name).setText(R.id.tv_detail, item.vicinity);
    }
}
