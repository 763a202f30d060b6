/*
 * Binds a list of map address features to rows showing a short name and the full place name, and
 * marks one row with a check icon. The adapter holds the selected index, and setting it redraws
 * every row so the old mark clears and the new one shows.
 */
package com.bs.feifubao.adapter;

import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MapBoxAddressList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MapBoxAddressAdapter extends BaseQuickAdapter<MapBoxAddressList.Feature,BaseViewHolder> {


    /**
     * -1 means no row is checked, because no binding position equals it.
     */
    private int selectPosition = -1;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public MapBoxAddressAdapter() {
        super(R.layout.item_map_box_address,new ArrayList<MapBoxAddressList.Feature>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MapBoxAddressList.Feature item) {
        helper.setText(R.id.tv_address,item.text)
                .setText(R.id.tv_detail,item.place_name);

        helper.getView(R.id.iv_check).setVisibility(selectPosition==helper.getBindingAdapterPosition()?View.VISIBLE:View.INVISIBLE);
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
