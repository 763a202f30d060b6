/*
 * Binds each points-history record to one row, showing its title and time as given, a signed and
 * colored points amount, and an order-number line only when the record has one.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ScorePageInfoVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ScoreDetailAdapter extends BaseQuickAdapter<ScorePageInfoVO.DataBean.ListBean, BaseViewHolder> {
    public ScoreDetailAdapter() {
        // The adapter starts with an empty mutable list and stays empty until data is handed to
        // the base adapter.
        super(R.layout.item_score_detail, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, ScorePageInfoVO.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.act).setText(R.id.tv_time, item.order_finish_time);
        TextView tv_score = helper.getView(R.id.tv_score);
        // Only sign "2" counts as a deduction. Any other value, null included, is shown as a gain.
        // For example, score "10" renders "-10" in green for sign "2" and "+10" in orange
        // otherwise.
        if ("2".equals(item.sign)) { // 2扣积分
            tv_score.setText(String.format("-%s", item.score));
            tv_score.setTextColor(mContext.getResources().getColor(R.color.color_36B14F));
        } else {
            tv_score.setText(String.format("+%s", item.score));
            tv_score.setTextColor(mContext.getResources().getColor(R.color.color_FF7408));
        }
        TextView tv_order_no = helper.getView(R.id.tv_order_no);
        // Both branches set visibility explicitly because a recycled row keeps whatever the
        // previous item left. A null or empty order_no hides the line entirely.
        if (TextUtils.isEmpty(item.order_no)) { // 订单号
            tv_order_no.setVisibility(View.GONE);
        } else {
            tv_order_no.setVisibility(View.VISIBLE);
            tv_order_no.setText(String.format("订单号：%s", item.order_no));
        }

    }
}
