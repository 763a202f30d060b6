/*
 * Binds second-hand listings into a two-column grid. Each cover image gets half the screen width
 * less a margin, and a height that keeps the image's own aspect ratio. Rows also show the seller
 * avatar and name, the sold price and a struck-through start price, both suffixed with "P", and
 * any tags in a flow layout.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class CityTabTaotaoAdapter extends BaseQuickAdapter<CityTaotaoIndexResp.CityTaotao, BaseViewHolder> {

    /**
     * Width of each cover in px, computed once in the constructor. On a 1080px screen where 22dp
     * is 66px, it is (1080 - 66) / 2 = 507.
     */
    private int iconWidth;

    public CityTabTaotaoAdapter(Context context) {
        super(R.layout.item_city_taotao, new ArrayList());
        int screenWidth = ScreenUtil.getInstance(context).getWidth();
        iconWidth = (screenWidth - AutoSizeUtils.dp2px(context, 22)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityTaotaoIndexResp.CityTaotao item) {

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ViewGroup.LayoutParams layoutParams = ivIcon.getLayoutParams();
        layoutParams.width = iconWidth;
        // Multiplying before dividing keeps precision in integer math. A 800x600 image at 507px
        // wide gives 600 * 507 / 800 = 380. An image_width of 0 falls back to a square image.
        layoutParams.height = item.image_width > 0 ? item.image_height * iconWidth / item.image_width : iconWidth;
        ivIcon.setLayoutParams(layoutParams);
        GlideManager.loadImg(item.cover_image, ivIcon);
        ImageView ivHead = helper.getView(R.id.iv_head);
        GlideManager.loadCircleImg(item.user_photo, ivHead, R.drawable.circle_default_head);
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_price, item.sold_price+"P")
                .setText(R.id.tv_original_price, item.start_price+"P")
                .setText(R.id.tv_user, item.user_name);
        TextView textView = helper.getView(R.id.tv_original_price);
        TextPaint textPaint = textView.getPaint();
        // setFlags replaces all paint flags with just strike-through and anti-aliasing. It runs on
        // every bind, so a recycled row keeps the line.
        textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中横线
        TagFlowLayout flowTag = helper.getView(R.id.flow_tag);
        // A null or empty tab list hides the tag row. Otherwise a new TagAdapter is built on each
        // bind.
        if (item.tabs != null && item.tabs.size() > 0) {
           TagAdapter<String> tabsTagAdapter = new TagAdapter<String>(item.tabs) {

                @Override
                public View getView(FlowLayout parent, int position, String entity) {
                    // Inflating with attachToRoot false returns the tag view itself, which the
                    // flow layout then adds.
                    TextView inflate = (TextView)LayoutInflater.from(mContext).inflate(R.layout.item_city_taotao_tag, flowTag, false);
                    inflate.setText(entity);
                    return inflate;
                }
            };
            flowTag.setAdapter(tabsTagAdapter);
            flowTag.setVisibility(View.VISIBLE);
        } else {
            flowTag.setVisibility(View.GONE);
        }
    }
}
