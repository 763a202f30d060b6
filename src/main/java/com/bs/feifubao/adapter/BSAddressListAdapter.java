/*
 * Shows a simple address list in a ListView, one row per entry with its title and address. getList
 * hands out the adapter's own list, so whatever a caller puts in it is exactly what getCount and
 * getView read.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MyAddressVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的地址 页
 */
public class BSAddressListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Starts empty rather than null, so getCount returns 0 before anything is added.
     */
    private List<MyAddressVo.DataBean.ListBean> list = new ArrayList<>();

    public BSAddressListAdapter(Context context) {
        super();
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<MyAddressVo.DataBean.ListBean> getList() {
        return list;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A reused row carries its ViewHolder as the view tag, which was set when the row was
        // first inflated.
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            viewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.bs_item_my_address2, parent, false);
            viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(viewHolder);
        }
        // tv_time holds the address and tv_name holds the title, whatever the field names suggest.
        viewHolder.tv_time.setText(list.get(position).getAddress());
        viewHolder.tv_name.setText(list.get(position).getTitle());
        return view;
    }

    public class ViewHolder {
        TextView tv_name;
        TextView tv_time;

    }

}
