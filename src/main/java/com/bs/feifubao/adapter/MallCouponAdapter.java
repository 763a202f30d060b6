/*
 * Binds coupon rows with the coupon's title, validity, tip, amount and description. When
 * requestReturn is set, tapping a row posts the coupon id on the default EventBus under the
 * "shoppingcouponlist" tag. If that id already appears among the map's values, a ConfirmDialog
 * asks about replacing it first.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.dialog.ConfirmDialog;
import com.bs.feifubao.model.CouponListBean;
import com.bs.feifubao.model.EventBusModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MallCouponAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    private int status;
    /**
     * Only the values are read, through containsValue, as coupon ids; the keys are never used
     * here.
     */
    private HashMap<String, String> mCoupons;
    private Context mContext;
    /**
     * When false, taps do nothing and the list only displays coupons.
     */
    private boolean mRequestReturn;

    public MallCouponAdapter(Context context, int layoutResId, int status, HashMap<String, String> map, boolean requestReturn) {
        super(layoutResId);
        this.mContext = context;
        this.status = status;
        this.mCoupons = map;
        this.mRequestReturn = requestReturn;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponListBean item) {
        helper.setText(R.id.red_shopname, item.getTitle());
        helper.setText(R.id.red_time_tv, item.getValid_day());
        helper.setText(R.id.red_desc_tv, item.getTip());
        helper.setText(R.id.red_money_tv, item.getMoney());
        helper.setText(R.id.red_status_tv, item.getDesc());
        ImageView imageView = helper.getView(R.id.red_quan_shiyong_img);
        TextView textView = helper.getView(R.id.red_shopname_type);
        LinearLayout layout = helper.getView(R.id.redmoney_layout);

        // The listener is set again on every bind, replacing the one from the holder's previous
        // item.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mRequestReturn){
                    // With no existing assignments, the tap posts at once without asking.
                    if(mCoupons == null || mCoupons.isEmpty()) {
                        EventBus.getDefault().post(new EventBusModel("shoppingcouponlist", item.getCoupon_id()));
                    }else{
                        if(mCoupons.containsValue(item.getCoupon_id())){
                            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "确认使用", "已有订单使用该优惠券，是否确认替换？", "取消", "确认") {
                                @Override
                                public void doConfirmUp() {
                                    // The dialog is dismissed before posting, and only on confirm;
                                    // cancel posts nothing.
                                    dismiss();
                                    EventBus.getDefault().post(new EventBusModel("shoppingcouponlist", item.getCoupon_id()));
                                }
                            };
                            confirmDialog.show();
                        }else{
                            EventBus.getDefault().post(new EventBusModel("shoppingcouponlist", item.getCoupon_id()));
                        }
                    }
                }
            }
        });
    }

}
