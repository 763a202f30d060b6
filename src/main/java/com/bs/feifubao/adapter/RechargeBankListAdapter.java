/*
 * Binds each offline bank-transfer entry into an item_recharge_bank row. Callers fill the list
 * through the base adapter. A missing name or icon is replaced by a blank value, and the status
 * label shows only when status is "0".
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.BalanceRechargeNewVo;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 类描述：线下转账银行list的adapter
 */

public class RechargeBankListAdapter extends BaseQuickAdapter<BalanceRechargeNewVo.BankTransfer, BaseViewHolder> {


    /**
     * Starts with an empty ArrayList, so the adapter can be attached before any bank data arrives.
     */
    public RechargeBankListAdapter() {
        super(R.layout.item_recharge_bank, new ArrayList<>());
    }

    // 获取银行信息
    @Override
    protected void convert(BaseViewHolder helper, BalanceRechargeNewVo.BankTransfer item) {

        // The name and icon are applied when non-empty and cleared otherwise.
        if (!TextUtils.isEmpty(item.name)) {
            helper.setText(R.id.tv_bank_title, item.name);
        } else {
            helper.setText(R.id.tv_bank_title, "");
        }

        ImageView ivLogo = helper.getView(R.id.iv_bank_logo);
        if (!TextUtils.isEmpty(item.icon)) {
            GlideManager.loadImg(item.icon, ivLogo);
        } else {
            // Clearing the drawable stops a recycled row from keeping the previous bank's logo
            // when this entry has no icon.
            ivLogo.setImageDrawable(null);
        }

        // Only the exact string "0" shows the status label. Every other value hides it, which also
        // resets recycled rows.
        if (item.status.equals("0")) {
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_status).setVisibility(View.GONE);
        }

    }
}
