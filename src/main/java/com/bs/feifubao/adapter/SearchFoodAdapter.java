/*
 * Binds a shop's searched dishes: image, name, sales text, description, current and struck-through
 * old price, and either a plus/minus counter or a spec button. item.number is the count the row
 * shows. It is seeded from goods_cart_count while it is zero and is changed by the plus and minus
 * buttons, which report each change through onCallBackListener with "1" for add and "2" for
 * remove. Shop status "2" and invalid items hide the ordering controls.
 */
package com.bs.feifubao.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

public class SearchFoodAdapter extends BaseQuickAdapter<Food, BaseViewHolder> {

    /**
     * Optional. After a successful increase it receives the add drawable and the counter's window
     * position.
     */
    private HolderClickListener mHolderClickListener;

    // 回调interface
    private onCallBackListener callBackListener;

    /**
     * This listener supplies stock counts via getStockNum and receives cart updates. Without it
     * the plus button always reports out of stock, because its stock check requires a non-null
     * listener.
     */
    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public void setHolderClickListener(HolderClickListener mHolderClickListener) {
        this.mHolderClickListener = mHolderClickListener;
    }

    /**
     * Compared with equals on every bind, so it must not be null.
     */
    private String shopStatus;

    public SearchFoodAdapter(String shopStatus) {
        super(R.layout.item_search_food, new ArrayList());
        // 商铺营业状态：2已打烊
        this.shopStatus = shopStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, Food item) {
        // 商品图片
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // goods_image is preferred, and a null or empty value falls back to picture.
        if (TextUtils.isEmpty(item.goods_image)) {
            GlideManager.loadImg(item.picture, iv_icon);
        } else {
            GlideManager.loadImg(item.goods_image, iv_icon);
        }

        helper.setText(R.id.tv_name, item.goods_name) // 商品名
                .setText(R.id.tv_month_sale, item.month_sale_text);

        // 商品简介
        TextView tv_desc = helper.getView(R.id.tv_desc);
        if (TextUtils.isEmpty(item.introduction)) {
            tv_desc.setVisibility(View.GONE);
        } else {
            tv_desc.setVisibility(View.VISIBLE);
            tv_desc.setText(item.introduction);
        }

        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);

        ImageView iv_reduce = helper.getView(R.id.iv_reduce);
        TextView tv_num = helper.getView(R.id.tv_num);
        ImageView iv_increase = helper.getView(R.id.iv_increase);
        LinearLayout ll_num = helper.getView(R.id.ll_num); // 计数器

        TextView food_tishi = helper.getView(R.id.food_tishi);
        TextView tv_select_spec = helper.getView(R.id.tv_select_spec); // 选择规格
        TextView choise_num = helper.getView(R.id.choise_num); // 所选商品数量
        TextView tv_add_cart = helper.getView(R.id.tv_add_cart); // 加入购物车

        // The counter is made visible first so a recycled holder hidden by an earlier item starts
        // from a known state.
        ll_num.setVisibility(View.VISIBLE); // 计数器

        tv_price.setText("\u20B1" + item.promote_price); // 现价
        // Both prices must parse as floats or binding throws. The old price shows only when
        // strictly higher: price "120" with promote_price "99" shows a struck 120, while equal
        // prices hide it.
        float promotePrice = Float.parseFloat(item.promote_price);
        float originalPrice = Float.parseFloat(item.price);
        if (originalPrice > promotePrice) {
            tv_old_price.setVisibility(View.VISIBLE);
            tv_old_price.setText("\u20B1" + item.price);
            // The strike-through flag is OR'd into the existing paint flags, leaving the other
            // flags untouched.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
        } else {
            tv_old_price.setVisibility(View.GONE);
        }

        //商品是否有多规格
        if ((item.sku_list != null && item.sku_list.size() > 1)
                || (item.attr_list != null && item.attr_list.size() > 0)) {
            // An item counts as multi-spec when it has more than one SKU or any attribute. The
            // counter is then replaced by the spec button, and choise_num shows the selected
            // count.
            ll_num.setVisibility(View.GONE); // 计数器
            tv_select_spec.setVisibility(View.VISIBLE); // 选择规格
            if (item.number > 0) {
                choise_num.setVisibility(View.VISIBLE); // 所选商品数量
                choise_num.setText(item.number + "");
            } else {
                // While number is still 0, the cart count seeds it: goods_cart_count "3" sets
                // number to 3 and shows "3". goods_cart_count must parse as an integer.
                if (Integer.parseInt(item.goods_cart_count) > 0) {
                    item.number = Integer.parseInt(item.goods_cart_count);
                    choise_num.setVisibility(View.VISIBLE); // 所选商品数量
                    choise_num.setText(item.number + "");
                } else {
                    choise_num.setVisibility(View.GONE); // 所选商品数量
                }
            }
        } else {
            // A single-spec item shows the plus/minus counter and hides the spec button and count
            // badge.
            ll_num.setVisibility(View.VISIBLE); // 计数器
            tv_select_spec.setVisibility(View.GONE); // 选择规格
            choise_num.setVisibility(View.GONE); // 所选商品数量
        }
        // 商品数量为0的时候
        if (item.number < 1) {
            // 商品在购物车中的数量若大于0
            if (Integer.parseInt(item.goods_cart_count) > 0) {
                // This seeding also runs for multi-spec items whose number is still 0, but their
                // counter is already hidden, so only the stored number matters there.
                item.number = Integer.parseInt(item.goods_cart_count);
                tv_num.setVisibility(View.VISIBLE);
                iv_reduce.setVisibility(View.VISIBLE);
                tv_num.setText(item.goods_cart_count);
            } else {
                // 其他情况下，隐藏商品和减号，只显示加号
                tv_num.setVisibility(View.INVISIBLE);
                iv_reduce.setVisibility(View.INVISIBLE);
            }
        } else {
            tv_num.setVisibility(View.VISIBLE);
            iv_reduce.setVisibility(View.VISIBLE);
            tv_num.setText("" + item.number);
        }

        //商铺营业状态：2已打烊
        if (shopStatus.equals("2")) {
            ll_num.setVisibility(View.GONE);
            tv_select_spec.setVisibility(View.GONE);
            choise_num.setVisibility(View.GONE);
        } else {

            //商品状态：是否有效：0无效；1有效
            if ("0".equals(item.is_valid)) {
                // is_valid "0" hides the controls and shows the food_tishi notice. "1" hides the
                // notice, and any other value leaves it as the previous bind set it.
                ll_num.setVisibility(View.GONE);
                tv_select_spec.setVisibility(View.GONE);
                choise_num.setVisibility(View.GONE);
                food_tishi.setVisibility(View.VISIBLE);
            } else if ("1".equals(item.is_valid)) { // 有效
                food_tishi.setVisibility(View.GONE);
            }
        }

        // Click listeners are recreated on each bind so they capture this row's item and views.
        tv_select_spec.setOnClickListener(new View.OnClickListener() {
            // 商品多规格-选择规格点击
            @Override
            public void onClick(View view) {
                // A rapid repeat tap on the same view id is ignored, and a user who is not logged
                // in is sent to code login.
                if (ButtonUtils.isFastDoubleClick(view.getId())) {
                    return;
                }
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                }
            }
        });
        helper.addOnClickListener(R.id.tv_select_spec);

        iv_increase.setOnClickListener(new View.OnClickListener() {
            // 增加商品数量至购物车
            @Override
            public void onClick(View view) {
                // Adding requires a logged-in user. Otherwise login opens and the count is left
                // unchanged.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }

                // Resetting goods_cart_count to "0" stops later binds from reseeding number from
                // the server count, because number now holds the row's count even after it drops
                // back to 0.
                item.goods_cart_count = "0";
                int num = item.number;
                // The first SKU's stock must reach min_buy, so sku_list must be non-empty and both
                // values must parse as integers.
                if (Integer.parseInt(item.sku_list.get(0).getStock()) >= Integer.parseInt(item.min_buy)) { // 库存与起购数量对比
                    if (callBackListener != null && callBackListener.getStockNum(item.goods_id) < Integer.parseInt(item
                            .sku_list.get(0).getStock())) {
                        // The first add jumps straight to min_buy and later adds step by one. With
                        // min_buy "3", number 0 becomes 3 and the next tap makes it 4. This step
                        // also requires the host's getStockNum for this goods_id to be below the
                        // first SKU's stock.
                        if (num < Integer.parseInt(item.min_buy)) {
                            //说明当前库存大于起购，商品还没加入购物车
                            num = Integer.parseInt(item.min_buy);
                        } else {
                            //说明当前库存大于起购，商品已经加入过购物车
                            num = num + 1;
                        }
                        item.number = num;
                        tv_num.setText("" + item.number);
                        tv_num.setVisibility(View.VISIBLE);
                        iv_reduce.setVisibility(View.VISIBLE);

                        // 增加商品至购物车
                        if (callBackListener != null) {
                            // "1" marks an increase, and the item is sent with number already
                            // updated.
                            callBackListener.updateProduct(item, "1");
                        }

                        if (mHolderClickListener != null) {
                            // The counter's position in window coordinates is passed together with
                            // the adddetail drawable.
                            int[] holderLocation = new int[2];
                            tv_num.getLocationInWindow(holderLocation);
                            Drawable holderBitmap = mContext.getResources().getDrawable(R.drawable.adddetail);
                            mHolderClickListener.onHolderClick(holderBitmap, holderLocation);
                        }
                    } else {
                        ToastUtils.show("库存不足");
                    }

                } else {
                    ToastUtils.show("库存不足");
                }
            }
        });
        iv_reduce.setOnClickListener(new View.OnClickListener() {
            // 减少商品数量
            @Override
            public void onClick(View view) {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                item.goods_cart_count = "0";
                int num = item.number;
                // A tap at zero does nothing and sends no update.
                if (num > 0) {
                    // At or below min_buy, a decrease removes the item entirely: with min_buy 3,
                    // number 3 goes to 0, while number 5 goes to 4.
                    if (num <= Integer.parseInt(item.min_buy)) {
                        num = 0;
                    } else {
                        num = num - 1;
                    }
                    item.number = num;
                    tv_num.setText("" + item.number);

                    // At zero the count and minus button become invisible, leaving only the plus
                    // button.
                    if (num < 1) {
                        tv_num.setVisibility(View.INVISIBLE);
                        iv_reduce.setVisibility(View.INVISIBLE);
                    }
                    //移除商品已经减了回去
                    if (callBackListener != null) {
                        // "2" marks a decrease, and it is sent even when the count has just
                        // reached 0.
                        callBackListener.updateProduct(item, "2");
                    }
                }
            }
        });

        tv_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Integer.parseInt(tv_num.getText().toString());
                }
            }
        });
    }

    /**
     * Implemented by the host to receive the drawable and the counter's window coordinates after
     * each successful increase.
     */
    public interface HolderClickListener {
        void onHolderClick(Drawable holderBitmap, int[] holderLocation);
    }

}
