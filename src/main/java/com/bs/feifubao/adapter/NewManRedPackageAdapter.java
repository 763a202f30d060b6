/*
 * Shows coupons for new users, writing each coupon's amount, description, validity days and
 * threshold text into the row layout the caller passes in.
 */
package com.bs.feifubao.adapter;

import android.content.Context;

import com.bs.feifubao.R;
import com.bs.feifubao.model.NewerCouponsVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewManRedPackageAdapter extends BaseQuickAdapter<NewerCouponsVo.DataBean.ListBean, BaseViewHolder> {

    Context mContext;
    List<NewerCouponsVo.DataBean.ListBean> mList;


    public NewManRedPackageAdapter(int layoutResId, List<NewerCouponsVo.DataBean.ListBean> data) {
        super(layoutResId, data);
        // Keeps its own reference to the list given to the constructor. convert reads each item
        // from its parameter, not from this field.
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewerCouponsVo.DataBean.ListBean item) {

        helper.setText(R.id.use_redmoney, item.getCoupon_money());
        helper.setText(R.id.coupon_desc, item.getCoupon_desc());
        helper.setText(R.id.use_time,item.getCoupon_days());
        helper.setText(R.id.use_type, item.getDiscount_threshold_text());

    }
}
