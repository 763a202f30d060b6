/*
 * Shows team red-packet coupons, each with its amount and unit, expiry text and minimum spend, and
 * registers tv_to_use for the base adapter's child-click callback.
 */
package com.bs.feifubao.adapter;

import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.TeamRedPackData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class AssistCouponsAdapter extends BaseQuickAdapter<TeamRedPackData.CouponInfo, BaseViewHolder> {

    public AssistCouponsAdapter() {
        super(R.layout.item_assist_coupons,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamRedPackData.CouponInfo item) {
        holder.setText(R.id.tv_coupon_money,item.getMoney()+item.getUnit())
                .setText(R.id.tv_exp,"有效期至"+item.getTime_text());
        TextView tv = holder.getView(R.id.tv_least);
        // An at_least of "0" shows no limit; otherwise the amount and unit fill the
        // assist_red_packet_use format, e.g. at_least "100" with its unit.
        if(item.getAt_least().equals("0")){
            tv.setText("无限制");
        }else {
            tv.setText(String.format(mContext.getString(R.string.assist_red_packet_use),item.getAt_least(),item.getUnit()));
        }

        holder.addOnClickListener(R.id.tv_to_use);
    }
}
