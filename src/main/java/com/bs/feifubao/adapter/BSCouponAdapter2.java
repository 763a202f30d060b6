/*
 * Lists ShippingTimeResp shipping times in a ListView, each row showing type_name_display, with
 * the row whose index equals posi drawn as selected. The list from getList is the live backing
 * field that callers fill directly. After changing it or calling setPosi, the caller needs
 * notifyDataSetChanged to redraw.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.ShippingTimeResp;

import java.util.ArrayList;
import java.util.List;

public class BSCouponAdapter2 extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<ShippingTimeResp.ShippingTime> list=new ArrayList<>();

    public class ViewHolder {
        TextView tv_name;
    }

    public List<ShippingTimeResp.ShippingTime> getList() {
        return list;
    }


    //记录被选中的位置
    private int posi;
    /**
     * Only stores the index; nothing is redrawn until the adapter is notified. The initial value 0
     * marks the first row.
     */
    public void setPosi(int posi){
        this.posi=posi;
    }

    private Context context;
    public BSCouponAdapter2(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context=context;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int index) {
        return null;
    }

    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        // The holder kept in the view's tag lets recycled views skip inflation and the tv_time
        // lookup.
        if(view != null) {
            mViewHolder = (ViewHolder) view.getTag();
        } else {
            mViewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.bs_item_coupon, viewGroup, false);
            mViewHolder.tv_name = (TextView) view.findViewById(R.id.tv_time);
            view.setTag(mViewHolder);
        }

        // Setting selected true or false on every bind clears any highlight left by the row that
        // last used this view.
        mViewHolder.tv_name.setSelected(posi==index);
        mViewHolder.tv_name.setText(list.get(index).type_name_display);

        return view;
    }
}
