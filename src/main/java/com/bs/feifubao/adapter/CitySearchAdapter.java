/*
 * Binds search-result posts into item_city_gossip rows, marking each match of the current search
 * keyword in the author name and the content in orange through HTML. Each row shows the share,
 * comment and like counts, plus a nine-cell grid. When both a video and its cover are set, the
 * grid starts with the cover, then lists the images. Tapping a grid cell maps the cell back to an
 * image index and opens the image pager. Tapping the like count posts one request first; on any
 * reply except code 401 it flips the like locally and sends the like request.
 */
package com.bs.feifubao.adapter;

import android.content.Intent;
import android.text.Html;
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
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.CitySearchResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CitySearchAdapter extends BaseQuickAdapter<CitySearchResp.CityGossip, BaseViewHolder> {

    /**
     * Term to highlight. String.replace throws on a null target, so set it before any row is
     * bound.
     */
    private String keyWord;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public CitySearchAdapter() {
        super(R.layout.item_city_gossip, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, CitySearchResp.CityGossip item) {

        ImageView ivUserHead = helper.getView(R.id.iv_user_head);
        GlideManager.loadCircleImg(item.user_photo, ivUserHead, R.drawable.circle_default_head);
        // These plain values go in first; the name and content are then overwritten with
        // highlighted versions below.
        helper.setText(R.id.tv_username, item.user_name)
                .setText(R.id.tv_time, item.createtime)
                .setText(R.id.tv_content, item.content);

        // Each literal match of keyWord is wrapped in an orange font tag, and newlines become <br
        // /> so Html.fromHtml keeps the line breaks. Matching is case-sensitive: with keyword
        // "tea", the text "Tea tea" highlights only the second word.
        helper.setText(R.id.tv_username, Html.fromHtml(item.user_name.replace(keyWord, "<font color='#FF7408'>" + keyWord + "</font>").replace("\n", "<br />")));
        String replace = item.content.replace(keyWord, "<font color='#FF7408'>" + keyWord + "</font>").replace("\n", "<br />");
        Log.i(TAG, "convert: " + Html.fromHtml(replace));
        helper.setText(R.id.tv_content, Html.fromHtml(replace));

        TextView tvShare = helper.getView(R.id.tv_share);
        TextView tvComment = helper.getView(R.id.tv_comment);
        TextView tvLike = helper.getView(R.id.tv_like);
        tvShare.setText("" + item.share_num);
        tvComment.setText("" + item.comment_num);
        tvLike.setText("" + item.like_num);
        // Only an is_like of "1" shows as liked; any other value, null included, shows as not
        // liked.
        tvLike.setSelected("1".equals(item.is_like));
        // The listener captures this row's item, and it is set again on every bind, so a recycled
        // view acts on its current post.
        tvLike.setOnClickListener((v) -> {
            updateLike((TextView)v, item);
        });

        BGANinePhotoLayout photoLayout = helper.getView(R.id.photoLayout);
        ArrayList<ImageItem> imgItems = new ArrayList<>();
        // Because the cover goes first, a grid position is one ahead of its image index whenever a
        // video is present.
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
        // With no video and no images, the grid is hidden.
        if (imgItems.size() > 0) {
            photoLayout.setData(imgItems);
            photoLayout.setVisibility(View.VISIBLE);
            photoLayout.setDelegate(new BGANinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem model, List<ImageItem> models) {
                    openImages(item, position);
                }

                @Override
                public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem model, List<ImageItem> models) {
                    openImages(item, position);
                }
            });
        } else {
            photoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Turns a grid position into an index into item.images. With a video and three images,
     * position 0 is the cover and gives -1, so nothing opens; position 2 opens image 1. Any index
     * out of range returns without starting the pager.
     */
    private void openImages(CitySearchResp.CityGossip item, int position) {
        boolean hasVideo = !TextUtils.isEmpty(item.video) && !TextUtils.isEmpty(item.cover_video);
        // The images are copied into an ArrayList for the pager. A null list becomes empty, so
        // every index then fails the range check.
        ArrayList<String> images = item.images != null ? new ArrayList<>(item.images) : new ArrayList<>();
        int index = hasVideo ? position - 1 : position;
        if (index < 0 || index >= images.size()) {
            return;
        }
        ImagePagerActivity.start(mContext, images, index);
    }

    private void updateLike(TextView v, CitySearchResp.CityGossip item) {
        // Taps that come too fast after the previous one are dropped.
        if (!ButtonUtils.isFastDoubleClick()) {
            // A user with no user info is sent to the login screen instead.
            if (AppApplication.getInstance().getUserInfoVO()!=null){
                Map<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getTalk("KEY_TOKEN",""));
                NewMallHttpUtils.post(mContext, "/api/order/add", params, BaseResp.class, new Callback<BaseResp>() {

                    @Override
                    public void onSuccess(BaseResp resp) {
                        // Code 401 sends the user to login and leaves the like unchanged.
                        if ("401".equals(resp.code)) {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            return;
                        }
                        // A success applies the like just as an error reply does.
                        onError("");
                    }

                    @Override
                    public void onError(String msg) {
                        // Flips the selection and stores "1" or "0" on the item so a later rebind
                        // shows the same state. The count moves by one and never drops below zero:
                        // unliking at 0 leaves 0.
                        v.setSelected(!v.isSelected());
                        item.is_like = v.isSelected() ? "1" : "0";
                        int num = item.like_num;
                        if (v.isSelected()) {
                            num++;
                        } else if (num > 0) {
                            num--;
                        }
                        item.like_num = num;
                        v.setText(Integer.toString(num));

                        // Sends the post id, the user id and type "2" with request code 1003 and a
                        // null listener, so no reply is handled here.
                        HashMap requestMap = new HashMap<>();
                        requestMap.put("id", item.id);
                        requestMap.put("uid", ""+AppApplication.getInstance().getUserId_2());
                        requestMap.put("type", "2");
                        HttpUtils.Post02(mContext, "index.php/api/other/like", requestMap, BaseVO.class,1003,null);
                    }
                });
            }else {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));

            }


        }
    }


}
