/*
 * Binds user posts into a list whose columns are half the screen wide. For each Taotao item,
 * convert sizes the cover frame to the image's aspect ratio with a height cap, loads the cover and
 * a circular avatar, and fills in the name, price and user name. An old price appears struck
 * through only when start_price is present and nonzero. Top and video badges follow their flags,
 * and type 1 puts an inline icon before the name. The chat button is registered so the hosting
 * screen receives its taps through the adapter's child-click listener.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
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

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HomeTaotaoAdapter extends BaseQuickAdapter<TaotaoListResp.Taotao, BaseViewHolder> {

    private int itemWidth;
    private Context context;

    public HomeTaotaoAdapter(Context context) {
        super(R.layout.item_home_taotao, new ArrayList<TaotaoListResp.Taotao>());
        this.context = context;
        // Column width is the screen width minus 30dp, halved; it is used only to scale the cover
        // height.
        itemWidth = (DensityUtil.getWindowWidth(context) - DensityUtil.dip2px(context, 30)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaotaoListResp.Taotao item) {
        FrameLayout frameLayout = helper.getView(R.id.fl_icon);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageView ivVideos = helper.getView(R.id.tag_videos);
        ImageView ivTopTag = helper.getView(R.id.tag_top);
        TextView tvNew = helper.getView(R.id.tag_brand_new);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height keeps the cover's aspect ratio at itemWidth, capped at 250dp, with integer
        // division truncating. For example, itemWidth 495 with an 800x1200 image gives
        // 495*1200/800 = 742, under the 750px cap at 3x density. A 400x1200 image would give 1485
        // and is capped to 750.
        layoutParams.height = Math.min((itemWidth * item.image_height) / item.image_width,
                AutoSizeUtils.dp2px(context, 250));
        frameLayout.setLayoutParams(layoutParams);

        GlideManager.loadCircleImg(item.user_photo, ivHead, R.drawable.circle_default_head);

        TextView originPrice = helper.getView(R.id.tv_old_price);

        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_price, "₱" + item.sold_price)
                .setText(R.id.tv_username, item.user_name);

        if (TextUtils.isEmpty(item.start_price)
                || new BigDecimal(item.start_price).compareTo(BigDecimal.ZERO) == 0) {
            originPrice.setVisibility(View.GONE);
        } else {
            originPrice.setText("₱" + item.start_price);
            originPrice.setVisibility(View.VISIBLE);
            // 设置中划线并加清晰
            originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        ivTopTag.setVisibility(item.is_top == 1 ? View.VISIBLE : View.GONE);
        ivVideos.setVisibility(item.is_video == 1 ? View.VISIBLE : View.GONE);
        if (item.type == 1) {
            // The two leading spaces act as placeholders: the ImageSpan over index 0 replaces the
            // first space with the icon, and the second leaves a gap before the name.
            String text = "  " + item.name;
            SpannableString ss = new SpannableString(text);
            Drawable d = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_new, null);
            // Bounds are raw pixels, so the icon's size does not scale with screen density.
            d.setBounds(0, 0, 66, 36);
            ImageSpan span = new ImageSpan(d, DynamicDrawableSpan.ALIGN_BASELINE);
            ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Replaces the plain name set above; other types keep that plain text.
            helper.setText(R.id.tv_name, ss);
        }

        GlideManager.loadImg(item.cover_image, ivIcon);

        // Registers iv_user_chat with BaseQuickAdapter, so its taps reach the adapter's
        // OnItemChildClickListener rather than the row click.
        helper.addOnClickListener(R.id.iv_user_chat);
    }
}
