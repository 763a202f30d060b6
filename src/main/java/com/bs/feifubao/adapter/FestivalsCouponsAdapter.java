/*
 * Binds festival coupons. Each row shows a background image sized to a third of the display width,
 * the amount, a threshold text and a received stamp. Colours from the item override the text
 * colours when present. The stamp appears only when received_info has a positive receive_status.
 * Clicks on the row's rl_item view are routed through the adapter's child-click listener.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FestivalsDetailActivityData;
import com.bs.feifubao.utils.CommentUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FestivalsCouponsAdapter extends BaseQuickAdapter<FestivalsDetailActivityData.Coupon, BaseViewHolder> {

    private float mImageWidth;

    public FestivalsCouponsAdapter(Context context) {
        super(R.layout.item_festivals_coupons, new ArrayList<>());
        // Computed as (display width − dpToPx(12)) / 3. For example, a 1080 px display with
        // dpToPx(12) returning 36 gives 348.
        mImageWidth = (CommentUtils.getDisplayWidth(context) - CommentUtils.dpToPx(12)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, FestivalsDetailActivityData.Coupon item) {
        ImageView image = helper.getView(R.id.iv_bg);
        // Without received_info or a background URL the image is cleared.
        if (item.received_info != null &&
                !TextUtils.isEmpty(item.received_info.coupon_background_img)) {
            // An exception thrown while starting the load is printed and the row is bound without
            // the background.
            try {
                Glide.with(mContext)
                        .load(item.received_info.coupon_background_img)
                        .override((int) mImageWidth)
                        .into(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Glide.with(mContext).load((String) null).into(image);
        }

        TextView moneyTv = helper.getView(R.id.tv_coupon_money);
        TextView moneyTv1 = helper.getView(R.id.tv_util);

        moneyTv.setText(item.money);

        if(!TextUtils.isEmpty(item.title_color)){
            // Both the amount and its unit take title_color. Color.parseColor throws on a string
            // it cannot parse.
            moneyTv.setTextColor(Color.parseColor(item.title_color));
            moneyTv1.setTextColor(Color.parseColor(item.title_color));
        }

        TextView haveTv = helper.getView(R.id.tv_least);
        if(!TextUtils.isEmpty(item.text_color)){
            haveTv.setTextColor(Color.parseColor(item.text_color));
        }

        // A threshold of "0" shows the no-threshold text. Any other value is formatted into the
        // string resource; for example, "50" fills its placeholder. at_least must not be null
        // here.
        if (item.at_least.equals("0")) {
            haveTv.setText("无门槛");
        } else {
            haveTv.setText(String.format(mContext.getString(R.string.assist_red_packet_use), item.at_least));
        }

        ImageView haveImg = helper.getView(R.id.tv_have);
        // A receive_status above 0 shows the stamp. Its mask image is loaded at a fixed override
        // of 160 px only when a URL is given.
        if (item.received_info != null && item.received_info.receive_status > 0) {
            haveImg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.received_info.coupon_mask_img)) {
                try {
                    Glide.with(mContext)
                            .load(item.received_info.coupon_mask_img)
                            .override(160)
                            .into(haveImg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            haveImg.setVisibility(View.GONE);
        }

        // Registers rl_item so the adapter's child-click listener receives clicks on it.
        helper.addOnClickListener(R.id.rl_item);
    }
}
