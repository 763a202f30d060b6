/*
 * Shows reward amount choices in a ListView, each row displaying the item's title in tv_money,
 * with the row whose index equals pos highlighted. Callers fill the list from getList directly and
 * set the chosen index with setPos. Both take effect only after notifyDataSetChanged.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.RewardVo;

import java.util.ArrayList;
import java.util.List;

public class BSRewardAdapter extends BaseAdapter {
    private Context context;
    private List<RewardVo.DataBean.ListBean> list=new ArrayList<>();
    /**
     * -1 matches no row index, so nothing is highlighted at first; getPos returns -1 until a row
     * has been chosen.
     */
    private int pos=-1;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public List<RewardVo.DataBean.ListBean> getList() {
        return list;
    }

    public BSRewardAdapter(Context context){
        this.context=context;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // Each new row is inflated and its three views are looked up once; recycled rows reuse the
        // holder stored in the tag.
        if(convertView==null) {
            mHolder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.bs_item_speed_up, parent,false);
            mHolder.layout_item=(RelativeLayout)convertView.findViewById(R.id.layout_item);
            mHolder.textView=(TextView) convertView.findViewById(R.id.textView);
            mHolder.tv_money=(TextView)convertView.findViewById(R.id.tv_money);
            convertView.setTag(mHolder);
        }else {
            mHolder=(ViewHolder)convertView.getTag();
        }

        // Both branches set the background and both text colors, so a recycled row never keeps the
        // other state's styling. The selected row gets bs_splash_orgen_10dp2 with white text, and
        // every other row gets bs_splash_orgen_10dp with the primary color.
        if(pos==position) {
            mHolder.layout_item.setBackgroundResource(R.drawable.bs_splash_orgen_10dp2);
            mHolder.textView.setTextColor(context.getResources().getColor(R.color.white));
            mHolder.tv_money.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            mHolder.layout_item.setBackgroundResource(R.drawable.bs_splash_orgen_10dp);
            mHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            mHolder.tv_money.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        // Only tv_money gets text from the item; textView is only recolored by this adapter.
        mHolder.tv_money.setText(list.get(position).getTitle());
        return convertView;
    }

    /**
     * Holds the views found in getView so that recycled rows can reach them through the view tag.
     */
    public class ViewHolder {
        RelativeLayout layout_item;
        TextView textView,tv_money;
    }
}
