/*
 * Binds category goods rows for a BaseQuickAdapter: name, description, prices, out-of-stock state,
 * cover image and add-to-cart controls. Goods whose specs_type is "1" get a single add icon, plus
 * a count and a decrease icon once some are added; other goods get an add-more button with a count
 * tip. In-stock add clicks reach the adapter's child click listener through addOnClickListener,
 * and out-of-stock rows get a dimmed image and no-stock handling instead. The decrease icon posts
 * EventMall(6) with the item and its position on the global EventBus.
 */
package com.bs.feifubao.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class MallCategoryGoodsAdapter extends BaseQuickAdapter<MallHomeListModel.ItemModel,BaseViewHolder> {

    public MallCategoryGoodsAdapter() {
        super(R.layout.item_mall_category_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MallHomeListModel.ItemModel ui) {

        helper.setText(R.id.mall_category_goods_name,ui.getGoods_name());
        helper.setText(R.id.mall_category_goods_content,ui.getGoods_desc());
        TextView mall_category_goods_prise=helper.getView(R.id.mall_category_goods_prise);
        TextView mall_category_goods_good_price=helper.getView(R.id.mall_category_goods_good_price);

        initPaint(mall_category_goods_good_price,ui.getRetail_price(), mall_category_goods_prise,ui.getDiscount_price());

        TextView mall_category_goods_no_stock=helper.getView(R.id.mall_category_goods_no_stock);
        // A stock_status of 2 is the only value that shows the no-stock label; any other value
        // hides it again on recycled rows.
        if (ui.stock_status == 2 ){
            mall_category_goods_no_stock.setVisibility(View.VISIBLE);
        }else {
            mall_category_goods_no_stock.setVisibility(View.GONE);
        }

        // 加载商品封面图
        Glide.with(mContext).load(ui.getCover_image()).placeholder(R.mipmap.mall_default_icon).into((ImageView) helper.getView(R.id.mall_category_goods_head));

        RelativeLayout add_cart_more = helper.getView(R.id.add_cart_more);
        TextView tv_tip = helper.getView(R.id.tv_tip);
        TextView tv_add_cart_more = helper.getView(R.id.tv_add_cart_more);
        TextView tv_mun = helper.getView(R.id.tv_mun);
        ImageView iv_nomor=helper.getView(R.id.iv_nomor);
        ImageView iv_add_cart=helper.getView(R.id.iv_add_cart);
        FrameLayout image_fl=helper.getView(R.id.image_fl);

        // 无库存时禁用加购
        if (ui.stock_status == 2){
            // Both stock branches set the alpha, icon and click handling explicitly, so a recycled
            // row never keeps the other state.
            image_fl.setAlpha(0.5f);
            iv_add_cart.setImageResource(R.drawable.ic_activity_no_add);
            // Clearing the listener stops a recycled, formerly in-stock row from still adding to
            // the cart.
            iv_add_cart.setOnClickListener(null);
        }else {
            image_fl.setAlpha(1f);
            iv_add_cart.setImageResource(R.drawable.ic_activity_add);
            helper.addOnClickListener(R.id.iv_add_cart);
        }
        // 无库存时点击提示无货
        if (ui.stock_status == 2 ){
            tv_add_cart_more.setBackgroundResource(R.drawable.bg_add_gt_r20_2);
            tv_add_cart_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show(mContext.getString(R.string.no_stock));
                }
            });
        }else {
            tv_add_cart_more.setBackgroundResource(R.drawable.bg_pay_method_btn_r20);
            helper.addOnClickListener(R.id.tv_add_cart_more);
        }
        iv_nomor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at bind time, so it stays correct
                // after rows move.
                EventBus.getDefault().post(new EventMall(6).setMallData(ui).setPos(helper.getBindingAdapterPosition()));
            }
        });
        if ("1".equals(ui.getSpecs_type())){
            iv_add_cart.setVisibility(View.VISIBLE);
            add_cart_more.setVisibility(View.GONE);
            // When mun is 0 or less, both the decrease icon and the count are hidden.
            if (ui.mun>0){
                iv_nomor.setVisibility(View.VISIBLE);
                tv_mun.setVisibility(View.VISIBLE);
                tv_mun.setText(ui.mun+"");
            }else{
                iv_nomor.setVisibility(View.GONE);
                tv_mun.setVisibility(View.GONE);
            }
        }else {
            iv_add_cart.setVisibility(View.GONE);
            add_cart_more.setVisibility(View.VISIBLE);
            iv_nomor.setVisibility(View.GONE);
            tv_mun.setVisibility(View.GONE);
            if (ui.mun>0){
                tv_tip.setVisibility(View.VISIBLE);
                tv_tip.setText(ui.mun+"");
            }else{
                tv_tip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a discount only when discount_price is non-empty, parses above 0, and differs
     * numerically from retail_price; BigDecimal comparison ignores scale, so "10.0" and "10" count
     * as equal. For retail "100" and discount "80", the discount view shows ₱80 and the price view
     * a struck ₱100. Otherwise the retail price goes into the discount view and the price view is
     * hidden.
     */
    private void initPaint(TextView price,String retail_price,TextView discount,String discount_price) {
        if (!TextUtils.isEmpty(discount_price)&& Double.parseDouble(discount_price)>0 &&new BigDecimal(discount_price).compareTo(new BigDecimal(retail_price)) != 0 &&
                new BigDecimal(discount_price).compareTo(BigDecimal.ZERO)!=0){
            price.setVisibility(View.VISIBLE);
            price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            discount.setText("₱"+discount_price);
            price.setText("₱"+retail_price);
        }else {
            discount.setText("₱"+retail_price);
            price.setVisibility(View.GONE);
            price.setPaintFlags(price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG); //去掉之前的画线
        }
    }


}
