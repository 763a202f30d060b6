/*
 * Binds post items into a RecyclerView of cards, each with an image, title, like count and reply
 * count. The list starts empty, and callers fill it through the list returned by getNewList, then
 * notify the adapter. Before Glide loads, each card's image view is sized from half the screen
 * width and the item's height-to-width ratio, so rows keep a stable height while images load.
 * Clicks go to the listener with the position the holder was bound at.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.HouseJNBean;
import com.bs.feifubao.utils.DataSafeUtils;
import com.bs.feifubao.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class NewFiveAdapter extends RecyclerView.Adapter<NewFiveAdapter.MyViewHolder> {
    private Context context;
    /**
     * Owned by the adapter and handed out directly. getItemCount and every bind read it, so any
     * change must be followed by a notify call.
     */
    private List<HouseJNBean.DataBean.ListBean> newList = new ArrayList<>();
    private MyItemClickListener mListener;

    public NewFiveAdapter(Context mContext, MyItemClickListener listener) {
        this.context = mContext;
        mListener = listener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.item_five_new, parent, false);
        return new MyViewHolder(layoutView);
    }

    /**
     * Returns the live list, not a copy. Callers add or clear items here and then refresh the
     * adapter.
     */
    public List<HouseJNBean.DataBean.ListBean> getNewList() {
        return newList;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The position is captured when the row is bound, so the reported index is the one from
        // this holder's last bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(view, position);
            }
        });
        if (!TextUtils.isEmpty(newList.get(position).getImage())) {
            ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
            //图片加载出来前，给imageView的宽高默认值为image的宽高，防止imageView宽高为0 让RecyclerView做出错误的判断导致布局错误
            if (!TextUtils.isEmpty(newList.get(position).getImage())) {
                float ration = 1.0f;
                // Ratio is height divided by width, used only when both parse as positive numbers.
                // For example, 600 over 400 gives 1.5. Otherwise the ratio stays 1.
                if (newList.get(position).getImage_height() != null && newList.get(position).getImage_width() != null) {
                    try {
                        float imgH = Float.parseFloat(newList.get(position).getImage_height());
                        float imgW = Float.parseFloat(newList.get(position).getImage_width());
                        if (imgH > 0 && imgW > 0) {
                            ration = imgH / imgW;
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
                // Width is half the screen width minus 25dp. For example, a 1080 px screen with
                // dip2px(25) returning 75 gives 465 px, and a ratio of 1.5 then gives a height of
                // 697 px.
                params.width = ScreenUtil.getInstance(context).getWidth() / 2 - ScreenUtil.getInstance(context).dip2px(25);
                params.height = (int) (params.width * ration);
            }
            holder.imageView.setLayoutParams(params);
            // Uses the same default drawable while loading and on error, and turns off the load
            // animation.
            final RequestOptions requestOptions = new RequestOptions().error(R.drawable.default_bg_icon).placeholder(R.drawable.default_bg_icon).dontAnimate();
            Glide.with(context).load(newList.get(position).getImage()).apply(requestOptions).into(holder.imageView);
        } else {
            // Cancels any load still pending from an earlier item bound to this recycled holder,
            // so an old image cannot arrive in this row later.
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
            ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
            // Without an image, the view becomes a square with the same width as a card that has
            // an image.
            params.width = ScreenUtil.getInstance(context).getWidth() / 2 - ScreenUtil.getInstance(context).dip2px(25);
            params.height = params.width;
            holder.imageView.setLayoutParams(params);
        }
        holder.textView.setText("" + newList.get(position).getTitle());
        // The like and reply counts are written only when present; otherwise they are cleared.
        if (!DataSafeUtils.isEmpty(newList.get(position).getUp())) {
            holder.tv_zan.setText(newList.get(position).getUp());
        } else {
            holder.tv_zan.setText("");
        }
        if (!DataSafeUtils.isEmpty(newList.get(position).getComment_count())) {
            holder.tv_reply.setText(newList.get(position).getComment_count());
        } else {
            holder.tv_reply.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return newList.size();
    }

    /**
     * Looks up the image, title, like and reply views once per holder so that every bind can reuse
     * them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView, tv_zan,tv_reply;
        public MyViewHolder(View layoutView) {
            super(layoutView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
            tv_reply = itemView.findViewById(R.id.reply_tv);
            tv_zan = itemView.findViewById(R.id.zan_tv);
        }
    }
}
