/*
 * Lists the goods of an order confirmation in a RecyclerView. Each row has a small cover image
 * loaded by Picasso, the SKU name, and the subtotal after a ￥ sign.
 */
package com.bs.feifubao.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bs.feifubao.R;
import com.bs.feifubao.model.AddressVO;
import com.bs.feifubao.mode.OrderSureVO;
import com.squareup.picasso.Picasso;
import com.peldetec.library.adapter.RecyclerBaseAdapter;

public class OrderSureAdapter extends RecyclerBaseAdapter<OrderSureVO.DataBean.ListBean> {

    private AddressVO mDefalutVO;

    public OrderSureAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.order_sure_adapter);
    }

    @Override
    public void initData(BGAViewHolderHelper helper, int i, Object o) {
        OrderSureVO.DataBean.ListBean bean = (OrderSureVO.DataBean.ListBean) o;
        // trim needs a non-null cover URL, and an empty or blank one leaves the image view without
        // a new load. Picasso takes the base adapter's mActivity as its context.
        if (!TextUtils.isEmpty(bean.getPic_cover_micro().trim())) {
            Picasso.with(mActivity).load(bean.getPic_cover_micro()).into(helper.getImageView(R.id.goods_img));
        }
        helper.setText(R.id.goods_name_tv, "接口没反？？？？");
        helper.setText(R.id.goods_desc_tv, bean.getSku_name());
        helper.setText(R.id.goods_price_tv, "￥" + bean.getSubtotal());
    }
}
