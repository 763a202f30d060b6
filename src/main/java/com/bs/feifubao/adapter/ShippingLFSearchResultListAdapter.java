/*
 * Binds one shipment search result per row. Each row shows the tracking number with a
 * copy-to-clipboard action and an optional package count that opens a package list dialog. Status,
 * update time, weight, volume and tip lines are hidden when their text is empty. An action button
 * is styled from apply_status. Tapping it does nothing for status 1 and sends signed-out users to
 * the code login screen. Otherwise it opens the registration screen with one CheckCourierNumber
 * for this tracking number under "check_numbers", with request code 1001.
 */
package com.bs.feifubao.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.shipping.ShippingLFRegistrationActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.dialog.PackageListDialog;
import com.bs.feifubao.model.CheckCourierNumber;
import com.bs.feifubao.model.ShippingLFSearchResultVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShippingLFSearchResultListAdapter extends BaseQuickAdapter<ShippingLFSearchResultVO.DataBean, BaseViewHolder> {
    public ShippingLFSearchResultListAdapter(int layoutResId) {
        super(R.layout.item_shipping_lf_search_result_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShippingLFSearchResultVO.DataBean item) {
        holder.setText(R.id.item_shipping_lf_search_result_list_tvNumber, item.tracking_number);
        holder.getView(R.id.tv_copy).setOnClickListener(view -> {
            // Taps that ButtonUtils reports as a fast double click are dropped, so only the first
            // one copies and shows the toast.
            if (!ButtonUtils.isFastDoubleClick()) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip has a null label and carries only the tracking number text.
                ClipData mClipData = ClipData.newPlainText(null, item.tracking_number);
                cm.setPrimaryClip(mClipData);
                ToastUtils.show("复制成功");
            }
        });

        final TextView tvTotalCount = holder.getView(R.id.item_result_total_count);
        LinearLayout llTotalCount = holder.getView(R.id.item_shipping_lf_search_result_list_total_count);
        llTotalCount.setVisibility(item.single_list != null && !item.single_list.isEmpty() ?
                View.VISIBLE : View.GONE);
        // Checks the visibility just set instead of re-testing the list, so the count text and
        // dialog listener are set only when the count row is shown. For example, three packages
        // display "3个".
        if (llTotalCount.getVisibility() == View.VISIBLE) {
            tvTotalCount.setText(item.single_list.size() + "个");
            tvTotalCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on each tap from the view's context and this item's
                    // package list.
                    new PackageListDialog(tvTotalCount.getContext()).refreshData(item.single_list).showDialog();
                }
            });
        }

        ((TextView) holder.getView(R.id.item_shipping_lf_search_result_list_tvStatus)).setText(item.status_text);
        ((LinearLayout) holder.getView(R.id.item_shipping_lf_search_result_list_llStatus)).setVisibility(TextUtils.isEmpty(item.status_text) ? View.GONE : View.VISIBLE);

        ((TextView) holder.getView(R.id.item_shipping_lf_search_result_list_tvTime)).setText(item.updated_at);
        ((LinearLayout) holder.getView(R.id.item_shipping_lf_search_result_list_llTime)).setVisibility(TextUtils.isEmpty(item.updated_at) ? View.GONE : View.VISIBLE);

        ((TextView) holder.getView(R.id.item_shipping_lf_search_result_list_tvWeight)).setText(item.total_weight);
        ((LinearLayout) holder.getView(R.id.item_shipping_lf_search_result_list_llWeight)).setVisibility(TextUtils.isEmpty(item.total_weight) ? View.GONE : View.VISIBLE);

        ((TextView) holder.getView(R.id.item_shipping_lf_search_result_list_tvtiji)).setText(item.total_volume);
        ((LinearLayout) holder.getView(R.id.item_shipping_lf_search_result_list_lltiji)).setVisibility(TextUtils.isEmpty(item.total_volume) ? View.GONE : View.VISIBLE);

        TextView tvTip = holder.getView(R.id.item_shipping_lf_search_result_list_tvTip);
        tvTip.setText(item.tip);
        // The tip line is hidden when the tip text is null or empty.
        tvTip.setVisibility(TextUtils.isEmpty(item.tip) ? View.GONE : View.VISIBLE);
        TextView btnSubmit = holder.getView(R.id.item_shipping_lf_search_result_list_btnSubmit);
        // Label, text colour and background all come from apply_status. Status 3 gives the
        // registration label, white text and the registration background. An unknown status gives
        // an empty label, orange text and the claimed background.
        btnSubmit.setText(getOrderOptText(item.apply_status));
        btnSubmit.setTextColor(getOrderOptTextColor(item.apply_status));
        btnSubmit.setBackgroundResource(getOrderOptTextBg(item.apply_status));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 1 is the already-claimed state, so the tap is ignored.
                if (item.apply_status == 1) {
                    return;
                }

                // Null user info is treated as signed out.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }

                List<CheckCourierNumber> checkNumbers = new ArrayList<>();
                CheckCourierNumber checkCourierNumber = new CheckCourierNumber(item.tracking_number);
                // Each entry starts with a non-null, blank note.
                checkCourierNumber.note = "";
                checkNumbers.add(checkCourierNumber);
                // mContext must be a BSBaseActivity for the cast below to succeed. The ArrayList
                // cast works because checkNumbers was created as an ArrayList.
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("check_numbers", (ArrayList<? extends Parcelable>) checkNumbers);
                ((BSBaseActivity) mContext).open(ShippingLFRegistrationActivity.class, bundle, 1001);
            }
        });
    }

    /**
     * Status 1 and any unknown value get the orange text colour, while 2 and 3 get white to sit on
     * their own backgrounds.
     */
    public int getOrderOptTextColor(int apply_status) {
        switch (apply_status) {
            case 1:
                return mContext.getResources().getColor(R.color.color_FF7828);
            case 2:
                return mContext.getResources().getColor(R.color.color_FFFFFF);
            case 3:
                return mContext.getResources().getColor(R.color.color_FFFFFF);
        }
        return mContext.getResources().getColor(R.color.color_FF7828);
    }

    /**
     * Returns empty text for any status other than 1, 2 or 3.
     */
    public String getOrderOptText(int apply_status) {
        switch (apply_status) {
            case 1:
                return "已认领";
            case 2:
                return "请认领";
            case 3:
                return "请登记";
        }
        return "";
    }

    /**
     * Statuses 2 and 3 have their own backgrounds, while 1 and every other value share the claimed
     * background.
     */
    public int getOrderOptTextBg(int apply_status) {
        switch (apply_status) {
            case 2:
                return R.drawable.shipping_search_result_claime_bg;
            case 3:
                return R.drawable.shipping_search_result_registration_bg;
        }
        return R.drawable.shipping_search_result_claimed_bg;
    }
}
