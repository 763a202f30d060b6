/*
 * Shows the goods of one order as rows, each with a name and a rounded image. With more than one
 * item the name goes in tv_goods_name, and with exactly one item it goes in tv_goods_name2
 * instead. The space view is shown only below the last row.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodOrderListVo;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderListGoodsAdapter extends BaseQuickAdapter<FoodOrderListVo.Goods, BaseViewHolder> {
    private Context mContext;

    public OrderListGoodsAdapter(Context mContext){
        super(R.layout.item_order_list_goods);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, FoodOrderListVo.Goods item) {
        TextView mTvGoodsName1 = helper.getView(R.id.tv_goods_name);
        TextView mTvGoodsName2 = helper.getView(R.id.tv_goods_name2);
        // The choice uses the total item count, not this row, so every row of the same list uses
        // the same view; for example, with 3 goods all rows use tv_goods_name.
        if (getData().size() > 1) {
            mTvGoodsName1.setVisibility(View.VISIBLE);
            mTvGoodsName1.setText(item.goods_name);
            mTvGoodsName2.setVisibility(View.GONE);
        } else {
            mTvGoodsName1.setVisibility(View.GONE);
            mTvGoodsName2.setVisibility(View.VISIBLE);
            mTvGoodsName2.setText(item.goods_name);
        }
        ImageView mIvGoodsHead = helper.getView(R.id.item_img);
        GlideManager.loadRoundImg(item.picture, mIvGoodsHead, 4.0f, R.mipmap.mall_default_icon);
        // 仅最后一项显示下边距
        if (helper.getAdapterPosition() == getData().size() -1) {
            helper.getView(R.id.space).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.space).setVisibility(View.GONE);
        }
    }
}
