/*
 * Adapts a list of phone-charge coupons for a ListView, showing each coupon's money and
 * description in an inflated row. It keeps the caller's list reference, so addMoreItems appends to
 * that same list and then redraws, which suits paged loading.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.PhoneChargeVo;

import java.util.List;

public class PhoneCouponListAdapter extends BaseAdapter{
    private Context context;
    private List<PhoneChargeVo.DataBean.ListBean.CouponList> list;

    public PhoneCouponListAdapter(Context context, List<PhoneChargeVo.DataBean.ListBean.CouponList> list){
        this.context=context;
        this.list=list;
    }

    /**
     * Appends into the list passed to the constructor, so the caller's list grows too, and that
     * list must be mutable.
     */
    public void addMoreItems(List<PhoneChargeVo.DataBean.ListBean.CouponList> list1){
        list.addAll(list1);
        notifyDataSetChanged();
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
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Views are looked up once per inflated row and cached in its tag, so recycled rows skip
        // findViewById.
        if (view == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the root's layout params from XML are not
            // applied.
            view= LayoutInflater.from(context).inflate(R.layout.phonechargecoupon_my_buy, null);
            holder.tv_left= (TextView) view.findViewById(R.id.tv_left);
            holder.tv_top= (TextView) view.findViewById(R.id.tv_top);
            holder.tv_bottom= (TextView) view.findViewById(R.id.tv_bottom);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        // Only the left and top texts are set for each row.
        holder.tv_left.setText(list.get(i).getMoney());
        holder.tv_top.setText(list.get(i).getCoupon_desc());

        return view;
    }

    class ViewHolder {
        private TextView tv_left;
        private TextView tv_top;
        private TextView tv_bottom;
    }
}
