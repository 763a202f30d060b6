/*
 * Binds coupon history rows. Each row shows the coupon's name, threshold text, validity and
 * remark, picks an icon from the coupon's type fields, and shows either a formatted discount or a
 * money amount. Every row gets the stamp image for the adapter's single status. Whether a row's
 * usage-rule text is expanded is kept in a map keyed by adapter position. convert reads that map
 * on each bind and the click listener updates it, so a recycled row shows the state stored for its
 * new position.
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

public class CouponsHistoryAdapter extends BaseQuickAdapter<CouponsResp.Coupon, BaseViewHolder> {

    /**
     * Fixed at construction for the whole list. convert sets the stamp image only for "2"
     * (bg_used) and "3" (bg_expired); any other value sets no stamp.
     */
    private final String status;

    /**
     * Maps an adapter position to its expanded flag, and a missing key counts as collapsed. Keys
     * are positions, not coupons, so a flag stays with a position if items move.
     */
    private HashMap<Integer, Boolean> showUseRules = new HashMap<>();

    public CouponsHistoryAdapter(String status) {
        super(R.layout.item_coupons_history, new ArrayList<>());
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsResp.Coupon item) {
        helper.setText(R.id.tv_coupon_name, item.coupon_name)
                .setText(R.id.tv_coupon_type_name, item.at_least)
                .setText(R.id.tv_coupon_validity, item.during_time);

        // The branches are tried in order and the first match wins, so the get_type/shop_id check
        // comes before is_waimai. For example, get_type "1", shop_id "25" and is_waimai "1" give
        // icon_coupon_dp, not icon_coupon_wm. An is_waimai value outside the listed ones sets no
        // icon.
        if ("1".equals(item.get_type) && !TextUtils.isEmpty(item.shop_id) && !"0".equals(item.shop_id)) {
            helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_dp);
        } else if ("0".equals(item.is_waimai)) {
            helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_ty);
        } else if ("1".equals(item.is_waimai)) {
            helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_wm);
        } else if ("4".equals(item.is_waimai) || "9".equals(item.is_waimai)) {
            helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_sc);
        } else if ("7".equals(item.is_waimai)){
            helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_czjf);
        } else if ("8".equals(item.is_waimai)) {
            helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_pt);
        }else if ("11".equals(item.is_waimai)) {
            helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_group_by_shop);
        }else if ("12".equals(item.is_waimai)) {
            helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_group_by_set_meal);
        } else if ("13".equals(item.is_waimai)){
            helper.setImageResource(R.id.iv_coupon_icon, R.drawable.icon_coupon_international_freight);
        }

        TextView useRules = helper.getView(R.id.tv_coupon_use_rules);
        final TextView showUseRule = helper.getView(R.id.show_coupon_use_rules);
        // Boolean.TRUE.equals treats a null map entry as collapsed, so a row never clicked starts
        // with the down arrow and its rule text gone.
        boolean expanded = Boolean.TRUE.equals(showUseRules.get(helper.getAdapterPosition()));
        useRules.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ResourcesCompat.getDrawable(mContext.getResources(), expanded
                        ? R.drawable.ic_arrow_up_gray_coupons : R.drawable.ic_arrow_down_gray_coupons, null), null);
        showUseRule.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // The position is read again at click time rather than captured at bind, so the toggle
        // lands on the row's current position. Each branch changes the arrow, the text visibility
        // and the stored flag together, so the three stay in step.
        useRules.setOnClickListener(v -> {
            if (showUseRules.get(helper.getAdapterPosition()) != null &&
                    showUseRules.get(helper.getAdapterPosition())) {
                useRules.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ResourcesCompat.getDrawable(mContext.getResources(),
                                R.drawable.ic_arrow_down_gray_coupons, null), null);
                showUseRule.setVisibility(View.GONE);
                showUseRules.put(helper.getAdapterPosition(), false);
            } else {
                useRules.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ResourcesCompat.getDrawable(mContext.getResources(),
                                R.drawable.ic_arrow_up_gray_coupons, null), null);
                showUseRule.setVisibility(View.VISIBLE);
                showUseRules.put(helper.getAdapterPosition(), true);
            }
        });
        showUseRule.setText(item.remark);

        // A discount_type of 2 shows the preformatted discount text and hides tv_money_font. Any
        // other value shows money with tv_money_font visible.
        if (2 == item.discount_type) {
            helper.setText(R.id.tv_coupon_money, item.discount_format);
            helper.setVisible(R.id.tv_money_font, false);
        } else {
            helper.setText(R.id.tv_coupon_money, item.money);
            helper.setVisible(R.id.tv_money_font, true);
        }
        switch (status) {
            case "2":
                helper.setImageResource(R.id.iv_status, R.drawable.bg_used);
                break;
            case "3":
                helper.setImageResource(R.id.iv_status, R.drawable.bg_expired);
                break;
        }
    }
}
