/*
 * Shows a list of tab titles and highlights the one at index pos with a different style, a larger
 * size and a visible tv_content. A row click only reports the clicked position to
 * MyItemClickListener and does not move the highlight. The caller moves it by calling setPos,
 * which redraws all rows.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.OverListVO;

import java.util.List;

public class OverListTabAdapter extends RecyclerView.Adapter<OverListTabAdapter.MyViewHolder> {

    private Context context;
    private List<OverListVO.DataBeanX.DataTabBean> newList;
    private MyItemClickListener mListener;
    /**
     * Index of the highlighted tab; the first tab is highlighted until setPos is called.
     */
    private int pos = 0;

    public OverListTabAdapter(Context context, List<OverListVO.DataBeanX.DataTabBean> newList, MyItemClickListener mListener) {
        this.context = context;
        this.newList = newList;
        this.mListener = mListener;
    }

    /**
     * Rebinds every row so that both the old and the new tab are restyled.
     */
    public void setPos(int pos) {
        this.pos = pos;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OverListTabAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_tab_over_list, parent, false);
        return new OverListTabAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OverListTabAdapter.MyViewHolder holder, final int position) {

        OverListVO.DataBeanX.DataTabBean dataTabBean = newList.get(position);

        holder.tv_title.setText(dataTabBean.getTitle());

        // A fresh listener is set on each bind and captures the position of that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, position);
            }
        });

        // The text size is set after the style so that the explicit 18 or 16 sp overrides any size
        // the style applies; INVISIBLE keeps tv_content's space so selected and unselected rows
        // keep the same layout.
        if (pos == position) {
            holder.tv_title.setTextAppearance(context, R.style.bs_home_text_style);
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.tv_title.setTextSize(18);
        } else {
            holder.tv_title.setTextAppearance(context, R.style.tab_home_text_style2);
            holder.tv_content.setVisibility(View.INVISIBLE);
            holder.tv_title.setTextSize(16);
        }

    }

    @Override
    public int getItemCount() {
        return newList.size();
    }

    public interface MyItemClickListener {
        /**
         * Receives the clicked row view and its adapter position.
         */
        public void onItemClick(View view, int postion);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_content, tv_title;
        LinearLayout layout;

        public MyViewHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            layout = (LinearLayout) view.findViewById(R.id.layout);
        }
    }
}
