/*
 * Binds house listing entries to cards in a staggered grid, each with a title and an image sized
 * to its own aspect ratio. setNewList copies entries into the adapter's own list, which getNewList
 * exposes; neither method notifies observers. Taps go to the MyItemClickListener given at
 * construction, together with the bound position.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.model.HouseJNBean;
import com.bs.feifubao.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class HomeBomAdapter1 extends RecyclerView.Adapter<HomeBomAdapter1.MyViewHolder> {

    private Context context;
    /**
     * Created once and refilled in place, so the reference returned by getNewList stays valid
     * across setNewList calls.
     */
    private List<HouseJNBean.DataBean.ListBean> newList = new ArrayList<>();
    private MyItemClickListener mListener;

    public HomeBomAdapter1(Context context, MyItemClickListener mListener) {
        this.context = context;
        this.mListener = mListener;

    }

    public void setNewList(List<HouseJNBean.DataBean.ListBean> newList1) {
        newList.clear();
        // newList1 must not be null, since addAll is called on it directly.
        newList.addAll(newList1);

    }

    public List<HouseJNBean.DataBean.ListBean> getNewList() {
        return newList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.bs_item_home_bom, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // This cast requires the RecyclerView to use a StaggeredGridLayoutManager.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.layout_item.getLayoutParams();
        // Positions 0 and 1 get a top margin of 20 and later items 5. These are raw pixels passed
        // to setMargins, not dp.
        if (position == 0 || position == 1) {
            params.setMargins(3, 20, 0, 0);
        } else {
            params.setMargins(3, 5, 0, 0);
        }
        holder.layout_item.setLayoutParams(params);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time, not one read at tap time.
                mListener.onItemClick(view, position);
            }
        });

        // When the image URL is empty, the image view shows the default picture in a square cell.
        if (!TextUtils.isEmpty(newList.get(position).getImage())) {
            ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
            if (!TextUtils.isEmpty(newList.get(position).getImage())) {
                float ratio = 1.0f;
                // The ratio is height over width when a positive height is given, and 1 otherwise.
                // Example: 400 wide and 600 high gives 1.5; on a 1080px screen where dip2px(24) is
                // 72, the width is 540 - 72 = 468 and the height 702.
                if (newList.get(position).getImage_height() != null && Integer.parseInt(newList.get(position).getImage_height()) > 0) {
                    float width = Float.parseFloat(newList.get(position).getImage_width());
                    float height = Float.parseFloat(newList.get(position).getImage_height());
                    ratio = height / width;
                }
                layoutParams.width = ScreenUtil.getInstance(context).getWidth() / 2 - ScreenUtil.getInstance(context).dip2px(24);
                layoutParams.height = (int) (layoutParams.width * ratio);
            }
            holder.imageView.setLayoutParams(layoutParams);
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.default_bg_icon)
                    .placeholder(R.drawable.default_bg_icon)
                    .dontAnimate();
            Glide.with(context).load(newList.get(position).getImage()).apply(options).into(holder.imageView);
        } else {
            ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
            layoutParams.width = ScreenUtil.getInstance(context).getWidth() / 2 - ScreenUtil.getInstance(context).dip2px(24);
            layoutParams.height = layoutParams.width;
            holder.imageView.setLayoutParams(layoutParams);
            // Clearing cancels any load still aimed at this recycled view before the default
            // drawable is set.
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageResource(R.drawable.default_bg_icon);
        }
        holder.textView.setText(newList.get(position).getTitle() + "");
    }

    @Override
    public int getItemCount() {
        return newList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;
        LinearLayout layout_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            textView = (TextView) itemView.findViewById(R.id.textView);
            layout_item = (LinearLayout) itemView.findViewById(R.id.layout_item);
        }
    }

    /**
     * Callback for card taps; it receives the tapped view and the position captured when the card
     * was bound.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }


}
