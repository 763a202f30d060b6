/*
 * Fills one coupon row from a CouponInfoData. The background image depends on whether the coupon
 * is received. The row shows the amount with its unit, optional server colours, and a
 * minimum-spend line. Received coupons also get a badge image. Taps on rl_item go to the adapter's
 * child-click listener.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FestivalsDetailData;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FestivalsCouponsOldAdapter extends BaseQuickAdapter<FestivalsDetailData.CouponInfoData, BaseViewHolder> {

    /**
     * Starts with an empty list; rows arrive when the host sets data on the adapter.
     */
    public FestivalsCouponsOldAdapter() {
        super(R.layout.item_festivals_coupons, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, FestivalsDetailData.CouponInfoData item) {
        ImageView iv_bg = viewHolder.getView(R.id.iv_bg);
        // Status 1 picks the received background; any other status, including 0 or unknown values,
        // picks the normal one.
        if (item.status == 1){
            // An empty URL loads nothing, so the ImageView is cleared.
            if (!TextUtils.isEmpty(item.coupon_received_bg_img)){
                Glide.with(mContext).load(item.coupon_received_bg_img).into(iv_bg);
            } else {
                Glide.with(mContext).load((String) null).into(iv_bg);
            }
        }else {
            if (!TextUtils.isEmpty(item.coupon_bg_img)){
                Glide.with(mContext).load(item.coupon_bg_img).into(iv_bg);
            } else {
                // Also cleared here, so a reused row does not keep the previous coupon's
                // background while this coupon has none.
                Glide.with(mContext).load((String) null).into(iv_bg);
            }
        }

        TextView tv_coupon_money = viewHolder.getView(R.id.tv_coupon_money);
        TextView tv_util = viewHolder.getView(R.id.tv_util);
        tv_coupon_money.setText(item.money);
        tv_util.setText(item.unit.two);
        // The same colour string is used for the amount and its unit. When it is empty, both views
        // keep the colour they already have.
        if (!TextUtils.isEmpty(item.coupon_money_color)){
            tv_coupon_money.setTextColor(Color.parseColor(item.coupon_money_color));
            tv_util.setTextColor(Color.parseColor(item.coupon_money_color));
        }
        TextView tv_least = viewHolder.getView(R.id.tv_least);
        if (!TextUtils.isEmpty(item.coupon_at_least_color)){
            tv_least.setTextColor(Color.parseColor(item.coupon_at_least_color));
        }

        // The comparison is on the string, so only exactly "0" gets the no-threshold text. For
        // example, "0.00" goes to the formatted branch.
        if (item.at_least.equals("0")){
            tv_least.setText("无门槛");
        }else {
            // The format string receives at_least and then unit.one, in that order. For example,
            // "100" and the unit text fill its two placeholders.
            tv_least.setText(String.format(mContext.getString(R.string.assist_red_packet_use_old), item.at_least,item.unit.one));
        }
        ImageView tv_have = viewHolder.getView(R.id.tv_have);

        //1 已领取
        if (item.status == 1){
            tv_have.setVisibility(View.VISIBLE);
            // Only received coupons load this image; the view is hidden otherwise, so no image is
            // requested for it.
            Glide.with(mContext).load(item.coupon_received_index_img).into(tv_have);
        }else {
            tv_have.setVisibility(View.GONE);
        }
        // Registers the whole row as a child-click target, so taps reach the listener set with
        // setOnItemChildClickListener rather than running a handler here.
        viewHolder.addOnClickListener(R.id.rl_item);
    }
}
