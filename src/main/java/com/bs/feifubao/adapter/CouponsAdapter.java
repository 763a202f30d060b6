/*
 * Binds coupon cards: name, minimum-spend text, validity, an icon chosen by coupon kind,
 * collapsible use rules, and the amount or discount text. Taps on the two use controls and on the
 * header go to the adapter's child-click listener. Each row's expanded state is kept by adapter
 * position in showUseRules, so it survives view recycling.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CouponsResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class CouponsAdapter extends BaseQuickAdapter<CouponsResp.Coupon, BaseViewHolder> {
    /**
     * Maps adapter position to the expanded state, where a missing key means collapsed. Nothing in
     * this adapter clears it, so entries stay tied to positions when the data changes.
     */
    private HashMap<Integer, Boolean> showUseRules = new HashMap<>();

    public CouponsAdapter() {
        super(R.layout.item_coupons, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsResp.Coupon item) {
        helper.setText(R.id.tv_coupon_name, item.coupon_name)
                .setText(R.id.tv_coupon_type_name, item.at_least)
                .setText(R.id.tv_coupon_validity, item.during_time);

        // Uses the same icon rules as the selection list; resource 0 clears the icon for unknown
        // codes.
        if("1".equals(item.get_type) && !TextUtils.isEmpty(item.shop_id) && !"0".equals(item.shop_id)){
            helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_dp);
        }else{
            if("0".equals(item.is_waimai)){
                helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_ty);
            }else if("1".equals(item.is_waimai)){
                helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_wm);
            } else if ("4".equals(item.is_waimai) || "9".equals(item.is_waimai)) {
                helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_sc);
            } else if ("7".equals(item.is_waimai)) {
                helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_czjf);
            } else if ("8".equals(item.is_waimai)) {
                helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_pt);
            } else if ("11".equals(item.is_waimai)) {
                helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_group_by_shop);
            }else if ("12".equals(item.is_waimai)) {
                helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_group_by_set_meal);
            } else if ("13".equals(item.is_waimai)) {
                helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_international_freight);
            } else {
                helper.setImageResource(R.id.iv_coupon_icon, 0);
            }
        }

        TextView tvUseRules = helper.getView(R.id.tv_coupon_use_rules);
        TextView tvShowRules = helper.getView(R.id.show_coupon_use_rules);
        // Restores the arrow drawn at the end of the rules label and the rules text's visibility
        // from the stored flag.
        boolean expanded = Boolean.TRUE.equals(showUseRules.get(helper.getAdapterPosition()));
        tvUseRules.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(mContext.getResources(),
                expanded ? R.drawable.ic_arrow_up_gray_coupons : R.drawable.ic_arrow_down_gray_coupons, null), null);
        tvShowRules.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // Reads the position at tap time, flips the arrow and visibility, and stores the new flag
        // without redrawing.
        tvUseRules.setOnClickListener(v -> {
            if (null != showUseRules.get(helper.getAdapterPosition()) && showUseRules.get(helper.getAdapterPosition())) {
                tvUseRules.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(mContext.getResources(),
                        R.drawable.ic_arrow_down_gray_coupons, null), null);
                tvShowRules.setVisibility(View.GONE);
                showUseRules.put(helper.getAdapterPosition(), false);
            } else {
                tvUseRules.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(mContext.getResources(),
                        R.drawable.ic_arrow_up_gray_coupons, null), null);
                tvShowRules.setVisibility(View.VISIBLE);
                showUseRules.put(helper.getAdapterPosition(), true);
            }
        });

        tvShowRules.setText(item.remark);

        // For discount type 2 the formatted discount text is shown and the currency label hidden;
        // other types show the money amount.
        if(2 == item.discount_type) {
            helper.setText(R.id.tv_coupon_money, item.discount_format);
            helper.setVisible(R.id.tv_money_font, false);
        }else {
            helper.setText(R.id.tv_coupon_money, item.money);
            helper.setVisible(R.id.tv_money_font, true);
        }

        // The receiving listener tells these three targets apart by view id.
        helper.addOnClickListener(R.id.tv_to_use);
        helper.addOnClickListener(R.id.ll_to_use);
        helper.addOnClickListener(R.id.ll_coupon_header);
    }

}
