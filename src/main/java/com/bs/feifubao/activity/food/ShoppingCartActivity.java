/*
 * Shows the user's food cart grouped by shop and keeps it in step with the server. Each change
 * (selecting, changing counts, deleting) is posted to the server, and the list is then rebuilt
 * from a server response. Selection requests return the fresh cart straight into foodCartCallback.
 * Add and delete requests go through baseCallback, which calls getShoppingList on success. The
 * adapter's data is the shared state, and ShoppingCartAdapter callbacks address it by shop
 * position plus item position within that shop. An EventBus "getCartCount" event also triggers a
 * reload.
 */
package com.bs.feifubao.activity.food;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.takeout.TakeoutSubmitOrderActivity;
import com.bs.feifubao.adapter.ShoppingCartAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityShoppingCartBinding;
import com.bs.feifubao.dialog.BSDialog;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodCartVo;
import com.bs.feifubao.model.ShoppingEvent;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 购物车列表
 */
public class ShoppingCartActivity extends NewBaseActivity<ActivityShoppingCartBinding> implements ShoppingCartAdapter.ShoppingCartAdapterClickListener {

    private ShoppingCartAdapter adapter;
    /**
     * Stays the empty string when no user info is present, and requests are still sent with that
     * empty uid.
     */
    private String mUid = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.layoutTop)
                .statusBarDarkFont(true)
                .init();
        mBinding.layoutTitle.tvTitle.setText(getString(R.string.take_out_73));
        // Only the outer VO is null-checked; getData() is assumed non-null once the VO exists.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        mBinding.rvShoppingCart.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new ShoppingCartAdapter(this, this);
        mBinding.rvShoppingCart.setAdapter(adapter);
        // Loading starts here, after the adapter is attached, because foodCartCallback writes
        // straight into the adapter.
        getShoppingList();
    }

    @Override
    public void initEvent() {
        mBinding.layoutTitle.layoutLeft.setOnClickListener(view -> onBackPressed());
        // The cart layout is the empty-cart view; tapping it posts a ShoppingEvent and closes this
        // screen.
        mBinding.cartLayout.setOnClickListener(view -> {
            EventBus.getDefault().post(new ShoppingEvent());
            finish();
        });
    }

    @Override
    protected boolean isRegisterEvent() {
        // onEvent below only receives posts while this activity is registered with EventBus.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getShoppingList() {
        showProgressDialog();
        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("uid", mUid);
        params1.put("lat", Constant.mLat);
        params1.put("lon", Constant.mLng);
        // from_cart is sent as "1" on every cart request in this class.
        params1.put("from_cart", "1");
        NewHttpUtils.post(mContext, "index.php?s=/api/Tuser/cartlists", params1, FoodCartVo.class, foodCartCallback);
    }

    /**
     * Shared by the list request and by setCartSelected, so both responses replace the whole
     * adapter list.
     */
    private Callback<FoodCartVo> foodCartCallback = new Callback<FoodCartVo>() {
        @Override
        public void onSuccess(FoodCartVo foodCartVo) {
            dismissProgressDialog();
            adapter.setNewData(foodCartVo.getData().getList());
            for (int i = 0; i < adapter.getData().size(); i++) {
                // This pass only ever clears shopcheck. A shop keeps the value it came with from
                // the parsed data unless one of its items is unselected or invalid.
                for (int j = 0; j < adapter.getData().get(i).getFoods_list().size(); j++) {
                    //有未选中或失效的商品时，店铺不算全选
                    if (adapter.getData().get(i).getFoods_list().get(j).getIs_selected().equals("0") || adapter.getData().get(i).getFoods_list().get(j).getIs_valid().equals("0")) {
                        adapter.getData().get(i).setShopcheck(false);
                    }
                }
            }
            mBinding.cartLayout.setVisibility(View.GONE);
            mBinding.rvShoppingCart.setVisibility(View.VISIBLE);
            // Both views are reset to the list state before the empty check, so a reload after an
            // empty cart shows the list again.
            adapter.notifyDataSetChanged();
            //购物车没有商品时显示空视图
            if (adapter.getItemCount() == 0) {
                mBinding.cartLayout.setVisibility(View.VISIBLE);
                mBinding.rvShoppingCart.setVisibility(View.GONE);
            }
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            // Clearing the adapter keeps stale shops from lingering when the server reports an
            // empty cart.
            adapter.setNewData(null);
            mBinding.rvShoppingCart.setVisibility(View.GONE);
            mBinding.cartLayout.setVisibility(View.VISIBLE);
            dismissProgressDialog();
        }

        @Override
        public void onError(String errorMsg) {
            dismissProgressDialog();
            ToastUtils.show(errorMsg);
        }
    };

    /**
     * 过滤店铺状态关店的商品
     */
    private List<FoodCartVo.DataBean.ListBean> filterCartData(List<FoodCartVo.DataBean.ListBean> shoppingList) {
        // Keeps only shops whose status is exactly "1"; the input list must be non-null.
        List<FoodCartVo.DataBean.ListBean> shopList = new ArrayList<>();
        for (FoodCartVo.DataBean.ListBean shopBean : shoppingList) {
            if ("1".equals(shopBean.status)) {
                shopList.add(shopBean);
            }
        }
        return shopList;
    }

    /**
     * 删除整个商品列表
     */
    @Override
    public void onDeleShoppingClick(FoodCartVo.DataBean.ListBean item) {
        BSDialog bsDialog = new BSDialog(this, "商品删除", "确定要清空" + item.getName() + "列表吗？", "确定", "取消", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                // Sends the shop's merchant_id with no cart_list, to delete that shop's whole
                // cart.
                delCartData1(item);
            }

            @Override
            public void cancelOnclick() {
            }
        });
        bsDialog.show();
    }


    /**
     * 商品类部分点击
     */
    @Override
    public void onShoppingClick(FoodCartVo.DataBean.ListBean item) {
        //去店铺购物界面
        UIHelper.openTakeoutShop(mContext, "购物车页", item.getId(), item.getName(), "", "");
    }

    /**
     * 去结算
     */
    @Override
    public void onToPayClick(FoodCartVo.DataBean.ListBean listBean) {
        // When the shop requires a compulsory item, checkout is blocked and the user is offered a
        // jump into the shop instead.
        if ("1".equals(listBean.need_choose_goods)) {
            String chooseTips = "";
            if (TextUtils.isEmpty(listBean.choose_tips)) {
                chooseTips = "请选择必点商品";
            } else {
                chooseTips = listBean.choose_tips;
            }
            XPopupUtil.popTipAtCenter(mContext, "提示", chooseTips, "知道了", "去选择",
                    () -> UIHelper.openTakeoutShop(mContext, "购物车页", listBean.getId(), listBean.getName(), "", ""), null, false);
            return;
        }
        String goods_info = "";
        for (int j = 0; j < listBean.getFoods_list().size(); j++) {
            // Only items that are both selected and valid are sent. Each adds "," plus its
            // cart_id, so ids 12 and 15 give ",12,15" with a leading comma.
            if (listBean.getFoods_list().get(j).getIs_selected().equals("1") && listBean.getFoods_list().get(j).getIs_valid().equals("1")) {
                goods_info = goods_info + "," + listBean.getFoods_list().get(j).getCart_id();
            }
        }
        TakeoutSubmitOrderActivity.startActivity(mContext, listBean.id, goods_info);

    }

    /**
     * 店铺全选
     */
    @Override
    public void onAllCheckClick(FoodCartVo.DataBean.ListBean item, int position) {
        // Starts as true and is cleared if any item is invalid. Invalid items are still marked "1"
        // locally, but toHttpCheck reports them as "0".
        item.setShopcheck(true);
        for (int j = 0; j < item.getFoods_list().size(); j++) {
            if (item.getFoods_list().get(j).getIs_valid().equals("0")) {
                //有失效商品时店铺不算全选
                item.setShopcheck(false);
            }
            item.getFoods_list().get(j).setIs_selected("1");
        }
        // position must match the adapter index the item came from. The server response then
        // replaces this list anyway.
        adapter.getData().set(position, item);
        toHttpCheck(item);
    }

    /**
     * 取消店铺全选
     */
    @Override
    public void onAllCancelClick(FoodCartVo.DataBean.ListBean item, int position) {
        // Every item, valid or not, is marked unselected before the state is sent.
        for (int j = 0; j < item.getFoods_list().size(); j++) {
            item.getFoods_list().get(j).setIs_selected("0");
        }
        item.setShopcheck(false);
        adapter.getData().set(position, item);
        toHttpCheck(item);
    }

    /**
     * 删除一个购物车商品
     */
    @Override
    public void onDeleteGoodsClick(int position, int itemPosition) {
        BSDialog bsDialog = new BSDialog(this, "商品删除", "确定要删除" + adapter.getData().get(position).getFoods_list().get(itemPosition).getGoods_name() + "吗？", "确定", "取消", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                // position and itemPosition are read again when the user confirms, so they must
                // still be valid at that moment.
                delCartData(adapter.getData().get(position).getFoods_list().get(itemPosition));
            }

            @Override
            public void cancelOnclick() {
            }
        });
        bsDialog.show();
    }

    /**
     * 商品是否选中
     */
    @Override
    public void onCheckGoodsClick(int position, int itemPosition) {
        // The adapter has already changed the item's is_selected; this only sends the shop's full
        // selection state.
        toHttpCheck(adapter.getData().get(position));
    }

    @Override
    public void onAddGoodsClick(int parentPosition, int childsPosition) {
        //增加购物车数量
        toAddFood(parentPosition, childsPosition, 1);
    }

    @Override
    public void onSubGoodsClick(int parentPosition, int childsPosition) {
        //减少购物车数量
        toAddFood(parentPosition, childsPosition, -1);
    }


    /**
     * 商品详情
     */
    @Override
    public void onGoodsDetailClick(int position, int itemPosition) {
        UIHelper.openTakeoutShop(this, "购物车页", adapter.getData().get(position).getId(), adapter.getData().get(position).getName(), adapter.getData().get(position).getFoods_list().get(itemPosition).getGoods_id(), "100");
    }

    /**
     * Sends the count of every item in the shop, not only the changed one. For example, with item
     * counts "3" and "1", childsPosition 0 and num 1, the counts sent are "4" and "1". getNum()
     * must parse as an integer, and no progress dialog is shown before this request.
     */
    private void toAddFood(int parentPosition, int childsPosition, int num) {
        JSONArray cartInfoArray = new JSONArray();
        try {
            for (int j = 0; j < adapter.getData().get(parentPosition).getFoods_list().size(); j++) {
                JSONObject goods = new JSONObject();
                goods.put("sku_id", adapter.getData().get(parentPosition).getFoods_list().get(j).getSku_id());
                goods.put("attr_id", adapter.getData().get(parentPosition).getFoods_list().get(j).getAttr_id());
                if (childsPosition == j) {
                    goods.put("count", (Integer.parseInt(adapter.getData().get(parentPosition).getFoods_list().get(j).getNum()) + num) + "");
                } else {
                    goods.put("count", adapter.getData().get(parentPosition).getFoods_list().get(j).getNum());
                }
                goods.put("pocket", adapter.getData().get(parentPosition).getFoods_list().get(j).getPocket());
                cartInfoArray.put(goods);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", mUid + "");
        params.put("merchant_id", adapter.getData().get(parentPosition).getId() + "");
        // The JSONArray is sent as its JSON text.
        params.put("cart_info", cartInfoArray + "");
        params.put("is_pay", "0");
        params.put("from_cart", "1");
        NewHttpUtils.post(mContext, "index.php?s=/api/tuser/addFoodsCart", params, BaseVO.class, baseCallback);
    }

    private void delCartData1(FoodCartVo.DataBean.ListBean item) {
        showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", mUid + "");
        params.put("merchant_id", item.getId() + "");
        params.put("from_cart", "1");
        NewHttpUtils.post(mContext, "index.php/api/tuser/delCart", params, BaseVO.class, baseCallback);
    }

    /**
     * On success it only reloads the list. The progress dialog shown by the delete calls stays up
     * until foodCartCallback dismisses it.
     */
    private Callback<BaseVO> baseCallback = new Callback<BaseVO>() {
        @Override
        public void onSuccess(BaseVO baseVO) {
            getShoppingList();
        }

        @Override
        public void onError(String errorMsg) {
            dismissProgressDialog();
            //餐饮购物车提示
            XPopupUtil.popTipAtCenter(mContext, "提示", errorMsg, "",
                    "", null, null, true);
        }
    };

    /**
     * 选中状态的请求
     */
    private void toHttpCheck(FoodCartVo.DataBean.ListBean item) {
        String goods_info = "";
        for (int j = 0; j < item.getFoods_list().size(); j++) {
            String cart_id = item.getFoods_list().get(j).getCart_id();
            // Invalid items are always reported as unselected, whatever their local is_selected
            // says.
            String is_selected = item.getFoods_list().get(j).getIs_valid().equals("0") ? "0" : item.getFoods_list().get(j).getIs_selected();
            // Each entry is "cart_id:flag", so items 12 (selected) and 15 (invalid) give
            // ",12:1,15:0".
            String cartStr = cart_id + ":" + is_selected;
            goods_info = goods_info + "," + cartStr;
        }
        // substring(1) drops the leading comma; the shop needs at least one item, or the empty
        // string makes substring(1) throw.
        getCheckStatusList(goods_info.substring(1));
    }

    private void getCheckStatusList(String cart_info) {
        showProgressDialog();
        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("uid", mUid + "");
        params1.put("lat", Constant.mLat + "");
        params1.put("lon", Constant.mLng + "");
        params1.put("cart_info", cart_info + "");
        params1.put("from_cart", "1");
        // The response is the refreshed cart, so foodCartCallback redraws the list without a
        // separate reload.
        NewHttpUtils.post(mContext, "index.php/api/tuser/setCartSelected", params1, FoodCartVo.class, foodCartCallback);
    }

    private void delCartData(FoodCartVo.DataBean.ListBean.FoodsListBean item) {
        showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", mUid + "");
        // Deletes a single cart line by its cart_id, unlike delCartData1, which deletes by
        // merchant.
        params.put("cart_list", item.getCart_id() + "");
        params.put("from_cart", "1");
        NewHttpUtils.post(mContext, "index.php/api/tuser/delCart", params, BaseVO.class, baseCallback);
    }

    /**
     * Runs on the main thread because getShoppingList shows a dialog and the callbacks update
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        if (event instanceof EventBusModel) {
            EventBusModel eventBusModel = (EventBusModel) event;
            if ("getCartCount".equals(eventBusModel.getCode())) {
                getShoppingList();
            }
        }
    }

}
