/*
 * Runs one merchant's takeout page. The page has a header, three pager tabs (ordering, ratings and
 * merchant info), a slide-up product detail panel, a bottom sheet for choosing options and a local
 * cart bar with totals. getData requests the merchant. success fills the header and tabs and, when
 * the status is "1", requests that merchant's cart; a FoodCartVo handled by successorder then
 * rebuilds productList. productList is the shared list that setPrise, the cart adapter and every
 * add or reduce path read and change. Fragments and helper views report changes through EventBus
 * events routed by handleEventBus. AddCartInfo pushes the local cart to the server on pause and on
 * checkout, and successcartfood opens the order screen when checkout was requested.
 */
package com.bs.feifubao.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.FoodShopAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.fragment.BaseFoodFragment;
import com.bs.feifubao.fragment.FoodListFragment;
import com.bs.feifubao.fragment.PJFragment;
import com.bs.feifubao.fragment.SJFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.ShopToDetail01Listener;
import com.bs.feifubao.model.FoodCartInfoList;
import com.bs.feifubao.mode.FoodCartVo;
import com.bs.feifubao.mode.FoodListLocalCartVo;
import com.bs.feifubao.model.FoodShopVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.DoubleUtil;
import com.bs.feifubao.utils.FileUtil;
import com.bs.feifubao.utils.ImageUtils;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.view.FoodAddGuiGeView;
import com.bs.feifubao.view.FoodAttrListView;
import com.bs.feifubao.view.FoodCartListCount;
import com.bs.feifubao.view.FoodCartListView;
import com.bs.feifubao.view.FoodSkuListView;
import com.bs.feifubao.view.FoodYouHuiDialogView;
import com.bs.feifubao.view.UpdataProductView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.flyco.systembar.SystemBarHelper;
import com.rey.material.app.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.interfaces.PostFoodCartback;
import com.bs.feifubao.interfaces.PostFoodOrderCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.DialogUtil;
import com.peldetec.library.utils.ShareUtil;
import com.bs.feifubao.utils.WidthHigthUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The PermissionsDispatcher processor generates FoodListActivityPermissionsDispatcher from this
 * annotation. getShareView and onRequestPermissionsResult use that class to run setShareView only
 * once the storage permissions are granted.
 */
@RuntimePermissions
public class FoodListActivity extends BaseActivity implements ShopToDetail01Listener, PostCallback, PostFoodCallback, PostFoodOrderCallback, PostFoodCartback, Serializable {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.cardLayout)
    FrameLayout cardLayout;

    @BindView(R.id.food_top_img)
    ImageView foodTopImg;
    @BindView(R.id.food_top_title_name)
    TextView foodTopTitleName;
    @BindView(R.id.food_top_pj_num)
    TextView foodTopPjNum;
    @BindView(R.id.food_top_month_num)
    TextView foodTopMonthNum;
    @BindView(R.id.food_top_time_num)
    TextView foodTopTimeNum;
    @BindView(R.id.food_notice_tv)
    TextView foodNoticeTv;
    @BindView(R.id.food_top_youhui_tv)
    TextView foodTopYouhuiTv;
    @BindView(R.id.food_top_manjian_tv)
    TextView foodTopManjianTv;
    @BindView(R.id.food_top_manjian)
    TextView foodTopManjian;
    @BindView(R.id.food_collection)
    ImageView foodCollection;
    @BindView(R.id.food_share)
    ImageView foodShare;
    @BindView(R.id.list_top_yh_layout)
    RelativeLayout list_top_yh_layout;

    @BindView(R.id.cardShopLayout)
    LinearLayout cardShopLayout;
    @BindView(R.id.detail_top_layout)
    RelativeLayout detailTopLayout;
    @BindView(R.id.detail_img)
    ImageView detailImg;
    @BindView(R.id.detail_name)
    TextView detailName;
    @BindView(R.id.detail_month_num)
    TextView detailMonthNum;
    @BindView(R.id.detail_price)
    TextView detailPrice;
    @BindView(R.id._detail_increase)
    ImageView mDetailIncrease;
    @BindView(R.id.choise_num)
    TextView choise_num;
    @BindView(R.id._detail_reduce)
    ImageView mDetailReduce;
    @BindView(R.id.action)
    LinearLayout action;
    @BindView(R.id.detail_add_cart)
    TextView detailAddCart;
    @BindView(R.id.detailcontent)
    TextView detailcontent;
    @BindView(R.id.showdata_layout)
    LinearLayout showdata_layout;
    @BindView(R.id.shop_top_layout)
    RelativeLayout mShopTopLayout;
    @BindView(R.id.shop_top_layout1)
    RelativeLayout mShopTopLayout1;
    @BindView(R.id.shoppingNum)
    TextView shoppingNum;
    @BindView(R.id.shoppingNum1)
    TextView shoppingNum1;
    @BindView(R.id.layout_food01)
    RelativeLayout layoutFood01;
    @BindView(R.id.bg_layout)
    LinearLayout bgLayout;
    @BindView(R.id.shopping_tishi)
    TextView shoppingTishi;
    @BindView(R.id.shopping_xiuxi)
    TextView shoppingXiuxi;
    @BindView(R.id.all_layout1)
    RelativeLayout all_layout1;
    @BindView(R.id.no_content_tv1)
    LinearLayout no_content_tv1;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.fooddetail_layout)
    LinearLayout mFooddetailLayout;
    @BindView(R.id.shopcart_layout)
    RelativeLayout shopcart_layout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.defaultText)
    TextView defaultText;
    @BindView(R.id.cart_chajia_price)
    TextView cartChajiaPrice;

    @BindView(R.id.scrollable_layout)
    ScrollableLayout mScrollableLayout;

    @BindView(R.id.shopping_cart)
    ImageView shopping_cart;
    @BindView(R.id.settlement)
    TextView settlement;
    @BindView(R.id.shoppingPrise)
    TextView shoppingPrise;
    @BindView(R.id.shoppingOldPrise)
    TextView shoppingOldPrise;
    @BindView(R.id.shopping_youhui_price)
    TextView shoppingYouhuiPrice;
    @BindView(R.id.shopproductListView)
    ListView shoppingListView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.back_nodata)
    ImageView back_nodata;
    /**
     * Declared for the attribute list rows; the shown code never assigns it.
     */
    BaseQuickAdapter<FoodShopVo.DataBean.FoodsListBean.FoodsBean.AttrListBean, BaseViewHolder> attradapter;


    /**
     * Cart list adapter. It is assigned only in successorder and rebuilt on each cart reply. The
     * same instance is passed to UpdataProductView and refreshed by handleEventBus,
     * onUpdateDetailList and onRemovePriduct.
     */
    private FoodShopAdapter shopAdapter;
    /**
     * Tab titles. Their order must match the fragment order in initViewPagerData, because the
     * indicator and the pager both index into them. Their length also sets the title count and the
     * pager's offscreen limit.
     */
    private String[] mTitleDataList = {"点餐", "评价", "商家"};
    /**
     * Pager fragments in tab order; initViewPagerData replaces the list on every merchant
     * response.
     */
    public ArrayList<BaseFoodFragment> mFoodFragmentList = new ArrayList<>();
    /**
     * Local cart rows, one per goods, sku and attribute combination with a running count.
     * successorder replaces the list, the cart_anim event prunes rows whose count is zero, and
     * setPrise, AddCartInfo and the option lookups read it. It is also handed to the cart helper
     * views along with the adapter.
     */
    private List<FoodListLocalCartVo> productList = new ArrayList<>();
    /**
     * Transparent overlay attached to the window's decor view, which holds the views that fly to
     * the cart.
     */
    private FrameLayout animation_viewGroup;
    /**
     * Number of flights in progress. It rises in onAnimationStart and falls in onAnimationEnd, and
     * the overlay is cleared only when it returns to zero.
     */
    private int number = 0;
    private boolean isClean = false;
    /**
     * Height of the header bar, measured once after the first layout; it is the scroll distance
     * over which the bar fades in.
     */
    private int imageHeight;
    FoodShopVo.DataBean mDataBean = new FoodShopVo.DataBean();
    /**
     * Merchant status string from the response. "1" loads the cart. "2" and "3" hide the checkout
     * controls. "2" also hides the add controls in the detail panel, and "3" hides the cart count
     * badge in setPrise.
     */
    private String mShopStatus = "";
    /**
     * Merchant id. It starts from the intent extra "id" and is replaced by the id in the response,
     * then sent with the cart, favorite and checkout requests.
     */
    String mId = "";
    /**
     * Slide-in and slide-out animations for the detail panel. showAction builds them, and getData
     * calls showAction only when the network is connected.
     */
    TranslateAnimation mShowAction;
    TranslateAnimation mHiddenAction;
    private List<FoodCartInfoList> mCartInfo = new ArrayList<>();
    /**
     * Stock of the sku currently being added, kept as a string and parsed on each comparison.
     * AddCardFoods sets it from the first sku; setSkyListAdapter sets it from the sku list view.
     */
    private String mSkuStock = "0";
    /**
     * Set by the settlement button, so that the next successful cart push in successcartfood opens
     * the order screen instead of only reloading the cart.
     */
    boolean isSettlement = false;
    /**
     * Product currently shown in the detail panel. The panel's add and minus buttons change its
     * number.
     */
    FoodShopVo.DataBean.FoodsListBean.FoodsBean mFoodBean;
    boolean isIntoOrder = false;
    /**
     * True once successorder has handled a cart reply with code 200, 300 or 400. onPause syncs the
     * cart only after that, so an empty list is never pushed before the server cart has loaded.
     */
    private boolean isCartLoaded = false;
    /**
     * Sent as is_pay by AddCartInfo: "1" for the checkout push and "0" for the sync on pause.
     */
    private String mIsPay = "0";
    /**
     * Deep-link values read from the intent when "goodid" is present. initViewPagerData passes
     * them to the fragments, and opening any detail clears them.
     */
    private String mFirstType = "";
    private String mGoodsId = "";
    private Dialog mDialog;
    /**
     * Picture of the current detail product; while it is empty, tapping the detail image opens
     * nothing.
     */
    private String mDetailImg = "";
    /**
     * User id, refreshed from the logged-in user before each request; it stays "" when nobody is
     * logged in.
     */
    String mUid = "";
    BottomSheetDialog mBottomSheetDialog1;
    BottomSheetDialog mBottomSheetDialog;
    /**
     * Product from the most recent detailActivity, choisetype or cart_index event.
     * getSkuAttrAddOrReductData and the UpdateName event read this field, not a parameter.
     */
    FoodShopVo.DataBean.FoodsListBean.FoodsBean product;
    /**
     * Views inside the options sheet, assigned in showDialogView. getSkuMessage and
     * getSkuAttrAddOrReductData write to them, so the sheet must have been built first.
     */
    LinearLayout mMoreSkuAttrAction;
    private TextView mTypeValueName, mSkuAttrAllPrice, mSkuAttrShoppingNum, mMoreSkuAttrAddCart;
    /**
     * A Handler created with no looper binds to the thread that constructs the activity, so
     * message 0 from onAnimationEnd clears the overlay on that thread and resets isClean.
     */
    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Any exception from clearing is ignored, so the flag below is still reset.
                try {
                    animation_viewGroup.removeAllViews();
                } catch (Exception e) {

                }
                isClean = false;
            }

        }
    };

    @Override
    public void baseSetContentView() {
        // Makes the status bar transparent over content; initListeners later tints it as the page
        // scrolls.
        SystemBarHelper.immersiveStatusBar(mActivity, 0);
        contentInflateView(R.layout.foodlist_layout);
        // Binding must come before any @BindView field is used; the loading dialog shown next is
        // dismissed by success or by the no-network path in getData.
        ButterKnife.bind(this);
        showDialog();
    }

    @Override
    public void initView() {
        // The overlay is created before any event can ask doAnim to start a flight.
        animation_viewGroup = createAnimLayout();
        // The isRegistered guard keeps a second call from registering the same subscriber twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getString("id");
            // The type and good id are taken only when a good id is present, so a plain merchant
            // link leaves both as "".
            if (bundle.getString("goodid")!=null) {
                mFirstType = bundle.getString("type");
                mGoodsId = bundle.getString("goodid");
            }
        }
        mBaseHeadLayout.setVisibility(View.GONE);
        // Strikes through the original price shown next to the discounted total.
        shoppingOldPrise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {
        // Offline, no request is made: the no-data layout shows a back button that finishes the
        // activity, and the scroll listener and panel animations are never set up.
        showView();
        if (NetworkUtil.isNetworkConnected(mActivity)) {
            getShopData();
            initListeners();
            showAction();
        } else {
            dismissDialog();
            all_layout1.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.VISIBLE);
            back_nodata.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.finish();
                }
            });
        }
    }


    private void getShopData() {
        // With nobody logged in, mUid keeps its last value, which starts as "", and that value is
        // sent.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        // Sends the merchant id, user id and the shared location from Constant; the FoodShopVo
        // reply comes back to this activity.
        HashMap map = new HashMap();
        map.put("id", "" + mId);
        map.put("uid", "" + mUid);
        map.put("lat", "" + Constant.mLat);
        map.put("lon", "" + Constant.mLng);
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/takeout/merchantDetail", map, FoodShopVo.class, this);
    }

    /**
     * Requests the cart for one merchant, using the id from the merchant response instead of the
     * intent id.
     */
    private void getCartData(String merchant_id) {
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap map = new HashMap();
        map.put("uid", "" + mUid);
        map.put("merchant_id", "" + merchant_id);
        FoodHttpDataUtils.foodCartpost(mActivity, "index.php?s=/api/tuser/merchantCartLists", map, FoodCartVo.class, this);
    }


    @Override
    public void success(BaseVO data) {
        // The cart bar and the top layout are shown before the reply type is checked, so this
        // happens for both merchant and cart replies.
        shopcart_layout.setVisibility(View.VISIBLE);
        mShopTopLayout.setVisibility(View.VISIBLE);
        mShopTopLayout1.setVisibility(View.GONE);
        dismissDialog();
        // Merchant reply. The indicator is bound before the code is checked. On code "200" the
        // header, tabs and cart request follow, "300" goes to baseNoData and "400" hides the page
        // content.
        if (data instanceof FoodShopVo) {
            initMagicIndicator();
            FoodShopVo shopVo = (FoodShopVo) data;
            if (shopVo.getCode().equals("200")) {
                if (shopVo.getData() != null) {
                    mDataBean = shopVo.getData();
                    mShopStatus = mDataBean.getStatus();
                    getShopMessage(shopVo.getData());
                    initViewPagerData(mDataBean);
                    // Only status "1" requests the cart, so for other statuses isCartLoaded stays
                    // false and onPause never syncs.
                    if (mShopStatus.equals("1")) {
                        getCartData(mDataBean.getId());
                    } else if (mShopStatus.equals("2")) {
                        // Statuses "2" and "3" hide the same set of cart controls and differ only
                        // in the notice text put in shoppingXiuxi.
                        settlement.setVisibility(View.GONE);
                        shoppingPrise.setVisibility(View.GONE);
                        shoppingOldPrise.setVisibility(View.GONE);
                        shoppingNum.setVisibility(View.GONE);
                        shoppingYouhuiPrice.setVisibility(View.GONE);
                        shopping_cart.setVisibility(View.GONE);
                        shoppingTishi.setVisibility(View.GONE);
                        cartChajiaPrice.setVisibility(View.GONE);
                        shoppingXiuxi.setVisibility(View.VISIBLE);
                        shoppingXiuxi.setText("店铺休息中");
                    } else if (mShopStatus.equals("3")) {
                        settlement.setVisibility(View.GONE);
                        shoppingPrise.setVisibility(View.GONE);
                        shoppingOldPrise.setVisibility(View.GONE);
                        shoppingNum.setVisibility(View.GONE);
                        shoppingYouhuiPrice.setVisibility(View.GONE);
                        shopping_cart.setVisibility(View.GONE);
                        shoppingTishi.setVisibility(View.GONE);
                        cartChajiaPrice.setVisibility(View.GONE);
                        shoppingXiuxi.setVisibility(View.VISIBLE);
                        shoppingXiuxi.setText("不在配送范围内");
                    }
                }
            } else if (shopVo.getCode().equals("300")) {
                baseNoData(data);
            } else if (shopVo.getCode().equals("400")) {
                showdata_layout.setVisibility(View.GONE);
                no_content_tv1.setVisibility(View.VISIBLE);
                shopcart_layout.setVisibility(View.GONE);
                foodCollection.setVisibility(View.INVISIBLE);
                foodShare.setVisibility(View.INVISIBLE);
            }
        } else if (data instanceof FoodCartVo) {
            FoodCartVo cartVo = (FoodCartVo) data;
            int all_num = 0;
            for (int i = 0; i < cartVo.getData().getList().size(); i++) {
                for (int j = 0; j < cartVo.getData().getList().get(i).getFoods_list().size(); j++) {
                    all_num += Integer.parseInt(cartVo.getData().getList().get(i).getFoods_list().get(j).getNum());
                }
            }
            EventBus.getDefault().post(new EventBusModel("food_all_num", all_num));
        }

    }

    @Override
    public void successorder(BaseVO data) {
        // The cast assumes the reply is a FoodCartVo. productList is replaced by an empty list
        // first, so codes other than "200" leave the local cart empty.
        FoodCartVo cartVo = (FoodCartVo) data;
        productList = new ArrayList<>();
        if (cartVo.getCode().equals("200")) {
            isCartLoaded = true;
            if (cartVo != null && cartVo.getData() != null) {
                FoodCartListView listView = new FoodCartListView(mActivity);
                // Rows are built from the first group of the reply only, then priced by setPrise.
                listView.initAttrList(mActivity, cartVo.getData().getList().get(0).getFoods_list());
                productList = listView.getProductList();
                setPrise();
            }
            shoppingTishi.setVisibility(View.GONE);
            shopping_cart.setImageResource(R.drawable.shop_cart_img_select);
        } else if (cartVo.getCode().equals("300")) {
            isCartLoaded = true;
            settlement.setText(mDataBean.getDelivery_price() + "P起送");
            settlement.setBackgroundColor(mActivity.getResources().getColor(R.color.C5));
            shoppingPrise.setVisibility(View.GONE);
            shoppingOldPrise.setVisibility(View.GONE);
            shoppingNum.setVisibility(View.GONE);
            shoppingYouhuiPrice.setVisibility(View.GONE);
            shopping_cart.setImageResource(R.drawable.shop_cart_img_nomal);
            shoppingTishi.setVisibility(View.VISIBLE);
            shoppingTishi.setText("另需配送费" + mDataBean.getDelivery_fee() + "P");
            cartChajiaPrice.setVisibility(View.GONE);
        } else if (cartVo.getCode().equals("400")) {
            isCartLoaded = true;
            settlement.setText(mDataBean.getDelivery_price() + "P起送");
            settlement.setBackgroundColor(mActivity.getResources().getColor(R.color.C5));
            shoppingPrise.setVisibility(View.GONE);
            shoppingOldPrise.setVisibility(View.GONE);
            shoppingNum.setVisibility(View.GONE);
            shoppingYouhuiPrice.setVisibility(View.GONE);
            shopping_cart.setImageResource(R.drawable.shop_cart_img_nomal);
            shoppingTishi.setVisibility(View.VISIBLE);
            shoppingTishi.setText("另需配送费" + mDataBean.getDelivery_fee() + "P");
            cartChajiaPrice.setVisibility(View.GONE);
        }

        // The adapter is recreated for every code so that it wraps the new productList instance;
        // sharing the old adapter would leave it on the discarded list.
        shopAdapter = new FoodShopAdapter(mActivity, productList);
        shoppingListView.setAdapter(shopAdapter);
        shopAdapter.setShopToDetailListener(this);
        shopAdapter.notifyDataSetChanged();
    }


    @Override
    public void noData(BaseVO data) {

    }

    @Override
    public void hasData(BaseVO data) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void successtofood(BaseVO data) {
        // Favorite toggle reply. On code 200 or 201, a description containing the substring
        // checked below marks the shop as not favorited; any other description marks it favorited.
        // The icon follows, and the description is shown as a toast.
        if (data.getCode().equals("200") || data.getCode().equals("201")) {
            if (!data.getDesc().contains("取消")) {
                mDataBean.setIs_favor("1");
                foodCollection.setImageResource(R.drawable.detail_collection01);
            } else if (data.getDesc().contains("取消")) {
                mDataBean.setIs_favor("0");
                foodCollection.setImageResource(R.drawable.detail_collection1);
            }
            Toast.makeText(mActivity, "" + data.getDesc(), Toast.LENGTH_SHORT).show();
        }
    }

    private void getShopMessage(FoodShopVo.DataBean bean) {
        // The id from the response replaces the intent id, so later cart and favorite requests use
        // the server's value.
        mId = bean.getId();
        // Picasso errors are only logged; a missing image falls back to a bundled placeholder.
        try {
            if (bean.getImage() != null && !bean.getImage().equals("")) {
                Picasso.with(mActivity).load(bean.getImage()).into(foodTopImg);
            } else {
                Picasso.with(mActivity).load(R.drawable.noinfo_big).into(foodTopImg);
            }
        } catch (Exception e) {
            Log.v("tags", e.getMessage());
        }

        if (bean.getIs_favor().equals("1")) {
            foodCollection.setImageResource(R.drawable.detail_collection01);
        } else {
            foodCollection.setImageResource(R.drawable.detail_collection1);
        }
        foodTopTitleName.setText(bean.getName());
        foodTopPjNum.setText(bean.getScore_text());
        foodTopMonthNum.setText(bean.getMonth_sale_text());
        foodTopTimeNum.setText(bean.getDispatch_text());
        if (!bean.getShop_notice().equals("")) {
            foodNoticeTv.setText("公告：" + bean.getShop_notice());
            foodNoticeTv.setVisibility(View.VISIBLE);
        } else {
            foodNoticeTv.setVisibility(View.GONE);
        }
        // Joins the names of activities of type "1" with commas, and substring(1) drops the
        // leading comma. Example: activities A (type "1"), B (type "2") and C (type "1") give
        // ",A,C", shown as "A,C". The count label still uses the full size, here 3.
        if (bean.getActivitys() != null && bean.getActivitys().size() > 0) {
            boolean is_huodong = false;
            String name = "";
            for (int i = 0; i < bean.getActivitys().size(); i++) {
                if (bean.getActivitys().get(i).getType().equals("1")) {
                    name += "," + bean.getActivitys().get(i).getName();
                    is_huodong = true;
                }
            }
            if (is_huodong) {
                foodTopYouhuiTv.setText(bean.getActivitys().size() + "个优惠");
                foodTopManjianTv.setText("" + name.substring(1));
                foodTopManjian.setVisibility(View.VISIBLE);
                foodTopManjianTv.setVisibility(View.VISIBLE);
                foodTopYouhuiTv.setVisibility(View.VISIBLE);
                list_top_yh_layout.setVisibility(View.VISIBLE);
            } else {
                foodTopManjian.setVisibility(View.GONE);
                foodTopManjianTv.setVisibility(View.GONE);
                foodTopYouhuiTv.setVisibility(View.GONE);
                list_top_yh_layout.setVisibility(View.GONE);
            }
        } else {
            foodTopYouhuiTv.setVisibility(View.GONE);
            foodTopManjian.setVisibility(View.GONE);
            foodTopManjianTv.setVisibility(View.GONE);
            list_top_yh_layout.setVisibility(View.GONE);
        }
        if (bean.getActivitys() == null || bean.getActivitys().size() == 0) {
            list_top_yh_layout.setVisibility(View.GONE);
        }
    }

    private void showDetailDialogView(FoodShopVo.DataBean.FoodsListBean.FoodsBean bean) {
        // Clearing the deep-link values here means a later initViewPagerData no longer passes this
        // good to the fragments.
        mFirstType = "";
        mGoodsId = "";
        if (bean != null) {
            mFoodBean = new FoodShopVo.DataBean.FoodsListBean.FoodsBean();
            mFoodBean = bean;
            if (!TextUtils.isEmpty(bean.getPicture())) {
                // The image is sized by ImageUtils before loading, and only when a picture exists;
                // otherwise the previous picture and mDetailImg stay.
                ImageUtils.getViewParams(mActivity, 1, 1, 1, 0, detailImg);
                mDetailImg = bean.getPicture();
                Glide.with(this).load(bean.getPicture()).into(detailImg);
            }
            detailName.setText(bean.getGoods_name());
            detailMonthNum.setText(bean.getMonth_sale_text());
            detailPrice.setText(bean.getPromote_price() + "P");
            detailcontent.setText(bean.getIntroduction());
            if (!bean.getIs_valid().equals("0")) {
                detailAddCart.setVisibility(View.VISIBLE);
            } else {
                detailAddCart.setVisibility(View.GONE);
            }
            // In the condition below && binds tighter than ||, so a product counts as having
            // options when it has more than one sku or any attribute. Products with options get
            // the add button plus a count badge; plain products get the inline plus and minus
            // controls.
            if (bean.getNumber() > 0) {
                Log.v("wwl", "-1---------" + bean.getNumber());
                if (mFoodBean.getSku_list() != null && mFoodBean.getSku_list().size() > 1 || (mFoodBean.getAttr_list() != null && mFoodBean.getAttr_list().size() > 0)) {
                    action.setVisibility(View.GONE);
                    detailAddCart.setVisibility(View.VISIBLE);
                    choise_num.setVisibility(View.VISIBLE);
                    choise_num.setText("" + mFoodBean.getNumber());
                } else {
                    choise_num.setVisibility(View.GONE);
                    action.setVisibility(View.VISIBLE);
                    detailAddCart.setVisibility(View.GONE);
                    shoppingNum1.setText("" + mFoodBean.getNumber());
                }
            } else {
                // With no local number, the server's cart count decides whether the controls or
                // the add button show.
                Log.v("wwl", "--2--------" + mFoodBean.getGoods_cart_count());
                if (Integer.parseInt(mFoodBean.getGoods_cart_count()) > 0) {
                    if (mFoodBean.getSku_list() != null && mFoodBean.getSku_list().size() > 1 || (mFoodBean.getAttr_list() != null && mFoodBean.getAttr_list().size() > 0)) {
                        action.setVisibility(View.GONE);
                        detailAddCart.setVisibility(View.VISIBLE);
                        choise_num.setVisibility(View.VISIBLE);
                        choise_num.setText("" + mFoodBean.getNumber());
                    } else {
                        choise_num.setVisibility(View.GONE);
                        action.setVisibility(View.VISIBLE);
                        detailAddCart.setVisibility(View.GONE);
                        shoppingNum1.setText("" + mFoodBean.getNumber());
                    }
                } else {
                    action.setVisibility(View.GONE);
                    choise_num.setVisibility(View.GONE);
                    detailAddCart.setVisibility(View.VISIBLE);
                }
            }
            // Status "2" hides every add control, whatever the cart count.
            if (mShopStatus.equals("2")) {
                action.setVisibility(View.GONE);
                detailAddCart.setVisibility(View.GONE);
                choise_num.setVisibility(View.GONE);
            }
            // The listeners are replaced on every show and act on mFoodBean, so they follow
            // whichever product is currently open.
            detailAddCart.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppApplication.getInstance().getUserInfoVO() != null) {
                        // The fast-double-click check keyed on this view id drops repeated taps
                        // before anything is added.
                        if (ButtonUtils.isFastDoubleClick(R.id.detail_add_cart)) {
                            return;
                        }
                        if (mFoodBean.getSku_list() != null && mFoodBean.getSku_list().size() > 1 || (mFoodBean.getAttr_list() != null && mFoodBean.getAttr_list().size() > 0)) {
                            showDialogView(mFoodBean);
                        } else {
                            AddCardFoods(1);
                        }
                    } else {
                        openActivity(LoginActivity.class);
                    }
                }
            });
            mDetailIncrease.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddCardFoods(2);
                }
            });
            mDetailReduce.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReduceCardFoods();
                }
            });
        }
    }


    private void AddCardFoods(int type) {
        // Stock comes from the first sku, which suits products without options; those with options
        // go through MoreSkuAttrAddCardFood instead.
        mSkuStock = mFoodBean.getSku_list().get(0).getStock();
        int numbers = mFoodBean.getNumber();
        //判断当前库存是否大于起购数量
        if (Integer.parseInt("" + mSkuStock) >= Integer.parseInt(mFoodBean.getMin_buy())) {
            if (numbers < Integer.parseInt("" + mSkuStock)) {
                if (numbers < Integer.parseInt(mFoodBean.getMin_buy())) {
                    numbers = Integer.parseInt(mFoodBean.getMin_buy());
                } else {
                    numbers = numbers + 1;
                }
                mFoodBean.setNumber(numbers);
                shoppingNum.setText("" + numbers);
                // Type 1 comes from the add button and switches it to the inline plus and minus
                // controls; type 2 comes from the plus button, which is already shown.
                if (type == 1) {
                    action.setVisibility(View.VISIBLE);
                    detailAddCart.setVisibility(View.GONE);
                    choise_num.setVisibility(View.GONE);
                } else if (type == 2) {
                    choise_num.setVisibility(View.GONE);
                }
                shoppingNum1.setText("" + mFoodBean.getNumber());
                choise_num.setText("" + mFoodBean.getNumber());
                // EventBus's default subscriber mode runs handleEventBus on the posting thread
                // before post returns, so the cart row is updated before the flight below starts.
                EventBus.getDefault().post(new EventBusModel("cart_index", mFoodBean, "1"));
                int[] start_location = new int[2];//一个整型数组，用来存储按钮的在屏幕的X、Y坐标
                detailAddCart.getLocationInWindow(start_location);//这是获取购买按钮的在屏幕的X、Y坐标（这也是动画开始的坐标）
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.adddetail);
                EventBus.getDefault().post(new EventBusModel("cart_doanim", drawable, start_location));
            } else {
                Toast.makeText(this, "库存不足", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "库存不足", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * At min_buy the number drops straight to 0 and the add button returns; above it, the number
     * drops by one. Example: min_buy 2 turns 2 into 0 and 4 into 3. A number of 0 changes nothing
     * and posts no event.
     */
    private void ReduceCardFoods() {
        String min_buy = mFoodBean.getMin_buy();
        int number = mFoodBean.getNumber();
        if (number > 0) {
            if (number == Integer.parseInt(min_buy)) {
                number = 0;
                action.setVisibility(View.GONE);
                detailAddCart.setVisibility(View.VISIBLE);
                choise_num.setVisibility(View.VISIBLE);
            } else {
                number = number - 1;
                choise_num.setVisibility(View.GONE);
            }
            mFoodBean.setNumber(number);
            shoppingNum.setText("" + number);
            shoppingNum1.setText("" + mFoodBean.getNumber());
            choise_num.setText("" + number);
            EventBus.getDefault().post(new EventBusModel("cart_index", mFoodBean, "2"));
        }
    }

    private void initListeners() {
        // Waits for the first layout so the header has a height, then removes itself so it is
        // measured only once.
        layoutFood01.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layoutFood01.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = layoutFood01.getHeight();
                mScrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
                    @Override
                    public void onScroll(int currentY, int maxY) {
                        // The bar is transparent up to 30 px of scroll. Between 30 px and the
                        // header height, alpha is 255 times the scroll divided by the height, cast
                        // to int. Example: height 300 and scroll 150 give alpha 127. Beyond the
                        // height it is opaque. The status bar uses a darker tint than the header.
                        if (currentY <= 30) {
                            layoutFood01.setBackgroundColor(Color.argb(0, 0, 153, 255));
                            SystemBarHelper.tintStatusBar(mActivity, Color.argb(0, 0, 153, 255));
                        } else if (currentY > 30 && currentY <= imageHeight) {
                            float scale = (float) currentY / imageHeight;
                            float alpha = (255 * scale);
                            layoutFood01.setBackgroundColor(Color.argb((int) alpha, 0, 153, 255));
                            SystemBarHelper.tintStatusBar(mActivity, Color.argb((int) alpha, 0, 139, 231));
                        } else {
                            layoutFood01.setBackgroundColor(Color.argb(255, 0, 153, 255));
                            SystemBarHelper.tintStatusBar(mActivity, Color.argb(255, 0, 139, 231));
                        }
                    }
                });
            }
        });
    }

    /*初始化tab1*/
    private void initMagicIndicator() {
        // Looks the indicator up again instead of using the bound field; each title is a third of
        // the screen wide, and tapping one moves the pager to that tab.
        MagicIndicator magicIndicator = (MagicIndicator) getViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList[index]);
                simplePagerTitleView.setWidth(WidthHigthUtil.getScreenWidth(mActivity) / 3);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.C5));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorAccent));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                switch (index) {
                    case 0:
                        return 1.0f;
                    case 1:
                        return 1.0f;
                    case 2:
                        return 1.0f;
                    default:
                        return 1.0f;
                }
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding links indicator and pager so that swiping moves the line and the title colours.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    public void initViewPagerData(FoodShopVo.DataBean mDataBean) {
        // One bundle carries the merchant data and deep-link values to all three fragments.
        mFoodFragmentList = new ArrayList<>();
        final Bundle b = new Bundle();
        b.putSerializable("data", mDataBean);
        b.putString("type",mFirstType);
        b.putString("goodid",mGoodsId);
        FoodListFragment foodListFragment = new FoodListFragment();
        foodListFragment.setArguments(b);
        PJFragment pJFragment = new PJFragment();
        pJFragment.setArguments(b);
        SJFragment mySelfFragment = new SJFragment();
        mySelfFragment.setArguments(b);

        mFoodFragmentList.add(foodListFragment);
        mFoodFragmentList.add(pJFragment);
        mFoodFragmentList.add(mySelfFragment);

        mViewPager.setCurrentItem(0);
        // An offscreen limit equal to the tab count keeps all three fragments alive while
        // switching tabs.
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        mViewPager.setAdapter(new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFoodFragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitleDataList[position];
            }

            @Override
            public int getCount() {
                return mFoodFragmentList.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
            }
        });
    }

    @OnClick({R.id.back, R.id.food_collection, R.id.food_share, R.id.shopping_cart,
            R.id.back_img, R.id.bg_layout, R.id.detail_img, R.id.settlement, R.id.shop_top_layout,
            R.id.list_top_yh_layout, R.id.food_top_youhui_tv, R.id.food_top_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_img:
                if (!mDetailImg.equals("")) {
                    Intent intent = new Intent(mActivity, PhotoActivity.class);
                    intent.putExtra("pic", mDetailImg);
                    startActivity(intent);
                }
                break;
            case R.id.food_top_img:
                // The image, the promo label, the promo row and the top layout all open the same
                // promo sheet, guarded against fast double taps.
                if (!ButtonUtils.isFastDoubleClick()) {
                    getYouHuiDialog();
                }
                break;
            case R.id.food_top_youhui_tv:
                if (!ButtonUtils.isFastDoubleClick()) {
                    getYouHuiDialog();
                }
                break;
            case R.id.list_top_yh_layout:
                if (!ButtonUtils.isFastDoubleClick()) {
                    getYouHuiDialog();
                }
                break;
            case R.id.shop_top_layout:
                if (!ButtonUtils.isFastDoubleClick()) {
                    getYouHuiDialog();
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.food_collection:
                // Favoriting requires login; otherwise the login screen opens.
                if (AppApplication.getInstance().getUserInfoVO() != null) {
                    CollectionsShop();
                } else {
                    open(LoginActivity.class, null, 0);
                }
                break;
            case R.id.food_share:
                if (AppApplication.getInstance().getUserInfoVO() != null) {
                    getShareView();
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;
            case R.id.back_img:
                mFooddetailLayout.startAnimation(mHiddenAction);
                mFooddetailLayout.setVisibility(View.GONE);
                break;
            case R.id.shopping_cart:
                if (AppApplication.getInstance().getUserInfoVO() != null) {
                    // Shows the empty-cart text when there are no rows, then toggles the cart
                    // overlay, sliding it up when it opens.
                    if (productList.isEmpty() || productList == null) {
                        defaultText.setVisibility(View.VISIBLE);
                    } else {
                        defaultText.setVisibility(View.GONE);
                    }
                    if (cardLayout.getVisibility() == View.GONE) {
                        cardLayout.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.push_bottom_in);
                        cardShopLayout.setVisibility(View.VISIBLE);
                        cardShopLayout.startAnimation(animation);
                        bgLayout.setVisibility(View.VISIBLE);
                    } else {
                        cardLayout.setVisibility(View.GONE);
                        bgLayout.setVisibility(View.GONE);
                        cardShopLayout.setVisibility(View.GONE);
                    }
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;
            case R.id.bg_layout:
                cardLayout.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                cardShopLayout.setVisibility(View.GONE);
                break;
            case R.id.settlement:
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (AppApplication.getInstance().getUserInfoVO() != null) {
                        // Reads the total back from its label by dropping the trailing "P".
                        // Example: "35.00P" gives 35.0, and with delivery_price "40" the tap does
                        // nothing. An empty cart also stops here. Otherwise the cart is pushed
                        // with is_pay "1", and successcartfood opens the order screen.
                        if (!TextUtils.isEmpty(shoppingPrise.getText().toString().trim())) {
                            if (Float.parseFloat(shoppingPrise.getText().toString().trim().substring(0, shoppingPrise.getText().length() - 1)) < Float.parseFloat(mDataBean.getDelivery_price())) {
                                return;
                            }
                        }
                        if (productList == null || productList.size() == 0) {
                            return;
                        }
                        isSettlement = true;
                        mIsPay = "1";
                        AddCartInfo();
                    } else {
                        startActivity(new Intent(mActivity, LoginActivity.class));
                    }

                }
                break;
        }
    }

    private void getYouHuiDialog() {
        // A new sheet is built each time and FoodYouHuiDialogView fills it from the merchant data.
        mBottomSheetDialog = new BottomSheetDialog(FoodListActivity.this);
        FoodYouHuiDialogView dialogView = new FoodYouHuiDialogView(mActivity);
        dialogView.inityhData(mActivity, mBottomSheetDialog, mDataBean, mShopTopLayout);
    }

    private void getShareView() {
        // The generated dispatcher asks for the storage permissions if needed and calls
        // setShareView once they are granted.
        FoodListActivityPermissionsDispatcher.setShareViewWithPermissionCheck(this);
    }

    @Subscribe
    public void handleEventBus(EventBusModel subEvent) {
        // Routes events posted by this activity, its fragments and the cart helper views. The
        // object and second object must have the types cast in each case.
        String code = subEvent.getCode();
        switch (code) {
            case "detailActivity":
                mFirstType = "";
                mGoodsId = "";
                // Opens the detail panel for the tapped product and drops any deep-link target.
                mFooddetailLayout.startAnimation(mShowAction);
                mFooddetailLayout.setVisibility(View.VISIBLE);
                product = (FoodShopVo.DataBean.FoodsListBean.FoodsBean) subEvent.getObject();
                showDetailDialogView(product);
                break;
            case "choisetype":
                product = (FoodShopVo.DataBean.FoodsListBean.FoodsBean) subEvent.getObject();
                showDialogView(product);
                break;
            case "cart_index":
                product = (FoodShopVo.DataBean.FoodsListBean.FoodsBean) subEvent.getObject();
                // "1" means add and "2" means reduce. getAddGuiGeInfo turns the product into a
                // cart row and updates productList.
                String type = (String) subEvent.getSecondObject();
                getAddGuiGeInfo(product, type);
                break;
            case "cart_doanim":
                Drawable drawable = (Drawable) subEvent.getObject();
                int[] start_location = (int[]) subEvent.getSecondObject();
                doAnim(drawable, start_location);
                break;
            case "cart_set_price":
                setPrise();
                break;
            case "cart_adapter":
                shopAdapter.notifyDataSetChanged();
                setPrise();
                break;
            case "cart_anim":
                // Removes rows whose count is zero; i-- keeps the index on the row that moved into
                // the removed slot. Example: counts 0, 0, 2 remove index 0 twice and keep the 2.
                for (int i = 0; i < productList.size(); i++) {
                    if (productList.get(i).getCount() == 0) {
                        productList.remove(i);
                        i--;
                    }
                }
                int size = productList.size();
                shopAdapter.notifyDataSetChanged();
                setPrise();
                break;
            case "UpdateName":
                // Rebuilds the option label for the last product after the sheet's selection
                // changed.
                getSkuMessage(product);
                break;
            case "cart_refresh":
                // Requests the user's cart and closes this screen.
                getCartData();
                finish();
                break;
            case "activityfinish":
                finish();
                break;
        }
    }

    private void showDialogView(FoodShopVo.DataBean.FoodsListBean.FoodsBean product) {
        mBottomSheetDialog1 = new BottomSheetDialog(this);
        View cancelView = LayoutInflater.from(mActivity).inflate(R.layout.foodlist_dialog_choisetype, null);
        mBottomSheetDialog1.setContentView(cancelView);
        // The sheet is shown before its views are filled; the views are then looked up inside the
        // inflated layout.
        mBottomSheetDialog1.show();
        RecyclerView mSkpListView = (RecyclerView) cancelView.findViewById(R.id.guigerecyclerview);
        RecyclerView mAttrRecyclerView = (RecyclerView) cancelView.findViewById(R.id.attr_recyclerview01);
        ImageView mCacelImg = (ImageView) cancelView.findViewById(R.id.dialog_cancel);
        LinearLayout mType01 = (LinearLayout) cancelView.findViewById(R.id.type01);
        LinearLayout mType02 = (LinearLayout) cancelView.findViewById(R.id.type02);
        mSkuAttrAllPrice = (TextView) cancelView.findViewById(R.id.dialog_price);
        mTypeValueName = (TextView) cancelView.findViewById(R.id.dialog_values);
        mMoreSkuAttrAddCart = (TextView) cancelView.findViewById(R.id.detail_add_cart);
        mMoreSkuAttrAction = (LinearLayout) cancelView.findViewById(R.id.action);
        ImageView mDetail_reduce = (ImageView) cancelView.findViewById(R.id.reduce);
        mSkuAttrShoppingNum = (TextView) cancelView.findViewById(R.id.shoppingNum);
        ImageView mDetail_increase = (ImageView) cancelView.findViewById(R.id.increase);
        TextView mDiaolog_title = (TextView) cancelView.findViewById(R.id.diaolog_title);
        mDiaolog_title.setText(product.getGoods_name());
        // With a single sku, that sku is marked checked so the id lookups find it and the sku
        // section is hidden.
        if (product.getSku_list() != null && product.getSku_list().size() > 1) {
            mType01.setVisibility(View.VISIBLE);
        } else {
            product.getSku_list().get(0).setIscheck(true);
            mType01.setVisibility(View.GONE);
        }
        if (product.getAttr_list() != null && product.getAttr_list().size() > 0) {
            mType02.setVisibility(View.VISIBLE);
        } else {
            mType02.setVisibility(View.GONE);
        }
        mSkuAttrAllPrice.setText(product.getPromote_price() + "P");
        // Sets mSkuStock from the sku list view, so the stock check in MoreSkuAttrAddCardFood uses
        // the chosen sku.
        setSkyListAdapter(product.getSku_list(), mSkpListView, mSkuAttrAllPrice);
        setAttrListAdapter(product.getAttr_list(), mAttrRecyclerView);
        mCacelImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog1.cancel();
                mBottomSheetDialog1.dismiss();
            }
        });
        getSkuMessage(product);
        mDetail_increase.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreSkuAttrAddCardFood(product);
            }
        });
        mDetail_reduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreSkuAttrReduceCardFood(product);
            }
        });
        // Only the sheet's add button checks for login; the plus button adds directly.
        mMoreSkuAttrAddCart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    MoreSkuAttrAddCardFood(product);
                }
            }
        });

    }

    private void MoreSkuAttrReduceCardFood(FoodShopVo.DataBean.FoodsListBean.FoodsBean product) {
        // Takes the count of the cart row whose sku id matches a checked sku; the last matching
        // row wins, and no match means 0. The match uses the sku only, not the attributes.
        int nums = 0;
        Boolean ischeck = false;
        for (int i = 0; i < productList.size(); i++) {
            for (int j = 0; j < product.getSku_list().size(); j++) {
                if (product.getSku_list().get(j).isIscheck()) {
                    if (productList.get(i).getSku_id().equals(product.getSku_list().get(j).getSku_id())) {
                        ischeck = true;
                        nums = productList.get(i).getCount();
                    }
                }
            }
        }
        if (!ischeck) {
            nums = 0;
        }
        // At min_buy the count drops to 0, above it by one, and below it stays the same. Example:
        // min_buy 1 turns 1 into 0 and 3 into 2.
        if (nums == Integer.parseInt(product.getMin_buy())) {
            nums = 0;
        } else if (nums > Integer.parseInt(product.getMin_buy())) {
            nums = nums - 1;
        } else {
            nums = nums - 0;
        }
        product.setNumber(nums);
        // The new number goes out as a "2" (reduce) cart_index event; the labels are then rebuilt
        // from productList.
        choise_num.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new EventBusModel("cart_index", product, "2"));
        getSkuMessage(product);
    }

    private void MoreSkuAttrAddCardFood(FoodShopVo.DataBean.FoodsListBean.FoodsBean product) {
        // Finds the current count with the same sku-only lookup as the reduce path.
        int nums = 0;
        Boolean isChecked = false;
        for (int i = 0; i < productList.size(); i++) {
            for (int j = 0; j < product.getSku_list().size(); j++) {
                if (product.getSku_list().get(j).isIscheck()) {
                    if (productList.get(i).getSku_id().equals(product.getSku_list().get(j).getSku_id())) {
                        isChecked = true;
                        nums = productList.get(i).getCount();
                    }
                }
            }
        }
        if (!isChecked) {
            nums = 0;
        }

        //判断当前库存是否大于起购数量
        if (Integer.parseInt("" + mSkuStock) >= Integer.parseInt(product.getMin_buy())) {
            if (nums < Integer.parseInt("" + mSkuStock)) {
                if (nums < Integer.parseInt(product.getMin_buy())) {
                    nums = Integer.parseInt(product.getMin_buy());
                } else {
                    nums = nums + 1;
                }
                product.setNumber(nums);
                mSkuAttrShoppingNum.setText("" + nums);
                choise_num.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new EventBusModel("cart_index", product, "1"));
                int[] start_location = new int[2];//一个整型数组，用来存储按钮的在屏幕的X、Y坐标
                // The flight starts from the sheet's add button.
                mMoreSkuAttrAddCart.getLocationInWindow(start_location);//这是获取购买按钮的在屏幕的X、Y坐标（这也是动画开始的坐标）
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.adddetail);
                EventBus.getDefault().post(new EventBusModel("cart_doanim", drawable, start_location));
            } else {
                Toast.makeText(this, "库存不足", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "库存不足", Toast.LENGTH_SHORT).show();
        }
        // Runs on every tap, including a refused one, so the sheet's label and controls stay in
        // step with the cart.
        getSkuMessage(product);
    }

    private void getSkuMessage(FoodShopVo.DataBean.FoodsListBean.FoodsBean product) {
        String skuMessage = "";
        // The sku name joins the label only when there is a choice of skus; with one sku, only
        // attributes appear.
        if (product.getSku_list().size() > 1) {
            for (int i = 0; i < product.getSku_list().size(); i++) {
                if (product.getSku_list().get(i).isIscheck()) {
                    skuMessage = product.getSku_list().get(i).getSku_name();
                }
            }
        }
        String attrMessage = "";
        // Each attribute group adds a space and its checked value.
        if (product.getAttr_list().size() > 0) {
            String values_name = "";
            for (int i = 0; i < product.getAttr_list().size(); i++) {
                if (product.getAttr_list().get(i).getValues().size() > 0) {
                    for (int j = 0; j < product.getAttr_list().get(i).getValues().size(); j++) {
                        if (product.getAttr_list().get(i).getValues().get(j).isValuecheck()) {
                            values_name = product.getAttr_list().get(i).getValues().get(j).getAttr_value();
                        }
                    }
                    attrMessage = attrMessage + " " + values_name;
                }
            }
        }
        // Sku alone gives "(sku)"; attributes alone give "( a b)" with the leading space. Both
        // give "((sku), a b)": for example "Large" with "Hot" and "Sweet" gives "((Large), Hot
        // Sweet)". When both are empty, the first branch writes "()".
        if (TextUtils.isEmpty(attrMessage) || TextUtils.isEmpty(skuMessage)) {
            if (TextUtils.isEmpty(skuMessage)) {
                mTypeValueName.setText("(" + attrMessage + ")");
            } else if (TextUtils.isEmpty(attrMessage)) {
                mTypeValueName.setText("(" + skuMessage + ")");
            }
        } else {
            mTypeValueName.setText("((" + skuMessage + ")," + attrMessage + ")");
        }
        getSkuAttrAddOrReductData();
    }

    /**
     * Finds the cart row for the chosen sku and attributes, using the product field. When one
     * matches, its count shows with the plus and minus controls; otherwise the add button shows.
     */
    private void getSkuAttrAddOrReductData() {
        String skuIds = "";
        if (product.getSku_list().size() > 0) {
            for (int j = 0; j < product.getSku_list().size(); j++) {
                if (product.getSku_list().get(j).isIscheck()) {
                    skuIds = product.getSku_list().get(j).getSku_id();
                }
            }
        }
        String attrIds = "";
        if (product.getAttr_list().size() > 0) {
            String values_id = "";
            for (int i = 0; i < product.getAttr_list().size(); i++) {
                if (product.getAttr_list().get(i).getValues().size() > 0) {
                    for (int j = 0; j < product.getAttr_list().get(i).getValues().size(); j++) {
                        if (product.getAttr_list().get(i).getValues().get(j).isValuecheck()) {
                            values_id = product.getAttr_list().get(i).getValues().get(j).getAttr_id();
                        }
                    }
                    // Builds ",id1,id2"; substring(1) below strips the leading comma to match a
                    // row's attr_id. Example: attribute ids 3 and 9 give ",3,9", compared as
                    // "3,9".
                    attrIds = attrIds + "," + values_id;

                }
            }
        }
        int nums = 0;
        mMoreSkuAttrAction.setVisibility(View.GONE);
        mMoreSkuAttrAddCart.setVisibility(View.VISIBLE);
        if (productList.size() > 0) {
            for (int i = 0; i < productList.size(); i++) {
                // A product with no attributes leaves attrIds empty, and rows are then matched on
                // an empty attr_id.
                if (!TextUtils.isEmpty(attrIds.toString()) && attrIds.toString().length() > 1) {
                    if (productList.get(i).getSku_id().equals(skuIds) && productList.get(i).getAttr_id().equals(attrIds.toString().trim().substring(1))) {
                        nums = productList.get(i).getCount();
                        mSkuAttrShoppingNum.setText("" + nums);
                        mMoreSkuAttrAction.setVisibility(View.VISIBLE);
                        mMoreSkuAttrAddCart.setVisibility(View.GONE);
                    }
                } else {
                    if (productList.get(i).getSku_id().equals(skuIds) && productList.get(i).getAttr_id().equals(attrIds.toString().trim())) {
                        nums = productList.get(i).getCount();
                        mSkuAttrShoppingNum.setText("" + nums);
                        mMoreSkuAttrAction.setVisibility(View.VISIBLE);
                        mMoreSkuAttrAddCart.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void getAddGuiGeInfo(FoodShopVo.DataBean.FoodsListBean.FoodsBean product, String type) {
        // FoodAddGuiGeView turns the product and change type into a cart row using productList;
        // updateProduct then applies that row.
        FoodAddGuiGeView view = new FoodAddGuiGeView(mActivity);
        view.inityhData(mActivity, product, type, productList);
        updateProduct(view.getFoodBean(), type);
    }

    private void setSkyListAdapter(List<FoodShopVo.DataBean.FoodsListBean.FoodsBean.SkuListBean> mSkuList, RecyclerView mSkuListView, TextView mSkuAttrAllPrice) {
        FoodSkuListView skuListView = new FoodSkuListView(mActivity);
        skuListView.initSkuList(mActivity, mSkuList, mSkuListView, mSkuAttrAllPrice);
        // The stock is read right after the list view is set up.
        mSkuStock = skuListView.getmSkuStock();
    }

    private void setAttrListAdapter(List<FoodShopVo.DataBean.FoodsListBean.FoodsBean.AttrListBean> mAttrList, RecyclerView mAttrListView) {
        FoodAttrListView foodAttrListView = new FoodAttrListView(mActivity);
        foodAttrListView.initAttrList(mActivity, mAttrList, mAttrListView);
    }

    private void updateProduct(FoodListLocalCartVo foodBean, String type) {
        // UpdataProductView applies the row to productList and updates the given buttons, labels
        // and adapter; the totals are recomputed afterwards.
        UpdataProductView updataProductView = new UpdataProductView(mActivity);
        updataProductView.initproduct(productList, foodBean, type, detailAddCart, choise_num, shoppingNum1, shopAdapter);
        setPrise();
    }

    public void setPrise() {
        // totalPrice holds the item count, not a money amount.
        double price = 0;
        double promotePrice = 0;
        int totalPrice = 0;
        double chajiaPrice = 0;
        double packagetotal = 0;
        // Row prices are added as stored, without multiplying by count, while packaging is count
        // times packagemoney. Example: one row with promote "20", price "25", count 2 and
        // packagemoney 1 gives a total of 22, an original price of 27, a saving of 5 and a badge
        // of 2.
        for (FoodListLocalCartVo bn : productList) {
            promotePrice = DoubleUtil.sum(promotePrice, Double.parseDouble(bn.getPromote_price()));
            price = DoubleUtil.sum(price, Double.parseDouble(bn.getPrice()));
            packagetotal = DoubleUtil.sum(packagetotal, DoubleUtil.mul(bn.getCount(), Double.parseDouble("" + bn.getPackagemoney())));
            totalPrice += bn.getCount();
        }
        if (totalPrice > 0) {
            shoppingNum.setVisibility(View.VISIBLE);
            shopping_cart.setImageResource(R.drawable.shop_cart_img_select);
        } else {
            shoppingNum.setVisibility(View.GONE);
            shopping_cart.setImageResource(R.drawable.shop_cart_img_nomal);
        }
        promotePrice += packagetotal;
        price += packagetotal;
        if (promotePrice > 0) {
            shoppingPrise.setVisibility(View.VISIBLE);
            shoppingOldPrise.setVisibility(View.VISIBLE);
        } else {
            shoppingPrise.setVisibility(View.GONE);
            shoppingOldPrise.setVisibility(View.GONE);
            shoppingYouhuiPrice.setGravity(Gravity.CENTER_VERTICAL);
        }

        // An empty cart shows 0.00 totals and the delivery fee note in place of the prices.
        if (totalPrice <= 0) {
            shoppingPrise.setVisibility(View.GONE);
            shoppingOldPrise.setVisibility(View.GONE);
            shoppingYouhuiPrice.setVisibility(View.GONE);
            shoppingTishi.setVisibility(View.VISIBLE);
            shoppingTishi.setText("另需配送费" + mDataBean.getDelivery_fee() + "P");
            shoppingPrise.setText(new DecimalFormat("0.00").format(0)+"P");
            shoppingOldPrise.setText(new DecimalFormat("0.00").format(0)+"P");
            shoppingYouhuiPrice.setText("另需配送费" + mDataBean.getDelivery_fee() + "P");
            cartChajiaPrice.setVisibility(View.GONE);
        } else {
            shoppingTishi.setVisibility(View.GONE);
            shoppingPrise.setVisibility(View.VISIBLE);
            shoppingYouhuiPrice.setVisibility(View.VISIBLE);
            // The saving line and the struck-through original price appear only when the original
            // total is higher than the promoted one.
            if (price > promotePrice) {
                chajiaPrice = price - promotePrice;
                String source = BaseCommonUtils.roundNumber(chajiaPrice);
                cartChajiaPrice.setText("已优惠" + source);
                shoppingOldPrise.setVisibility(View.VISIBLE);
                cartChajiaPrice.setVisibility(View.VISIBLE);
            } else {
                cartChajiaPrice.setVisibility(View.GONE);
                shoppingOldPrise.setVisibility(View.GONE);
            }
            shoppingPrise.setText(new DecimalFormat("0.00").format(promotePrice)+"P");
            shoppingOldPrise.setText(new DecimalFormat("0.00").format(price)+"P");
            shoppingNum.setText(String.valueOf(totalPrice));
            shoppingYouhuiPrice.setText("另需配送费" + mDataBean.getDelivery_fee() + "P");
        }
        if (mShopStatus.equals("3")) {
            shoppingNum.setVisibility(View.GONE);
        }
        //判断达到起送标准，未达到的时候，显示差多少起送，达到时显示去结算
        if (Float.parseFloat(shoppingPrise.getText().toString().trim().substring(0, shoppingPrise.getText().length() - 1)) < Float.parseFloat(mDataBean.getDelivery_price())) {
            float chajia = Float.parseFloat(mDataBean.getDelivery_price()) - Float.parseFloat(shoppingPrise.getText().toString().trim().substring(0, shoppingPrise.getText().length() - 1));
            String chajia2 = "" + FileUtil.roundMoney(chajia);
            settlement.setText("差" + chajia2 + "P起送");
            settlement.setBackgroundColor(mActivity.getResources().getColor(R.color.C5));
        } else {
            if (productList.size() > 0) {
                settlement.setText("去结算");
                settlement.setBackgroundColor(mActivity.getResources().getColor(R.color.cart_submit_bg));
            } else {
                settlement.setText("0.00P起送");
                settlement.setBackgroundColor(mActivity.getResources().getColor(R.color.C5));
            }
        }

    }

    private FrameLayout createAnimLayout() {
        // A transparent layer that fills the window's decor view lets flying views draw above
        // every page, and window coordinates line up with its margins.
        ViewGroup rootView = (ViewGroup) mActivity.getWindow().getDecorView();
        FrameLayout animLayout = new FrameLayout(mActivity);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    //将要绘制动画的商品view添加到动画容器上，并设置好该view的位置坐标
    private View addViewToAnimLayout(final ViewGroup vg, final View view, int[] location) {
        // Places the view at the given window coordinates by setting its margins inside the
        // overlay, with 5 px of padding.
        int x = location[0];
        int y = location[1];
        vg.addView(view);
        LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setPadding(5, 5, 5, 5);
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * isClean true means the overlay still holds views from finished flights. A new flight clears
     * them first.
     */
    private void doAnim(Drawable drawable, int[] start_location) {
        if (!isClean) {
            setAnim(drawable, start_location);
        } else {
            // Clearing old views can throw; finally resets the flag either way, but a throw skips
            // the new flight.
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

    @SuppressLint("NewApi")
    private void setAnim(final Drawable drawable, int[] start_location) {
        // Shrinks from 1.2 to 0.6 around its centre while it flies.
        Animation mScaleAnimation = new ScaleAnimation(1.2f, 0.6f, 1.2f, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setFillAfter(true);

        ImageView ball = new ImageView(mActivity);
        ball.setImageDrawable(drawable);
        final View view = addViewToAnimLayout(animation_viewGroup, ball, start_location);
        view.setAlpha(0.6f);

        int[] end_location = new int[2];
        settlement.getLocationInWindow(end_location);
        // X moves the ball so that it ends 40 px from the left edge; Y moves it down to the
        // settlement button's top. Example: a start at (600, 900) with the button at y 1800 gives
        // offsets of -560 and 900.
        int startX1 = 0 - start_location[0] + 40;
        int startY1 = end_location[1] - start_location[1];
        TranslateAnimation translateAnimationX = new TranslateAnimation(0, startX1, 0, 0);
        // Linear X combined with accelerating Y traces a curve that speeds up as it falls.
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);//动画重复执行的次数
        translateAnimationX.setFillAfter(true);
        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, startY1);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);//动画重复执行的次数
        translateAnimationX.setFillAfter(true);

        Animation rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.3f);
        rotateAnimation.setFillAfter(true);

        // With false, each animation keeps its own interpolator; the 500 ms duration applies to
        // all of them.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(rotateAnimation);
        set.addAnimation(mScaleAnimation);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        set.setDuration(500);// 动画的执行时间
        view.startAnimation(set);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                number++;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                number--;
                if (number == 0) {
                    isClean = true;
                    myHandler.sendEmptyMessage(0);
                }
                ObjectAnimator.ofFloat(shopping_cart, "translationY", 0, 4, -2, 0).setDuration(400).start();
                ObjectAnimator.ofFloat(shoppingNum, "translationY", 0, 4, -2, 0).setDuration(400).start();


            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onLowMemory() {
        // Clears the flying views when memory is low; the flag ends false, as if no flight had
        // ended.
        isClean = true;
        try {
            animation_viewGroup.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isClean = false;
        super.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        // Unregisters so that EventBus stops delivering events to a destroyed activity.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onUpdateDetailList(FoodListLocalCartVo detailVo, String type) {
        if (detailVo.getIs_goods_discount().equals("1")) {
            getCartListCount(detailVo);
        } else {
            for (int i = 0; i < productList.size(); i++) {
                FoodListLocalCartVo bnf = productList.get(i);
                if (bnf.getGoods_id().equals(detailVo.getGoods_id()) && bnf.getSku_id().equals(detailVo.getSku_id()) && bnf.getAttr_id().equals(detailVo.getAttr_id())) {
                    if (type.equals("1")) {
                        Double price = (Double.parseDouble(detailVo.getPrice()) + Double.parseDouble(detailVo.getGood_price()));
                        productList.get(i).setPrice("" + price);
                        Double promotePrice = (Double.parseDouble(productList.get(i).getPromote_price()) + Double.parseDouble(detailVo.getGood_promote_price()));
                        productList.get(i).setPromote_price("" + promotePrice);
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                        productList.get(i).setCount(detailVo.getCount());

                    } else if (type.equals("2")) {
                        Double price = (Double.parseDouble(bnf.getPrice()) - Double.parseDouble(detailVo.getGood_price()));
                        productList.get(i).setPrice("" + price);
                        Double promotePrice = (Double.parseDouble(detailVo.getPromote_price()) - Double.parseDouble(detailVo.getGood_promote_price()));
                        productList.get(i).setPromote_price("" + promotePrice);
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                        productList.get(i).setCount(detailVo.getCount());
                    }
                }
            }

        }
        shopAdapter.notifyDataSetChanged();
        choise_num.setText("" + detailVo.getCount());
        shoppingNum1.setText("" + detailVo.getCount());
        // Adds each row's own count for every row with the same goods id. Example: two rows of
        // that goods with counts 3 and 2 give 5.
        int count = 0;
        for (int j = 0; j < productList.size(); j++) {
            if (productList.get(j).getGoods_id().equals(detailVo.getGoods_id())) {
                count += productList.get(j).getCount();
            }
        }
        // Tells the fragments the goods' total count, then recomputes the cart totals through the
        // cart_set_price event.
        EventBus.getDefault().post(new EventBusModel("UpdateDetailList", detailVo, type, count));
        EventBus.getDefault().post(new EventBusModel("cart_set_price", detailVo, type));
    }

    @Override
    public void onRemovePriduct(FoodListLocalCartVo detailVo) {
        // Discounted goods are recounted before the list refreshes. The badge is hidden, and the
        // add button returns when a row of the same goods remains in productList.
        if (detailVo.getIs_goods_discount().equals("1")) {
            getCartListCount(detailVo);
        }
        shopAdapter.notifyDataSetChanged();
        choise_num.setVisibility(View.GONE);
        for (int i = 0; i < productList.size(); i++) {
            if (detailVo.getGoods_id().equals(productList.get(i).getGoods_id())) {
                action.setVisibility(View.GONE);
                detailAddCart.setVisibility(View.VISIBLE);
            }
        }
        // Lets the fragments update their own counts for the removed goods.
        EventBus.getDefault().post(new EventBusModel("RemovePriduct", detailVo));
    }

    public static List<FoodListLocalCartVo> list(List<FoodListLocalCartVo> list) {
        // Drops duplicates by equals and keeps the first occurrence in order; each check scans the
        // result so far.
        List<FoodListLocalCartVo> result = new ArrayList<>();
        for (Object o : list) {
            if (!result.contains(o)) {
                result.add((FoodListLocalCartVo) o);
            }
        }
        return result;
    }

    private void getCartListCount(FoodListLocalCartVo vo) {
        FoodCartListCount cartListCount = new FoodCartListCount(mActivity);
        cartListCount.getCartCount(vo, productList);
    }

    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void setShareView() {
        // Shares only when share parameters are present, passing image, title, description and URL
        // as strings.
        if (mDataBean.getShare_params() != null && !mDataBean.getShare_params().equals("{}") && !mDataBean.getShare_params().equals("")) {
            ShareUtil.share(mActivity, mDataBean.getShare_params().getImage() + "", mDataBean.getShare_params().getTitle() + "", mDataBean.getShare_params().getDesc() + "", mDataBean.getShare_params().getUrl() + "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the generated dispatcher, which calls setShareView when the
        // permissions are granted.
        FoodListActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnShowRationale({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showShareView(final PermissionRequest request) {
        // Shown when the system wants a rationale before asking for the storage permissions.
        Toast.makeText(mActivity, "分享需要读写权限", Toast.LENGTH_SHORT).show();
    }

    private void AddCartInfo() {
        // Builds one JSON object per cart row with sku_id, count and attr_id. Example:
        // [{"sku_id":"7","count":"2","attr_id":"3,9"}]. The array goes as a string field, along
        // with the user id, merchant id and is_pay.
        mCartInfo = new ArrayList<>();
        for (FoodListLocalCartVo data : productList) {
            FoodCartInfoList bean = new FoodCartInfoList();
            bean.setSku_id(data.getSku_id());
            bean.setCount("" + data.getCount());
            bean.setAttr_id(data.getAttr_id());
            mCartInfo.add(bean);
        }
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        JSONArray array = new JSONArray();
        for (int i = 0; i < mCartInfo.size(); i++) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("sku_id", mCartInfo.get(i).getSku_id());
                obj.put("count", mCartInfo.get(i).getCount());
                obj.put("attr_id", mCartInfo.get(i).getAttr_id());
                array.put(obj);
            } catch (JSONException e) {
            }
        }
        HashMap map = new HashMap();
        map.put("uid", "" + mUid);
        map.put("merchant_id", "" + mId);
        map.put("cart_info", "" + array);
        map.put("is_pay", "" + mIsPay);
        FoodHttpDataUtils.foodCartfindpost(mActivity, "index.php?s=/api/tuser/addFoodsCart", map, BaseVO.class, this);
    }

    private void CollectionsShop() {
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap map = new HashMap();
        map.put("id", "" + mId);
        map.put("uid", "" + mUid);
        map.put("type", "0");
        String url = "";
        // Chooses the cancel or add endpoint from the current favorite flag; successtofood flips
        // the flag from the reply.
        if (mDataBean.getIs_favor().equals("1")) {
            url = "index.php?s=/api/tuser/cancelFavMerchant";
        } else {
            url = "index.php/api/tuser/favMerchant";
        }
        FoodHttpDataUtils.shopcollectionpost(mActivity, url, map, this);
    }

    /**
     * Once the cart has loaded, every pause except the one right after entering the order page
     * pushes the local cart to the server with is_pay "0". This is how the cart outlives the
     * screen. successcartfood sets isIntoOrder after startActivity, so that single pause skips the
     * sync and clears the flag.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isIntoOrder) {
            isIntoOrder = false;
        } else if (isCartLoaded) {
            mIsPay = "0";
            AddCartInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the skip flag on every return, so a flag left by an order launch that never
        // paused cannot skip a later sync.
        isIntoOrder = false;
    }

    @Override
    public void onBackPressed() {
        // Back closes the detail panel first, then the cart overlay, and only then leaves the
        // screen.
        if (mFooddetailLayout.getVisibility() == View.VISIBLE) {
            mFooddetailLayout.startAnimation(mHiddenAction);
            mFooddetailLayout.setVisibility(View.GONE);
            return;
        } else if (cardLayout.getVisibility() == View.VISIBLE) {
            cardLayout.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void successcartfood(BaseVO data) {
        // On code 200 after a checkout tap, opens the order screen. isIntoOrder is set after
        // startActivity, which pauses this screen only later, so the flag is ready for onPause.
        // Every success then reloads the cart.
        if (data.getCode().equals("200")) {
            if (isSettlement) {
                isSettlement = false;
                Intent intent = new Intent(mActivity, FoodOrderActivity.class);
                intent.putExtra("shopid", mId);
                intent.putExtra("cartlist", "");
                startActivity(intent);
                isIntoOrder = true;
            }
            getCartData();
        } else {
            Toast.makeText(mActivity, "" + data.getDesc(), Toast.LENGTH_SHORT).show();
        }
    }

    private void getCartData() {
        // Requests the user's whole cart with the shared location; the cart_refresh event and
        // successcartfood use this overload.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap map = new HashMap();
        map.put("uid", "" + mUid);
        map.put("lat", "" + Constant.mLat);
        map.put("lon", "" + Constant.mLng);
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/tuser/cartlists", map, FoodCartVo.class, this);
    }

    private void showAction() {
        // Show slides the panel up from one own height below into place; hide slides it back down;
        // each takes 500 ms.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
        mShowAction.setDuration(500);
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);
    }

    private void showDialog() {
        try {
            // The loading dialog is created once and reused; failures are only printed so that
            // setup continues.
            if (mDialog == null) {
                mDialog = DialogUtil.createLoadingDialog(this);
            }
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissDialog() {
        try {
            // Dismisses only a showing dialog, so calling this twice or before showDialog does
            // nothing.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
