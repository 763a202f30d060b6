/*
 * Binds saved-address rows: the name with a title chosen by sex, the phone, the door joined to the
 * address, a default badge, and a divider under every row except the last.
 */
package com.bs.feifubao.adapter;

import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.Address;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MineAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

    public MineAddressAdapter() {
        super(R.layout.item_mine_address,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        // sex "1" gets the male title. Any other value, including null, gets the female one.
        helper.setText(R.id.tv_name,item.name+("1".equals(item.sex)?"(先生)":"(女士)"))
                .setText(R.id.tv_phone,item.mobile)
                .setText(R.id.tv_address,item.door+","+item.address);
        helper.getView(R.id.tv_address_def).setVisibility("1".equals(item.is_default)?View.VISIBLE : View.GONE);
        // With 3 addresses, rows 0 and 1 show the divider and row 2 hides it.
        helper.setVisible(R.id.v_divider_mine,getData().indexOf(item) != getData().size() - 1);
    }
}
