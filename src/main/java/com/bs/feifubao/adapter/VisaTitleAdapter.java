/*
 * Draws a horizontal strip of menu title tabs. The tab at index pos is styled as selected and
 * shows its content view. The other tabs use the second style and hide that view while keeping its
 * space. A tap only reports the view and position to the listener. The selection moves only when
 * the caller calls setPos, which redraws every tab. Each tab's width is a share of the screen
 * width chosen from max.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.LiveMenuVO;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.util.List;

public class VisaTitleAdapter extends RecyclerView.Adapter<VisaTitleAdapter.MyViewHolder> {

    private Context context;
    private List<LiveMenuVO.DataBean.ListBean> newList;
    private int pos = 0;
    /**
     * The number of tabs that fit across the screen. A fraction such as 4.5 leaves part of the
     * next tab in view.
     */
    private double max=4.5;

    public void setMax(double max) {
        this.max = max;
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    public int getPos() {
        return pos;
    }

    public VisaTitleAdapter(Context context, List<LiveMenuVO.DataBean.ListBean> newList, MyItemClickListener listener) {
        this.context = context;
        this.newList = newList;
        this.mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_visa_title, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tv_title.setText(newList.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time. mListener is called without a
                // null check, so the constructor must receive a listener.
                mListener.onItemClick(view, position);
            }
        });

        if(pos==position){
            holder.tv_title.setTextAppearance(context, R.style.visa_text_style);
            holder.tv_content.setVisibility(View.VISIBLE);
        }else {
            holder.tv_title.setTextAppearance(context, R.style.visa_text_style2);
            holder.tv_content.setVisibility(View.INVISIBLE);
        }

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // With 6 items on a 1080 px screen and max 4.5, each tab is 1080/4.5 = 240 px wide. With 3
        // items each tab is 1080/3 = 360 px, using integer division. An empty list is never bound,
        // so the division by size cannot see zero.
        if(newList.size()>=max){
            layoutParams.width =(int)(ScreenUtils.getScreenWidth(context)/max);
        }else {
            layoutParams.width=ScreenUtils.getScreenWidth(context)/newList.size();
        }
        // The width is written into the params object taken from itemView, which is then set on
        // the view with id layout.
        holder.layout.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return newList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        TextView tv_title;
        LinearLayout layout;

        public MyViewHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            layout=view.findViewById(R.id.layout);

        }
    }

    private MyItemClickListener mListener;

    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }
}
