/*
 * Binds shop goods into quick-adapter rows with name, description, prices, cover image and cart
 * controls. Prices go through initPaint, which shows either a single price or a discounted price
 * with the retail price struck through. Stock status 2 dims the image and disables adding. The
 * specs type decides whether a row shows a single add button with a quantity and a remove icon, or
 * a choose-more button with a count badge. Add taps reach the adapter's child-click listener,
 * while the remove icon posts an EventMall event on EventBus.
 */
package com.bs.feifubao.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class NewMallCategoryGoodsAdapter extends BaseQuickAdapter<MallHomeListModel.ItemModel, BaseViewHolder> {

    public NewMallCategoryGoodsAdapter() {
        super(R.layout.item_mall_category_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallHomeListModel.ItemModel item) {
        helper.setText(R.id.mall_category_goods_name, item.getGoods_name())
                .setText(R.id.mall_category_goods_content, item.getGoods_desc());
        TextView mall_category_goods_prise =helper.getView(R.id.mall_category_goods_prise);
        TextView mall_category_goods_good_price = helper.getView(R.id.mall_category_goods_good_price);
        initPaint(mall_category_goods_good_price, item.getRetail_price(), mall_category_goods_prise, item.getDiscount_price());
        // The no-stock label shows only for status 2, matching the dimmed state set below.
        helper.getView(R.id.mall_category_goods_no_stock).setVisibility(item.stock_status==2?View.VISIBLE:View.GONE);
        // The placeholder shows until the cover image has loaded.
        Glide.with(mContext).load(item.getCover_image()).placeholder(R.mipmap.mall_default_icon).into((ImageView) helper.getView(R.id.mall_category_goods_head));
        RelativeLayout addCartMoreLayout = helper.getView(R.id.add_cart_more);
        TextView tvTip = helper.getView(R.id.tv_tip);
        TextView tvAddCartMore = helper.getView(R.id.tv_add_cart_more);
        TextView tvMun = helper.getView(R.id.tv_mun);
        ImageView ivNomor = helper.getView(R.id.iv_nomor);
        ImageView ivAddCart = helper.getView(R.id.iv_add_cart);
        FrameLayout imageFl = helper.getView(R.id.image_fl);

        // stock_status 2: out of stock
        if(item.stock_status==2){
            imageFl.setAlpha(0.5f);
            ivAddCart.setImageResource(R.drawable.ic_activity_no_add);
            // Clearing the listener stops taps on the disabled add icon from reaching the
            // child-click callback.
            ivAddCart.setOnClickListener(null);
        }else{
            imageFl.setAlpha(1f);
            ivAddCart.setImageResource(R.drawable.ic_activity_add);
            helper.addOnClickListener(R.id.iv_add_cart);
        }

        if(item.stock_status==2){
            tvAddCartMore.setBackgroundResource(R.drawable.bg_add_gt_r20_2);
            // When out of stock, taps on the more button only show a toast and do not reach the
            // child-click callback.
            tvAddCartMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show(mContext.getString(R.string.no_stock));
                }
            });
        }else{
            tvAddCartMore.setBackgroundResource(R.drawable.bg_pay_method_btn_r20);
            helper.addOnClickListener(R.id.tv_add_cart_more);
        }

        ivNomor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts event type 6 with the item and the holder's binding position. The position
                // is read at tap time, so it reflects moves made after the bind.
                EventBus.getDefault().post(new EventMall(6).setMallData(item).setPos(helper.getBindingAdapterPosition()));
            }
        });

        // Rows with specs type "1" add directly and show the cart quantity beside a remove icon.
        // Any other type hides both and shows the count as a tip on the more button instead.
        if("1".equals(item.getSpecs_type())){
            ivAddCart.setVisibility(View.VISIBLE);
            addCartMoreLayout.setVisibility(View.GONE);
            if(item.mun > 0){
                ivNomor.setVisibility(View.VISIBLE);
                tvMun.setVisibility(View.VISIBLE);
                tvMun.setText(item.mun+"");
            }else{
                ivNomor.setVisibility(View.GONE);
                tvMun.setVisibility(View.GONE);
            }
        }else{
            ivAddCart.setVisibility(View.GONE);
            addCartMoreLayout.setVisibility(View.VISIBLE);
            ivNomor.setVisibility(View.GONE);
            tvMun.setVisibility(View.GONE);
            if(item.mun > 0){
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText(item.mun+"");
            }else{
                tvTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置商品价格
     * @param originalView 原价
     * @param retail_price 零售价格
     * @param priceView 售价
     * @param discount_price 优惠价格
     */
    private void initPaint(TextView originalView, String retail_price, TextView priceView, String discount_price) {
        // Shows only the retail price when the discount is empty, not above zero, or equal to
        // retail as a BigDecimal, so "100" and "100.00" count as equal. For example, retail "100"
        // with discount "80" shows ₱80 and a struck-through ₱100. A non-numeric discount throws
        // NumberFormatException from parseDouble.
        if (TextUtils.isEmpty(discount_price)
                || Double.parseDouble(discount_price) <= 0.0
                || (new BigDecimal(discount_price).compareTo(new BigDecimal(retail_price)) == 0)
                || ((new BigDecimal(discount_price)).compareTo(BigDecimal.ZERO) == 0)) {
            priceView.setText("₱"+retail_price);
            originalView.setVisibility(View.GONE);
            // Resetting the paint flags removes a strike-through left from an earlier bind of this
            // recycled view.
            originalView.getPaint().setFlags(0);
        } else {
            originalView.setVisibility(View.VISIBLE);
            originalView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            priceView.setText("₱"+discount_price);
            originalView.setText("₱"+retail_price);
        }
    }
}
