/*
 * Builds one row per shop in a ListView cart. Each FoodCartVo.DataBean.ListBean becomes a shop
 * header, optional fee and discount rows, a total, and a checkout button. The button's text
 * depends on the shop status and on whether goods money reaches delivery_price. Rows come only
 * from the list that getList hands out, so callers fill that list rather than passing data in.
 * Each bind creates a ShoppingListAdapter for the shop's foods and gives it the same listener and
 * the row position. Every user action is forwarded to ShoppingAdapterClickListener, and nothing in
 * this class changes a bean.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodCartVo;
import com.bs.feifubao.utils.DoubleUtil;
import com.bs.feifubao.utils.FileUtil;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.view.MyListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShoppingAdapter extends BaseAdapter {
    private Context context;
    /**
     * Receives every click from this adapter. It is also handed to each nested
     * ShoppingListAdapter, so goods-level callbacks reach the same object.
     */
    private ShoppingAdapterClickListener adapterClickListener;
    /**
     * Starts empty, so getCount returns 0 until a caller adds shops through the reference that
     * getList returns; the class has no other way to load rows.
     */
    private List<FoodCartVo.DataBean.ListBean> list = new ArrayList<FoodCartVo.DataBean.ListBean>();


    public ShoppingAdapter(Context context, ShoppingAdapterClickListener adapterClickListener) {
        this.context = context;
        this.adapterClickListener = adapterClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it follows the row's place in the list, not the shop.
        return i;
    }

    @Override
    public View getView(final int i, View convertview, ViewGroup viewGroup) {
        // A recycled row carries its ViewHolder in its tag, so findViewById runs only when a row
        // is first inflated. Because a recycled row still shows the previous shop's state, every
        // section below sets visibility in both of its branches.
        ViewHolder holder = null;
        if (convertview == null) {
            convertview = LayoutInflater.from(context).inflate(R.layout.bs_item_shopping, viewGroup, false);
            holder = new ViewHolder(convertview);
            convertview.setTag(holder);
        } else {
            holder = (ViewHolder) convertview.getTag();
        }
        final FoodCartVo.DataBean.ListBean bean = list.get(i);
        //商家名称
        holder.shop_name.setText(bean.getName());
        if (TextUtils.isEmpty(bean.image)) {
            //商家图标
            holder.shop_image.setVisibility(View.GONE);
        } else {
            holder.shop_image.setVisibility(View.VISIBLE);
            //商家图标
            GlideManager.loadImg(bean.image, holder.shop_image);
        }
        //自配送tag
        holder.tag_zipeisong.setVisibility("1".equals(bean.getOnly_self_delivery()) ? View.VISIBLE : View.GONE);
        //满减活动
        if (bean.getManjian_rules() != null && bean.getManjian_rules().size() > 0) {

            // The promotion block shows only when the shop has at least one manjian rule and
            // is_discount is exactly "0". Any other is_discount value hides the block even when
            // rules exist.
            if (bean.getIs_discount().equals("0")) {
                holder.cart_cuxiao.setVisibility(View.VISIBLE);

                holder.manjian_layout1.setVisibility(View.VISIBLE);
                holder.shop_manjian_price.setText("-" + bean.getManjian_discount() + "P");
                holder.shop_mj_tv.setText(bean.getPromotion_info() + "");


            } else {
                holder.manjian_layout1.setVisibility(View.GONE);
                holder.cart_cuxiao.setVisibility(View.GONE);
            }
        } else {

            holder.manjian_layout1.setVisibility(View.GONE);
            holder.cart_cuxiao.setVisibility(View.GONE);
        }
        //包装费
        holder.shop_baozhuang_price.setText(bean.getTotal_package_fee() + "P");
        // The package fee text is written before this check, so a hidden row still holds it. The
        // row is shown unless the fee is exactly "0" or empty.
        if (!"0".equals(bean.getTotal_package_fee()) && !"".equals(bean.getTotal_package_fee())) {
            holder.baozhuang_layout1.setVisibility(View.VISIBLE);
        } else {
            holder.baozhuang_layout1.setVisibility(View.GONE);

        }
        //新人优惠
        if (!bean.getNew_customer_discount().equals("0")) {
            holder.newpeople_layout1.setVisibility(View.VISIBLE);
            holder.shop_newpeople_price.setText("-" + bean.getNew_customer_discount() + "P");
        } else {
            holder.newpeople_layout1.setVisibility(View.GONE);
        }
        //配送费
        if (bean.getDelivery_promote_fee() != null && !"0".equals(bean.getDelivery_promote_fee()) && !"".equals(bean.getDelivery_promote_fee())) {
            holder.peisong_layout1.setVisibility(View.VISIBLE);
            //原价
            holder.shop_peisong_price.setText(bean.getDelivery_fee() + "P");
            holder.shop_peisong_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //配送费优惠
            holder.shop_peisong_promote_price.setText(bean.getDelivery_promote_fee() + "P");
            if (bean.getDelivery_fee().equals(bean.getDelivery_promote_fee())) {
                holder.shop_peisong_price.setVisibility(View.GONE);
            } else {
                holder.shop_peisong_price.setVisibility(View.VISIBLE);
            }
        } else {
            holder.peisong_layout1.setVisibility(View.GONE);
        }
        //总优惠
        if (!"0".equals(bean.getTotal_discount())) {
            holder.shop_youhui_price.setVisibility(View.VISIBLE);
            holder.shop_youhui_price.setText("已优惠" + bean.getTotal_discount() + "P");
        } else {
            holder.shop_youhui_price.setVisibility(View.GONE);
        }


        //总价钱
        double total_price = Double.parseDouble(bean.getTotal_money());
        if (total_price < 0) {
            total_price = 0.00;
        }
        DecimalFormat df = new DecimalFormat("0.00");
        holder.shop_all_price.setText(df.format(total_price) + "P");
        // Both amounts stay at 0.00 when parsing throws, for a null or non-numeric field. A
        // missing delivery_price therefore makes any goods money of 0 or more reach the active
        // checkout branch.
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
        // Three button states are checked in order: status other than "1", then goods below the
        // minimum, then the active state. Status is tested first, so a shop whose status is not
        // "1" shows tv_closed and never shows the shortfall text.
        if (!"1".equals(bean.status)) {
            holder.submit.setText("去结算");
            holder.submit.setBackgroundColor(context.getResources().getColor(R.color.C5));
            holder.tvClosed.setVisibility(View.VISIBLE);
        } else if (total_goods_money < delivery_price) {
            // Negative goods money shows the whole minimum, concatenated as a double such as
            // "100.0P起送". Otherwise the shortfall is shown: with delivery_price 50 and goods 35.5,
            // DoubleUtil.sub(50, 35.5) supplies the figure.
            if (total_goods_money < 0.00) {
                holder.submit.setText(delivery_price + "P起送");
                holder.submit.setBackgroundColor(context.getResources().getColor(R.color.C5));
            } else {
                // The gap between delivery_price and total_goods_money comes from DoubleUtil.sub
                // and passes through FileUtil.roundMoney before display.
                String qcd = FileUtil.roundMoney(DoubleUtil.sub(delivery_price, total_goods_money)) + "";
                holder.submit.setText("差" + qcd + "P起送");
                holder.submit.setBackgroundColor(context.getResources().getColor(R.color.C5));
            }
            holder.tvClosed.setVisibility(View.GONE);
        } else {
            holder.submit.setText("去结算");
            holder.submit.setBackgroundColor(context.getResources().getColor(R.color.address_add_tv_bg));
            holder.tvClosed.setVisibility(View.GONE);
        }


        //按钮
        if (bean.isShopcheck()) {
            holder.shop_checkbox.setImageResource(R.drawable.check_select);
        } else {
            holder.shop_checkbox.setImageResource(R.drawable.check_normal);
        }


        // A new nested adapter is created on every bind and receives the row index i along with
        // the listener.
        ShoppingListAdapter adapter = new ShoppingListAdapter(context, bean.getFoods_list(), adapterClickListener, i);
        holder.listView.setAdapter(adapter);

        holder.shop_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterClickListener.onDeleShoppingClick(bean);

            }
        });

        //进入店铺
        holder.layout_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterClickListener.onShoppingClick(bean);
            }
        });

        //结算
        holder.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click re-reads status and reparses both amounts from the bean at click time,
                // using the same rules as the bind. onToPayClick fires only for status "1" with
                // goods money at or above delivery_price; any other click does nothing.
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

        //单个商家全选
        final ViewHolder finalHolder = holder;
        holder.shop_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon flips at once from the bean's current flag, but the bean's shopcheck is
                // not changed here. The icon after the next bind therefore depends on what the
                // listener does with the bean. i is the position captured at bind time.
                if (bean.isShopcheck()) {
                    finalHolder.shop_checkbox.setImageResource(R.drawable.check_normal);
                    adapterClickListener.onAllCancelClick(bean, i);
                } else {
                    adapterClickListener.onAllCheckClick(bean, i);
                    finalHolder.shop_checkbox.setImageResource(R.drawable.check_select);
                }
            }
        });

        return convertview;
    }

    /**
     * Returns the live backing list, not a copy; whatever is changed through it is what getCount
     * and getView read.
     */
    public List<FoodCartVo.DataBean.ListBean> getList() {
        return list;
    }


    /**
     * Shop-level callbacks receive the bean, and the selection ones also receive the row index.
     * The five goods-level methods take two int positions and are not called anywhere in this
     * class; the listener is only passed on to ShoppingListAdapter.
     */
    public interface ShoppingAdapterClickListener {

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

    /**
     * Holds the views of one inflated row, each looked up once by id in the constructor and reused
     * on every later bind of that row.
     */
    public class ViewHolder {
        private TextView shop_name, shop_peisong_price, shop_peisong_promote_price, shop_mj_tv, shop_youhui_price, shop_all_price, submit;
        private ImageView shop_image, shop_del, shop_checkbox;
        private RelativeLayout manjian_layout1, baozhuang_layout1, newpeople_layout1, peisong_layout1;
        private MyListView listView;
        private TextView shop_baozhuang_price;
        private TextView shop_manjian_price;
        private TextView shop_newpeople_price;
        private TextView tvClosed;
        private TextView tag_zipeisong;
        private LinearLayout cart_cuxiao;

        private LinearLayout layout_shopping;

        public ViewHolder(View view) {
            shop_name = (TextView) view.findViewById(R.id.shop_name);
            shop_image = (ImageView) view.findViewById(R.id.shop_image);

            tag_zipeisong = (TextView) view.findViewById(R.id.tag_zipeisong);
            shop_mj_tv = (TextView) view.findViewById(R.id.shop_mj_tv);
            cart_cuxiao = (LinearLayout) view.findViewById(R.id.cart_cuxiao);
            manjian_layout1 = (RelativeLayout) view.findViewById(R.id.manjian_layout1);
            baozhuang_layout1 = (RelativeLayout) view.findViewById(R.id.baozhuang_layout1);
            shop_baozhuang_price = (TextView) view.findViewById(R.id.shop_baozhuang_price);
            shop_manjian_price = (TextView) view.findViewById(R.id.shop_manjian_price);
            newpeople_layout1 = (RelativeLayout) view.findViewById(R.id.newpeople_layout1);
            shop_newpeople_price = (TextView) view.findViewById(R.id.shop_newpeople_price);
            peisong_layout1 = (RelativeLayout) view.findViewById(R.id.peisong_layout1);
            shop_peisong_price = (TextView) view.findViewById(R.id.shop_peisong_price);
            shop_peisong_promote_price = (TextView) view.findViewById(R.id.shop_peisong_promote_price);
            shop_youhui_price = (TextView) view.findViewById(R.id.shop_youhui_price);
            shop_all_price = (TextView) view.findViewById(R.id.shop_all_price);
            submit = (TextView) view.findViewById(R.id.submit);
            listView = (MyListView) view.findViewById(R.id.listView);
            shop_del = (ImageView) view.findViewById(R.id.shop_del);
            shop_checkbox = (ImageView) view.findViewById(R.id.shop_checkbox);
            layout_shopping =
                    (LinearLayout) view.findViewById(R.id.layout_shopping);

            tvClosed = view.findViewById(R.id.tv_closed);
        }
    }

}
