/*
 * Lists address predictions, binding each prediction's description text into a single row with no
 * other fields or click handling.
 */
package com.bs.feifubao.adapter;

import com.bs.feifubao.R;
import com.bs.feifubao.model.NearAutoSearchVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SearchAddressAdapter extends BaseQuickAdapter<NearAutoSearchVo.PredictionsBean, BaseViewHolder> {
    public SearchAddressAdapter() {
        super(R.layout.item_search_address, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, NearAutoSearchVo.PredictionsBean item) {
        helper.setText(R.id.tv_address, item.description);
    }
}
