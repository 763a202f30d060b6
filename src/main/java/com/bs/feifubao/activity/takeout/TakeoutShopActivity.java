/*
 * Shows one takeout shop with a menu page and a reviews page, keeping the cart bar and the pages
 * in step through EventBus. loadData fetches the shop, posts it as "shopInfo", and only then loads
 * the cart; every cart reply goes through showCart, which rebuilds mCartList, updates the bar and
 * posts a copy as "takeout_cart_list". Pages report taps as "takeout_cart_index", which onEvent
 * hands to changeCart to store the change and redraw from the reply. The activity stays registered
 * from initView until onDestroy.
 */
package com.bs.feifubao.activity.takeout;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bs.feifubao.app.ApiConstant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityTakeoutShopBinding;
import com.bs.feifubao.entity.TakeoutCart;
import com.bs.feifubao.entity.TakeoutCartResp;
import com.bs.feifubao.entity.TakeoutCartStoreResp;
import com.bs.feifubao.entity.TakeoutGoods;
import com.bs.feifubao.entity.TakeoutShopInfo;
import com.bs.feifubao.entity.TakeoutShopInfoResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.fragment.TakeoutShopEvaluateFragment;
import com.bs.feifubao.fragment.TakeoutShopOrderFragment;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.UIHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A takeout shop: the menu page (TakeoutShopOrderFragment) and the reviews page
 * (TakeoutShopEvaluateFragment), the shop header and the cart bar. The pages learn the shop from a
 * "shopInfo" message and the cart from "takeout_cart_list"; adding or removing goods comes back as
 * "takeout_cart_index" and is stored with the cart service. Extras: "shopId", and optionally
 * "goodId", "type" and "uriType", which the menu page also reads.
 */
public class TakeoutShopActivity extends NewBaseActivity<ActivityTakeoutShopBinding> {

    /**
     * Read once from the "shopId" extra and sent as shop_id with every request.
     */
    private String mShopId;
    /**
     * Null until the shop request succeeds; checkout waits for it because it supplies the delivery
     * price.
     */
    private TakeoutShopInfo mShopInfo;
    /**
     * Flat list of the cart entries from all pockets; cleared and refilled in place by showCart,
     * so getGoodsStockNum and checkout read the latest reply.
     */
    private final List<TakeoutCart> mCartList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        mShopId = getIntent().getStringExtra("shopId");
        Bundle args = new Bundle();
        args.putString("shopId", mShopId);
        args.putString("goodId", getIntent().getStringExtra("goodId"));
        args.putString("type", getIntent().getStringExtra("type"));
        args.putString("uriType", getIntent().getStringExtra("uriType"));

        List<Fragment> pages = new ArrayList<>();
        TakeoutShopOrderFragment orderFragment = new TakeoutShopOrderFragment();
        orderFragment.setArguments(args);
        pages.add(orderFragment);
        TakeoutShopEvaluateFragment evaluateFragment = new TakeoutShopEvaluateFragment();
        // The reviews page gets its own copy of the arguments, so the two fragments do not share
        // one Bundle.
        evaluateFragment.setArguments(new Bundle(args));
        pages.add(evaluateFragment);
        // Both pages are built up front; getItem hands back these instances rather than creating
        // new ones.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // Registered here, before loadData posts anything, so onEvent can receive page taps; the
        // check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.takeoutShopCartLayout.settlement.setOnClickListener(v -> {
            // Taps are ignored while the cart is empty or the shop has not loaded.
            if (mCartList.isEmpty() || mShopInfo == null) {
                return;
            }
            TakeoutSubmitOrderActivity.startActivity(mContext, mShopId, "", mShopInfo.delivery_price, mCartList);
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        HashMap<String, Object> params = new HashMap<>();
        params.put("shop_id", mShopId);
        NewHttpUtils.get(mContext, ApiConstant.TAKEOUT_SHOP_INFO, params, TakeoutShopInfoResp.class, new Callback<TakeoutShopInfoResp>() {
            @Override
            public void onSuccess(TakeoutShopInfoResp resp) {
                // A reply without data leaves the header unset and skips the cart load.
                if (resp == null || resp.data == null) {
                    return;
                }
                mShopInfo = resp.data;
                mBinding.takeoutShopTop.tvShopName.setText(mShopInfo.title);
                GlideManager.loadImg(mShopInfo.image, mBinding.takeoutShopTop.ivTopHead);
                // The shop is posted before the cart is requested, so pages receive it before the
                // first cart list.
                EventBus.getDefault().post(new EventBusModel("shopInfo", mShopInfo));
                loadCart();
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                UIHelper.showCustomToast(mContext, msg);
            }
        });
    }

    private void loadCart() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("shop_id", mShopId);
        NewHttpUtils.get(mContext, ApiConstant.TAKEOUT_CART, params, TakeoutCartResp.class, new Callback<TakeoutCartResp>() {
            @Override
            public void onSuccess(TakeoutCartResp resp) {
                // A null reply still goes through showCart, which then empties the cart and hides
                // the badge.
                showCart(resp == null ? null : resp.data);
            }

            @Override
            public void onError(String msg) {
                UIHelper.showCustomToast(mContext, msg);
            }
        });
    }

    /**
     * Replaces the cart with the service's pockets, flattened, and tells the pages.
     */
    private void showCart(TakeoutCartResp.DataBean data) {
        // Cleared first so a reply without a cart leaves the list empty rather than stale.
        mCartList.clear();
        if (data != null && data.cart != null) {
            for (ArrayList<TakeoutCart> pocket : data.cart.values()) {
                mCartList.addAll(pocket);
            }
        }
        // The badge shows total units, not entries: entries of 2 and 3 give 5, and at 0 it is
        // hidden.
        int num = 0;
        for (TakeoutCart cart : mCartList) {
            num += cart.num;
        }
        mBinding.takeoutShopCartLayout.shoppingNum.setText(String.valueOf(num));
        mBinding.takeoutShopCartLayout.shoppingNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        // Without a summary the price text keeps its previous value.
        if (data != null && data.summary != null) {
            mBinding.takeoutShopCartLayout.shoppingPrice.setText(data.summary.total);
        }
        // Posts a copy so subscribers keep a stable list when mCartList is cleared on the next
        // reply.
        EventBus.getDefault().post(new EventBusModel("takeout_cart_list", new ArrayList<>(mCartList)));
    }

    /**
     * Adds ("1") or removes ("2") one of the goods in the first pocket and stores the changed
     * entry.
     */
    private void changeCart(TakeoutGoods goods, String operation) {
        // The helper builds the changed entry from the goods, the operation and the current cart,
        // using pocket 0; only that entry's fields are sent.
        TakeoutCart cart = TakeoutCartHelper.getCartInfo(goods, operation, mCartList, 0);
        HashMap<String, Object> params = new HashMap<>();
        params.put("shop_id", mShopId);
        params.put("goods_id", cart.goods_id);
        params.put("sku_id", cart.sku_id);
        params.put("num", cart.num);
        params.put("pocket", cart.pocket);
        NewHttpUtils.post(mContext, ApiConstant.TAKEOUT_CART_STORE, params, TakeoutCartStoreResp.class, new Callback<TakeoutCartStoreResp>() {
            @Override
            public void onSuccess(TakeoutCartStoreResp resp) {
                if (resp != null && resp.data != null) {
                    // The store reply carries the whole cart, so the bar and pages are redrawn
                    // from it without another request.
                    showCart(resp.data.cart_return);
                }
            }

            @Override
            public void onError(String msg) {
                UIHelper.showCustomToast(mContext, msg);
                // After a failed store the cart is fetched again so the bar and pages match the
                // server.
                loadCart();
            }
        });
    }

    /**
     * How many of the goods the cart holds, over all its entries.
     */
    public int getGoodsStockNum(String goodsId) {
        // Sums every entry of that goods, so two sizes holding 1 and 2 units give 3; an id not in
        // the cart gives 0.
        int num = 0;
        for (TakeoutCart cart : mCartList) {
            if (cart.goods_id != null && cart.goods_id.equals(goodsId)) {
                num += cart.num;
            }
        }
        return num;
    }

    /**
     * Runs on the main thread because changeCart's replies update views; any other event type or
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        if (!(event instanceof EventBusModel)) {
            return;
        }
        EventBusModel msg = (EventBusModel) event;
        if ("takeout_cart_index".equals(msg.getCode()) && msg.getObject() instanceof TakeoutGoods) {
            // The operation is turned into text, so a number 1 or the string "1" both reach
            // changeCart as "1".
            changeCart((TakeoutGoods) msg.getObject(), String.valueOf(msg.getSecondObject()));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so no further cart events reach a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
