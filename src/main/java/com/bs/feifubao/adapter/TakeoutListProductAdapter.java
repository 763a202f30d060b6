/*
 * Renders one product cell in the home grid: title, image, and a price that shows a struck-through
 * original only when a distinct, non-zero promotion price exists.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutListMultiEntity;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

public class TakeoutListProductAdapter extends BaseQuickAdapter<TakeoutListMultiEntity.Product, BaseViewHolder> {


    /**
     * Width of one of three equal shares of the display after subtracting 60dp; for example, if
     * dpToPx(60) returns 180 on a 1080-pixel-wide display, each share is (1080 - 180) / 3 = 300.
     */
    private float mImageWidth;

    public TakeoutListProductAdapter(Context context) {
        super(R.layout.item_takeout_list_product, new ArrayList<>());
        mImageWidth = (CommentUtils.getDisplayWidth(context) - CommentUtils.dpToPx(60)) / 3.0f;

    }

    @Override
    protected void convert(BaseViewHolder helper, TakeoutListMultiEntity.Product item) {
        helper.setText(R.id.tv_title, item.title);
        ImageView ivImage = helper.getView(R.id.image);
        GlideManager.loadImg(item.image, ivImage, R.drawable.default_bg_icon);

        TextView price = helper.getView(R.id.price);
        TextView oldPrice = helper.getView(R.id.old_price);

        // Every "P" is removed so text such as "P25" becomes "25", which BigDecimal can parse.
        // Both price and promotion_price must be non-null here.
        String r_price = item.price.replace("P", "");
        String sprice = item.promotion_price.replace("P", "");
        // The promotion is ignored when either price is empty, when it equals the regular price,
        // or when it is zero. compareTo treats "25" and "25.00" as equal, so only a real
        // difference shows a promotion. For example, price "P25" with promotion "P20" shows ₱20
        // with ₱25 struck through.
        if (TextUtils.isEmpty(sprice) || TextUtils.isEmpty(r_price) || new BigDecimal(sprice).compareTo(new BigDecimal(r_price)) == 0 || new BigDecimal(sprice).compareTo(BigDecimal.ZERO) == 0) {
            price.setText(String.format("₱%s", CalcUtils.formatDouble(r_price)));
            oldPrice.setVisibility(View.GONE);
            // Clearing the strike-through flag removes any strike-through left on a recycled view.
            oldPrice.setPaintFlags(oldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            oldPrice.setVisibility(View.VISIBLE);
            // Setting the strike-through flag here pairs with clearing it above, so each bind
            // leaves the flag in the state that matches this product.
            oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            price.setText(String.format("₱%s", CalcUtils.formatDouble(sprice)));
            oldPrice.setText(String.format("₱%s", CalcUtils.formatDouble(r_price)));
        }
    }
}
