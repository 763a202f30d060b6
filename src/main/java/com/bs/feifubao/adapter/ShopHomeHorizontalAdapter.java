/*
 * Binds shop home product entries to one of two row layouts, picked per item by its type string.
 * Type "4" shows a cover image, a title and a plain price. Any other type shows a cover, a title,
 * a promotion price and a struck-through original price, both with one decimal place.
 * getItemViewType returns a layout resource id as the view type, so the choice made there must
 * match the branch taken in initData.
 */
package com.bs.feifubao.adapter;

import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bs.feifubao.R;
import com.bs.feifubao.mode.ShopHomeVO;
import com.squareup.picasso.Picasso;
import com.peldetec.library.adapter.RecyclerBaseAdapter;

import java.text.DecimalFormat;

public class ShopHomeHorizontalAdapter extends RecyclerBaseAdapter<ShopHomeVO> {

    public ShopHomeHorizontalAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.shop_adapter_layout);
    }

    @Override
    public void initData(BGAViewHolderHelper helper, int position, Object items) {
        ShopHomeVO shopHomeVO = (ShopHomeVO) items;
        if ("4".equals(shopHomeVO.getType())) {

            // getPic_cover_small() must not be null here, because trim() is called on it. A blank
            // or whitespace-only URL skips the load and leaves the image view as it is.
            if (!TextUtils.isEmpty(shopHomeVO.getPic_cover_small().trim())) {
                Picasso.with(mActivity)
                        .load(shopHomeVO.getPic_cover_small())
                        .into(helper.getImageView(R.id.type4_img));
            }
            helper.setText(R.id.type4_title_tv, shopHomeVO.getGoods_name());
            helper.setText(R.id.type4_money_tv, "￥" + shopHomeVO.getPrice());
        } else {

            if (!TextUtils.isEmpty(shopHomeVO.getPic_cover_small().trim())) {
                Picasso.with(mActivity)
                        .load(shopHomeVO.getPic_cover_small())
                        .into(helper.getImageView(R.id.type6_img));
            }

            helper.setText(R.id.type6_title_tv, shopHomeVO.getGoods_name());

            // "#.0" always keeps one decimal and drops a zero integer part: 12.34 becomes "12.3"
            // and 0.5 becomes ".5".
            DecimalFormat df = new DecimalFormat("#.0");//格式化保留一位小数

            // With no promotion price the money view is not written, so it keeps whatever text it
            // already holds.
            if (!TextUtils.isEmpty(shopHomeVO.getPromotion_price()) && !TextUtils.isEmpty(shopHomeVO.getPromotion_price().trim())) {
                helper.setText(R.id.type6_money_tv, "￥" + df.format(Double.parseDouble(shopHomeVO.getPromotion_price())));
            }

            TextView textView = helper.getTextView(R.id.type6_yuanjian_tv);
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
            // The original price must parse as a double, or Double.parseDouble throws
            // NumberFormatException.
            textView.setText("￥" + df.format(Double.parseDouble(shopHomeVO.getPrice())));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list the base class's view type is returned, because indexing getData()
        // would fail.
        if (getData().size() == 0) {
            return super.getItemViewType(position);
        }

        if ("4".equals(getData().get(position).getType())) {
            return R.layout.shop_home_adapter_type4_items;
        } else {
            return R.layout.shop_home_adapter_type6_item;
        }

    }
}
