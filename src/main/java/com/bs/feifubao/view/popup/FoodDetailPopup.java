/*
 * Bottom sheet showing one food item's image, name, monthly sales, price and introduction, with
 * either an add-to-cart button or a quantity stepper. onCreate picks the control from the cart
 * count, which must parse as an integer, and from the sku and attribute lists, the is_valid flag
 * and the shop status. Clicks delegate to CallBack and then show food.number, so the displayed
 * count is whatever that field holds after the callback returns.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.Food;
import com.bs.feifubao.utils.ContextUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.UIHelper;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * @Description: 商品详情弹窗
 */
public class FoodDetailPopup extends BottomPopupView {

    private Food food;
    private CallBack callBack;
    private String shopStatus;

    public interface CallBack {
        void addCart();

        void onReduce();

        void onIncrease();

        void showAttr();
    }

    public FoodDetailPopup(Context context, String shopStatus , Food food, CallBack callBack) {
        super(context);
        this.shopStatus = shopStatus;
        this.food = food;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_back).setOnClickListener(v -> {
            dismiss();
        });
        ImageView ivIcon = findViewById(R.id.iv_icon);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvMonthSale = findViewById(R.id.tv_month_sale);
        TextView tvPrice = findViewById(R.id.tv_price);
        TextView tvContent = findViewById(R.id.tv_content);
        ImageView ivReduce = findViewById(R.id.iv_reduce);
        TextView tvNum = findViewById(R.id.tv_num);
        ImageView ivIncrease = findViewById(R.id.iv_increase);
        LinearLayout llNum = findViewById(R.id.ll_num);
        TextView tvAddCart = findViewById(R.id.tv_add_cart);

        GlideManager.loadImg(food.picture, ivIcon, R.drawable.noinfo_big);
        tvName.setText(food.goods_name);
        tvMonthSale.setText(food.month_sale_text);
        // The price is prefixed with the peso sign and shown as stored.
        tvPrice.setText("₱" + food.promote_price);
        tvContent.setText(food.introduction);

        // 是否已加入购物车
        if (Integer.parseInt(food.goods_cart_count) > 0) {
            // 多规格或有属性时显示加入购物车按钮，否则显示数量
            if ((food.sku_list != null && food.sku_list.size() > 1) || (food.attr_list != null && food.attr_list.size() > 0 && "1".equals(food.is_valid))) {
                llNum.setVisibility(View.GONE);
                tvAddCart.setVisibility(View.VISIBLE);
            } else {
                // A plain item already in the cart shows the stepper, seeded from food.number.
                llNum.setVisibility(View.VISIBLE);
                tvAddCart.setVisibility(View.GONE);
                tvNum.setText("" + food.number);
            }
        } else {
            // An item not in the cart never shows the stepper; the add button appears only when
            // is_valid is "1".
            llNum.setVisibility(View.GONE);
            if ("1".equals(food.is_valid)) {
                tvAddCart.setVisibility(View.VISIBLE);
            } else {
                tvAddCart.setVisibility(View.GONE);
            }
        }

        // Shop status "2" hides both controls, overriding every choice above.
        if ("2".equals(shopStatus)) {
            llNum.setVisibility(View.GONE);
            tvAddCart.setVisibility(View.GONE);
        }

        tvAddCart.setOnClickListener(v -> {
            // Without logged-in user info, the button opens code login and stops before any
            // callback.
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(ContextUtils.getActivity(getContext()));
                return;
            }
            if (callBack != null) {
                //多规格 弹出规格选择
                if ((food.sku_list != null && food.sku_list.size() > 1) || (food.attr_list != null && food.attr_list.size() > 0)) {
                    callBack.showAttr();
                } else {
                    // Switches to the stepper before addCart, then shows food.number as updated by
                    // the callback.
                    llNum.setVisibility(View.VISIBLE);
                    tvAddCart.setVisibility(View.GONE);
                    callBack.addCart();
                    tvNum.setText("" + food.number);
                }
            }
        });
        // The stepper only refreshes its text after onReduce or onIncrease; it stays visible even
        // when the count reaches zero.
        ivReduce.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onReduce();
                tvNum.setText("" + food.number);
            }
        });
        ivIncrease.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onIncrease();
                tvNum.setText("" + food.number);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_food_detail;
    }
}
