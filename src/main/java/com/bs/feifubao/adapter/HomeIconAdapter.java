/*
 * Lays out a row of home shortcut icons, each showing a name and a drawable resource from
 * HomeIconVo, and reports taps to the listener with the tapped position. Item widths are computed
 * at bind time from the screen width, so that up to max items share the row. refreshData appends
 * entries, and setPos stores an index and rebinds all rows.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.HomeIconVo;
import com.bs.feifubao.utils.ScreenUtil;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeIconAdapter extends RecyclerView.Adapter<HomeIconAdapter.MyViewHolder> {

    private Context context;
    private MyItemClickListener mListener;
    private List<HomeIconVo> newList;
    private int pos = 0;
    /**
     * Number of items that fit across the screen. It is a double so the width division keeps its
     * fraction until the cast.
     */
    private double max = 4;

    public interface MyItemClickListener {
        void onItemClick(View v, int pos);
    }

    public HomeIconAdapter(Context context, MyItemClickListener listener) {
        this.context = context;
        this.mListener = listener;
    }

    public HomeIconAdapter(Context context, List<HomeIconVo> newList, MyItemClickListener listener) {
        this.context = context;
        this.newList = newList;
        this.mListener = listener;
    }

    public void refreshData(List<HomeIconVo> mList) {
        // Appends rather than replaces: when a list was passed to the constructor, new entries are
        // added to that same list.
        if (newList == null) {
            newList = new ArrayList<>();
        }
        if (mList != null) {
            newList.addAll(mList);
        }
        notifyDataSetChanged();
    }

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

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_icon,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HomeIconVo data = newList.get(position);
        holder.textView.setText(data.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(view, position);
            }
        });
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // With max at 4, a 1080 px screen and 32 dp converting to 96 px, five items get (1080 -
        // 96) / 4 = 246 px each and the row scrolls. Two items get 1080 / 2 = 540 px each and fill
        // the screen.
        if (newList.size() >= max) {
            layoutParams.width = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtil.getInstance(context).dip2px(32)) / max);
        } else {
            layoutParams.width = ScreenUtils.getScreenWidth(context) / newList.size();
        }
        holder.imageView.setImageResource(data.getRes());
        // The item view's layout params object, now carrying the new width, is set on the inner
        // layout.
        holder.layout.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return newList == null ? 0 : newList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        ImageView imageView;
        LinearLayout layout;
        public MyViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
