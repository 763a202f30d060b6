/*
 * Binds goods from a shop search into BaseQuickAdapter cells. Each cell shows a title with the
 * search keyword highlighted, an image loaded through Glide at a fixed size, and a peso price that
 * may be paired with a struck-through original price. The constructor computes the image size once
 * from the screen width. setKeyWord only stores the term and triggers no redraw, so it affects
 * cells bound after it is called.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutShopList;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

public class TakeoutShopListGoodsAdapter extends BaseQuickAdapter<TakeoutShopList.Goods, BaseViewHolder> {

    /**
     * Text wrapped in an orange font tag inside each title. Every literal occurrence in the title
     * is replaced before HTML parsing.
     */
    private String keyWord = "";

    /**
     * Pixel size of one cell image: a third of the screen width after 20dp is taken off. For
     * example, a 1080 px screen where dip2px(20) returns 60 gives (1080 - 60) / 3 = 340.
     */
    private int imageWidth;

    public TakeoutShopListGoodsAdapter(Context context) {
        super(R.layout.item_takeout_shop_list_goods, new ArrayList<>());
        int width = ScreenUtil.getInstance(context).getWidth();
        imageWidth = (width - ScreenUtil.getInstance(context).dip2px(20)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeoutShopList.Goods item) {

        LinearLayout llItem = helper.getView(R.id.ll_item);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ScreenUtil.getInstance(mContext).dip2px(10);
        // Positions 0, 3, 6 and so on get no left margin while all others keep 10dp, so each run
        // of three cells starts flush.
        if (helper.getBindingAdapterPosition() % 3 == 0) {
            layoutParams.leftMargin = 0;
        }
        llItem.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_title, Html.fromHtml(item.title.replace(keyWord, "<font color='#F67734'>" + keyWord + "</font>")));

        ImageView image = helper.getView(R.id.image);
        RequestOptions options = new RequestOptions().error(R.drawable.default_img)
                .placeholder(R.drawable.default_img).fallback(R.drawable.default_img).override(imageWidth);
        Glide.with(mContext)
                .load(item.image)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade()).into(image);

        // 价格
        TextView price = helper.getView(R.id.price);
        TextView oldPrice = helper.getView(R.id.old_price);
        // The "P" prefix is removed from both prices so they can be parsed as BigDecimal. For
        // example, promote "P80" and price "P100" put ₱ plus the formatted 80 in price and ₱ plus
        // the formatted 100, struck through, in old_price.
        String promotePrice = item.promote_price.replace("P", "");
        String priceStr = item.price.replace("P", "");
        if (TextUtils.isEmpty(promotePrice) || TextUtils.isEmpty(priceStr)) {
            price.setText(String.format("₱%s", CalcUtils.formatDouble(priceStr)));
            // If either price is empty, only the regular price is shown. The strike-through flag is
            // cleared because the view may be recycled from a discounted cell.
            oldPrice.setVisibility(View.GONE);
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else if (new BigDecimal(promotePrice).compareTo(new BigDecimal(priceStr)) == 0 ||
                new BigDecimal(promotePrice).compareTo(BigDecimal.ZERO) == 0) {
            // A promote price equal to the regular price, or equal to zero, counts as no discount,
            // so only the regular price is shown.
            price.setText(String.format("₱%s", CalcUtils.formatDouble(priceStr)));
            oldPrice.setVisibility(View.GONE);
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            oldPrice.setVisibility(View.VISIBLE);
            // The strike-through flag is OR'd into the existing paint flags, so the other flags
            // stay as they were.
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            price.setText(String.format("₱%s", CalcUtils.formatDouble(promotePrice)));
            oldPrice.setText(String.format("₱%s", CalcUtils.formatDouble(priceStr)));
        }
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
