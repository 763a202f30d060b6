/*
 * Binds one row per shop in a food cart. Each row shows the shop's package, delivery,
 * full-reduction and new-customer lines, its total, and a submit button. The button label shows
 * either how far the selected goods fall short of the minimum delivery order or that checkout is
 * available. Each row builds a FoodCartGoodsAdapter for its foods list inside a nested vertical
 * RecyclerView. The shop and food checkboxes change the is_selected and shopcheck flags on the
 * model beans themselves, then post a "check_all_select_state" event with that foods list.
 * Entering the shop, deleting it and checking out go through EventBus events or an Intent to
 * FoodOrderActivity.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodOrderActivity;
import com.bs.feifubao.mode.FoodCartVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.DoubleUtil;
import com.bs.feifubao.utils.FileUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bs.feifubao.model.EventBusModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FoodCartAdapter extends BaseQuickAdapter<FoodCartVo.DataBean.ListBean, BaseViewHolder> {
    private Context mContext;
    private List<FoodCartVo.DataBean.ListBean> shoplists;

    /**
     * Replaced in setGoodsAdapter every time a row is bound, so it holds the goods adapter of the
     * row bound most recently.
     */
    private FoodCartGoodsAdapter mFoodAdapter;
    /**
     * Every row shares this field. convert sets it to 0 for each row, then raises it: to 1 when a
     * food is selected, and to 2 when the whole shop is checked. The shop checkbox click also sets
     * it back to 0.
     */
    int mFlash = 0;

    /**
     * The context is kept for colour lookups and for starting the order screen; the same data list
     * also goes to the base adapter.
     */
    public FoodCartAdapter(Context context, int layoutResId, @Nullable List<FoodCartVo.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
        this.shoplists = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FoodCartVo.DataBean.ListBean item) {

        helper.setText(R.id.shop_name, item.getName() + "");
        final ImageView mShopCheckBox = (ImageView) helper.getView(R.id.shop_checkbox);
        TextView shopbaozhuangPrice = helper.getView(R.id.shop_baozhuang_price);
        TextView tv_start_price = helper.getView(R.id.submit);
        LinearLayout shopmanjianCuxiao = helper.getView(R.id.cart_cuxiao);
        final TextView shop_mj_tv = helper.getView(R.id.shop_mj_tv);

        RelativeLayout shopmanjianLayout = helper.getView(R.id.manjian_layout1);
        final TextView shopmanjianPrice = helper.getView(R.id.shop_manjian_price);
        RelativeLayout newprepleLayout =  helper.getView(R.id.newpeople_layout1);
        final TextView shopnewpeoplePrice = helper.getView(R.id.shop_newpeople_price);
        final TextView shopyouhuiPrice = helper.getView(R.id.shop_youhui_price);
  RelativeLayout shopmanjianbaozhuangLayout =  helper.getView(R.id.baozhuang_layout1);
        // The total package fee must be non-null, since equals is called on it directly. Only the
        // exact strings "0" and "" hide the package row, so a value such as "0.00" still shows it.
        if (item.getTotal_package_fee().equals("0")||item.getTotal_package_fee().equals("")){
            shopmanjianbaozhuangLayout.setVisibility(View.GONE);
        }else {
            shopmanjianbaozhuangLayout.setVisibility(View.VISIBLE);
        }

        // The delivery row shows only when a promoted delivery fee is present and is neither "0"
        // nor empty. The normal fee is shown struck through beside it and is hidden when both
        // strings are equal, e.g. "20" and "20", so only one price shows.
        if (item.getDelivery_promote_fee()!=null&&!item.getDelivery_promote_fee().equals("0")&&!item.getDelivery_promote_fee().equals("")){
            helper.getView(R.id.peisong_layout1).setVisibility(View.VISIBLE);
            helper.setText(R.id.shop_peisong_price,item.getDelivery_fee()+"P");
            TextView priceView = helper.getView(R.id.shop_peisong_price);
            // setFlags replaces the whole flag set of the view's Paint with the strike-through
            // flag alone.
            priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.shop_peisong_promote_price,item.getDelivery_promote_fee()+"P");
            if (item.getDelivery_fee().equals(item.getDelivery_promote_fee())){
                helper.getView(R.id.shop_peisong_price).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.shop_peisong_price).setVisibility(View.VISIBLE);
            }
        }else {
            helper.getView(R.id.peisong_layout1).setVisibility(View.GONE);
        }

        final TextView shopallPrice = helper.getView(R.id.shop_all_price);
        final RecyclerView mFoodRecyclerviw = (RecyclerView) helper.getView(R.id.foodcart_food_recyclerview);
        // Tapping the shop header posts "shop_into" with the shop id and name.
        helper.getView(R.id.relayout_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //传递当前点击的itemid给定位fragment
                EventBus.getDefault().post(new EventBusModel("shop_into", item.getId(), item.getName()));
            }
        });

        //删除商家
        helper.getView(R.id.shop_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the whole shop bean, with 0, under "del_cart_shop".
                EventBus.getDefault().post(new EventBusModel("del_cart_shop", item, 0));
            }
        });


        // The promotion strip and reduction line show only when reduction rules exist and
        // is_discount is exactly "0". Any other is_discount hides both.
        if (item.getManjian_rules()!=null&&item.getManjian_rules().size()>0) {
            if (item.getIs_discount().equals("0")) {
                shopmanjianCuxiao.setVisibility(View.VISIBLE);
                shopmanjianLayout.setVisibility(View.VISIBLE);
                shop_mj_tv.setText(""+item.getPromotion_info());
            } else {
                shopmanjianLayout.setVisibility(View.GONE);
                shopmanjianCuxiao.setVisibility(View.GONE);
            }
        }else {
            shopmanjianLayout.setVisibility(View.GONE);
            shopmanjianCuxiao.setVisibility(View.GONE);
        }
        // Any new-customer discount other than "0" shows as a negative amount, e.g. "15" gives
        // "-15P".
        if (!item.getNew_customer_discount().equals("0")){
            newprepleLayout.setVisibility(View.VISIBLE);
            shopnewpeoplePrice.setText("-"+item.getNew_customer_discount()+"P");
        }else {
            newprepleLayout.setVisibility(View.GONE);
        }


        // Foods with is_valid "0" are deselected and clear the shop check before drawing. So a
        // shop with even one unavailable food always shows an unchecked shop box.
        for (int i = 0; i < item.getFoods_list().size(); i++) {
            if (item.getFoods_list().get(i).getIs_valid().equals("0")) {
                item.setShopcheck(false);
                item.getFoods_list().get(i).setIs_selected("0");
            }
        }

        mFlash = 0;
        if (item.isShopcheck() == false) {
            mShopCheckBox.setImageResource(R.drawable.check_normal);
            shopbaozhuangPrice.setText(item.getTotal_package_fee() + "P");
            shopmanjianPrice.setText("-" + item.getManjian_discount() + "P");
            // The saved-amount label appears only when total_discount is not exactly "0".
            if (!item.getTotal_discount().equals("0")){
                shopyouhuiPrice.setVisibility(View.VISIBLE);
                shopyouhuiPrice.setText("已优惠"+item.getTotal_discount()+"P");
            }else {
                shopyouhuiPrice.setVisibility(View.GONE);
            }
            int s = 0;
            for (int i = 0; i < item.getFoods_list().size(); i++) {
                if (item.getFoods_list().get(i).getIs_selected().equals("1")) {
                    mFlash = 1;
                    s = 1;
                }
            }
            if (s == 0) {
                shopallPrice.setText(item.getTotal_money() + "P");
            } else {
                shopallPrice.setText(item.getTotal_money() + "P");
            }
        } else if (item.isShopcheck()) {
            mFlash = 2;
            mShopCheckBox.setImageResource(R.drawable.check_select);
            shopbaozhuangPrice.setText(item.getTotal_package_fee() + "P");
            shopallPrice.setText(item.getTotal_money() + "P");
            shopmanjianPrice.setText("-" + item.getManjian_discount() + "P");
            if (!item.getTotal_discount().equals("0")){
                shopyouhuiPrice.setVisibility(View.VISIBLE);
                shopyouhuiPrice.setText("已优惠"+item.getTotal_discount()+"P");
            }else {
                shopyouhuiPrice.setVisibility(View.GONE);
            }

        }
        // total_goods_money and delivery_price are parsed as doubles, so an empty or non-numeric
        // string throws NumberFormatException even when nothing is selected.
        Double totalGoodsMoney = Double.parseDouble(item.getTotal_goods_money());
        // With no food selected, the button shows the minimum delivery price. Otherwise the goods
        // total is compared with delivery_price. For example, goods of 35 against a minimum of 50
        // give a shortfall of 50 - 35 = 15, shown as "差", the rounded 15, then "P起送". Goods of 60
        // give "去结算" with the checkout colour.
        if (mFlash == 0) {
            tv_start_price.setText(item.getDelivery_price() + "P起送");
            tv_start_price.setBackgroundColor(mContext.getResources().getColor(R.color.C5));
            shopallPrice.setText(item.getTotal_money()+"P");
        } else {
            if (totalGoodsMoney < Double.parseDouble(item.getDelivery_price())) {
                // A negative goods total is labelled like the nothing-selected case, with the
                // plain minimum price.
                if (totalGoodsMoney < 0) {
                    tv_start_price.setText(item.getDelivery_price() + "P起送");
                    tv_start_price.setBackgroundColor(mContext.getResources().getColor(R.color.C5));
                    shopallPrice.setText(item.getTotal_money()+"P");
                } else {
                    shopallPrice.setText(item.getTotal_money()+"P");
                    Double shortfall = DoubleUtil.sub(Double.parseDouble(item.getDelivery_price()), totalGoodsMoney);
                    String money1 = "" + FileUtil.roundMoney(shortfall);
                    tv_start_price.setText("差" + money1 + "P起送");
                    tv_start_price.setBackgroundColor(mContext.getResources().getColor(R.color.C5));
                }
            } else {
                tv_start_price.setText("去结算");
                tv_start_price.setBackgroundColor(mContext.getResources().getColor(R.color.address_add_tv_bg));
            }
        }


        // Must run before the selection listener is registered below, because that call targets
        // mFoodAdapter, which this step has just replaced with this row's adapter.
        setGoodsAdapter(helper,item,mFoodRecyclerviw);


        // Toggles from the current shopcheck flag. Checking selects every food except those with
        // is_valid "0"; unchecking clears every food. The listener then posts the foods list with
        // the new flags.
        mShopCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Boolean isSHOPCHECK = item.isShopcheck();
                mFlash = 0;
                if (isSHOPCHECK) {
                    mShopCheckBox.setImageResource(R.drawable.check_normal);
                    setShopAllGoodsSelected("0", item.getFoods_list(), mFoodAdapter);
                    item.setShopcheck(false);
                } else {
                    mShopCheckBox.setImageResource(R.drawable.check_select);
                    setShopAllGoodsSelected("1", item.getFoods_list(), mFoodAdapter);
                    item.setShopcheck(true);
                }
                //传递当前所有商品选中状态
                EventBus.getDefault().post(new EventBusModel("check_all_select_state", item.getFoods_list()));

            }
        });


       // Each single-food toggle in this row posts this row's foods list under the same event name
       // as the shop checkbox.
       mFoodAdapter.setOnGoodsSelectedkListener(new FoodCartGoodsAdapter.OnGoodsSelectedkListener() {
            @Override
            public void onGoodsSelected(int layoutPosition) {
                //传递当前所有商品选中状态
                EventBus.getDefault().post(new EventBusModel("check_all_select_state", item.getFoods_list()));
            }
        });

        tv_start_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps that ButtonUtils treats as too fast are dropped.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // When the shop box is checked, cartlist stays empty. Otherwise it collects the
                // cart ids of the selected foods, each with a leading comma, e.g. ",12,15".
                String cartlist = "";
                if (item.isShopcheck()) {//当为选中状态时，订单被选中
                    cartlist = "";
                } else if (!item.isShopcheck()) {
                    for (int i = 0; i < item.getFoods_list().size(); i++) {
                        if (item.getFoods_list().get(i).getIs_selected().equals("1")) {
                            cartlist = cartlist + "," + item.getFoods_list().get(i).getCart_id();
                        }
                    }
                }
                // The order screen opens only when the label reads "去结算"; under the minimum the
                // tap builds cartlist and does nothing more.
                if (tv_start_price.getText().toString().trim().contains("去结算")) {
                    Intent orderintent = new Intent(mContext, FoodOrderActivity.class);
                    orderintent.putExtra("shopid", item.getId());
                    orderintent.putExtra("cartlist", cartlist + "");
                    mContext.startActivity(orderintent);
                }
            }
        });

    }

    /**
     * The goods adapter gets this row's adapter position and the shop bean, so its events can
     * carry the shop. The layout manager is vertical and not reversed.
     */
    private void setGoodsAdapter(BaseViewHolder helper,FoodCartVo.DataBean.ListBean item,RecyclerView goodsRecyclerView) {
        mFoodAdapter = new FoodCartGoodsAdapter(mContext, helper.getAdapterPosition(), R.layout.foodcart_list_fooditem, item.getFoods_list(),item);
        goodsRecyclerView.setAdapter(mFoodAdapter);

        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * The value "1" selects every food whose is_valid is not "0" and leaves unavailable foods
     * unselected. Any other value clears all foods. A null list is left as is.
     */
    private void setShopAllGoodsSelected(String i, List<FoodCartVo.DataBean.ListBean.FoodsListBean> goodsList, FoodCartGoodsAdapter goodsAdapter) {
        if (goodsList != null) {
            for (int j = 0; j < goodsList.size(); j++) {
                if (i.equals("1")) {
                    if (goodsList.get(j).getIs_valid().equals("0")) {
                        goodsList.get(j).setIs_selected("0");
                    } else {
                        goodsList.get(j).setIs_selected("1");
                    }
                } else {
                    goodsList.get(j).setIs_selected("0");
                }
            }
        }
    }


}
