/*
 * Binds payment message entries into list rows showing date, title, amount, status text and an
 * image, and toggles two action labels from flags on the entry. Taps on the balance-pay label go
 * through the base adapter's child-click mechanism, so the hosting screen handles them by view id.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.HomeMessageVO;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayMessageAdapter extends BaseQuickAdapter<HomeMessageVO.MessageList.Message, BaseViewHolder> {
    public PayMessageAdapter(List<HomeMessageVO.MessageList.Message> data) {
        super(R.layout.pay_message_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMessageVO.MessageList.Message item) {

        helper.setText(R.id.time_tv, item.date);
        helper.setText(R.id.pay_title, item.name);
        helper.setText(R.id.money_tv, item.money);
        helper.setText(R.id.pay_status_tv, item.content);

        TextView pay_order_look = helper.getView(R.id.pay_order_look);
        TextView pay_order_money = helper.getView(R.id.pay_order_money);
        View view222 = helper.getView(R.id.view222);

        ImageView img = helper.getView(R.id.img);
        GlideManager.loadImg(item.image, img);

        // redirect_type and is_balance_pay are compared by calling equals on them, so both must be
        // non-null in every bound entry.
        if (item.redirect_type.equals("0")) {
            pay_order_look.setVisibility(View.GONE);
            view222.setVisibility(View.GONE);
        } else {
            view222.setVisibility(View.VISIBLE);
            pay_order_look.setVisibility(View.VISIBLE);
        }

        // This block runs after the redirect check and sets view222 again, so the divider's final
        // visibility follows is_balance_pay alone: with redirect_type "1" and is_balance_pay "0",
        // the divider ends up hidden.
        if (item.is_balance_pay.equals("1")) {
            pay_order_money.setVisibility(View.VISIBLE);
            view222.setVisibility(View.VISIBLE);
        } else {
            view222.setVisibility(View.GONE);
            pay_order_money.setVisibility(View.GONE);
        }

        // Registers pay_order_money for item child clicks; the child-click listener set on the
        // adapter receives the tapped position.
        helper.addOnClickListener(R.id.pay_order_money);
    }
}
