/*
 * Lists coupons so that at most one can be checked. checkMap holds the checked position and is
 * cleared before each put, while checkedPosition mirrors it and is -1 when nothing is checked. The
 * checkbox listener and setSelectItem both update these fields and then redraw every row.
 * Checkboxes show only when status is "1". showUseRulesMap keeps each row's expanded or collapsed
 * rules state across view recycling.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CouponListResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class CouponSelectAdapter extends BaseQuickAdapter<CouponListResp.Coupon, BaseViewHolder> {
    /**
     * Keys are adapter positions, not coupon ids, and the map holds at most one entry.
     */
    private HashMap<Integer, Boolean> checkMap = new HashMap<>();
    private HashMap<Integer, Boolean> showUseRulesMap = new HashMap<>();
    /**
     * -1 means no coupon is checked.
     */
    private int checkedPosition = -1;
    /**
     * True only while bind restores the checkbox state, so the listener does not call
     * notifyDataSetChanged in the middle of a bind.
     */
    private boolean onBind;
    /**
     * Only "1" enables checkboxes; null or any other value hides them.
     */
    private String status;

    public CouponSelectAdapter() {
        super(R.layout.item_coupon_select, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListResp.Coupon item) {
        helper.setText(R.id.tv_coupon_name, item.title)
        .setText(R.id.tv_coupon_type_name, item.desc)
        .setText(R.id.tv_coupon_validity, item.valid_day);
        // A shop coupon has get_type "1" and a non-empty shop_id other than "0". Other coupons get
        // an icon from their is_waimai code, and unknown codes clear the image so a recycled row
        // does not keep an old icon.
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
                ((ImageView) helper.getView(R.id.iv_coupon_icon)).setImageDrawable(null);
            }
        }
        // Captured at bind, so the listener below always works on this bind-time position.
        final int position = helper.getBindingAdapterPosition();
        CheckBox cbCheck = helper.getView(R.id.cb_check);
        // Set before setChecked, so the restore call below reaches this row's listener and not the
        // one left from the holder's previous row.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    checkMap.clear();
                    checkMap.put(position,true);
                    checkedPosition = position;
                }else {
                    checkMap.remove(position);
                    if(checkMap.size() == 0) {
                        checkedPosition = -1;
                    }
                }
                if(!onBind) {
                    notifyDataSetChanged();
                }
            }
        });
        onBind = true;
        cbCheck.setChecked(checkMap != null && checkMap.containsKey(position));
        onBind = false;
        if("1".equals(status)){
            cbCheck.setEnabled(true);
            cbCheck.setVisibility(View.VISIBLE);
        }else {
            cbCheck.setEnabled(false);
            cbCheck.setVisibility(View.GONE);
        }

        LinearLayout llRule = helper.getView(R.id.ll_rule);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        TextView tvShowRules = helper.getView(R.id.show_coupon_use_rules);
        // A missing entry counts as collapsed.
        boolean rulesShown = Boolean.TRUE.equals(showUseRulesMap.get(helper.getAdapterPosition()));
        ivArrow.setImageResource(rulesShown ? R.drawable.ic_arrow_up_gray_coupons : R.drawable.ic_arrow_down_gray_coupons);
        tvShowRules.setVisibility(rulesShown ? View.VISIBLE : View.GONE);
        llRule.setOnClickListener(v -> {
            // Flips the views directly and stores the new state, without a notify call.
            if (null != showUseRulesMap.get(helper.getAdapterPosition()) && showUseRulesMap.get(helper.getAdapterPosition())) {
                ivArrow.setImageResource(R.drawable.ic_arrow_down_gray_coupons);
                tvShowRules.setVisibility(View.GONE);
                showUseRulesMap.put(helper.getAdapterPosition(), false);
            } else {
                ivArrow.setImageResource(R.drawable.ic_arrow_up_gray_coupons);
                tvShowRules.setVisibility(View.VISIBLE);
                showUseRulesMap.put(helper.getAdapterPosition(), true);
            }
        });

        tvShowRules.setText(item.remark);

        // For discount type 2 the formatted discount text is shown and the currency label hidden;
        // any other type shows the money amount with the label.
        if(2 == item.discount_type) {
            helper.setText(R.id.tv_coupon_money, item.discount_format);
            helper.setVisible(R.id.tv_money_font, false);
        }else {
            helper.setText(R.id.tv_coupon_money, item.money);
            helper.setVisible(R.id.tv_money_font, true);
        }
    }

    /**
     * Example: with position 2 checked, calling this with 2 clears the selection and sets
     * checkedPosition to -1, while calling it with 5 leaves only 5 checked.
     */
    public void setSelectItem(int position) {
        if(null != checkMap.get(position) && checkMap.get(position)) {
            checkMap.remove(position);
            if(checkMap.size() == 0) {
                checkedPosition = -1;
            }

        }else {
            checkMap.clear();
            checkMap.put(position, true);
            checkedPosition = position;
        }
        notifyDataSetChanged();
    }

    /**
     * -1 when nothing is checked.
     */
    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * Applies on the next bind, since nothing is redrawn here.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
