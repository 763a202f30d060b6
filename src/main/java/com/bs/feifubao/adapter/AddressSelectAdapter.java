/*
 * Binds delivery addresses to a selection list, showing consignee, phone and full address in each
 * row; it has no click handling of its own.
 */
package com.bs.feifubao.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bs.feifubao.R;
import com.bs.feifubao.model.AddressVO;
import com.bs.feifubao.model.AddresslistBean;
import com.peldetec.library.adapter.RecyclerBaseAdapter;

/**
 * **************************************************************
 * 文件作用 : 收货地址选择列表
 * **************************************************************
 */
public class AddressSelectAdapter extends RecyclerBaseAdapter<AddresslistBean> {

    private AddressVO mDefalutVO;// 默认地址

    public AddressSelectAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.address_select_adapter);
    }

    @Override
    public void initData(BGAViewHolderHelper holder, int i, Object o) {
        AddresslistBean vo = (AddresslistBean) o;
        holder.setText(R.id.name_tv, vo.getConsigner());
        holder.setText(R.id.phone_tv, vo.getMobile());
        // address_info and address are joined with no separator or line break, unlike the takeout
        // address list.
        holder.setText(R.id.address_tv, vo.getAddress_info() + vo.getAddress());
    }
}
