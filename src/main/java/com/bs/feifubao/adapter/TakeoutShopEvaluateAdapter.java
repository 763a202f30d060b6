/*
 * Binds takeout shop review rows. Each row shows the date, the reviewer's nickname and avatar, the
 * review text, a delivery-type tag, a star rating, the merchant reply and a grid of review photos.
 * Every bind builds a new nested picture adapter for that row's image list and attaches it to the
 * row's RecyclerView. The grid has 2 columns for up to two images and 3 columns otherwise, and
 * tapping a photo opens the image pager at that photo.
 */
package com.bs.feifubao.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.entity.TakeoutCommentList;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TakeoutShopEvaluateAdapter extends BaseQuickAdapter<TakeoutCommentList.TakeoutComment, BaseViewHolder> {

    /**
     * Holds only the picture adapter created by the most recent bind; each convert call overwrites
     * it.
     */
    BaseQuickAdapter<String, BaseViewHolder> mPicAdapter;

    public TakeoutShopEvaluateAdapter() {
        super(R.layout.item_takeout_shop_evaluate, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, TakeoutCommentList.TakeoutComment item) {
        helper.setText(R.id.tv_date, item.date);

        // When user is null, or the avatar is empty, the nickname and avatar views keep whatever
        // an earlier bind put in them.
        if (item.user != null) {
            helper.setText(R.id.tv_nickname, item.user.nickname);
            if (!TextUtils.isEmpty(item.user.avatar)) {
                CircleImageView imageView = helper.getView(R.id.civ_head);
                GlideManager.loadImage(mContext, item.user.avatar, imageView);
            }

        }

        TextView tv_content = helper.getView(R.id.tv_content);
        if (!TextUtils.isEmpty(item.content)) {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(item.content);
        } else {
            tv_content.setVisibility(View.GONE);
        }


        //平台配送 商家配送
        TextView tvTag = helper.getView(R.id.tv_rider_type);
        // An empty rider hides the tag. Otherwise, an exact match with the fixed merchant-rider
        // text gets the grey merchant style, and any other value gets the orange platform style.
        if (TextUtils.isEmpty(item.rider)) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            if ("商家骑手".equals(item.rider)) {
                tvTag.setText(mContext.getString(R.string.take_out_54));
                tvTag.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                tvTag.setBackgroundResource(R.drawable.bg_stroke_gray_b0_corner_4);
                Drawable icon = mContext.getDrawable(R.drawable.ic_shangjia_peisong);
                // setCompoundDrawables draws using the drawable's own bounds, so the bounds are
                // set to its minimum size first.
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                tvTag.setCompoundDrawables(icon, null, null, null);
            } else {
                tvTag.setText(mContext.getString(R.string.take_out_53));
                tvTag.setTextColor(mContext.getResources().getColor(R.color.color_F67734));
                tvTag.setBackgroundResource(R.drawable.bg_stroke_orange_radius_4);
                Drawable icon = mContext.getDrawable(R.drawable.ic_pingtai_peisong);
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                tvTag.setCompoundDrawables(icon, null, null, null);
            }
        }

        //星星评分
        RatingBar mRatingBar = helper.getView(R.id.rb_satisfaction);
        // score must be a numeric string; Float.parseFloat throws NumberFormatException otherwise.
        mRatingBar.setRating(Float.parseFloat(item.score));

        //商家回复
        if (TextUtils.isEmpty(item.reply)) {
            helper.getView(R.id.ll_reply).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_reply).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_reply, item.reply);
        }


        //图片list
        ArrayList<String> images = item.images == null ? new ArrayList<>() : item.images;
        RecyclerView rv_images = helper.getView(R.id.rv_images);
        getPicAdapter(rv_images, images);

    }


    private void getPicAdapter(RecyclerView rv_images, ArrayList<String> images) {
        int size = images.size();
        // One or two images use 2 columns; three or more use 3 columns.
        int spanCount = size > 2 ? 3 : 2;
        mPicAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_takeout_shop_evaluate_pic, images) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView imageView = helper.getView(R.id.item_img);
                ViewGroup.LayoutParams llp = imageView.getLayoutParams();
                // Cells are 107dp square in the 3-column grid and 162dp square in the 2-column
                // grid.
                llp.width = AutoSizeUtils.dp2px(mContext, spanCount > 2 ? 107 : 162);
                llp.height = AutoSizeUtils.dp2px(mContext, spanCount > 2 ? 107 : 162);
                imageView.setLayoutParams(llp);


                CardView cardView = helper.getView(R.id.cv_img);
                LinearLayout.LayoutParams cardLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                cardLP.leftMargin = AutoSizeUtils.dp2px(mContext, spanCount > 2 ? 7 : 11);
                // Cells at the start of each grid row get no left margin. In 3 columns that means
                // positions 0, 3 and 6, so the margins only space neighbouring cells.
                if (helper.getBindingAdapterPosition() % spanCount == 0) {
                    cardLP.leftMargin = 0;
                }
                cardView.setLayoutParams(cardLP);
                if (!TextUtils.isEmpty(item)) {
                    GlideManager.loadImage(mContext, item, imageView);
                }

                helper.getView(R.id.item_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pager receives the whole image list and the tapped index, so it can
                        // page through every photo of the review.
                        ImagePagerActivity.start(mContext, images, helper.getBindingAdapterPosition());
                    }
                });
            }
        };

        rv_images.setAdapter(mPicAdapter);
        // The layout manager is created per bind with the span count computed above.
        rv_images.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        rv_images.setHasFixedSize(true);
    }


}
