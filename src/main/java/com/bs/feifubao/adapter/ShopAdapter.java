/*
 * Lists a shop's goods in a RecyclerView with a small cover image, the goods name and the price
 * after a ￥ sign, loading images through Picasso with the base adapter's mContext.
 */
package com.bs.feifubao.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bs.feifubao.R;
import com.bs.feifubao.mode.ShopVO;
import com.squareup.picasso.Picasso;
import com.peldetec.library.adapter.RecyclerBaseAdapter;

public class ShopAdapter extends RecyclerBaseAdapter<ShopVO.DataBean.GoodsBean> {

    public ShopAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.shop_adapter_layout);
    }

    @Override
    public void initData(BGAViewHolderHelper helper, int i, Object o) {
        ShopVO.DataBean.GoodsBean mBean = (ShopVO.DataBean.GoodsBean) o;
        ImageView imageView = helper.getImageView(R.id.img);
        // The cover URL must be non-null for trim, and when it is blank no load is started.
        if (!TextUtils.isEmpty(mBean.getPic_cover_small().trim())) {
            Picasso.with(mContext).load(mBean.getPic_cover_small()).into(imageView);
        }
        helper.setText(R.id.name_tv, mBean.getGoods_name());
        helper.setText(R.id.price_tv, "￥" + mBean.getPrice());
    }
}
