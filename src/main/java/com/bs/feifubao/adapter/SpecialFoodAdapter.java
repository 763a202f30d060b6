/*
 * Binds one food item per row of a shop's product list: image, name, monthly sales, current price
 * and a struck-through old price, then either a quantity stepper or a spec-selection button,
 * chosen by the item's SKUs and attributes. The shown count lives in food.number, which is seeded
 * from goods_cart_count on bind. The increase and reduce taps change the count by min_buy rules
 * and report each change through onCallBackListener.updateProduct, with "1" for add and "2" for
 * remove. The shop status given at construction and each item's is_valid can then hide all
 * purchase controls, and a successful add also hands a drawable and a screen position to
 * HolderClickListener.
 */
package com.bs.feifubao.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.interfaces.onCallBackListener;
import com.bs.feifubao.model.Food;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SpecialFoodAdapter extends BaseQuickAdapter<Food, BaseViewHolder> {
    /**
     * Supplies the stock already used for a goods_id and receives product updates; while it is
     * null, every increase tap ends in the stock toast.
     */
    private onCallBackListener callBackListener;

    private String shopStatus;

    public void setHolderClickListener(HolderClickListener listener) {
        this.mHolderClickListener = listener;
    }

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    private HolderClickListener mHolderClickListener;//点击回调


    /**
     * shopStatus must be non-null, since convert calls equals on it for every row.
     */
    public SpecialFoodAdapter(String shopStatus) {
        super(R.layout.item_special_food, new ArrayList<>());
        this.shopStatus = shopStatus;
    }


    @Override
    protected void convert(BaseViewHolder helper, Food food) {
        ImageView imgIcon = helper.getView(R.id.iv_icon);
        GlideManager.loadImg(food.picture, imgIcon);

        helper.setText(R.id.tv_name, food.goods_name)
                .setText(R.id.tv_month_sale, food.month_sale_text);

        TextView tvNowPrice = helper.getView(R.id.tv_price);
        TextView oldPrice = helper.getView(R.id.tv_old_price);
        final ImageView ivReduce = helper.getView(R.id.iv_reduce);
        final TextView tvNum = helper.getView(R.id.tv_num);
        ImageView ivIncrease = helper.getView(R.id.iv_increase);
        final LinearLayout llNum = helper.getView(R.id.ll_num);
        TextView foodTishi = helper.getView(R.id.food_tishi);
        final TextView tvSpec = helper.getView(R.id.tv_select_spec);
        final TextView chois_Num = helper.getView(R.id.choise_num);
        TextView add_cart = helper.getView(R.id.tv_add_cart);
        llNum.setVisibility(View.VISIBLE);
        tvNowPrice.setText("₱" + food.promote_price);
        // Both prices must parse as floats; the old price shows only when price is strictly above
        // promote_price, e.g. 120 against 99.
        float promote_price = Float.parseFloat(food.promote_price);
        float price = Float.parseFloat(food.price);
        if (price > promote_price) {
            oldPrice.setVisibility(View.VISIBLE);
            oldPrice.setText("₱" + food.price);
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            oldPrice.setVisibility(View.GONE);
        }
        // At most one SKU and no attributes means the item is bought directly with the stepper;
        // otherwise the spec button shows, and a badge carries the chosen count.
        if ((food.sku_list == null || food.sku_list.size() <= 1) && (food.attr_list == null || food.attr_list.size() <= 0)) {
            llNum.setVisibility(View.VISIBLE);
            tvSpec.setVisibility(View.GONE);
            chois_Num.setVisibility(View.GONE);
        } else {
            llNum.setVisibility(View.GONE);
            tvSpec.setVisibility(View.VISIBLE);
            if (food.number > 0) {
                chois_Num.setVisibility(View.VISIBLE);
                chois_Num.setText(food.number + "");
            } else {
                // goods_cart_count must parse as an int; a positive cart count seeds food.number
                // so both the badge and the stepper below show it.
                if (Integer.parseInt(food.goods_cart_count) > 0) {
                    food.number = Integer.parseInt(food.goods_cart_count);
                    chois_Num.setVisibility(View.VISIBLE);
                    chois_Num.setText(food.number + "");
                } else {
                    chois_Num.setVisibility(View.GONE);
                }
            }
        }
        // Runs after the spec branch, so food.number may already have been seeded there; a count
        // below 1 hides the count and the reduce button but keeps their space, since they are set
        // INVISIBLE rather than GONE.
        if (food.number < 1) {
            if (Integer.parseInt(food.goods_cart_count) > 0) {
                food.number = Integer.parseInt(food.goods_cart_count);
                tvNum.setVisibility(View.VISIBLE);
                ivReduce.setVisibility(View.VISIBLE);
                tvNum.setText(food.goods_cart_count);
            } else {
                tvNum.setVisibility(View.INVISIBLE);
                ivReduce.setVisibility(View.INVISIBLE);
            }

        } else {
            tvNum.setVisibility(View.VISIBLE);
            ivReduce.setVisibility(View.VISIBLE);
            tvNum.setText(food.number + "");
        }
        //店铺状态为2时隐藏购买
        if (shopStatus.equals("2")) {
            llNum.setVisibility(View.GONE);
            tvSpec.setVisibility(View.GONE);
            chois_Num.setVisibility(View.GONE);
        } else {
            // An is_valid other than "0" or "1" leaves the tip's visibility as the recycled view
            // had it.
            if ("0".equals(food.is_valid)) {
                llNum.setVisibility(View.GONE);
                tvSpec.setVisibility(View.GONE);
                chois_Num.setVisibility(View.GONE);
                foodTishi.setVisibility(View.VISIBLE);
            } else {
                if ("1".equals(food.is_valid)) {
                    foodTishi.setVisibility(View.GONE);
                }
            }
        }

        // Only sends logged-out users to login; fast repeated taps are ignored.
        tvSpec.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick(R.id.tv_select_spec)) {
                return;
            }
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
            }
        });
        // Registers the view for the base adapter's item-child click callback.
        helper.addOnClickListener(R.id.tv_select_spec);


        ivIncrease.setOnClickListener(view -> {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            // Zeroing the cart count keeps the next bind from reseeding food.number from it, so a
            // count reduced to 0 stays 0.
            food.goods_cart_count = "0";
            int num = food.number;

            // Without an SKU entry the tap ends in the stock toast. Only the first SKU's stock is
            // checked. stock and min_buy must parse as ints.
            if (food.sku_list != null && !food.sku_list.isEmpty()
                    && Integer.parseInt(food.sku_list.get(0).getStock()) >= Integer.parseInt(food.min_buy)) {
                if (callBackListener != null && callBackListener.getStockNum(food.goods_id) < Integer.parseInt(food.sku_list.get(0).getStock())) {

                    // The first add jumps straight to min_buy and later adds step by one: with
                    // min_buy 3, taps give 0 → 3 → 4.
                    if (num < Integer.parseInt(food.min_buy)) {
                        num = Integer.parseInt(food.min_buy);
                    } else {
                        num += 1;
                    }

                    food.number = num;
                    tvNum.setText(num + "");
                    tvNum.setVisibility(View.VISIBLE);
                    ivReduce.setVisibility(View.VISIBLE);

                    if (callBackListener != null) {
                        callBackListener.updateProduct(food, "1");
                    }
                    /**
                     * 添加抛物线
                     */
                    if (mHolderClickListener != null) {
                        // tvNum's x and y in window coordinates, passed with the add drawable so
                        // the listener can animate from the count's position.
                        int[] arr1 = new int[2];
                        tvNum.getLocationInWindow(arr1);
                        Drawable imageDetail = mContext.getResources().getDrawable(R.drawable.adddetail);
                        mHolderClickListener.onHolderClick(imageDetail, arr1);
                    }

                } else {
                    ToastUtils.show("库存不足");
                }
            } else {
                ToastUtils.show("库存不足");
            }

        });
        ivReduce.setOnClickListener(view -> {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            // Cleared for the same reason as in the increase handler.
            food.goods_cart_count = "0";
            int num = food.number;
            // A count of 0 ignores the tap; at or below min_buy the count drops to 0 instead of
            // going under the minimum: with min_buy 3, taps give 4 → 3 → 0.
            if (num > 0) {
                if (num <= Integer.parseInt(food.min_buy)) {
                    num = 0;
                } else {
                    num -= 1;
                }

                food.number = num;
                tvNum.setText(num + "");
                if (num < 1) {
                    tvNum.setVisibility(View.INVISIBLE);
                    ivReduce.setVisibility(View.INVISIBLE);
                }
                if (callBackListener != null) {
                    callBackListener.updateProduct(food, "2");
                }

            }
        });

        tvNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    int num = Integer.parseInt(tvNum.getText().toString());
                }
            }
        });
    }

    /**
     * 购物车动画回调接口
     */
    public interface HolderClickListener {
        /**
         * Receives the drawable to animate and tvNum's window position as a two-element x, y
         * array.
         */
        void onHolderClick(Drawable imageView, int[] arr1);
    }
}
