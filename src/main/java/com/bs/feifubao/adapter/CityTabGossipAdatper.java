/*
 * Binds city gossip posts into item_city_gossip rows showing the author avatar, name, time text,
 * content and the share, comment and like counts. The media grid lists the video cover first when
 * both video and cover are set, followed by the images. Tapping a cell opens the image pager at
 * the matching image. Tapping like checks for a logged-in user, flips the like state and count on
 * the item and the view at once, then posts the like request without waiting for a reply.
 */
package com.bs.feifubao.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.model.ImageItem;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.entity.CityGossipIndexResp;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityTabGossipAdatper extends BaseQuickAdapter<CityGossipIndexResp.CityGossip, BaseViewHolder> {

    public CityTabGossipAdatper() {
        super(R.layout.item_city_gossip, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, CityGossipIndexResp.CityGossip item) {
        ImageView ivUserHead = helper.getView(R.id.iv_user_head);
        GlideManager.loadCircleImg(item.user_photo, ivUserHead, R.drawable.circle_default_head);
        helper.setText(R.id.tv_username, item.user_name)
                .setText(R.id.tv_time, item.createtime_text)
                .setText(R.id.tv_content, item.content);
        TextView tvShare = helper.getView(R.id.tv_share);
        TextView tvComment = helper.getView(R.id.tv_comment);
        TextView tvLike = helper.getView(R.id.tv_like);
        tvShare.setText("" + item.share_num);
        tvComment.setText("" + item.comment_num);
        tvLike.setText("" + item.like_num);
        Log.i(TAG, "convert: " + item.is_like);
        // Only "1" marks the post as liked.
        tvLike.setSelected("1".equals(item.is_like));
        tvLike.setOnClickListener((v) -> {
            updateLike((TextView)v, item);
        });

        BGANinePhotoLayout photoLayout = helper.getView(R.id.photoLayout);
        ArrayList<ImageItem> imgItems = new ArrayList<>();
        // A cover at the front shifts every image one grid position to the right.
        if (!TextUtils.isEmpty(item.video) && !TextUtils.isEmpty(item.cover_video)) {
            ImageItem video = new ImageItem(item.cover_video, true);
            imgItems.add(video);
        }
        if (item.images != null) {
            for (String img : item.images) {
                ImageItem imageItem = new ImageItem(img, false);
                imgItems.add(imageItem);
            }
        }
        if (imgItems.size() > 0) {
            photoLayout.setData(imgItems);
            photoLayout.setVisibility(View.VISIBLE);
            photoLayout.setDelegate(new BGANinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem model, List<ImageItem> models) {
                    openMedia(item, position);
                }

                @Override
                public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem model, List<ImageItem> models) {
                    openMedia(item, position);
                }
            });
        } else {
            photoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * When a video is present, position 0 is its cover and tapping it opens nothing. Otherwise one
     * is subtracted to account for the cover: with a video, position 3 opens image 2.
     */
    private void openMedia(CityGossipIndexResp.CityGossip item, int position) {
        boolean hasVideo = !TextUtils.isEmpty(item.video) && !TextUtils.isEmpty(item.cover_video);
        if (hasVideo && position == 0) {
            return;
        }
        ImagePagerActivity.start(mContext, (ArrayList<String>) item.images, hasVideo ? position - 1 : position);
    }

    private void updateLike(TextView v, CityGossipIndexResp.CityGossip gossip) {
        // The login check runs before the double-tap check, so a user with no user info is sent to
        // login even on a fast repeat tap.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        if (!ButtonUtils.isFastDoubleClick()) {
                // The like changes locally before any request. The count never drops below zero:
                // unliking at 5 gives 4, and at 0 it stays 0.
                v.setSelected(!v.isSelected());
                gossip.is_like = v.isSelected() ? "1" : "0";
                int num = gossip.like_num;
                if (v.isSelected()) {
                    num++;
                } else if (num > 0) {
                    num--;
                }
                gossip.like_num = num;
                v.setText(Integer.toString(num));

            HashMap requestMap = new HashMap<>();
            requestMap.put("id", gossip.id);
            requestMap.put("uid", ""+AppApplication.getInstance().getUserId_2());
            requestMap.put("type", "2");
            // Request code 1003 with a null listener, so the local change stands whatever the
            // server replies.
            HttpUtils.Post02(mContext, "index.php/api/other/like", requestMap, BaseVO.class,1003,null);
        }
    }
}
