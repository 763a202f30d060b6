/*
 * Fills each row with an entry's spec name and price description, picks a yellow or gray frame
 * from its status, and shows or hides a coupon badge from its coupon flag.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bs.feifubao.R;
import com.bs.feifubao.model.PhoneChargeVo;
import com.peldetec.library.adapter.RecyclerBaseAdapter;

public class MoneyAdapter extends RecyclerBaseAdapter<PhoneChargeVo.DataBean.ListBean> {
    public MoneyAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.money_adapter_layout);
    }

    @Override
    public void initData(BGAViewHolderHelper helper, int position, Object object) {
        // The row object arrives untyped from the base adapter and is cast to the list's element
        // type.
        PhoneChargeVo.DataBean.ListBean listBean = (PhoneChargeVo.DataBean.ListBean) object;
        helper.setText(R.id.money_tv, listBean.getSpec_name());
        helper.setText(R.id.money_content, listBean.getPrice_desc());
        LinearLayout itemLayout = (LinearLayout) helper.getView(R.id.item_layout);
        // Only status "1" gets the yellow frame; any other value, including null, gets gray.
        if ("1".equals(listBean.getStatus())) {
            itemLayout.setBackgroundResource(R.drawable.frame_kong_yellow);
        }else {
            itemLayout.setBackgroundResource(R.drawable.frame_kong_gray);
        }
        ImageView item_img=((ImageView) helper.getView(R.id.item_img));
        // Values other than "0" and "1" leave the badge as it was, which on a recycled row is the
        // previous entry's state.
        if (listBean.getIs_coupon().equals("0")){
            item_img.setVisibility(View.GONE);
        }else if (listBean.getIs_coupon().equals("1")){
            item_img.setVisibility(View.VISIBLE);
        }
    }
}
