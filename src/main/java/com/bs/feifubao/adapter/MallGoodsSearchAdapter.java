/*
 * Binds mall search results. Each row shows image, description, price with an optional
 * struck-through original price, the product name with the search keyword highlighted, stock
 * state, cart quantity, pre-sale text and an activity badge. Row taps open MallGoodsDetailActivity
 * and report an effect point built from mRefererUrl, the detail route and the item's tracking
 * value. Add-to-cart taps only post an EventBus event carrying the item and its layout position,
 * and the cart work is left to a subscriber. convert reads keyWord and the referer on every bind,
 * and onViewRecycled resets the badge views.
 */
package com.bs.feifubao.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.entity.MallGoodsSearchResp;
import com.bs.feifubao.fdrouter.FDRouter;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.TagTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MallGoodsSearchAdapter extends BaseQuickAdapter<MallGoodsSearchResp.MallGoodsSearch, BaseViewHolder> {
    /**
     * Text highlighted in product names. It is read on every bind, so a change affects only rows
     * bound afterwards.
     */
    private String keyWord = "";
    /**
     * Referer passed to effect tracking on row taps. It defaults to the mall tab of the search
     * results and can be replaced through setRefererUrl.
     */
    private String mRefererUrl = FDCTMConst.AppSearchResultTabMall;


    public MallGoodsSearchAdapter(){
        super(R.layout.item_search_mall_googs, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MallGoodsSearchResp.MallGoodsSearch item) {
        GlideManager.loadRoundImg(item.image,(ImageView) helper.getView(R.id.image),4f, R.drawable.default_img);
        helper.setText(R.id.summary, item.desc);
        initPaint(item.retail_price,item.discount_price,helper);
        String goodsName = item.goods_name;
        if(!TextUtils.isEmpty(goodsName)){
            // Every occurrence of the keyword is wrapped in a colored font tag, and newlines
            // become <br /> so Html.fromHtml keeps line breaks. For the name "Rice 5kg" and
            // keyword "Rice", the result is the tagged "Rice" followed by " 5kg".
            goodsName = goodsName.replace(keyWord,"<font color='#FF4725'>" + keyWord +"</font>").replace("\n","<br />");
        }
        TagTextView goodsNameView = helper.getView(R.id.tv_goods_name);
        // Cooperation model "1" goes through TagTextView.setText2 with the raw name, a take-out
        // tag label, the tag layout and background, and the keyword passed separately. Other
        // models use the HTML-highlighted name.
        if ("1".equals(item.cooperation_model)) {
            goodsNameView.setText2(item.goods_name,
                    mContext.getString(R.string.take_out_301),
                    R.layout.tab_mall_home_grid_tag, R.drawable.shape_corner_4dp_solid_ff4725,keyWord);
        } else {
            goodsNameView.setText(Html. fromHtml(goodsName));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is sent as a string extra along with addIntoCar false, and tracking is
                // reported only after the activity is started.
                Intent intent = new Intent(mContext, MallGoodsDetailActivity.class);
                intent.putExtra("KEY_ID", "" + item.id);
                intent.putExtra("addIntoCar", false);
                mContext.startActivity(intent);
                // The tracked target is the goods detail route plus a goods_id query, e.g. the
                // route followed by ?goods_id=42 for id 42.
                StringBuilder stringBuilder = new StringBuilder(FDRouter.MALL_GOODS_DETAIL);
                stringBuilder.append("?goods_id=" + item.id);
                // The tapped view's x and y are sent along with the item's tracking field.
                FDBuriedPointsManager.getInstance().effectPoint(mRefererUrl,
                        stringBuilder.toString(),item._FDCTM_,v.getX(),v.getY());

            }
        });

        ImageView addCartView = (ImageView) helper.getView(R.id.iv_add_cart);
        TextView iv_spec= (TextView)helper.getView(R.id.tv_spec);
        TextView iv_no_stock = (TextView)helper.getView(R.id.iv_no_stock);
        // Both visibilities are reset on each bind because rows are recycled. The spec view stays
        // hidden here, though the branches below still set its background and click handler.
        addCartView.setVisibility(View.VISIBLE);
        iv_spec.setVisibility(View.GONE);
        // stock_status 2: out of stock
        if(item.stock_status==2){
            // Stock status 2 dims the row to half opacity and swaps in the disabled add icon. Both
            // cart views then show a no-stock toast instead of posting an event.
            iv_no_stock.setVisibility(View.VISIBLE);
            helper.itemView.setAlpha(0.5f);
            addCartView.setImageResource(R.drawable.ic_activity_no_add);
            iv_spec.setBackgroundResource(R.drawable.bg_shape_gray_b0_corner_24);
            addCartView.setOnClickListener(v -> {
                ToastUtils.show(mContext.getString(R.string.no_stock));
            });
            iv_spec.setOnClickListener(v -> {
                ToastUtils.show(mContext.getString(R.string.no_stock));
            });
        }else {
            // Every other status restores full opacity, the active icon and the posting handlers,
            // undoing what an out-of-stock item may have left on a recycled row.
            iv_no_stock.setVisibility(View.GONE);
            helper.itemView.setAlpha(1f);
            addCartView.setImageResource(R.drawable.ic_activity_add);
            iv_spec.setBackgroundResource(R.drawable.bg_btn_r22_ff4725);
            addCartView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so the posted position matches the
                    // row's current place in the list.
                    EventBus.getDefault().post(new EventBusModel("add_search_goods_cart", item, helper.getLayoutPosition()));
                }
            });
            iv_spec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new EventBusModel("add_search_goods_cart", item, helper.getLayoutPosition()));
                }
            });
        }

        TextView cartCount = (TextView) helper.getView(R.id.tv_cart_count);
        // A count of zero or less leaves the view INVISIBLE rather than GONE, so it still takes
        // its space in the row.
        if(item.cart_num > 0){
            cartCount.setVisibility(View.VISIBLE);
            cartCount.setText(item.cart_num + "");
        }else {
            cartCount.setVisibility(View.INVISIBLE);
            cartCount.setText(item.cart_num +"");
        }
        // setGone receives true only when pre-sale text exists, so the pre-sale view shows for
        // those items only.
        if(!TextUtils.isEmpty(item.getPre_sale_format())){
            helper.setText(R.id.tvPreSaleOut,item.getPre_sale_format());
            helper.setGone(R.id.tvPreSaleOut, true);
        }else {
            helper.setGone(R.id.tvPreSaleOut, false);
        }
        RadiusTextView tv_goods_activity_label = helper.getView(R.id.tv_goods_activity_label);
        AppCompatImageView iv_goods_activity_label = helper.getView(R.id.iv_goods_activity_label);
        // An icon URL takes precedence over badge text, and the text badge is considered only when
        // there is no icon.
        if (!TextUtils.isEmpty(item.getBadge_icon())) {
            tv_goods_activity_label.setVisibility(View.GONE);
            iv_goods_activity_label.setVisibility(View.VISIBLE);
            try {
                Glide.with(mContext).load(item.getBadge_icon()).into(iv_goods_activity_label);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(item.getBadge_text())) {
            iv_goods_activity_label.setVisibility(View.GONE);
            try {
                tv_goods_activity_label.setText(item.getBadge_text());
                // A malformed color string makes Color.parseColor throw, and the catch then hides
                // the text badge instead of failing the bind.
                tv_goods_activity_label.getDelegate().setTextColor(Color.parseColor(item.getText_color()));
                tv_goods_activity_label.getDelegate().setBackgroundColor(Color.parseColor(item.getBadge_color()));
                tv_goods_activity_label.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                tv_goods_activity_label.setVisibility(View.GONE);
            }
        } else {
            tv_goods_activity_label.setVisibility(View.GONE);
            iv_goods_activity_label.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // Runs when a row is recycled. Hiding the text badge and clearing Glide's load into the
        // icon keep a reused row from showing the previous item's badge. Any exception here is
        // only printed.
        super.onViewRecycled(holder);
        try {
            RadiusTextView tv_goods_activity_label = holder.getView(R.id.tv_goods_activity_label);
            if (null != tv_goods_activity_label) {
                tv_goods_activity_label.setVisibility(View.GONE);
            }
            ImageView iv_goods_activity_label = holder.getView(R.id.iv_goods_activity_label);
            GlideManager.clear(mContext, iv_goods_activity_label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses between a single price and a discounted price with the retail price struck through.
     * Any exception, such as BigDecimal rejecting a non-numeric price, is printed and leaves the
     * price views as they were.
     */
    private void initPaint(String retailPrice, String discountPrice, BaseViewHolder helper) {
        try {
            TextView priceView = ((TextView) helper.getView(R.id.price));
            TextView oldPriceView = ((TextView) helper.getView(R.id.old_price));
            // The single-price case covers a missing price, a discount equal to retail, or a zero
            // discount. BigDecimal.compareTo ignores scale, so "10" and "10.00" count as equal.
            if (TextUtils.isEmpty(discountPrice) || TextUtils.isEmpty(retailPrice)
                    || new BigDecimal(discountPrice).compareTo(new BigDecimal(retailPrice)) == 0
                    || new BigDecimal(discountPrice).compareTo(BigDecimal.ZERO) == 0) {
                // Retail is shown when the discount is missing or zero; otherwise the discount is
                // shown. For example, retail "99" with discount "0" shows 99, and empty retail
                // with discount "50" shows 50.
                boolean noDiscount = TextUtils.isEmpty(discountPrice)
                        || new BigDecimal(discountPrice).compareTo(BigDecimal.ZERO) == 0;
                priceView.setText(CalcUtils.formatDouble(
                        noDiscount && !TextUtils.isEmpty(retailPrice) ? retailPrice : discountPrice));
                oldPriceView.setVisibility(View.GONE);
                // setFlags(0) clears every paint flag, not only the strike-through set by the
                // other branch.
                oldPriceView.getPaint().setFlags(0);
            } else {
                oldPriceView.setVisibility(View.VISIBLE);
                // With retail "99" and discount "80", the price shows 80 and the old price shows
                // ₱99 struck through.
                oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                priceView.setText(CalcUtils.formatDouble(discountPrice));
                oldPriceView.setText("₱"+CalcUtils.formatDouble(retailPrice));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getRefererUrl() {
        return mRefererUrl;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setRefererUrl(String refererUrl) {
        this.mRefererUrl = refererUrl;
    }
}
