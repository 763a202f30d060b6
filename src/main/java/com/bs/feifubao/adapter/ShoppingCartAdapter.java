/*
 * Binds one shop per item in a RecyclerView cart list through BaseQuickAdapter. It draws the shop
 * header, fee and discount rows, total, and checkout button, taking amounts from string resources.
 * The checkout button is disabled and grey when goods money is below delivery_price, and the shop
 * checkbox is disabled for a status other than "1". Items live in the base class's list, which
 * starts empty. Each convert call builds a ShoppingCartListAdapter for the shop's foods with the
 * same listener and the adapter position, and every action is forwarded to
 * ShoppingCartAdapterClickListener without changing the bean.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodCartVo;
import com.bs.feifubao.utils.DoubleUtil;
import com.bs.feifubao.utils.FileUtil;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ShoppingCartAdapter extends BaseQuickAdapter<FoodCartVo.DataBean.ListBean, BaseViewHolder> {
    private Context context;
    private ShoppingCartAdapterClickListener adapterClickListener;

    public ShoppingCartAdapter(Context context, ShoppingCartAdapterClickListener adapterClickListener) {
        // The base class inflates item_shopping_cart for each item; with the empty list passed
        // here nothing shows until data is given to the base class.
        super(R.layout.item_shopping_cart, new ArrayList<>());
        this.context = context;
        this.adapterClickListener = adapterClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final FoodCartVo.DataBean.ListBean bean) {
        // The position is read once per bind and captured by the checkbox listener and the nested
        // adapter. If items move without a rebind, those callbacks still report the old position.
        final int position = holder.getAdapterPosition();

        //商家名称
        holder.setText(R.id.shop_name, bean.getName());
        ImageView shop_image = holder.getView(R.id.shop_image);

        if (TextUtils.isEmpty(bean.image)) {
            //商家图标
            shop_image.setVisibility(View.GONE);
        } else {
            shop_image.setVisibility(View.VISIBLE);
            //商家图标
            GlideManager.loadImg(bean.image, shop_image);
        }

        //满减活动
        LinearLayout cart_cuxiao = holder.getView(R.id.cart_cuxiao);
        RelativeLayout manjian_layout1 = holder.getView(R.id.manjian_layout1);
        if (bean.getManjian_rules() != null && bean.getManjian_rules().size() > 0) {
            // cart_cuxiao is hidden in every branch. The promotion text is set when is_discount is
            // "0", but the manjian row appears only when manjian_discount is not "0". Calling
            // equals on the constant sends a null is_discount to the else branch.
            if ("0".equals(bean.getIs_discount())) {
                cart_cuxiao.setVisibility(View.GONE);
                holder.setText(R.id.shop_mj_tv, bean.getPromotion_info());
                if (!"0".equals(bean.getManjian_discount())) {
                    manjian_layout1.setVisibility(View.VISIBLE);
                    // Amounts go into the resource format strings as the bean's raw strings; they
                    // are never parsed here.
                    holder.setText(R.id.shop_manjian_price, String.format(context.getString(R.string.money_unit_fu), bean.getManjian_discount()));
                } else {
                    manjian_layout1.setVisibility(View.GONE);
                }
            } else {
                manjian_layout1.setVisibility(View.GONE);
                cart_cuxiao.setVisibility(View.GONE);
            }
        } else {
            manjian_layout1.setVisibility(View.GONE);
            cart_cuxiao.setVisibility(View.GONE);
        }

        //包装费
        RelativeLayout baozhuang_layout1 = holder.getView(R.id.baozhuang_layout1);
        if (!"0".equals(bean.getTotal_package_fee()) && !"".equals(bean.getTotal_package_fee())) {
            baozhuang_layout1.setVisibility(View.VISIBLE);
            holder.setText(R.id.shop_baozhuang_price, String.format(context.getString(R.string.money_unit), bean.getTotal_package_fee()));
        } else {
            baozhuang_layout1.setVisibility(View.GONE);
        }

        //新人优惠
        RelativeLayout newpeople_layout1 = holder.getView(R.id.newpeople_layout1);
        if (!bean.getNew_customer_discount().equals("0")) {
            newpeople_layout1.setVisibility(View.VISIBLE);
            holder.setText(R.id.shop_newpeople_price, String.format(context.getString(R.string.money_unit_fu), bean.getNew_customer_discount()));
        } else {
            newpeople_layout1.setVisibility(View.GONE);
        }
        //配送费
        RelativeLayout peisong_layout1 = holder.getView(R.id.peisong_layout1);
        TextView shop_peisong_price = holder.getView(R.id.shop_peisong_price);
        if (bean.getDelivery_promote_fee() != null && !"0".equals(bean.getDelivery_promote_fee()) && !"".equals(bean.getDelivery_promote_fee())) {
            peisong_layout1.setVisibility(View.VISIBLE);
            //原价
            shop_peisong_price.setText(String.format(context.getString(R.string.money_unit), bean.getDelivery_fee()));
            // Adds the strike-through to the paint's existing flags instead of replacing them, so
            // flags already set on the TextView are kept.
            shop_peisong_price.getPaint().setFlags(shop_peisong_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            //配送费优惠
            holder.setText(R.id.shop_peisong_promote_price, String.format(context.getString(R.string.money_unit), bean.getDelivery_promote_fee()));
            if (bean.getDelivery_fee().equals(bean.getDelivery_promote_fee())) {
                shop_peisong_price.setVisibility(View.GONE);
            } else {
                shop_peisong_price.setVisibility(View.VISIBLE);
            }
        } else {
            peisong_layout1.setVisibility(View.GONE);
        }

        //总优惠
        if (!"0".equals(bean.getTotal_discount())) {
            holder.getView(R.id.ll_shop_youhui_price).setVisibility(View.VISIBLE);
            TextView shop_youhui_price = holder.getView(R.id.shop_youhui_price);
            StringUtils.setTextTwoBeforeNoColor(mContext, shop_youhui_price, "\u20b1", bean.getTotal_discount(), 0.7f);
        } else {
            holder.getView(R.id.ll_shop_youhui_price).setVisibility(View.GONE);
        }

        //总价钱
        double total_price = 0.00;
        // Unlike the goods and delivery amounts below, a failed parse of total_money leaves 0.00.
        // Together with the clamp, "abc" and "-3" both display 0.00.
        try {
            total_price = Double.parseDouble(bean.getTotal_money());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (total_price < 0) {
            total_price = 0.00;
        }

        TextView shop_all_price = holder.getView(R.id.shop_all_price);
        StringUtils.setTextTwoBeforeNoColor(mContext, shop_all_price, "\u20b1", new DecimalFormat("0.00").format(total_price), 0.7f);


        TextView submit = holder.getView(R.id.submit);
        TextView tvClosed = holder.getView(R.id.tv_closed);
        double total_goods_money = 0.00;
        double delivery_price = 0.00;
        try {
            total_goods_money = Double.parseDouble(bean.getTotal_goods_money());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            delivery_price = Double.parseDouble(bean.getDelivery_price());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each branch sets the enabled state and background explicitly, because a recycled view
        // may still be disabled and grey from the shortfall branch.
        if (!"1".equals(bean.status)) {
            submit.setEnabled(true);
            submit.setText(context.getString(R.string.take_out_76));
            submit.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_shape_orange_radius_16_40, null));
            tvClosed.setVisibility(View.VISIBLE);
        } else if (total_goods_money < delivery_price) {
            // With delivery_price 100 and goods -1, the message uses "100.00". With goods 62.5,
            // DoubleUtil.sub(100, 62.5) runs and the result goes through roundMoney and "0.00"
            // formatting.
            if (total_goods_money < 0.00) {
                submit.setText(String.format(context.getString(R.string.take_out_230), new DecimalFormat("0.00").format(delivery_price)));
            } else {
                Double qcd = DoubleUtil.sub(delivery_price, total_goods_money);
                // The gap comes from DoubleUtil.sub, then FileUtil.roundMoney, then "0.00" formatting.
                submit.setText(String.format(context.getString(R.string.take_out_231), new DecimalFormat("0.00").format(FileUtil.roundMoney(qcd))));
            }
            // A disabled view does not deliver clicks, so this state and the guard inside the
            // submit listener both block checkout.
            submit.setBackgroundResource(R.drawable.bg_cart_submit_grey);
            submit.setEnabled(false);
            tvClosed.setVisibility(View.GONE);
        } else {
            submit.setEnabled(true);
            submit.setText(context.getString(R.string.take_out_76));
            submit.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_pay_method_btn_r20, null));
            tvClosed.setVisibility(View.GONE);
        }

        //按钮
        final ImageView shop_checkbox = holder.getView(R.id.shop_checkbox);
        // For a status other than "1" the checkbox is disabled and shows the disable icon, so the
        // click listener below cannot run for that shop.
        if ("1".equals(bean.status)) {
            shop_checkbox.setEnabled(true);
            if (bean.isShopcheck()) {
                shop_checkbox.setImageResource(R.drawable.ic_com_submit_ticka);
            } else {
                shop_checkbox.setImageResource(R.drawable.ic_com_submit_tickc);
            }
        } else {
            shop_checkbox.setEnabled(false);
            shop_checkbox.setImageResource(R.drawable.icon_check_disable);
        }

        //单个商家全选
        shop_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon flips immediately from the bean's current flag; whether shopcheck
                // changes is left to the listener.
                if (bean.isShopcheck()) {
                    shop_checkbox.setImageResource(R.drawable.ic_com_submit_tickc);
                    adapterClickListener.onAllCancelClick(bean, position);
                } else {
                    adapterClickListener.onAllCheckClick(bean, position);
                    shop_checkbox.setImageResource(R.drawable.ic_com_submit_ticka);
                }
            }
        });

        // A new layout manager and nested adapter are created on every bind, with the captured
        // position passed in.
        RecyclerView rvList = holder.getView(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ShoppingCartListAdapter foodsListAdapter = new ShoppingCartListAdapter(context, bean.getFoods_list(), adapterClickListener, position);
        rvList.setAdapter(foodsListAdapter);

        //删除商家
        TextView tvShopDel = holder.getView(R.id.tv_shop_del);

        LinearLayout layoutShopping = holder.getView(R.id.layout_shopping);
        tvShopDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterClickListener.onDeleShoppingClick(bean);
            }
        });

        //进入店铺
        layoutShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterClickListener.onShoppingClick(bean);
            }
        });

        //结算
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the bind-time rules at click time: status must be "1", and goods money
                // must reach delivery_price after parsing, with failed parses treated as 0.00.
                if (!"1".equals(bean.status)) {
                    return;
                }
                double total_goods_money = 0.00;
                double delivery_price = 0.00;
                try {
                    total_goods_money = Double.parseDouble(bean.getTotal_goods_money());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    delivery_price = Double.parseDouble(bean.getDelivery_price());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (total_goods_money >= delivery_price) {
                    adapterClickListener.onToPayClick(bean);
                }
            }
        });
    }

    /**
     * Declares the same callback set as ShoppingAdapterClickListener but as a separate type. The
     * five goods-level methods are not invoked in this class and are only reachable through the
     * listener handed to ShoppingCartListAdapter.
     */
    public interface ShoppingCartAdapterClickListener {

        //去结算
        void onToPayClick(FoodCartVo.DataBean.ListBean shopping);

        //全选
        void onAllCheckClick(FoodCartVo.DataBean.ListBean shopping, int i);

        //取消全选
        void onAllCancelClick(FoodCartVo.DataBean.ListBean shopping, int i);

        //进入店铺
        void onShoppingClick(FoodCartVo.DataBean.ListBean shopping);

        //删除商家
        void onDeleShoppingClick(FoodCartVo.DataBean.ListBean shopping);

        //菜品列表商品进入点击
        void onGoodsDetailClick(int iv_pos, int pos);

        //菜品列表选中框点击
        void onCheckGoodsClick(int iv_pos, int pos);

        //菜品列表添加数量
        void onAddGoodsClick(int iv_pos, int pos);

        //菜品列表减去数量
        void onSubGoodsClick(int iv_pos, int pos);

        //菜品列表删除商品
        void onDeleteGoodsClick(int iv_pos, int pos);
    }
}
