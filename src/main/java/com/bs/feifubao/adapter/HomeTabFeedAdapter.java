/*
 * Lists home feed section titles in a RecyclerView and marks one as current. The list and click
 * listener come in through the constructor, and setPos changes the current index and rebinds all
 * rows. onBindViewHolder styles the matching row larger with its content view shown, and the
 * others smaller with it hidden. getItemType maps an index back to that HomeTitle's type.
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

import java.util.List;

public class HomeTabFeedAdapter extends RecyclerView.Adapter<HomeTabFeedAdapter.MyViewHolder> {

    private Context context;

    private List<HomeTitle> newList;

    private MyItemClickListener mListener;

    /**
     * Index of the highlighted row; 0 highlights the first title until setPos is called.
     */
    private int pos = 0;

    private int max = 5;

    public HomeTabFeedAdapter(Context context, List<HomeTitle> newList, MyItemClickListener myItemClickListener) {
        this.context = context;
        this.newList = newList;
        this.mListener = myItemClickListener;
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_tab_feed, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_title.setText(newList.get(position).getTitle());
        //设置item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; the listener passed to the
                // constructor must be non-null.
                mListener.onItemClick(v, position);
            }
        });

        // Both branches set the appearance and the size, so a recycled view never keeps the other
        // state. setTextSize runs after setTextAppearance, so 18 or 16 sp takes priority over any
        // size in the style.
        if (pos == position) {
            holder.tv_title.setTextAppearance(context, R.style.tab_home_text_style);
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.tv_title.setTextSize(18);
        } else {
            holder.tv_title.setTextAppearance(context, R.style.tab_home_text_style2);
            // INVISIBLE rather than GONE keeps the content view's space, so rows do not change
            // height when the selection moves.
            holder.tv_content.setVisibility(View.INVISIBLE);
            holder.tv_title.setTextSize(16);
        }

    }

    @Override
    public int getItemCount() {
        return newList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        LinearLayout layout;
        TextView tv_content;

        public MyViewHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            layout = (LinearLayout) view.findViewById(R.id.layout);
        }
    }

    public String getItemType(int i) {
        // The bounds check lets callers pass any index, e.g. -1 or size(), and get null instead of
        // an exception; a null entry also yields null.
        if (i > -1 && i < newList.size()) {
            HomeTitle homeTitle = newList.get(i);
            if (homeTitle != null) {
                return homeTitle.getType();
            }
        }
        return null;
    }

    //条目点击监听接口
    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setMax(int max) {
        this.max = max;
    }
}
