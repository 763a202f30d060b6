/*
 * Draws a row of menu titles. The item at pos uses a highlighted text style and shows its
 * tv_content view, and the other items use a second style and hide that view. Each cell gets an
 * equal share of the screen width: the width divided by the item count, or by max when there are
 * at least max items. Taps go to the listener with the bound position, and moving the selection is
 * left to the caller through setPos.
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

public class FiveTitleAdapter extends RecyclerView.Adapter<FiveTitleAdapter.MyViewHolder> {
    private Context context;
    private FiveTitleAdapter.MyItemClickListener mListener;
    private List<LiveMenuVO.DataBean.ListBean> newList;
    /**
     * Index of the selected title. Defaults to the first item.
     */
    private int pos = 0;
    /**
     * Cap on how many cells share the screen width. With more items than this, each cell stays at
     * screen / max wide, so the row runs past the screen width.
     */
    private int max = 5;

    public FiveTitleAdapter(Context context, List<LiveMenuVO.DataBean.ListBean> newList,MyItemClickListener mListener) {
        this.context = context;
        this.newList = newList;
        this.mListener = mListener;

    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public FiveTitleAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.bs_item_five_title, viewGroup, false);
        return new FiveTitleAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FiveTitleAdapter.MyViewHolder myViewHolder, final int i) {
        myViewHolder.tv_title.setText(newList.get(i).getName());
        //设置监听
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is the position at bind time. setPos rebinds every row, so listeners are
                // refreshed whenever the selection changes.
                mListener.onItemClick(v, i);
            }
        });

        if(pos==i){
            myViewHolder.tv_title.setTextAppearance(context,R.style.bs_five_text_style3);
            myViewHolder.tv_content.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.tv_title.setTextAppearance(context,R.style.bs_five_text_style4);
            // INVISIBLE keeps tv_content's layout space in unselected cells.
            myViewHolder.tv_content.setVisibility(View.INVISIBLE);
        }
        //动态设置布局
        ViewGroup.LayoutParams params = myViewHolder.itemView.getLayoutParams();
        // For example, on a 1080-pixel screen with max 5, three items get 360 pixels each and
        // eight items get 216 pixels each.
        if(newList.size()>=max) {
            params.width = ScreenUtils.getScreenWidth(context) / max;
        }else{
            params.width = ScreenUtils.getScreenWidth(context) / newList.size();
        }
        // The width is written into the itemView's params object, and that same object is then set
        // on the inner layout.
        myViewHolder.layout.setLayoutParams(params);

    }

    @Override
    public int getItemCount() {
        return newList.size();
    }
    //自定义ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        TextView tv_title;
        LinearLayout layout;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_title = itemView.findViewById(R.id.tv_title);
            layout = itemView.findViewById(R.id.layout);
        }
    }

    public int getPos() {
        return pos;
    }


    /**
     * Does not redraw. The new limit applies from the next bind.
     */
    public void setMax(int max) {
        this.max = max;
    }
}
