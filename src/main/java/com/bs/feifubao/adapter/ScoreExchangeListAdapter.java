/*
 * Binds exchangeable coupon rows: the amount, three descriptive texts, a background chosen by
 * at_least, and an exchange button whose text, colors and enabled state follow status. Taps on the
 * button reach the host screen through the base adapter's item-child click listener.
 */
package com.bs.feifubao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ScoreExchangeListVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ScoreExchangeListAdapter extends BaseQuickAdapter<ScoreExchangeListVO.ListBean, BaseViewHolder> {
    public ScoreExchangeListAdapter() {
        super(R.layout.item_score_exchange_list, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreExchangeListVO.ListBean item) {
        // unit_two is joined directly in front of money with no separator, so unit "X" and money
        // "50" display as "X50".
        helper.setText(R.id.tv_money, item.unit_two + item.money).setText(R.id.tv_use_limit_text, item.use_limit_text)
                .setText(R.id.tv_value_text, item.value_text).setText(R.id.tv_exchange_text, item.exchange_text);

        LinearLayout ll_score_exchange_top = helper.getView(R.id.ll_score_exchange_top);
        // Only the exact string "0" selects the red background. Every other at_least value, null
        // included, gets orange.
        if ("0".equals(item.at_least)) {
            ll_score_exchange_top.setBackgroundResource(R.drawable.bg_coupon_red);
        } else {
            ll_score_exchange_top.setBackgroundResource(R.drawable.bg_coupon_orange);
        }

        TextView tv_score = helper.getView(R.id.tv_score);
        // status "1" shows "<score>积分兑换" and enables the button. Any other status shows the
        // sold-out-today text and disables the view, so it dispatches no clicks.
        if ("1".equals(item.status)) {
            tv_score.setText(String.format("%s积分兑换", item.score));
            tv_score.setTextColor(mContext.getResources().getColor(R.color.color_F67734));
            tv_score.setBackgroundResource(R.drawable.bg_stroke_orange_corner_14);
            tv_score.setEnabled(true);
        } else {
            tv_score.setText("今日已发放完");
            tv_score.setTextColor(mContext.getResources().getColor(R.color.color_B0B0B0));
            tv_score.setBackgroundResource(R.drawable.bg_stroke_gray_b0_corner_14);
            tv_score.setEnabled(false);
        }
        // The button is registered as a child-click view on every bind, since each bind may land
        // on a recycled holder.
        helper.addOnClickListener(R.id.tv_score);
    }
}
