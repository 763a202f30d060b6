/*
 * Binds second-hand listings for a two-column grid. Each cover is sized to half the screen minus a
 * margin and to the image's aspect ratio, with a sold overlay of the same size, a video marker,
 * the seller's avatar and name, the sold price in a money view and the start price struck through.
 * Tags show in a flow layout, and a tag equal to "全新" also puts a small icon before the title. The
 * chat button is reported through the base adapter's item-child click callback.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CityTaotaoIndexResp;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.fabiomsr.moneytextview.MoneyTextView;

public class TabTaotaoAdapter extends BaseQuickAdapter<CityTaotaoIndexResp.CityTaotao, BaseViewHolder> {
    /**
     * Cover width in px, computed once in the constructor.
     */
    private int iconWidth;
    private Context context;

    public TabTaotaoAdapter(Context context) {
        super(R.layout.item_tab_taotao, new ArrayList<>());
        this.context = context;
        // Half the screen width after 12dp: a 1080px screen at 3x gives (1080 − 36) / 2 = 522.
        iconWidth = (ScreenUtil.getInstance(context).getWidth() - AutoSizeUtils.dp2px(context, 12)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder holder, CityTaotaoIndexResp.CityTaotao cityTaotao) {
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        ViewGroup.LayoutParams layoutParams = ivIcon.getLayoutParams();
        layoutParams.width = iconWidth;
        // Integer math, capped at 250dp. An image_width of 0 falls back to a square image. Example:
        // 522 * 800 / 600 = 696, under the 750px cap at 3x.
        layoutParams.height = cityTaotao.image_width > 0 ? Math.min((iconWidth * cityTaotao.image_height
                / cityTaotao.image_width), AutoSizeUtils.dp2px(context, 250)) : iconWidth;
        ivIcon.setLayoutParams(layoutParams);
        GlideManager.loadImg(cityTaotao.cover_image, ivIcon);

        // 头像
        ImageView ivHead = holder.getView(R.id.iv_head);
        GlideManager.loadCircleImg(cityTaotao.user_photo, ivHead, R.drawable.circle_default_head);

        // 商品标题
        holder.setText(R.id.tv_title, cityTaotao.name)
                // 商品原价
                .setText(R.id.tv_original_price, cityTaotao.start_price + "P")
                // 用户名称
                .setText(R.id.tv_user, cityTaotao.user_name);
        // 售出图层
        View layoutSold = holder.getView(R.id.layout_sold);
        // Shares the cover's LayoutParams object, so the overlay takes exactly the cover's width
        // and height.
        layoutSold.setLayoutParams(layoutParams);
        // sale_status 2 shows the sold overlay; any other value hides it.
        layoutSold.setVisibility(cityTaotao.sale_status == 2 ? View.VISIBLE : View.GONE);

        // 播放视频按钮
        holder.getView(R.id.iv_playvideo).setVisibility(cityTaotao.is_video == 1 ? View.VISIBLE : View.GONE);
        TextView tvTitle = holder.getView(R.id.tv_title);

        // 售价
        MoneyTextView tvPrice = holder.getView(R.id.tv_price);
        // sold_price must parse as a float.
        tvPrice.setAmount(Float.parseFloat(cityTaotao.sold_price));

        // 原价STRIKE_THRU_TEXT_FLAG=16
        TextView tvOriginalPrice = holder.getView(R.id.tv_original_price);
        // setFlags replaces all paint flags, so anti-aliasing is set again along with the
        // strike-through.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // 标签
        TagFlowLayout flowTag = holder.getView(R.id.flow_tag);
        if (cityTaotao.tabs != null && cityTaotao.tabs.size() > 0) {
            flowTag.setVisibility(View.VISIBLE);
            // A new tag adapter is built on every bind from this listing's tabs.
            flowTag.setAdapter(new TagAdapter<String>(cityTaotao.tabs) {
                @Override
                public View getView(FlowLayout parent, int position, String item) {
                    TextView tvTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_city_taotao_tag, flowTag, false);
                    tvTag.setText(item);
                    return tvTag;
                }
            });
            // Only an exact "全新" tag adds the icon.
            boolean containsNew = false;
            for (String item : cityTaotao.tabs) {
                if ("全新".equals(item)) {
                    containsNew = true;
                    break;
                }
            }

            if (containsNew) {
                // The two leading spaces give the icon a character to replace at index 0 and keep
                // a space before the name.
                SpannableString sp = new SpannableString("  " + cityTaotao.name);
                Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_new, null);
                // Fixed 66 × 36 px bounds, not scaled by screen density.
                drawable.setBounds(0, 0, 66, 36);
                sp.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Without that tag, the plain title set above stays.
                tvTitle.setText(sp);
            }
        } else {
            flowTag.setVisibility(View.GONE);
        }

        holder.addOnClickListener(R.id.iv_user_chat);
    }
}
