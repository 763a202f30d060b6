/*
 * Binds a list of home-page titles into a RecyclerView, highlights the entry at pos and gives each
 * cell an equal share of the screen width. The host passes the titles and a click listener, and
 * calls setPos when the selection changes, which rebinds every cell. The host may also call setMax
 * to change how many cells share the width. getItemType maps a position back to its entry's type.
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
import com.bs.feifubao.model.HomeTitle;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.util.List;

/**
 * 首页的顶部title设置
 */
public class HomeTitleAdapter extends RecyclerView.Adapter<HomeTitleAdapter.MyViewHolder> {

    private Context context;
    private List<HomeTitle> newList;
    private MyItemClickListener mListener;
    /**
     * Index of the highlighted title; the default of 0 highlights the first entry.
     */
    private int pos = 0;
    /**
     * Number of cells that share the screen width; 0 or less leaves the layout's own width
     * untouched.
     */
    private int max = 5;

    public void setPos(int pos) {
        this.pos = pos;
        // Rebinds all cells, because both the previously and the newly highlighted cells change.
        notifyDataSetChanged();
    }

    public HomeTitleAdapter(Context context, List<HomeTitle> newList, MyItemClickListener listener) {
        this.context = context;
        this.newList = newList;
        this.mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.bs_item_home_title, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_title.setText(newList.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this cell was bound.
                mListener.onItemClick(v, position);
            }
        });
        if (pos == position) {
            holder.tv_title.setTextAppearance(context, R.style.bs_home_text_style);
            holder.tv_content.setVisibility(View.VISIBLE);
        } else {
            holder.tv_title.setTextAppearance(context, R.style.bs_home_text_style2);
            holder.tv_content.setVisibility(View.INVISIBLE);
        }
        if (max > 0) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            int w = ScreenUtils.getScreenWidth(context);
            // On a 1080px screen with max 5, each cell is 216px wide; integer division drops any
            // remainder.
            params.width = w / max;
            holder.layout.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        return newList.size();
    }

    public String getItemType(int position) {
        // A negative or past-the-end position gives null instead of throwing, and so does a null
        // entry.
        if (position <= -1 || position >= newList.size()) {
            return null;
        } else {
            HomeTitle data = newList.get(position);
            if (data != null) {
                return data.getType();
            } else {
                return null;
            }
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        TextView tv_title;
        LinearLayout layout;

        public MyViewHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            layout = view.findViewById(R.id.layout);
        }
    }


    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setMax(int max) {
        // Nothing is rebound here; the new width applies only to cells bound after this call.
        this.max = max;
    }
}
