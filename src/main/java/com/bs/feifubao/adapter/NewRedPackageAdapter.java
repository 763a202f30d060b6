/*
 * Binds coupon items into rows showing the amount with a "P" suffix, the range text, an "x" count,
 * the coupon name and the expiry text. Tapping a row opens the mall warehouse screen with the
 * item's jump id when the coupon type id is "6". After that, for any type, the tap passes the type
 * id to the optional `PostStringCallback`.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallWareHourseActivity;
import com.bs.feifubao.interfaces.PostStringCallback;
import com.bs.feifubao.model.NewUserCouponsVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewRedPackageAdapter extends BaseQuickAdapter<NewUserCouponsVo.NewUserCouponItem, BaseViewHolder> {

    List<NewUserCouponsVo.NewUserCouponItem> mList;
    Context mContext;
    PostStringCallback callback;

    public NewRedPackageAdapter(int layoutResId, List<NewUserCouponsVo.NewUserCouponItem> data,PostStringCallback callback) {
        super(layoutResId, data);
        // Keeps the same list reference handed to the base adapter, so both see the same items.
        mList = data;
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewUserCouponsVo.NewUserCouponItem item) {
        helper.setText(R.id.use_redmoney, item.getMoney()+"P")
                .setText(R.id.coupon_desc,item.getRange())
                .setText(R.id.use_count,"x"+item.getNumber())
                .setText(R.id.use_type, item.getCoupon_name())
                .setText(R.id.use_time, item.getExpired());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 类型6跳转小屋
                if ("6".equals(item.getCoupon_type_id())){
                    MallWareHourseActivity.start(v.getContext(),item.getJump_id());
                }
                // A type "6" tap both opens the warehouse and reports "6" here; a null callback
                // just skips the report.
                if (callback != null){
                    callback.success(item.getCoupon_type_id());
                }
            }
        });

    }
}
