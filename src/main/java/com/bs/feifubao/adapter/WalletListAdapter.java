/*
 * Binds each wallet record to an item_wallet row with a type label, a time label, a signed peso
 * amount and an optional status label. Rows are recycled, so each field is set in every branch to
 * overwrite whatever the previous record left there.
 */
package com.bs.feifubao.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.WalletListVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class WalletListAdapter extends BaseQuickAdapter<WalletListVO.DataBeanX.DataBean, BaseViewHolder> {


    public WalletListAdapter() {
        super(R.layout.item_wallet, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, WalletListVO.DataBeanX.DataBean item) {
        //根据不同类型显示不同结果

        helper.setText(R.id.type_tv, item.show_type);
        helper.setText(R.id.desc_tv, item.show_time);


        TextView moneyTv = helper.getView(R.id.money_tv);
        // Only type "1" gets the plus sign and the color_FF4725 color. Every other value, whatever
        // the code, gets the minus sign and black_151515.
        if (item.type.equals("1")) {//收入的
            moneyTv.setText("+₱" + item.show_money);
            moneyTv.setTextColor(mContext.getResources().getColor(R.color.color_FF4725));
        } else {
            moneyTv.setText("-₱" + item.show_money);
            moneyTv.setTextColor(mContext.getResources().getColor(R.color.black_151515));
        }

        // When show_status is empty, the text of over_tv is cleared for this row.
        if (!TextUtils.isEmpty(item.show_status)) {
            TextView over_tv = helper.getView(R.id.over_tv);
            // The first time a status is shown, the view's own ColorStateList from the layout is
            // saved in its tag. Later rows that have no show_status_color can then restore it
            // after a recycled row was painted with a server color.
            if (over_tv.getTag() == null) {
                over_tv.setTag(over_tv.getTextColors());
            }
            helper.setText(R.id.over_tv, item.show_status);
            if (!TextUtils.isEmpty(item.show_status_color)) {
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse,
                // such as a name it does not know or a hex value without the leading '#'.
                over_tv.setTextColor(Color.parseColor(item.show_status_color));
            } else {
                over_tv.setTextColor((ColorStateList) over_tv.getTag());
            }
        } else {
            helper.setText(R.id.over_tv, "");
        }


    }

}
