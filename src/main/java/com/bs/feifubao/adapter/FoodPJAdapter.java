/*
 * Binds review rows: reviewer name, date, avatar, star rating, text, merchant reply, rider type
 * badge and delivery time. Each bind also builds a fresh horizontal image adapter for that
 * review's pictures. Tapping a picture opens ImagePagerActivity over all of the review's image
 * URLs, starting at the tapped one.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.model.FoodPJBeanVo;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FoodPJAdapter extends BaseQuickAdapter<FoodPJBeanVo.DataBean.ListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Holds only the image adapter created by the latest bind; each row's RecyclerView keeps its
     * own instance.
     */
    BaseQuickAdapter<FoodPJBeanVo.DataBean.ListBean.ImagesList, BaseViewHolder> mPicAdapter;


    public FoodPJAdapter(Context context, int layoutResId, List<FoodPJBeanVo.DataBean.ListBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FoodPJBeanVo.DataBean.ListBean item) {
        helper.setText(R.id.food_pj_item_titlename, item.getMember_name() + "");
        helper.setText(R.id.food_pj_item_time, item.getDate() + "");
        // Without a URL the image is cleared, so a recycled row does not keep the previous
        // reviewer's avatar.
        if (item.getAvator() != null && !item.getAvator().equals("")) {
            CircleImageView mImageView = helper.getView(R.id.food_pj_item_img);
            GlideManager.loadImage(mContext, item.getAvator() + "", mImageView);
        } else {
            ((ImageView) helper.getView(R.id.food_pj_item_img)).setImageDrawable(null);
        }
        RatingBar mRatingBar = helper.getView(R.id.food_pj_item_ratingbar);
        // Scores is parsed as a float, so "4.5" gives four and a half stars.
        mRatingBar.setRating(Float.parseFloat(item.getScores()));
        helper.setText(R.id.food_pj_item_content, item.getContent() + "");

        // The reply is shown after a prefix label only when it is non-empty; otherwise the view is
        // hidden.
        TextView mReplyTv = helper.getView(R.id.food_pj_item_sj_tv);
        //商家回复
        if (!item.getReply().equals("")) {
            mReplyTv.setText("商家回复：" + item.getReply());
            mReplyTv.setVisibility(View.VISIBLE);
        } else {
            mReplyTv.setVisibility(View.GONE);
        }
        // An empty rider type clears the text. Otherwise the text is left as it is and only the
        // background is chosen: one drawable for the exact merchant-rider label and another for
        // any other value.
        if (TextUtils.isEmpty(item.getRider_type())) {
            helper.setText(R.id.food_pj_item_rider_type, "");
        } else {
            TextView rider_type = helper.getView(R.id.food_pj_item_rider_type);
            if ("商家骑手".equals(item.getRider_type())) {
                rider_type.setBackgroundResource(R.drawable.icon_sjqs_bg);
            } else {
                rider_type.setBackgroundResource(R.drawable.icon_ptqs_bg);
            }
        }
        // A delivery time of "0" is treated like a missing value and shown blank.
        if (TextUtils.isEmpty(item.getDelivery_time()) || "0".equals(item.getDelivery_time())) {
            helper.setText(R.id.food_pj_item_delivery_time, "");
        } else {
            helper.setText(R.id.food_pj_item_delivery_time, item.getDelivery_time());
        }
        RecyclerView mRecyclerView = helper.getView(R.id.food_pj_item_recyclerview);
        // Every rebind replaces the row's image adapter and layout manager.
        getPicAdapter(mRecyclerView, item.getImages());
    }

    private void getPicAdapter(RecyclerView mRecyclerView, final List<FoodPJBeanVo.DataBean.ListBean.ImagesList> imagelist) {
        mPicAdapter = new BaseQuickAdapter<FoodPJBeanVo.DataBean.ListBean.ImagesList, BaseViewHolder>(R.layout.food_pj_list_item_pic_layout, imagelist) {
            @Override
            protected void convert(BaseViewHolder helper, FoodPJBeanVo.DataBean.ListBean.ImagesList item) {
                if (item.getImg() != null && !item.getImg().equals("")) {
                    ImageView mImageView = helper.getView(R.id.item_img);
                    GlideManager.loadImage(mContext, item.getImg() + "", mImageView);
                }
                // The click handler is set even when the image URL is empty. It collects every URL
                // of this review and uses the inner holder's position as the start index, so
                // tapping the second picture opens the pager at index 1.
                helper.getView(R.id.item_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrayList<String> imags = new ArrayList<>();
                        for (int i = 0; i < imagelist.size(); i++) {
                            imags.add(imagelist.get(i).getImg());
                        }
                        ImagePagerActivity.start(mContext, imags, helper.getAdapterPosition());
                    }
                });

            }
        };

        mRecyclerView.setAdapter(mPicAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal, so a review's pictures form a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }
}
