/*
 * Binds second-hand listings to cards whose image frame height comes from the image aspect ratio
 * and a card width computed once from the window width. Each card shows cover, seller, price, an
 * optional struck-through start price, top and video tags, and a leading new icon for type 1; chat
 * taps go out through the adapter's child-click listener.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TaotaoListResp;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

public class TaotaoAdapter extends BaseQuickAdapter<TaotaoListResp.Taotao, BaseViewHolder> {
    private Context context;
    private int itemWidth;

    public TaotaoAdapter(Context context) {
        super(R.layout.item_home_taotao, new ArrayList<>());
        this.context = context;
        // Half the window width minus 30dp: on a 1080px window where 30dp is 90px this gives (1080
        // − 90) / 2 = 495.
        itemWidth = (DensityUtil.getWindowWidth(context) - DensityUtil.dip2px(context, 30.0f)) / 2;

    }

    @Override
    protected void convert(BaseViewHolder helper, TaotaoListResp.Taotao item) {
        FrameLayout flIcon = helper.getView(R.id.fl_icon);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageView tagVideos = helper.getView(R.id.tag_videos);
        ImageView tagTop = helper.getView(R.id.tag_top);
        ViewGroup.LayoutParams layoutParams = flIcon.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //根据条目宽度计算图片高度
        int imgWidth = item.image_width;
        int imgHeight = item.image_height;
        // Multiplying before dividing keeps integer precision; image_width must be non-zero or the
        // division throws. An 800×1200 image on a 495 card gives 495 × 1200 / 800 = 742, then
        // capped at 250dp.
        int imgItemHeight = itemWidth * imgHeight / imgWidth;
        //限制图片最大高度
        layoutParams.height = Math.min(imgItemHeight, DensityUtil.dip2px(context, 250.0f));
        flIcon.setLayoutParams(layoutParams);
        GlideManager.loadCircleImg(item.user_photo, ivHead, R.drawable.circle_default_head);
        //原价
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_price,"₱" + item.sold_price)
                .setText(R.id.tv_username, item.user_name);
        //原价
        if (TextUtils.isEmpty(item.start_price) || new BigDecimal(item.start_price).compareTo(BigDecimal.ZERO) == 0) {
            tvOldPrice.setVisibility(View.GONE);
        } else {
            tvOldPrice.setText("₱" + item.start_price);
            tvOldPrice.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags, so anti-aliasing is set again with the
            // strike-through.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        tagTop.setVisibility(item.is_top == 1 ? View.VISIBLE : View.GONE);
        tagVideos.setVisibility(item.is_video == 1 ? View.VISIBLE : View.GONE);
        // new icon tag
        if (item.type == 1) {
            // The two leading spaces let the span replace index 0 and leave one space between icon
            // and name; the icon is drawn at a fixed 66×36 pixels.
            SpannableString spannableString = new SpannableString("  " + item.name);
            Drawable d = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_new, null);
            d.setBounds(0, 0, 66, 36);
            ImageSpan imageSpan = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_name, spannableString);
        }
        GlideManager.loadImg(item.cover_image, ivIcon);

        helper.addOnClickListener(R.id.iv_user_chat);
    }
}
