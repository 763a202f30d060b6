/*
 * Feeds PayServiceChargeVo list items to a wheel view, showing each item's name as one wheel row.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bs.feifubao.model.PayServiceChargeVo;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelItem;

public class ArrayWheel01Adapter extends BaseWheelAdapter<PayServiceChargeVo.DataBean.ListBean> {

    private Context mContext;


    public ArrayWheel01Adapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // A WheelItem is created only when there is no recycled view to reuse; either way the text
        // is reset for this position.
        if(convertView == null){
            convertView = new WheelItem(mContext);
        }
        ((WheelItem)convertView).setText(mList.get(position).getName());
        return convertView;
    }
}
