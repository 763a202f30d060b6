/*
 * Binds coupon items into rows showing the amount, the coupon name and a line of "有效期至" followed
 * by a date from `DateUtils.getDateByMillis`. The `newYear` flag given at construction picks the
 * timestamp behind that date: `getExpirationtime` when true, `getEnd_time` otherwise.
 */
package com.bs.feifubao.adapter;

import android.content.Context;

import com.bs.feifubao.R;
import com.bs.feifubao.model.NewUserCouponsVo;
import com.bs.feifubao.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewUserRedPackageAdapter extends BaseQuickAdapter<NewUserCouponsVo.NewUserCouponItem, BaseViewHolder> {

    List<NewUserCouponsVo.NewUserCouponItem> mList;
    Context mContext;
    /**
     * Fixed for the adapter's lifetime; every row uses the same timestamp field.
     */
    boolean newYear;

    public NewUserRedPackageAdapter(int layoutResId, List<NewUserCouponsVo.NewUserCouponItem> data,boolean newYear) {
        super(layoutResId, data);
        mList = data;
        this.newYear = newYear;

    }

    @Override
    protected void convert(BaseViewHolder helper, final NewUserCouponsVo.NewUserCouponItem item) {

        helper.setText(R.id.use_redmoney, item.getMoney())
                .setText(R.id.use_type, item.getCoupon_name())
                .setText(R.id.use_time,"有效期至"+ DateUtils.getDateByMillis(newYear ? item.getExpirationtime() : item.getEnd_time()));

    }
}
