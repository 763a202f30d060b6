/*
 * Lists HouseJNBean entries as cards with an image, a title, a like count and a comment count. The
 * list starts empty and is filled through getNewList, which returns the live list, so callers
 * change it directly and must notify the adapter themselves. The image is half the screen width
 * less 17dp wide, and its height follows each item's own image ratio. Item taps go to the listener
 * given at construction, together with the bound position.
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

public class FiveAdapter extends RecyclerView.Adapter<FiveAdapter.MyViewHolder> {
    private Context context;
    /**
     * Must be non-null, because each row tap calls it without a check.
     */
    private FiveAdapter.MyItemClickListener mListener;
    private List<HouseJNBean.DataBean.ListBean> newList;
    public FiveAdapter(Context context, MyItemClickListener mListener) {
        newList = new ArrayList<>();
        this.context = context;
        this.mListener = mListener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public FiveAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.bs_item_five, viewGroup, false);
        return new FiveAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FiveAdapter.MyViewHolder myViewHolder, final int i) {
        //设置监听
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, i);
            }
        });

        // Image sizing and loading happen only when the item has an image. Otherwise the image is
        // cleared and the view takes the default square size.
        if(!TextUtils.isEmpty(newList.get(i).getImage())){
            ViewGroup.LayoutParams params = myViewHolder.imageView.getLayoutParams();
        float iamgeRatio=1.0f;
        if(!TextUtils.isEmpty(newList.get(i).getImage())){
            // Ratio is height / width. For example, 600 / 400 = 1.5. Both must parse as positive
            // numbers; otherwise the ratio stays 1.
            if(newList.get(i).getImage_height()!=null && newList.get(i).getImage_width()!=null) {
                try {
                    float img_h = Float.parseFloat(newList.get(i).getImage_height());
                    float img_w = Float.parseFloat(newList.get(i).getImage_width());
                    if (img_h > 0 && img_w > 0) {
                        iamgeRatio = img_h / img_w;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
            // For example, with a 1080-pixel-wide screen and dip2px(17) returning 51, the width is
            // 540 - 51 = 489. With a ratio of 1.5 the height is (int) 733.5 = 733.
            params.width=ScreenUtil.getInstance(context).getWidth()/2- ScreenUtil.getInstance(context).dip2px(17);
            params.height= (int) (params.width*iamgeRatio);
        }
        myViewHolder.imageView.setLayoutParams(params);

            // dontAnimate shows the loaded image at once, with no transition.
            RequestOptions myOptions = new RequestOptions()
                     .error(R.drawable.default_bg_icon)
                     .placeholder(R.drawable.default_bg_icon)
                     .dontAnimate();
            Glide.with(context).load(newList.get(i).getImage()).apply(myOptions).into(myViewHolder.imageView);

        } else {
            // Clearing the Glide request first stops a load started for an earlier item from
            // filling this recycled view later.
            Glide.with(context).clear(myViewHolder.imageView);
            myViewHolder.imageView.setImageDrawable(null);
            ViewGroup.LayoutParams params = myViewHolder.imageView.getLayoutParams();
            params.width=ScreenUtil.getInstance(context).getWidth()/2- ScreenUtil.getInstance(context).dip2px(17);
            params.height=params.width;
            myViewHolder.imageView.setLayoutParams(params);
        }

        // Appending "" turns a null title into the text "null".
        myViewHolder.textView.setText(newList.get(i).getTitle()+"");

        // Texts are written only when present. An empty value clears the text.
        if(!DataSafeUtils.isEmpty(newList.get(i).getUp())){
            myViewHolder.tv_zan.setText(newList.get(i).getUp());
        } else {
            myViewHolder.tv_zan.setText("");
        }
        if(!DataSafeUtils.isEmpty(newList.get(i).getComment_count())){
            myViewHolder.tv_reply.setText(newList.get(i).getComment_count());
        } else {
            myViewHolder.tv_reply.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return newList.size();
    }

    /**
     * This is the same list the adapter reads, not a copy.
     */
    public List<HouseJNBean.DataBean.ListBean> getNewList() {
        return newList;
    }

    //自定义ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        ImageView imageView;
        TextView textView,tv_reply,tv_zan;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById( R.id.textView );
            tv_reply = itemView.findViewById( R.id.reply_tv );
            tv_zan= itemView.findViewById( R.id.zan_tv );
        }
    }
}
