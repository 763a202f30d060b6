/*
 * RecyclerView adapter for same-city posts, with one layout chosen for the whole list by the type
 * string instead of per row. Callers set the type with setType, then feed pages through
 * refreshData, either appending or replacing. Each bind hands the row model and the shared screen
 * width to the holder's updateView, and sets a row click that opens a detail screen chosen by the
 * same type. Type "3" uses ShareViewHolder, a text and photo-grid card with likes. Every other
 * type uses IdleViewHolder, a priced card with one image and a chat button.
 */
package com.bs.feifubao.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.city.SameCityDetailActivity;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.activity.user.UserChatActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.http.IMCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.ImageItem;
import com.bs.feifubao.model.PlayVideoEvent;
import com.bs.feifubao.model.SameCityItem;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.IMHelper;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.bgninephoto.BGANinePhotoLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.fabiomsr.moneytextview.MoneyTextView;
import org.greenrobot.eventbus.EventBus;

public class SameCityListAdapter2 extends RecyclerView.Adapter<SameCityListAdapter2.BaseViewHolder> {

    private final Context mContext;
    /**
     * List mode read by onCreateViewHolder and the row click: "3" picks the share layout, "2"
     * routes clicks to TaotaoDetailActivity, and anything else, including null, gets the idle
     * layout and SameCityDetailActivity.
     */
    private String mType;
    private List<SameCityItem> mData;
    /**
     * Static, so every instance shares one value, and each new adapter overwrites it with the
     * current display width.
     */
    private static int mPhoneWidth;
    public SameCityListAdapter2(Context context) {
        mContext = context;
        mPhoneWidth = CommentUtils.getDisplayWidth(mContext);
    }

    /**
     * The first call always creates the list, so isRefresh only matters from the second call on;
     * true clears before adding, false appends. Null data adds nothing but still notifies, so a
     * refresh with null empties the list.
     */
    public void refreshData(List<SameCityItem> data, boolean isRefresh) {
        if(mData == null){
            mData = new ArrayList<>();
        }else if(isRefresh){
            mData.clear();
        }
        if(data != null){
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if ("3".equals(mType)) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_same_city_share, null);
            viewHolder = new ShareViewHolder(view, mPhoneWidth);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_same_city_idle, null);
            viewHolder = new IdleViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final SameCityItem model = getItem(position);
        holder.updateView(mContext, mPhoneWidth, model);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "2" opens its detail by the item id with an empty first argument; every
                // other type passes the whole model and the type on.
                if("2".equals(mType)){
                    mContext.startActivity(TaotaoDetailActivity.actionToActivity(mContext, "", model.id));
                    return;
                }
                SameCityDetailActivity.start(mContext, model, mType);
            }
        });
    }

    private SameCityItem getItem(int position) {
        // Out-of-range positions, including any position while mData is null, give null instead of
        // throwing.
        return (position > -1 && position < getItemCount()) ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * Common base so onCreateViewHolder can return either layout and onBindViewHolder can fill it
     * without knowing which.
     */
    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void updateView(Context context, int mPhoneWidth, SameCityItem model);

    }

    public static class IdleViewHolder extends BaseViewHolder{

        TextView itemSameCityTitle;
        ImageView itemSameCityIcon;
        TextView itemSameCityUser;
        View itemSameCityTagTop;
        ImageView itemSameCityImage;
        ImageView itemSameCityUserChat;
        ImageView itemSameCityImageMask;
        MoneyTextView itemSameCityPrice;
        /**
         * Kept so the next bind can cancel this holder's previous bitmap request before starting a
         * new one.
         */
        CustomTarget<Bitmap> imageTarget;
        TextView itemSameCityTag;

        public IdleViewHolder(@NonNull View itemView) {
            super(itemView);
            itemSameCityTitle = (TextView) itemView.findViewById(R.id.item_same_city_title);
            itemSameCityIcon = (ImageView) itemView.findViewById(R.id.item_same_city_icon);
            itemSameCityUser = (TextView) itemView.findViewById(R.id.item_same_city_user);
            itemSameCityTagTop = itemView.findViewById(R.id.item_same_city_tag_top);
            itemSameCityImage = (ImageView) itemView.findViewById(R.id.item_same_city_image);
            itemSameCityImageMask = (ImageView) itemView.findViewById(R.id.item_same_city_image_mask);
            itemSameCityPrice = (MoneyTextView) itemView.findViewById(R.id.item_same_city_price);
            itemSameCityTag = (TextView) itemView.findViewById(R.id.item_same_city_tag);
            itemSameCityUserChat = (ImageView) itemView.findViewById(R.id.item_same_city_user_chat);
        }

        @Override
        public void updateView(Context context, int mPhoneWidth, SameCityItem model){

            itemSameCityUser.setText(model.getUser_name());
            Glide.with(context).load(model.getUser_photo()).into(itemSameCityIcon);

            if (!TextUtils.isEmpty(model.getName())) {
                itemSameCityTitle.setText(model.getName());
                itemSameCityTitle.setVisibility(View.VISIBLE);
                // Type 1 replaces the plain title with a spannable: two spaces are prepended and
                // the first is drawn as a 66 by 36 pixel icon, so the text starts after the badge.
                if (1 == model.getType()) {
                    SpannableString ss = new SpannableString("  " + model.name);
                    Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_new, null);
                    drawable.setBounds(0, 0, 66, 36);
                    ss.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    itemSameCityTitle.setText(ss);
                }
            } else {
                itemSameCityTitle.setVisibility(View.GONE);
            }

            // Recycled holders still have the last row's request in flight; clearing it stops an
            // old bitmap from landing in this row.
            Glide.with(context).clear(imageTarget);
            String image = model.getCustomImage();
            if(!TextUtils.isEmpty(image)){
                // The image is always sized to half the screen width less 30dp of spacing, with
                // height scaled to the bitmap's ratio and capped at 250dp. If dpToPx(30) gives 90
                // and dpToPx(250) gives 750 on a 1080px screen, width is 495; a 1000 by 2000
                // bitmap gives 990, which is capped to 750.
                Glide.with(context).asBitmap().load(image).into(imageTarget = new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        float space = CommentUtils.dpToPx(15 * 2);
                        float halfWidth = (mPhoneWidth - space) / 2;
                        ViewGroup.LayoutParams params = itemSameCityImage.getLayoutParams();
                        params.width = (int) halfWidth;
                        int realHeight = (int) (halfWidth * bitmapHeight / bitmapWidth);
                        if(realHeight > CommentUtils.dpToPx(250)){
                            params.height = (int) CommentUtils.dpToPx(250);
                        }else{
                            params.height = realHeight;
                        }
                        itemSameCityImage.setLayoutParams(params);
                        itemSameCityImage.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        itemSameCityImage.setImageDrawable(placeholder);
                    }
                });

                itemSameCityImage.setVisibility(View.VISIBLE);
                // The mask shows only when the post has both a video and a cover.
                if(!TextUtils.isEmpty(model.getVideo()) && !TextUtils.isEmpty(model.getCover())){
                    itemSameCityImageMask.setVisibility(View.VISIBLE);
                } else {
                    itemSameCityImageMask.setVisibility(View.GONE);
                }
            } else {
                itemSameCityImage.setVisibility(View.GONE);
                itemSameCityImageMask.setVisibility(View.GONE);
            }
            itemSameCityTagTop.setVisibility("1".equals(model.getIs_top()) ? View.VISIBLE : View.GONE);
            itemSameCityTag.setVisibility(View.GONE);
            // A null or non-numeric sold_price makes parseFloat throw, which lands in the catch
            // and hides the price instead of showing a wrong amount.
            try {
                itemSameCityPrice.setAmount(Float.parseFloat(model.sold_price));
                itemSameCityPrice.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                itemSameCityPrice.setVisibility(View.GONE);
            }
            // 私聊用户
            itemSameCityUserChat.setOnClickListener(view -> {
                // Checks run in order: no user id sends the user to code login, a fast repeat tap
                // is dropped, and a post without chat_id does nothing.
                if(TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())){
                    UIHelper.openCodeLoginActivity(context);
                    return;
                }
                if(ButtonUtils.isFastDoubleClick()){
                    return;
                }
                if(TextUtils.isEmpty(model.chat_id)){
                    return;
                }
                // When the IM session is not logged in, a toast is shown and the chat opens only
                // from the re-login success callback.
                if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
                    ToastUtils.show(context.getString(R.string.im_login_fail));
                    IMHelper.reLoginIM(context, new IMCallback() {
                        @Override
                        public void onSuccess() {
                            UserChatActivity.startUserChatActivity(context, model.chat_id);
                        }
                    });
                    return;
                }
                UserChatActivity.startUserChatActivity(context, model.chat_id);
            });
        }
    }

    public static class ShareViewHolder extends BaseViewHolder{

        TextView itemSameCityTitle;
        ImageView itemSameCityIcon;
        TextView itemSameCityUser;
        TextView itemSameCityTagTop;
        TextView itemSameCityTagHelp;
        BGANinePhotoLayout itemSameCityImageContainer;
        TextView itemSameCityTime;

        TextView itemSameCityComment;  // 评论数
        TextView itemSameCityLike;     // 点赞数

        public ShareViewHolder(@NonNull View itemView, int mPhoneWidth) {
            super(itemView);

            // Runs once on first layout and then unregisters itself. When the row's width differs
            // from the screen width, it is set to the screen width less 16dp.
            itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                    if(layoutParams.width != mPhoneWidth){
                        layoutParams.width = mPhoneWidth - DensityUtil.dip2px(itemView.getContext(), 16);
                        itemView.setLayoutParams(layoutParams);
                    }
                    itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            itemSameCityTitle = (TextView) itemView.findViewById(R.id.item_same_city_title);
            itemSameCityIcon = (ImageView) itemView.findViewById(R.id.item_same_city_icon);
            itemSameCityUser = (TextView) itemView.findViewById(R.id.item_same_city_user);
            itemSameCityTagTop = (TextView) itemView.findViewById(R.id.item_same_city_tag_top);
            itemSameCityTagHelp = (TextView) itemView.findViewById(R.id.item_same_city_tag_help);
            itemSameCityImageContainer = (BGANinePhotoLayout) itemView.findViewById(R.id.item_same_city_image_container);
            itemSameCityTime = (TextView) itemView.findViewById(R.id.item_same_city_time);

            itemSameCityComment = (TextView) itemView.findViewById(R.id.item_same_city_comment);
            itemSameCityLike = (TextView) itemView.findViewById(R.id.item_same_city_like);
        }

        @Override
        public void updateView(Context context, int mPhoneWidth, SameCityItem model){

            itemSameCityUser.setText(model.getUser_name());
            Glide.with(context).load(model.getUser_photo()).into(itemSameCityIcon);

            // Only null hides the text; an empty string still leaves the view visible.
            if (model.getContent() != null) {
                itemSameCityTitle.setText(model.getContent());
                itemSameCityTitle.setVisibility(View.VISIBLE);
            } else {
                itemSameCityTitle.setVisibility(View.GONE);
            }

            itemSameCityTagTop.setVisibility("1".equals(model.getIs_top()) ? View.VISIBLE : View.GONE);
            itemSameCityTagHelp.setVisibility("1".equals(model.getIs_help()) ? View.VISIBLE : View.GONE);

            itemSameCityTime.setText(model.getCreatetime_text());

            itemSameCityComment.setText(model.getComment_num());
            itemSameCityLike.setText(model.getLike_num());
            itemSameCityLike.setSelected("1".equals(model.getIs_like()));
            // The like button updates the view and model at once, then posts to the server without
            // waiting for its result. Logged-out users are sent to code login with a slide
            // transition, which needs the context to be an Activity.
            itemSameCityLike.setOnClickListener(view -> {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    Activity activity = (Activity) context;
                    UIHelper.openCodeLoginActivity(activity);
                    activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    return;
                }
                if(ButtonUtils.isFastDoubleClick()){
                    return;
                }
                itemSameCityLike.setSelected(!itemSameCityLike.isSelected());
                model.setIs_like(itemSameCityLike.isSelected() ? "1" : "0");
                // An empty count starts from 0; liking adds one, and unliking subtracts one but
                // never goes below 0, so "0" stays "0".
                int likeNum = 0;
                if(!TextUtils.isEmpty(model.getLike_num())){
                    likeNum = Integer.parseInt(model.getLike_num());
                }
                if(itemSameCityLike.isSelected()){
                    likeNum++;
                } else {
                    likeNum = likeNum > 0 ? likeNum - 1 : likeNum;
                }
                model.setLike_num(Integer.toString(likeNum));
                itemSameCityLike.setText(Integer.toString(likeNum));

                HashMap<String, Object> params = new HashMap<>();
                params.put("id", model.getId());
                params.put("uid", "" + AppApplication.getInstance().getUserId_2());
                params.put("type", "2");
                // Sends the post id, the user id and type "2" with request code 1003 and no
                // callback, so the view never reflects a failed request.
                HttpUtils.Post02(context, "index.php/api/other/like", params, BaseVO.class, 1003, null);
            });

            ArrayList<ImageItem> imageList = model.getCustomImageList();
            ArrayList<String> imageUrlList = model.getCustomImageUrlList();
            if(imageList != null && imageList.size() > 0){
                itemSameCityImageContainer.setVisibility(View.VISIBLE);
                itemSameCityImageContainer.setData(imageList);
                itemSameCityImageContainer.setDelegate(new BGANinePhotoLayout.Delegate() {
                    @Override
                    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem item, List<ImageItem> models) {
                        // A tap on the first cell when it is a video posts a PlayVideoEvent for a
                        // listener elsewhere to play it; every other tap opens the image pager.
                        if(position == 0 && item.isVideo()){
                            EventBus.getDefault().post(new PlayVideoEvent(view, position, model));
                        } else {
                            // For posts with a video and a cover, the grid index is shifted down
                            // by one before it indexes the URL list, so a tap on cell 2 opens
                            // pager page 1. Math.max keeps the index at 0 or more.
                            if(!TextUtils.isEmpty(model.getVideo()) && !TextUtils.isEmpty(model.getCover())) {
                                position = position - 1;
                            }
                            ImagePagerActivity.start(context, imageUrlList, Math.max(0, position));
                        }
                    }
                    @Override
                    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem item, List<ImageItem> models) {
                    }
                });
            } else {
                itemSameCityImageContainer.setVisibility(View.GONE);
            }

        }
    }

}
