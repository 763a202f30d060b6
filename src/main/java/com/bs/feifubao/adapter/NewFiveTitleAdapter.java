/*
 * Shows a horizontal row of menu titles in a RecyclerView and highlights the one at pos. Callers
 * move the highlight with setPos, which rebinds every row so the old and new titles swap text
 * styles. Each row's width comes from the screen width and the item count, and clicks report the
 * bound position to the listener.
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

public class NewFiveTitleAdapter extends RecyclerView.Adapter<NewFiveTitleAdapter.MyViewHolder> {
    private Context context;
    private int pos = 0;
    /**
     * Number of items that fit across the screen once the list is at least this long. setMax can
     * replace it, but only with a whole number.
     */
    private double max = 4.5f;
    private List<LiveMenuVO.DataBean.ListBean> newList;
    private MyItemClickListener mListener;

    public NewFiveTitleAdapter(Context mContext, List<LiveMenuVO.DataBean.ListBean> list, MyItemClickListener listener) {
        this.context = mContext;
        this.newList = list;
        this.mListener = listener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.item_five_title_new, parent, false);
        return new MyViewHolder(layoutView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The first title gets a fixed suffix appended to its name; the others show the name
        // alone.
        if (position==0){
            holder.tv_title.setText(newList.get(position).getName()+"推荐");
        }else {
            holder.tv_title.setText(newList.get(position).getName());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(view, position);
            }
        });
        // The selected row uses style1 and all others use style2. Both branches set a style on
        // each bind, so a recycled holder never keeps the wrong one.
        if (pos == position) {
            holder.tv_title.setTextAppearance(context, R.style.bs_five_text_style1);
        } else {
            holder.tv_title.setTextAppearance(context, R.style.bs_five_text_style2);
        }
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // With at least max items, each row is the screen width divided by max; for example, 1080
        // / 4.5 = 240 px. With fewer items the rows share the screen evenly, so 3 items on 1080 px
        // get 360 px each.
        if (newList.size() >= max) {
            params.width = (int) (ScreenUtils.getScreenWidth(context) / max);
        } else {
            params.width = (ScreenUtils.getScreenWidth(context) / newList.size());
        }
        // The params read from the item view are applied to the inner layout.
        holder.layout.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return newList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        TextView tv_content;
        TextView tv_title;

        public MyViewHolder(View layoutView) {
            super(layoutView);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_title = itemView.findViewById(R.id.tv_title);
            layout = itemView.findViewById(R.id.layout);
        }
    }

    public int getPos() {
        return pos;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
