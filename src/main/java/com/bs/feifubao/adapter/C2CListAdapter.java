/*
 * Shows coupon entries in a BaseAdapter, one row each with amount, name and end time, all read
 * from the list handed to the constructor. Rows are recycled through a view holder stored in the
 * view tag. addMoreItems appends a further batch to that same list and refreshes the display.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.YHQbean;

import java.util.List;

public class C2CListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, not copied, so addMoreItems also grows the caller's list. It must not be
     * null, since getCount reads its size.
     */
    private List<YHQbean.DataBean> list;

    public C2CListAdapter(Context context, List<YHQbean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new row is inflated once and its three text views are cached in the tag. A recycled
        // row reuses that holder instead of searching the views again.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_my_buy, null);
            holder.tv_left = (TextView) view.findViewById(R.id.tv_left);
            holder.tv_top = (TextView) view.findViewById(R.id.tv_top);
            holder.tv_bottom = (TextView) view.findViewById(R.id.tv_bottom);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_left.setText(list.get(i).getMoney());
        holder.tv_top.setText(list.get(i).getCoupon_name());
        holder.tv_bottom.setText(list.get(i).getEnd_time());
        return view;
    }

    class ViewHolder {
        private TextView tv_left, tv_top, tv_bottom;

    }

    /**
     * The new entries go after the existing ones, and notifyDataSetChanged makes the list redraw
     * with the longer count.
     */
    public void addMoreItems(List<YHQbean.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

}
