/*
 * Builds the app's home tab. It requests the home index and the shop category list, plus the
 * on-road food orders for a logged-in user, then shows or hides each section of one scrolling
 * layout depending on which parts of the replies are empty. Replies arrive through the
 * PostCallback methods: hasData fills the index, popup-ad and shop sections, and success fills the
 * order-status strip. EventBus messages, received on the main thread, drive menu navigation,
 * ad-click routing, the popup ad dialog, location updates, the store-rating dialog and live order
 * updates merged into the server's order list. Views are bound and EventBus registration happens
 * in initView; both are released in onDestroyView and onDestroy.
 */
package com.bs.feifubao.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodListActivity;
import com.bs.feifubao.activity.HomeSearchActivity;
import com.bs.feifubao.activity.HomeHouseActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.activity.life.JobOffersActivity;
import com.bs.feifubao.activity.life.RecruitDetailActivity;
import com.bs.feifubao.activity.LifecCircleActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.user.MessageTabActivity;
import com.bs.feifubao.activity.PhoneChargeActivity;
import com.bs.feifubao.activity.user.RateQueryMainAcitivty;
import com.bs.feifubao.activity.life.SameCityAcitiveActivity;
import com.bs.feifubao.activity.user.TranslationActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.adapter.HomeIndexMenu04Adapter;
import com.bs.feifubao.adapter.HomeIndexMenuAdapter;
import com.bs.feifubao.adapter.HomeOrderStatusAdapter;
import com.bs.feifubao.adapter.HomeRecommendFoodsAdapter;
import com.bs.feifubao.adapter.HomeRecommendListAdapter;
import com.bs.feifubao.adapter.HomeShoppingRecommendAdapter;
import com.bs.feifubao.adapter.HomeSpecialRecommendAdapter;
import com.bs.feifubao.adapter.RollingTextAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.http.ShoppingHttpUtils;
import com.bs.feifubao.mode.HomeCouponVo;
import com.bs.feifubao.mode.HomeNewIndexVo;
import com.bs.feifubao.mode.IndexAdVo;
import com.bs.feifubao.model.LngLatVo;
import com.bs.feifubao.model.OnRoadOrderVO;
import com.bs.feifubao.mode.TabOneShoppingCategroyVO;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.view.MQGlideImageLoader4;
import com.bs.feifubao.view.TextViewSwitcher;
import com.bumptech.glide.Glide;
import com.flyco.systembar.SystemBarHelper;
import com.google.gson.Gson;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;
import com.umeng.socialize.utils.ContextUtil;
import com.uuch.adlibrary.AdManager;
import com.uuch.adlibrary.bean.AdInfo;
import com.bs.feifubao.base.BaseFragment;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.peldetec.library.utils.BannerUtils;
import com.bs.feifubao.utils.DataSafeUtils;
import com.bs.feifubao.utils.DateUtils;
import com.bs.feifubao.utils.WidthHigthUtil;
import com.bs.feifubao.view.AutoSwipeRefreshLayout;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
@SuppressLint("ParcelCreator")
public class TabOneNewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PostCallback {
    @BindView(R.id.adv_recyclerview)
    RecyclerView advRecyclerview;
    @BindView(R.id.tabone_fragment_layout)
    LinearLayout mTaboneFragmentLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.type2_layout)
    LinearLayout mType01Layout;
    @BindView(R.id.type11_img)
    ImageView mType02Img;
    @BindView(R.id.type02_layout)
    LinearLayout mType02Layout;
    @BindView(R.id.menu_type01_layout)
    RelativeLayout mType03Layout;
    @BindView(R.id.type04_menu_recyclerview)
    RecyclerView mMenu04Recyclerview;
    @BindView(R.id.type12_menu_recyclerview)
    RecyclerView mMenuRecyclerview;
    @BindView(R.id.order_status)
    LinearLayout mOrderStatus;
    @BindView(R.id.orderstatus_recyclerview)
    RecyclerView mOrderstatusRecyclerview;
    @BindView(R.id.search_layout)
    LinearLayout mSearchLayout;
    @BindView(R.id.title_layout)
    LinearLayout title_layout;
    @BindView(R.id.search_et01)
    TextView mSearchEt01;
    /**
     * Holds the ButterKnife binding created in initView so that onDestroyView can release every
     * injected view.
     */
    Unbinder unbinder;
    @BindView(R.id.menu_type02_layout)
    LinearLayout mType04Layout;
    @BindView(R.id.type3_layout)
    RelativeLayout mType07Layout;
    @BindView(R.id.type08layout)
    LinearLayout mType08Layout;
    @BindView(R.id.rolltext)
    TextViewSwitcher mRolltext;
    @BindView(R.id.type06_layout)
    LinearLayout mType06Layout;
    @BindView(R.id.banner13)
    Banner banner02;
    @BindView(R.id.type10_layout)
    LinearLayout mType10Layout;
    @BindView(R.id.tj_shopping_layout)
    LinearLayout tjShoppingLayout;
    @BindView(R.id.shopping_tj_recyclerview)
    RecyclerView shoppingTjRecyclerview;
    @BindView(R.id.banner14)
    Banner banner03;
    @BindView(R.id.type11_layout)
    LinearLayout mType11Layout;
    @BindView(R.id.type10_layout_view)
    LinearLayout mType10LayoutView;
    @BindView(R.id.type11_layout_view)
    LinearLayout mType11LayoutView;
    @BindView(R.id.home_coupons_img)
    ImageView mHomeCouponsImg;
    @BindView(R.id.sv_home)
    ScrollviewNestedRecyclerview sv_home;
    @BindView(R.id.type14_layout)
    LinearLayout mType09Layout;
    @BindView(R.id.type6_layout1)
    RelativeLayout type6Layout1;
    @BindView(R.id.shoppinghot_title_name)
    TextView shoppinghotTitleName;
    @BindView(R.id.shoppinghot_title_more)
    ImageView shoppinghotTitleMore;
    @BindView(R.id.homefood_recyclerview)
    RecyclerView homefoodRecyclerview;
    @BindView(R.id._more_news)
    TextView MoreNews;
    @BindView(R.id._news_img)
    ImageView NewsImg;
    @BindView(R.id.Customs_img)
    ImageView CustomsImg;
    @BindView(R.id.goodfoods_title_more)
    ImageView goodfoodsTitleMore;
    @BindView(R.id.goodfoods_title_name)
    TextView goodfoodsTitleName;
    @BindView(R.id.home_search_layout)
    LinearLayout homeSearchLayout;
    @BindView(R.id.search_et)
    TextView mSearchEt;
    @BindView(R.id._shopping_list_recyclerview)
    RecyclerView ShoppingListRecyclerview;
    @BindView(R.id.swipe_refresh_layout)
    AutoSwipeRefreshLayout mAutoSwipeRefreshLayout;
    @BindView(R.id.type13_layout)
    LinearLayout mType13Layout;
    @BindView(R.id.type12_layout)
    LinearLayout mType12Layout;
    /**
     * Each adapter is created fresh whenever its data arrives and replaces the previous one on its
     * RecyclerView. The fields only keep a reference to the latest instance.
     */
    private HomeRecommendListAdapter mRecommendListAdapter;
    private HomeShoppingRecommendAdapter shoppingRecommendAdapter;
    private HomeRecommendFoodsAdapter mShopFoodAdapter;
    private HomeSpecialRecommendAdapter mSpecialRecommendAdapter;
    private HomeIndexMenuAdapter mMenuAdapter;
    private HomeIndexMenu04Adapter mMenu04Adapter;
    private HomeOrderStatusAdapter mOrderStatusAdapter;
    /**
     * uid of the logged-in user, or "" when logged out. getData, sendLocationToServer,
     * setIndexData, the OrderRefresh path and EventBusVo all refresh it before a request.
     * getFoodDetailData reads it without refreshing, so callers must set it first.
     */
    private String mUid = "";
    /**
     * The looping slide animation of the floating coupon image. It is created in hideFloatImage
     * and cancelled there or when the coupon dialog is opened. It stays null until hideFloatImage
     * has run, which is why the dialog checks it before cancelling.
     */
    private TranslateAnimation animation = null;
    /**
     * Last on-road order data shown in the order strip. It is never null because it starts as an
     * empty bean. success replaces it with the server data, or reuses it to hold only the pushed
     * order when the server returns nothing.
     */
    private OnRoadOrderVO.DataBean mOnRoadOrderData = new OnRoadOrderVO.DataBean();
    /**
     * Last successful index payload. The background-image click in onViewClicked reads it
     * directly, so that click only works once an index reply with code "200" has been stored.
     */
    private HomeNewIndexVo.DataBean mDataBean;
    /**
     * Manager of the popup ad dialog shown on "show_index_ad". showActivity uses it to close the
     * dialog after navigating for some ad types. It is null until the first popup is shown.
     */
    private AdManager adManager;
    /**
     * Set to true by the "OrderRefresh" and "OrderDetialRefresh" events. It makes the next on-road
     * order reply merge in mOrderListBean. Every branch that consumes it resets it to false, so
     * one event affects only one reply.
     */
    private boolean isOrderStatusChange = false;
    /**
     * Order parsed from the latest "OrderRefresh" JSON, waiting to be merged into the next server
     * order list. getOrderStatusData clears it to null after each rebuild of the order strip.
     */
    private OnRoadOrderVO.DataBean.ListBean mOrderListBean = null;

    @Override
    public void setContentView() {
        // Supplies the home layout to the base class. Every id bound above must exist in
        // tab_one_new_fragment.
        contentInflateView(R.layout.tab_one_new_fragment);
    }

    @Override
    public void initView(View view) {
        // Binding has to happen before any view field is touched. The visibility changes a few
        // lines below rely on it.
        unbinder = ButterKnife.bind(this, view);
        // The isRegistered check keeps a second initView call from registering twice. EventBus
        // would reject a duplicate register, and unregistering happens only once, in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The coupon image and the more-news link start hidden. hideFloatImage is the only place
        // that can show the coupon image again.
        mHomeCouponsImg.setVisibility(View.GONE);
        MoreNews.setVisibility(View.GONE);
    }

    @Override
    public void bindViewsListener() {
        // Pull-to-refresh calls onRefresh on this fragment. initListeners then wires the
        // scroll-driven fade of the search bar.
        mAutoSwipeRefreshLayout.setOnRefreshListener(this);
        initListeners();
    }

    @Override
    public void onRefresh() {
        // Reloads every section. Then, after a fixed 1000 ms, the spinner is turned off whether or
        // not the replies have arrived. A slow network therefore leaves the content updating after
        // the spinner is gone.
        getData();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAutoSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void getData() {
        showView();
        // While logged out, mUid is reset to "". The index request then carries an empty uid.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        } else {
            mUid = "";
        }
        // The index and category requests are sent one after the other without waiting. Their
        // replies can arrive in either order, and each updates only its own sections in hasData.
        getHomeIndexData(mUid);
        getShoppingCategory();
    }

    private void getHomeIndexData(String uid) {
        // Sends uid, lat and lon. The coordinates come from the Constant fields that the location
        // events update. Concatenating with "" turns a null coordinate into the text "null" rather
        // than throwing.
        HashMap<String, Object> map = new HashMap();
        map.put("uid", uid);
        map.put("lat", "" + Constant.mLat);
        map.put("lon", "" + Constant.mLng);
        // The reply is a HomeNewIndexVo, which hasData turns into the page sections through
        // setIndexData.
        HttpUtils.Post(mActivity, "/index.php/api/index/index201902", map, HomeNewIndexVo.class, this);
    }

    /**
     * 获取商城首页分类
     */
    private void getShoppingCategory() {
        HashMap<String, Object> map = new HashMap<>();
        // Always asks for the first page of 10 categories with an empty sort, so the hot-sale
        // section never shows more than one page.
        map.put("page", "1");
        map.put("sort", "");
        map.put("page_size", "10");
        // hasData handles the TabOneShoppingCategroyVO reply, toggling mType12Layout and
        // mType13Layout.
        ShoppingHttpUtils.Post(mActivity, "/index.php/shopapi/index/category?", map, TabOneShoppingCategroyVO.class, this);
    }

    private void getFoodDetailData() {
        //查询外卖订单
        HashMap<String, Object> map = new HashMap<>();
        // Uses the field mUid, not a parameter, so every caller refreshes mUid before calling.
        map.put("uid", mUid);
        // The OnRoadOrderVO reply is handled in success, which may merge in a pushed order before
        // rebuilding the order strip.
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/tuser/onRoadOrders", map, OnRoadOrderVO.class, this);
    }

    /**
     * 获取首页广告
     */
    private void initIndexAd() {
        // The popup ad request sends no parameters. A non-empty reply is turned into a
        // "show_index_ad" event in hasData.
        HashMap<String, Object> paramsIndexAd = new HashMap<>();
        HttpGetDataUtil.get(mActivity, this,
                "index.php/api/Home/homePopAdvs", paramsIndexAd, IndexAdVo.class);
    }

    /**
     * 定位信息传给服务器
     */
    private void sendLocationToServer(String address, String lat, String lng) {
        // Refreshes mUid only when logged in. When logged out, whatever value mUid already held is
        // sent.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        // The address, latitude and longitude are sent as received from the
        // "send_location_to_server" event. The BaseVO reply is not inspected by hasData or
        // success.
        HashMap<String, Object> paramsLocation = new HashMap<>();
        paramsLocation.put("uid", mUid);
        paramsLocation.put("location", address);
        paramsLocation.put("latitude", lat);
        paramsLocation.put("longitude", lng);
        HttpGetDataUtil.get(mActivity, this,
                "index.php/api/Home/location", paramsLocation, BaseVO.class);
    }

    /**
     * Empty replies need no handling here. Each section keeps its current state when a request
     * returns no data.
     */
    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void hasData(BaseVO baseVO) {
        // Dispatches on the reply type because the index, popup-ad and category requests all
        // report to this one callback.
        if (baseVO instanceof HomeNewIndexVo) {
            // indexVo
            HomeNewIndexVo mHomeIndexVo = (HomeNewIndexVo) baseVO;
            // Only code "200" updates the page and mDataBean. Any other code leaves the previous
            // content and mDataBean untouched.
            if (mHomeIndexVo.getCode().equals("200")) {
                mDataBean = mHomeIndexVo.getData();
                setIndexData(mDataBean);
            }
        } else if (baseVO instanceof IndexAdVo) {
            // 首页广告
            IndexAdVo mIndexAdVo = (IndexAdVo) baseVO;
            // Nothing is shown directly here. The ads are posted as an event so the dialog is
            // built in handleEventBus on the main thread.
            List<IndexAdVo.DataBean> mIndexAdList = mIndexAdVo.getData();
            if (mIndexAdList != null && mIndexAdList.size() > 0) {
                EventBus.getDefault().post(new EventBusModel("show_index_ad", mIndexAdList));
            }
        } else if (baseVO instanceof TabOneShoppingCategroyVO) {
            // 商城
            TabOneShoppingCategroyVO mOneShoppingCategroyVO = (TabOneShoppingCategroyVO) baseVO;
            // Code "200" with data present shows or hides the two shop sections based on the list.
            // Code "300" hides them. Any other code, or "200" with no data, leaves them as they
            // were.
            if (mOneShoppingCategroyVO.getCode().equals("200")) {
                if (!DataSafeUtils.isEmpty(mOneShoppingCategroyVO.getData())) {
                    // mType12Layout and mType13Layout are always toggled together, so the hot-sale
                    // header and its list never show apart.
                    if (DataSafeUtils.isEmpty(mOneShoppingCategroyVO.getData().getList())) {
                        mType13Layout.setVisibility(View.GONE);
                        mType12Layout.setVisibility(View.GONE);
                    } else {
                        mType12Layout.setVisibility(View.VISIBLE);
                        mType13Layout.setVisibility(View.VISIBLE);
                        getShoppingRecommendListData(mOneShoppingCategroyVO.getData().getList());
                    }
                }

            } else if (mOneShoppingCategroyVO.getCode().equals("300")) {
                // Code "300" is treated the same as an empty list.
                mType13Layout.setVisibility(View.GONE);
                mType12Layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void success(BaseVO baseVO) {
        // Only on-road order replies are handled here. Other reply types reaching this callback
        // are ignored.
        if (baseVO instanceof OnRoadOrderVO) {
            // 美食
            OnRoadOrderVO mDetailsVO = (OnRoadOrderVO) baseVO;
            // Both "200" and "201" count as success. Non-empty data goes through setOrderMessage,
            // which handles the merge and the visibility.
            if (mDetailsVO.getCode().equals("200") || mDetailsVO.getCode().equals("201")) {
                if (!DataSafeUtils.isEmpty(mDetailsVO.getData())) {
                    mOnRoadOrderData = mDetailsVO.getData();
                    setOrderMessage(mOnRoadOrderData);
                } else {
                    // The server gave no order data but an order update is pending. The strip is
                    // rebuilt from the pushed order alone, or as an empty list if none was parsed.
                    // Without a pending update the strip is left unchanged.
                    if (isOrderStatusChange) {
                        isOrderStatusChange = false;
                        List<OnRoadOrderVO.DataBean.ListBean> mOnRoadOders = new ArrayList<>();
                        if (!DataSafeUtils.isEmpty(mOrderListBean)) {
                            mOnRoadOders.add(mOrderListBean);
                        }
                        mOnRoadOrderData.setList(mOnRoadOders);
                        getOrderStatusData(mOnRoadOrderData);
                    }
                }
            } else {
                // A failed reply is handled the same as empty data: a pending pushed order is
                // still shown on its own so the update is not lost.
                if (isOrderStatusChange) {
                    isOrderStatusChange = false;
                    List<OnRoadOrderVO.DataBean.ListBean> mOnRoadOders = new ArrayList<>();
                    if (!DataSafeUtils.isEmpty(mOrderListBean)) {
                        mOnRoadOders.add(mOrderListBean);
                    }
                    mOnRoadOrderData.setList(mOnRoadOders);
                    getOrderStatusData(mOnRoadOrderData);
                }
            }
        }
    }

    /**
     * Lays out every index section in page order. Each block hides its container when its part of
     * the payload is empty and otherwise shows it and fills it. Both navigation grids are always
     * shown and assume nav_list is present. When the user is logged in, it also starts a fresh
     * on-road order request, so every successful index load refreshes the order strip too.
     */
    private void setIndexData(HomeNewIndexVo.DataBean bean) {
        // 第一套广告轮播图
        if (DataSafeUtils.isEmpty(bean.getTop_adv())) {
            // Without top ads the whole first banner block is hidden, and no banner setup runs for
            // it.
            mType01Layout.setVisibility(View.GONE);
        } else {
            mType01Layout.setVisibility(View.VISIBLE);
            getDataBanner01(bean);
        }

        // 背景图片
        if (DataSafeUtils.isEmpty(bean.getBg_adv())) {
            // Without a background ad the overlaid search bar is hidden and the plain title bar
            // shown instead. The two are always switched in opposite directions.
            mType02Layout.setVisibility(View.GONE);
            mSearchLayout.setVisibility(View.GONE);
            title_layout.setVisibility(View.VISIBLE);
        } else {
            // bg_adv present but without an image hides the overlay in the same way. Its colours
            // are still applied below, and getImageSingleData still runs.
            if (DataSafeUtils.isEmpty(bean.getBg_adv().getAdv_image())) {
                mType02Layout.setVisibility(View.GONE);
                mSearchLayout.setVisibility(View.GONE);
                title_layout.setVisibility(View.VISIBLE);
            } else {
                mType02Layout.setVisibility(View.VISIBLE);
                mSearchLayout.setVisibility(View.VISIBLE);
                title_layout.setVisibility(View.GONE);
                // 设置位置
                float mScreenWidth = ScreenUtils.getScreenWidth(mActivity);
                // The offset is computed from 74% of the screen width. For example, 1080 px wide
                // gives 1080 − 280.8 = 799.2, and position "0.5" then puts the first banner at y =
                // 399.6.
                float mWidth = mScreenWidth - 0.26f * mScreenWidth;
                // The position text must parse as a float, or Float.parseFloat throws
                // NumberFormatException.
                float mPostion = mWidth * Float.parseFloat(bean.getBg_adv().getPosition());
                // setY moves the first banner block inside its parent so it sits over the
                // background image at the computed offset.
                mType01Layout.setY(mPostion);
            }
            // 背景颜色
            if (DataSafeUtils.isEmpty(bean.getBg_adv().getBg_color())) {
                // With no background colour, the page, the two recommendation wrappers and the
                // hot-sale block fall back to R.color.C3. The section titles switch to black with
                // the dark "more" arrow.
                mTaboneFragmentLayout.setBackgroundColor(getResources().getColor(R.color.C3));
                mType10LayoutView.setBackgroundColor(getResources().getColor(R.color.C3));
                mType11LayoutView.setBackgroundColor(getResources().getColor(R.color.C3));

                // 商城热卖背景颜色
                mType12Layout.setBackgroundColor(getResources().getColor(R.color.C3));

                goodfoodsTitleName.setTextColor(Color.parseColor("#000000"));
                goodfoodsTitleMore.setImageResource(R.drawable.housedetail_icon_more01);

                shoppinghotTitleName.setTextColor(Color.parseColor("#000000"));
                shoppinghotTitleMore.setImageResource(R.drawable.housedetail_icon_more01);

            } else {
                // The server colour must be a form Color.parseColor accepts, such as "#RRGGBB", or
                // it throws IllegalArgumentException. mType12Layout is not recoloured in this
                // branch and keeps its previous colour.
                mTaboneFragmentLayout.setBackgroundColor(Color.parseColor(bean.getBg_adv().getBg_color()));
                mType10LayoutView.setBackgroundColor(Color.parseColor(bean.getBg_adv().getBg_color()));
                mType11LayoutView.setBackgroundColor(Color.parseColor(bean.getBg_adv().getBg_color()));

                // 设置文字颜色
                goodfoodsTitleName.setTextColor(Color.parseColor(bean.getBg_adv().getText_color()));
                // When a server colour is set, text_color must also be parseable, because it is
                // applied to both section titles. The light "more" arrow is used with it.
                goodfoodsTitleMore.setImageResource(R.drawable.housedetail_icon_more);

                shoppinghotTitleName.setTextColor(Color.parseColor(bean.getBg_adv().getText_color()));
                shoppinghotTitleMore.setImageResource(R.drawable.housedetail_icon_more);
            }


            // Runs whenever bg_adv exists, even when the image was empty. In that case it only
            // resizes the image view without loading anything.
            getImageSingleData(bean.getBg_adv());
        }

        //第一套导航
        mType03Layout.setVisibility(View.VISIBLE);
        // The first navigation grid takes the first five nav_list entries. getMenuType01Data needs
        // at least five, or get(i) throws IndexOutOfBoundsException.
        getMenuType01Data(bean);

        //第二套导航
        mType04Layout.setVisibility(View.VISIBLE);
        // The second grid takes every entry after the first five. With five or fewer entries it
        // receives an empty list.
        getMenuType02Data(bean);

        // The order strip is requested only for a logged-in user. For a guest the strip keeps
        // whatever visibility it had.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            getFoodDetailData();
        }

        //第二套广告轮播图
        if (DataSafeUtils.isEmpty(bean.getUndernav_adv())) {
            // The second banner block is hidden when there are no under-nav ads.
            mType06Layout.setVisibility(View.GONE);
        } else {
            mType06Layout.setVisibility(View.VISIBLE);
            getDataBanner02(bean);
        }

        //最新资讯
        if (DataSafeUtils.isEmpty(bean.getLatest_news())) {
            mType07Layout.setVisibility(View.GONE);
        } else {
            mType07Layout.setVisibility(View.VISIBLE);
            // The news switcher is given the list only when it is non-empty. An empty list hides
            // the block instead.
            getNewsListData(bean.getLatest_news());
        }

        //推荐商品
        if (DataSafeUtils.isEmpty(bean.getShop_adv())) {
            // The recommended-goods grid uses shop_adv. Clicks on its items come back as
            // "shop_adv" events handled in handleEventBus.
            mType08Layout.setVisibility(View.GONE);
        } else {
            mType08Layout.setVisibility(View.VISIBLE);
            getShoppingRecommendData(bean.getShop_adv());
        }

        //第三套广告轮播图
        if (DataSafeUtils.isEmpty(bean.getUndershop_adv())) {
            // The third banner block is hidden when there are no under-shop ads.
            mType09Layout.setVisibility(View.GONE);
        } else {
            mType09Layout.setVisibility(View.VISIBLE);
            getDataBanner03(bean);
        }

        //特惠推荐
        if (DataSafeUtils.isEmpty(bean.getSpecial_adv())) {
            // The special-offers grid uses special_adv. Its item clicks arrive as "special_adv"
            // events.
            mType10Layout.setVisibility(View.GONE);
        } else {
            mType10Layout.setVisibility(View.VISIBLE);
            getSpecialRecommendData(bean.getSpecial_adv());
        }

        //美食
        if (DataSafeUtils.isEmpty(bean.getRecommend_merchant())) {
            // The recommended-merchant grid is hidden when the list is empty.
            mType11Layout.setVisibility(View.GONE);
        } else {
            mType11Layout.setVisibility(View.VISIBLE);
            getFoodsRecommendData(bean.getRecommend_merchant());
        }
    }

    /**
     * 设置第一个广告轮播图的内容
     */
    private void getDataBanner01(HomeNewIndexVo.DataBean mDataBean) {
        // The banner passes each list element to displayImage as the path, so the element must be
        // a TopAdvBean. Only its image URL is loaded with Glide.
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                HomeNewIndexVo.DataBean.TopAdvBean indexBanner = (HomeNewIndexVo.DataBean.TopAdvBean) path;
                Glide.with(context).load(indexBanner.getAdv_image()).into(imageView);
            }
        });
        // The click listener captures this method's parameter, which shadows the field mDataBean.
        // Clicks therefore use the data the banner was built from, and position indexes top_adv
        // directly.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The ad's class code, id and URL select the target screen in showActivity.
                showActivity(mDataBean.getTop_adv().get(position).getAdv_class(), mDataBean.getTop_adv().get(position).getAdv_id(), mDataBean.getTop_adv().get(position).getAdv_url());
            }

        });
        // The numeric arguments are passed to BannerUtils as given. The second and third banners
        // use the same helper with different values.
        BannerUtils.getBanner(mActivity, mBanner, mDataBean.getTop_adv(), 4, 15, 20, 3000, 1, 6);
    }

    /**
     * 设置背景图片
     */
    private void getImageSingleData(HomeNewIndexVo.DataBean.BgAdvBean bgAdv) {
        // The height is derived from a fixed ratio of 1 / 1 = 1, so the image is always a square
        // as wide as the screen. For example, 1080 px wide gives a 1080 px tall view.
        ViewGroup.LayoutParams layoutParams = mType02Img.getLayoutParams();
        float imgHeight = Float.parseFloat("1");
        float imgWidth = Float.parseFloat("1");
        float imgWidthHeight = imgHeight / imgWidth;
        layoutParams.width = WidthHigthUtil.getScreenWidth(mActivity);
        layoutParams.height = (int) ((float) layoutParams.width * imgWidthHeight);
        mType02Img.setLayoutParams(layoutParams);
        // Glide is asked to load only when an image URL exists. Otherwise the view keeps its new
        // size with no image loaded.
        if (!DataSafeUtils.isEmpty(bgAdv.getAdv_image())) {
            Glide.with(mActivity).load(bgAdv.getAdv_image()).into(mType02Img);
        }
    }

    /**
     * 设置第一套导航
     */
    private void getMenuType01Data(HomeNewIndexVo.DataBean bean) {
        // Copies each entry field by field into new NavListBean objects, so the adapter holds its
        // own items rather than the payload's.
        List<HomeNewIndexVo.DataBean.NavListBean> bannerMenuList = new ArrayList<>();
        // The fixed bound of 5 fills the 5-column grid set below. nav_list must hold at least five
        // items.
        for (int i = 0; i < 5; i++) {
            HomeNewIndexVo.DataBean.NavListBean banner = new HomeNewIndexVo.DataBean.NavListBean();
            banner.setId(bean.getNav_list().get(i).getId());
            banner.setTitle(bean.getNav_list().get(i).getTitle());
            banner.setImage(bean.getNav_list().get(i).getImage());
            banner.setType(bean.getNav_list().get(i).getType());
            banner.setModule_id(bean.getNav_list().get(i).getModule_id());
            banner.setUrl(bean.getNav_list().get(i).getUrl());
            bannerMenuList.add(banner);
        }
        // A new adapter and layout manager are set on every index load, replacing the previous
        // grid.
        mMenuAdapter = new HomeIndexMenuAdapter(mActivity, R.layout.homeindex_menu_layout, bannerMenuList);
        mMenuRecyclerview.setAdapter(mMenuAdapter);
        // Five columns, so the five copied items form one row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mActivity, 5);
        mMenuRecyclerview.setLayoutManager(mGridLayoutManager);
    }

    /**
     * 设置第一个第二套的内容
     */
    private void getMenuType02Data(HomeNewIndexVo.DataBean bean) {
        // Walks nav_list from the end down to index 5, so the grid shows those entries in reverse
        // order. For example, a size of 8 yields indices 7, 6, 5.
        List<HomeNewIndexVo.DataBean.NavListBean> menuList = new ArrayList<>();
        // The loop never reaches index 4 or below. Those entries belong to the first grid.
        for (int i = bean.getNav_list().size() - 1; i >= 5; i--) {
            HomeNewIndexVo.DataBean.NavListBean banner = new HomeNewIndexVo.DataBean.NavListBean();
            banner.setId(bean.getNav_list().get(i).getId());
            banner.setTitle(bean.getNav_list().get(i).getTitle());
            banner.setImage(bean.getNav_list().get(i).getImage());
            banner.setType(bean.getNav_list().get(i).getType());
            banner.setModule_id(bean.getNav_list().get(i).getModule_id());
            banner.setUrl(bean.getNav_list().get(i).getUrl());
            menuList.add(banner);

        }
        // The copied items go into a three-column grid. Eight entries give three items, which fill
        // a single row.
        mMenu04Adapter = new HomeIndexMenu04Adapter(mActivity, R.layout.homeindex_menu04_layout, menuList);
        mMenu04Recyclerview.setAdapter(mMenu04Adapter);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mActivity, 3);
        mMenu04Recyclerview.setLayoutManager(mGridLayoutManager);
    }

    /**
     * 外卖订单
     */
    private void setOrderMessage(OnRoadOrderVO.DataBean bean) {
        // A non-empty server list always shows the order strip. An empty list shows it only when a
        // pushed order is pending.
        if (bean.getList() != null && bean.getList().size() > 0) {
            mOrderStatus.setVisibility(View.VISIBLE);
            // With a pending update, the pushed order in mOrderListBean is merged into the server
            // list before display, and the flag is cleared so later replies are not merged again.
            if (isOrderStatusChange) {
                isOrderStatusChange = false;
                List<OnRoadOrderVO.DataBean.ListBean> list = bean.getList();
                //替换

                if (mOrderListBean != null) {

                    // Records whether the pushed order matched any server order by id. If none
                    // matched, it is appended.
                    boolean hasThisOrder = false;
                    for (int i = 0; i < list.size(); i++) {
                        // The server id is compared as a string with the pushed id, concatenated
                        // with "" so that both sides are strings.
                        if (list.get(i).getId().equals("" + mOrderListBean.getId())) {
                            // On a match, the server entry's fields are overwritten with the
                            // pushed values. The list entry keeps its position but shows the newer
                            // status, progress and payment.
                            list.get(i).setId(mOrderListBean.getId());
                            list.get(i).setDistance(mOrderListBean.getDistance());
                            list.get(i).setImage(mOrderListBean.getImage());
                            list.get(i).setPayment(mOrderListBean.getPayment());
                            list.get(i).setProgress(mOrderListBean.getProgress());
                            list.get(i).setShipping_desc(mOrderListBean.getShipping_desc());
                            list.get(i).setStatus_color(mOrderListBean.getStatus_color());
                            list.get(i).setStatus_name(mOrderListBean.getStatus_name());
                            list.get(i).setTitle(mOrderListBean.getTitle());
                            list.get(i).setStatus(mOrderListBean.getStatus());
                            list.get(i).setTitle(mOrderListBean.getTitle());
                            hasThisOrder = true;

                        }
                    }
                    // A pushed order missing from the server list is added at the end, so it
                    // appears even when the server has not reported it yet.
                    if (!hasThisOrder) {
                        list.add(mOrderListBean);

                    }
                    // The list is set back onto the same bean it was read from. When called from
                    // success, that bean is also mOnRoadOrderData.
                    bean.setList(list);
                }
                // Both branches end in getOrderStatusData, which rebuilds the strip and clears
                // mOrderListBean.
                getOrderStatusData(bean);
            } else {
                getOrderStatusData(bean);
            }

        } else {

            // Empty server list with a pending update: the strip shows just the pushed order, or
            // an empty list if none was parsed, and stays visible.
            if (isOrderStatusChange) {
                isOrderStatusChange = false;

                // A fresh list replaces whatever mOnRoadOrderData held, so old orders are not
                // shown next to the pushed one.
                List<OnRoadOrderVO.DataBean.ListBean> mOnRoadOders = new ArrayList<>();
                if (mOrderListBean != null) {
                    mOnRoadOders.add(mOrderListBean);
                }
                mOnRoadOrderData.setList(mOnRoadOders);
                getOrderStatusData(mOnRoadOrderData);

                mOrderStatus.setVisibility(View.VISIBLE);

            } else {
                // Empty server list and no pending update hides the strip entirely.
                mOrderStatus.setVisibility(View.GONE);

            }
        }
    }

    private void getOrderStatusData(OnRoadOrderVO.DataBean mOnRoadOrderData) {
        // The pending pushed order is cleared first. Once shown, it is not merged into any later
        // reply.
        mOrderListBean = null;
        // The parameter shadows the field of the same name. The adapter gets whichever bean the
        // caller passed, which must have a non-null list.
        mOrderStatusAdapter = new HomeOrderStatusAdapter(mActivity, R.layout.home_adapter_orderstatus_layout, mOnRoadOrderData.getList());
        mOrderstatusRecyclerview.setAdapter(mOrderStatusAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mOrderstatusRecyclerview.setLayoutManager(manager);
    }

    /**
     * 设置第二个广告轮播图内容
     */
    private void getDataBanner02(HomeNewIndexVo.DataBean mDataBean) {
        // Same setup as the first banner, but each element must be an UndernavAdvBean.
        banner02.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                HomeNewIndexVo.DataBean.UndernavAdvBean indexBanner = (HomeNewIndexVo.DataBean.UndernavAdvBean) path;
                Glide.with(context).load(indexBanner.getAdv_image()).into(imageView);
            }
        });
        banner02.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Click positions index undernav_adv of the data this banner was built from.
                showActivity(mDataBean.getUndernav_adv().get(position).getAdv_class(), mDataBean.getUndernav_adv().get(position).getAdv_id(), mDataBean.getUndernav_adv().get(position).getAdv_url());
            }

        });
        // Helper values differ from the first banner. Their meaning is defined inside BannerUtils.
        BannerUtils.getBanner(mActivity, banner02, mDataBean.getUndernav_adv(), 3, 10, 40, 3000, 1, 6);
    }

    /**
     * 最新资讯
     */
    private void getNewsListData(List<HomeNewIndexVo.DataBean.LatestNewsBean> list) {
        // The switcher asks this adapter for a count and a view per position. The list is
        // captured, so later index loads need a new adapter to change the items.
        mRolltext.setAdapter(new RollingTextAdapter() {
            @Override
            public int getCount() {
                // The count follows the captured list, which setIndexData only passes when it is
                // non-empty.
                return list.size();
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public View getView(Context ct, View convertView, int pos) {
                // A new item view is inflated for every call and convertView is not reused.
                View view = View.inflate(ct, R.layout.item_new_layout, null);
                TextView tv = view.findViewById(R.id.tv_1);
                // The title is rendered as HTML, so markup in news titles is shown formatted
                // rather than as tags.
                tv.setText(Html.fromHtml(list.get(pos).getTitle()));
                tv.setTextColor(getResources().getColor(R.color.C4));
                // Each item opens its own article through setIntoShareData, using the position
                // captured when the view was built.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setIntoShareData(list, pos);
                    }
                });
                return view;
            }
        });
    }

    /**
     * 打开资讯详情
     */

    private void setIntoShareData(List<HomeNewIndexVo.DataBean.LatestNewsBean> list, int pos) {
        // An item without a URL does nothing on click.
        if (!DataSafeUtils.isEmpty(list.get(pos).getUrl())) {
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", list.get(pos).getUrl());
            // The title passed to WebViewActivity is fixed for every article rather than taken
            // from the news item.
            bundle.putString("title", "文章详情");
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }


    /**
     * 商城推荐
     */
    private void getShoppingRecommendData(List<HomeNewIndexVo.DataBean.ShopAdvBean> shop_adv) {
        // Two-column grid of recommended goods. Clicks are routed as "shop_adv" events back into
        // handleEventBus.
        shoppingRecommendAdapter = new HomeShoppingRecommendAdapter(mActivity, R.layout.home_recommend_shopping_item, shop_adv);
        shoppingTjRecyclerview.setAdapter(shoppingRecommendAdapter);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mActivity, 2);
        shoppingTjRecyclerview.setLayoutManager(mGridLayoutManager);
    }

    /**
     * 设置第三个广告轮播图的内容
     */
    private void getDataBanner03(HomeNewIndexVo.DataBean mDataBean) {
        // Same setup as the first banner, but each element must be an UndershopAdvBean.
        banner03.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                HomeNewIndexVo.DataBean.UndershopAdvBean indexBanner = (HomeNewIndexVo.DataBean.UndershopAdvBean) path;
                Glide.with(context).load(indexBanner.getAdv_image()).into(imageView);
            }
        });
        banner03.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                showActivity(mDataBean.getUndershop_adv().get(position).getAdv_class(), mDataBean.getUndershop_adv().get(position).getAdv_id(), mDataBean.getUndershop_adv().get(position).getAdv_url());
            }

        });
        // Click positions index undershop_adv. The helper values match the second banner.
        BannerUtils.getBanner(mActivity, banner03, mDataBean.getUndershop_adv(), 3, 10, 40, 3000, 1, 6);
    }

    /**
     * 特惠推荐
     */
    private void getSpecialRecommendData(List<HomeNewIndexVo.DataBean.SpecialAdvBean> special_adv) {
        // Two-column grid of special offers. Item clicks arrive as "special_adv" events.
        mSpecialRecommendAdapter = new HomeSpecialRecommendAdapter(mActivity, R.layout.home_recommend_special_item, special_adv);
        advRecyclerview.setAdapter(mSpecialRecommendAdapter);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mActivity, 2);
        advRecyclerview.setLayoutManager(mGridLayoutManager);
    }


    /**
     * 好店推荐
     */
    private void getFoodsRecommendData(List<HomeNewIndexVo.DataBean.RecommendMerchantBean> recommend_foods) {
        // Two-column grid of recommended merchants, rebuilt on each index load.
        mShopFoodAdapter = new HomeRecommendFoodsAdapter(mActivity, R.layout.home_type11_item_layout, recommend_foods);
        homefoodRecyclerview.setAdapter(mShopFoodAdapter);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mActivity, 2);
        homefoodRecyclerview.setLayoutManager(mGridLayoutManager);
    }

    /**
     * 商城热销
     */
    private void getShoppingRecommendListData(List<TabOneShoppingCategroyVO.DataBean.ListBean> mOneShoppingCategroyVO) {
        // Filled from the category reply rather than the index, so it can update independently of
        // setIndexData.
        mRecommendListAdapter = new HomeRecommendListAdapter(mActivity, R.layout.home_shopping_recommendlist_item_layout, mOneShoppingCategroyVO);
        ShoppingListRecyclerview.setAdapter(mRecommendListAdapter);
        // A vertical staggered grid with two spans lets items of different heights pack without
        // gaps.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ShoppingListRecyclerview.setLayoutManager(mStaggeredGridLayoutManager);
    }

    /**
     * Central receiver for string-coded EventBus messages. It runs on the main thread, so it can
     * touch views. Codes not listed fall through to default and are ignored. Each case casts
     * getObject to the type its sender uses, so a mismatched payload throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "IntentMenu":
                Bundle bundle = new Bundle();
                String menuStr = (String) eventBusModel.getObject();
                // The entries for PhoneChargeActivity and MessageTabActivity require login and
                // open LoginActivity for guests. The rest open directly. A label matching none of
                // the branches opens nothing.
                if (menuStr.equals("生活缴费")) {
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        mActivity.openActivity(LoginActivity.class);
                    } else {
                        mActivity.openActivity(PhoneChargeActivity.class);
                    }
                    // This early break ends the case just as the shared break after the chain
                    // does.
                    break;
                } else if (menuStr.equals("房屋出租")) {
                    mActivity.openActivity(HomeHouseActivity.class);
                } else if (menuStr.equals("求职招聘")) {
                    mActivity.openActivity(JobOffersActivity.class);
                } else if (menuStr.equals("在线翻译")) {
                    mActivity.openActivity(TranslationActivity.class);
                } else if (menuStr.equals("消息中心")) {
                    // The message screen is opened through open() with an empty Bundle and request
                    // code 0, unlike the other entries.
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        mActivity.openActivity(LoginActivity.class);
                    } else {
                        mActivity.open(MessageTabActivity.class, bundle, 0);
                    }
                } else if (menuStr.equals("同城活动")) {
                    mActivity.openActivity(SameCityAcitiveActivity.class);
                } else if (menuStr.equals("每日汇率")) {
                    mActivity.openActivity(RateQueryMainAcitivty.class);
                } else if (menuStr.equals("生活圈")) {
                    mActivity.openActivity(LifecCircleActivity.class);
                }
                break;
            // Goods-grid clicks carry the ShopAdvBean itself, whose class, id and URL are routed
            // through showActivity.
            case "shop_adv":
                HomeNewIndexVo.DataBean.ShopAdvBean shopAdv = (HomeNewIndexVo.DataBean.ShopAdvBean) eventBusModel.getObject();
                showActivity(shopAdv.getAdv_class(), shopAdv.getAdv_id(), shopAdv.getAdv_url());
                break;
            case "special_adv":
                HomeNewIndexVo.DataBean.SpecialAdvBean specialAdv = (HomeNewIndexVo.DataBean.SpecialAdvBean) eventBusModel.getObject();
                showActivity(specialAdv.getAdv_class(), specialAdv.getAdv_id(), specialAdv.getAdv_url());
                break;
            // Second step of the popup ad flow. "check_index_Ad" requests the ads, hasData posts
            // them here, and the dialog is built from the image URLs in list order.
            case "show_index_ad":
                List<IndexAdVo.DataBean> mIndexAds = (List<IndexAdVo.DataBean>) eventBusModel.getObject();
                List<String> mIndexAdsUrl = new ArrayList<String>();

                // The URL list keeps the same order as mIndexAds, so the index of an image matches
                // the index of its ad.
                for (IndexAdVo.DataBean indexAd : mIndexAds) {
                    mIndexAdsUrl.add(indexAd.getAdv_image());
                }
                // The returned manager is kept in adManager so that showActivity can close the
                // popup after navigating.
                adManager = CommentUtils.showAdDialog(mActivity, mIndexAdsUrl, new AdManager.OnImageClickListener() {
                    @Override
                    public void onImageClick(View view, AdInfo adInfo) {
                        // The clicked view's tag must hold the ad's index as an Integer. It
                        // selects the matching ad, whose class, id and URL go to showActivity.
                        int mPos = (int) view.getTag();
                        showActivity(mIndexAds.get(mPos).getAdv_class(), mIndexAds.get(mPos).getAdv_id(), mIndexAds.get(mPos).getAdv_url());

                    }
                });

                break;
            // Starts the popup ad request. Showing happens only after a non-empty reply comes
            // back.
            case "check_index_Ad":
                initIndexAd();
                break;
            // Payload order is address, latitude, longitude. The coordinates are stored in
            // Constant before sending, so later index requests use them.
            case "send_location_to_server":
                String address = (String) eventBusModel.getObject();
                // Both coordinates are kept as strings and later concatenated into request
                // parameters.
                Constant.mLat = (String) eventBusModel.getSecondObject();
                Constant.mLng = (String) eventBusModel.getThirdObject();
                sendLocationToServer(address, Constant.mLat, Constant.mLng);
                break;
            // Only the stored coordinates change. The next index request picks them up, and no
            // request is sent here.
            case "get_location":
                Log.i("lyk", "位置传过来了。。。");
                Constant.mLat = (String) eventBusModel.getObject();
                Constant.mLng = (String) eventBusModel.getSecondObject();

                LngLatVo vo = new LngLatVo();
                vo.setLng(Constant.mLng);
                vo.setLat(Constant.mLat);

                break;
            case "go_to_google_market":
                // 引导去google市场
                showEvaluateDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToAppMarket();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToAppMarket();

                    }
                });
                break;
            // The flag is set before the JSON is checked, so even an empty payload marks the next
            // order reply as a pending update.
            case "OrderRefresh":
                isOrderStatusChange = true;
                // The payload is the order as JSON text. An empty string skips both parsing and
                // the refresh request.
                String orderJson = (String) eventBusModel.getObject();
                if (!TextUtils.isEmpty(orderJson)) {
                    Log.e("lyk", "eventBusModel=" + orderJson);
                    // Gson returns null for an empty JSON document. A malformed one throws
                    // JsonSyntaxException, which is not caught here.
                    OnRoadOrderVO.DataBean.ListBean listBean = new Gson().fromJson(orderJson,
                            OnRoadOrderVO.DataBean.ListBean.class);
                    // Only a non-null parsed order replaces mOrderListBean. Otherwise any earlier
                    // pending order is kept.
                    if (listBean != null && !listBean.equals("")) {
                        mOrderListBean = new OnRoadOrderVO.DataBean.ListBean();
                        mOrderListBean = listBean;
                    }

                    // The refresh is requested only when mUid is set and a user is logged in.
                    // Otherwise the flag stays set until the next order reply.
                    if (!mUid.equals("") && AppApplication.getInstance().getUserInfoVO() != null) {
                        getFoodDetailData();
                    }
                }
                break;
            // Sets the pending flag without a pushed order, then refetches. Logged-out users get
            // the strip hidden instead.
            case "OrderDetialRefresh":
                isOrderStatusChange = true;
                if (AppApplication.getInstance().getUserInfoVO() != null) {
                    getFoodDetailData();
                } else {
                    mOrderStatus.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Separate subscriber for EBMessageVO. Only the "update" message from a logged-in user
     * refreshes mUid and the order strip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusVo(EBMessageVO eBMessageVO) {
        if ("update".equals(eBMessageVO.getMessage()) && AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            getFoodDetailData();
        }
    }

    /**
     * Starts an endless horizontal shift of 45 px on the coupon image with the given duration. It
     * then decides visibility from the stored coupon record: the image shows when the record
     * belongs to another uid or an earlier date. It hides when the same user already opened the
     * coupon on today's date. Without a login or a stored record, visibility is not changed.
     */
    public void hideFloatImage(int duration) {
        animation = new TranslateAnimation(0, 45, 0, 0);
        animation.setDuration(duration);
        // INFINITE keeps the image moving until cancel() is called, either below or in the coupon
        // dialog.
        animation.setRepeatCount(Animation.INFINITE);

        mHomeCouponsImg.startAnimation(animation);

        // Guests are skipped entirely. The image keeps the GONE state from initView.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            String mDateStr = DateUtils.stampToDate();
            if (AppApplication.getInstance().getDateFirstCoupons() != null) {
                HomeCouponVo value = AppApplication.getInstance().getDateFirstCoupons();
                String mDate = value.getDate();
                String mUid = value.getUid();
                // The local mUid shadows the field and holds the uid saved with the coupon record,
                // not the current user.
                if (!AppApplication.getInstance().getUserInfoVO().getData().getUid().equals(mUid)) {
                    mHomeCouponsImg.setVisibility(View.VISIBLE);
                } else {
                    // The date strings are compared as text, so both must come from
                    // DateUtils.stampToDate in the same format.
                    if (!mDateStr.equals(mDate)) {
                        mHomeCouponsImg.setVisibility(View.VISIBLE);
                    } else {
                        animation.cancel();
                        mHomeCouponsImg.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 显示评价弹窗
     */
    private void showEvaluateDialog(View.OnClickListener okListener, View.OnClickListener cancelListener) {
        // Builds a square centred dialog from view_evaluate_dialog. Each of its two buttons first
        // dismisses the dialog and then calls one of the given listeners.
        final Dialog bottomDialog = new Dialog(mActivity,
                R.style.custom_confirm_dialog);
        RelativeLayout headViewRelative = (RelativeLayout) LayoutInflater.from(mActivity).inflate(
                R.layout.view_evaluate_dialog, null);
        TextView no = (TextView) headViewRelative.findViewById(R.id.tv_feedback);
        TextView ok = (TextView) headViewRelative.findViewById(R.id.tv_encourage);
        // Tapping tv_feedback runs okListener. Any exception from dismissing or from the listener
        // is swallowed, so the click can fail silently.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    bottomDialog.dismiss();
                    if (okListener != null) {
                        okListener.onClick(v);
                    }
                } catch (Exception e) {
                }
            }
        });
        // Tapping tv_encourage runs cancelListener. In the "go_to_google_market" case both
        // listeners call goToAppMarket, so either button opens the store.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    bottomDialog.dismiss();
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    }
                } catch (Exception e) {
                }
            }
        });

        // The content view has to be set before the window attributes are adjusted below.
        bottomDialog.setContentView(headViewRelative);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        bottomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -20;
        // Width is 70% of the display width. For example, 1080 px gives 756 px, and the next line
        // makes the height the same.
        lp.width = (int) (AppApplication.getInstance().getResources().getDisplayMetrics().widthPixels * 0.7);
        // Setting the height equal to the width keeps the dialog square on any screen.
        lp.height = lp.width;
        lp.alpha = 9.0f;

        lp.alpha = 9.0f; // 透明度
        dialogWindow.setAttributes(lp);
        bottomDialog.show();
    }

    /**
     * 跳转到应用市场
     */
    private void goToAppMarket() {
        // The app's own package name is used, so the store opens this app's details page.
        String packageName = ContextUtil.getPackageName();
        launchAppDetail(mActivity, packageName);
    }

    /**
     * 跳转到应用商店详情
     */
    public void launchAppDetail(Context mContext, String packageName) {
        // An empty package name returns without doing anything.
        try {
            if (TextUtils.isEmpty(packageName))
                return;
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If that package is not installed, startActivity throws ActivityNotFoundException,
            // which the catch below turns into a toast.
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) { //手机没有应用市场
            // Every failure, not only a missing store, produces the same toast.
            mActivity.showCustomToast("跳转应用商店失败");
        }
    }

    /**
     * One handler for all listed view ids. Every click is first checked for connectivity and, when
     * offline, only produces a toast.
     */
    @OnClick({R.id.type6_layout1, R.id.goodfoods_title_more, R.id.type12_layout, R.id.type02_layout, R.id.home_coupons_img, R.id.Customs_img, R.id.search_et01, R.id.search_et, R.id._more_news})
    public void onViewClicked(View view) {
        // The network check comes before the switch, so while offline even local actions such as
        // opening search do nothing.
        boolean isNetStatus = NetworkUtil.isNetworkConnected(mActivity);
        if (!isNetStatus) {
            Toast.makeText(mActivity, "请检测网络", Toast.LENGTH_SHORT).show();

        } else {
            switch (view.getId()) {
                case R.id.type12_layout:
                    EventBus.getDefault().post(new EventBusModel("shoppingactivity"));
                    break;
                case R.id.type02_layout:
                    // Uses the stored mDataBean. It relies on an earlier index reply having stored
                    // bg_adv, which this layout is shown for.
                    showActivity(mDataBean.getBg_adv().getAdv_class(), mDataBean.getBg_adv().getAdv_id(), mDataBean.getBg_adv().getAdv_url());
                    break;
                case R.id.home_coupons_img:
                    // The coupon dialog and the support chat both require login. Guests are sent
                    // to LoginActivity instead.
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        mActivity.openActivity(LoginActivity.class);
                    } else {
                        getCouponsDialog();
                    }
                    break;
                case R.id.goodfoods_title_more:
                    EventBus.getDefault().post(new EventBusModel("foodactivity"));
                    break;
                case R.id.Customs_img:
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        mActivity.openActivity(LoginActivity.class);
                    } else {
                        mqCustom();
                    }
                    break;
                case R.id.type6_layout1:
                    EventBus.getDefault().post(new EventBusModel("foodactivity"));
                    break;
                case R.id.search_et01:
                case R.id.search_et:
                    startActivity(new Intent(mActivity, HomeSearchActivity.class));
                    break;
                // This id is listed in @OnClick, but its case does nothing.
                case R.id._more_news:
                    break;
            }
        }
    }

    /**
     * 获取领取优惠券dialog
     */
    private void getCouponsDialog() {
        // Builds the coupon dialog at 98% of the display width and 70% of its height. It cannot be
        // closed by touching outside, only through the cancel image.
        View mCouponsDialog = getLayoutInflater().inflate(R.layout.home_coupons_dialog_layout, null);
        Dialog mDialog = new Dialog(mActivity, R.style.MyRedPackageDialog3);
        mDialog.setContentView(mCouponsDialog);
        mDialog.setCanceledOnTouchOutside(false);
        Window mWindow = mDialog.getWindow();
        Display mDisplay = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // For example, a 2000 px tall display gives a 1400 px dialog height.
        lp.height = (int) (mDisplay.getHeight() * 0.7);
        lp.width = (int) (mDisplay.getWidth() * 0.98);
        mWindow.setAttributes(lp);
        mDialog.show();

        ImageView home_coupons_icon = (ImageView) mCouponsDialog.findViewById(R.id.home_coupons_icon);
        ImageView mHomeChaiImg = (ImageView) mCouponsDialog.findViewById(R.id.home_chai_img);
        TextView home_coupons_num = (TextView) mCouponsDialog.findViewById(R.id.home_coupons_num);

        ImageView mHomeCouponsCancelImg = (ImageView) mCouponsDialog.findViewById(R.id.home_coupons_cancel);

        LinearLayout home_coupons_layout01 = (LinearLayout) mCouponsDialog.findViewById(R.id.home_coupons_layout01);
        home_coupons_layout01.setVisibility(View.GONE);

        // Tapping the open image reveals the prize layout, swaps the icon, stops the floating
        // coupon animation and records today's date with the user's uid.
        mHomeChaiImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mHomeChaiImg.setVisibility(View.GONE);
                Glide.with(mActivity).load(R.drawable.home_coupon_img03).into(home_coupons_icon);

                home_coupons_layout01.setVisibility(View.VISIBLE);
                home_coupons_num.setText("获得10P优惠券");
                // animation is null if hideFloatImage never ran. The check avoids calling cancel
                // on null.
                if (animation != null) {
                    animation.cancel();
                    mHomeCouponsImg.setVisibility(View.GONE);

                }

                // The record is stored only for a logged-in user. The later date-and-uid
                // comparison in hideFloatImage depends on it.
                if (AppApplication.getInstance().getUserInfoVO() != null) {
                    String mDateStr = DateUtils.stampToDate();

                    HomeCouponVo homeCouponVo = new HomeCouponVo();
                    homeCouponVo.setDate(mDateStr);
                    homeCouponVo.setUid("" + AppApplication.getInstance().getUserInfoVO().getData().getUid());

                    // Saving this record is what hides the floating coupon for this uid for the
                    // rest of the same date.
                    AppApplication.getInstance().setDateFirstCoupons(homeCouponVo);

                }


            }
        });
        mHomeCouponsCancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel image is the only way out, because touches outside are disabled.
                mDialog.dismiss();
                mDialog.cancel();
            }
        });

    }

    /**
     * 客服
     */
    private void mqCustom() {
        // 设置图片加载器，SDK 内部需要展示图片的时候会回调 ImageLoader 加载图片
        MQImage.setImageLoader(new MQGlideImageLoader4());
        // The support SDK is initialised on every chat open. Its callbacks are empty, so the chat
        // screen starts without waiting for the result.
        initMQ();
        // Opens the support chat with the user's uid as the customized id. Callers make sure a
        // user is logged in, since getUserInfoVO is dereferenced here.
        startActivity(new MQIntentBuilder(mActivity).setCustomizedId(AppApplication.getInstance().getUserInfoVO().getData().getUid()).build());
    }

    public void initMQ() {
        // Both callbacks do nothing, so success and failure are not reported to the user.
        MQConfig.init(mActivity, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String s) {
                //成功
            }

            @Override
            public void onFailure(int i, String s) {
                //失败

            }
        });
    }


    /**
     * Routes an ad or menu item by its class code. "1" opens house details and "2" recruitment
     * details with the given id. "3" and "6" open the URL in WebViewActivity. "4" opens an article
     * with a fixed title. "5" opens the food list at the stored coordinates. Any other code does
     * nothing.
     */
    public void showActivity(String type, String postion, String mUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("id", postion);
        // The codes are compared as strings. "1".equals(type) also treats a null type as no match
        // instead of throwing.
        if ("1".equals(type)) {
            // 房屋详情
            mActivity.open(HouseNewDetailActivity.class, bundle, 0);
            // Types 1, 2, 4 and 5 close the popup ad after navigating. Types 3 and 6 leave it
            // open.
            if (adManager != null) {
                adManager.dismissAdDialog();
            }
        } else if ("2".equals(type)) {
            // 招聘详情
            mActivity.open(RecruitDetailActivity.class, bundle, 0);
            if (adManager != null) {
                adManager.dismissAdDialog();
            }
        } else if ("3".equals(type)) {
            // 网页
            bundle.putString("url", mUrl);
            // For types 3, 4 and 6, an empty URL skips the page. mUrl must be non-null here,
            // because equals is called on it.
            if (!mUrl.equals("")) {
                mActivity.open(WebViewActivity.class, bundle, 0);
            }
        } else if ("4".equals(type)) {
            // 文章详情
            bundle.putString("url", mUrl);
            bundle.putString("title", "文章详情");
            if (!mUrl.equals("")) {
                mActivity.open(WebViewActivity.class, bundle, 0);
            }
            if (adManager != null) {
                adManager.dismissAdDialog();
            }
        } else if ("5".equals(type)) {
            // 美食列表
            bundle.putString("name", "");
            // The coordinates are passed as strings from Constant, giving "null" if they were
            // never set.
            bundle.putString("lat", "" + Constant.mLat);
            bundle.putString("lng", "" + Constant.mLng);
            mActivity.open(FoodListActivity.class, bundle, 0);
            if (adManager != null) {
                adManager.dismissAdDialog();
            }
        } else if ("6".equals(type)) {
            // H5页面
            bundle.putString("url", mUrl);
            if (!mUrl.equals("")) {
                mActivity.open(WebViewActivity.class, bundle, 0);
            }
        }
    }

    /**
     * Defers the scroll listener until the first layout pass, then removes the layout listener so
     * the scroll listener is installed only once.
     */
    private void initListeners() {
        mSearchLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener inside its own callback keeps later layout passes from
                // adding more scroll listeners.
                mSearchLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The title bar fades from transparent to solid over the first 100 px of scroll,
                // and the search box swaps background at each end of that range.
                sv_home.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // At the top the bar is fully transparent and uses the light search
                        // background.
                        if (scrollY <= 0) {   //设置标题的背景颜色
                            mSearchLayout.setBackgroundColor(Color.argb(0, 0, 153, 255));
                            mSearchEt.setBackgroundResource(R.drawable.home_search_edit_bg);
                        } else if (scrollY > 0 && scrollY <= 100) { //滑动过程中渐变
                            // Linear fade: for example, scrollY 50 gives scale 0.5 and alpha
                            // 127.5, truncated to 127. Within this range the search background is
                            // left as it was.
                            float scale = (float) scrollY / 100;
                            float alpha = (255 * scale);
                            mSearchLayout.setBackgroundColor(Color.argb((int) alpha, 0, 153, 255));
                        } else {
                            mSearchLayout.setBackgroundColor(Color.argb(255, 0, 153, 255));
                            mSearchEt.setBackgroundResource(R.drawable.home_search_edit_bg1);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends delivery of both subscriber methods. Events posted after destroy
        // no longer reach a fragment whose views are unbound.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. Callbacks such as the delayed refresh runnable must
        // not touch views after this.
        unbinder.unbind();
    }

    /**
     * Offline replies need no handling here. onViewClicked shows its own toast when offline.
     */
    @Override
    public void noNet() {

    }

    /**
     * The Parcelable methods are required by the interfaces this class inherits. Nothing is
     * written to the parcel and no special content is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each time the tab becomes visible, the system UI flags are reset and the status bar is made
     * immersive through the static MainActivity.mainActivity, which must not be null at that
     * point.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Clearing the flags removes any UI visibility flags set elsewhere before the
            // immersive status bar is applied.
            MainActivity.mainActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            SystemBarHelper.immersiveStatusBar(MainActivity.mainActivity.getWindow(), 0f);

        }
    }

    /**
     * Runs on both hide and show. The scroll to the top is posted so it happens after the pending
     * layout, which resets the search-bar fade as well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // fullScroll(FOCUS_UP) moves to scroll position 0, so the scroll listener puts the title
        // bar back to transparent.
        sv_home.post(new Runnable() {
            @Override
            public void run() {
                sv_home.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * Nothing is written. Restoring this fragment from a Parcel carries no state, and everything
     * is reloaded through getData.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
