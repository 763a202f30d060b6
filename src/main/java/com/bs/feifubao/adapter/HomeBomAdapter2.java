/*
 * Shows recommended merchants in a RecyclerView, one row per entry of the list handed in through
 * setNewList. onCreateViewHolder inflates the row, and the holder looks up its views once.
 * onBindViewHolder then fills in the name, minimum spend, signature goods, monthly sales text and
 * star score, loads the logo through Glide, and forwards row clicks to the listener given to the
 * constructor. The list must be set before RecyclerView asks for the item count, because
 * getItemCount reads its size directly. setNewList does not notify, so a new list shows only after
 * the owner calls a notify method.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.OneFragmentVo;
import com.bs.feifubao.view.GlideCircleTransform;
import com.bs.feifubao.view.RadioGroupEx;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeBomAdapter2 extends RecyclerView.Adapter<HomeBomAdapter2.MyViewHolder> {

    private Context context;
    private HomeBomAdapter2.MyItemClickListener mListener;
    /**
     * The caller's list reference is kept as is, so changes the caller makes to it appear after a
     * notify call.
     */
    private List<OneFragmentVo.RecommendMerchantBean> newList;

    public void setNewList(List<OneFragmentVo.RecommendMerchantBean> newList) {
        this.newList = newList;
    }

    public  interface MyItemClickListener{
        void  onItemClick(View v,int pos);
    }
    public HomeBomAdapter2(Context context, HomeBomAdapter2.MyItemClickListener listener) {
        this.context = context;
        this.mListener = listener;
    }

    public List<OneFragmentVo.RecommendMerchantBean> getNewList() {
        return newList;
    }



    @Override
    public HomeBomAdapter2.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.bs_item_home_bom2,parent,false);
        return new HomeBomAdapter2.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HomeBomAdapter2.MyViewHolder holder, int position) {
        OneFragmentVo.RecommendMerchantBean data = newList.get(position);
        //点击事件监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(view, position);
            }
        });

        holder.food_peisong.setText(data.getMin_consume() + "");
        holder.food_titlename.setText(data.getName()+ "");
        holder.food_recommend.setText(data.getSignature_goods());
        // The signature goods line is hidden when it is empty or null, so rows without it collapse
        // instead of leaving a blank gap.
        holder.food_recommend.setVisibility(TextUtils.isEmpty(data.getSignature_goods())?View.GONE :View.VISIBLE);
        holder.rating_num.setText(data.getMonth_sale_text()+"");
        // The star value gets the 分 suffix, so a star of 4.5 is shown as 4.5分.
        holder.score_num.setText(data.getStar()+"分");
        //加载图片
        if (!TextUtils.isEmpty(data.getImage())) {
            // The logo is drawn through GlideCircleTransform with the bs_grey colour and 20.0f.
            // The default background icon stands in both while loading and on failure.
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .placeholder(R.drawable.default_bg_icon)// 设置正在加载的占位图
                    .error(R.drawable.default_bg_icon)// 设置加载失败的占位图
                    .transform(new GlideCircleTransform(context, context.getResources().getColor(R.color.bs_grey), 20.0f));
            Glide.with(context)
                    .load(data.getImage())
                    .apply(options)
                    .into(holder.food_img);
        } else {
            // Clearing cancels any load still pending from the row this recycled holder showed
            // before; that load could otherwise arrive later and replace the default icon.
            Glide.with(context).clear(holder.food_img);
            holder.food_img.setImageResource(R.drawable.default_bg_icon);
        }
    }

    @Override
    public int getItemCount() {
        return newList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        ImageView food_img;
        ImageView food_item_top_img;
        TextView food_titlename;
        TextView food_distance;
        TextView food_peisong;
        TextView food_recommend;
        TextView rating_num;
        RelativeLayout no_tv;
        RadioGroupEx food_tag_layout;
        View view22;
        RatingBar food_ratingbar;
        TextView score_num;

        public MyViewHolder(View itemView) {
            super(itemView);
            food_img = (ImageView) itemView.findViewById(R.id.food_img);
            food_item_top_img = (ImageView) itemView.findViewById(R.id.food_item_top_img);
            food_titlename = (TextView) itemView.findViewById(R.id.food_titlename);
            score_num  = (TextView) itemView.findViewById(R.id.score_num);
            rating_num = (TextView) itemView.findViewById(R.id.rating_num);
            food_distance = (TextView) itemView.findViewById(R.id.food_distance);
            food_peisong = (TextView) itemView.findViewById(R.id.food_peisong);
            food_recommend = (TextView) itemView.findViewById(R.id.food_recommend);
            no_tv = (RelativeLayout) itemView.findViewById(R.id.no_tv);

            view22 =  itemView.findViewById(R.id.view22);
            food_ratingbar = (RatingBar) itemView.findViewById(R.id.food_ratingbar);
        }

    }
}
