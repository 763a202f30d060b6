/*
 * Binds each phone-charge list entry to a framed card that shows its spec name and price
 * description. The frame is yellow or gray depending on the entry's status, and a coupon image
 * appears according to its coupon flag.
 */
package com.bs.feifubao.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bs.feifubao.R;
import com.peldetec.library.adapter.RecyclerBaseAdapter;
import com.bs.feifubao.model.PhoneChargeVo;

public class MoneyRateAdapter extends RecyclerBaseAdapter<PhoneChargeVo.DataBean.ListBean> {
    public MoneyRateAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.money_adapter_layout);
    }

    @Override
    public void initData(BGAViewHolderHelper helper, int position, Object o) {
        // The item arrives as Object and is cast to the adapter's list bean type.
        PhoneChargeVo.DataBean.ListBean item = (PhoneChargeVo.DataBean.ListBean) o;
        helper.setText(R.id.money_tv, item.getSpec_name());
        helper.setText(R.id.money_content, item.getPrice_desc());

        LinearLayout mItemLayout = helper.getView(R.id.item_layout);

        ImageView mItemImg = helper.getView(R.id.item_img);
        // Only status "1" gets the yellow frame; any other value, null included, gets gray.
        if ("1".equals(item.getStatus())) {
            mItemLayout.setBackgroundResource(R.drawable.frame_kong_yellow);
        } else {
            mItemLayout.setBackgroundResource(R.drawable.frame_kong_gray);
        }

        // Only "0" and "1" change the coupon image; any other value keeps the visibility that a
        // recycled row had for its previous item.
        if (item.getIs_coupon().equals("0")) {
            mItemImg.setVisibility(View.GONE);
        } else if (item.getIs_coupon().equals("1")) {
            mItemImg.setVisibility(View.VISIBLE);
        }
    }
}
