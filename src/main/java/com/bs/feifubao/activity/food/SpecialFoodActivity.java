/*
 * Shows a merchant's signature dishes in a paged two-column grid and keeps a local cart for that
 * merchant, held in productList, in step with the server. loadData starts the goods request and
 * the merchant-detail request. When the shop is open, that detail request goes on to load this
 * merchant's saved cart through foodCartList. Grid buttons, the detail panel and the spec dialog
 * post "cart_index" events, which handleEventBus passes to getAddGuiGeInfo to edit productList;
 * updateProduct then renumbers pockets, refreshes the cart list and calls setPrise to redraw the
 * cart bar. addCartInfo pushes the cart to the server on pause or at checkout, and a successful
 * checkout save opens the order page.
 */
package com.bs.feifubao.activity.food;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.takeout.TakeoutSubmitOrderActivity;
import com.bs.feifubao.adapter.FoodEvaluateDetailAdapter;
import com.bs.feifubao.adapter.FoodShopAdapter;
import com.bs.feifubao.adapter.FoodSkuAdapter;
import com.bs.feifubao.adapter.ImagePreviewAdapter;
import com.bs.feifubao.adapter.SpecialFoodAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivitySpecialFoodBinding;
import com.bs.feifubao.entity.FoodEvaluateDetailResp;
import com.bs.feifubao.entity.SpecialFoodListResp;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.ShopToDetail01Listener;
import com.bs.feifubao.interfaces.onCallBackListener;
import com.bs.feifubao.model.AttrListBean;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.Food;
import com.bs.feifubao.model.FoodCartInfoList;
import com.bs.feifubao.model.FoodCartVo;
import com.bs.feifubao.model.FoodListLocalCartVo;
import com.bs.feifubao.model.FoodMerchantHomeVo;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.model.SkuItem;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.DoubleUtil;
import com.bs.feifubao.utils.FileUtil;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ImageUtils;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.FlowLayoutManager;
import com.bs.feifubao.view.SpaceItemDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.rey.material.app.BottomSheetDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店内招牌
 */
public class SpecialFoodActivity extends NewBaseActivity<ActivitySpecialFoodBinding> implements onCallBackListener,
        ShopToDetail01Listener {


    /**
     * Grid adapter of Food items. onRemovePriduct and the three-argument onUpdateDetailList write
     * each item's number and goods_cart_count in place and then redraw the grid.
     */
    private SpecialFoodAdapter mAdapter;
    private String merchantId;
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;
    /**
     * Starts as the "shopStatus" intent extra and is replaced by the status from the
     * merchant-detail response. "2" hides every purchase control in the detail panel and "3" hides
     * the count badge in setPrise. Both checks call equals on this field, so it has to be set
     * before those methods run.
     */
    private String mShopStatus;


    private ImageView shoppingCart;
    private TextView shoppingNum;
    private TextView shoppingPrise;
    private TextView shoppingOldPrise;
    private TextView shoppingYouhuiPrice;
    private TextView shoppingTishi;
    private TextView shoppingXiuxi;
    private TextView settlement;
    private LinearLayout bgLayout;
    private TextView defaultText;
    private RecyclerView shoppingListView;
    private LinearLayout cardShopLayout;
    private FrameLayout cardLayout;
    private TextView cartChajiaPrice;
    private LinearLayout llFoodDetail;
    private ImageView detailImg;
    private TextView detailName;
    private TextView detailMonthNum;
    private TextView detailPrice;
    private TextView detailAddCart;
    private ImageView mDetailReduce;
    private ImageView mDetailIncrease;
    private TextView detailcontent;
    private TextView tvDetail;
    private TextView tvEvaluate;
    private LinearLayout llContent;
    private LinearLayout action;
    private ImageView backImg;
    private RelativeLayout detailTopLayout;
    private TextView shoppingNum1;
    private TextView choise_num;
    private RecyclerView rvEvaluate;
    /**
     * Index of the picture shown in the detail panel's image pager. It feeds the "n/total" label:
     * index 0 of 3 pictures shows "1/3".
     */
    private int currentPos;
    private ImagePreviewAdapter mImagePreviewAdapter;


    /**
     * Stays an empty object until merchantDetail answers. setPrise and the settlement button read
     * delivery_price (the minimum order) and delivery_fee from it.
     */
    private FoodMerchantHomeVo.MerchantHome merchantHome = new FoodMerchantHomeVo.MerchantHome();
    /**
     * Picture URL of the food currently shown in the detail panel.
     */
    private String mDetailImg = "";
    /**
     * Page cursor for the signature-goods request. refresh resets it, and every non-null response
     * advances it.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * Stock of the selected SKU, kept as a string. addCartFoods, setSkyListAdapter and
     * onItemSkuClick set it, and the add paths parse it with Integer.parseInt before comparing it
     * with min_buy.
     */
    private String mSkuStock = "0";//规格的库存
    /**
     * Rebuilt from productList on every addCartInfo call and serialized into the cart_info
     * parameter.
     */
    private List<FoodCartInfoList> mCartInfo = new ArrayList<>();
    private TextView mSkuAttrAllPrice;


    /**
     * Set by the settlement button just before addCartInfo. A "200" save response then opens the
     * order page once. Success, a non-200 code and a network error all clear it.
     */
    private boolean isSettlement = false;
    /**
     * Sent as is_pay. It is "1" when the cart is pushed for checkout and "0" for the plain save
     * made on pause.
     */
    private String mIsPay = "0";
    /**
     * The local cart for this merchant: one row per goods, SKU, attribute-id string and pocket.
     * sortProductList keeps the rows ordered by pocket number. foodCartList replaces the whole
     * list on each load, and the add and remove paths edit rows in place.
     */
    private List<FoodListLocalCartVo> productList = new ArrayList<>();
    /**
     * The food last acted on. getSkuAttrAddOrReductData reads its sku_list and attr_list, and the
     * "UpdateName" event redraws the dialog labels for it. Item clicks, showDialogView and the
     * "choisetype" and "cart_index" events assign it.
     */
    private Food product;

    ///////////////////////////////属性
    private TextView mTypeValueName;
    /**
     * The fields from here down to mMoreSkuAttrAddCart hold views of the spec dialog most recently
     * built by showDialogView. Each new dialog replaces them.
     */
    private TextView mSkuStockView;
    private TextView mSkuAttrShoppingNum;
    private LinearLayout mMoreSkuAttrAction;
    private TextView mMoreSkuAttrAddCart;
    BottomSheetDialog mBottomSheetDialog;
    com.bs.feifubao.dialog.BottomSheetDialog mBottomSheetDialog1;
    /**
     * Outer adapter of the spec dialog, with one row per attribute group; each row holds its own
     * list of values.
     */
    BaseQuickAdapter<AttrListBean, BaseViewHolder> attradapter;
    /**
     * mShowAction slides a view up from one full own-height below, and mHiddenAction slides it
     * back down. Each runs 500 ms and both are built in showAction. The detail panel uses them to
     * open and close.
     */
    TranslateAnimation mShowAction;
    TranslateAnimation mHiddenAction;

    //加入购物车的动画

    private FrameLayout animation_viewGroup;
    /**
     * Number of fly-to-cart animations still running. It goes up in onAnimationStart and down in
     * onAnimationEnd. When it reaches zero, the overlay is cleared.
     */
    private int number = 0;//小球数量
    /**
     * True while the overlay is waiting to be cleared. doAnim clears the overlay straight away
     * when this is set, instead of stacking a new image on old ones.
     */
    private boolean isClean = false;//动画是否执行完毕，如有动画未执行先清理再执行新的动画
    /**
     * Handles message 0, posted when the last flying image finishes. It empties the overlay on the
     * main thread and resets isClean. Any exception from removeAllViews is ignored.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                try {
                    animation_viewGroup.removeAllViews();
                } catch (Exception e) {
                }
                isClean = false;
            }
        }
    };

    /**
     * Reads the intent extras, sizes the banner, and wires the grid adapter and its callbacks. It
     * inflates the loading, empty and error views, then caches the cart-bar, cart-sheet and
     * detail-panel views from the binding.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Uses a white navigation bar and light status-bar text, and pads the custom title layout
        // below the status bar.
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(false).init();
        mBinding.layoutTitle.tvTitle.setText("店内招牌");
        animation_viewGroup = createAnimLayout();
        // These extras are the ones actionToActivity writes.
        mShopStatus = getIntent().getStringExtra("shopStatus");
        merchantId = getIntent().getStringExtra("merchantId");
        ViewGroup.LayoutParams layoutParams = mBinding.ivBanner.getLayoutParams();
        // The banner height is 34 % of the screen width, rounded to the nearest pixel. For a 1080
        // px wide screen, 1080 × 0.34 + 0.5 = 367.7, and the int cast gives 367.
        layoutParams.height = (int) (ScreenUtil.getInstance(this).getWidth() * 0.34 + 0.5);
        mBinding.ivBanner.setLayoutParams(layoutParams);
        // Two columns per grid row.
        mBinding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));

        mAdapter = new SpecialFoodAdapter(mShopStatus);

        mBinding.recycler.setAdapter(mAdapter);


        mAdapter.setCallBackListener(this);
        // The adapter reports the tapped view's drawable and window position. Posting
        // "cart_doanim" routes it back through handleEventBus into doAnim, the same path the
        // detail panel and the dialog use.
        mAdapter.setHolderClickListener(new SpecialFoodAdapter.HolderClickListener() {
            @Override
            public void onHolderClick(Drawable drawable, int[] start_location) {
                EventBus.getDefault().post(new EventBusModel("cart_doanim", drawable, start_location));
            }
        });

        // Any child click records the item as product. Only the select-spec button acts, opening
        // the spec dialog unless it was tapped twice in quick succession.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                product = (Food) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_select_spec:

                        if (!ButtonUtils.isFastDoubleClick(R.id.tv_select_spec)) {
                            showDialogView(product);
                        }
                        break;
                }
            }
        });
        // The three state views are inflated against the grid only for layout params, without
        // being attached. refresh and request swap them in as the adapter's empty view.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        ((TextView) mEmptyView.findViewById(R.id.tv_tip)).setText("暂无招牌商品");
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
        // The cart bar is forced visible here. getShopData later hides its parts for shops that
        // are resting or out of range.
        mBinding.layoutCart.shopcartLayout.setVisibility(View.VISIBLE);
        shoppingCart = mBinding.layoutCart.shoppingCart;
        shoppingNum = mBinding.layoutCart.shoppingNum;
        shoppingPrise = mBinding.layoutCart.shoppingPrise;
        shoppingOldPrise = mBinding.layoutCart.shoppingOldPrise;
        shoppingYouhuiPrice = mBinding.layoutCart.shoppingYouhuiPrice;
        shoppingTishi = mBinding.layoutCart.shoppingTishi;
        shoppingXiuxi = mBinding.layoutCart.shoppingXiuxi;
        settlement = mBinding.layoutCart.settlement;
        bgLayout = findViewById(R.id.bg_layout);
        defaultText = findViewById(R.id.defaultText);
        shoppingListView = findViewById(R.id.shopproductListView);
        // This first cart adapter only serves until the first cart load; see shopAdapter.
        shopAdapter = new FoodShopAdapter(mContext);
        shoppingListView.setLayoutManager(new LinearLayoutManager(this));
        shoppingListView.setAdapter(shopAdapter);
        shopAdapter.setShopToDetailListener(this);
        cardShopLayout = findViewById(R.id.cardShopLayout);
        cardLayout = findViewById(R.id.card_layout);
        cartChajiaPrice = mBinding.layoutCart.cartChajiaPrice;
        // References into the slide-up detail panel, which showDetailPopup fills for one food at a
        // time.
        llFoodDetail = mBinding.llFoodDetail;
        detailImg = mBinding.layoutFoodDetail.detailImg;
        detailName = mBinding.layoutFoodDetail.detailName;
        detailMonthNum = mBinding.layoutFoodDetail.detailMonthNum;
        detailPrice = mBinding.layoutFoodDetail.detailPrice;
        detailAddCart = mBinding.layoutFoodDetail.detailAddCart;
        mDetailReduce = mBinding.layoutFoodDetail.detailReduce;
        mDetailIncrease = mBinding.layoutFoodDetail.detailIncrease;
        detailcontent = mBinding.layoutFoodDetail.detailcontent;
        tvDetail = mBinding.layoutFoodDetail.tvDetail;
        tvEvaluate = mBinding.layoutFoodDetail.tvEvaluate;
        llContent = mBinding.layoutFoodDetail.llContent;
        action = mBinding.layoutFoodDetail.action;
        backImg = mBinding.layoutFoodDetail.backImg;
        detailTopLayout = mBinding.layoutFoodDetail.detailTopLayout;
        shoppingNum1 = mBinding.layoutFoodDetail.shoppingNum1;
        choise_num = mBinding.layoutFoodDetail.choiseNum;
        rvEvaluate = mBinding.layoutFoodDetail.rvEvaluate;
    }

    /**
     * Wires the back button, grid item taps, pull-to-refresh and load-more, the error retry, the
     * cart sheet, checkout and closing the detail panel.
     */
    @Override
    public void initEvent() {
        super.initEvent();

        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());

        // Tapping a grid card opens the detail panel for that food.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            showDetailPopup((Food) mAdapter.getItem(position));
        });

        // A pull restarts from page one. Load-more calls request with whatever page the cursor
        // holds.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // The footer is kept from shifting the content while it shows.
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        mAdapter.setOnLoadMoreListener(this::request, mBinding.recycler);
        // Tapping the error view repeats the first-page load.
        mErrorView.setOnClickListener(v -> refresh());
        // Tapping the dimmed background hides the cart layer, the background and the cart sheet
        // together.
        bgLayout.setOnClickListener(v -> {
            cardLayout.setVisibility(View.GONE);
            bgLayout.setVisibility(View.GONE);
            cardShopLayout.setVisibility(View.GONE);
        });
        shoppingCart.setOnClickListener(v -> {
            toggleCart();
        });

        // Checkout requires a logged-in user, a cart total at or above the minimum order, and at
        // least one cart row. It then saves the cart with is_pay "1", and addCartInfo's success
        // handler opens the order page.
        settlement.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                // The total is read back from the cart-bar text by dropping its trailing "P". For
                // "25.00P" against a delivery_price of "30", 25.00 < 30, so the tap does nothing.
                if (shoppingPrise != null && !TextUtils.isEmpty(shoppingPrise.getText()) &&
                        !TextUtils.isEmpty(shoppingPrise.getText().toString()) &&
                        !TextUtils.isEmpty(shoppingPrise.getText().toString().trim())) {
                    if (Float.parseFloat(shoppingPrise.getText().toString().trim()
                            .substring(0, shoppingPrise.getText().length() - 1))
                            < Float.parseFloat(merchantHome.delivery_price)) {
                        return;
                    }
                }
                // An empty cart has nothing to check out.
                if (productList == null || productList.size() == 0) {
                    return;
                }
                // Both flags have to be set before addCartInfo. The response handler reads
                // isSettlement, and the request sends mIsPay.
                isSettlement = true;
                mIsPay = "1";//要去支付

                addCartInfo();

            }
        });
        // Starts the slide-down animation and hides the detail panel.
        backImg.setOnClickListener(v -> {
            llFoodDetail.startAnimation(mHiddenAction);
            llFoodDetail.setVisibility(View.GONE);
        });
    }

    /**
     * Set after a checkout save opens the order page. The onPause that follows then skips its
     * plain save once, instead of re-sending the cart with is_pay "0".
     */
    private boolean isIntoOrder = false; //  是否正在进入订单结算页
    /**
     * Set once this merchant's cart has been loaded into productList.
     */
    private boolean isCartLoaded = false;

    /**
     * Starts the first goods page and the merchant-detail request, then builds the detail-panel
     * animations. Both requests are asynchronous, so the animations exist before any response can
     * open the panel.
     */
    @Override
    public void loadData() {
        super.loadData();
        refresh();
        getShopData();
        showAction();
    }

    /**
     * Saves the cart when the screen is left, except on the pause caused by opening the order
     * page. isCartLoaded keeps an unloaded, empty productList from overwriting the server cart.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isIntoOrder) {  //  去订单结算
            isIntoOrder = false;
        } else if (isCartLoaded) {  //  没有去订单结算的情况
            // Every other pause, once the cart has loaded, pushes the local cart to the server as
            // a plain save.
            mIsPay = "0";
            addCartInfo();
        }
    }

    /**
     * Clears the flag so that the next pause saves again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isIntoOrder = false;
    }


    /**
     * While the cart layer is open, the first back press only closes that layer.
     */
    @Override
    public void onBackPressed() {
        if (cardLayout.getVisibility() == View.VISIBLE) {
            cardLayout.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }


    /**
     * Both animations translate only on Y, by the view's own height: show runs 1.0 → 0.0 and hide
     * runs 0.0 → 1.0.
     */
    private void showAction() {
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);
        mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);
    }

    /**
     * Shows the loading view and restarts paging from the first page.
     */
    private void refresh() {
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    /**
     * Requests one page of signature goods for the merchant, using the page number currently in
     * pageInfo.
     */
    private void request() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", merchantId);
        map.put("page", pageInfo.getPage());

        NewHttpUtils.post(mContext, "/api/Takeout/getSignatureGoods", map, SpecialFoodListResp.class, new com.bs.feifubao.http.Callback<SpecialFoodListResp>() {

            @Override
            public void onSuccess(SpecialFoodListResp data) {
                // A response only counts as data when data, data.data and data.data.foods are all
                // non-null. Anything else goes to the branch below.
                if (data != null && data.data != null && data.data.foods != null) {
                    // The first page also loads the banner, replaces the list and ends the
                    // pull-to-refresh. An empty first page switches to the empty view.
                    if (pageInfo.isFirstPage()) {
                        GlideManager.loadImg(data.data.specialty_banner_image, mBinding.ivBanner);
                        mBinding.ivBanner.setVisibility(View.VISIBLE);
                        if (data.data.foods.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(data.data.foods);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.addData(data.data.foods);
                        mBinding.refreshLayout.finishLoadMore();
                    }
                    // A page with no foods marks the end of paging. Any other page keeps load-more
                    // enabled.
                    if (data.data.foods.size() == 0) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    // The cursor moves forward after every page with data, empty pages included.
                    pageInfo.nextPage();
                } else {
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMoreEnd(true);
                    }
                }
            }

            // The first page shows the error view, which retries on tap. A later page marks
            // load-more as failed so the footer can retry.
            @Override
            public void onError(String desc) {
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mErrorView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Loads merchant details for the current location. uid is sent empty when nobody is logged in.
     */
    private void getShopData() {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null)
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        Map<String, Object> map = new HashMap<>();
        map.put("id", merchantId);
        map.put("uid", uid);
        map.put("lat", Constant.mLat);
        map.put("lon", Constant.mLng);
        NewHttpUtils.post(mContext, "api/takeout/merchantDetail", map, FoodMerchantHomeVo.class, new com.bs.feifubao.http.Callback<FoodMerchantHomeVo>() {
            @Override
            public void onSuccess(FoodMerchantHomeVo baseVO) {
                // The merchant status decides the cart: "1" loads this merchant's saved cart. "2"
                // and "3" hide the cart controls and show a status label. No cart is loaded in
                // those cases, so isCartLoaded stays false and onPause sends nothing.
                if (baseVO.data != null) {
                    merchantHome = baseVO.data;
                    mShopStatus = merchantHome.status;
                    if ("1".equals(mShopStatus)) {

                        getCartData(merchantId);
                    } else if ("2".equals(mShopStatus)) {
                        settlement.setVisibility(View.GONE);
                        shoppingPrise.setVisibility(View.GONE);
                        shoppingOldPrise.setVisibility(View.GONE);
                        shoppingNum.setVisibility(View.GONE);
                        shoppingYouhuiPrice.setVisibility(View.GONE);
                        shoppingCart.setVisibility(View.GONE);
                        shoppingTishi.setVisibility(View.GONE);
                        cartChajiaPrice.setVisibility(View.GONE);
                        shoppingXiuxi.setVisibility(View.VISIBLE);
                        shoppingXiuxi.setText("店铺休息中");
                    } else if ("3".equals(mShopStatus)) {
                        settlement.setVisibility(View.GONE);
                        shoppingPrise.setVisibility(View.GONE);
                        shoppingOldPrise.setVisibility(View.GONE);
                        shoppingNum.setVisibility(View.GONE);
                        shoppingYouhuiPrice.setVisibility(View.GONE);
                        shoppingCart.setVisibility(View.GONE);
                        shoppingTishi.setVisibility(View.GONE);
                        cartChajiaPrice.setVisibility(View.GONE);
                        shoppingXiuxi.setVisibility(View.VISIBLE);
                        shoppingXiuxi.setText("不在配送范围内");
                    }

                }
            }

            @Override
            public void onError(String desc) {
            }
        });
    }

    /// //////////////////////////////////////////////  购物车 开始

    /**
     * 同步购物车到服务器
     */
    private void addCartInfo() {

        // Builds one entry per productList row, carrying sku id, count (as text), attribute ids
        // and pocket.
        mCartInfo = new ArrayList<>();
        for (FoodListLocalCartVo productListLocalCartVo : productList) {
            FoodCartInfoList foodCartInfoList = new FoodCartInfoList();
            foodCartInfoList.setSku_id(productListLocalCartVo.getSku_id());
            foodCartInfoList.setCount(productListLocalCartVo.getCount() + "");
            foodCartInfoList.setAttr_id(productListLocalCartVo.getAttr_id());
            foodCartInfoList.setPocket(productListLocalCartVo.getPocket());
            mCartInfo.add(foodCartInfoList);
        }

        // Nothing is sent when nobody is logged in.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            // cart_info is this array's JSON text. A one-row cart with sku "5", count "2", no
            // attributes and pocket "1" gives
            // [{"sku_id":"5","count":"2","attr_id":"","pocket":"1"}].
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < mCartInfo.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("sku_id", mCartInfo.get(i).getSku_id());
                    jsonObject.put("count", mCartInfo.get(i).getCount());
                    jsonObject.put("attr_id", mCartInfo.get(i).getAttr_id());
                    jsonObject.put("pocket", mCartInfo.get(i).getPocket());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Map<String, Object> map = new HashMap<>();
            map.put("uid", uid + "");
            map.put("merchant_id", merchantId + "");
            map.put("cart_info", jsonArray + "");
            map.put("is_pay", mIsPay + "");
            // The cart is sent for this merchant with the is_pay flag chosen by the caller.
            NewHttpUtils.post(mContext, "index.php?s=/api/tuser/addFoodsCart", map, BaseVO.class, new com.bs.feifubao.http.Callback<BaseVO>() {
                @Override
                public void onSuccess(BaseVO baseVO) {

                    // getCode().equals needs a non-null code, so a response without one throws
                    // here.
                    if (baseVO.getCode().equals("200")) {
                        // For a checkout save, the order page opens once and isIntoOrder is set so
                        // the following pause skips its save. Every successful save then refreshes
                        // the all-merchant item count.
                        if (isSettlement) {
                            isSettlement = false;
                            TakeoutSubmitOrderActivity.startActivity(mContext, merchantId, "");
                            isIntoOrder = true;
                        }
                        getCartData();

                    } else {
                        isSettlement = false;
                        ToastUtils.show(baseVO.desc);
                    }
                }

                // A failed request ends the checkout attempt, so the next tap has to start again.
                @Override
                public void onError(String desc) {
                    isSettlement = false;
                }
            });
        }
    }

    /**
     * 获取购物车商品总数量
     */
    private void getCartData() {
        // Fetches the user's carts across all merchants and posts the total unit count as
        // "food_all_num".
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null)
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("lat", Constant.mLat + "");
        map.put("lon", Constant.mLng + "");
        NewHttpUtils.post(mContext, "index.php?s=/api/Tuser/cartlists", map, FoodCartVo.class, new com.bs.feifubao.http.Callback<FoodCartVo>() {

            @Override
            public void onSuccess(FoodCartVo data) {
                int cartNum = 0;
                // Adds num across every merchant list and every food in it. Lists with 2 and 1
                // units, plus 3 units, give 6.
                for (int i = 0; i < data.getData().getList().size(); i++) {
                    for (int j = 0; j < data.getData().getList().get(i).getFoods_list().size(); j++) {
                        int num = Integer.parseInt(data.getData().getList().get(i).getFoods_list().get(j).getNum());
                        cartNum += num;
                    }
                }
                // The total goes out through EventBus; this class's own switch has no case for it.
                EventBus.getDefault().post(new EventBusModel("food_all_num", cartNum));
            }

            @Override
            public void onError(String desc) {
            }
        });
    }

    /**
     * 获取本店的购物车
     */
    private void getCartData(String id) {
        // Loads this merchant's saved cart into productList through foodCartList.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null)
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("merchant_id", id);
        NewHttpUtils.post(mContext, "index.php?s=/api/tuser/merchantCartLists", map, FoodCartVo.class, new com.bs.feifubao.http.Callback<FoodCartVo>() {

            // Every success response goes to foodCartList, which branches on its code.
            @Override
            public void onSuccess(FoodCartVo data) {
                foodCartList(data);
            }

            // An empty response is turned into a code "300" object so that foodCartList takes its
            // empty-cart branch.
            @Override
            public void onEmpty() {
                FoodCartVo data = new FoodCartVo();
                data.code = "300";
                foodCartList(data);
            }

            @Override
            public void onError(String desc) {
            }
        });
    }

    /**
     * Rebuilds productList from the response, redraws the cart bar, then installs a new cart
     * adapter over the rebuilt list.
     */
    private void foodCartList(BaseVO baseVO) {
        FoodCartVo data = (FoodCartVo) baseVO;
        productList = new ArrayList<>();

        // Only codes "200", "300" and "400" set isCartLoaded. With any other code the list is left
        // empty and onPause will not save it.
        if (data.getCode().equals("200")) {
            isCartLoaded = true;
            // Only the first merchant list is read; the request already asked for one merchant_id.
            if (data != null && data.getData() != null) {
                // Each server row becomes one local row with the same sku, attributes and pocket.
                List<FoodCartVo.DataBean.ListBean.FoodsListBean> foodslist = data.getData().getList().get(0).getFoods_list();
                for (int j = 0; j < foodslist.size(); j++) {
                    FoodCartVo.DataBean.ListBean.FoodsListBean foodsListBean = foodslist.get(j);
                    // Rows whose is_valid is not "1" are skipped and never reach the local cart.
                    boolean isUpSell = "1".equals(foodsListBean.getIs_valid());
                    if (!isUpSell)
                        continue;
                    FoodListLocalCartVo productListLocalCartVo = new FoodListLocalCartVo();
                    productListLocalCartVo.setGoods_name(foodsListBean.getGoods_name());
                    productListLocalCartVo.setCount(Integer.parseInt(foodsListBean.getNum()));
                    productListLocalCartVo.setGoods_id(foodsListBean.getGoods_id());
                    // Totals are reformatted to two decimals, so "25" becomes "25.00".
                    productListLocalCartVo.setPrice("" + new DecimalFormat("0.00").format(Double.parseDouble(foodsListBean.getGoods_total())));
                    productListLocalCartVo.setPromote_price("" + new DecimalFormat("0.00").format(Double.parseDouble(foodsListBean.getGoods_promote_total())));
                    productListLocalCartVo.setMin_buy(foodsListBean.getMin_buy());
                    productListLocalCartVo.setSku_id(foodsListBean.getSku_id());
                    productListLocalCartVo.setSku_name(foodsListBean.getSku_name());
                    productListLocalCartVo.setStock(foodsListBean.getStock());
                    productListLocalCartVo.setPocket(foodsListBean.getPocket());
                    productListLocalCartVo.setAttr_id(foodsListBean.getAttr_id() + "");
                    // The server sends a line package fee, but the local row keeps a per-unit fee.
                    // For package_fee "3" and num "2" that is 1.5, and setPrise multiplies it by
                    // the count again.
                    productListLocalCartVo.setPackagemoney("" + DoubleUtil.div(Double.parseDouble(foodsListBean.getPackage_fee()), Double.parseDouble(foodsListBean.getNum()), 2));
                    productListLocalCartVo.setDiscount_limit(foodsListBean.getDiscount_limit());
                    productListLocalCartVo.setIs_goods_discount(foodsListBean.getIs_goods_discount());
                    // The discount description falls back to the SKU name when the server gives
                    // none.
                    if (TextUtils.isEmpty(foodsListBean.getDiscount_desc())) {
                        productListLocalCartVo.setDiscount_desc(foodsListBean.getSku_name());
                    } else {
                        productListLocalCartVo.setDiscount_desc(foodsListBean.getDiscount_desc());
                    }
                    productListLocalCartVo.setGood_price(foodsListBean.getPrice());
                    productListLocalCartVo.setGood_promote_price(foodsListBean.getPromote_price());
                    productList.add(productListLocalCartVo);
                }
                setPrise();
            }
            shoppingTishi.setVisibility(View.GONE);
            shoppingCart.setImageResource(R.drawable.shop_cart_img_select);
        } else if ("300".equals(data.getCode()) || "400".equals(data.getCode())) {
            isCartLoaded = true;
            settlement.setText(merchantHome.delivery_price + "P起送");
            settlement.setBackgroundColor(mContext.getResources().getColor(R.color.C5));
            //购物车为空的时候
            shoppingPrise.setVisibility(View.GONE);
            shoppingOldPrise.setVisibility(View.GONE);
            shoppingNum.setVisibility(View.GONE);
            shoppingYouhuiPrice.setVisibility(View.GONE);
            shoppingCart.setImageResource(R.drawable.shop_cart_img_nomal);
            shoppingTishi.setText("另需配送费" + merchantHome.delivery_fee + "P");
            cartChajiaPrice.setVisibility(View.GONE);
        }
        // A fresh cart adapter is built on every load. Adds and removes read its current pocket.
        shopAdapter = new FoodShopAdapter(mContext);
        shoppingListView.setLayoutManager(new LinearLayoutManager(this));
        shoppingListView.setAdapter(shopAdapter);
        shopAdapter.setShopToDetailListener(this);
        // The list is sorted by pocket before it reaches the adapter, so each pocket's rows sit
        // together.
        sortProductList();
        if (shopAdapter != null) {
            shopAdapter.refreshData(productList);
        }
    }

    //显示详情
    private void showDetailPopup(Food food) {
        // Slides up the detail panel for one food and fills its picture pager, texts and tabs. It
        // sets the stepper or add button from the food's cart count, and rebinds the buttons to
        // that food.
        llFoodDetail.startAnimation(mShowAction);
        llFoodDetail.setVisibility(View.VISIBLE);
        if (food != null) {
            mFoodBean = food;
            // The main picture is loaded only when the food has one. Its URL is kept in
            // mDetailImg.
            if (!TextUtils.isEmpty(food.picture)) {
                ImageUtils.getViewParams(mContext, (float) 1.0, (float) 1.0, (float) 1.0, 0, detailImg);
                mDetailImg = mFoodBean.picture;
                Glide.with(this).load(mFoodBean.picture).into(detailImg);
            }

            // The pager is rebuilt for each food and starts at its first picture. Old page
            // listeners are removed first, so listeners from earlier opens do not pile up.
            if (mFoodBean.picture_all != null && !mFoodBean.picture_all.isEmpty()) {
                currentPos = 0;
                mImagePreviewAdapter = new ImagePreviewAdapter(this, mFoodBean.picture_all);
                mBinding.layoutFoodDetail.viewPagerImg.setAdapter(mImagePreviewAdapter);
                mBinding.layoutFoodDetail.viewPagerImg.setCurrentItem(currentPos);
                mBinding.layoutFoodDetail.viewPagerImg.clearOnPageChangeListeners();
                mBinding.layoutFoodDetail.viewPagerImg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        currentPos = position;
                        mBinding.layoutFoodDetail.tvPage.setText(String.format("%d/%d", currentPos + 1, mFoodBean.picture_all.size()));
                    }
                });
                // The label is set once here because onPageSelected does not fire for the starting
                // page.
                mBinding.layoutFoodDetail.tvPage.setText(String.format("%d/%d", currentPos + 1, mFoodBean.picture_all.size()));
            }


            // The panel reopens on the description tab, with the review list hidden.
            detailName.setText(mFoodBean.goods_name);
            detailMonthNum.setText(mFoodBean.month_sale_text);
            detailPrice.setText(mFoodBean.promote_price + "P");
            detailcontent.setVisibility(View.VISIBLE);
            detailcontent.setText(mFoodBean.introduction);
            tvDetail.setTextColor(Color.WHITE);
            tvDetail.setBackgroundResource(R.drawable.tv_evaluate_bg);
            tvEvaluate.setBackground(null);
            tvEvaluate.setTextColor(Color.parseColor("#8A9599"));
            llContent.setVisibility(View.GONE);
            // Switches back to the description tab and restores the introduction text.
            tvDetail.setOnClickListener(view -> {
                tvDetail.setTextColor(Color.WHITE);
                tvDetail.setBackgroundResource(R.drawable.tv_evaluate_bg);
                tvEvaluate.setBackground(null);
                tvEvaluate.setTextColor(Color.parseColor("#8A9599"));
                detailcontent.setText(mFoodBean.introduction);
                detailcontent.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
            });
            // Each time the review tab opens, it gets a new review adapter and requests that
            // food's reviews again through setDetail.
            tvEvaluate.setOnClickListener(view -> {
                tvEvaluate.setBackgroundResource(R.drawable.tv_evaluate_bg);
                tvEvaluate.setTextColor(Color.WHITE);
                tvDetail.setBackground(null);
                tvDetail.setTextColor(Color.parseColor("#8A9599"));
                llContent.setVisibility(View.VISIBLE);
                detailcontent.setVisibility(View.GONE);
                adapter = new FoodEvaluateDetailAdapter();
                rvEvaluate.setAdapter(adapter);
                rvEvaluate.setLayoutManager(new LinearLayoutManager(this));
                setDetail(mFoodBean.goods_id);
            });


            //显示个数和详情
            if (food.number > 0) {
                // A food already in the cart shows either an add button with a count badge
                // (several SKUs or any attributes) or the +/- stepper with the count. Because &&
                // binds before ||, the is_valid check only limits the attribute half: a food with
                // two SKUs takes the first branch even when is_valid is "0".
                if ((mFoodBean.sku_list != null && mFoodBean.sku_list.size() > 1) ||
                        (mFoodBean.attr_list != null && mFoodBean.attr_list.size() > 0) && "1".equals(mFoodBean.is_valid)) {
                    action.setVisibility(View.GONE);
                    detailAddCart.setVisibility(View.VISIBLE);
                    choise_num.setVisibility(View.VISIBLE);
                    choise_num.setText("" + mFoodBean.number);
                } else {
                    choise_num.setVisibility(View.GONE);
                    action.setVisibility(View.VISIBLE);
                    detailAddCart.setVisibility(View.GONE);
                    shoppingNum1.setText("" + mFoodBean.number);
                }
            } else if (Integer.parseInt(mFoodBean.goods_cart_count) > 0) {
                if ((mFoodBean.sku_list != null && mFoodBean.sku_list.size() > 1) ||
                        (mFoodBean.attr_list != null && mFoodBean.attr_list.size() > 0) && "1".equals(mFoodBean.is_valid)) {
                    action.setVisibility(View.GONE);
                    detailAddCart.setVisibility(View.VISIBLE);
                    choise_num.setVisibility(View.VISIBLE);
                    choise_num.setText("" + mFoodBean.number);
                } else {
                    choise_num.setVisibility(View.GONE);
                    action.setVisibility(View.VISIBLE);
                    detailAddCart.setVisibility(View.GONE);

                    shoppingNum1.setText("" + mFoodBean.number);
                }

            } else {
                // A food not in the cart shows only the add button, and only when is_valid is "1".
                action.setVisibility(View.GONE);
                choise_num.setVisibility(View.GONE);
                if ("1".equals(mFoodBean.is_valid))
                    detailAddCart.setVisibility(View.VISIBLE);
                else
                    detailAddCart.setVisibility(View.GONE);
            }
            // A resting shop hides every purchase control, whatever was chosen above.
            if (mShopStatus.equals("2")) {
                action.setVisibility(View.GONE);
                detailAddCart.setVisibility(View.GONE);
                choise_num.setVisibility(View.GONE);
            }
            // Needs login. A food with several SKUs or with attributes opens the spec dialog;
            // otherwise one add goes straight through addCartFoods.
            detailAddCart.setOnClickListener(v -> {
                        if (AppApplication.getInstance().getUserInfoVO() == null) {
                            UIHelper.openCodeLoginActivity(mContext);
                            return;
                        }
                        if (!ButtonUtils.isFastDoubleClick(R.id.detail_add_cart)) {
                            if ((mFoodBean.sku_list != null && mFoodBean.sku_list.size() > 1) ||
                                    (mFoodBean.attr_list != null && mFoodBean.attr_list.size() > 0)) {
                                showDialogView(mFoodBean);
                            } else {
                                addCartFoods(food, 1);
                            }
                        }
                    }
            );
            // The stepper's plus and minus act on the food captured when the panel opened.
            mDetailIncrease.setOnClickListener(view -> addCartFoods(food, 2));
            mDetailReduce.setOnClickListener(view -> reduceCartFoods(food));
        }
    }


    /**
     * Review list adapter. The review tab replaces it each time it opens, and setDetail fills it.
     */
    private FoodEvaluateDetailAdapter adapter;

    /**
     * 获取商品评价
     */
    public void setDetail(String goods_id) {
        // The request parameter is named good_id. The list is filled only when the response has
        // reviews, so an empty result leaves the new adapter blank. An error is shown as a toast.
        Map<String, Object> params = new HashMap<>();
        Log.i(TAG, "getDetail: good_id=" + goods_id);
        params.put("good_id", goods_id);
        NewHttpUtils.post(this, "/api/takeout/goodEvaluateList", params, FoodEvaluateDetailResp.class, new com.bs.feifubao.http.Callback<FoodEvaluateDetailResp>() {

            @Override
            public void onSuccess(FoodEvaluateDetailResp data) {
                // data.data is read without a null check, so the response must carry a data
                // object.
                if (data.data.list != null && data.data.list.size() > 0) {
                    Log.i(TAG, "getDetail: data=" + data.data.list.get(0).getMember_name());
                    adapter.setNewData(data.data.list);
                }
            }

            @Override
            public void onError(String desc) {
                // Errors are both logged and shown to the user.
                Log.i(TAG, "getDetail:error=" + desc);
                ToastUtils.show(desc);
            }
        });
    }


    ////////////////--------------------------给详情页传值-----------------------
    @Override
    public void onUpdateDetailList(FoodListLocalCartVo bean, String type) {
        // Called from the cart list after one row's count changed. Discount-limited goods are
        // repriced across all their rows by getCartListCount. Other goods change only the matching
        // row: type "1" adds one unit price, type "2" subtracts one. The counts then go to the
        // badges, the grid and the cart bar through events.
        if ("1".equals(bean.getIs_goods_discount())) {
            getCartListCount(bean);
        } else {
            // A row matches only when goods, SKU, attribute ids and pocket are all equal.
            for (int i = 0; i < productList.size(); i++) {
                FoodListLocalCartVo product = productList.get(i);
                if (product.goods_id.equals(bean.goods_id) && product.getSku_id().equals(bean.getSku_id())
                        && product.getAttr_id().equals(bean.getAttr_id()) && product.getPocket().equals(bean.getPocket())) {

                    // Adding one unit at unit price "5" to a row priced "10.0" stores "15.0".
                    // Values are stored through Double's toString, not as two-decimal text.
                    if ("1".equals(type)) {
                        Double price = (Double.parseDouble(bean.getPrice())) + Double.parseDouble(bean.getGood_price());
                        productList.get(i).setPrice("" + price);
                        Double promote_pric = (Double.parseDouble(productList.get(i).getPromote_price()) + Double.parseDouble(bean.getGood_promote_price()));
                        productList.get(i).setPromote_price("" + promote_pric);
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                        productList.get(i).setCount(bean.getCount());
                    } else if ("2".equals(type)) {
                        Double price = (Double.parseDouble(product.getPrice()) - Double.parseDouble(bean.getGood_price()));
                        productList.get(i).setPrice("" + price);
                        Double promote_pric = (Double.parseDouble(bean.getPromote_price()) - Double.parseDouble(bean.getGood_promote_price()));
                        productList.get(i).setPromote_price("" + promote_pric);
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                        productList.get(i).setCount(bean.getCount());

                    }
                }
            }
        }
        // The list is re-sorted and redrawn before the counts are read back.
        sortProductList();
        if (shopAdapter != null) {
            shopAdapter.refreshData(productList);
        }

        choise_num.setText("" + bean.getCount());
        shoppingNum1.setText("" + bean.getCount());
        // Totals this goods' units over all its rows. Rows with 2 and 1 units give 3, which the
        // "UpdateDetailList" handler writes into the grid item.
        int num = 0;
        for (int i = 0; i < productList.size(); i++) {
            if (productList.get(i).goods_id.equals(bean.goods_id)) {
                num += productList.get(i).getCount();
            }
        }
        // Both events are handled synchronously by handleEventBus in this activity: the first
        // updates grid items and the second reruns setPrise.
        EventBus.getDefault().post(new EventBusModel("UpdateDetailList", bean, type, num));
        EventBus.getDefault().post(new EventBusModel("cart_set_price", bean, type));
    }

    @Override
    public void onRemovePriduct(FoodListLocalCartVo bean) {
        // Discount-limited goods have the remaining rows repriced before the removal is broadcast.
        if (bean.getIs_goods_discount().equals("1")) {
            getCartListCount(bean);
        }
        Log.v(TAG, "onRemovePriduct  before reset pocket, , product:" + bean + ", productList:" + productList);

        Log.v(TAG, "onRemovePriduct  after reset pocket, , productList:" + productList);
        // The detail panel falls back to the plain add button.
        choise_num.setVisibility(View.GONE);
        action.setVisibility(View.GONE);
        detailAddCart.setVisibility(View.VISIBLE);

        // Each grid item of this goods loses min_buy units. For example, number 3 with min_buy "1"
        // becomes 2, and its cart-count text is set to "0".
        for (Food item : mAdapter.getData()) {
            if (bean.goods_id.equals(item.goods_id)) {
                item.number -= Integer.parseInt(item.min_buy);
                item.goods_cart_count = "0";
            }

        }
        mAdapter.notifyDataSetChanged();
        // Two events go out: "RemovePriduct" and "cart_refreshRemoveData".
        EventBus.getDefault().post(new EventBusModel("RemovePriduct", bean));
        EventBus.getDefault().post(new EventBusModel("cart_refreshRemoveData", bean));
    }


    /**
     * Despite its name, this returns the cart quantity of one goods and SKU, summed over every
     * pocket and attribute row, not the stock.
     */
    @Override
    public int getStockNum(String goodsId, String skuId) {

        return getFoodStockNum(goodsId, skuId);
    }

    /**
     * Created in initView and rebuilt by foodCartList on every load.
     */
    private FoodShopAdapter shopAdapter;

    /**
     * Reprices every row of discount-limited goods after bean's row changed count. Within each
     * goods, rows are walked in list order with a running unit total. Units up to discount_limit
     * get the promote price and units past it get the regular price. A row that straddles the
     * limit is split.
     */
    private void getCartListCount(FoodListLocalCartVo bean) {
        //限购商品id
        List<String> goodsIds = new ArrayList<>();
        // Goods ids are collected only when bean's own discount_limit is positive, and only from
        // rows marked as discount goods.
        for (int i = 0; i < productList.size(); i++) {
            if (Integer.parseInt(bean.discount_limit) > 0 && "1".equals(productList.get(i).getIs_goods_discount())) {
                goodsIds.add(productList.get(i).goods_id);
            }
        }
        // The LinkedHashSet removes duplicate ids while keeping first-seen order.
        LinkedHashSet<String> set = new LinkedHashSet(goodsIds);
        ArrayList<String> listWithoutDup = new ArrayList<String>(set);

        if (listWithoutDup.size() > 0) {
            for (int i = 0; i < listWithoutDup.size(); i++) {
                int listCount = 0;
                // listCount restarts for each goods and runs over that goods' rows.
                for (int j = 0; j < productList.size(); j++) {
                    FoodListLocalCartVo productListLocalCartVo = productList.get(j);
                    if (listWithoutDup.get(i).equals(productListLocalCartVo.goods_id)) {
                        // The changed row takes bean's new count before it is added to the running
                        // total.
                        if (productListLocalCartVo.goods_id.equals(bean.goods_id) && productListLocalCartVo.getSku_id().equals(bean.getSku_id())
                                && productListLocalCartVo.getAttr_id().equals(bean.getAttr_id()) && productListLocalCartVo.getPocket().equals(bean.getPocket())) {
                            productListLocalCartVo.setCount(bean.getCount());
                        }
                        listCount += productListLocalCartVo.getCount();
                        // If the total is still within the limit, the whole row is at promote
                        // price. With limit 3 and a promote price of 8, a first row of 2 units is
                        // 16.
                        if (listCount <= Integer.parseInt(productListLocalCartVo.discount_limit)) {
                            productListLocalCartVo.setDiscount_desc(productListLocalCartVo.getSku_name());
                            productListLocalCartVo.setPromote_price("" + (Double.parseDouble(productListLocalCartVo.getGood_promote_price()) * productListLocalCartVo.getCount()));
                        } else {
                            // If the rows before this one already used up the limit, every unit
                            // here is at regular price.
                            if (listCount - productListLocalCartVo.getCount() >= Integer.parseInt(productListLocalCartVo.discount_limit)) {
                                productListLocalCartVo.setPromote_price("" + productListLocalCartVo.getCount() * Double.parseDouble(productListLocalCartVo.getGood_price()));
                            } else {
                                // Split row: with limit 3, an earlier total of 2 and this row of 2
                                // units, the running total is 4. So 4 − 3 = 1 unit goes at regular
                                // price and 2 − 1 = 1 unit at promote price. At prices 10 and 8
                                // that is 18.
                                int dont3 = listCount - Integer.parseInt(productListLocalCartVo.discount_limit);
                                int cannot3 = productListLocalCartVo.getCount() - dont3;
                                Double promote_pri = Double.parseDouble(productListLocalCartVo.getGood_promote_price()) * cannot3;
                                Double price = Double.parseDouble(productListLocalCartVo.getGood_price()) * (dont3);
                                productListLocalCartVo.setPromote_price("" + (promote_pri + price));
                            }
                        }
                    }
                }
            }
        }
        if (shopAdapter != null) {
            shopAdapter.refreshData(productList);
        }
    }

    /**
     * Re-posts the change as a "cart_index" event so that handleEventBus applies it through
     * getAddGuiGeInfo.
     */
    @Override
    public void updateProduct(Food food, String type) {
        EventBus.getDefault().post(new EventBusModel("cart_index", food, type));
    }

    /**
     * Returns this goods' total cart quantity over all rows, or 0 if the count throws.
     */
    @Override
    public int getStockNum(String goodsId) {
        int num = 0;
        try {
            num = getFoodStockNum(goodsId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Sums counts of every row of the goods. It returns 0 when the cart is null or empty.
     */
    public int getFoodStockNum(String goodsId) {
        int num = 0;
        if (productList != null && productList.size() > 0) {
            for (FoodListLocalCartVo foodItem : productList) {
                if (foodItem != null && foodItem.goods_id.equals(goodsId)) {
                    num += foodItem.getCount();
                }
            }

        }
        return num;
    }

    /**
     * Like the one-argument version, but only rows with this SKU count. skuID must be non-null
     * because equals is called on it.
     */
    public int getFoodStockNum(String goodsId, String skuID) {
        int num = 0;
        if (productList != null && productList.size() > 0) {
            for (FoodListLocalCartVo foodItem : productList) {
                if (foodItem != null && foodItem.goods_id.equals(goodsId) && skuID.equals(foodItem.getSku_id())) {
                    num += foodItem.getCount();
                }
            }

        }
        return num;
    }


    /**
     * Adds a single-spec food from the detail panel. Type 1 comes from the add button and type 2
     * from the stepper's plus. The cart change itself is done by getAddGuiGeInfo, reached through
     * the "cart_index" event.
     */
    private void addCartFoods(Food food, int type) {
        String min_buy = food.min_buy;
        mSkuStock = food.sku_list.get(0).getStock();
        int count = food.number;
        int num = 0;//购物车中该商品的数量
        num = getFoodStockNum(food.goods_id);
        // Stock is taken from the first SKU, so sku_list must have one. It must cover at least
        // min_buy.
        if (Integer.parseInt(mSkuStock + "") >= Integer.parseInt(min_buy)) {
            // A further add is refused once the cart already holds the whole stock of this goods,
            // counted over all rows.
            if (num < Integer.parseInt(mSkuStock + "")) {
                int goodscount = 0;
                // A count below min_buy jumps straight to min_buy; otherwise it grows by one. With
                // min_buy 2, 0 → 2 and then 2 → 3.
                if (count < Integer.parseInt(min_buy))
                    goodscount = Integer.parseInt(min_buy);
                else
                    goodscount = count + 1;
                food.number = goodscount;
                shoppingNum.setText("" + goodscount);
                // The first add turns the add button into the stepper; a stepper add keeps the
                // stepper.
                if (type == 1) {
                    action.setVisibility(View.VISIBLE);
                    detailAddCart.setVisibility(View.GONE);
                    choise_num.setVisibility(View.GONE);
                } else if (type == 2) {
                    choise_num.setVisibility(View.GONE);
                }
                shoppingNum1.setText("" + mFoodBean.number);
                choise_num.setText("" + mFoodBean.number);
                // EventBus delivers this synchronously to handleEventBus, so productList is
                // already updated when this call returns.
                EventBus.getDefault().post(new EventBusModel("cart_index", food, "1"));
                // The flying image starts at the add button's window position, even when the plus
                // was tapped.
                int[] start_location = new int[2];
                detailAddCart.getLocationInWindow(start_location);// 获取加入购物车按钮的位置
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.adddetail);
                EventBus.getDefault().post(new EventBusModel("cart_doanim", drawable, start_location));
            } else {
                ToastUtils.show("库存不足");
            }
        } else {
            ToastUtils.show("库存不足");
        }
    }

    /**
     * Takes one unit off a single-spec food from the detail panel's stepper. A food with a count
     * of zero or less is left alone.
     */
    private void reduceCartFoods(Food food) {
        String min_buy = food.min_buy;
        int count = food.number;
        if (count > 0) {
            // Going below min_buy is not allowed, so at min_buy the count drops to 0 and the
            // stepper gives way to the add button. With min_buy 2, 3 → 2 and then 2 → 0.
            if (count == Integer.parseInt(min_buy)) {
                action.setVisibility(View.GONE);
                if ("1".equals(food.is_valid)) {
                    detailAddCart.setVisibility(View.VISIBLE);
                    choise_num.setVisibility(View.VISIBLE);
                }
                count = 0;
            } else {
                count -= 1;
                choise_num.setVisibility(View.GONE);
            }
            food.number = count;
            shoppingNum.setText("" + count);
            shoppingNum1.setText("" + mFoodBean.number);
            choise_num.setText("" + count);
            // getAddGuiGeInfo removes the unit from the matching cart row.
            EventBus.getDefault().post(new EventBusModel("cart_index", food, "2"));
        }
    }


    /**
     * 打开或关闭购物车
     */
    private void toggleCart() {

        // Logged-out users are sent to login instead of seeing the cart.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(mContext);
        } else {

            // The placeholder text shows only when the cart has no rows.
            if (productList.isEmpty() || productList == null) {
                defaultText.setVisibility(View.VISIBLE);
            } else {
                defaultText.setVisibility(View.GONE);

            }
            // Opening slides the sheet in from the bottom and shows the dimmed background. Closing
            // hides all three views.
            if (cardLayout.getVisibility() == View.GONE) {
                cardLayout.setVisibility(View.VISIBLE);
                Animation push_bottom_in = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in);
                cardShopLayout.setVisibility(View.VISIBLE);
                cardShopLayout.startAnimation(push_bottom_in);
                bgLayout.setVisibility(View.VISIBLE);
            } else {
                cardLayout.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                cardShopLayout.setVisibility(View.GONE);

            }
        }

    }

    /**
     * Food shown in the detail panel. The panel's tab and button listeners read it, and
     * addCartFoods and reduceCartFoods copy its number into the panel.
     */
    private Food mFoodBean;

    /**
     * Single EventBus entry point for the events this activity posts to itself. With no thread
     * mode given, each event runs on the posting thread, so the posts in this class act as direct
     * calls.
     */
    @Subscribe
    public void handleEventBus(EventBusModel busModel) {
        switch (busModel.getCode()) {
            // From outside the grid: opens the spec dialog for the given food, with a
            // fast-double-tap guard.
            case "choisetype":
                product = (Food) busModel.getObject();
                if (!ButtonUtils.isFastDoubleClick()) {
                    showDialogView(product);
                }
                break;
            // Every add or remove of a food goes through here. The second object is "1" for add
            // and "2" for remove.
            case "cart_index":
                product = (Food) busModel.getObject();
                String type = (String) busModel.getSecondObject();
                getAddGuiGeInfo(product, type);


                break;
            // The third object is the goods' total cart count, which is written into matching grid
            // items.
            case "UpdateDetailList":
                onUpdateDetailList((FoodListLocalCartVo) busModel.getObject()
                        , (String) busModel.getSecondObject()
                        , (int) busModel.getThirdObject());
                break;
            // Posted after each SKU or attribute pick in the dialog; it redraws the label and
            // stepper for product.
            case "UpdateName":
                getSkuMessage(product);

                break;
            // Posted by onUpdateDetailList after a row's price or count changed.
            case "cart_set_price":
                setPrise();
                break;
            // Re-sorts and redraws the cart list; the empty placeholder shows when no rows remain.
            case "cart_adapter":
                sortProductList();

                if (shopAdapter != null) {
                    shopAdapter.refreshData(productList);
                }
                if (productList.isEmpty() || productList == null) {
                    defaultText.setVisibility(View.VISIBLE);
                }

                break;
            // Cleans up after counts changed elsewhere: zero-count rows go, the rest are sorted
            // and renumbered, the cart list is redrawn and prices recomputed.
            case "cart_anim":
                //移除数量为0的商品
                for (int i = 0; i < productList.size(); i++) {
                    if (productList.get(i).getCount() == 0) {
                        productList.remove(i);
                    }
                }
                sortProductList();
                //第一行的pocket置为1，后面的与上一行pocket相同则不变，不同则pocket++
                int pok = 1;
                String lastPocket = null;
                // A row whose original pocket differs from that of the row above gets the next
                // number, and otherwise the same number as that row, so pockets 2, 2, 3 become
                // 1, 1, 2. Rows with an empty pocket keep it.
                for (int i = 0; i < productList.size(); i++) {
                    FoodListLocalCartVo model = productList.get(i);
                    String oldPocket = model.getPocket();
                    if (i == 0) {
                        model.setPocket(Integer.toString(pok));
                    } else if (!TextUtils.isEmpty(model.getPocket())) {
                        if (!model.getPocket().equals(lastPocket)) {
                            pok++;
                        }
                        model.setPocket(Integer.toString(pok));
                    }
                    lastPocket = oldPocket;
                }
                if (shopAdapter != null) {
                    shopAdapter.refreshData(productList);
                }
                setPrise();
                break;
            case "cart_doanim":
                Drawable drawable = (Drawable) busModel.getObject();
                int[] start_location = (int[]) busModel.getSecondObject();
                doAnim(drawable, start_location);
                break;
        }
    }

    /**
     * Sets every grid item of this goods to the given total count, resets its cart-count text to
     * "0" and redraws the grid.
     */
    public void onUpdateDetailList(FoodListLocalCartVo productBean, String type, int produCount) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {

            Food item = mAdapter.getData().get(i);
            if (productBean.goods_id.equals(item.goods_id)) {

                item.number = produCount;
                item.goods_cart_count = "0";
            }
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Applies one add ("1") or one remove ("2") of food to productList. A row matches when the
     * goods, the checked SKU and the checked attribute ids all agree. Adds only look at rows in
     * the cart adapter's current pocket; if none matches, a new row with min_buy units goes into
     * that pocket. Removes prefer the current pocket and otherwise take the last matching row in
     * another pocket. The product object built here describes the changed row for the
     * UpdateDetailList event.
     */
    private void getAddGuiGeInfo(Food food, String type) {
        // attr_id_add collects the checked attribute ids as ",id,id". The leading comma is cut
        // with substring(1) wherever it is compared with a row.
        String attr_id_add = "";
        FoodListLocalCartVo product = new FoodListLocalCartVo();
        String sku_id_add = "";
        String guifu_add = "";
        String stock_add = "";
        String packagemoney = "";
        //减少时：当前口袋中该商品的行数 / 其他口袋中该商品的行数
        int addCount = 0;
        int subCount = 0;
        //变更后的数量
        int newCount = 0;
        // Set once an existing row was changed. If it stays false, a new row is appended instead.
        boolean is_in = false;


        for (int i = 0; i < productList.size(); i++) {
            // A row is in the current pocket when its pocket text equals the adapter's current
            // pocket. For example, current pocket 2 matches the row pocket "2".
            boolean pocket = false;
            if (!TextUtils.isEmpty(productList.get(i).getPocket())) {
                if (productList.get(i).getPocket().equals(Integer.toString(shopAdapter.getCurrentPocket()))) {
                    pocket = true;
                }
            }
            //    1------------------------------------预先进去先校验
            if (productList.get(i).goods_id.equals(food.goods_id) && pocket && "1".equals(type)) {
                // This add branch only looks at rows of this goods in the current pocket.
                boolean selected01 = false;
                String attr_id01 = "";
                for (int j = 0; j < food.sku_list.size(); j++) {
                    // A single SKU is marked checked so it can match without a dialog choice.
                    if (food.sku_list.size() == 1) {
                        food.sku_list.get(0).setIscheck(true);
                    }
                    if (food.sku_list.get(j).isIscheck() && productList.get(i).getSku_id().equals(food.sku_list.get(j).getSku_id())) {
                        stock_add = food.sku_list.get(j).getStock();
                        sku_id_add = food.sku_list.get(j).getSku_id();
                        packagemoney = food.sku_list.get(j).getPackage_fee();
                        //    表示有属性
                        if (food.attr_list != null && food.attr_list.size() > 0) {

                            for (int l = 0; l < food.attr_list.size(); l++) {
                                for (int m = 0; m < food.attr_list.get(l).getValues().size(); m++) {
                                    if (food.attr_list.get(l).getValues().get(m).isValuecheck()) {
                                        // Checked ids are joined across all groups: ids 4 and 9
                                        // give ",4,9", and the row's attr_id must equal "4,9".
                                        attr_id01 = attr_id01 + "," + food.attr_list.get(l).getValues().get(m).getAttr_id();
                                        guifu_add = guifu_add + " " + food.attr_list.get(l).getValues().get(m).getAttr_value();
                                        selected01 = true;
                                    }
                                }
                            }
                            // getProducount raises the matching row by one unit and updates its
                            // totals. The new count is kept in newCount for the event object built
                            // below.
                            if (selected01) {
                                if (productList.get(i).getAttr_id().equals(attr_id01.substring(1))) {// 如果有属性且属性相等
                                    String promote_price = productList.get(i).getPromote_price();
                                    String discount_limit = productList.get(i).discount_limit;
                                    // Only "1" reaches this switch, because the enclosing branch
                                    // requires type "1".
                                    switch (type) {
                                        case "1":
                                            newCount = getProducount(food, i, promote_price, discount_limit);
                                            break;
                                        case "2":
                                            newCount = getProductSubcount(food, i, promote_price, discount_limit);
                                            break;
                                    }
                                    attr_id_add = attr_id01;
                                    selected01 = false;
                                    is_in = true;
                                }
                            }
                        } else {// 表示没有属性
                            // With no attributes, only a row with an empty attr_id matches.
                            if (productList.get(i).getAttr_id().equals("")) {
                                attr_id_add = "";
                                String price = productList.get(i).getPrice();
                                String promote_price = productList.get(i).getPromote_price();
                                String discount_limit = productList.get(i).discount_limit;
                                switch (type) {
                                    case "1":
                                        productList.get(i).setCount(getProducount(food, i, promote_price, discount_limit));
                                        break;
                                    case "2":
                                        productList.get(i).setCount(getProductSubcount(food, i, promote_price, discount_limit));
                                        break;
                                }
                                is_in = true;
                            }
                        }
                    }
                }
            } else if (productList.get(i).goods_id.equals(food.goods_id)
            ) {

                // A remove counts this goods' rows: in the current pocket each is counted and
                // decremented when SKU and attributes match; in other pockets each is only
                // counted.
                if ("2".equals(type)) {
                    if (pocket) {
                        // addCount is tested after the loop so that the other-pocket fallback runs
                        // only when the current pocket holds none of this goods.
                        addCount++;

                        boolean selected01 = false;
                        String attr_id01 = "";
                        for (int j = 0; j < food.sku_list.size(); j++) {
                            if (food.sku_list.size() == 1) {
                                food.sku_list.get(0).setIscheck(true);
                            }
                            if (food.sku_list.get(j).isIscheck() && productList.get(i).getSku_id().equals(food.sku_list.get(j).getSku_id())) {
                                stock_add = food.sku_list.get(j).getStock();
                                sku_id_add = food.sku_list.get(j).getSku_id();
                                packagemoney = food.sku_list.get(j).getPackage_fee();
                                //    表示有属性
                                if (food.attr_list != null && food.attr_list.size() > 0) {

                                    for (int l = 0; l < food.attr_list.size(); l++) {
                                        for (int m = 0; m < food.attr_list.get(l).getValues().size(); m++) {
                                            if (food.attr_list.get(l).getValues().get(m).isValuecheck()) {
                                                attr_id01 = attr_id01 + "," + food.attr_list.get(l).getValues().get(m).getAttr_id();
                                                guifu_add = guifu_add + " " + food.attr_list.get(l).getValues().get(m).getAttr_value();
                                                selected01 = true;
                                            }
                                        }
                                    }
                                    if (selected01) {
                                        if (productList.get(i).getAttr_id().equals(attr_id01.substring(1))) {// 如果有属性且属性相等

                                            newCount = getProductSubcount(food, i, productList.get(i).getPromote_price(), productList.get(i).discount_limit);
                                            productList.get(i).setCount(newCount);
                                            attr_id_add = attr_id01;
                                            selected01 = false;
                                            is_in = true;
                                        }
                                    }
                                } else {// 表示没有属性
                                    if (productList.get(i).getAttr_id().equals("")) {
                                        attr_id_add = "";
                                        String price = productList.get(i).getPrice();
                                        int productSubcount = getProductSubcount(food, i, productList.get(i).getPromote_price(), productList.get(i).discount_limit);
                                        productList.get(i).setCount(productSubcount);
                                        is_in = true;
                                    }
                                }
                            }
                        }
                    } else {
                        // Rows of this goods in other pockets are counted here.
                        subCount++;
                    }
                }

            }
        }
        // Fallback when the current pocket holds none of this goods: the last matching row in list
        // order loses one unit.
        if (addCount == 0 && subCount > 0 && "2".equals(type)) {
            boolean found = false;
            // Walking from the end means the highest-numbered pocket is tried first. found stops
            // both loops after one row changes.
            for (int i = productList.size() - 1; i >= 0 && !found; i--) {
                if (productList.get(i).goods_id.equals(food.goods_id)) {
                    boolean selected01 = false;
                    String attr_id01 = "";
                    for (int j = 0; j < food.sku_list.size() && !found; j++) {
                        if (food.sku_list.size() == 1) {
                            food.sku_list.get(0).setIscheck(true);
                        }
                        if (food.sku_list.get(j).isIscheck() && productList.get(i).getSku_id().equals(food.sku_list.get(j).getSku_id())) {
                            stock_add = food.sku_list.get(j).getStock();
                            sku_id_add = food.sku_list.get(j).getSku_id();
                            packagemoney = food.sku_list.get(j).getPackage_fee();
                            //    表示有属性
                            if (food.attr_list != null && food.attr_list.size() > 0) {

                                for (int l = 0; l < food.attr_list.size(); l++) {
                                    for (int m = 0; m < food.attr_list.get(l).getValues().size(); m++) {
                                        if (food.attr_list.get(l).getValues().get(m).isValuecheck()) {
                                            attr_id01 = attr_id01 + "," + food.attr_list.get(l).getValues().get(m).getAttr_id();
                                            guifu_add = guifu_add + " " + food.attr_list.get(l).getValues().get(m).getAttr_value();
                                            selected01 = true;
                                        }
                                    }
                                }
                                if (selected01) {
                                    if (productList.get(i).getAttr_id().equals(attr_id01.substring(1))) {// 如果有属性且属性相等

                                        newCount = getProductSubcount(food, i, productList.get(i).getPromote_price(), productList.get(i).discount_limit);
                                        productList.get(i).setCount(newCount);
                                        attr_id_add = attr_id01;
                                        selected01 = false;
                                        found = true;
                                        is_in = true;
                                        break;
                                    }
                                }
                            } else {// 表示没有属性
                                if (productList.get(i).getAttr_id().equals("")) {
                                    attr_id_add = "";
                                    String price = productList.get(i).getPrice();
                                    int productSubcount = getProductSubcount(food, i, productList.get(i).getPromote_price(), productList.get(i).discount_limit);
                                    productList.get(i).setCount(productSubcount);
                                    found = true;
                                    is_in = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }


        // No existing row matched, so a new row is built with min_buy units.
        if (!is_in) {
            product.setGoods_id(food.goods_id);
            product.setGoods_name(food.goods_name);
            product.setMin_buy(""+food.min_buy);
            product.setCount(Integer.parseInt(food.min_buy));
            // For a single-SKU food, line totals are unit price × min_buy: for example 12.5 × 2 =
            // 25.00.
            if (food.sku_list.size() == 1) {
                product.setSku_id(food.sku_list.get(0).getSku_id());
                String guifu_add01 = food.sku_list.get(0).getSku_name();
                product.setStock(food.sku_list.get(0).getStock());
                product.setPackagemoney(food.sku_list.get(0).getPackage_fee());
                // Totals are formatted to two decimals.
                Double price = Double.valueOf(Double.parseDouble(food.sku_list.get(0).getPrice())) * product.getCount();
                product.setPrice("" + new DecimalFormat("0.00").format(price));
                if (food.attr_list != null && food.attr_list.size() > 0) {
                    for (int j = 0; j < food.attr_list.size(); j++) {
                        for (int y = 0; y < food.attr_list.get(j).getValues().size(); y++) {
                            if (food.attr_list.get(j).getValues().get(y).isValuecheck()) {
                                attr_id_add = attr_id_add + "," + food.attr_list.get(j).getValues().get(y).getAttr_id();
                                guifu_add01 = guifu_add01 + " " + food.attr_list.get(j).getValues().get(y).getAttr_value();
                            }
                        }
                    }
                    product.setAttr_id(attr_id_add.substring(1));
                } else {
                    product.setAttr_id("");
                }
                // With no promotion_info, the row is a plain row priced at the SKU's promote
                // price.
                if (TextUtils.isEmpty(food.promotion_info)) {
                    product.setDiscount_desc("" + guifu_add01);
                    product.setIs_goods_discount("0");
                    product.setDiscount_limit(food.discount_limit);
                    Double promote_price = Double.valueOf(Double.parseDouble(food.sku_list.get(0).getPromote_price())) * product.getCount();
                    product.setPromote_price("" + new DecimalFormat("0.00").format(promote_price));
                    product.setGood_price("" + new DecimalFormat("0.00").format(Double.parseDouble(food.sku_list.get(0).getPrice())));
                    product.setGood_promote_price("" + new DecimalFormat("0.00").format(Double.parseDouble(food.sku_list.get(0).getPromote_price())));
                    product.setSku_name("" + guifu_add01);
                } else {
                    // A discount-limited food is priced against the units of this goods already in
                    // discount rows.
                    product.setIs_goods_discount("1");
                    product.setDiscount_limit(food.discount_limit);
                    // Counts units of this goods already in discount rows, before the new row is
                    // appended.
                    int discountFoodNum = getDiscountFoodNum(food.goods_id);
                    int DiscountLimit = Integer.parseInt(food.discount_limit);
                    // If the limit is already reached, the whole new row is at regular price,
                    // though it is stored in the promote-price field.
                    if (discountFoodNum >= DiscountLimit) {
                        product.setGood_price("" + new DecimalFormat("0.00").format(Double.parseDouble(food.sku_list.get(0).getPrice())));
                        Double promote_price = Double.parseDouble(food.sku_list.get(0).getPrice()) * product.getCount();
                        product.setGood_promote_price("" + new DecimalFormat("0.00").format(Double.parseDouble(food.sku_list.get(0).getPromote_price())));
                        product.setPromote_price("" + new DecimalFormat("0.00").format(promote_price));
                        product.setSku_name("" + guifu_add01);
                    } else {
                        // If the new units cross the limit, they split. With limit 3, 2 units
                        // already in the cart and min_buy 2, con01 = 1 unit goes at promote price
                        // and con02 = 1 unit at regular price.
                        if (( product.getCount() + discountFoodNum) > DiscountLimit) {
                            int con01 = DiscountLimit - discountFoodNum;
                            int con02 = product.getCount() - con01;
                            double price01 = Double.parseDouble(food.sku_list.get(0).getPrice()) * con02;
                            double price02 = Double.parseDouble(food.sku_list.get(0).getPromote_price()) * con01;
                            product.setGood_price("" + new DecimalFormat("0.00").format(Double.parseDouble(food.sku_list.get(0).getPrice())));
                            product.setGood_promote_price("" + new DecimalFormat("0.00").format(Double.parseDouble(food.sku_list.get(0).getPromote_price())));
                            product.setPromote_price("" + new DecimalFormat("0.00").format((price02 + price01)));
                            product.setSku_name("" + guifu_add01);
                        } else {
                            // If the new units stay within the limit, they are all at promote
                            // price.
                            Double promote_price = Double.valueOf(Double.parseDouble(food.sku_list.get(0).getPromote_price())) * product.getCount();
                            product.setPromote_price("" + new DecimalFormat("0.00").format(promote_price));
                            product.setDiscount_desc(guifu_add01);
                            product.setGood_price("" + new DecimalFormat("0.00").format(Double.parseDouble(food.sku_list.get(0).getPrice())));
                            product.setGood_promote_price("" + new DecimalFormat("0.00").format(Double.parseDouble(food.sku_list.get(0).getPromote_price())));
                            product.setSku_name("" + guifu_add01);
                        }
                    }
                }
                // The new row goes into the adapter's current pocket and is appended.
                // updateProduct sorts and renumbers afterwards.
                product.setPocket(Integer.toString(shopAdapter.getCurrentPocket()));
                productList.add(product);
            } else {
                // For a food with several SKUs, the checked SKU supplies the ids, the unit prices
                // and the min_buy-unit line totals.
                String guifu_add01 = "";
                for (int j = 0; j < food.sku_list.size(); j++) {
                    SkuItem skuItemBean = food.sku_list.get(j);
                    if (skuItemBean.isIscheck()) {
                        product.setSku_id(skuItemBean.getSku_id());
                        guifu_add01 = skuItemBean.getSku_name();
                        product.setStock(skuItemBean.getStock());
                        product.setPackagemoney(skuItemBean.getPackage_fee());
                        Double price = Double.valueOf(Double.parseDouble(skuItemBean.getPrice())) * product.getCount();
                        product.setPrice("" + new DecimalFormat("0.00").format(price));
                        Double promote_price = Double.valueOf(Double.parseDouble(skuItemBean.getPromote_price())) * product.getCount();
                        product.setPromote_price("" + new DecimalFormat("0.00").format(promote_price));
                        product.setGood_price("" + new DecimalFormat("0.00").format(Double.parseDouble(skuItemBean.getPrice())));
                        product.setGood_promote_price("" + new DecimalFormat("0.00").format(Double.parseDouble(skuItemBean.getPromote_price())));
                    }
                }
                // The checked attribute ids and values are added to the SKU label and the id
                // string.
                if (food.attr_list != null && food.attr_list.size() > 0) {
                    for (int j = 0; j < food.attr_list.size(); j++) {
                        for (int y = 0; y < food.attr_list.get(j).getValues().size(); y++) {
                            if (food.attr_list.get(j).getValues().get(y).isValuecheck()) {
                                attr_id_add = attr_id_add + "," + food.attr_list.get(j).getValues().get(y).getAttr_id();
                                guifu_add01 = guifu_add01 + " " + food.attr_list.get(j).getValues().get(y).getAttr_value();
                            }
                        }
                    }
                    product.setAttr_id(attr_id_add.substring(1));

                } else {
                    product.setAttr_id("");

                }
                product.setSku_name("" + guifu_add01);

                product.setDiscount_limit(food.discount_limit);
                product.setDiscount_desc(guifu_add01);
                // Rows built on this path are marked as non-discount rows.
                product.setIs_goods_discount("0");
                product.setPocket(Integer.toString(shopAdapter.getCurrentPocket()));
                productList.add(product);
            }
        } else {
            // A row changed, so product is filled to describe it for the "UpdateDetailList" event.
            // Its count is newCount.
            for (int i = 0; i < productList.size(); i++) {
                String a = "";
                if (attr_id_add.equals("")) {
                    a = attr_id_add;
                } else {
                    a = attr_id_add.substring(1);
                }
                FoodListLocalCartVo product01 = productList.get(i);
                // Matching uses goods, SKU and attribute ids with the leading comma removed.
                if (product01.goods_id.equals(food.goods_id) && product01.getSku_id().equals(sku_id_add)
                        && product01.getAttr_id().equals(a)) {
                    product.setGoods_name(food.goods_name);
                    product.setGoods_id(food.goods_id);
                    product.setPocket(Integer.toString(shopAdapter.getCurrentPocket()));
                    // The prices filled in here are unit prices of the checked SKU, not line
                    // totals.
                    if (food.sku_list.size() > 0) {
                        for (int j = 0; j < food.sku_list.size(); j++) {
                            if (food.sku_list.get(j).isIscheck()) {
                                Double price = Double.parseDouble(food.sku_list.get(j).getPrice());
                                product.setPrice("" + new DecimalFormat("0.00").format(price));
                                Double promote_price = Double.parseDouble(food.sku_list.get(j).getPromote_price());
                                product.setPromote_price("" + new DecimalFormat("0.00").format(promote_price));
                                product.setGood_price("" + new DecimalFormat("0.00").format(price));
                                product.setGood_promote_price("" + new DecimalFormat("0.00").format(promote_price));
                            }
                        }
                    }
                    product.setMin_buy(food.min_buy + "");
                    product.setSku_id(sku_id_add);
                    product.setSku_name(guifu_add);
                    product.setStock(stock_add);
                    product.setAttr_id(attr_id_add + "");

                    // packagemoney comes from the matched SKU and must hold numeric text.
                    product.setPackagemoney("" + Double.parseDouble(packagemoney));
                    if (food.promotion_info.equals("")) {
                        product.setDiscount_desc("");
                        product.setIs_goods_discount("0");
                        product.setDiscount_limit(food.discount_limit);
                    } else if (!food.promotion_info.equals("")) {
                        product.setDiscount_desc("" + food.promotion_info);
                        product.setIs_goods_discount("1");
                        product.setDiscount_limit(food.discount_limit);
                    }
                    // newCount is the count returned by the increment or decrement helper above.
                    product.setCount(newCount);

                }
            }
        }
        // The private overload sums counts, drops empty rows, renumbers pockets and redraws.
        updateProduct(product, type);
    }

    /**
     * Finishes a cart change. It sums the goods' units, removes rows that reached zero and
     * renumbers pockets like the "cart_anim" handler. It moves the current pocket back to 1 if its
     * last row went, then redraws the list, broadcasts the total and recomputes prices.
     */
    private void updateProduct(FoodListLocalCartVo productBean, String type) {
        int num = 0;
        boolean isPock = false;
        // The goods total is summed in the same pass that removes zero-count rows, so those rows
        // add 0 to it.
        for (int i = 0; i < productList.size(); i++) {
            if (productList.get(i).goods_id.equals(productBean.goods_id)) {
                num += productList.get(i).getCount();
            }
            // isPock records that at least one row was removed.
            if (productList.get(i).getCount() == 0) {
                productList.remove(i);
                isPock = true;
            }
        }
        sortProductList();
        //第一行的pocket置为1，后面的与上一行pocket相同则不变，不同则pocket++
        int pok = 1;
        String lastPocket = null;
        for (int i = 0; i < productList.size(); i++) {
            FoodListLocalCartVo model = productList.get(i);
            String oldPocket = model.getPocket();
            if (i == 0) {
                model.setPocket(Integer.toString(pok));
            } else if (!TextUtils.isEmpty(model.getPocket())) {
                if (!model.getPocket().equals(lastPocket)) {
                    pok++;
                }
                model.setPocket(Integer.toString(pok));
            }
            lastPocket = oldPocket;
        }

        // After a removal, the current pocket is kept only if some row still carries its number
        // after renumbering.
        if (isPock) {
            for (FoodListLocalCartVo row : productList) {
                if (Integer.toString(shopAdapter.getCurrentPocket()).equals(row.getPocket())) {
                    isPock = false;
                }
            }
        }
        // For example, the only row of pocket 2 drops to 0 and is removed. No row is left with
        // "2", so the cart switches back to pocket 1.
        if (isPock) {
            shopAdapter.setCurrentPocket(1);
        }
        // 数量  明细页面赋值
        if (shopAdapter != null) {
            shopAdapter.refreshData(productList);
        }
        // The new total reaches the grid through the three-argument onUpdateDetailList before the
        // cart bar is redrawn.
        EventBus.getDefault().post(new EventBusModel("UpdateDetailList", productBean, type, num));
        setPrise();
    }

    /**
     * Orders rows by pocket number. Collections.sort is stable, so rows in the same pocket keep
     * their relative order.
     */
    private void sortProductList() {
        Collections.sort(productList, (Comparator<Object>) (o1, o2) -> {
            FoodListLocalCartVo model1 = (FoodListLocalCartVo) o1;
            FoodListLocalCartVo model2 = (FoodListLocalCartVo) o2;
            String pocket1 = model1.getPocket();
            String pocket2 = model2.getPocket();
            // A pocket that is empty or not a number counts as 0, so such rows sort ahead of
            // pocket 1. For example, "2", "", "1" sorts to "", "1", "2".
            int intStr1 = 0;
            int intStr2 = 0;
            try {
                intStr1 = Integer.parseInt(pocket1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                intStr2 = Integer.parseInt(pocket2);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            // Integer.compare avoids overflow from subtracting the two numbers.
            return Integer.compare(intStr1, intStr2);
        });
    }

    /**
     * Adds one unit to row i: the checked SKU's unit price goes onto the regular total, and a unit
     * price chosen by the discount rules goes onto the promote total. The row's count is set to
     * the new count, which is also returned.
     */
    private int getProducount(Food food, int i, String promote_price, String discount_limit) {
        int goodsCount = productList.get(i).getCount();
        goodsCount++;
        for (int j = 0; j < food.sku_list.size(); j++) {
            SkuItem skuItemBean = food.sku_list.get(j);
            if (skuItemBean.isIscheck()) {
                // Totals are stored as Double text: "10.0" plus "5" becomes "15.0".
                Double price = (Double.parseDouble(productList.get(i).getPrice())) + Double.parseDouble(skuItemBean.getPrice());
                productList.get(i).setPrice("" + price);
                // For a discount row, the added unit is at regular price once this goods' discount
                // units already reach the limit, otherwise at promote price.
                if (productList.get(i).getIs_goods_discount().equals("1")) {
                    int discountFoodNum = getDiscountFoodNum(food.goods_id);
                    // getDiscountFoodNum runs before the new count is written, so it counts units
                    // without this one.
                    if (discountFoodNum >= Integer.parseInt(food.discount_limit)) {
                        Double promote_pric = (Double.parseDouble(promote_price) + Double.parseDouble(skuItemBean.getPrice()));
                        productList.get(i).setPromote_price("" + promote_pric);
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                    } else {
                        Double promote_pric = (Double.parseDouble(promote_price) + Double.parseDouble(skuItemBean.getPromote_price()));
                        productList.get(i).setPromote_price("" + promote_pric);
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                    }
                } else {
                    Double promote_pric = (Double.parseDouble(promote_price) + Double.parseDouble(skuItemBean.getPromote_price()));
                    productList.get(i).setPromote_price("" + promote_pric);
                    productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                }

            }
        }
        // The count is written after pricing, whatever branch was taken.
        productList.get(i).setCount(goodsCount);
        return goodsCount;
    }

    /**
     * Takes one unit off row i and lowers both totals by one unit price. The new count is
     * min_buy-aware: with min_buy 2, 3 → 2 and 2 → 0. The row's count is set to the result, which
     * is also returned.
     */
    private int getProductSubcount(Food food, int i, String promote_price, String discount_limit01) {
        int goodsCount = 0;
        for (int j = 0; j < food.sku_list.size(); j++) {
            SkuItem skuItemBean = food.sku_list.get(j);
            if (skuItemBean.isIscheck()) {
                // A row at or below min_buy goes to 0 and is removed later as an empty row.
                if (productList.get(i).getCount() > Integer.parseInt(productList.get(i).min_buy)) {
                    goodsCount = productList.get(i).getCount() - 1;
                } else {
                    goodsCount = 0;
                }
                Double price = (Double.parseDouble(productList.get(i).getPrice()) - Double.parseDouble(skuItemBean.getPrice()));
                productList.get(i).setPrice("" + price);
                // For discount rows, the removed unit counts at regular price only while this
                // goods' discount units exceed the limit.
                if (productList.get(i).getIs_goods_discount().equals("1")) {
                    int discountFoodNum = getDiscountFoodNum(food.goods_id);
                    // The comparison is strict here, while getProducount uses >=.
                    if (discountFoodNum > Integer.parseInt(food.discount_limit)) {
                        Double promote_pric = (Double.parseDouble(promote_price) - Double.parseDouble(skuItemBean.getPrice()));
                        productList.get(i).setPromote_price("" + promote_pric);
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                    } else {
                        Double promote_pric = (Double.parseDouble(promote_price) - Double.parseDouble(skuItemBean.getPromote_price()));
                        productList.get(i).setPromote_price("" + promote_pric);
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                    }
                } else {
                    Double promote_pric = (Double.parseDouble(promote_price) - Double.parseDouble(skuItemBean.getPromote_price()));
                    productList.get(i).setPromote_price("" + promote_pric);
                    productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                }

            }

        }
        productList.get(i).setCount(goodsCount);
        return goodsCount;
    }

    /**
     * Sums the units of every discount row of the goods, across pockets and SKUs.
     */
    private int getDiscountFoodNum(String goodsId) {
        int discountCount = 0;
        for (int i = 0; i < productList.size(); i++) {
            if (productList.get(i).goods_id.equals(goodsId) && productList.get(i).getIs_goods_discount().equals("1")) {
                discountCount += productList.get(i).getCount();
            }

        }
        return discountCount;
    }

    /**
     * Recomputes the cart bar from productList: the payable total at promote prices, the original
     * total at regular prices, the saving, the unit count and the checkout button. It is public
     * and is called after every cart change.
     */
    public void setPrise() {
        double goodsTotal = 0.00;
        double goodsOverTotal = 0.00;
        double packagemoneyTotal = 0.00;
        for (FoodListLocalCartVo productListLocalCartVo :
                productList) {
            // Each row stores line totals, so they are summed directly. The DoubleUtil helpers do
            // the arithmetic.
            goodsTotal = DoubleUtil.sum(goodsTotal, Double.parseDouble("" + productListLocalCartVo.getPromote_price()));
            goodsOverTotal = DoubleUtil.sum(goodsOverTotal, Double.parseDouble("" + productListLocalCartVo.getPrice()));
            // Package fees are per unit, so they are multiplied by the count. A row of 2 units at
            // 1.5 adds 3.
            packagemoneyTotal = DoubleUtil.sum(packagemoneyTotal, DoubleUtil.mul(productListLocalCartVo.getCount(), Double.parseDouble("" + productListLocalCartVo.getPackagemoney())));
        }
        // The package fee goes into both totals. Promote 18 and regular 20 with a fee of 3 give 21
        // and 23, a saving of 2.
        goodsTotal += packagemoneyTotal;
        goodsOverTotal += packagemoneyTotal;
        int count = 0;
        for (int i = 0; i < productList.size(); i++) {
            count += productList.get(i).getCount();
        }
        // The badge and the highlighted cart icon show only when the cart holds units.
        if (count > 0) {
            shoppingNum.setVisibility(View.VISIBLE);
            shoppingCart.setImageResource(R.drawable.shop_cart_img_select);
        } else {
            shoppingNum.setVisibility(View.GONE);
            shoppingCart.setImageResource(R.drawable.shop_cart_img_nomal);
        }
        // The price views show only for a positive payable total.
        if (goodsTotal > 0.00) {
            shoppingPrise.setVisibility(View.VISIBLE);
            shoppingOldPrise.setVisibility(View.VISIBLE);
        } else {
            shoppingPrise.setVisibility(View.GONE);
            shoppingOldPrise.setVisibility(View.GONE);
            shoppingYouhuiPrice.setGravity(Gravity.CENTER_VERTICAL);//文本垂直居中
        }

        // An empty cart sets the price text to "0.00P", which the minimum-order check below then
        // reads.
        if (count <= 0) {
            shoppingPrise.setVisibility(View.GONE);
            shoppingOldPrise.setVisibility(View.GONE);
            shoppingYouhuiPrice.setVisibility(View.GONE);
            shoppingTishi.setText("另需配送费" + merchantHome.delivery_fee + "P");
            shoppingPrise.setText(new DecimalFormat("0.00").format(0) + "P");
            shoppingOldPrise.setText(new DecimalFormat("0.00").format(0) + "P");
            shoppingYouhuiPrice.setText("另需配送费" + merchantHome.delivery_fee + "P");
        } else {
            shoppingTishi.setVisibility(View.GONE);
            shoppingPrise.setVisibility(View.VISIBLE);
            // A saving shows only when regular exceeds promote, with both the crossed-out total
            // and the "saved" label.
            if (goodsOverTotal > goodsTotal) {
                String dian = BaseCommonUtils.roundNumber(goodsOverTotal - goodsTotal);
                cartChajiaPrice.setText("已优惠" + dian);
                shoppingOldPrise.setVisibility(View.VISIBLE);
                cartChajiaPrice.setVisibility(View.VISIBLE);
            } else {
                cartChajiaPrice.setVisibility(View.GONE);
                shoppingOldPrise.setVisibility(View.GONE);
            }
            shoppingPrise.setText(new DecimalFormat("0.00").format(goodsTotal) + "P");
            shoppingOldPrise.setText(new DecimalFormat("0.00").format(goodsOverTotal) + "P");

            shoppingNum.setText(String.valueOf(count));
            shoppingYouhuiPrice.setText("另需配送费" + merchantHome.delivery_fee + "P");
        }
        // Shops out of delivery range never show the count badge.
        if (mShopStatus.equals("3")) {
            shoppingNum.setVisibility(View.GONE);
        }
        // The total is read back from the price text minus its "P". For "21.00P" against a minimum
        // of 30, the button shows the 9.00 shortfall, rounded by FileUtil.roundMoney, and stays
        // greyed.
        if (Float.parseFloat(shoppingPrise.getText().toString().trim()
                .substring(0, shoppingPrise.getText().length() - 1))
                < Float.parseFloat(merchantHome.delivery_price)) {
            String price
                    = "" + FileUtil.roundMoney(Float.parseFloat(merchantHome.delivery_price)
                    - Float.parseFloat(shoppingPrise.getText().toString().trim()
                    .substring(0, shoppingPrise.getText().length() - 1)));
            settlement.setText("差" + price + "P起送");
            settlement.setBackgroundColor(mContext.getResources().getColor(R.color.C5));
        } else {
            // Checkout is offered only when the minimum is met and the cart has rows.
            if (productList.size() > 0) {
                settlement.setText("去结算");
                settlement.setBackgroundColor(mContext.getResources().getColor(R.color.cart_submit_bg));
            } else {
                settlement.setText("0.00P" + "起送");
                settlement.setBackgroundColor(mContext.getResources().getColor(R.color.C5));
            }
        }
    }


    //显示规格
    private void showDialogView(Food productBean) {

        // Builds and shows the spec dialog for one food, storing its views in the dialog fields.
        // It first selects the first SKU and the first value of each attribute group, then binds
        // the plus, minus and add buttons. Any exception is printed and leaves the dialog as far
        // as it got.
        try {
            product = productBean;
            // The project's own centered dialog class is used here, not the imported
            // BottomSheetDialog.
            mBottomSheetDialog1 = new com.bs.feifubao.dialog.BottomSheetDialog(this,
                    Gravity.CENTER,
                    0.8f);
            View view = LayoutInflater.from(mContext).inflate(R.layout.foodlist_dialog_choisetype, null);
            mBottomSheetDialog1.setContentView(view);

            mBottomSheetDialog1.show();
            RecyclerView recyclerView = view.findViewById(R.id.guigerecyclerview);
            RecyclerView recyclerView1 = view.findViewById(R.id.attr_recyclerview01);
            ImageView foodlistCancel = view.findViewById(R.id.dialog_cancel);
            mSkuStockView = view.findViewById(R.id.dialog_stock);
            mSkuAttrAllPrice = view.findViewById(R.id.dialog_price);
            mTypeValueName = view.findViewById(R.id.dialog_values);
            mMoreSkuAttrAddCart = view.findViewById(R.id.detail_add_cart);
            mMoreSkuAttrAction = view.findViewById(R.id.action);
            ImageView foodlistReduce = view.findViewById(R.id.reduce);
            mSkuAttrShoppingNum = view.findViewById(R.id.shoppingNum);
            ImageView foodlistIncrease = view.findViewById(R.id.increase);
            TextView title = view.findViewById(R.id.diaolog_title);
            title.setText(productBean.goods_name);
            // A food with one SKU gets it checked and the SKU list hidden.
            if (productBean.sku_list != null && productBean.sku_list.size() > 1) {
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                productBean.sku_list.get(0).setIscheck(true);
                recyclerView.setVisibility(View.GONE);
            }
            if (productBean.attr_list != null && productBean.attr_list.size() > 0) {
                recyclerView1.setVisibility(View.VISIBLE);
            } else {
                recyclerView1.setVisibility(View.GONE);
            }
            // The food's promote price shows first, and the SKU selection replaces it at once.
            mSkuAttrAllPrice.setText((productBean.promote_price) + "P");
            // The SKU adapter checks the first SKU, sets its price and stock, and posts
            // "UpdateName". The label can still miss attributes at that point, because they are
            // not selected until the next call.
            setSkyListAdapter(productBean, recyclerView, mSkuAttrAllPrice);
            setAttrListAdapter(productBean.attr_list, recyclerView1);
            // Both cancel and dismiss are called on close.
            foodlistCancel.setOnClickListener(v -> {
                mBottomSheetDialog1.cancel();
                mBottomSheetDialog1.dismiss();
            });
            // Run after both lists are set up, so the label and stepper reflect the default
            // choices.
            getSkuMessage(productBean);
            // Plus and the add button share MoreSkuAttrAddCardFood. Only the add button checks
            // login first.
            foodlistIncrease.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    MoreSkuAttrAddCardFood(productBean);
                }
            });
            foodlistReduce.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    MoreSkuAttrReduceCardFood(productBean);
                }
            });
            // Login is required only for this first add.
            mMoreSkuAttrAddCart.setOnClickListener(v -> {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    MoreSkuAttrAddCardFood(productBean);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a flow list with the food's SKUs and selects the first one. Every click reselects
     * through onItemSkuClick.
     */
    private void setSkyListAdapter(Food product, RecyclerView recyclerView, TextView guiGePrice) {
        List<SkuItem> skuListBean = product.sku_list;
        // Stock starts from the first SKU, so the label is right even before a selection.
        mSkuStock = skuListBean.get(0).getStock();
        if (mSkuStockView != null) {
            mSkuStockView.setText("库存" + mSkuStock);
        }
        int space = getResources().getDimensionPixelSize(R.dimen.sp_15);
        // The RecyclerView is freshly inflated with each dialog, so it gets one spacing
        // decoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(space)); //item 间隔
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(this, false);
        recyclerView.setLayoutManager(flowLayoutManager);

        FoodSkuAdapter skuAdapter = new FoodSkuAdapter(skuListBean);
        recyclerView.setAdapter(skuAdapter);
        skuAdapter.setOnItemClickListener((adapter, view1, position) -> {
            onItemSkuClick(skuAdapter, product, skuListBean, guiGePrice, position);
        });
        // Selecting position 0 here overrides any SKU checked earlier on this food.
        onItemSkuClick(skuAdapter, product, skuListBean, guiGePrice, 0);
    }

    /**
     * Makes the SKU at position the only checked one, shows its price and stock, and posts
     * "UpdateName" to refresh the dialog label and stepper.
     */
    private void onItemSkuClick(FoodSkuAdapter skuAdapter, Food product, List<SkuItem> skuListBean, TextView guiGePrice, int position) {
        for (int i = 0; i < skuListBean.size(); i++) {
            // Exactly one SKU ends up checked, which the cart-matching code relies on.
            skuListBean.get(i).setIscheck(position == i);
        }
        skuAdapter.setSelect(position);
        SkuItem skuBean = skuAdapter.getItem(position);
        // The price passes through Double, so "12" shows as "12.0P".
        guiGePrice.setText(Double.parseDouble(skuBean.getPromote_price()) + "P");
        mSkuStock = skuBean.getStock();
        if (mSkuStockView != null) {
            mSkuStockView.setText("库存" + mSkuStock);
        }
        // The list is assigned back to the food, so the checks are visible wherever
        // product.sku_list is read.
        product.sku_list = skuListBean;
        // The handler redraws the label for the field product, which showDialogView set to this
        // food.
        EventBus.getDefault().post(new EventBusModel("UpdateName"));
    }

    /**
     * Resets each attribute group so that its first value is the only one checked. For values A,
     * B, C, A ends up checked. Then each group gets a row with its own value list. attr_list must
     * be non-null.
     */
    private void setAttrListAdapter(List<AttrListBean> attr_list, RecyclerView recyclerView) {
        for (int i = 0; i < attr_list.size(); i++) {
            for (int i1 = 0; i1 < attr_list.get(i).getValues().size(); i1++) {
                if (i1 == 0) {
                    attr_list.get(i).getValues().get(0).setValuecheck(true);
                } else {
                    attr_list.get(i).getValues().get(i1).setValuecheck(false);
                }
            }
        }

        // Each group row shows the group name and its values in a nested flow list.
        attradapter = new BaseQuickAdapter<AttrListBean, BaseViewHolder>(R.layout.food_choisetype_attr_item, attr_list) {
            @Override
            protected void convert(BaseViewHolder helper, AttrListBean item) {
                TextView tv_attrName = helper.getView(R.id.attr_name);
                tv_attrName.setText(item.getName() + "：");
                RecyclerView recycler = helper.getView(R.id.attr_itemRecyclerview);
                setAttrItemAdapter(recycler, item.getValues());
            }
        };
        recyclerView.setAdapter(attradapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Fills one group's value chips in a flow list, styling the checked value as selected. A tap
     * makes the tapped value the group's only checked one.
     */
    private void setAttrItemAdapter(RecyclerView recyclerView, List<AttrListBean.ValuesBean> values) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<AttrListBean.ValuesBean, BaseViewHolder>(R.layout.food_choisetype_item, values) {
            @Override
            protected void convert(BaseViewHolder helper, AttrListBean.ValuesBean item) {
                TextView valueName = helper.getView(R.id.choisetype_tv);
                valueName.setText("" + item.getAttr_value());

                if (item.isValuecheck()) {
                    valueName.setBackground(getResources().getDrawable(R.drawable.food_choisetype_item_bg_select));
                    valueName.setTextColor(getResources().getColor(R.color.foodlist_choise_tv_color1));
                } else {
                    valueName.setBackground(getResources().getDrawable(R.drawable.food_choisetype_item_bg_normal));
                    valueName.setTextColor(getResources().getColor(R.color.darkblack));
                }
            }
        };
        recyclerView.setAdapter(adapter);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(this, false);
        int space = getResources().getDimensionPixelSize(R.dimen.sp_15);
        // Group rows are recycled and rebound, so the spacing decoration is added only on first
        // use.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(space));
        }
        recyclerView.setLayoutManager(flowLayoutManager);

        // A tap checks only the tapped value in this group, redraws the chips and posts
        // "UpdateName".
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (int i = 0; i < values.size(); i++) {
                if (position == i) {
                    values.get(position).setValuecheck(true);
                } else {
                    values.get(i).setValuecheck(false);
                }
            }
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new EventBusModel("UpdateName"));
        });
    }

    /**
     * Builds the choice label from the checked SKU name and the checked value of each attribute
     * group, then updates the stepper state for that choice.
     */
    private void getSkuMessage(Food product) {
        String guigePrice = "";
        String valueName = "";
        // The SKU name is shown only when the food has more than one SKU.
        if (product.sku_list.size() > 1)
            for (int i = 0; i < product.sku_list.size(); i++) {
                if (product.sku_list.get(i).isIscheck()) {
                    guigePrice = product.sku_list.get(i).getSku_name();
                }
            }
        // Each group with values adds a space and its last checked value, so one group with "Hot"
        // gives " Hot".
        if (product.attr_list.size() > 0) {
            String tType = "";
            for (int i = 0; i < product.attr_list.size(); i++) {
                if (product.attr_list.get(i).getValues().size() > 0) {
                    for (int i1 = 0; i1 < product.attr_list.get(i).getValues().size(); i1++) {
                        if (product.attr_list.get(i).getValues().get(i1).isValuecheck()) {
                            tType = product.attr_list.get(i).getValues().get(i1).getAttr_value();
                        }
                    }
                    valueName += " " + tType;
                }
            }
        }
        // Both parts give "((Large), Hot)", a SKU only gives "(Large)", and attributes only give
        // "( Hot)". With neither, the second branch prints "()".
        if (!TextUtils.isEmpty(valueName) && !TextUtils.isEmpty(guigePrice)) {
            mTypeValueName.setText("((" + guigePrice + ")," + valueName + ")");
        } else if (TextUtils.isEmpty(guigePrice)) {
            mTypeValueName.setText("(" + valueName + ")");
        } else if (TextUtils.isEmpty(valueName)) {
            mTypeValueName.setText("(" + guigePrice + ")");
        }
        getSkuAttrAddOrReductData();
    }

    /**
     * Finds the cart row for the current SKU and attribute choice of product. If one exists, it
     * shows the dialog's stepper with that row's count; otherwise it shows the add button.
     */
    private void getSkuAttrAddOrReductData() {
        String sku_id = "";
        if (product.sku_list.size() > 0) {
            for (int i = 0; i < product.sku_list.size(); i++) {
                if (product.sku_list.get(i).isIscheck()) {
                    sku_id = product.sku_list.get(i).getSku_id();
                }
            }
        }
        // Attribute ids are joined as ",4,9", the same form the cart code builds.
        String attr_id = "";
        if (product.attr_list.size() > 0) {
            String idType = "";
            for (int i = 0; i < product.attr_list.size(); i++) {
                if (product.attr_list.get(i).getValues().size() > 0) {
                    for (int i1 = 0; i1 < product.attr_list.get(i).getValues().size(); i1++) {
                        if (product.attr_list.get(i).getValues().get(i1).isValuecheck()) {
                            idType = product.attr_list.get(i).getValues().get(i1).getAttr_id();
                        }
                    }
                    attr_id += "," + idType;
                }
            }
        }
        // The add button is the default, and a matching row switches to the stepper.
        mMoreSkuAttrAction.setVisibility(View.GONE);
        mMoreSkuAttrAddCart.setVisibility(View.VISIBLE);
        if (productList.size() > 0) {
            for (int j = 0; j < productList.size(); j++) {
                // With attributes, the leading comma is dropped before comparing. Rows are matched
                // on SKU and attribute ids only, and if several match, the last row's count is
                // shown.
                if (!TextUtils.isEmpty(attr_id) && attr_id.length() > 1) {

                    if (sku_id.equals(productList.get(j).getSku_id()) && productList.get(j).getAttr_id().equals(attr_id.trim().substring(1))) {
                        mSkuAttrShoppingNum.setText("" + productList.get(j).getCount());
                        mMoreSkuAttrAction.setVisibility(View.VISIBLE);
                        mMoreSkuAttrAddCart.setVisibility(View.GONE);
                    }
                } else {

                    if (sku_id.equals(productList.get(j).getSku_id()) && productList.get(j).getAttr_id().equals(attr_id.trim())) {
                        mSkuAttrShoppingNum.setText("" + productList.get(j).getCount());

                        mMoreSkuAttrAction.setVisibility(View.VISIBLE);
                        mMoreSkuAttrAddCart.setVisibility(View.GONE);


                    }
                }

            }
        }

    }

    /**
     * Adds one step of the chosen SKU and attributes from the dialog. The stock check uses the
     * units of this SKU already in the cart. The cart change goes through "cart_index", then the
     * flying image, then a label refresh.
     */
    private void MoreSkuAttrAddCardFood(Food product) {
        int count = 0;
        boolean is_add = false;

        // Units of the same goods and checked SKU are summed over every row, whatever the
        // attributes or pocket.
        for (int j = 0; j < productList.size(); j++) {
            boolean isSame = false;
            isSame = product.goods_id.equals(productList.get(j).goods_id);

            for (int n = 0; n < product.sku_list.size(); n++) {
                if (product.sku_list.get(n).isIscheck()) {
                    if (isSame) {
                        if (productList.get(j).getSku_id().equals(product.sku_list.get(n).getSku_id())) {
                            count += productList.get(j).getCount();
                            is_add = true;
                        }
                    }
                }
            }
        }
        if (!is_add) {
            count = 0;
        }
        // Stock must cover min_buy, and adding a further min_buy must not exceed it. With stock 5
        // and min_buy 2, a cart holding 3 passes, while one holding 4 shows the stock toast.
        if (Integer.parseInt(mSkuStock) >= Integer.parseInt(product.min_buy)) {
            if (count + Integer.parseInt(product.min_buy) <= Integer.parseInt(mSkuStock))

            {
                // Below min_buy the count jumps to min_buy, otherwise it grows by one.
                int goodscount = 0;
                if (count < Integer.parseInt(product.min_buy))
                    goodscount = Integer.parseInt(product.min_buy);
                else
                    goodscount = count + 1;
                product.number = goodscount;

                // This interim count covers all attribute rows of the SKU. getSkuMessage at the
                // end rewrites it from the matching row.
                mSkuAttrShoppingNum.setText("" + goodscount);
                choise_num.setVisibility(View.VISIBLE);
                // The event is handled synchronously, so productList already holds the added unit
                // when getSkuMessage runs below.
                EventBus.getDefault().post(new EventBusModel("cart_index", product, "1"));

                int[] start_location = new int[2];
                mMoreSkuAttrAddCart.getLocationInWindow(start_location);// 获取加入购物车按钮的位置
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.adddetail);
                EventBus.getDefault().post(new EventBusModel("cart_doanim", drawable, start_location));
            } else {
                ToastUtils.show("库存不足");
            }
        } else {
            ToastUtils.show("库存不足");
        }
        // Runs in every case, so the dialog label and stepper match the cart even after a stock
        // refusal.
        getSkuMessage(product);
    }

    /**
     * Removes one step of the chosen SKU from the dialog. The count is taken from the last cart
     * row with that SKU, and the new count is worked out with the min_buy rule. A "cart_index"
     * remove event is always posted.
     */
    private void MoreSkuAttrReduceCardFood(Food product) {
        int count = 0;
        boolean extracted = false;
        // Rows are matched by SKU only, and the last matching row's count wins.
        for (int i = 0; i < productList.size(); i++) {
            for (int n = 0; n < product.sku_list.size(); n++) {
                if (product.sku_list.get(n).isIscheck()) {
                    if (productList.get(i).getSku_id().equals(product.sku_list.get(n).getSku_id())) {
                        count = productList.get(i).getCount();
                        extracted = true;
                    }
                }
            }
        }
        if (!extracted) {
            count = 0;
        }
        // At min_buy the count drops to 0, and above it by one. With min_buy 2, 3 → 2 and then 2 →
        // 0. Below min_buy it stays as it is.
        if (count == Integer.parseInt(product.min_buy)) {
            count = 0;
        } else if (count > Integer.parseInt(product.min_buy)) {
            count -= 1;
        }
        product.number = count;

        choise_num.setVisibility(View.VISIBLE);
        // The remove event goes out even when the count was already 0; getAddGuiGeInfo then finds
        // no row to lower.
        EventBus.getDefault().post(new EventBusModel("cart_index", product, "2"));

        getSkuMessage(product);
    }
    ///////////////////////////////////////////////////////// 属性

    //加入购物车的动画

    private FrameLayout createAnimLayout() {
        // Adds a transparent layer filling the whole window on top of the decor view. Images
        // placed there with margins land at their window coordinates.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        FrameLayout animLayout = new FrameLayout(mContext);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setBackgroundResource(android.R.color.transparent);
        // The layer is added last, so it draws above the activity content.
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * Starts one flying image. If the overlay is still waiting to be cleared, it is emptied first.
     * The finally block resets isClean even if clearing fails.
     */
    private void doAnim(Drawable drawable, int[] start_location) {
        if (!isClean) {
            setAnim(drawable, start_location);
        } else {
            try {
                animation_viewGroup.removeAllViews();
                isClean = false;
                setAnim(drawable, start_location);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isClean = false;
            }
        }
    }

    /**
     * Flies a semi-transparent copy of drawable from start_location toward the cart bar. It
     * rotates 180°, shrinks from 1.2× to 0.6× and moves for 500 ms, then the cart icon and badge
     * give a small bounce.
     */
    private void setAnim(Drawable drawable, int[] start_location) {

        Animation mScaleAnimation = new ScaleAnimation(1.2f, 0.6f, 1.2f, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setFillAfter(true);
        ImageView iv = new ImageView(mContext);
        iv.setImageDrawable(drawable);
        final View view = addViewToAnimLayout(animation_viewGroup, iv, start_location);
        view.setAlpha(0.6f);
        int[] end_location = new int[2];
        // Only the checkout button's vertical position is used as the target.
        settlement.getLocationInWindow(end_location);
        // The image travels to 40 px from the left edge: from x 600 that is −560. The vertical
        // distance goes down to the checkout button's top.
        int x = 40 - start_location[0];
        int y = end_location[1] - start_location[1];
        // Linear X and accelerating Y give a curved, falling path.
        TranslateAnimation mTranslateAnimationX = new TranslateAnimation(0, x, 0, 0);
        mTranslateAnimationX.setInterpolator(new LinearInterpolator());
        mTranslateAnimationX.setRepeatCount(0);// 动画重复执行次数
        mTranslateAnimationX.setFillAfter(true);
        TranslateAnimation mTranslateAnimationY = new TranslateAnimation(0, 0, 0, y);
        mTranslateAnimationY.setInterpolator(new AccelerateInterpolator());
        mTranslateAnimationY.setRepeatCount(0);// 动画重复执行次数
        mTranslateAnimationX.setFillAfter(true);
        Animation mRotationAnimation = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.3f,
                RotateAnimation.RELATIVE_TO_SELF, 0.3f);
        mRotationAnimation.setFillAfter(true);
        // The set shares no interpolator (false), so each part keeps its own. Setting the duration
        // on the set gives all parts 500 ms.
        AnimationSet mAnimationSet = new AnimationSet(false);
        mAnimationSet.setFillAfter(false);
        mAnimationSet.addAnimation(mRotationAnimation);
        mAnimationSet.addAnimation(mScaleAnimation);
        mAnimationSet.addAnimation(mTranslateAnimationY);
        mAnimationSet.addAnimation(mTranslateAnimationX);
        mAnimationSet.setDuration(500);// 动画的执行时间
        view.startAnimation(mAnimationSet);
        // The listener is attached after startAnimation. That still works because the set starts
        // on the next frame.
        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                number++;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                number--;
                // Only the last finishing image triggers the clear, so images still in flight
                // stay.
                if (number == 0) {
                    isClean = true;
                    myHandler.sendEmptyMessage(0);
                }
                // Key frames 0, 4, −2, 0 px on translationY over 400 ms give the cart icon and its
                // badge a small bounce.
                ObjectAnimator firstAlphaAnimation = ObjectAnimator.ofFloat(shoppingCart, "translationY", 0f, 4f, -2, 0f);
                firstAlphaAnimation.setDuration(400);
                firstAlphaAnimation.start();
                ObjectAnimator firstAlphaAnimation01 = ObjectAnimator.ofFloat(shoppingNum, "translationY", 0f, 4f, -2, 0f);
                firstAlphaAnimation01.setDuration(400);
                firstAlphaAnimation01.start();
            }
        });
    }

    /**
     * Places view in the overlay at the given window position by using it as the left and top
     * margins, with 5 px padding on every side.
     */
    private View addViewToAnimLayout(final ViewGroup vg, final View view, int[] location) {
        int x = location[0];
        int y = location[1];
        vg.addView(view);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setPadding(5, 5, 5, 5);
        view.setLayoutParams(lp);
        return view;
    }

    @Override
    public void onLowMemory() {
        isClean = true;
        try {
            animation_viewGroup.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isClean = false;
        super.onLowMemory();
    }

    /**
     * Builds the intent that opens this screen. initView reads both extras back.
     */
    public static Intent actionToActivity(Context mContext, String merchantId, String shopStatus) {
        Intent intent = new Intent(mContext, SpecialFoodActivity.class);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("shopStatus", shopStatus);
        return intent;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
}
