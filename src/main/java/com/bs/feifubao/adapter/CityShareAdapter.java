/*
 * Binds same-city posts: author avatar and name, optional text, a nine-cell photo grid that may
 * start with a video, like and comment counts, and review-status labels. A tap on a leading video
 * cell goes to the OnClickVideoListener given to the constructor. Other cells open
 * ImagePagerActivity at a computed index. Tapping like updates the item's like flag and count
 * locally, redraws the list, then posts the toggle to the server.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.ImageItem;
import com.bs.feifubao.model.SameCityItem;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.view.bgninephoto.BGANinePhotoLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityShareAdapter extends BaseQuickAdapter<SameCityItem, BaseViewHolder> {
    /**
     * May be null; the video tap checks it before calling.
     */
    private OnClickVideoListener mListener;

    public CityShareAdapter(OnClickVideoListener listener) {
        super(R.layout.item_city_share, new ArrayList<>());
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SameCityItem item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        GlideManager.loadCircleImg(item.user_photo, ivHead, R.drawable.circle_default_head);

        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvTop = helper.getView(R.id.tv_top);
        TextView tvHelp = helper.getView(R.id.tv_help);
        TextView tvLike = helper.getView(R.id.tv_like);
        BGANinePhotoLayout photoLayout = helper.getView(R.id.photoLayout);

        helper.setText(R.id.tv_username, item.user_name)
                .setText(R.id.tv_time, item.createtime_text)
                .setText(R.id.tv_comment, item.comment_num)
                .setText(R.id.tv_like, item.like_num);
        // Empty or null content hides the text view, so a post with only photos shows no blank
        // line.
        if (TextUtils.isEmpty(item.content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(item.content);
            tvContent.setVisibility(View.VISIBLE);
        }

        // The like marker is selected only when is_like is exactly "1"; any other value, null
        // included, leaves it unselected.
        tvLike.setSelected("1".equals(item.is_like));
        //加载图片
        ArrayList<ImageItem> imageList = item.getCustomImageList();
        ArrayList<String> imageUrlList = item.getCustomImageUrlList();
        // A null or empty image list hides the grid. The delegate is replaced on each bind so it
        // captures this row's item.
        if (imageList != null && imageList.size() > 0) {
            photoLayout.setVisibility(View.VISIBLE);
            photoLayout.setData(imageList);
            photoLayout.setDelegate(new BGANinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem model, List<ImageItem> models) {
                    //判断是否有视频
                    if (position == 0 && model.isVideo()) {
                        //视频，播放
                        if (mListener != null) {
                            // Only a tap on cell 0 whose model is a video reaches here; the
                            // listener receives the post's video URL and its cover image.
                            mListener.onVideos(view, item.video, item.cover_video);
                        }
                    } else {
                        //图片，预览
                        if (!TextUtils.isEmpty(item.video) && !TextUtils.isEmpty(item.getCover())) {
                            // When the post has both a video and a cover, the grid's first cell is
                            // the video, so the grid position is one ahead of the index used for
                            // imageUrlList. Tapping cell 3 opens index 2, and the clamp below
                            // keeps a result of -1 at 0.
                            position--;
                        }
                        position = Math.max(0, position);
                        ImagePagerActivity.start(mContext,imageUrlList, position);
                    }
                }

                @Override
                public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem model, List<ImageItem> models) {
                }
            });
        } else {
            photoLayout.setVisibility(View.GONE);
        }

        // Each tap flips is_like between "0" and "1" and moves the count with it, never below
        // zero. With like_num "5" and is_like "0", a tap gives "1" and "6", and a second tap gives
        // "0" and "5"; an empty count starts from 0.
        tvLike.setOnClickListener(v -> {
            item.is_like = "1".equals(item.is_like) ? "0" : "1";
            int num = 0;
            if (!TextUtils.isEmpty(item.like_num)) {
                num = Integer.parseInt(item.like_num);
            }
            if ("1".equals(item.is_like)) {
                num = num + 1;
            } else if (num > 0) {
                num = num - 1;
            }

            item.like_num = "" + num;
            // The whole list is rebound to show the new state before the request is sent.
            notifyDataSetChanged();
            addLike(item.id);
        });
        RadiusTextView tvExamineStatus = helper.getView(R.id.tv_examine_status);
        LinearLayout llWarn = helper.getView(R.id.ll_warn);
        TextView tvWarnTxt = helper.getView(R.id.tv_warn_txt);
        Log.i(TAG, "convert: " + item.getStatus());
        // Statuses 1 and 3 show the status label, using the item's own text and color, in place of
        // the top and help tags. Any other status hides the label and shows those tags according
        // to their "1" flags.
        if (item.getStatus() == 1 || item.getStatus() == 3) {
            tvExamineStatus.setVisibility(View.VISIBLE);
            tvTop.setVisibility(View.GONE);
            tvHelp.setVisibility(View.GONE);
            tvExamineStatus.setText(item.getStatus_text());
            tvExamineStatus.setBackgroundColor(Color.parseColor(item.getColor()));
            // The color is applied both to the view and through its getDelegate() background
            // setting.
            tvExamineStatus.getDelegate().setBackgroundColor(Color.parseColor(item.getColor()));
            Log.i(TAG, "convert: " + item.getStatus_text());
            Log.i(TAG, "convert: " + item.getColor());
            Log.i(TAG, "convert: " + item.getReject_reason());

        } else {
            tvExamineStatus.setVisibility(View.GONE);
            tvTop.setVisibility("1".equals(item.is_top) ? View.VISIBLE : View.GONE);
            tvHelp.setVisibility("1".equals(item.is_help) ? View.VISIBLE : View.GONE);
        }
        // Only status 3 shows the warning row with the reject reason; the status label above is
        // shown for it as well.
        if (item.getStatus() == 3) {
            llWarn.setVisibility(View.VISIBLE);
            tvWarnTxt.setText(item.getReject_reason());
        } else {
            llWarn.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the post id with type 2 to /api/other/like. Both callbacks are empty, so the counts on
     * screen stay as the tap set them, whatever the server replies.
     */
    private void addLike(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", 2);
        NewHttpUtils.post(mContext, "/api/other/like", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess(BaseResp resp) {

            }
        });
    }

    public interface OnClickVideoListener {
        /**
         * Receives the tapped grid view, the post's video URL and its cover image URL.
         */
        void onVideos(View view, String videoUrl, String videoPreviewImg);
    }
}
