/*
 * Runs a takeout merchant's storefront. It loads the merchant detail, fills the header, promotion
 * strip and the order/review pager, and for an open shop loads that shop's cart into the local
 * list productList. Every add or remove, whether from this screen, its dialogs, the cart panel
 * adapter or the fragments, arrives as a "cart_index" EventBus event. That event goes through
 * getAddGuiGeInfo and then updateProduct, which drops empty lines, renumbers pockets and ends in
 * setPrise, which redraws the cart bar. The cart is sent back with addCartInfo at checkout and on
 * pause once it has loaded. Much state is shared in fields: productList, the last touched food in
 * product, the detail panel food in mFoodBean, the selected sku stock in mSkuStock, and isFront,
 * which gates animations and dialog labels.
 */
package com.bs.feifubao.activity.food;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.common.PhotoActivity;
import com.bs.feifubao.activity.user.GroupChatActivity;
import com.bs.feifubao.activity.user.SingleChatActivity;
import com.bs.feifubao.adapter.FoodEvaluateDetailAdapter;
import com.bs.feifubao.adapter.FoodShopAdapter;
import com.bs.feifubao.adapter.FoodSkuAdapter;
import com.bs.feifubao.adapter.SearchFoodAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.CenterContentDialog;
import com.bs.feifubao.entity.FoodEvaluateDetailResp;
import com.bs.feifubao.entity.SearchFoodListResp;
import com.bs.feifubao.fragment.FoodEvaluationFragment;
import com.bs.feifubao.fragment.FoodOrderFragment;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.interfaces.PostFoodCartback;
import com.bs.feifubao.interfaces.PostFoodOrderCallback;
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
import com.bs.feifubao.model.IMContactVO;
import com.bs.feifubao.model.IMUserSignVO;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.model.SearchLogVO;
import com.bs.feifubao.model.SkuItem;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.DialogUtil;
import com.bs.feifubao.utils.DoubleUtil;
import com.bs.feifubao.utils.FileUtil;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ImageUtils;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.push.ThirdPushTokenMgr;
import com.bs.feifubao.view.FlowLayoutManager;
import com.bs.feifubao.view.SpaceItemDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.rey.material.app.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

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

/**
 * Acts as the callback target for its own merchant, cart, favorite and cart-upload requests, and
 * for the cart panel adapter through ShopToDetail01Listener, so one instance receives every reply
 * and adapter call for its productList.
 */
public class FoodHomeActivity extends BaseActivity implements onCallBackListener, ShopToDetail01Listener, PostCallback
        , PostFoodCallback, PostFoodOrderCallback, PostFoodCartback, Serializable {

    /**
     * Full-window transparent overlay created in initView by createAnimLayout; each flying cart
     * ball is added here and stays until myHandler or doAnim empties the overlay.
     */
    private FrameLayout animation_viewGroup;
    private UserInfoVO userInfoVO;
    /**
     * Tab titles read by both the indicator adapter and the pager adapter by index, so their order
     * must match the fragment order built in initViewPager: ordering first, reviews second.
     */
    private final String[] TABS = {"点餐", "评价"};

    @BindView(R.id.shop_top_layout)
    LinearLayout mShopTopLayout;
    @BindView(R.id.back)//返回
            ImageView back;
    @BindView(R.id.tv_top_name)//店名
            TextView tvTopName;
    @BindView(R.id.iv_top_head)//店铺图片
            ImageView ivTopHead;
    @BindView(R.id.food_top_time_num)//时间数字
            TextView foodTopTimeNum;
    @BindView(R.id.food_top_pj_num)//评分数字
            TextView foodTopPjNum;
    @BindView(R.id.food_top_month_num)//月售
            TextView foodTopMonthNum;
    @BindView(R.id.food_top_self_delivery)//平台配送
            TextView selfDelivery;
    @BindView(R.id.food_notice_tv)
    TextView foodNoticeTv;

    /**
     * Promotion strip views, filled by getShopMessage from the first entry of
     * merchantHome.activitys and hidden when the merchant has none.
     */
    @BindView(R.id.list_top_yh_layout)//优惠布局
            View list_top_yh_layout;
    @BindView(R.id.arrow)//优惠左右箭头
            View arrow;
    @BindView(R.id.food_top_youhui_tv)//共几个优惠
            TextView foodTopYouhuiTv;
    @BindView(R.id.food_top_manjian_tv)//优惠详情名称
            TextView foodTopManjianTv;
    @BindView(R.id.food_top_manjian)
    TextView foodTopManjian;//优惠详情内容

    @BindView(R.id.food_share)
    ImageView foodShare;
    @BindView(R.id.food_collection)
    ImageView foodCollection;
    @BindView(R.id.empty_layout)
    View mEmptyView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


    @BindView(R.id.card_layout)
    FrameLayout cardLayout;
    @BindView(R.id.bg_layout)
    LinearLayout bgLayout;
    @BindView(R.id.cardShopLayout)
    LinearLayout cardShopLayout;

    @BindView(R.id.shopproductListView)
    RecyclerView shoppingListView;

    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    //购物车
    @BindView(R.id.shopcart_layout)
    RelativeLayout shopcart_layout;
    @BindView(R.id.shopping_cart)
    ImageView shopping_cart;
    @BindView(R.id.shoppingNum)
    TextView shoppingNum;
    @BindView(R.id.shoppingNum1)
    TextView shoppingNum1;
    /**
     * Shows the payable total formatted as "0.00" plus a trailing "P". setPrise and the checkout
     * click both parse the number back out of this text, so the suffix and format matter.
     */
    @BindView(R.id.shoppingPrise)
    TextView shoppingPrise;
    @BindView(R.id.shoppingOldPrise)//原价
            TextView shoppingOldPrise;
    @BindView(R.id.shopping_youhui_price)//配送费提示
            TextView shoppingYouhuiPrice;
    @BindView(R.id.settlement)//去结算
            TextView settlement;
    @BindView(R.id.shopping_tishi)//购物车配送费提示
            TextView shoppingTishi;
    @BindView(R.id.cart_chajia_price)//已优惠
            TextView cartChajiaPrice;
    /**
     * Count badge on the detail panel's add button, used for foods chosen through the spec dialog.
     * updateProduct parses its text with Integer.parseInt, so it must always hold a plain integer.
     */
    @BindView(R.id.choise_num)
    TextView choise_num;

    /**
     * Minus and plus buttons of the detail panel's count group. showFoodDetail wires them to
     * reduceCartFoods and addCartFoods(2).
     */
    @BindView(R.id._detail_reduce)
    ImageView mDetailReduce;
    @BindView(R.id._detail_increase)
    ImageView mDetailIncrease;
    /**
     * Status label that replaces the cart controls when success sees shop status "2" or "3".
     */
    @BindView(R.id.shopping_xiuxi)
    TextView shoppingXiuxi;//休息中
    /**
     * Offline container shown by getData when there is no network. Its back button closes the
     * activity.
     */
    @BindView(R.id.all_layout1)
    RelativeLayout all_layout1;//没网络
    @BindView(R.id.back_nodata)
    ImageView back_nodata;
    @BindView(R.id.back_img)//返回按钮
            ImageView back_img;
    @BindView(R.id.nodata_layout)//无网络布局
            LinearLayout nodataLayout;

    /**
     * Scroll container whose offset drives the title bar background through the listener set in
     * initListeners.
     */
    @BindView(R.id.scrolllayout)//滑动布局
            ScrollableLayout mScrollLayout;
    @BindView(R.id.indicator)//栏目头部控件
            MagicIndicator indicator;
    @BindView(R.id.view_pager)//menu界面
            ViewPager mViewPager;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;//头部栏目

    /**
     * Clear button in the search box, shown only while the trimmed text is non-empty (see the
     * TextWatcher in bindViewsListener).
     */
    @BindView(R.id.iv_search_close)//清空搜索内容
            ImageView ivSearchClose;
    @BindView(R.id.et_search)//搜索词
            EditText etSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;//搜索列表
    /**
     * Minus/count/plus group in the detail panel. It is shown instead of detailAddCart when the
     * food has a single spec and is already in the cart.
     */
    @BindView(R.id.action)//加减布局(详情页面)
    LinearLayout action;


    /**
     * Recent keyword tags for this merchant. getMerchantSearchLog fills them and a tap reruns that
     * search.
     */
    @BindView(R.id.flow_search_log)//搜索记录
    TagFlowLayout flowSearchLog;

    // 余额兑换
    @BindView(R.id.layout_balance_exchange)
    LinearLayout layoutBalanceExchange;
    @BindView(R.id.iv_balance_exchange_button)
    ImageView ivBalanceExchangeButton;
    @BindView(R.id.tv_balance_exchange_button)
    TextView tvBalanceExchangeButton;
    @BindView(R.id.tv_balance_exchange_text)
    TextView tvBalanceExchangeText;
    @BindView(R.id.tv_balance_exchange_content)
    TextView tvBalanceExchangeContent;

    /**
     * Promotions bottom sheet; getYouHuiDialog builds a new one on every open.
     */
    BottomSheetDialog mBottomSheetDialog;
    /**
     * Set by the checkout click just before addCartInfo. successcartfood clears it and opens the
     * order page only while it is set.
     */
    boolean isSettlement = false;
    /**
     * Marks that the order page was just opened, so the following onPause skips its cart upload.
     * onResume clears it.
     */
    boolean isIntoOrder = false;
    /**
     * Becomes true once successorder has handled a 200, 300 or 400 cart reply. Until then onPause
     * uploads nothing, so an empty local list is never sent before the server cart has been read.
     */
    private boolean isCartLoaded = false;
    /**
     * Spec and attribute chooser; showDialogView recreates it and rebinds the mSku* view fields to
     * its new content each time.
     */
    com.bs.feifubao.dialog.BottomSheetDialog mBottomSheetDialog1;
    private SearchFoodAdapter mSearchFoodAdapter;
    /**
     * Cart panel adapter. successorder creates it, so it is null before the first cart reply, and
     * every use checks for null. Its current pocket decides which pocket new lines go into.
     */
    private FoodShopAdapter shopAdapter;
    /**
     * Adapter for the attribute groups in the spec dialog; setAttrListAdapter rebuilds it for each
     * dialog.
     */
    BaseQuickAdapter<AttrListBean, BaseViewHolder> attradapter;
    /**
     * Review list adapter of the detail panel. It is recreated on each tap of the review tab, and
     * setDetail fills it.
     */
    FoodEvaluateDetailAdapter adapter;
    /**
     * Paging state for merchant search. New searches reset it, and each successful page advances
     * it.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * Local cart: one entry per goods, sku, attribute set and pocket. price and promote_price hold
     * line totals; good_price and good_promote_price hold unit prices. The list is kept sorted by
     * pocket number.
     */
    private List<FoodListLocalCartVo> productList = new ArrayList<>();
    /**
     * Number of ball animations in flight, raised in onAnimationStart and lowered in
     * onAnimationEnd. When it returns to 0, the overlay is scheduled for clearing.
     */
    private int number = 0;
    /**
     * True while an overlay clear is pending. doAnim empties the overlay itself before the next
     * ball when it finds this set.
     */
    private boolean isClean = false;
    /**
     * Latest merchant detail. It starts as a fresh empty object and success replaces it, so reads
     * before the first reply see default field values.
     */
    FoodMerchantHomeVo.MerchantHome merchantHome = new FoodMerchantHomeVo.MerchantHome();
    /**
     * Food shown in the detail panel. addCartFoods and reduceCartFoods read and change its number
     * field.
     */
    Food mFoodBean;
    /**
     * Last food touched by search, a "cart_index" or "choisetype" event, or the detail panel.
     * getSkuAttrAddOrReductData and "UpdateName" read it, so it has to be the food whose dialog is
     * open.
     */
    private Food product;

    /**
     * Status from the merchant reply. "1" loads the cart; "2" and "3" hide the cart controls and
     * show a status label. It stays "" until the reply arrives.
     */
    private String mShopStatus = "";
    /**
     * Taken from the "id" intent extra, then replaced by the id the merchant reply returns in
     * getShopMessage.
     */
    private String merchantId = "";//商家ID
    /**
     * Snapshot of productList rebuilt by each addCartInfo call for the upload body.
     */
    private List<FoodCartInfoList> mCartInfo = new ArrayList<>();
    /**
     * Stock of the selected sku as text, parsed with Integer.parseInt wherever it is compared.
     * setSkyListAdapter, onItemSkuClick and addCartFoods set it.
     */
    private String mSkuStock = "0";
    /**
     * Loading dialog. It is created lazily, shown from baseSetContentView, and dismissed on the
     * merchant reply or when offline.
     */
    private Dialog mDialog;
    /**
     * Slide-in and slide-out animations for the search and detail panels, built by showAction once
     * getData finds a network.
     */
    TranslateAnimation mShowAction;
    TranslateAnimation mHiddenAction;

    //spu属性

    private TextView mSkuStockView;
    /**
     * These dialog views belong to the most recently opened spec dialog. getSkuMessage and the
     * add/reduce helpers write to whichever dialog was built last.
     */
    private TextView mSkuAttrAllPrice;
    private TextView mTypeValueName;
    private LinearLayout mMoreSkuAttrAction;
    private TextView mMoreSkuAttrAddCart;
    private TextView mSkuAttrShoppingNum;

    /**
     * Intent flag that makes successorder open the cart panel once, then clears it.
     */
    private boolean openCart;
    /**
     * Sent as is_pay by addCartInfo: "1" for the checkout upload, "0" for the background upload in
     * onPause.
     */
    private String mIsPay = "0";

    /**
     * Present only when the intent carries "goodid". initViewPager passes it to both fragments,
     * and opening the detail panel clears it.
     */
    private String mFirstType = "";
    private String mGoodsId = "";

    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_food_search)
    LinearLayout llFoodSearch;
    @BindView(R.id.ll_food_detail)
    LinearLayout llFoodDetail;
    @BindView(R.id.ll_delivery_tag)
    LinearLayout llDeliveryTag;
    @BindView(R.id.tv_delivery_tag)
    TextView tvDeliveryTag;
    @BindView(R.id.divider_start_delivery)
    View dividerDelivery;
    @BindView(R.id.ll_search_log)
    LinearLayout llSearchLog;
    @BindView(R.id.ll_shadow)
    LinearLayout llShadow;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.detail_img)
    ImageView detailImg;
    @BindView(R.id.detail_name)
    TextView detailName;
    @BindView(R.id.detail_price)
    TextView detailPrice;
    @BindView(R.id.detail_month_num)
    TextView detailMonthNum;
    @BindView(R.id.detailcontent)
    TextView detailcontent;

    /**
     * URL of the food picture shown in the detail panel. A tap opens the full-screen viewer only
     * when it is non-empty.
     */
    private String mDetailImg = "";//详情大图

    @BindView(R.id.detail_add_cart)
    TextView detailAddCart;

    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;

    @BindView(R.id.detail_top_layout)
    RelativeLayout detailTopLayout;

    @BindView(R.id.defaultText)
    TextView defaultText;

    //页面是否在前台，不在前台时不播放购物车动画
    private boolean isFront = false;


    /**
     * Main-thread handler. Message 0, sent when the last ball animation ends, empties the overlay
     * and clears the pending flag. Failures while removing views are ignored.
     */
    private Handler myHandler = new Handler() {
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
     * Binds the ButterKnife fields right after inflating, so initView and later steps can use the
     * bound views, and shows the loading dialog straight away.
     */
    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_food_home);
        ButterKnife.bind(this);
        showDialog();
    }

    /**
     * Creates the animation overlay, registers for EventBus events, reads the intent extras, sizes
     * the banner and sets up the search list and its callbacks.
     */
    @Override
    public void initView() {
        animation_viewGroup = createAnimLayout();
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImmersionBar.with(this).titleBar(R.id.ll_title).init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            merchantId = bundle.getString("id");
            // "type" is read only together with "goodid"; without it both mFirstType and mGoodsId
            // stay "".
            if (bundle.getString("goodid") != null) {
                mFirstType = bundle.getString("type");
                mGoodsId = bundle.getString("goodid");
            }
            openCart = bundle.getBoolean("openCart", false);
        }



        // Hides the base class header bar; this screen uses its own title row ll_title, which
        // ImmersionBar pads for the status bar.
        mBaseHeadLayout.setVisibility(View.GONE);
        shoppingOldPrise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加删除线
        //设置banner的高度
        ViewGroup.LayoutParams layoutParams = ivBanner.getLayoutParams();
        // Banner height is 34% of the screen width, rounded. A 1080 px width gives 367.2 + 0.5,
        // truncated to 367.
        layoutParams.height = (int) (ScreenUtil.getInstance(this).getWidth() * 0.34 + 0.5);
        ivBanner.setLayoutParams(layoutParams);

        //搜索初始化
        rvSearch.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter receives the status string's value at construction. Reassigning mShopStatus
        // later does not give it a new value.
        mSearchFoodAdapter = new SearchFoodAdapter(mShopStatus);
        rvSearch.setAdapter(mSearchFoodAdapter);
        mSearchFoodAdapter.setCallBackListener(this);
        // A tap on a search row's add control starts the flying ball through a "cart_doanim"
        // event, which handleEventBus passes to doAnim.
        mSearchFoodAdapter.setHolderClickListener(new SearchFoodAdapter.HolderClickListener() {
            @Override
            public void onHolderClick(Drawable drawable, int[] startLocation) {
                EventBus.getDefault().post(new EventBusModel("cart_doanim", drawable, startLocation));
            }
        });
        //搜索子项click事件
        mSearchFoodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Sets the shared product field before the dialog opens, because the dialog
                // helpers read that field rather than their argument.
                product = (Food) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_select_spec:
                        // The double-tap guard is keyed by this view id, so quick repeat taps open
                        // only one dialog.
                        if (!ButtonUtils.isFastDoubleClick(R.id.tv_select_spec)) {
                            showDialogView(product);
                        }
                        break;
                }
            }
        });
        tvTip.setText("该店铺暂时没有相关商品，敬请期待~");
    }


    /**
     * Wires the search box: the clear icon follows the text, a row tap opens the detail panel,
     * pull-to-refresh restarts from the first page, and load-more fetches the next page for the
     * current text.
     */
    @Override
    public void bindViewsListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so whitespace-only input hides the clear icon.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ivSearchClose.setVisibility(View.GONE);
                } else {
                    ivSearchClose.setVisibility(View.VISIBLE);
                }
            }
        });
        // The detail panel is opened by event rather than directly, so "detailActivity" in
        // handleEventBus is the one place that shows it.
        mSearchFoodAdapter.setOnItemClickListener((adapter, view, position) -> {//搜索列表
            EventBus.getDefault().post(new EventBusModel("detailActivity", mSearchFoodAdapter.getItem(position)));
        });
        // Refresh resets paging before searching. Load-more does not reset it, so
        // searchMerchantGoods asks for the page pageInfo has advanced to.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageInfo.reset();
            searchMerchantGoods(etSearch.getText().toString());
        });
        mRefreshLayout.setEnableFooterTranslationContent(false);
        mSearchFoodAdapter.setOnLoadMoreListener(() -> {
            searchMerchantGoods(etSearch.getText().toString());
        }, rvSearch);
    }

    /**
     * Returns the current merchant detail object; until success stores a reply this is the empty
     * default.
     */
    public FoodMerchantHomeVo.MerchantHome getDataBean() {
        return merchantHome;
    }

    /**
     * With a network, requests the merchant detail and prepares the scroll listener, banner click
     * and panel animations. Without one, it shows the offline layout, whose back button finishes
     * the activity.
     */
    @Override
    public void getData() {
        showView();
        if (NetworkUtil.isNetworkConnected(mActivity)) {//有网络
            getShopData();//获取店铺信息
            initListeners();
            showAction();
        } else {
            dismissDialog();
            all_layout1.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.VISIBLE);
            back_nodata.setOnClickListener(v -> mActivity.finish());
        }

    }

    /*
     *获取信息
     */
    private void getShopData() {
        // A logged-out user sends an empty uid. The reply comes back to success as a
        // FoodMerchantHomeVo.
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", merchantId);
        map.put("uid", uid);
        map.put("lat", Constant.mLat);
        map.put("lon", Constant.mLng);
        FoodHttpDataUtils.foodpost(mActivity, "api/takeout/merchantDetail", map, FoodMerchantHomeVo.class, this);
    }

    /**
     * Asks for one merchant's cart. The reply is a FoodCartVo, and successorder is the handler
     * here that turns that single-merchant cart into productList.
     */
    private void getCartData(String merchantId) {
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("merchant_id", merchantId);
        FoodHttpDataUtils.foodCartpost(mActivity, "index.php?s=/api/tuser/merchantCartLists", map, FoodCartVo.class, this);
    }


    /*
     *获取店铺信息回调
     */
    @Override
    public void success(BaseVO vo) {
        // The cart bar and header are made visible and the loading dialog closed for every reply
        // type, before the type or code is checked.
        shopcart_layout.setVisibility(View.VISIBLE);
        mShopTopLayout.setVisibility(View.VISIBLE);
        dismissDialog();
        if (vo instanceof FoodMerchantHomeVo) {//店铺信息查询-FoodMerchantHomeVo
            // The tab indicator is built before the code is checked, so tabs exist even when the
            // merchant reply is not a 200.
            initMagicIndicator();
            FoodMerchantHomeVo foodMerchantHomeVo = (FoodMerchantHomeVo) vo;
            // "200" with data fills the page; "300" goes to the base no-data view; "400" shows the
            // empty shop layout and hides the cart, favorite and share controls.
            if (foodMerchantHomeVo.getCode().equals("200")) {
                if (foodMerchantHomeVo.data != null) {//判断有没有数据
                    // The merchant object and status are stored before anything else here, because
                    // getShopMessage, initViewPager and the status checks below read them.
                    merchantHome = foodMerchantHomeVo.data;
                    mShopStatus = foodMerchantHomeVo.data.status;
                    getShopMessage(foodMerchantHomeVo.data);//设置数据
                    // The banner stays hidden unless an image URL is present. Tapping it opens
                    // SpecialFoodActivity (see initListeners).
                    if (!TextUtils.isEmpty(merchantHome.specialty_banner_image)) {
                        GlideManager.loadImg(merchantHome.specialty_banner_image, ivBanner);
                        ivBanner.setVisibility(View.VISIBLE);
                    }
                    // The balance exchange block shows only when that section exists and its
                    // is_open is "1"; its text and content come straight from the reply.
                    if (merchantHome.balance_exchange != null && "1".equals(merchantHome.balance_exchange.is_open)) {
                        layoutBalanceExchange.setVisibility(View.VISIBLE);
                        tvBalanceExchangeText.setText(merchantHome.balance_exchange.text);
                        tvBalanceExchangeContent.setText(merchantHome.balance_exchange.content);
                    } else {
                        layoutBalanceExchange.setVisibility(View.GONE);
                    }
                    // The pager and its two fragments are built only here, after a 200 with data,
                    // so fragments see the merchant object already stored.
                    initViewPager();
                    // The self-delivery label and divider show whenever the self-delivery flag is
                    // "1" and a note exists. The note dialog pops up only when the shop is also
                    // open ("1").
                    if ("1".equals(merchantHome.only_self_delivery) && !TextUtils.isEmpty(merchantHome.delivery_note)) {
                        if ("1".equals(mShopStatus)) {
                            CenterContentDialog.show(this, "商家配送说明", merchantHome.delivery_note, "知道了");
                        }
                        dividerDelivery.setVisibility(View.VISIBLE);
                        selfDelivery.setVisibility(View.VISIBLE);
                    } else {
                        dividerDelivery.setVisibility(View.GONE);
                        selfDelivery.setVisibility(View.GONE);
                    }
                    // The cash-on-delivery tag shows only when is_open_cod is "1", with cod_str as
                    // its text.
                    if ("1".equals(merchantHome.is_open_cod)) {
                        llDeliveryTag.setVisibility(View.VISIBLE);
                        tvDeliveryTag.setText(merchantHome.cod_str);
                    } else {
                        llDeliveryTag.setVisibility(View.GONE);
                    }

                    // Only an open shop loads its cart. For "2" and "3", successorder never runs,
                    // isCartLoaded stays false and onPause uploads nothing.
                    if ("1".equals(mShopStatus)) {
                        getCartData(merchantHome.id);
                    } else if ("2".equals(mShopStatus)) {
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
                    } else if ("3".equals(mShopStatus)) {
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
            } else if (foodMerchantHomeVo.getCode().equals("300")) {
                // A "300" code hands the whole reply to the base class's no-data handling.
                baseNoData(vo);
            } else if (foodMerchantHomeVo.getCode().equals("400")) {
                // A "400" code replaces the page with the empty shop layout and hides the cart,
                // favorite and share controls.
                llShadow.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                shopcart_layout.setVisibility(View.GONE);
                foodCollection.setVisibility(View.INVISIBLE);
                foodShare.setVisibility(View.INVISIBLE);
            }
        } else if (vo instanceof FoodCartVo) {//购物车商品列表
            // The no-argument getCartData request is sent with the same foodpost as the merchant
            // request, and its FoodCartVo reply lands here rather than in successorder.
            FoodCartVo foodCartVo = (FoodCartVo) vo;
            int num = 0;
            // Sums num over every merchant list and every food. Lists of counts [2,1] and [3] give
            // 6, posted as "food_all_num". A non-numeric num throws NumberFormatException.
            for (int i = 0; i < foodCartVo.getData().getList().size(); i++) {
                for (int j = 0; j < foodCartVo.getData().getList().get(i).getFoods_list().size(); j++) {
                    num += Integer.parseInt(foodCartVo.getData().getList().get(i).getFoods_list().get(j).getNum());
                }
            }
            EventBus.getDefault().post(new EventBusModel("food_all_num", num));
        }
    }

    /**
     * Rebuilds productList from the merchant's cart reply, then sets the cart bar, creates the
     * cart panel adapter and opens the panel if the intent asked for it.
     */
    @Override
    public void successorder(BaseVO vo) {//店铺购物车列表请求
        FoodCartVo foodCartVo = (FoodCartVo) vo;
        // The list is replaced before the code is checked, so any reply other than 200 leaves an
        // empty local cart.
        productList = new ArrayList<>();//购物车商品-本地信息
        if (foodCartVo.code.equals("200")) {
            isCartLoaded = true;
            if (foodCartVo != null && foodCartVo.data != null) {//获取店铺里面的购物车数据
                // Only the first list in the reply is read; the request names a single merchant.
                List<FoodCartVo.DataBean.ListBean.FoodsListBean> cartAllList = foodCartVo.data.list.get(0).foods_list;
                FoodCartVo.DataBean.ListBean.FoodsListBean cartProduct;
                for (int m = 0; m < cartAllList.size(); m++) {//将接口返回的购物车数据转成FoodListLocalCartVo本地购物车表
                    cartProduct = cartAllList.get(m);
                    // Lines whose is_valid is not "1" are left out of the local cart, so the next
                    // upload no longer carries them.
                    if ("1".equals(cartProduct.is_valid)) {
                        FoodListLocalCartVo product = new FoodListLocalCartVo();
                        product.goods_name = cartProduct.goods_name;//商品名称
                        product.count = Integer.parseInt(cartProduct.num);//数量
                        product.goods_id = cartProduct.goods_id;//商品ID
                        // Line totals are stored as "0.00" strings, so 12.5 becomes "12.50". The
                        // later add and remove arithmetic writes plain double strings back.
                        product.price = new DecimalFormat("0.00").format(Double.parseDouble(cartProduct.goods_total)) + "";//商品总原价
                        product.promote_price = new DecimalFormat("0.00").format(Double.parseDouble(cartProduct.goods_promote_total)) + "";

                        product.min_buy = cartProduct.min_buy;//最小起购数
                        product.sku_id = cartProduct.sku_id;//规格ID
                        product.sku_name = cartProduct.sku_name;//规格名称
                        product.stock = cartProduct.stock;//规格库存
                        product.pocket = cartProduct.pocket;//第几个购物车库

                        product.attr_id = cartProduct.attr_id + "";//属性ID
                        // The server sends the box fee as a line total; dividing by num gives a
                        // per-unit fee, so fee 3.00 over 2 units stores 1.5. setPrise multiplies
                        // it back by count.
                        product.packagemoney = DoubleUtil.div(Double.parseDouble(cartProduct.package_fee), Double.parseDouble(cartProduct.num), 2) + "";
                        product.discount_limit = cartProduct.discount_limit;
                        product.is_goods_discount = cartProduct.is_goods_discount;

                        // An empty discount description falls back to the sku name, which the cart
                        // panel shows.
                        if (TextUtils.isEmpty(cartProduct.discount_desc)) {
                            product.discount_desc = cartProduct.sku_name;
                        } else {
                            product.discount_desc = cartProduct.discount_desc;
                        }
                        product.good_price = cartProduct.price;
                        product.good_promote_price = cartProduct.promote_price;
                        productList.add(product);
                    }
                }
                setPrise();//设置价格
            }

            shoppingTishi.setVisibility(View.GONE);
            shopping_cart.setImageResource(R.drawable.shop_cart_img_select);
        } else if ("300".equals(foodCartVo.getCode()) || "400".equals(foodCartVo.getCode())) {
            // "300" and "400" both mean an empty cart. The bar shows the minimum order and the
            // delivery fee hint, and isCartLoaded is still set so later pauses upload the empty
            // list.
            isCartLoaded = true;
            //购物车为空
            settlement.setText(merchantHome.delivery_price + "P起送");
            settlement.setBackgroundColor(mActivity.getResources().getColor(R.color.C5));
            shoppingPrise.setVisibility(View.GONE);
            shoppingOldPrise.setVisibility(View.GONE);
            shoppingNum.setVisibility(View.GONE);
            shoppingYouhuiPrice.setVisibility(View.GONE);
            shopping_cart.setImageResource(R.drawable.shop_cart_img_nomal);
            shoppingTishi.setText("另需配送费" + merchantHome.delivery_fee + "P");
            cartChajiaPrice.setVisibility(View.GONE);
        }

        // A new adapter replaces the old one on every cart reply, so any pocket selection the old
        // adapter held is dropped.
        shopAdapter = new FoodShopAdapter(mActivity);
        shoppingListView.setLayoutManager(new LinearLayoutManager(this));
        shoppingListView.setAdapter(shopAdapter);
        shopAdapter.setShopToDetailListener(this);
        // Sorting by pocket before the adapter sees the list keeps lines of one pocket together
        // for display.
        sortProductList();
        if (null != shopAdapter) {
            shopAdapter.refreshData(productList);
        }

        // Opens the cart panel once per launch when the intent asked for it.
        if (openCart) {
            toggleCart();
            openCart = false;
        }
    }

    /**
     * Handles the favorite toggle reply. On 200 or 201, a message containing the cancel wording
     * means the shop was un-favorited, otherwise favorited. The icon and is_favor are updated, and
     * is_favor decides the next request's URL.
     */
    @Override
    public void successtofood(BaseVO vo) {
        if (vo.getCode().equals("200") || vo.getCode().equals("201")) {
            // The direction of the toggle is read from the reply message text, not from the
            // request that was sent.
            if (!vo.getDesc().contains("取消")) {
                merchantHome.is_favor = "1";
                foodCollection.setImageResource(R.drawable.detail_collection01);//已收藏
            } else if (vo.getDesc().contains("取消")) {
                merchantHome.is_favor = "0";
                foodCollection.setImageResource(R.drawable.detail_collection1);//未收藏
            }
            ToastUtils.show(vo.desc);
        }
    }

    /*
     *设置数据
     */
    private void getShopMessage(FoodMerchantHomeVo.MerchantHome foodMerchantHomeVo) {
        // The id from the reply replaces the intent id, so later cart, search and contact requests
        // use the server's value.
        merchantId = foodMerchantHomeVo.id;
        GlideManager.loadImg(foodMerchantHomeVo.image, ivTopHead, R.drawable.noinfo_big);
        //店铺详情-头图
        if ("1".equals(foodMerchantHomeVo.is_favor)) {//收藏
            foodCollection.setImageResource(R.drawable.detail_collection01);
        } else {//未收藏
            foodCollection.setImageResource(R.drawable.detail_collection1);
        }
        tvTopName.setText(foodMerchantHomeVo.name);
        foodTopPjNum.setText(foodMerchantHomeVo.score_text);
        foodTopMonthNum.setText(foodMerchantHomeVo.month_sale_text);
        foodTopTimeNum.setText("营业时间" + foodMerchantHomeVo.dispatch_time_text);
        // The notice line is hidden when shop_notice is empty and prefixed with a label otherwise.
        if (TextUtils.isEmpty(foodMerchantHomeVo.shop_notice)) {
            foodNoticeTv.setVisibility(View.GONE);
        } else {
            foodNoticeTv.setText("公告：" + foodMerchantHomeVo.shop_notice);
            foodNoticeTv.setVisibility(View.VISIBLE);
        }

        // The header shows the total number of promotions but only the first one's name and type;
        // three promotions show a count of 3 plus the first one's details.
        if (foodMerchantHomeVo.activitys != null && foodMerchantHomeVo.activitys.size() > 0) {//优惠标签
            FoodMerchantHomeVo.MerchantHome.ActivitysInfo activitysInfo = foodMerchantHomeVo.activitys.get(0);
            foodTopYouhuiTv.setText("共" + foodMerchantHomeVo.activitys.size() + "个优惠");
            foodTopManjianTv.setText(activitysInfo.name);
            foodTopManjian.setText(activitysInfo.getTypeName());//优惠类型
            foodTopManjian.setVisibility(View.VISIBLE);
            foodTopManjianTv.setVisibility(View.VISIBLE);
            foodTopYouhuiTv.setVisibility(View.VISIBLE);
            list_top_yh_layout.setVisibility(View.VISIBLE);
        } else {
            foodTopYouhuiTv.setVisibility(View.GONE);
            foodTopManjian.setVisibility(View.GONE);
            foodTopManjianTv.setVisibility(View.GONE);
            list_top_yh_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the detail panel for one food, wires its detail and review tabs, and picks which cart
     * control shows: the add button, the count badge or the minus/plus group.
     */
    private void showFoodDetail(Food data) {
        // Clears the intent-provided goods target, so later pager rebuilds no longer point the
        // fragments at that goods.
        mFirstType = "";
        mGoodsId = "";
        if (data != null) {
            mFoodBean = data;
            // The picture and its viewer URL update only when the food has a picture, so a food
            // without one keeps the previous URL in mDetailImg.
            if (!TextUtils.isEmpty(data.picture)) {//商品详情图片
                ImageUtils.getViewParams(mActivity, 1, 1, 1, 0, detailImg);
                mDetailImg = data.picture;
                Glide.with(this).load(data.picture).into(detailImg);
            }
            detailName.setText(data.goods_name);
            detailMonthNum.setText(data.month_sale_text);
            detailPrice.setText(data.promote_price + "P");
            detailcontent.setVisibility(View.VISIBLE);
            detailcontent.setText(data.introduction);
            tvDetail.setTextColor(Color.WHITE);
            tvDetail.setBackgroundResource(R.drawable.tv_evaluate_bg);
            tvEvaluate.setBackground(null);
            tvEvaluate.setTextColor(Color.parseColor("#8A9599"));
            llContent.setVisibility(View.GONE);
            // Both tab listeners read mFoodBean when tapped rather than capturing data, so they
            // always act on the food now shown.
            tvDetail.setOnClickListener(v -> {
                tvDetail.setTextColor(Color.WHITE);
                tvDetail.setBackgroundResource(R.drawable.tv_evaluate_bg);
                tvEvaluate.setBackground(null);
                tvEvaluate.setTextColor(Color.parseColor("#8A9599"));
                detailcontent.setText(mFoodBean.introduction);
                detailcontent.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
            });
            // The review tab creates a new adapter and requests reviews on each tap, so repeated
            // taps reload the list.
            tvEvaluate.setOnClickListener(v -> {
                tvEvaluate.setBackgroundResource(R.drawable.tv_evaluate_bg);
                tvEvaluate.setTextColor(Color.WHITE);
                tvDetail.setBackground(null);
                tvDetail.setTextColor(Color.parseColor("#8A9599"));
                llContent.setVisibility(View.VISIBLE);
                detailcontent.setVisibility(View.GONE);
                // The adapter must exist before setDetail's reply arrives, because onSuccess
                // writes into this field.
                adapter = new FoodEvaluateDetailAdapter();
                rvEvaluate.setAdapter(adapter);
                rvEvaluate.setLayoutManager(new LinearLayoutManager(this));
                setDetail(mFoodBean.goods_id);
            });
            // A food counts as multi-spec when it has more than one sku, or when it is valid ("1")
            // and has attributes. Those show the add button plus the count badge; single-spec
            // foods show the minus/plus group with the current count.
            if (data.number > 0) {
                // The same split is used whether the count comes from the local number or from
                // goods_cart_count on the server.
                if ((data.sku_list != null && data.sku_list.size() > 1) || (data.attr_list != null && data.attr_list.size() > 0 && "1".equals(data.is_valid))) {
                    action.setVisibility(View.GONE);
                    detailAddCart.setVisibility(View.VISIBLE);
                    choise_num.setVisibility(View.VISIBLE);
                    choise_num.setText(data.number + "");
                } else {
                    choise_num.setVisibility(View.GONE);
                    action.setVisibility(View.VISIBLE);
                    detailAddCart.setVisibility(View.GONE);
                    shoppingNum1.setText("" + mFoodBean.number);
                }
            } else if (Integer.parseInt(data.goods_cart_count) > 0) {
                // Reached when the local number is 0 but goods_cart_count parses above 0. A
                // non-numeric goods_cart_count throws here.
                if ((data.sku_list != null && data.sku_list.size() > 1) || (data.attr_list != null && data.attr_list.size() > 0 && "1".equals(data.is_valid))) {
                    action.setVisibility(View.GONE);
                    detailAddCart.setVisibility(View.VISIBLE);
                    choise_num.setVisibility(View.VISIBLE);
                    choise_num.setText(data.number + "");
                } else {
                    choise_num.setVisibility(View.GONE);
                    action.setVisibility(View.VISIBLE);
                    detailAddCart.setVisibility(View.GONE);
                    shoppingNum1.setText("" + mFoodBean.number);
                }
            } else {
                // Not in the cart at all: only the add button, and only for valid foods.
                action.setVisibility(View.GONE);
                choise_num.setVisibility(View.GONE);
                if ("1".equals(data.is_valid)) {
                    detailAddCart.setVisibility(View.VISIBLE);
                } else {
                    detailAddCart.setVisibility(View.GONE);
                }
            }
            // For a shop with status "2", every cart control is hidden whatever branch ran above.
            if (mShopStatus.equals("2")) {
                action.setVisibility(View.GONE);
                detailAddCart.setVisibility(View.GONE);
                choise_num.setVisibility(View.GONE);
            }
            // Logged-out users go to login. Foods with several skus or any attributes open the
            // spec dialog; others add one step directly through addCartFoods(1).
            detailAddCart.setOnClickListener(v -> {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick(R.id.detail_add_cart)) {//加入购物车
                    // This check looks only at the sku count and attributes, not at is_valid.
                    if ((mFoodBean.sku_list != null && mFoodBean.sku_list.size() > 1) || (mFoodBean.attr_list != null && mFoodBean.attr_list.size() > 0)) {
                        showDialogView(mFoodBean);
                    } else {
                        addCartFoods(1);
                    }
                }
            });
            // The plus button reuses the add path with type 2, which only changes which views are
            // toggled.
            mDetailIncrease.setOnClickListener(v -> addCartFoods(2));
            mDetailReduce.setOnClickListener(v -> reduceCartFoods());
        }
    }


    /*
     * 商品评论详情
     *
     * */

    public void setDetail(String id) {
        // Loads reviews for one good id. The list is replaced only when the reply has entries, so
        // an empty reply leaves whatever the adapter held.
        Map<String, Object> params = new HashMap<>();
        Log.i(TAG, "getDetail: good_id=" + id);
        params.put("good_id", id);
        NewHttpUtils.post(this, "/api/takeout/goodEvaluateList", params, FoodEvaluateDetailResp.class, new Callback<FoodEvaluateDetailResp>() {
            @Override
            public void onSuccess(FoodEvaluateDetailResp o) {
                // o.data is read without a null check, so the reply object must always carry data.
                if (o.data.list != null && o.data.list.size() > 0) {
                    Log.i(TAG, "getDetail: data=" + o.data.list.get(0).getMember_name());
                    adapter.setNewData(o.data.list);
                }

            }

            @Override
            public void onError(String msg) {
                Log.i(TAG, "getDetail:error=" + msg);
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Adds one step of a single-spec food from the detail panel and sends the change as a
     * "cart_index" event with type "1".
     */
    private void addCartFoods(int type) {
        // Stock comes from the first sku, which is the only sku for the single-spec foods that
        // reach this method.
        mSkuStock = mFoodBean.sku_list.get(0).getStock();
        int Currentnum = mFoodBean.number;
        // Counts this goods' units already in the local cart over every sku, attribute and pocket
        // (see getFoodStockNum).
        int stocknums = getFoodStockNum(mFoodBean.goods_id);
        // Adding is allowed only when stock covers the minimum purchase and the cart still holds
        // fewer units than stock. With stock 5 and 5 units in the cart, the shortage toast shows.
        if (Integer.parseInt(mSkuStock + "") >= Integer.parseInt(mFoodBean.min_buy)) {
            if (stocknums < Integer.parseInt(mSkuStock + "")) {
                // The first add jumps straight to min_buy and later adds step by one. With min_buy
                // 2: 0 → 2, then 2 → 3.
                if (Currentnum < Integer.parseInt(mFoodBean.min_buy)) {
                    Currentnum = Integer.parseInt(mFoodBean.min_buy);
                } else {
                    Currentnum = Currentnum + 1;
                }
                mFoodBean.number = Currentnum;
                shoppingNum.setText("" + mFoodBean.number);
                // Type 1, from the add button, swaps to the minus/plus group. Type 2, from plus,
                // only hides the badge.
                if (type == 1) {
                    action.setVisibility(View.VISIBLE);
                    detailAddCart.setVisibility(View.GONE);
                    choise_num.setVisibility(View.GONE);
                } else if (type == 2) {
                    choise_num.setVisibility(View.GONE);
                }
                shoppingNum1.setText("" + mFoodBean.number);
                choise_num.setText("" + mFoodBean.number);
                // getAddGuiGeInfo changes productList in response to this event; mFoodBean.number
                // here only drives the labels.
                EventBus.getDefault().post(new EventBusModel("cart_index", mFoodBean, "1"));
                int[] startLocation = new int[2];
                // The ball starts from the add button's window position for both types.
                detailAddCart.getLocationInWindow(startLocation);
                Resources resources = mActivity.getResources();
                Drawable drawable = resources.getDrawable(R.drawable.adddetail);
                EventBus.getDefault().post(new EventBusModel("cart_doanim", drawable, startLocation));
            } else {
                ToastUtils.show("库存不足");
            }
        } else {
            ToastUtils.show("库存不足");
        }
    }

    /**
     * Despite the name, returns how many units of goods_id the local cart holds, summed over every
     * sku, attribute and pocket; 0 for an empty list.
     */
    public int getFoodStockNum(String goods_id) {
        int stock = 0;
        if (productList != null && productList.size() > 0) {
            for (FoodListLocalCartVo product : productList) {
                if (product != null) {
                    if (product.goods_id.equals(goods_id)) {
                        stock = stock + product.getCount();
                    }
                }
            }
        }
        return stock;
    }

    /**
     * Same sum limited to one sku_id. Attributes and pockets are still summed together, so two
     * pockets with 2 and 3 units of the sku give 5.
     */
    public int getFoodStockNum(String goods_id, String sku_id) {
        int stock = 0;
        if (productList != null && productList.size() > 0) {
            for (FoodListLocalCartVo product : productList) {
                if (product != null) {
                    if (product.goods_id.equals(goods_id) && sku_id.equals(product.getSku_id())) {
                        stock = stock + product.getCount();
                    }
                }
            }
        }
        return stock;
    }

    /**
     * Removes one step of a single-spec food from the detail panel. At min_buy the count drops to
     * 0 and the add button comes back; above it, the count goes down by one.
     */
    private void reduceCartFoods() {
        String minNum = mFoodBean.min_buy;
        int beOpenCartNum = mFoodBean.number;
        if (beOpenCartNum > 0) {
            int miniNum = Integer.parseInt(minNum);
            int currentNum;
            // With min_buy 2: 3 → 2, and 2 → 0. A count below min_buy, such as 1, also ends at 0
            // through the plain decrement.
            if (beOpenCartNum == miniNum) {
                action.setVisibility(View.GONE);
                // Whether the add button and badge reappear depends on the shared product field's
                // is_valid, not on mFoodBean.
                if ("1".equals(product.is_valid)) {
                    detailAddCart.setVisibility(View.VISIBLE);
                    choise_num.setVisibility(View.VISIBLE);
                }

                currentNum = 0;
            } else {
                currentNum = beOpenCartNum - 1;
                choise_num.setVisibility(View.GONE);
            }
            mFoodBean.number = currentNum;
            shoppingNum.setText("" + currentNum);
            shoppingNum1.setText("" + mFoodBean.number);
            choise_num.setText(currentNum + "");
            // Type "2" tells getAddGuiGeInfo to remove one step from the matching line.
            EventBus.getDefault().post(new EventBusModel("cart_index", mFoodBean, "2"));
        }
    }

    /**
     * Sets the title bar background from the scroll offset and makes the banner open the specialty
     * page.
     */
    private void initListeners() {
        int screenHeight = ImmersionBar.getStatusBarHeight(this);
        // The second threshold is 50dp plus the status bar height. At 3x density with a 72 px
        // status bar, that is 150 + 72 = 222 px.
        final int maxScrollDistance = ScreenUtil.dip2px(this, 50) + screenHeight;
        // Offsets up to 30 px give a transparent title, 31 to the threshold give colorAccent2, and
        // anything beyond gives colorAccent.
        mScrollLayout.setOnScrollListener((currentY, maxY) -> {
            if (currentY <= 30) {
                llTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else if (currentY > 30 && currentY <= maxScrollDistance) {
                llTitle.setBackgroundColor(getResources().getColor(R.color.colorAccent2));
            } else {
                llTitle.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            }
        });

        ivBanner.setOnClickListener(v -> {
            startActivity(SpecialFoodActivity.actionToActivity(this, merchantId, mShopStatus));
        });
        // Returning true consumes long presses on the banner, so they trigger nothing else.
        ivBanner.setOnLongClickListener(v -> true);
    }

    /**
     * Builds the tab strip from TABS with adjust mode, so titles share the width. A title tap
     * switches the pager page, and ViewPagerHelper keeps the strip in step with swipes.
     */
    private void initMagicIndicator() {
        indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(TABS[index]);
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.C5));
                // The index is captured per title, so each title opens its own page.
                colorTransitionPagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorAccent));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, mViewPager);
    }

    /**
     * Creates the ordering and review fragments with one shared argument bundle carrying the
     * intent's type and goods id, and installs a new pager adapter. It runs on every 200 merchant
     * reply.
     */
    private void initViewPager() {
        // Both fragments receive the same Bundle instance, so they see identical type and goodid
        // values.
        Bundle bundle = new Bundle();
        bundle.putString("type", mFirstType);
        bundle.putString("goodid", mGoodsId);
        List<Fragment> fragments = new ArrayList<>();
        FoodOrderFragment foodOrderFragment = new FoodOrderFragment();//点餐详情
        foodOrderFragment.setArguments(bundle);
        FoodEvaluationFragment foodEvaluationFragment = new FoodEvaluationFragment();//评价详情
        foodEvaluationFragment.setArguments(bundle);
        fragments.add(foodOrderFragment);
        fragments.add(foodEvaluationFragment);

        mViewPager.setCurrentItem(0);
        // A limit of 2 keeps both pages alive while the other is shown.
        mViewPager.setOffscreenPageLimit(2);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TABS[position];
            }
        };

        mViewPager.setAdapter(adapter);
        // The selection listener sets the page it has just been told was selected.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mViewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * One click handler for every ButterKnife-bound view listed here, dispatched by view id.
     */
    @OnClick({R.id.back, R.id.settlement, R.id.shopping_cart, R.id.bg_layout, R.id.food_share, R.id.detail_img, R.id.food_collection, R.id.food_search,
            R.id.arrow, R.id.food_top_youhui_tv, R.id.list_top_yh_layout, R.id.shop_top_layout, R.id.iv_top_head, R.id.iv_contact, R.id.iv_search_back, R.id.tv_search,
            R.id.iv_search_close, R.id.iv_del, R.id.layout_balance_exchange, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.arrow:// 优惠详情页面
            case R.id.food_top_youhui_tv:
            case R.id.iv_top_head:
            case R.id.list_top_yh_layout:
            case R.id.shop_top_layout:
                // The header image, title block and promotion strip all open the promotions sheet,
                // guarded against fast repeat taps.
                if (!ButtonUtils.isFastDoubleClick()) {//店铺优惠点击
                    getYouHuiDialog();
                }
                break;
            // Sharing requires login and then goes through the permission check in getShareView.
            case R.id.food_share://分享
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                getShareView();
                break;
            // Requests the merchant's chat contact. A 200 reply opens the group chat with the
            // returned group id; anything else shows the reply message.
            case R.id.iv_contact: {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
                HashMap<String, Object> params = new HashMap<>();
                params.put("uid", uid);
                params.put("id", merchantId);
                params.put("contact_type", "merchant");
                params.put("entrance", "1");
                IMDataUtils.post(mActivity, "api/message/contact", params, IMContactVO.class, vo -> {
                    IMContactVO resp = (IMContactVO) vo;
                    if (resp.getCode().equals("200")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_CHAT_ID", resp.getData().getGroup_id());
                        open(GroupChatActivity.class, bundle, 0);
                    } else {
                        ToastUtils.show(resp.getDesc());
                    }
                });
                break;
            }
            // Deletes this merchant's search history on the server, then reloads the tag list.
            case R.id.iv_del:
                removeSearchLog();
                break;
            // Favoriting requires login. CollectionsShop picks add or remove from the current
            // is_favor.
            case R.id.food_collection://收藏
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    open(LoginActivity.class, null, 0);
                    return;
                }
                CollectionsShop();
                break;
            // Opens the search panel with a slide-in, shows and reloads history, and clears the
            // previous query and results. Without a user id the login screen is started on top of
            // the open panel.
            case R.id.food_search://搜索
                ImmersionBar.with(this).statusBarColor(R.color.day_backgroup_color).titleBar(R.id.base_head_layout).statusBarDarkFont(true).init();
                llFoodSearch.startAnimation(mShowAction);
                llFoodSearch.setVisibility(View.VISIBLE);
                llSearchLog.setVisibility(View.VISIBLE);
                getMerchantSearchLog();
                etSearch.setText("");
                mSearchFoodAdapter.setNewData(null);
                mEmptyView.setVisibility(View.GONE);
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;
            // Searching requires a user id and a non-empty keyword. The keyword is not trimmed
            // here, so whitespace passes. It always restarts from the first page.
            case R.id.tv_search: {
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                String keyword = etSearch.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.show("请输入商品名称");
                    return;
                }
                pageInfo.reset();
                searchMerchantGoods(keyword);
                break;
            }
            // Restores the transparent status bar and slides the search panel out.
            case R.id.iv_search_back:
                ImmersionBar.with(this).statusBarColor(R.color.transparent).titleBar(R.id.base_head_layout).statusBarDarkFont(true).init();
                llFoodSearch.startAnimation(mHiddenAction);
                llFoodSearch.setVisibility(View.GONE);
                break;
            // Closes the detail panel with the slide-out animation.
            case R.id.back_img:
                llFoodDetail.startAnimation(mHiddenAction);
                llFoodDetail.setVisibility(View.GONE);
                break;
            // Clears the query and results and shows the freshly reloaded history.
            case R.id.iv_search_close:
                etSearch.setText("");
                mSearchFoodAdapter.setNewData(null);
                mEmptyView.setVisibility(View.GONE);
                llSearchLog.setVisibility(View.VISIBLE);
                getMerchantSearchLog();
                break;
            // Checkout: requires login, a payable total at or above delivery_price, and a
            // non-empty cart. It then uploads the cart with is_pay "1", and successcartfood opens
            // the order page.
            case R.id.settlement:
                if (!ButtonUtils.isFastDoubleClick()) {//去结算
                    //判断是否登录
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        startActivity(new Intent(mActivity, LoginActivity.class));
                        return;
                    }
                    //判断是否达到起送金额
                    if (shoppingPrise != null && !TextUtils.isEmpty(shoppingPrise.getText()) && !TextUtils.isEmpty(shoppingPrise.getText().toString()) && !TextUtils.isEmpty(shoppingPrise.getText().toString().trim())) {
                        // The total is read back from its label by dropping the last character;
                        // "18.50P" gives 18.50, which is below 20, so the click does nothing.
                        if (Float.parseFloat(shoppingPrise.getText().toString().trim().substring(0, shoppingPrise.getText().length() - 1)) < Float.parseFloat(merchantHome.delivery_price)) {
                            return;
                        }
                    }
                    // An empty local cart also ends the click silently.
                    if (productList == null || productList.size() == 0) {
                        return;
                    }

                    // The flag must be set before the upload, because successcartfood checks it to
                    // decide whether to open the order page.
                    isSettlement = true;
                    mIsPay = "1";
                    addCartInfo();
                }
                break;

            // The cart icon opens or closes the cart panel; see toggleCart.
            case R.id.shopping_cart:
                toggleCart();
                break;
            // Tapping the dimmed background closes all three cart panel layers.
            case R.id.bg_layout:
                cardLayout.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                cardShopLayout.setVisibility(View.GONE);
                break;
            // Opens the full-screen viewer only when the detail panel has loaded a picture URL.
            case R.id.detail_img:
                if (!mDetailImg.equals("")) {
                    Intent intent = new Intent(mActivity, PhotoActivity.class);
                    intent.putExtra("pic", mDetailImg);
                    startActivity(intent);
                }
                break;
            // Opens a single chat with the exchange chat id. It needs login, an exchange section
            // and an IM session that is logged in; otherwise the tap does nothing.
            case R.id.layout_balance_exchange:  // 点击兑换按钮, 聊天
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // When IM is not logged in the tap is ignored; onResume starts the relogin.
                if (merchantHome.balance_exchange == null ||
                        V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("KEY_CHAT_ID", merchantHome.balance_exchange.chat_id);
                open(SingleChatActivity.class, bundle, 0);
                break;

        }
    }

    /**
     * Logged-out users go to login. Otherwise the empty-cart text follows productList and the
     * panel toggles, sliding up from the bottom when opened.
     */
    private void toggleCart() {
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            startActivity(new Intent(mActivity, LoginActivity.class));
        } else {
            // The empty-cart text is decided on every toggle, before the open or close is chosen.
            if (!productList.isEmpty() && productList != null) {
                defaultText.setVisibility(View.GONE);
            } else {
                defaultText.setVisibility(View.VISIBLE);
            }
            // Visibility of the outer card layout alone decides between opening and closing.
            if (cardLayout.getVisibility() == View.GONE) {
                cardLayout.setVisibility(View.VISIBLE);
                Animation animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.push_bottom_in);
                cardShopLayout.setVisibility(View.VISIBLE);
                cardShopLayout.startAnimation(animation1);
                bgLayout.setVisibility(View.VISIBLE);
            } else {
                cardLayout.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                cardShopLayout.setVisibility(View.GONE);
            }
        }
    }

    /*
     *获得优惠dailog
     */
    private void getYouHuiDialog() {
        // Builds a new promotions sheet on each call with the merchant image, name, notice and
        // summary line, plus a list of promotions when there are any.
        mBottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_foodhome_youhui, null);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();

        ImageView dialogImg = view.findViewById(R.id.dialog_shop_img);
        GlideManager.loadImg(merchantHome.image, dialogImg, R.drawable.noinfo_big);
        RecyclerView rvYouHui = view.findViewById(R.id.youhui_list);
        TextView dialogName = view.findViewById(R.id.dialog_shopname);
        TextView dialogDescription = view.findViewById(R.id.dialog_message);
        TextView dialogInfo = view.findViewById(R.id.dialog_notice_name);
        dialogName.setText(merchantHome.name);
        dialogInfo.setText(merchantHome.shop_notice);
        dialogDescription.setText(merchantHome.score_text + " " + merchantHome.month_sale_text +
                " " + "营业时间" + merchantHome.dispatch_time_text + " " + "商家配送");
        // The promotion list is filled only when the merchant has promotions; otherwise the list
        // view stays empty.
        if (merchantHome.activitys != null && merchantHome.activitys.size() > 0) {
            BaseQuickAdapter adapter = new BaseQuickAdapter<FoodMerchantHomeVo.MerchantHome.ActivitysInfo, BaseViewHolder>(R.layout.food_youhui_list_layout, merchantHome.activitys) {
                @Override
                protected void convert(BaseViewHolder helper, FoodMerchantHomeVo.MerchantHome.ActivitysInfo item) {
                    helper.setText(R.id.dialog_mj_name, item.name);
                    TextView TvTitle = helper.getView(R.id.youhui_title);
                    // Type "1" to "5" each sets its own title text. Type "2" also sets a colored
                    // background, and "3" and "4" force the title visible. Other types keep the
                    // layout's default title.
                    switch (item.type) {
                        case "1":
                            TvTitle.setText("满减");
                            break;
                        case "2":
                            TvTitle.setText("新客");
                            TvTitle.setBackgroundResource(R.color.C12);
                            break;
                        case "5":
                            TvTitle.setText("满赠");
                            break;
                        case "4":
                            TvTitle.setVisibility(View.VISIBLE);
                            TvTitle.setText("返券");
                            break;
                        case "3":
                            TvTitle.setVisibility(View.VISIBLE);
                            TvTitle.setText("特价");
                            break;
                    }
                }
            };
            rvYouHui.setLayoutManager(new LinearLayoutManager(this));
            rvYouHui.setAdapter(adapter);
        }

        // The shop header is hidden while the sheet is open; both dismissal and the back icon show
        // it again.
        mShopTopLayout.setVisibility(View.INVISIBLE);
        mBottomSheetDialog.setOnDismissListener(dialog -> {
            mShopTopLayout.setVisibility(View.VISIBLE);
        });
        // The back icon cancels and dismisses the sheet and restores the header directly as well.
        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            mBottomSheetDialog.cancel();
            mBottomSheetDialog.dismiss();
            mShopTopLayout.setVisibility(View.VISIBLE);
        });
    }


    /*
     *初始化 以及设置分享view
     */
    private void getShareView() {
        // Goes through FoodHomeActivityPermissionsDispatcher, which runs setShareView once
        // write-storage permission is available; onRequestPermissionsResult forwards grant results
        // to it.
        FoodHomeActivityPermissionsDispatcher.setShareViewWithPermissionCheck(this);
    }


    /**
     * Central EventBus receiver. Cart changes, animation requests, dialog label refreshes and
     * panel openings from this activity, its adapters and its fragments all pass through here.
     */
    @Subscribe
    public void handleEventBus(EventBusModel model) {
        switch (model.getCode()) {
            case "activityfinish":
                finish();
                break;
            // Every add ("1") or remove ("2") of a food arrives here. It becomes the shared
            // product and is applied to productList by getAddGuiGeInfo.
            case "cart_index": {//dialog更新主购物车
                product = (Food) model.getObject();
                String type = (String) model.getSecondObject();
                getAddGuiGeInfo(product, type);
                break;
            }
            // Sent by onUpdateDetailList after the cart panel changes a line; it only recomputes
            // the cart bar.
            case "cart_set_price"://修改单个购物车时更新
                setPrise();
                break;
            // Drops every line with count 0, sorts by pocket, renumbers pockets, refreshes the
            // panel and recomputes the cart bar.
            case "cart_anim": {//删除数量为0的商品并重排购物车库
                // After a removal the index steps back, so the element that shifted into slot m is
                // checked too.
                for (int m = 0; m < productList.size(); m++) {
                    if (productList.get(m).getCount() == 0) {
                        productList.remove(m);
                        m--;
                    }
                }
                sortProductList();
                // Renumbering: the first line gets pocket 1. A later line gets the next number
                // when its original pocket differs from that of the line before it; otherwise it
                // takes the same number as that line.
                // Lines with an empty pocket keep it empty.
                int pocket = 1;
                String lastPocket = null;
                // Example: pockets ["",1,3,3,5] after sorting (an empty pocket sorts as 0) become
                // [1,2,3,3,4]. Index 0 is forced to 1 even when empty.
                for (int i = 0; i < productList.size(); i++) {
                    FoodListLocalCartVo cart = productList.get(i);
                    String oldPocket = cart.getPocket();
                    if (i == 0) {
                        cart.setPocket(Integer.toString(1));
                        pocket = 1;
                    } else {
                        if (!TextUtils.isEmpty(cart.getPocket())) {
                            if (!cart.getPocket().equals(lastPocket)) {
                                pocket++;
                            }
                            cart.setPocket(Integer.toString(pocket));
                        }
                    }
                    lastPocket = oldPocket;
                }

                if (null != shopAdapter) {
                    shopAdapter.refreshData(productList);
                }
                setPrise();
                break;
            }
            // Re-sorts and refreshes the cart panel without touching counts or prices, and shows
            // the empty text when no lines remain.
            case "cart_adapter":
                sortProductList();
                if (null != shopAdapter) {
                    shopAdapter.refreshData(productList);
                }
                if (productList.isEmpty() || productList == null) {
                    defaultText.setVisibility(View.VISIBLE);
                }
                break;
            // Runs the flying ball from the given drawable and window position, but only while the
            // activity is in front.
            case "cart_doanim": {//开启小球动画
                // Ball requests that arrive in the background are dropped, not queued.
                if (!isFront) {
                    return;
                }
                Drawable drawable = (Drawable) model.getObject();
                int[] startLocation = (int[]) model.getSecondObject();

                doAnim(drawable, startLocation);
                break;
            }
            // Both this event and "activityfinish" close the activity.
            case "cart_refresh":
                finish();
                break;
            // Removes every line with the removed line's goods id across all skus, attributes and
            // pockets, then re-sorts, refreshes and recomputes the bar.
            case "cart_refreshRemoveData": {
                FoodListLocalCartVo removed = (FoodListLocalCartVo) model.getObject();
                // Same remove-and-step-back pattern as above, so adjacent matches are all removed.
                for (int m = 0; m < productList.size(); m++) {
                    if (productList.get(m).goods_id.equals(removed.goods_id)) {
                        productList.remove(m);
                        m--;
                    }
                }
                sortProductList();
                if (null != shopAdapter) {
                    shopAdapter.refreshData(productList);
                }
                setPrise();
                break;
            }
            // Posted by sku and attribute taps in the spec dialog. It redraws the dialog's choice
            // label for the shared product.
            case "UpdateName":
                getSkuMessage(product);
                break;
            // Opens the spec dialog for the food in the event, guarded against fast repeat taps.
            case "choisetype":
                product = (Food) model.getObject();
                if (!ButtonUtils.isFastDoubleClick()) {
                    showDialogView(product);
                }
                break;
            // Clears the intent goods target, slides the detail panel in and fills it with the
            // event's food.
            case "detailActivity":
                mFirstType = "";
                mGoodsId = "";
                llFoodDetail.startAnimation(mShowAction);
                llFoodDetail.setVisibility(View.VISIBLE);
                product = (Food) model.getObject();
                showFoodDetail(product);
                break;
        }
    }

    /**
     * Builds the spec dialog for one food: sku chips, attribute groups, price, stock and either
     * the add button or the count group. Any exception inside is printed and leaves the dialog as
     * far as it got.
     */
    private void showDialogView(Food product) {
        try {
            // A new dialog is created on every call; the mSku* fields are re-pointed at its views
            // below.
            mBottomSheetDialog1 = new com.bs.feifubao.dialog.BottomSheetDialog(this, Gravity.CENTER, 0.80f);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.foodlist_dialog_choisetype, null);
            mBottomSheetDialog1.setContentView(view);
            mBottomSheetDialog1.show();
            RecyclerView guigeRecyclerview = view.findViewById(R.id.guigerecyclerview);
            RecyclerView attrRecyclerview01 = view.findViewById(R.id.attr_recyclerview01);
            ImageView diaCancel = view.findViewById(R.id.dialog_cancel);
            // Stock, price and choice label views are kept in fields so the sku click handler and
            // getSkuMessage can update them later.
            mSkuStockView = view.findViewById(R.id.dialog_stock);
            mSkuAttrAllPrice = view.findViewById(R.id.dialog_price);
            mTypeValueName = view.findViewById(R.id.dialog_values);

            //属性购物车
            mMoreSkuAttrAddCart = view.findViewById(R.id.detail_add_cart);
            mMoreSkuAttrAction = view.findViewById(R.id.action);
            ImageView reduce = view.findViewById(R.id.reduce);
            mSkuAttrShoppingNum = view.findViewById(R.id.shoppingNum);
            ImageView increase = view.findViewById(R.id.increase);

            //标题和规格
            TextView title01 = view.findViewById(R.id.diaolog_title);
            title01.setText(product.goods_name);
            //设置规格布局和属性列表,都只用recyclview设置
            if (product.sku_list != null && product.sku_list.size() > 1) {
                // The sku chips show only with more than one sku. Otherwise the single sku is
                // marked checked, so later sku matching finds it.
                guigeRecyclerview.setVisibility(View.VISIBLE);
            } else {
                product.sku_list.get(0).setIscheck(true);
                guigeRecyclerview.setVisibility(View.GONE);
            }
            // Attribute groups show only when the food has any.
            if (product.attr_list != null && product.attr_list.size() > 0) {
                attrRecyclerview01.setVisibility(View.VISIBLE);
            } else {
                attrRecyclerview01.setVisibility(View.GONE);
            }

            mSkuAttrAllPrice.setText(product.promote_price + "P");
            // setSkyListAdapter selects the first sku and posts "UpdateName". setAttrListAdapter
            // marks the first value of each group as checked, resetting any earlier choice on this
            // food.
            setSkyListAdapter(product, guigeRecyclerview, mSkuAttrAllPrice);
            setAttrListAdapter(product.attr_list, attrRecyclerview01);

            diaCancel.setOnClickListener(v -> {
                mBottomSheetDialog1.cancel();
                mBottomSheetDialog1.dismiss();
            });
            // Draws the choice label and picks add button or count group. It works on the shared
            // product field, which callers in this class set to this food before opening.
            getSkuMessage(product);

            // Plus and the add button both add one step; only the add button checks login first.
            increase.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    MoreSkuAttrAddCardFood(product);
                }
            });
            reduce.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick()) {
                    MoreSkuAttrReduceCardFood(product);
                }
            });
            mMoreSkuAttrAddCart.setOnClickListener(v -> {//购物车加减
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    MoreSkuAttrAddCardFood(product);
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes one step of the checked sku through a "cart_index" event. The starting count comes
     * from productList lines whose sku id matches the checked sku.
     */
    private void MoreSkuAttrReduceCardFood(Food data) {
        int goodsId = 0;
        int Nun = 0;
        // Every line is checked against every checked sku, without comparing goods id, attributes
        // or pocket, and the last match's count wins.
        for (int i = 0; i < productList.size(); i++) {
            for (int j = 0; j < data.sku_list.size(); j++) {
                if (data.sku_list.get(j).isIscheck()) {
                    if (productList.get(i).getSku_id().equals(data.sku_list.get(j).getSku_id())) {
                        Nun = productList.get(i).getCount();
                        goodsId = 1;
                    }
                }
            }
        }
        // No matching line leaves the count at 0, so nothing below changes it.
        if (goodsId == 0) {
            Nun = 0;
        }
        // With min_buy 2: 2 → 0 and 3 → 2. A count of 1 stays 1 because neither branch applies.
        if (Nun == Integer.parseInt(data.min_buy)) {
            Nun = 0;
        } else if (Nun > Integer.parseInt(data.min_buy)) {
            Nun = Nun - 1;
        }
        // number only travels with the event; getAddGuiGeInfo decides the real line change.
        data.number = Nun;
        choise_num.setVisibility(View.VISIBLE);
        // After the event is handled, the label and add/count controls are recomputed from the
        // updated list.
        EventBus.getDefault().post(new EventBusModel("cart_index", data, "2"));
        getSkuMessage(data);
    }

    /**
     * Adds one step of the checked sku and attributes through a "cart_index" event, after a stock
     * check against the selected sku's stock in mSkuStock.
     */
    private void MoreSkuAttrAddCardFood(Food data) {
        int goodsId = 0;
        int Nun = 0;


        // Sums the counts of lines with this goods id and the checked sku across all attributes
        // and pockets.
        for (int i = 0; i < productList.size(); i++) {
            if (data.goods_id.equals(productList.get(i).goods_id)) {
                for (int j = 0; j < data.sku_list.size(); j++) {
                    if (data.sku_list.get(j).isIscheck()) {
                        if (productList.get(i).getSku_id().equals(data.sku_list.get(j).getSku_id())) {
                            Nun = Nun + productList.get(i).getCount();
                            goodsId = 1;
                        }
                    }
                }
            }
        }
        // No matching line means a count of 0.
        if (goodsId == 0) {
            Nun = 0;
        }
        // Adding needs stock of at least min_buy.
        if (Integer.parseInt(mSkuStock + "") >= Integer.parseInt(data.min_buy)) {
            // The check adds min_buy, not one. With stock 5 and min_buy 1, a count of 4 passes (5
            // ≤ 5), while 5 gives 6 > 5 and the shortage toast.
            if ((Nun + Integer.parseInt(data.min_buy)) <= Integer.parseInt(mSkuStock + "")) {
                // Below min_buy the count jumps to min_buy; otherwise it grows by one.
                if (Nun < Integer.parseInt(data.min_buy)) {
                    Nun = Integer.parseInt(data.min_buy);
                } else {
                    Nun = Nun + 1;
                }
                // The dialog count and the badge update at once; the list itself changes in
                // getAddGuiGeInfo when the event is handled.
                data.number = Nun;
                mSkuAttrShoppingNum.setText(Nun + "");
                choise_num.setVisibility(View.VISIBLE);
                // The ball then starts from the dialog's add button position.
                EventBus.getDefault().post(new EventBusModel("cart_index", data, "1"));
                int[] startLocation = new int[2];
                mMoreSkuAttrAddCart.getLocationInWindow(startLocation);
                Resources resources = mActivity.getResources();
                Drawable drawable = resources.getDrawable(R.drawable.adddetail);
                EventBus.getDefault().post(new EventBusModel("cart_doanim", drawable, startLocation));
            } else {
                ToastUtils.show("库存不足");
            }
        } else {
            ToastUtils.show("库存不足");
        }
        // The label and controls are refreshed even when the stock check failed.
        getSkuMessage(data);
    }

    //dialog显示
    private void getSkuMessage(Food data) {
        // Skipped while the activity is not in front. This also covers the "UpdateName" that
        // onItemSkuClick posts while a dialog is being built.
        if (!isFront) {
            return;
        }

        int i, j;
        String choiseType = "";
        String values = "";
        String valuename01 = "";
        String valuename02 = "";
        // The sku name enters the label only when there is more than one sku; the last checked sku
        // wins.
        if (data.sku_list.size() > 1) {
            for (i = 0; i < data.sku_list.size(); i++) {
                if (data.sku_list.get(i).isIscheck()) {
                    choiseType = data.sku_list.get(i).getSku_name();
                }
            }
        }
        // For each attribute group, the checked value's text is appended after a space.
        if (data.attr_list.size() > 0) {
            for (i = 0; i < data.attr_list.size(); i++) {
                if (data.attr_list.get(i).getValues().size() > 0) {
                    for (j = 0; j < data.attr_list.get(i).getValues().size(); j++) {
                        if (data.attr_list.get(i).getValues().get(j).isValuecheck()) {
                            valuename01 = data.attr_list.get(i).getValues().get(j).getAttr_value();
                        }
                    }
                    valuename02 = valuename02 + " " + valuename01;
                }
            }
        }
        // With sku "L" and values "hot" and "mild", the label reads "((L), hot mild)". With
        // attributes only it reads "( hot)", and with a sku only "(L)".
        if (!TextUtils.isEmpty(valuename02) && !TextUtils.isEmpty(choiseType)) {
            values = "((" + choiseType + ")," + valuename02 + ")";
            mTypeValueName.setText(values);
        } else if (TextUtils.isEmpty(choiseType)) {
            values = "(" + valuename02 + ")";
            mTypeValueName.setText(values);
        } else if (TextUtils.isEmpty(valuename02)) {
            values = "(" + choiseType + ")";
            mTypeValueName.setText(values);
        }
        // Finally decides between the add button and the count group for the current choice.
        getSkuAttrAddOrReductData();
    }

    /**
     * Builds the checked sku id and the comma-joined attribute ids of the shared product. It shows
     * the count group with a line's count when a cart line has that sku and attribute string, and
     * the add button otherwise.
     */
    private void getSkuAttrAddOrReductData() {
        int i, j;
        String valuename02 = "";
        String skuid = "";
        String attrid = "";

        // The last checked sku wins.
        if (product.sku_list.size() > 0) {
            for (i = 0; i < product.sku_list.size(); i++) {
                if (product.sku_list.get(i).isIscheck()) {
                    skuid = product.sku_list.get(i).getSku_id();
                }
            }
        }
        // Checked attribute ids are joined with leading commas: ids 12 and 30 give ",12,30".
        if (product.attr_list.size() > 0) {
            for (i = 0; i < product.attr_list.size(); i++) {
                if (product.attr_list.get(i).getValues().size() > 0) {
                    for (j = 0; j < product.attr_list.get(i).getValues().size(); j++) {
                        if (product.attr_list.get(i).getValues().get(j).isValuecheck()) {
                            attrid = product.attr_list.get(i).getValues().get(j).getAttr_id();
                        }
                    }
                    valuename02 = valuename02 + "," + attrid;
                }
            }
        }
        // The add button is the default; a match below switches to the count group.
        mMoreSkuAttrAction.setVisibility(View.GONE);
        mMoreSkuAttrAddCart.setVisibility(View.VISIBLE);

        // Goods id and pocket are not compared, and a later matching line overwrites the count
        // shown by an earlier one.
        if (productList.size() > 0) {
            for (i = 0; i < productList.size(); i++) {
                // A string of ",x" or longer loses its leading comma before comparing, so ",12,30"
                // is matched against a stored "12,30".
                if (!TextUtils.isEmpty(valuename02) && valuename02.length() > 1) {
                    if (skuid.equals(productList.get(i).getSku_id()) && productList.get(i).getAttr_id().equals(valuename02.trim().substring(1))) {
                        mSkuAttrShoppingNum.setText(productList.get(i).getCount() + "");
                        mMoreSkuAttrAction.setVisibility(View.VISIBLE);
                        mMoreSkuAttrAddCart.setVisibility(View.GONE);
                    }
                } else {
                    // With no attributes both sides are compared as "", which matches lines stored
                    // without attributes.
                    if (skuid.equals(productList.get(i).getSku_id()) && productList.get(i).getAttr_id().equals(valuename02.trim())) {
                        mSkuAttrShoppingNum.setText(productList.get(i).getCount() + "");
                        mMoreSkuAttrAction.setVisibility(View.VISIBLE);
                        mMoreSkuAttrAddCart.setVisibility(View.GONE);
                    }
                }

            }
        }


    }

    /**
     * Applies one add (type "1") or remove (type "2") of the product's checked sku and attributes
     * to productList. A line matches when goods id, checked sku id and joined attribute ids all
     * agree. An add updates only a matching line in the pocket selected in the cart panel;
     * otherwise a new line is appended in that pocket. A remove prefers that pocket too. When the
     * selected spec sits only in other pockets, the last matching line in list order is reduced instead.
     * updateProduct then drops lines at 0 and renumbers pockets.
     */
    private void getAddGuiGeInfo(Food product, String type) {
        // sku_name collects the checked attribute texts and later becomes the new line's display
        // name.
        String sku_name = "";//规格名称
        String attr_id = "";
        String sku_id = "";//规格
        String stock = "";//规格库存
        String packaemoney = "";//规格餐盒费
        // onmeFood becomes 1 once some line was changed in place; it then blocks the append path
        // and sends control to the rebuild loop at the end.
        int onmeFood = 0;//相同产品
        int pocketFood = 0;//与当前购物车相同的商品数量
        int otherFood = 0;//其他购物车但是相同的商品数量
        boolean isPocket; //是否停留在相同的购物车界面
        boolean isMatchAttr = false;//是否选中了属性
        // Describes the added or changed line for updateProduct and the "UpdateDetailList" event.
        // When an existing line changed, its prices here are unit prices.
        FoodListLocalCartVo newProduct = new FoodListLocalCartVo();
        // Count after the change, as returned by getProducount or getProductSubcount; it becomes
        // newProduct's count when a line matched.
        int number = 0;//购物车对应产品总数量
        // Falls back to pocket 1 while the cart panel adapter does not exist yet.
        int currentPocket = shopAdapter != null ? shopAdapter.getCurrentPocket() : 1;

        // First pass: change a matching line in the selected pocket. For removes, it also counts
        // same-goods lines in other pockets.
        for (int i = 0; i < productList.size(); i++) {
            // isPocket ties a line to the pocket selected in the cart panel adapter, or to
            // pocket 1 while the cart has not been loaded.
            isPocket = !TextUtils.isEmpty(productList.get(i).getPocket()) && productList.get(i).getPocket().equals(Integer.toString(currentPocket));
            // Add branch: a line of this goods in the selected pocket. The type test makes only
            // getProducount reachable in the switch below.
            if (productList.get(i).goods_id.equals(product.goods_id) && isPocket && "1".equals(type)) {//商品ID和购物车相同
                String updateAttrID = "";
                for (int j = 0; j < product.sku_list.size(); j++) {
                    // A single sku is marked checked on every pass, so foods added without opening
                    // the dialog still match.
                    if (product.sku_list.size() == 1) {
                        product.sku_list.get(0).setIscheck(true);
                    }
                    // Only lines whose sku id equals a checked sku are examined.
                    if (product.sku_list.get(j).isIscheck() && productList.get(i).getSku_id().equals(product.sku_list.get(j).getSku_id())) {
                        stock = product.sku_list.get(j).getStock();
                        sku_id = product.sku_list.get(j).getSku_id();
                        packaemoney = product.sku_list.get(j).getPackage_fee();
                        // Foods with attributes need at least one checked value and an exact
                        // attribute string match; otherwise the line is skipped.
                        if (product.attr_list != null && product.attr_list.size() > 0) {
                            for (int m = 0; m < product.attr_list.size(); m++) {
                                for (int n = 0; n < product.attr_list.get(m).getValues().size(); n++) {
                                    if (product.attr_list.get(m).getValues().get(n).isValuecheck()) {
                                        updateAttrID += "," + product.attr_list.get(m).getValues().get(n).getAttr_id(); //对应当前attrID值
                                        sku_name += " " + product.attr_list.get(m).getValues().get(n).getAttr_value();//当前attrName值
                                        isMatchAttr = true;
                                    }
                                }
                            }
                            // Nothing checked means no line can match, so the line is skipped.
                            if (!isMatchAttr) {
                                continue;
                            }
                            // updateAttrID has a leading comma, so ",12,30" is compared as
                            // "12,30".
                            if (productList.get(i).getAttr_id().equals(updateAttrID.substring(1))) {
                                String promote_price = productList.get(i).getPromote_price();
                                String discount_limit = productList.get(i).discount_limit;
                                switch (type) {
                                    case "1":
                                        // getProducount also writes the new count and totals into
                                        // productList.get(i).
                                        number = getProducount(product, i, promote_price, discount_limit);
                                        break;
                                    case "2":
                                        number = getProductSubcount(product, i, promote_price, discount_limit);
                                        break;
                                }
                            } else {
                                continue;
                            }
                            // attr_id keeps its leading comma; the rebuild loop below strips it
                            // before comparing.
                            attr_id = updateAttrID;
                        } else {//直接按数量处理
                            // Foods without attributes match only lines stored with an empty
                            // attribute string.
                            if (productList.get(i).getAttr_id().equals("")) {
                                productList.get(i).getPrice();
                                String promote_price = productList.get(i).getPromote_price();//购物车对应商品总价 (已优惠)
                                String discount_limit = productList.get(i).discount_limit;
                                switch (type) {
                                    case "1":
                                        productList.get(i).setCount(getProducount(product, i, promote_price, discount_limit));
                                        break;
                                    case "2":
                                        productList.get(i).setCount(getProductSubcount(product, i, promote_price, discount_limit));
                                        break;
                                }
                                attr_id = "";
                            } else {
                                continue;
                            }
                        }

                        // Marks that an existing line absorbed this add, so no new line is
                        // appended.
                        onmeFood = 1;
                    }

                }
            } else if (productList.get(i).goods_id.equals(product.goods_id) && "2".equals(type)) {
                // 已经展开到当前库
                if (isPocket) {
                    // Remove branch in the selected pocket: each line of this goods here is
                    // counted, and a line matching sku and attributes is reduced.
                    pocketFood++;
                    String updateAttrID = "";
                    for (int j = 0; j < product.sku_list.size(); j++) {
                        if (product.sku_list.size() == 1) {
                            product.sku_list.get(0).setIscheck(true);
                        }
                        if (product.sku_list.get(j).isIscheck() && productList.get(i).getSku_id().equals(product.sku_list.get(j).getSku_id())) {
                            stock = product.sku_list.get(j).getStock();
                            sku_id = product.sku_list.get(j).getSku_id();
                            packaemoney = product.sku_list.get(j).getPackage_fee();
                            if (product.attr_list != null && product.attr_list.size() > 0) {
                                for (int m = 0; m < product.attr_list.size(); m++) {
                                    for (int n = 0; n < product.attr_list.get(m).getValues().size(); n++) {
                                        if (product.attr_list.get(m).getValues().get(n).isValuecheck()) {
                                            updateAttrID += "," + product.attr_list.get(m).getValues().get(n).getAttr_id(); //对应当前attrID值
                                            sku_name += " " + product.attr_list.get(m).getValues().get(n).getAttr_value();//当前attrName值
                                            isMatchAttr = true;
                                        }
                                    }
                                }
                                if (!isMatchAttr) {
                                    continue;
                                }
                                if (productList.get(i).getAttr_id().equals(updateAttrID.substring(1))) {
                                    // The returned count is written again after getProductSubcount
                                    // has already stored it.
                                    number = getProductSubcount(product, i, productList.get(i).getPromote_price(), productList.get(i).discount_limit);
                                    productList.get(i).setCount(number);
                                } else {
                                    continue;
                                }
                                attr_id = updateAttrID;
                            } else {//无属性
                                if (productList.get(i).getAttr_id().equals("")) {
                                    productList.get(i).getPrice();
                                    int productSubcount = getProductSubcount(product, i, productList.get(i).getPromote_price(), productList.get(i).discount_limit);
                                    productList.get(i).setCount(productSubcount);
                                    attr_id = "";
                                } else {
                                    continue;
                                }
                            }
                            onmeFood = 1;
                        }

                    }
                } else {
                    // Same-goods lines outside the selected pocket are only counted in this pass;
                    // the fallback below may reduce one of them.
                    otherFood++;
                }
            }
        }
        //判断如果是减商品操作,当前购物车没有该商品但是其他购物车有该商品,那就在其他购物车删该商品
        if (onmeFood == 0 && otherFood > 0 && "2".equals(type)) {
            // Runs only for a remove that found no match in the selected pocket while other
            // pockets hold this goods. It walks from the end of the list, so with pockets sorted
            // it reduces the highest-numbered pocket holding a match, and only one line.
            String updateAttrID;
            boolean isMatch = false;
            // isMatch stops both loops after the first reduced line, so exactly one step is
            // removed.
            for (int i = productList.size() - 1; i >= 0; i--) {
                if (isMatch)
                    break;
                if (productList.get(i).goods_id.equals(product.goods_id)) {
                    updateAttrID = "";
                    for (int j = 0; j < product.sku_list.size(); j++) {
                        if (isMatch)
                            break;
                        if (product.sku_list.size() == 1) {
                            product.sku_list.get(0).setIscheck(true);
                        }
                        if (product.sku_list.get(j).isIscheck() && productList.get(i).getSku_id().equals(product.sku_list.get(j).getSku_id())) {
                            stock = product.sku_list.get(j).getStock();
                            sku_id = product.sku_list.get(j).getSku_id();
                            packaemoney = product.sku_list.get(j).getPackage_fee();
                            if (product.attr_list != null && product.attr_list.size() > 0) {
                                for (int m = 0; m < product.attr_list.size(); m++) {
                                    for (int n = 0; n < product.attr_list.get(m).getValues().size(); n++) {
                                        if (product.attr_list.get(m).getValues().get(n).isValuecheck()) {
                                            updateAttrID += "," + product.attr_list.get(m).getValues().get(n).getAttr_id(); //对应当前attrID值
                                            sku_name += " " + product.attr_list.get(m).getValues().get(n).getAttr_value();//当前attrName值
                                            isMatchAttr = true;
                                        }
                                    }
                                }
                                if (!isMatchAttr) {
                                    continue;
                                }
                                if (productList.get(i).getAttr_id().equals(updateAttrID.substring(1))) {
                                    number = getProductSubcount(product, i, productList.get(i).getPromote_price(), productList.get(i).discount_limit);
                                    productList.get(i).setCount(number);
                                } else {
                                    continue;
                                }
                                attr_id = updateAttrID;
                            } else {
                                if (productList.get(i).getAttr_id().equals("")) {
                                    productList.get(i).getPrice();
                                    int productSubcount = getProductSubcount(product, i, productList.get(i).getPromote_price(), productList.get(i).discount_limit);
                                    productList.get(i).setCount(productSubcount);
                                    attr_id = "";
                                } else {
                                    continue;
                                }
                            }
                            // Once a line is reduced, onmeFood stops the append path below.
                            isMatch = true;
                            onmeFood = 1;
                            break;
                        }
                    }
                }
            }
        }
        //购物车里没有相同商品时新增
        if (onmeFood == 0) {
            // Append path, reached by an add with no matching line in the selected pocket. It also
            // runs for a remove that matched nothing anywhere. The new line starts at min_buy
            // units.
            newProduct.setGoods_id(product.goods_id);
            newProduct.setGoods_name(product.goods_name);
            newProduct.setMin_buy(product.min_buy + "");
            // min_buy must parse as an integer, or this throws before anything is appended.
            newProduct.setCount(Integer.parseInt(product.min_buy));
            // A single-sku food takes its values from sku 0 without checking the selection;
            // multi-sku foods use the else branch further down.
            if (product.sku_list.size() == 1) {
                newProduct.setSku_id(product.sku_list.get(0).getSku_id());
                sku_name = product.sku_list.get(0).getSku_name();
                newProduct.setStock(product.sku_list.get(0).getStock());

                newProduct.setPackagemoney(product.sku_list.get(0).getPackage_fee());
                // The original total is unit price × count: unit 12 with min_buy 2 gives "24.00".
                Double price = Double.valueOf(product.sku_list.get(0).getPrice());
                Double sub = price * newProduct.getCount();
                newProduct.setPrice(new DecimalFormat("0.00").format(sub) + "");//总价
                if (product.attr_list != null && product.attr_list.size() > 0) {
                    for (int i = 0; i < product.attr_list.size(); i++) {
                        for (int j = 0; j < product.attr_list.get(i).getValues().size(); j++) {
                            if (product.attr_list.get(i).getValues().get(j).isValuecheck()) {
                                attr_id += "," + product.attr_list.get(i).getValues().get(j).getAttr_id(); //对应当前attrID值
                                sku_name += " " + product.attr_list.get(i).getValues().get(j).getAttr_value();//当前attrName值
                            }
                        }
                    }
                    newProduct.setAttr_id(attr_id.substring(1));
                } else {
                    newProduct.setAttr_id("");
                }
                // Without a promotion, the promote total is promote price × count and the line is
                // stored as not discounted.
                if (TextUtils.isEmpty(product.promotion_info)) {
                    newProduct.setDiscount_desc("" + sku_name);
                    newProduct.setIs_goods_discount("0");
                    newProduct.setDiscount_limit(product.discount_limit);
                    Double total = Double.valueOf(product.sku_list.get(0).getPromote_price());
                    Double total_price = total * newProduct.getCount();
                    newProduct.setPromote_price(new DecimalFormat("0.00").format(total_price) + "");
                    newProduct.setGood_price(new DecimalFormat("0.00").format(Double.parseDouble(product.sku_list.get(0).getPrice())) + "");
                    newProduct.setGood_promote_price(new DecimalFormat("0.00").format(Double.parseDouble(product.sku_list.get(0).getPromote_price())) + "");
                    newProduct.setSku_name("" + sku_name);
                } else {
                    newProduct.setIs_goods_discount("1");
                    newProduct.setDiscount_limit(product.discount_limit);
                    // Discounted units of this goods already in the cart, across all pockets,
                    // decide how many of the new units still get the promotion.
                    int discountFoodCount = getDiscountFoodNum(product.goods_id);
                    int discount_limit = Integer.parseInt(product.discount_limit);
                    // Once the limit is already used up, the whole new line is priced at full
                    // price.
                    if (discountFoodCount >= discount_limit) {
                        newProduct.setGood_price(new DecimalFormat("0.00").format(Double.parseDouble(product.sku_list.get(0).getPrice())) + "");
                        Double total = Double.parseDouble(product.sku_list.get(0).getPrice());
                        Double total_price = total * newProduct.getCount();

                        newProduct.setGood_promote_price(new DecimalFormat("0.00").format(Double.parseDouble(product.sku_list.get(0).getPromote_price())) + "");
                        newProduct.setPromote_price(new DecimalFormat("0.00").format(total_price) + "");
                        newProduct.setSku_name("" + sku_name);
                    } else {
                        // A partial fit splits the units. With limit 3, 2 already discounted and 2
                        // new units: 1 unit at promote price and 1 at full price. For prices 6 and
                        // 10 that gives 16.00.
                        if (newProduct.getCount() + discountFoodCount > discount_limit) {
                            // cu_group_count is the units still discounted; cu_ori_count is the
                            // rest at full price.
                            int cu_group_count = discount_limit - discountFoodCount;
                            int cu_ori_count = newProduct.getCount() - cu_group_count;
                            double ori_price_total = Double.parseDouble(product.sku_list.get(0).getPrice()) * cu_ori_count;
                            double promote_price_total = Double.parseDouble(product.sku_list.get(0).getPromote_price()) * cu_group_count;

                            newProduct.setGood_price(new DecimalFormat("0.00").format(Double.parseDouble(product.sku_list.get(0).getPrice())) + "");
                            newProduct.setGood_promote_price(new DecimalFormat("0.00").format(Double.parseDouble(product.sku_list.get(0).getPromote_price())) + "");

                            newProduct.setPromote_price(new DecimalFormat("0.00").format(ori_price_total + promote_price_total) + "");
                            newProduct.setSku_name("" + sku_name);
                        } else {
                            Double total = Double.valueOf(product.sku_list.get(0).getPromote_price());
                            Double total_price = total * newProduct.getCount();
                            newProduct.setPromote_price(new DecimalFormat("0.00").format(total_price) + "");
                            newProduct.setDiscount_desc(sku_name);
                            newProduct.setGood_price(new DecimalFormat("0.00").format(Double.parseDouble(product.sku_list.get(0).getPrice())) + "");
                            newProduct.setGood_promote_price(new DecimalFormat("0.00").format(Double.parseDouble(product.sku_list.get(0).getPromote_price())) + "");
                            newProduct.setSku_name("" + sku_name);
                        }
                    }
                }
                // The new line goes into the pocket selected in the cart panel, or pocket 1
                // without an adapter.
                newProduct.setPocket(Integer.toString(currentPocket));
                productList.add(newProduct);
            } else {
                // Multi-sku path: the line takes the checked sku's stock, box fee and prices, and
                // is always stored as not discounted.
                sku_name = "";
                for (int i = 0; i < product.sku_list.size(); i++) {
                    SkuItem sku = product.sku_list.get(i);

                    // If no sku is checked, the new line gets no sku id or prices.
                    if (sku.isIscheck()) {
                        newProduct.setSku_id(sku.getSku_id());
                        sku_name = sku.getSku_name();
                        newProduct.setStock(sku.getStock());
                        newProduct.setPackagemoney(sku.getPackage_fee());
                        Double price = Double.valueOf(sku.getPrice());
                        Double sub = price * newProduct.getCount();
                        newProduct.setPrice(new DecimalFormat("0.00").format(sub) + "");//总价

                        Double currentspriceprice = Double.valueOf(sku.getPromote_price());
                        Double Subprice = currentspriceprice * newProduct.getCount();
                        newProduct.setPromote_price(new DecimalFormat("0.00").format(Subprice) + "");
                        newProduct.setGood_price(new DecimalFormat("0.00").format(Double.parseDouble(sku.getPrice())) + "");
                        newProduct.setGood_promote_price(new DecimalFormat("0.00").format(Double.parseDouble(sku.getPromote_price())) + "");
                    }
                }
                if (product.attr_list != null && product.attr_list.size() > 0) {
                    for (int i = 0; i < product.attr_list.size(); i++) {
                        for (int j = 0; j < product.attr_list.get(i).getValues().size(); j++) {
                            if (product.attr_list.get(i).getValues().get(j).isValuecheck()) {
                                attr_id += "," + product.attr_list.get(i).getValues().get(j).getAttr_id(); //对应当前attrID值
                                sku_name += " " + product.attr_list.get(i).getValues().get(j).getAttr_value();//当前attrName值
                            }
                        }
                    }
                    // Strips the leading comma, so ",12,30" is stored as "12,30".
                    newProduct.setAttr_id(attr_id.substring(1));
                } else {
                    newProduct.setAttr_id("");
                }
                newProduct.setSku_name("" + sku_name);
                newProduct.setDiscount_limit(product.discount_limit);
                newProduct.setDiscount_desc(sku_name);
                newProduct.setIs_goods_discount("0");
                // Like the single-sku path, the line joins the selected pocket before
                // updateProduct renumbers pockets.
                newProduct.setPocket(Integer.toString(currentPocket));
                productList.add(newProduct);
            }

        } else {

            // A line changed in place: newProduct is rebuilt only to describe it for the event.
            // productList already holds the new count and totals.
            for (int i = 0; i < productList.size(); i++) {

                // An empty attr_id stays empty; ",12,30" becomes "12,30" for the comparison.
                String matchAttrId = attr_id.equals("") ? attr_id : attr_id.substring(1);//根据规格、属性ID查找对应商品
                // Goods, sku and attributes must all match. Pockets are not compared, so with
                // several matching lines the last one in the list decides newProduct.
                if (productList.get(i).goods_id.equals(product.goods_id) && productList.get(i).getSku_id().equals(sku_id) && productList.get(i).getAttr_id().equals(matchAttrId)) {//商品id,规格,属性一致
                    newProduct.setGoods_name(product.goods_name);
                    newProduct.setGoods_id(product.goods_id);
                    newProduct.setPocket(Integer.toString(currentPocket));
                    if (product.sku_list.size() > 0) {
                        for (int m = 0; m < product.sku_list.size(); m++) {
                            if (product.sku_list.get(m).isIscheck()) {
                                Double currentpriceold = Double.parseDouble(product.sku_list.get(m).getPrice());
                                newProduct.setPrice(new DecimalFormat("0.00").format(currentpriceold) + "");
                                Double currentprice = Double.parseDouble(product.sku_list.get(m).getPromote_price());
                                newProduct.setPromote_price(new DecimalFormat("0.00").format(currentprice) + "");
                                newProduct.setGood_price(new DecimalFormat("0.00").format(currentpriceold) + "");
                                newProduct.setGood_promote_price(new DecimalFormat("0.00").format(currentprice) + "");
                            }
                        }
                    }
                    newProduct.setMin_buy(product.min_buy + "");
                    newProduct.setSku_id(sku_id);
                    newProduct.setSku_name(sku_name);
                    newProduct.setStock(stock);
                    newProduct.setAttr_id("" + attr_id);
                    newProduct.setPackagemoney("" + Double.parseDouble(packaemoney));
                    // A food whose promotion_info is empty produces an event line marked not
                    // discounted; otherwise the promotion text becomes its description.
                    if (product.promotion_info.equals("")) {
                        newProduct.setDiscount_desc("" + "" + "");
                        newProduct.setIs_goods_discount("0");
                        newProduct.setDiscount_limit(product.discount_limit);
                    } else {
                        if (!product.promotion_info.equals(""))//是否有优惠
                        {
                            newProduct.setDiscount_desc("" + product.promotion_info + "");
                            newProduct.setIs_goods_discount("1");
                            newProduct.setDiscount_limit(product.discount_limit);
                        }
                    }
                    // The count from the line change, so listeners receive the value after the
                    // step.
                    newProduct.setCount(number);
                }
            }
        }
        // Drops zero lines, updates the badges, renumbers pockets, refreshes the panel, posts
        // "UpdateDetailList" and recomputes the bar.
        updateProduct(newProduct, type);

    }

    /**
     * Sums the counts of this goods' lines marked discounted ("1"), across every pocket and sku.
     */
    private int getDiscountFoodNum(String goods_id) {
        int stock = 0;
        for (int i = 0; i < productList.size(); i++) {
            if (productList.get(i).goods_id.equals(goods_id)) {
                if (productList.get(i).getIs_goods_discount().equals("1")) {//是否有优惠
                    stock = stock + productList.get(i).getCount();
                }
            }
        }
        return stock;
    }

    /**
     * Adds one unit to line i and returns the new count. Full price always goes into the original
     * total. For discounted lines, the promote total gets the promote price while fewer discounted
     * units than discount_limit are in the cart, otherwise full price. The count is raised only
     * after that check, so with limit 2 and one unit in the cart the second unit is still
     * discounted. Non-discounted lines add the promote price to the promote total.
     */
    private int getProducount(Food product, int i, String promote_price, String discount_limit) {
        // The new count is computed first but stored only at the end, so the discount check below
        // still sees the old count.
        double currentprice;
        int number;
        number = productList.get(i).getCount() + 1;
        for (SkuItem sku : product.sku_list) {
            if (sku.isIscheck()) {

                // Totals are written back as plain double strings, so "24.00" plus 12 becomes
                // "36.0"; setPrise formats them again for display.
                currentprice = Double.parseDouble(productList.get(i).getPrice()) + Double.parseDouble(sku.getPrice());
                productList.get(i).setPrice(currentprice + "");
                if (productList.get(i).getIs_goods_discount().equals("1"))//是否有优惠
                {
                    // The promotion limit is read from the food, not from the line's own
                    // discount_limit.
                    int discountFoodCount = getDiscountFoodNum(product.goods_id);
                    if (discountFoodCount >= Integer.parseInt(product.discount_limit)) {
                        currentprice = Double.parseDouble(promote_price) + Double.parseDouble(sku.getPrice());
                        productList.get(i).setPromote_price(currentprice + "");
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                    } else {
                        currentprice = Double.parseDouble(promote_price) + Double.parseDouble(sku.getPromote_price());
                        productList.get(i).setPromote_price(currentprice + "");
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                    }
                } else {
                    currentprice = Double.parseDouble(promote_price) + Double.parseDouble(sku.getPromote_price());
                    productList.get(i).setPromote_price(currentprice + "");
                    productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                }
            }
        }
        productList.get(i).setCount(number);
        return number;
    }

    /**
     * Removes one unit from line i and returns the new count. At or below min_buy the count
     * becomes 0, which updateProduct turns into removing the line. Both totals are reduced by one
     * unit's price.
     */
    private int getProductSubcount(Food product, int i, String promote_price, String discount_limit) {
        double currentprice;
        int number = 0;
        for (SkuItem sku : product.sku_list) {
            if (sku.isIscheck()) {
                // With min_buy 2: 3 → 2, and 2 → 0.
                if (productList.get(i).getCount() > Integer.parseInt(productList.get(i).min_buy)) {
                    number = productList.get(i).getCount() - 1;
                } else {
                    number = 0;
                }
                // The original total loses one unit's full price whatever the count becomes.
                currentprice = Double.parseDouble(productList.get(i).getPrice()) - Double.parseDouble(sku.getPrice());
                productList.get(i).setPrice(currentprice + "");
                if (productList.get(i).getIs_goods_discount().equals("1"))//是否有优惠
                {
                    // Counts discounted units of this goods in the whole cart, this line still
                    // included at its old count.
                    int discountFoodCount = getDiscountFoodNum(product.goods_id);
                    // Strictly above the limit, the unit removed is charged at full price; at or
                    // below, the promote price is taken off. With limit 2: 3 units remove full
                    // price, 2 units remove promote price.
                    if (discountFoodCount > Integer.parseInt(product.discount_limit)) {
                        currentprice = Double.parseDouble(promote_price) - Double.parseDouble(sku.getPrice());
                        productList.get(i).setPromote_price(currentprice + "");
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                    } else {
                        currentprice = Double.parseDouble(promote_price) - Double.parseDouble(sku.getPromote_price());
                        productList.get(i).setPromote_price(currentprice + "");
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                    }
                } else {
                    currentprice = Double.parseDouble(promote_price) - Double.parseDouble(sku.getPromote_price());
                    productList.get(i).setPromote_price(currentprice + "");
                    productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                }
            }
        }
        productList.get(i).setCount(number);
        return number;
    }

    /*规格*/
    private void setSkyListAdapter(Food shopdata, RecyclerView mguigeRecyclerview, TextView currentPrice) {
        // The stock shown first is sku 0's; the automatic selection of position 0 below sets it
        // again.
        List<SkuItem> skulist = shopdata.sku_list;
        mSkuStock = skulist.get(0).getStock();
        if (null != mSkuStockView) {
            mSkuStockView.setText("库存" + (mSkuStock));
        }
        int topicDecoration = getResources().getDimensionPixelSize(R.dimen.sp_15);
        // The sku RecyclerView comes from the freshly inflated dialog, so this spacing is added
        // once per view.
        mguigeRecyclerview.addItemDecoration(new SpaceItemDecoration(topicDecoration));
        mguigeRecyclerview.setLayoutManager(new FlowLayoutManager(this, false));
        FoodSkuAdapter adapter = new FoodSkuAdapter(skulist);
        mguigeRecyclerview.setAdapter(adapter);
        // A chip tap routes through onItemSkuClick with its position.
        adapter.setOnItemClickListener((adapter1, view1, position) -> onItemSkuClick(adapter, shopdata, skulist, currentPrice, position));
        // Selects the first sku each time the dialog opens, so an earlier sku choice on this food
        // is replaced.
        onItemSkuClick(adapter, shopdata, skulist, currentPrice, 0);
    }

    /**
     * Marks only the tapped sku as checked, updates the price, stock and mSkuStock, and posts
     * "UpdateName" to redraw the label.
     */
    private void onItemSkuClick(FoodSkuAdapter adapter, Food shopdata, List<SkuItem> skulist, TextView currentPrice, int position) {
        int j;
        for (j = 0; j < skulist.size(); j++) {
            if (position == j) {
                skulist.get(position).setIscheck(true);
            } else {
                skulist.get(j).setIscheck(false);
            }
        }
        adapter.setSelect(position);
        SkuItem item = adapter.getItem(position);
        // The price is shown through Double's toString, not the "0.00" format: "12.50" shows as
        // "12.5P".
        Double price_choise = Double.parseDouble(item.getPromote_price());
        currentPrice.setText(price_choise + "P");
        mSkuStock = item.getStock();
        if (null != mSkuStockView) {
            mSkuStockView.setText("库存" + (mSkuStock));
        }
        // Writes the list back to the food; the checked flags already changed in place on that
        // same list.
        shopdata.sku_list = skulist;
        // The label redraw goes through EventBus and reads the shared product field, not shopdata.
        EventBus.getDefault().post(new EventBusModel("UpdateName"));
    }

    /**
     * Marks the first value of each attribute group as checked, then shows one row per group with
     * its own chip list.
     */
    private void setAttrListAdapter(List<AttrListBean> shopdata, RecyclerView mattr_recyclerview) {
        // The flags are changed on the food's own attr_list, so the choice stays on the Food
        // object that the cart logic reads.
        for (int i = 0; i < shopdata.size(); i++) {
            for (int j = 0; j < shopdata.get(i).getValues().size(); j++) {
                if (j == 0) {
                    shopdata.get(i).getValues().get(0).setValuecheck(true);
                } else {
                    shopdata.get(i).getValues().get(j).setValuecheck(false);
                }
            }
        }
        // Each group row binds its value chips in convert through setAttrItemAdapter.
        attradapter = new BaseQuickAdapter<AttrListBean, BaseViewHolder>(R.layout.food_choisetype_attr_item, shopdata) {
            @Override
            protected void convert(BaseViewHolder helper, AttrListBean item) {
                TextView attr_name = helper.getView(R.id.attr_name);
                attr_name.setText(item.getName() + "：");
                RecyclerView attr_itemRecyclerview = helper.getView(R.id.attr_itemRecyclerview);
                setAttrItemAdapter(attr_itemRecyclerview, item.getValues());

            }
        };
        mattr_recyclerview.setAdapter(attradapter);
        mattr_recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Shows one attribute group's values as chips. A tap checks only that value in the group,
     * redraws the chips and posts "UpdateName".
     */
    private void setAttrItemAdapter(RecyclerView attrRecyclerview, List<AttrListBean.ValuesBean> attrlist) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<AttrListBean.ValuesBean, BaseViewHolder>(R.layout.food_choisetype_item, attrlist) {
            @Override
            protected void convert(BaseViewHolder helper, AttrListBean.ValuesBean item) {
                // 设置数据到各个控件中
                TextView tv = helper.getView(R.id.choisetype_tv);
                tv.setText("" + item.getAttr_value());
                if (item.isValuecheck()) {
                    tv.setBackground(getResources().getDrawable(R.drawable.food_choisetype_item_bg_select));
                    tv.setTextColor(getResources().getColor(R.color.foodlist_choise_tv_color1));
                } else {
                    tv.setBackground(getResources().getDrawable(R.drawable.food_choisetype_item_bg_normal));
                    tv.setTextColor(getResources().getColor(R.color.darkblack));
                }
            }
        };
        attrRecyclerview.setAdapter(adapter);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(this, false);
        int topicDecoration = getResources().getDimensionPixelSize(R.dimen.sp_15);
        // Recycled group rows are bound again; without this count check the spacing would stack on
        // each bind.
        if (attrRecyclerview.getItemDecorationCount() == 0) {
            attrRecyclerview.addItemDecoration(new SpaceItemDecoration(topicDecoration));
        }
        attrRecyclerview.setLayoutManager(flowLayoutManager);
        // The selection is written into the shared value list, so the label and cart matching see
        // it at once.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            for (int i = 0; i < attrlist.size(); i++) {
                if (position == i) {
                    attrlist.get(position).setValuecheck(true);
                } else {
                    attrlist.get(i).setValuecheck(false);
                }
            }
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new EventBusModel("UpdateName"));
        });
    }

    /*
     *刷新购物车数据adapter
     */
    private void updateProduct(FoodListLocalCartVo newProduct, String intenttype) {
        // totalNum counts this goods' units over every line and pocket. It is summed before zero
        // lines are removed in the same loop, and those lines add 0.
        int totalNum = 0;
        boolean shouldResetPocket = false;
        // Removal steps the index back so the shifted element is checked too.
        for (int m = 0; m < productList.size(); m++) {
            if (productList.get(m).goods_id.equals(newProduct.goods_id)) {
                totalNum += productList.get(m).getCount();
            }
            //移除数量为0的商品
            if (productList.get(m).getCount() == 0) {
                productList.remove(m);
                // When the current pocket has no line left after renumbering, the adapter goes
                // back to pocket 1.
                shouldResetPocket = shopAdapter != null;
                m--;
            }
        }
        // With units left, the count goes to the badge when the add button is showing, and to the
        // count group otherwise.
        if (totalNum > 0) {
            // The view's visibility, not the food type, decides which label receives the total.
            if (detailAddCart.getVisibility() == View.VISIBLE) {
                choise_num.setVisibility(View.VISIBLE);
                choise_num.setText("" + totalNum);
            } else {
                shoppingNum1.setText("" + totalNum);
            }
        } else {
            // With no units left the badge reads "0". The search below can only raise it if a
            // positive line of this goods still exists.
            choise_num.setText("" + totalNum);
            if (productList.size() > 0) {
                for (int m = 0; m < productList.size(); m++) {
                    if (productList.get(m).goods_id.equals(newProduct.goods_id) && productList.get(m).getCount() > 0) {
                        totalNum = productList.get(m).getCount();
                        choise_num.setText("" + productList.get(m).getCount());
                        shoppingNum1.setText("" + productList.get(m).getCount());
                    }
                }
            }
            // The badge shows only when its text parses above 0; this parse needs the text to be
            // an integer.
            if (Integer.parseInt(choise_num.getText().toString().trim()) > 0) {
                choise_num.setVisibility(View.VISIBLE);
            } else {
                choise_num.setVisibility(View.GONE);
            }
        }
        // Pockets are renumbered only after sorting, because the numbering relies on equal old
        // pockets being next to each other.
        sortProductList();
        // Same renumbering as for "cart_anim": sorted pockets [1,1,2,4] become [1,1,2,3].
        int pocket = 1;
        String lastPocket = null;
        for (int i = 0; i < productList.size(); i++) {
            FoodListLocalCartVo cart = productList.get(i);
            String oldPocket = cart.getPocket();
            if (i == 0) {
                cart.setPocket(Integer.toString(1));
                pocket = 1;
            } else {
                if (!TextUtils.isEmpty(cart.getPocket())) {
                    if (!cart.getPocket().equals(lastPocket)) {
                        pocket++;
                    }
                    cart.setPocket(Integer.toString(pocket));
                }
            }
            lastPocket = oldPocket;
        }

        // Looks for any line still carrying the adapter's current pocket number after renumbering.
        if (shouldResetPocket) {
            for (FoodListLocalCartVo cart : productList) {
                if (Integer.toString(shopAdapter.getCurrentPocket()).equals(cart.getPocket())) {
                    shouldResetPocket = false;
                }
            }
        }
        if (shouldResetPocket) {
            shopAdapter.setCurrentPocket(1);
        }

        if (shopAdapter != null) {
            shopAdapter.refreshData(productList);
        }
        // Subscribers outside this class receive the changed line, the type and this goods' unit
        // total.
        EventBus.getDefault().post(new EventBusModel("UpdateDetailList", newProduct, intenttype, totalNum));
        setPrise();
    }

    /**
     * Sorts productList by numeric pocket. Collections.sort is stable, so lines keep their order
     * within a pocket, and empty or non-numeric pockets count as 0 and sort first.
     */
    private void sortProductList() {
        Collections.sort(productList, new Comparator<FoodListLocalCartVo>() {
            @Override
            public int compare(FoodListLocalCartVo o1, FoodListLocalCartVo o2) {
                int pocket1 = 0;
                int pocket2 = 0;
                // A parse failure is printed and treated as pocket 0 rather than stopping the
                // sort.
                try {
                    pocket1 = Integer.parseInt(o1.getPocket());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    pocket2 = Integer.parseInt(o2.getPocket());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Integer.compare avoids the overflow a subtraction of the two numbers could hit.
                return Integer.compare(pocket1, pocket2);
            }
        });
    }

    /*
     *购物车金额显示
     */
    public void setPrise() {
        // Sums the line promote totals, the line original totals and per-unit box fee × count. The
        // box fees are added to both totals, and the unit sum drives the count badge.
        double prive = 0.00;
        double pivesum = 0.00;
        double pricemoney = 0.00;
        int size = 0;
        for (FoodListLocalCartVo product : productList) {
            prive = DoubleUtil.sum(prive, Double.parseDouble(product.getPromote_price()));
            pivesum = DoubleUtil.sum(pivesum, Double.parseDouble(product.getPrice()));
            // Example: lines with promote 16 and 10, originals 20 and 10, and fees 1.5 × 2 and 0 ×
            // 1. That gives payable 29.00, original 33.00 and a saving of 4.
            pricemoney = DoubleUtil.sum(pricemoney, DoubleUtil.mul(product.getCount(), Double.parseDouble(product.getPackagemoney() + "")));
            size += product.getCount();
        }
        // Box fees go into both totals, so they never show up in the saving difference.
        prive = prive + pricemoney;
        pivesum = pivesum + pricemoney;
        // The cart icon and count badge follow the unit count.
        if (size > 0) {
            shoppingNum.setVisibility(View.VISIBLE);
            shopping_cart.setImageResource(R.drawable.shop_cart_img_select);
        } else {
            shoppingNum.setVisibility(View.GONE);
            shopping_cart.setImageResource(R.drawable.shop_cart_img_nomal);
        }

        // The payable and original labels hide when the payable total is not positive.
        if (prive > 0) {
            shoppingPrise.setVisibility(View.VISIBLE);
            shoppingOldPrise.setVisibility(View.VISIBLE);
        } else {
            shoppingPrise.setVisibility(View.GONE);
            shoppingOldPrise.setVisibility(View.GONE);
            shoppingYouhuiPrice.setGravity(Gravity.CENTER_VERTICAL);
        }

        // An empty cart shows zero totals and only the delivery fee hint.
        if (size <= 0) {
            shoppingPrise.setVisibility(View.GONE);
            shoppingOldPrise.setVisibility(View.GONE);
            shoppingYouhuiPrice.setVisibility(View.GONE);
            shoppingTishi.setText("另需配送费" + merchantHome.delivery_fee + "P");
            shoppingPrise.setText(new DecimalFormat("0.00").format(0) + "P");
            shoppingOldPrise.setText(new DecimalFormat("0.00").format(0) + "P");
            shoppingYouhuiPrice.setText("另需配送费" + merchantHome.delivery_fee + "P");
        } else {
            shoppingTishi.setVisibility(View.GONE);//配送费提示
            shoppingPrise.setVisibility(View.VISIBLE);
            // The struck-through original price and the saving label show only when the original
            // total is higher than the payable total.
            if (pivesum > prive) {
                double price00 = pivesum - prive;
                String youhui0 = BaseCommonUtils.roundNumber(price00);
                cartChajiaPrice.setText("已优惠" + youhui0);
                shoppingOldPrise.setVisibility(View.VISIBLE);
                cartChajiaPrice.setVisibility(View.VISIBLE);
            } else {
                cartChajiaPrice.setVisibility(View.GONE);
                shoppingOldPrise.setVisibility(View.GONE);
            }
            shoppingPrise.setText(new DecimalFormat("0.00").format(prive) + "P");
            shoppingOldPrise.setText(new DecimalFormat("0.00").format(pivesum) + "P");
            shoppingNum.setText(String.valueOf(size));
            shoppingYouhuiPrice.setText("另需配送费" + merchantHome.delivery_fee + "P");
        }
        // Status "3" hides the count badge even with items in the cart.
        if (mShopStatus.equals("3")) {
            shoppingNum.setVisibility(View.GONE);
        }

        // The payable text is parsed back by dropping its trailing "P", so the format above must
        // keep exactly one suffix character. Below delivery_price the button shows the shortfall:
        // 18.50P against 20 passes 1.5 to FileUtil.roundMoney.
        if (Float.parseFloat(shoppingPrise.getText().toString().trim().substring(0, shoppingPrise.getText().length() - 1)) < Float.parseFloat(merchantHome.delivery_price)) {
            // FileUtil.roundMoney formats the shortfall between delivery_price and the payable
            // total.
            String cuquestr = "" + FileUtil.roundMoney(Float.parseFloat(merchantHome.delivery_price) - (Float.parseFloat(shoppingPrise.getText().toString().trim().substring(0, shoppingPrise.getText().length() - 1))));
            settlement.setText("差" + cuquestr + "P起送");
            settlement.setBackgroundColor(mActivity.getResources().getColor(R.color.C5));
        } else {
            // At or above the minimum, a non-empty cart gets the checkout label and color. An
            // empty cart reaches the else only when delivery_price is 0 or less.
            if (productList.size() > 0) {
                settlement.setText("去结算");
                settlement.setBackgroundColor(mActivity.getResources().getColor(R.color.cart_submit_bg));
            } else {
                settlement.setText("0.00P起送");
                settlement.setBackgroundColor(mActivity.getResources().getColor(R.color.C5));
            }
        }

    }

    /*
     * 生成动画层
     */
    private FrameLayout createAnimLayout() {
        // The overlay is added to the window's decor view and fills it, so window positions from
        // getLocationInWindow can be used directly as its margins.
        ViewGroup rootView = (ViewGroup) mActivity.getWindow().getDecorView();// 获取activity的根View
        FrameLayout animLayout = new FrameLayout(mActivity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        // 设置创建出来的View背景为全透明
        animLayout.setBackgroundResource(android.R.color.transparent);
        // The overlay stays attached for the activity's life; only its children are removed.
        rootView.addView(animLayout);// 将这个View添加到activity的根View中去
        return animLayout;
    }

    private void doAnim(Drawable drawable, int[] start_location) {
        // With a clear pending, the overlay is emptied first.
        if (!isClean) {
            setAnim(drawable, start_location);
        } else {
            // Clears the overlay before starting a ball; the finally block resets the flag even if
            // clearing or starting throws.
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
     * Animates a ball from the given window position toward the checkout button. It shrinks from
     * 1.2× to 0.6×, turns 180°, moves linearly in X and with acceleration in Y, which bends the
     * path, all over 500 ms.
     */
    private void setAnim(Drawable drawable, int[] start_location) {

        // The scale runs around the ball's centre, 0.5 of its own size on each axis.
        Animation mScaleAnimation = new ScaleAnimation(1.2f, 0.6f, 1.2f, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setFillAfter(true);

        // The ball is a new ImageView for each animation, placed at the start position by
        // addViewToAnimLayout.
        final ImageView ball = new ImageView(mActivity);//创建移动的ImageView
        ball.setImageDrawable(drawable);
        final View view = addViewToAnimLayout(animation_viewGroup, ball, start_location);
        view.setAlpha(0.6f);

        // Only the end's Y coordinate is used. X always heads to 40 px from the left edge.
        int[] end_location = new int[2];
        settlement.getLocationInWindow(end_location);
        // endX moves the ball from its start to x = 40. A start at (600, 900) with checkout at y
        // 1700 gives a shift of (-560, 800).
        int endX = 0 - start_location[0] + 40;// 动画位移的X坐标
        int endY = end_location[1] - start_location[1];// 动画位移的y坐标

        TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);// 动画次数
        translateAnimationX.setFillAfter(true);

        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, endY);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);// 动画次数
        translateAnimationX.setFillAfter(true);

        // The rotation pivot is at 30% of the ball's width and height.
        Animation rotateAnimation = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.3f);
        rotateAnimation.setFillAfter(true);

        // false means each child keeps its own interpolator, so the linear X and accelerating Y
        // combine into the curve.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(rotateAnimation);
        set.addAnimation(mScaleAnimation);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        // The set's duration applies to every child animation.
        set.setDuration(500);// 动画的执行时间
        view.startAnimation(set);
        // 动画监听事件
        set.setAnimationListener(new Animation.AnimationListener() {
            // 动画的开始
            @Override
            public void onAnimationStart(Animation animation) {
                // Counts this ball as in flight.
                number++;
            }

            // 动画的结束
            @Override
            public void onAnimationEnd(Animation animation) {
                // When the last ball lands, the overlay is marked for clearing and myHandler
                // empties it. Each landing also bounces the cart icon and the count badge by 4 px
                // down and 2 px up over 400 ms.
                number--;
                if (number == 0) {
                    isClean = true;
                    myHandler.sendEmptyMessage(0);
                }
                //购物车动画
                ObjectAnimator animator = ObjectAnimator.ofFloat(shopping_cart, "translationY", new float[]{0, 4f, -2f, 0});
                animator.setDuration(400);
                animator.start();

                ObjectAnimator animatorBadge = ObjectAnimator.ofFloat(shoppingNum, "translationY", new float[]{0, 4f, -2f, 0});
                animatorBadge.setDuration(400);
                animatorBadge.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * @param vg       动画运行的层 这里是frameLayout
     * @param view     要运行动画的View
     * @param location 动画的起始位置
     */
    private View addViewToAnimLayout(final ViewGroup vg, final View view,
                                     int[] location) {
        // Adds the view to the overlay and places it by left and top margins taken from the window
        // position, with 5 px padding.
        int x = location[0];
        int y = location[1];
        vg.addView(view);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins position the view only because the overlay is a FrameLayout covering the
        // whole window.
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setPadding(5, 5, 5, 5);
        view.setLayoutParams(lp);
        return view;
    }

    /*
     *内存过低的时候  销毁动画
     */
    @Override
    public void onLowMemory() {
        // Sets the pending flag during the removal and clears it afterwards, so a clear that
        // onLowMemory finished is not repeated by doAnim.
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
     * Unregisters from EventBus so events posted after destruction no longer reach this instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onUpdateDetailList(FoodListLocalCartVo product, String type) {
        // Called by the cart panel adapter. Discounted lines get their totals spread again by
        // getCartListCount. Other lines matching goods, sku, attributes and pocket take the new
        // count, and one unit's price is added or removed.
        if ("1".equals(product.getIs_goods_discount())) {
            getCartListCount(product);
        } else {
            // A line must match goods, sku, attributes and pocket, so the same spec in another
            // pocket is not touched.
            for (int i = 0; i < productList.size(); i++) {
                FoodListLocalCartVo localCart = productList.get(i);
                if (localCart.goods_id.equals(product.goods_id) && localCart.getSku_id().equals(product.getSku_id()) && localCart.getAttr_id().equals(product.getAttr_id()) && localCart.getPocket().equals(product.getPocket())) {
                    // An add sums the incoming line's total with one unit's full price for the
                    // original total, and adds one unit's promote price to the promote total.
                    if ("1".equals(type)) {//加
                        double perPrice1 = Double.parseDouble(product.getPrice()) + Double.parseDouble(product.getGood_price());
                        localCart.setPrice(perPrice1 + "");
                        double perPromotePrice = Double.parseDouble(localCart.getPromote_price()) + Double.parseDouble(product.getGood_promote_price());//购物车总金额 + 单个优惠价格
                        localCart.setPromote_price(perPromotePrice + "");
                        localCart.setDiscount_desc(localCart.getSku_name());
                        localCart.setCount(product.getCount());
                    } else if ("2".equals(type)) {//减
                        // A remove takes one unit's full price off the stored original total, and
                        // one unit's promote price off the incoming promote total.
                        double perPrice2 = Double.parseDouble(localCart.getPrice()) - Double.parseDouble(product.getGood_price());
                        localCart.setPrice(perPrice2 + "");
                        double perPromotePrice = Double.parseDouble(product.getPromote_price()) - Double.parseDouble(product.getGood_promote_price());
                        localCart.setPromote_price(perPromotePrice + "");
                        localCart.setDiscount_desc(localCart.getSku_name());
                        localCart.setCount(product.getCount());
                    }
                }
            }
        }
        // The panel is re-sorted and refreshed whichever branch ran.
        sortProductList();
        if (null != shopAdapter) {
            shopAdapter.refreshData(productList);
        }
        //更新商品按钮
        choise_num.setText(product.getCount() + "");
        shoppingNum1.setText(product.getCount() + "");
        // The total over every line of this goods is sent with "UpdateDetailList";
        // "cart_set_price" then recomputes the bar through handleEventBus.
        int totalNum = 0;
        for (int m = 0; m < productList.size(); m++) {
            if (productList.get(m).goods_id.equals(product.goods_id)) {//商品ID和购物车相同
                totalNum += productList.get(m).getCount();
            }
        }
        EventBus.getDefault().post(new EventBusModel("UpdateDetailList", product, type, totalNum));
        EventBus.getDefault().post(new EventBusModel("cart_set_price", product, type));
    }

    /**
     * Called by the cart panel adapter when a line is removed. Discounted goods have their totals
     * spread again, the detail panel returns to its add button, and "RemovePriduct" is posted for
     * the menu lists.
     */
    @Override
    public void onRemovePriduct(FoodListLocalCartVo product) {
        // Only lines stored as discounted need the spread; other lines need no price changes here.
        if (product.getIs_goods_discount().equals("1")) {
            getCartListCount(product);
        }

        // Debug logging of the removed line and the current list.
        Log.v(TAG, "onRemovePriduct  before reset pocket, , product:" + product + ", productList:" + productList);
        Log.v(TAG, "onRemovePriduct  after reset pocket, , productList:" + productList);

        //更新商品按钮
        choise_num.setVisibility(View.GONE);
        // The detail panel goes back to the add button whichever food it shows.
        action.setVisibility(View.GONE);
        detailAddCart.setVisibility(View.VISIBLE);
        //更新商品列表
        EventBus.getDefault().post(new EventBusModel("RemovePriduct", product));
    }

    /**
     * Lets the adapter ask how many units of one goods and sku the local cart holds; see
     * getFoodStockNum.
     */
    @Override
    public int getStockNum(String goods_id, String sku_id) {
        return this.getFoodStockNum(goods_id, sku_id);
    }

    /**
     * list 的去重
     */
    public static List<FoodListLocalCartVo> list(List<FoodListLocalCartVo> list) {

        // Keeps the first occurrence of each line by the element type's equals, in the original
        // order. Each check scans the new list, so the cost grows with the square of the size.
        List<FoodListLocalCartVo> newList = new ArrayList<FoodListLocalCartVo>();
        Iterator<FoodListLocalCartVo> it = list.iterator();
        while (it.hasNext()) {
            FoodListLocalCartVo newProduct = it.next();
            if (!newList.contains(newProduct)) {
                newList.add(newProduct);
            }
        }
        return newList;
    }

    /**
     * Gives the discounted units of each promoted goods to lines in list order, using each line's
     * discount_limit. The line matching the changed product first takes its new count.
     */
    private void getCartListCount(FoodListLocalCartVo product) {
        List<String> goodsList = new ArrayList<String>();
        for (int i = 0; i < productList.size(); i++) {
            // Collects the goods ids of discounted lines, but only when the changed product's
            // limit is above 0.
            if (Integer.parseInt(product.discount_limit) > 0 && "1".equals(productList.get(i).getIs_goods_discount())) {
                goodsList.add(productList.get(i).goods_id);
            }
        }
        // LinkedHashSet removes repeat ids and keeps their first-seen order.
        LinkedHashSet<String> hashSet = new LinkedHashSet<>(goodsList);
        ArrayList<String> listWithoutDup = new ArrayList<>(hashSet);
        if (listWithoutDup.size() > 0) {
            int goodCount = 0;
            for (int j = 0; j < listWithoutDup.size(); j++) {
                goodCount = 0;
                for (int k = 0; k < productList.size(); k++) {
                    FoodListLocalCartVo localCart = productList.get(k);
                    double perPrice;
                    if (listWithoutDup.get(j).equals(localCart.goods_id)) {
                        // Only the line matching goods, sku, attributes and pocket takes the
                        // incoming count.
                        if (localCart.goods_id.equals(product.goods_id) && localCart.getSku_id().equals(product.getSku_id()) && localCart.getAttr_id().equals(product.getAttr_id()) && localCart.getPocket().equals(product.getPocket())) {
                            localCart.setCount(product.getCount());
                        }
                        goodCount += localCart.getCount();//该种商品的总数量
                        // Running total within the limit: the whole line is at promote price. With
                        // limit 3 and lines of 2 then 2 units, the first line is fully discounted.
                        if (goodCount <= Integer.parseInt(localCart.discount_limit)) {//该种商品价格全打折
                            localCart.setDiscount_desc(localCart.getSku_name());
                            perPrice = Double.parseDouble(localCart.getGood_promote_price()) * localCart.getCount();
                            localCart.setPromote_price(perPrice + "");

                        } else if (goodCount - localCart.getCount() >= Integer.parseInt(localCart.discount_limit)) {//全恢复原价
                            // The limit was already reached before this line, so all of its units
                            // are at full price. A third line of 1 unit in the example falls here.
                            perPrice = localCart.getCount() * Double.parseDouble(localCart.getGood_price());
                            localCart.setPromote_price(perPrice + "");
                        } else {//部分打折
                            // cu_group_count:优惠数量 cu_ori_count:原价数量

                            int cu_ori_count = goodCount - Integer.parseInt(localCart.discount_limit);
                            // Partial line: the second line in the example gets 4 − 3 = 1 unit at
                            // full price and 2 − 1 = 1 unit at promote price.
                            int cu_group_count = localCart.getCount() - cu_ori_count;
                            double ori_price_total = Double.parseDouble(localCart.getGood_price()) * cu_ori_count;
                            double promote_price_total = Double.parseDouble(localCart.getGood_promote_price()) * cu_group_count;
                            localCart.setPromote_price("" + (ori_price_total + promote_price_total));
                        }
                    }
                }
            }
        }

        if (null != shopAdapter) {
            shopAdapter.refreshData(productList);
        }
    }

    //分享
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void setShareView() {
        // Sharing runs only when share_params exists; image, title, description and URL are handed
        // to ShareUtil.
        if (merchantHome.share_params != null &&
                !merchantHome.share_params.equals("{}") &&
                !merchantHome.share_params.equals(""))
            ShareUtil.share(mActivity, merchantHome.share_params.image, merchantHome.share_params.title, merchantHome.share_params.desc, merchantHome.share_params.url);
    }


    /**
     * Forwards permission results to the dispatcher, so setShareView runs after a grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FoodHomeActivityPermissionsDispatcher.onRequestPermissionsResult(FoodHomeActivity.this, requestCode, grantResults);
    }

    /**
     * Rationale callback: it only shows a toast and does not call proceed or cancel on the
     * request.
     */
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showShareView(PermissionRequest request) {
        ToastUtils.show("分享需要读写权限");
    }

    /*
     *加入购物车
     */
    private void addCartInfo() {
        // Copies each line's sku, count, attributes and pocket into the upload list. The goods id
        // is not sent, so the server tells lines apart by sku, attributes and pocket.
        mCartInfo = new ArrayList<>();
        for (FoodListLocalCartVo sku : productList) {
            FoodCartInfoList cartInfo = new FoodCartInfoList();
            cartInfo.setSku_id(sku.getSku_id());
            cartInfo.setCount("" + sku.getCount());
            cartInfo.setAttr_id(sku.getAttr_id());
            cartInfo.setPocket(sku.getPocket());
            mCartInfo.add(cartInfo);
        }
        // Nothing is sent when logged out; the copy above is still rebuilt.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();

            // Body shape: [{"sku_id":"7","count":"2","attr_id":"12,30","pocket":"1"}]. Counts go
            // as strings.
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
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", "" + uid);
            params.put("merchant_id", "" + merchantId);
            // The JSON array is sent as its string form inside the form parameters.
            params.put("cart_info", "" + jsonArray);
            params.put("is_pay", "" + mIsPay);

            // The reply is handled by successcartfood.
            FoodHttpDataUtils.foodCartfindpost(mActivity, "index.php?s=/api/tuser/addFoodsCart", params, BaseVO.class, this);
        }
    }

    /*
     * 店铺收藏
     */
    private void CollectionsShop() {
        // Chooses the remove URL when the shop is already favorited and the add URL otherwise;
        // successtofood then flips the icon and is_favor.
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", "" + merchantId);
        params.put("uid", "" + uid);
        params.put("type", "0");
        // The choice depends on merchantHome.is_favor, which successtofood keeps in step after
        // each toggle.
        String url = "1".equals(merchantHome.is_favor) ? "index.php?s=/api/tuser/cancelFavMerchant" : "index.php/api/tuser/favMerchant";
        FoodHttpDataUtils.shopcollectionpost(mActivity, url, params, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing isFront stops ball animations and dialog label updates. Once the cart has
        // loaded, it is uploaded with is_pay "0" on every pause, except the pause caused by
        // opening the order page, since checkout already uploaded it.
        isFront = false;
        if (isIntoOrder) {
            isIntoOrder = false;
        } else if (isCartLoaded) {
            mIsPay = "0";
            addCartInfo();
        }
    }

    /**
     * Marks the activity as in front, clears the order-page flag, and starts an IM relogin when
     * the SDK reports logged out.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
        isIntoOrder = false;
        // Only the fully logged-out state triggers relogin; other states are left alone.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            reLoginIM();
        }
    }

    /**
     * 登录IM
     */
    private void reLoginIM() {
        // Logs in with the cached IM id and signature and allows one retry. Without cached values
        // it fetches a new signature first.
        userInfoVO = AppApplication.getInstance().getUserInfoVO();
        if (userInfoVO == null) {
            return;
        }
        // Both cached values must be non-empty to use them.
        if (userInfoVO.getData() != null
                && !TextUtils.isEmpty(userInfoVO.getData().getTencent_user_id())
                && !TextUtils.isEmpty(userInfoVO.getData().getTencent_user_sig())) {
            loginIM(userInfoVO.getData().getTencent_user_id(), userInfoVO.getData().getTencent_user_sig(), true);
        } else {
            getUserSign();
        }
    }

    /**
     * 重新获取IM签名
     */
    private void getUserSign() {
        // Requests a new IM signature. On 200, it logs in without retry so a failure cannot loop,
        // then saves the new id and signature into the stored user info.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("type", "client");
        IMDataUtils.post(this, "api/message/getUserSig", params, IMUserSignVO.class, new PostCallback() {
            @Override
            public void success(BaseVO vo) {
                IMUserSignVO signVO = (IMUserSignVO) vo;
                // Any other code, or a reply without data, leaves IM logged out.
                if (Constant.HTTP_CODE200.equals(vo.code)) {
                    if (signVO.getData() != null) {
                        String tencent_user_id = signVO.getData().getTencent_user_id();
                        String tencent_user_sig = signVO.getData().getUser_sig();

                        // Login is started before the new values are saved; both use the same
                        // local strings.
                        loginIM(tencent_user_id, tencent_user_sig, false);

                        // The user info is read again, so the latest stored object receives the
                        // new values.
                        userInfoVO = AppApplication.getInstance().getUserInfoVO();
                        if (userInfoVO != null && userInfoVO.getData() != null) {
                            userInfoVO.getData().setTencent_user_id(tencent_user_id);
                            userInfoVO.getData().setTencent_user_sig(tencent_user_sig);
                            //更新用户信息
                            AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                        }
                    }
                }
            }
        });
    }

    /**
     * 登录IM
     */
    private void loginIM(String tencent_user_id, String tencent_user_sig, boolean retry) {
        // Logs into the IM SDK. Error code 6206 with retry allowed fetches a new signature once.
        // Success registers the push token with the SDK.
        V2TIMManager.getInstance().login(tencent_user_id, tencent_user_sig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                // getUserSign then calls loginIM with retry false, so one failing signature leads
                // to at most one refetch.
                if (retry && 6206 == code) {
                    getUserSign();
                }
            }

            @Override
            public void onSuccess() {
                //设置 Token 到 IMSDK
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
            }
        });
    }

    /**
     * Back closes the detail panel first, then the cart panel, and only then leaves the activity.
     */
    @Override
    public void onBackPressed() {
        // The detail panel closes with the same slide-out as its back button.
        if (llFoodDetail.getVisibility() == View.VISIBLE) {
            llFoodDetail.startAnimation(mHiddenAction);
            llFoodDetail.setVisibility(View.GONE);
        } else if (cardLayout.getVisibility() == View.VISIBLE) {
            cardLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /*
     *购物车提交回调
     */
    @Override
    public void successcartfood(BaseVO vo) {
        // Upload reply. On 200, a pending checkout opens the order page and sets isIntoOrder so
        // the next pause skips uploading. Every 200 also refreshes the cross-merchant count
        // through getCartData. Other codes show the message.
        if (vo.getCode().equals("200")) {
            // The flag is cleared before opening the page, so a later background upload does not
            // open it again.
            if (isSettlement) {
                isSettlement = false;
                startActivity(SubmitFoodOrderActivity.actionToActivity(mActivity, merchantId, ""));
                isIntoOrder = true;
            }
            // This no-argument request covers all merchants; its reply reaches success and posts
            // "food_all_num".
            getCartData();
        } else {
            ToastUtils.show(vo.desc);
        }
    }

    private void getCartData() {
        // Requests every cart of the user with the current location, unlike the single-merchant
        // getCartData above.
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("lat", "" + Constant.mLat);
        params.put("lon", "" + Constant.mLng);
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/Tuser/cartlists", params, FoodCartVo.class, this);
    }

    /**
     * Fetches one page of merchant search hits. Each hit is swapped for the matching Food from
     * merchantHome's menu, so the list shares those objects; hits missing from the menu are
     * dropped.
     */
    private void searchMerchantGoods(String keyword) {
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("lat", "" + Constant.mLat);
        params.put("lon", "" + Constant.mLng);
        params.put("merchant_id", merchantId);
        params.put("keyword", keyword);
        // The page number comes from pageInfo; callers reset it for a new query and onSuccess
        // advances it.
        params.put("page", pageInfo.getPage());
        NewHttpUtils.post(mActivity, "/api/Takeout/searchMerchantGoods", params, SearchFoodListResp.class, new Callback<SearchFoodListResp>() {
            @Override
            public void onSuccess(SearchFoodListResp o) {
                llSearchLog.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
                // A reply without data or list ends paging: the first page shows the empty view,
                // later pages mark the end.
                if (o != null && o.data != null && o.data.list != null) {
                    List<Food> merchantFoodList = new ArrayList<>();
                    for (Food f : o.data.list) {
                        // Matching is by goods id across every category of the loaded menu.
                        Food merchantFood = getMerchantFood(f.goods_id);
                        if (merchantFood != null) {
                            merchantFoodList.add(merchantFood);
                        }
                    }
                    // The empty view checks the reply's own list before filtering, so a page whose
                    // hits are all missing from the menu shows no rows and no empty view.
                    if (pageInfo.isFirstPage()) {
                        if (o.data.list.size() == 0) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                        mSearchFoodAdapter.setNewData(merchantFoodList);
                        mRefreshLayout.finishRefresh();

                    } else {
                        mSearchFoodAdapter.addData(merchantFoodList);
                        mRefreshLayout.finishLoadMore();
                    }
                    // Assumes 15 hits per page. With 31 results, page 1 gives 15 and page 2 gives
                    // 30, both below 31 so loading continues; page 3 gives 45, which ends it.
                    if (pageInfo.getPage() * 15 >= o.data.count) {
                        mSearchFoodAdapter.loadMoreEnd(true);
                    } else {
                        mSearchFoodAdapter.loadMoreComplete();
                    }
                    // The page advances after every successful page, including the last.
                    pageInfo.nextPage();
                } else {
                    if (pageInfo.isFirstPage()) {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mSearchFoodAdapter.setNewData(null);
                        mRefreshLayout.finishRefresh();
                    } else {
                        mSearchFoodAdapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            // An empty reply hides history and, on the first page, shows the empty view; loading
            // is marked finished either way.
            @Override
            public void onEmpty() {
                llSearchLog.setVisibility(View.GONE);
                if (pageInfo.isFirstPage()) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mSearchFoodAdapter.setNewData(null);
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                // Always marks loading finished, so no further pages are requested for this query.
                mSearchFoodAdapter.loadMoreEnd(true);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Returns the first Food with the given goods id in any category of the loaded menu, or null.
     * foods_list must not be null once merchantHome is set.
     */
    private Food getMerchantFood(String goodsId) {
        if (merchantHome != null && !merchantHome.foods_list.isEmpty()) {
            List<FoodMerchantHomeVo.MerchantHome.FoodList> foodsList = merchantHome.foods_list;
            for (int i = 0; i < foodsList.size(); i++) {
                FoodMerchantHomeVo.MerchantHome.FoodList foodList = foodsList.get(i);
                for (int j = 0; j < foodList.foods.size(); j++) {
                    Food food = foodList.foods.get(j);
                    // The first match wins if a goods id appears in more than one category.
                    if (food.goods_id.equals(goodsId)) {
                        return food;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Loads this merchant's recent keywords into the tag list. A tag tap fills the box, moves the
     * cursor to the end and runs a fresh first-page search.
     */
    private void getMerchantSearchLog() {
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("merchant_id", merchantId);
        NewHttpUtils.post(mActivity, "/api/Takeout/MerchantSearchLog", params, SearchLogVO.class, new Callback<SearchLogVO>() {
            @Override
            public void onSuccess(SearchLogVO o) {
                flowSearchLog.setVisibility(View.VISIBLE);
                // o.data.list is used as is, so a successful reply must carry it.
                flowSearchLog.setAdapter(new TagAdapter<SearchLogVO.DataBean.ListBean>(o.data.list) {
                    @Override
                    public View getView(FlowLayout parent, int position, SearchLogVO.DataBean.ListBean listBean) {
                        TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_search_log, flowSearchLog, false);
                        tv.setText(listBean.keyword);
                        return tv;
                    }
                });
                // Returning true marks the tap as handled.
                flowSearchLog.setOnTagClickListener((view, position, parent) -> {
                    etSearch.setText(o.data.list.get(position).keyword);
                    etSearch.setSelection(etSearch.getText().length());
                    pageInfo.reset();
                    searchMerchantGoods(etSearch.getText().toString());
                    return true;
                });
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onEmpty() {
                flowSearchLog.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Deletes this merchant's search history on the server; success reloads the now-empty log.
     */
    private void removeSearchLog() {
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("merchant_id", merchantId);
        NewHttpUtils.post(mActivity, "/api/Takeout/removeSearchLog", params, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO o) {
                // Reloading after the delete lets onEmpty hide the tag list.
                getMerchantSearchLog();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * These result callbacks do nothing here; offline handling lives in getData.
     */
    @Override
    public void noNet() {
    }

    @Override
    public void hasData(BaseVO vo) {
    }

    @Override
    public void noData(BaseVO vo) {
    }

    /**
     * Adapter entry for an add or remove. It is posted as "cart_index", so it goes through the
     * same handler as every other cart change.
     */
    @Override
    public void updateProduct(Food product, String type) {
        EventBus.getDefault().post(new EventBusModel("cart_index", product, type));
    }

    /**
     * Adapter entry for this goods' unit count in the local cart.
     */
    @Override
    public int getStockNum(String goods_id) {
        // Any exception while summing, for example a line without a goods id, is printed and
        // reported as 0.
        try {
            return getFoodStockNum(goods_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Builds the panel slide-in (up from one own-height below) and slide-out (down by one
     * own-height), each lasting 500 ms.
     */
    private void showAction() {
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);

        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1f);
        mHiddenAction.setDuration(500);
    }

    /**
     * Creates the loading dialog on first use and shows it. Failures while creating or showing it
     * are printed and ignored.
     */
    private void showDialog() {
        try {
            if (mDialog == null) {
                mDialog = DialogUtil.createLoadingDialog(this);
            }
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing; failures are printed and ignored.
     */
    private void dismissDialog() {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
