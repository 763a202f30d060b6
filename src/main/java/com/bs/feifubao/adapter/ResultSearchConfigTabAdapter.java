/*
 * Runs a horizontal filter tab strip for goods search results, and each tab shows one config's
 * text. The tab at pos gets the 20sp style and a visible tv_content indicator. Every tab is sized
 * to the screen width divided by max. Taps only report the bound position to the listener, so the
 * caller must call setPos to move the highlight. getItemType maps a position back to its config
 * key.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.ResultSearchConfig;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.util.List;

/**
 * 类描述：商品结果筛选条件的adapter
 */
public class ResultSearchConfigTabAdapter extends RecyclerView.Adapter<ResultSearchConfigTabAdapter.MyViewHolder> {
    private Context context;
    private List<ResultSearchConfig> newList;
    private MyItemClickListener mListener;//定义监听
    /**
     * Index of the highlighted tab, starting at the first. It is not range-checked, so an index
     * outside the list highlights nothing.
     */
    private int pos = 0;
    /**
     * Number of tabs that share the screen width, 5 by default. setMax does not redraw, so set it
     * before binding. Zero or less skips resizing and keeps the inflated width.
     */
    private int max=5;

    public ResultSearchConfigTabAdapter(Context context, List<ResultSearchConfig> newLists, MyItemClickListener mListener) {
        this.context = context;
        this.newList = newLists;
        this.mListener = mListener;
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bs_item_result_search_tab_title, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_title.setText(newList.get(position).getText());
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, position);
            }
        });
        if (pos == position) {
            // Both branches set the style and indicator visibility, so a recycled holder never
            // keeps another tab's highlight.
            holder.tv_title.setTextAppearance(context, R.style.bs_text_style_20sp);
            holder.tv_content.setVisibility(View.VISIBLE);
        } else {
            holder.tv_title.setTextAppearance(context, R.style.bs_five_text_style4);
            holder.tv_content.setVisibility(View.INVISIBLE);
        }

        if (max>0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Integer division drops the remainder. For example, a 1080-pixel-wide screen with max
            // 7 gives 154 pixels per tab.
            layoutParams.width = ScreenUtils.getScreenWidth(context)/max;
            holder.layout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        return newList.size();
    }

    /**
     * Returns the key of the config at position, or null when the position is out of range or the
     * entry is null.
     */
    public String  getItemType(int position){
        if (position> -1&&position<newList.size()) {
            ResultSearchConfig resultSearchConfig = newList.get(position);
            if (resultSearchConfig!=null) {
                return resultSearchConfig.getKey();
            }
        }
        return null;
    }

    /*
    * 自定义的ViewHolder，持有每个Item的的所有界面元素
    * */
    class MyViewHolder extends RecyclerView.ViewHolder {
        View tv_content;
        TextView tv_title;
        ViewGroup layout;

        public MyViewHolder(View view) {
            super(view);
            tv_content= view.findViewById(R.id.tv_content);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            layout= (ViewGroup) view.findViewById(R.id.layout);
        }
    }

    /*
    * 定义点击监听
    * */
    public interface MyItemClickListener {
        void onItemClick(View v, int pos);
    }

    public void setMax(int max) {
        this.max = max;
    }
}
