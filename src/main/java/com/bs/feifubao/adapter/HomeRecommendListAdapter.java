/*
 * Binds each goods entry of a shopping category list into a card with an image, name, discount,
 * price and a struck-through second price. Tapping the card or its image opens the goods detail
 * web page. Every text field is written on each bind, either with its value or with an empty
 * string, so views reused by BaseQuickAdapter never keep an earlier item's text. The image size
 * comes from the item's own pixel width and height when both are present.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.mode.TabOneShoppingCategroyVO;
import com.bs.feifubao.utils.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.utils.DataSafeUtils;

import java.util.List;

public class HomeRecommendListAdapter extends BaseQuickAdapter<TabOneShoppingCategroyVO.DataBean.ListBean, BaseViewHolder> {
    private Context mContext;

    public HomeRecommendListAdapter(Context context, int layoutResId, @Nullable List<TabOneShoppingCategroyVO.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TabOneShoppingCategroyVO.DataBean.ListBean item) {
        final RelativeLayout mTypeLayout01 = baseViewHolder.getView(R.id.type_layout01);
        ImageView mMView = baseViewHolder.getView(R.id.listitem_img);
        mTypeLayout01.setVisibility(View.VISIBLE);
        TextView mNameTv = baseViewHolder.getView(R.id.type_name);
        TextView mZKTv = baseViewHolder.getView(R.id.recommend_zk);
        TextView mPriceTv = baseViewHolder.getView(R.id.recommend_price);
        TextView mOldPriceTv = baseViewHolder.getView(R.id.recommend_oldprice);
        // Strikethrough goes on the view that shows getPrice with a P appended, while the market
        // price fills the plain price view.
        mOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Each text is set only when its value is non-empty; otherwise that view is cleared.
        if (!DataSafeUtils.isEmpty(item.getGoods_name())) {
            mNameTv.setText(item.getGoods_name() + "");
        } else {
            mNameTv.setText("");
        }
        if (!DataSafeUtils.isEmpty(item.getDiscount())) {
            mZKTv.setText(item.getDiscount() + "");
        } else {
            mZKTv.setText("");
        }
        if (!DataSafeUtils.isEmpty(item.getMarket_price())) {
            mPriceTv.setText(item.getMarket_price() + "");
        } else {
            mPriceTv.setText("");
        }
        if (!DataSafeUtils.isEmpty(item.getPrice())) {
            mOldPriceTv.setText(item.getPrice() + "P");
        } else {
            mOldPriceTv.setText("");
        }
        // The struck-through price is hidden only when the market price is non-null and
        // string-equal to the price. For "120" and "120" it is gone, and for "120" and "150", or
        // for a null market price, it stays visible.
        if (item.getMarket_price() != null && item.getMarket_price().equals(item.getPrice())) {
            mOldPriceTv.setVisibility(View.GONE);
        } else {
            mOldPriceTv.setVisibility(View.VISIBLE);
        }
        // Integer.parseInt throws NumberFormatException if either size is not a plain integer such
        // as "750". When either value is empty, the view keeps its current size.
        if (!DataSafeUtils.isEmpty(item.getPic_width()) && !DataSafeUtils.isEmpty(item.getPic_height())) {
            ImageUtils.getViewParams(mContext, Integer.parseInt(item.getPic_width()), Integer.parseInt(item.getPic_height()), (float) 2.0, 10, mMView);
        }

        // No Glide load is started for an empty or null picture URL.
        if (!TextUtils.isEmpty(item.getGoods_pic())) {
            Glide.with(mContext).load(item.getGoods_pic()).into(mMView);
        }
        // The card area and the image each get the same handler. It builds the goods detail
        // address from BaseConstant.SHOP_DOMAIN_NAME and the goods id, then passes it to
        // WebViewActivity under the key url.
        baseViewHolder.getView(R.id.hot_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", BaseConstant.SHOP_DOMAIN_NAME + "/index.php?s=/wap/goods/goodsdetail&id=" + item.getGoods_id());
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        mMView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", BaseConstant.SHOP_DOMAIN_NAME + "/index.php?s=/wap/goods/goodsdetail&id=" + item.getGoods_id());
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

    }
}
