/*
 * Works like MallCouponAdapter, but also styles each coupon row by two codes. The constructor's
 * status, 0 or 1, chooses between two background sets and two icons. Each coupon's own status
 * string, "1", "2" or "3", then picks the background within that set. Tapping a row follows the
 * same EventBus and confirm-dialog path, and only when requestReturn is set.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

public class MallCouponsAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    /**
     * Only 0 and 1 are handled. Any other value leaves the background and icon as the recycled
     * view last had them.
     */
    private int status;
    private HashMap<String, String> mCoupons;
    /**
     * Used to load the icon drawables and to show the confirm dialog.
     */
    private Context mContext;
    private boolean mRequestReturn;

    public MallCouponsAdapter(Context context, int layoutResId, int status, HashMap<String, String> map, boolean requestReturn) {
        super(layoutResId);
        this.mContext = context;
        this.status = status;
        this.mCoupons = map;
        this.mRequestReturn = requestReturn;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CouponListBean item) {
        helper.setText(R.id.red_shopname, item.getTitle());
        helper.setText(R.id.red_time_tv, item.getValid_day());
        helper.setText(R.id.red_desc_tv, item.getTip());
        helper.setText(R.id.red_money_tv, item.getMoney());
        helper.setText(R.id.red_status_tv, item.getDesc());
        ImageView imageView = helper.getView(R.id.red_quan_shiyong_img);
        TextView textView = helper.getView(R.id.red_shopname_type);
        // The type label is always hidden, although its right-hand drawable is still set below.
        textView.setVisibility(View.GONE);
        LinearLayout layout = helper.getView(R.id.redmoney_layout);
        // item.getStatus() must be non-null, or equals throws. A status other than "1" to "3"
        // keeps the previous background. "2" and "3" share the same background in both sets.
        if (status == 0) {
            if (item.getStatus().equals("1")) {//可用
                layout.setBackgroundResource(R.drawable.red_pt_quan);
                imageView.setVisibility(View.GONE);
            } else if (item.getStatus().equals("2")) {//已用
                layout.setBackgroundResource(R.drawable.red_gq_quan);
                imageView.setVisibility(View.GONE);
            } else if (item.getStatus().equals("3")) {//过期
                layout.setBackgroundResource(R.drawable.red_gq_quan);
                imageView.setVisibility(View.GONE);
            }
            // The icon goes on the right side of the hidden label at its own intrinsic size.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.red_pt_img);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        } else if (status == 1) {
            if (item.getStatus().equals("1")) {//可用
                layout.setBackgroundResource(R.drawable.red_sj_quan);
                imageView.setVisibility(View.GONE);
            } else if (item.getStatus().equals("2")) {//已用
                layout.setBackgroundResource(R.drawable.red_gq_quan);
                imageView.setVisibility(View.GONE);
            } else if (item.getStatus().equals("3")) {//过期
                layout.setBackgroundResource(R.drawable.red_gq_quan);
                imageView.setVisibility(View.GONE);
            }
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.red_sj_img);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mRequestReturn){
                    // With no existing assignments, the coupon id is posted at once.
                    if(mCoupons == null || mCoupons.isEmpty()) {
                        EventBus.getDefault().post(new EventBusModel("shoppingcouponlist", item.getCoupon_id()));
                    }else{
                        // The coupon counts as taken when its id is any value in the map, so a
                        // confirm is needed before replacing it.
                        if(mCoupons.containsValue(item.getCoupon_id())){
                            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "确认使用", "已有订单使用该优惠券，是否确认替换？", "取消", "确认") {
                                @Override
                                public void doConfirmUp() {
                                    // Dismisses first and then posts the same event that the
                                    // direct branches send.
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
