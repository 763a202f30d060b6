/*
 * Binds each food line inside one shop's cart row: picture, name, quantity, spec, promoted price,
 * struck-through original price, availability, and the selection and quantity controls. A
 * selection tap flips the food's is_selected flag in place and reports the row position to the
 * registered OnGoodsSelectedkListener. Quantity changes, deletion and opening the food are posted
 * as EventBus events. Each event carries the food or its goods id together with the parent shop
 * bean.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.mode.FoodCartVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bs.feifubao.model.EventBusModel;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FoodCartGoodsAdapter extends BaseQuickAdapter<FoodCartVo.DataBean.ListBean.FoodsListBean, BaseViewHolder> {

  private Context context;
    /**
     * The parent shop bean, despite the name. Events take the shop id and name from it.
     */
    private FoodCartVo.DataBean.ListBean mList;
    private List<FoodCartVo.DataBean.ListBean.FoodsListBean> goodsList;
    private OnItemClickListener onItemClickListener;
    /**
     * Selection taps change nothing unless this is set, because the toggle runs inside the null
     * check.
     */
    private OnGoodsSelectedkListener onGoodsSelectedkListener;
    private int currentShopPosition = 0;

    public FoodCartGoodsAdapter(Context context, int currentShopPosition, int layoutResId, @Nullable List<FoodCartVo.DataBean.ListBean.FoodsListBean> data, FoodCartVo.DataBean.ListBean mList) {
        super(layoutResId, data);
        this.currentShopPosition = currentShopPosition;
        this.context = context;
        this.goodsList = data;
        this.mList = mList;

    }


    @Override
    protected void convert(BaseViewHolder helper, final FoodCartVo.DataBean.ListBean.FoodsListBean item) {
        final ImageView ivCover = (ImageView) helper.getView(R.id.food_img);
        if (!TextUtils.isEmpty(item.getPicture())) {
            // The view's tag holds the URL last loaded into it, so a recycled view already showing
            // the same picture skips a new request. The current drawable serves as the
            // placeholder, so the old image stays until the new one arrives.
            if (!item.getPicture().equals(ivCover.getTag())) {
                ivCover.setTag(null);
                RequestOptions options = new RequestOptions()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(ivCover.getDrawable())
                        .skipMemoryCache(false)
                        .transform(new GlideCircleTransform(mContext, mContext.getResources().getColor(R.color.C2_5),10));
                Glide.with(mContext).load(item.getPicture()).apply(options).into(ivCover);

                ivCover.setTag(item.getPicture());
            }

        } else {
            // With no picture URL, any pending load is cancelled and the image blanked, so a
            // recycled view does not keep another food's picture. Clearing the tag makes the next
            // non-empty URL load again.
            Glide.with(mContext).clear(ivCover);
            ivCover.setImageDrawable(null);
            ivCover.setTag(null);
        }


        final ImageView mFoodCheckBox = (ImageView) helper.getView(R.id.food_checkbox);
        helper.setText(R.id.food_name, item.getGoods_name());
        helper.setText(R.id.food_num, item.getNum() + "");
        helper.setText(R.id.food_price, item.getGoods_promote_total() + "p");

        TextView foodoldprice = helper.getView(R.id.food_old_price);
        TextView foodprice = helper.getView(R.id.food_price);
        TextView foodguige = helper.getView(R.id.food_guige);

        TextView status = helper.getView(R.id.food_status);


        // is_valid "0" marks the food as not for sale.
        if (item.getIs_valid().equals("0")) {
            status.setVisibility(View.VISIBLE);
            status.setText("暂不可售");
        } else if (item.getIs_valid().equals("1")) {
            status.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getSku_name())) {
            foodguige.setVisibility(View.VISIBLE);
            foodguige.setText("规格：" + item.getSku_name());
        } else {
            foodguige.setVisibility(View.GONE);
        }
        // setFlags replaces the Paint's whole flag set with strike-through alone.
        foodoldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // When a promoted total is present, the price is set again with an upper-case "P".
        if (!TextUtils.isEmpty(item.getGoods_promote_total())) {
            foodprice.setText(item.getGoods_promote_total() + "P");
        }


        // goods_total must be a numeric string, because the BigDecimal constructor throws on empty
        // input; an empty promote total counts as goods_total. The old price shows only when
        // goods_total is strictly greater. compareTo ignores scale, so "10.0" against "10" hides it.
        BigDecimal b1 = new BigDecimal(TextUtils.isEmpty(item.getGoods_promote_total()) ? item.getGoods_total() : item.getGoods_promote_total());
        BigDecimal b2 = new BigDecimal(item.getGoods_total());
        if (b2.compareTo(b1) > 0) {
            foodoldprice.setVisibility(View.VISIBLE);
            foodoldprice.setText(b2 + "P");

        } else {
            foodoldprice.setVisibility(View.GONE);
            foodoldprice.setText(b2 + "P");
        }

        if (item.getIs_selected().equals("1")) {
            mFoodCheckBox.setImageResource(R.drawable.check_select);
        } else if (item.getIs_selected().equals("0")) {
            mFoodCheckBox.setImageResource(R.drawable.check_normal);
        }

        // For an unavailable food the tap only shows a toast. Otherwise it flips is_selected
        // between "1" and "0", updates the image directly without rebinding, and then reports the
        // layout position.
        mFoodCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (item.getIs_valid().equals("0")) {
                    Toast.makeText(context, "暂不可售", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (onGoodsSelectedkListener != null) {
                    if (item.getIs_selected().equals("1")) {
                        item.setIs_selected("0");
                        mFoodCheckBox.setImageResource(R.drawable.check_normal);
                    } else if (item.getIs_selected().equals("0")) {
                        mFoodCheckBox.setImageResource(R.drawable.check_select);
                        item.setIs_selected("1");
                    }
                    onGoodsSelectedkListener.onGoodsSelected(helper.getLayoutPosition());
                }


            }
        });



        final TextView cartminus = (TextView) helper.getView(R.id.cart_minus);
        TextView cartadd = (TextView) helper.getView(R.id.cart_add);
        // Quantity is compared with stock and min_buy as strings, so "5" against "05" counts as
        // different. Each button greys out at its limit.
        if (item.getNum().equals(item.getStock())) {
            cartadd.setTextColor(mContext.getResources().getColor(R.color.gray_border));
        } else {
            cartadd.setTextColor(mContext.getResources().getColor(R.color.C4));
        }
        if (item.getNum().equals(item.getMin_buy())) {
            cartminus.setTextColor(mContext.getResources().getColor(R.color.gray_border));
        } else {
            cartminus.setTextColor(mContext.getResources().getColor(R.color.C4));
        }

        cartminus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fast-click guard is keyed to the minus view's id. "cart_minus" is posted
                // only when num is above both min_buy and 1. For example, num 3 with min_buy 2
                // posts; num 2 with min_buy 2 shows the minimum toast; num 1 with min_buy 1 does
                // nothing. Non-numeric strings make parseInt throw.
                if (ButtonUtils.isFastDoubleClick(cartminus.getId())) {
                    return;
                }
                if (Integer.parseInt(item.getNum()) > Integer.parseInt(item.getMin_buy())) {
                    if (Integer.parseInt(item.getNum()) > 1)
                        EventBus.getDefault().post(new EventBusModel("cart_minus", item.getGoods_id(), mList));
                } else {
                    if (Integer.parseInt(item.getMin_buy()) > 1)
                        Toast.makeText(mContext, "最少购买" + item.getMin_buy() + "个哟!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cartadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick(view.getId())) {
                    return;
                }
                // "cart_add" is posted only below stock; e.g. num 5 with stock 5 does nothing.
                if (Integer.parseInt(item.getNum()) < Integer.parseInt(item.getStock()))
                    EventBus.getDefault().post(new EventBusModel("cart_add", item.getGoods_id(), mList));
            }
        });
        // Posts "shop_into_food" with the shop id, the shop name and this food's goods id.
        helper.getView(R.id.food_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //传递当前点击的itemid给定位fragment
                EventBus.getDefault().post(new EventBusModel("shop_into_food", mList.getId(), mList.getName(), item.getGoods_id()));
            }
        });

        // Returning true consumes the long press, so no click follows it. The long press,
        // tv_delete and food_del all post the same "del_cart_list" event with the food and 1.
        helper.getView(R.id.food_item_layout).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                EventBus.getDefault().post(new EventBusModel("del_cart_list", item,1));
                return true;
            }
        });

        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventBusModel("del_cart_list", item,1));
            }
        });

        helper.getView(R.id.food_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventBusModel("del_cart_list", item,1));
            }
        });


    }

    /**
     * Called after the food's is_selected flag has already been flipped, with the row's layout
     * position.
     */
    public interface OnGoodsSelectedkListener {
        void onGoodsSelected(int layoutPosition);
    }

    public void setOnGoodsSelectedkListener(OnGoodsSelectedkListener onGoodsSelectedkListener) {
        this.onGoodsSelectedkListener = onGoodsSelectedkListener;
    }
}
