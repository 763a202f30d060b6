/*
 * Lists selectable delivery time slots. Each shows the display time, an optional fee note and an
 * optional peak-time note in a highlight colour, with a tick on the slot whose select flag is set.
 * Tapping a slot writes a shelf-pick or delivery label into the host's name view and the slot's
 * type and time into the host's time view, when those views are given. It then reports the raw
 * type_name and shipping_time, the row position and the adapter's type string through CallBack.
 */
package com.bs.feifubao.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.ShippingTimeResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShippingTimeAdapter extends BaseQuickAdapter<ShippingTimeResp.ShippingTime, BaseViewHolder> {
    private boolean isShelfPick;
    private CallBack callBack;
    private List<ShippingTimeResp.ShippingTime> lists;
    private TextView mTimetv, mTvName;
    private String type;
    private int posi;

    public ShippingTimeAdapter(TextView name, TextView textView, boolean isShelfPick, String type, List<ShippingTimeResp.ShippingTime> lists, CallBack callBack) {
        super(R.layout.foodorder_canju_num_layout_item, lists);
        this.mTimetv = textView;
        this.mTvName = name;
        this.isShelfPick = isShelfPick;
        this.lists = lists;
        this.callBack = callBack;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingTimeResp.ShippingTime item) {
        TextView itemcanjuTv = helper.getView(R.id.item_canju_tv);
        // Each piece ends with a space so the span starts right after it. For example, time
        // "10:00", fee "¥5" and peak note "busy" give text "10:00 ¥5 " of length 9, so the span
        // covers characters 9 to 13.
        String text = item.shipping_time_display + " ";
        if (!TextUtils.isEmpty(item.shipping_fee_desc)) {
            text += item.shipping_fee_desc + " ";
        }
        if (!TextUtils.isEmpty(item.fastigium_str)) {
            String itext = item.fastigium_str;
            SpannableString spannableString = new SpannableString(text + itext);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FF7408)), text.length(), text.length() + itext.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemcanjuTv.setText(spannableString);
        } else itemcanjuTv.setText(text);
        ImageView ivSelectTime = helper.getView(R.id.iv_select_time);
        // Only item.select drives the selected look, and this adapter never changes it, so the
        // host must update the flags and refresh.
        if (item.select) {
            helper.getView(R.id.item_canju_tv).setSelected(true);
            ivSelectTime.setImageResource(R.drawable.ic_select_time);
        } else {
            helper.getView(R.id.item_canju_tv).setSelected(false);
            // A transparent drawable clears the tick while keeping the image view in place.
            ivSelectTime.setImageResource(R.drawable.bg_transparent);
        }
        itemcanjuTv.setOnClickListener(v -> {
            // mTvName and mTimetv are optional, and a null view is simply not updated.
            if (mTvName != null)
                if (isShelfPick) mTvName.setText(mContext.getString(R.string.take_out_106));
                else mTvName.setText(mContext.getString(R.string.take_out_104));
            if (mTimetv != null) {
                mTimetv.setText(item.type_name_display + " " + item.shipping_time_display);
            }
            // The callback receives the raw type_name and shipping_time rather than the display
            // strings. callBack must be non-null.
            callBack.onCallback(item.type_name + " " + item.shipping_time, helper.getLayoutPosition(), type);
        });
    }

    public void setPosi(int i) {
        this.posi = i;
    }


    /**
     * Implemented by the host to receive the tapped slot's data, its row position and the
     * adapter's type.
     */
    public interface CallBack {
        void onCallback(String data, int position, String Type);
    }
}
