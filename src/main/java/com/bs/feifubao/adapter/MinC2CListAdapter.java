/*
 * Backs a ListView of coupons, with each row showing the amount, the coupon name and the end time
 * from a YHQphotoBean.DataBean.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.mode.YHQphotoBean;

import java.util.List;

public class MinC2CListAdapter extends BaseAdapter {
    //上下文对象
    private Context context;
    //数据集合
    private List<YHQphotoBean.DataBean> list;

    public MinC2CListAdapter(Context context, List<YHQphotoBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 加载更多数据
     */
    public void addMoreItems(List<YHQphotoBean.DataBean> list) {
        // Appends to the same list object given to the constructor, so the caller's list grows
        // too, then redraws the rows.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null, and an empty list shows no rows.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Rows are inflated once and then reused. The holder in the view's tag keeps the three
        // text views found at inflation.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.minitem_my_buy, null);
            holder.tv_left = (TextView) view.findViewById(R.id.tv_left);
            holder.tv_top = (TextView) view.findViewById(R.id.tv_top);
            holder.tv_bottom = (TextView) view.findViewById(R.id.tv_bottom);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_left.setText(list.get(i).getMoney()); //钱额度
        holder.tv_top.setText(list.get(i).getCoupon_name());
        holder.tv_bottom.setText(list.get(i).getEnd_time());
        return view;
    }


    /**
     * viewholder 内部类
     */
    class ViewHolder {

        private TextView tv_left, tv_bottom, tv_top;
    }
}
