/*
 * Renders shopping cart rows with an image, name, quantity, an optional spec line, the current
 * price, and a struck-through market price that shows only when it is higher. Tapping the checkbox
 * flips the item's is_selected flag in place, updates the icon and reports the row position to the
 * registered listener. Quantity and delete taps change nothing here: they post an EventBusModel
 * keyed "shopping_cart_minus", "shopping_cart_add" or "shopping_del_cart" for an EventBus
 * subscriber to act on. Tapping the row opens the goods detail page in WebViewActivity.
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
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.mode.ShoppingFoodCartVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.DataSafeUtils;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoppingFoodCartAdapter extends BaseQuickAdapter<ShoppingFoodCartVo.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;
    private List<ShoppingFoodCartVo.DataBean.ListBean> shoplists;
    /**
     * Stays null until setOnGoodsSelectedkListener is called, and while it is null, checkbox taps
     * neither toggle nor notify.
     */
    private OnGoodsSelectedkListener onGoodsSelectedkListener;

    public ShoppingFoodCartAdapter(Context mContext, int layoutResId, @Nullable List<ShoppingFoodCartVo.DataBean.ListBean> shoplists) {
        super(layoutResId, shoplists);
        this.mContext = mContext;
        this.shoplists = shoplists;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShoppingFoodCartVo.DataBean.ListBean item) {

        ImageView foodImg = helper.getView(R.id.food_img);

        if (!TextUtils.isEmpty(item.getGoods_pic())) {
            // The view's tag holds the URL last loaded into it, so a rebind with the same URL
            // skips a new Glide request. The current drawable serves as placeholder, so the old
            // picture stays visible until the new one arrives.
            if (!item.getGoods_pic().equals(foodImg.getTag())) {
                foodImg.setTag(null);
                RequestOptions options = new RequestOptions()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(foodImg.getDrawable())
                        .skipMemoryCache(false)
                        .transform(new GlideCircleTransform(mContext,
                                mContext.getResources().getColor(R.color.C2_5), 10.0F));

                Glide.with(mContext).load(item.getGoods_pic()).apply(options).into(foodImg);
                foodImg.setTag(item.getGoods_pic());
            }

        }

        ImageView mFoodCheckBox = helper.getView(R.id.food_checkbox);

        helper.setText(R.id.food_name, item.getGoods_name());
        helper.setText(R.id.food_num, item.getNum() + "");

        TextView oldPriceTv = helper.getView(R.id.food_old_price);
        TextView priceTv = helper.getView(R.id.food_price);
        TextView guigeTv = helper.getView(R.id.food_guige);
        TextView statusTv = helper.getView(R.id.food_status);
        statusTv.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.getSku_name())) {
            guigeTv.setVisibility(View.VISIBLE);
            guigeTv.setText("规格："+item.getSku_name());
        } else {
            guigeTv.setVisibility(View.GONE);

        }
        // The strike-through flag is applied on every bind, so it holds whichever item a recycled
        // view shows.
        oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (!TextUtils.isEmpty(item.getPrice())) {
            priceTv.setText(DataSafeUtils.SafeString(item.getPrice()) + "P");
        }


        // An empty price leaves the old price hidden; otherwise both prices must be numeric strings,
        // as BigDecimal throws NumberFormatException on non-numeric text.
        BigDecimal bigDecimalOne = TextUtils.isEmpty(item.getPrice()) ? null : new BigDecimal(item.getPrice());
        BigDecimal bigDecimalTwo = new BigDecimal(item.getMarket_price());

        // Example: price "80" and market price "100" gives a compareTo result above 0, so "100P"
        // is shown. Equal or lower market prices hide the view, though its text is still set.
        if (bigDecimalOne != null && bigDecimalTwo.compareTo(bigDecimalOne) > 0) {
            oldPriceTv.setVisibility(View.VISIBLE);
            oldPriceTv.setText(bigDecimalTwo + "P");
        } else {
            oldPriceTv.setVisibility(View.GONE);
            oldPriceTv.setText(bigDecimalTwo + "P");
        }

        //1选中 0未选中
        if (DataSafeUtils.SafeString(item.getIs_selected()).equals("1")) {
            mFoodCheckBox.setImageResource(R.drawable.check_select);
        } else if (DataSafeUtils.SafeString(item.getIs_selected()).equals("0")) {
            mFoodCheckBox.setImageResource(R.drawable.check_normal);
        }

        //item勾选监听
        mFoodCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item object is changed directly, so a later rebind draws the new state. The
                // listener gets the layout position after the toggle.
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
        //减少、增加数量
        TextView minusTv = helper.getView(R.id.cart_minus);
        TextView addTv = helper.getView(R.id.cart_add);

        //增加数量
        if (item.getNum().equals(item.getStock())) {
            addTv.setTextColor(mContext.getResources().getColor(R.color.gray_border));
        } else {
            addTv.setTextColor(mContext.getResources().getColor(R.color.C4));
        }
        //减少数量
        if (item.getNum().equals("1")) {
            minusTv.setTextColor(mContext.getResources().getColor(R.color.gray_border));
        } else {
            minusTv.setTextColor(mContext.getResources().getColor(R.color.C4));
        }


        minusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(R.id.cart_minus)) {
                    // A minus event is posted only while the quantity is above 1, so the count can
                    // never be asked to drop to 0 from here. getNum() must be numeric text.
                    if (Integer.parseInt(item.getNum()) > 1) {
                        EventBus.getDefault().post(new EventBusModel("shopping_cart_minus", item));
                    }
                }

            }
        });

        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(R.id.cart_minus)) {
                    // An add event is posted only while the quantity is below stock. Num 2 with
                    // stock 3 posts, and num 3 with stock 3 does nothing. Both values must parse
                    // as integers.
                    if (Integer.parseInt(item.getNum()) < Integer.parseInt(item.getStock())) {
                        EventBus.getDefault().post(new EventBusModel("shopping_cart_add", item));
                    }
                }

            }
        });

        helper.getView(R.id.food_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // The detail URL joins SHOP_DOMAIN_NAME, the goods detail path and the item's
                // goods id. WebViewActivity reads it from the "url" extra.
                bundle.putString("url", BaseConstant.SHOP_DOMAIN_NAME + "/index.php?s=/wap/goods/goodsdetail&id=" + item.getGoods_id());
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent, bundle);
            }
        });


        helper.getView(R.id.food_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removal is left to the EventBus subscriber, and the adapter does not drop the
                // row itself.
                EventBus.getDefault().post(new EventBusModel("shopping_del_cart", item, 0));


            }
        });


    }

    /**
     * Called after the adapter has already flipped is_selected. Receivers can read the new state
     * from the item at the given position.
     */
    public interface OnGoodsSelectedkListener {
        void onGoodsSelected(int position);
    }

    public void setOnGoodsSelectedkListener(OnGoodsSelectedkListener onGoodsSelectedkListener) {
        this.onGoodsSelectedkListener = onGoodsSelectedkListener;
    }
}
