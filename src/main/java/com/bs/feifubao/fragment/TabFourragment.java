/*
 * Runs a food-delivery home tab. It fetches a paged list of shops plus header sections from the
 * takeout API and fills banners, a menu grid and five optional promotional sections. Sort and
 * filter tabs refetch the list from page 1. Requests go out from getUrlData through
 * FoodHttpDataUtils, and success then sends each response, by type, to setListData, the
 * public-params cache or the new-user coupon dialog. Location is kept in the shared Constant.mLat
 * and Constant.mLng strings, where "0" means unknown, and EventBus messages or reverse geocoding
 * in getAddress fill them in. A floating cart button slides aside while the list is dragged and
 * comes back after a pause.
 */
package com.bs.feifubao.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodListActivity;
import com.bs.feifubao.activity.food.FoodLocationActivity;
import com.bs.feifubao.activity.food.FoodRedMoney01Activity;
import com.bs.feifubao.activity.food.FoodShopListActivity;
import com.bs.feifubao.activity.HomeSearchActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.activity.life.RecruitDetailActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.adapter.FoodHomeListAdapter;
import com.bs.feifubao.adapter.FoodMainMenuAdapter;
import com.bs.feifubao.adapter.NewManRedPackageAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.FoodMainVo;
import com.bs.feifubao.model.FoodPublicParamsVo;
import com.bs.feifubao.model.NewerCouponsVo;
import com.bs.feifubao.utils.FloatImageUtils;
import com.bs.feifubao.utils.ImageUtils;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.view.GlideCircleTransform;
import com.bs.feifubao.dialog.ShowMsgDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.systembar.SystemBarHelper;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.LocationModel;
import com.bs.feifubao.model.TreeVO;
import com.peldetec.library.utils.BannerUtils;
import com.bs.feifubao.utils.DataSafeUtils;
import com.bs.feifubao.utils.DialogUtil;
import com.bs.feifubao.utils.LocationUtils;
import com.bs.feifubao.utils.WidthHigthUtil;
import com.bs.feifubao.dialog.BSPopupWindowsTitle;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the views wired in initTypeView and bindViewsListener. It is the
 * PostCallback for list, public-params and coupon responses, and the PostFoodCallback for claiming
 * coupons. initView must look up every view before bindViewsListener and getData use them.
 */
public class TabFourragment extends BaseFragment implements View.OnClickListener, PostCallback, PostFoodCallback {
    private AppBarLayout appbar;
    RecyclerView foodRecyclerview;
    SmartRefreshLayout foodSmartRefreshLayout;
    ImageView mFoodCart;
    RelativeLayout start_cart_layout;
    TextView shoppingNum;
    TextView mNocontentTv;
    TextView mFoodAddress;
    TextView mFoodOrder;
    TextView searchEt;
    LinearLayout foodSearchLayout;
    Banner foodBanner01;
    RecyclerView mFoodMenuRecyclerview;
    Banner foodBanner02;
    TextView foodType01;
    TextView foodType02;
    TextView foodType03;
    LinearLayoutManager linearLayoutManager;
    private LinearLayout mAllLayout;
    private RelativeLayout mNoContentLayout;
    private TextView mNoContentText;
    private View mDivider;
    private Dialog mDialog;

    private BSPopupWindowsTitle mOption1Pop;
    private BSPopupWindowsTitle mOption2Pop;
    private FoodMainMenuAdapter mFoodMenuAdapter;
    private FoodHomeListAdapter mFoodHomeListAdapter;
    NewManRedPackageAdapter mNewManRedPackageAdapter;
    /**
     * Tracks whether the cart button sits in its shown position. hideFloatImage clears it and
     * showFloatImage sets it, and the touch listener reads it so that a drag hides the button only
     * once.
     */
    private boolean isShowFloatImage = true;//默认展示购物车按钮
    /**
     * Number of pixels the cart button slides right when hidden. FoodCartTouch computes it once,
     * after the first layout.
     */
    private int moveDistance;
    /**
     * Last touch y seen by the list's touch listener. Each move event compares against it and then
     * replaces it, so the 10-pixel threshold applies per event, not per gesture.
     */
    private float startY;
    /**
     * Holds the pending FloatTask. A new one replaces it on every lift that schedules a return,
     * and onDestroy cancels it.
     */
    private Timer timer;
    /**
     * Time in milliseconds of the last finger lift that scheduled a return. A new touch within
     * 1500 ms of it cancels that pending timer.
     */
    private long upTime;
    /**
     * Coupon page address from the public-params response. While it is empty, a logged-in user's
     * tap on the coupon section does nothing.
     */
    private String mCouponUrl = "";
    //各版块
    private LinearLayout mType01Layout;
    private TextView mType01Tv01;
    private TextView mType01Tv02;
    private TextView mType01Tv03;

    private LinearLayout mType02Layout, mType02Layout01, mType02Layout02;
    private ImageView mType02Image01;
    private ImageView mType02Image02;
    private ImageView mType02Image03;
    private ImageView mType02Image04;
    private ImageView mType02Image05;

    private LinearLayout mType03Layout;
    private RelativeLayout mType03TitleLayout;
    private LinearLayout mType03ItemLayout;
    private ImageView mType03Image;
    private TextView mType03Name;
    private TextView mType03recommend;
    private TextView mType03Price;
    private TextView mType03Submit;
    private RecyclerView mType03RecyclerView;
    /**
     * Rebuilt each time page-1 data arrives; changeType03 notifies it after moving the selection
     * flag.
     */
    private BaseQuickAdapter<FoodMainVo.DataBean.OptimizeBean, BaseViewHolder> mType03Adapter;

    private LinearLayout mType04Layout;
    private RecyclerView mType04RecyclerView;
    private BaseQuickAdapter<FoodMainVo.DataBean.SpecialBean, BaseViewHolder> mType04Adapter;

    private LinearLayout mType05Layout;
    private RecyclerView mType05RecyclerView;
    private BaseQuickAdapter<FoodMainVo.DataBean.HotBean, BaseViewHolder> mType05Adapter;
    /**
     * Parcelable factory that ignores the parcel and builds a fresh, empty fragment. writeToParcel
     * writes nothing, so no field survives a round trip.
     */
    public static final Parcelable.Creator<TabFourragment> CREATOR = new Parcelable.Creator<TabFourragment>() {
        @Override
        public TabFourragment createFromParcel(Parcel source) {
            return new TabFourragment();
        }

        @Override
        public TabFourragment[] newArray(int size) {
            return new TabFourragment[size];
        }
    };
    /**
     * Shop id of the optimize item shown in the large type03 card. It holds the first item's id on
     * load and the tapped item's id afterward. While it is empty, taps on the card do nothing.
     */
    private String mShopId = "";
    /**
     * Data from the last list response with code 200. The type02 image taps and the type03 title
     * tap read their target URLs from it.
     */
    FoodMainVo.DataBean mDataBean;

    /**
     * Registers for EventBus here, paired with the unregister in onDestroy; onEvent only receives
     * messages between the two.
     */
    @Override
    public void setContentView() {
        contentInflateView(R.layout.tab_four_fragment01);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView(View view) {
        mActivity.dismissProgressDialog();
        foodRecyclerview = (RecyclerView) getViewById(R.id.food_main_recyclerview);
        appbar = (AppBarLayout) getViewById(R.id.appbar);
        foodSmartRefreshLayout = (SmartRefreshLayout) getViewById(R.id.food_smartRefreshLayout);
        mFoodCart = (ImageView) getViewById(R.id.food_cart);
        start_cart_layout = (RelativeLayout) getViewById(R.id.start_cart_layout);
        start_cart_layout.setVisibility(View.GONE);
        shoppingNum = (TextView) getViewById(R.id.shoppingNum);
        mNocontentTv = (TextView) getViewById(R.id.no_content_tv);
        mFoodAddress = (TextView) getViewById(R.id.food_address_tv);
        mFoodOrder = (TextView) getViewById(R.id.food_order);
        searchEt = (TextView) getViewById(R.id.search_et);
        foodSearchLayout = (LinearLayout) getViewById(R.id.food_search_layout);
        foodBanner01 = (Banner) getViewById(R.id.food_banner01);
        mFoodMenuRecyclerview = (RecyclerView) getViewById(R.id.food_menu_recyclerview);
        mDivider = (View) getViewById(R.id.divider2);
        foodBanner02 = (Banner) getViewById(R.id.food_banner02);
        foodType01 = (TextView) getViewById(R.id.food_type01);
        foodType02 = (TextView) getViewById(R.id.food_type02);
        foodType03 = (TextView) getViewById(R.id.food_type03);
        mAllLayout = (LinearLayout) getViewById(R.id.all_layout);
        mNoContentLayout = (RelativeLayout) getViewById(R.id.no_content_layout);
        mNoContentText = (TextView) getViewById(R.id.no_content_text);
        // Section views are looked up after the header views, and both sets must exist before
        // bindViewsListener attaches its listeners.
        initTypeView(view);
    }

    /**
     * 外卖首页各版块控件
     */
    private void initTypeView(View view) {
        // Each view looked up here is later routed through onClick by its id. The type02 images
        // index into sale_large (the first two images) and sale_small (the next three).
        mType01Layout = (LinearLayout) getViewById(R.id.type01_layout);
        mType02Layout = (LinearLayout) getViewById(R.id.type02_layout);
        mType02Layout01 = (LinearLayout) getViewById(R.id.type02_layout01);
        mType02Layout02 = (LinearLayout) getViewById(R.id.type02_layout02);
        mType03Layout = (LinearLayout) getViewById(R.id.type03_layout);
        mType04Layout = (LinearLayout) getViewById(R.id.type04_layout);
        mType05Layout = (LinearLayout) getViewById(R.id.type05_layout);

        mType01Tv01 = (TextView) getViewById(R.id.type01_tv01);
        mType01Tv02 = (TextView) getViewById(R.id.type01_tv02);
        mType01Tv03 = (TextView) getViewById(R.id.type01_tv03);

        mType02Image01 = (ImageView) getViewById(R.id.type02_img01);
        mType02Image02 = (ImageView) getViewById(R.id.type02_img02);
        mType02Image03 = (ImageView) getViewById(R.id.type02_img03);
        mType02Image04 = (ImageView) getViewById(R.id.type02_img04);
        mType02Image05 = (ImageView) getViewById(R.id.type02_img05);

        mType03TitleLayout = (RelativeLayout) getViewById(R.id.type03_title_layout);
        mType03ItemLayout = (LinearLayout) getViewById(R.id.type03_item_layout);
        mType03Image = (ImageView) getViewById(R.id.type03_img);
        mType03Name = (TextView) getViewById(R.id.type03_name);
        mType03recommend = (TextView) getViewById(R.id.type03_tj);
        mType03Price = (TextView) getViewById(R.id.type03_zhekou);
        mType03Submit = (TextView) getViewById(R.id.type03_submit);
        mType03RecyclerView = (RecyclerView) getViewById(R.id.type03_recyclerview);

        mType04RecyclerView = (RecyclerView) getViewById(R.id.type04_recyclerview);
        mType05RecyclerView = (RecyclerView) getViewById(R.id.type05_recyclerview);


        mType01Layout.setOnClickListener(this);
        mType02Image01.setOnClickListener(this);
        mType02Image02.setOnClickListener(this);
        mType02Image03.setOnClickListener(this);
        mType02Image04.setOnClickListener(this);
        mType02Image05.setOnClickListener(this);
        mType03TitleLayout.setOnClickListener(this);
        mType03Image.setOnClickListener(this);
        mType03Submit.setOnClickListener(this);
        mType03ItemLayout.setOnClickListener(this);
    }

    /**
     * Set once the user taps any sort or filter tab. From then on every page-1 fetch collapses the
     * app bar so the list sits under the tabs.
     */
    private boolean isShowMenu = false;
    /**
     * Set when the user taps the address label or the no-content text. It stops setUserVisibleHint
     * from showing the address prompt when no location is known.
     */
    private boolean isLocal = false;

    @Override
    public void bindViewsListener() {
        mFoodAddress.setOnClickListener(this);
        mFoodOrder.setOnClickListener(this);
        searchEt.setOnClickListener(this);
        foodType01.setOnClickListener(this);
        foodType02.setOnClickListener(this);
        foodType03.setOnClickListener(this);
        mFoodCart.setOnClickListener(this);
        start_cart_layout.setOnClickListener(this);
        mNoContentText.setOnClickListener(this);
        // Installs the refresh and load-more listeners before getData calls autoRefresh, which
        // depends on the refresh listener to send the first request.
        RefreshLoadMoreData();
        //如果没网，点击再次获取数据
        this.mNoNetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry after a network failure always restarts from page 1.
                page = 1;
                getUrlData(page);
            }
        });
    }

    /**
     * Top-level list mode, sent as the main parameter: "0" for the sort tab, "1" and "2" for the
     * second and third tabs.
     */
    private String MainType = "0";
    /**
     * Tabs two and three reset this to "0"; the sort popup stores the chosen order type's id here.
     */
    private String mSubType = "0";//子分类id
    /**
     * Title and image of the last tapped banner ad, recorded by both banner click handlers.
     */
    private String stitle = "";
    private String simg = "";
    /**
     * User id sent with coupon requests. It stays empty while logged out, and the coupon dialog's
     * button treats empty as "send to login".
     */
    private String mUid = "";

    /**
     * When the tab becomes visible, switches the host window to a light, immersive status bar. If
     * no coordinates are known and the address label still shows its initial text, it prompts for
     * an address, unless the user has already gone to pick one. If coordinates exist but the label
     * shows the initial text or contains "null", it reverse-geocodes them to fill the label.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            MainActivity.mainActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            SystemBarHelper.immersiveStatusBar(MainActivity.mainActivity.getWindow(), (float) 0.0);
            if (Constant.mLat.equals("0") && Constant.mLng.equals("0")&&mFoodAddress.getText().toString().equals("获取位置信息"))
            {
                if (!isLocal)
                mOrderCancle("空");
            } else {
                if ((mFoodAddress.getText().toString().contains("null")||mFoodAddress.getText().toString().contains("获取位置信息"))&&!Constant.mLat.equals("0") && !Constant.mLng.equals("0"))
                    getAddress(mActivity, Double.parseDouble(Constant.mLat), Double.parseDouble(Constant.mLng));
            }
        }
    }

    /**
     * Startup sequence. It shows the content, fetches public params, and then either calls
     * autoRefresh, whose listener requests page 1, or shows the no-network state. getAdapter
     * creates the list adapter afterward, and setListData needs that adapter once the first list
     * response arrives. A logged-out user also gets the new-user coupon check.
     */
    @Override
    public void getData() {
        showView();
        //获取公共参数
        getPublicData();
        if (foodSmartRefreshLayout != null) {
            if (NetworkUtil.isNetworkConnected(mActivity)) {
                foodSmartRefreshLayout.autoRefresh();
            } else {
                this.mActivity.dismissProgressDialog();
                //先隐藏原始数据
                mBaseContentLayout.setVisibility(View.GONE);
                //显示无网络
                mNoNetTv.setVisibility(View.VISIBLE);
                mNoContentTv.setVisibility(View.GONE);
                noNet();
            }
        }
        FoodCartTouch();
        getAdapter();
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            getNewerCoupons();
        }

    }

    /**
     * Fetches shop categories and the coupon page URL; success stores them in mTypeList and
     * mCouponUrl.
     */
    private void getPublicData() {
        HashMap<String, Object> params = new HashMap<>();
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/takeout/publicParams", params, FoodPublicParamsVo.class, this);
    }


    /**
     * Binds mFoodLists to a fresh adapter with a vertical layout. setListData later replaces or
     * appends rows through this adapter.
     */
    private void getAdapter() {
        mFoodHomeListAdapter = new FoodHomeListAdapter(mActivity, R.layout.food_main_listitem, mFoodLists);
        foodRecyclerview.setAdapter(mFoodHomeListAdapter);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        foodRecyclerview.setLayoutManager(linearLayoutManager);
    }

    /**
     * Pull-down resets page to 1 and pull-up increments it before each request. Each indicator
     * closes after one second whether or not the response has arrived, and the response handling
     * decides the no-more-data state.
     */
    private void RefreshLoadMoreData() {
        foodSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                page = 1;
                getUrlData(page);
                refreshlayout.finishRefresh(1000);
            }
        });
        foodSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载
                page++;
                getUrlData(page);
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * Loads each BannerBean's image into the top carousel and sends a tap through showActivity
     * with that ad's class and URL. The list captured here is the one the click handler indexes,
     * so it must be the same list handed to BannerUtils.
     */
    private void setBanner01(List<FoodMainVo.DataBean.BannerBean> single_adv) {
        foodBanner01.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                FoodMainVo.DataBean.BannerBean model = (FoodMainVo.DataBean.BannerBean) path;
                Glide.with(mActivity).load("" + model.getAdv_image()).into(imageView);
            }
        });
        //设置点击事件
        foodBanner01.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                stitle = single_adv.get(position).getAdv_title();
                simg = single_adv.get(position).getAdv_image();
                showActivity(single_adv.get(position).getAdv_class(), single_adv.get(position).getAdv_url());
            }
        });
        BannerUtils.getBanner(mActivity, foodBanner01, single_adv, 4, 15, 0, 3000, 1, 6);
    }

    private void setBanner02(List<FoodMainVo.DataBean.AdsBean> multi_adv) {
        // A null or empty list hides the second carousel and leaves its loader and listener
        // untouched.
        if (multi_adv == null || multi_adv.size() == 0) {
            foodBanner02.setVisibility(View.GONE);
        } else {
            foodBanner02.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    FoodMainVo.DataBean.AdsBean model = (FoodMainVo.DataBean.AdsBean) path;
                    // Images in this carousel are drawn through GlideCircleTransform with a
                    // resource color, without a fade animation.
                    RequestOptions options = new RequestOptions()
                            .dontAnimate()
                            .transform(new GlideCircleTransform(mActivity, mActivity.getResources().getColor(R.color.C2_5), 10));
                    Glide.with(mActivity).load("" + model.getAdv_image()).apply(options).into(imageView);
                }
            });
            //设置点击事件
            foodBanner02.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    stitle = multi_adv.get(position).getAdv_title();
                    simg = multi_adv.get(position).getAdv_image();
                    showActivity(multi_adv.get(position).getAdv_class(), multi_adv.get(position).getAdv_url());
                }
            });
            BannerUtils.getBanner(mActivity, foodBanner02, multi_adv, 6, 23, 0, 3000, 1, 6);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Constant.mLat.equals("0") && Constant.mLng.equals("0"))
            LocationUtils.getLocation(mActivity);

    }

    /**
     * Builds the list request from the shared coordinates, the current user id (empty when logged
     * out), the tab mode and the sub filter. Every value is sent as a string; for example, tab
     * three with no filter on page 1 sends page "1", main "2", sub "0". The reply comes back to
     * success as a FoodMainVo.
     */
    private void getUrlData(int page) {
        if (isShowMenu && page == 1) {
            appbar.setExpanded(false);
        }
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap params = new HashMap<>();
        params.put("page", "" + page);
        params.put("uid", "" + uid);
        params.put("lat", "" + Constant.mLat);
        params.put("lon", "" + Constant.mLng);
        params.put("main", "" + MainType);
        params.put("sub", "" + mSubType);
        FoodHttpDataUtils.post(mActivity, "index.php/api/takeout/indexnew", params, FoodMainVo.class, this);
    }

    /**
     * Pull-down stays disabled until the next success turns it back on.
     */
    @Override
    public void noData(BaseVO vo) {
        foodSmartRefreshLayout.setEnableRefresh(false);//无数据，禁止下拉刷新数据
    }

    @Override
    public void noNet() {
        foodSmartRefreshLayout.setEnableRefresh(false);//无网络，禁止下拉刷新数据
    }

    /**
     * Holds only the most recent page's shops, not the whole list; the adapter keeps the
     * accumulated rows.
     */
    private List<FoodMainVo.DataBean.MerchantListBean> mFoodLists = new ArrayList<>();
    /**
     * Categories from public params, passed whole to FoodShopListActivity when a menu item event
     * arrives.
     */
    private List<FoodPublicParamsVo.DataBean.ClassListBean> mTypeList = new ArrayList<>();
    /**
     * Order options taken from the first page; the sort popup is built from them the first time it
     * opens.
     */
    private List<FoodMainVo.DataBean.OrderTypesBean> mOrderType = new ArrayList<>();

    //成功的回调
    @Override
    public void success(BaseVO vo) {
        //加载成功，不论是否有数据，都加载完成
        dismissDialog();
        foodSmartRefreshLayout.setEnableRefresh(true);
        if (vo instanceof FoodMainVo) {
            FoodMainVo foodMainVo = (FoodMainVo) vo;
            if (foodMainVo.getCode().equals("200")) {
                mDataBean = foodMainVo.getData();
                setListData(mDataBean);
                mNoContentLayout.setVisibility(View.GONE);
                mAllLayout.setVisibility(View.VISIBLE);
            } else if (foodMainVo.getCode().equals("300")) {
                if (this.page > 1) {
                    foodSmartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    foodSmartRefreshLayout.setNoMoreData(true);//设置之后，将会一直提示没有更多数据。
                }
            } else if (foodMainVo.getCode().equals("400")) {
                mNoContentLayout.setVisibility(View.VISIBLE);
                mAllLayout.setVisibility(View.GONE);
                mActivity.showCustomToast(vo.getDesc());
            }
        } else if (vo instanceof FoodPublicParamsVo) {
            FoodPublicParamsVo publicParamsVo = (FoodPublicParamsVo) vo;
            // A missing or empty category list is replaced by an empty list, so later reads and
            // the Serializable cast in onEvent get a list rather than null.
            if (publicParamsVo.getData().getClass_lists() != null && publicParamsVo.getData().getClass_lists().size() > 0) {
                mTypeList = publicParamsVo.getData().getClass_lists();
            } else {
                mTypeList = new ArrayList<>();
            }
            // Only a non-empty coupon URL overwrites the stored one, so an earlier value survives
            // a later response that lacks it.
            if (publicParamsVo.getData().getCoupon_url() != null && !(publicParamsVo.getData().getCoupon_url()).equals(""))
                mCouponUrl = publicParamsVo.getData().getCoupon_url();
        } else if (vo instanceof NewerCouponsVo) {
            NewerCouponsVo couponsVo = (NewerCouponsVo) vo;
            if (couponsVo != null)
                if (couponsVo.getData().getIs_pop().equals("1")
                        && couponsVo.getData().getList().size() > 0) {
                    showQuanRedPackageDialog(couponsVo.getData().getList());
                }
        }

    }

    /**
     * Header sections are rebuilt only when the server reports page "1"; later pages touch only
     * the shop list. Each section is shown when its data is non-empty and hidden otherwise.
     */
    private void setListData(FoodMainVo.DataBean datas) {
        if (!DataSafeUtils.isEmpty(datas)) {
            if (datas.getPage().equals("1")) {
                if (!DataSafeUtils.isEmpty(datas.getOrder_types())) {
                    mOrderType = datas.getOrder_types();
                }
                if (!DataSafeUtils.isEmpty(datas.getMenu())) {
                    // The menu grid gets a new adapter and a four-column GridLayoutManager on
                    // every first page.
                    mFoodMenuAdapter = new FoodMainMenuAdapter(mActivity, R.layout.food_menu, datas.getMenu());
                    mFoodMenuRecyclerview.setAdapter(mFoodMenuAdapter);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
                    mFoodMenuRecyclerview.setLayoutManager(gridLayoutManager);
                } else {
                    mFoodMenuRecyclerview.setVisibility(View.GONE);
                }
                if (!DataSafeUtils.isEmpty(datas.getBanner())) {
                    setBanner01(datas.getBanner());
                } else {
                    foodBanner01.setVisibility(View.GONE);
                }
                if (!DataSafeUtils.isEmpty(datas.getAds())) {
                    setBanner02(datas.getAds());
                } else {
                    foodBanner02.setVisibility(View.GONE);
                }

                // The coupon section appears only when is_coupon_layout equals "1"; any other
                // value, or none, hides it.
                if (!DataSafeUtils.isEmpty(datas.getIs_coupon_layout()) && datas.getIs_coupon_layout().equals("1")) {
                    setType01Data("" + datas.getIs_coupon_layout());
                    mType01Layout.setVisibility(View.VISIBLE);
                } else {
                    mType01Layout.setVisibility(View.GONE);
                }
                //如果两个都是空，类型2不展示
                if (DataSafeUtils.isEmpty(datas.getSale_large()) && DataSafeUtils.isEmpty(datas.getSale_small())) {
                    mType02Layout.setVisibility(View.GONE);
                } else {
                    // Reached when at least one of the two lists has items; setType02Data then
                    // hides each row whose list is too short.
                    setType02Data(datas.getSale_large(), datas.getSale_small());
                    mType02Layout.setVisibility(View.VISIBLE);
                }
                if (!DataSafeUtils.isEmpty(datas.getOptimize())) {
                    mType03Layout.setVisibility(View.VISIBLE);
                    setType03Data(datas.getOptimize());
                } else {
                    mType03Layout.setVisibility(View.GONE);
                }
                if (!DataSafeUtils.isEmpty(datas.getSpecial())) {
                    mType04Layout.setVisibility(View.VISIBLE);
                    setType04Data(datas.getSpecial());
                } else {
                    mType04Layout.setVisibility(View.GONE);
                }
                if (!DataSafeUtils.isEmpty(datas.getHot())) {
                    mType05Layout.setVisibility(View.VISIBLE);
                    setType05Data(datas.getHot());
                } else {
                    mType05Layout.setVisibility(View.GONE);
                }

                // The cart badge follows the server count only for a logged-in user. A count that
                // does not parse as an integer is caught and leaves the badge as it was.
                try {
                    if (AppApplication.getInstance().getUserInfoVO() != null) {
                        if (Integer.parseInt(datas.getCart_goods_count()) > 0) {
                            shoppingNum.setVisibility(View.VISIBLE);
                            shoppingNum.setText("" + datas.getCart_goods_count());
                        } else {
                            shoppingNum.setVisibility(View.GONE);
                        }
                    }
                } catch (NumberFormatException e) {
                }
            }

            // Keeps mFoodLists non-null before the list branch below reads or replaces it.
            if (mFoodLists == null) {
                mFoodLists = new ArrayList<>();
            }
            // An empty shop list on page 1 clears the adapter. On later pages it leaves the adapter
            // and the load-more state untouched.
            if (!DataSafeUtils.isEmpty(datas.getList())) {
                mFoodLists = datas.getList();
                // this.page is the page that was requested, while datas.getPage() is the page the
                // server reports; the choice between replacing and appending follows the requested
                // page.
                if (this.page == 1) {
                    mFoodHomeListAdapter.setNewData(mFoodLists);
                } else {
                    mFoodHomeListAdapter.addData(mFoodLists);
                }
                // Paging ends when the reported page equals the reported count, compared as
                // strings. Page "3" of count "3" ends load-more; page "2" of "3" turns load-more
                // on and clears the no-more-data flag.
                if (datas.getPage().equals(datas.getCount())) {
                    foodSmartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    foodSmartRefreshLayout.setNoMoreData(true);//设置之后，将会一直提示没有更多数据。
                } else {
                    foodSmartRefreshLayout.setEnableLoadMore(true);//开启上拉加载更多数据
                    foodSmartRefreshLayout.setNoMoreData(false);//重置没有数据状态
                }
                if (datas.getPage().equals("1"))
                    foodRecyclerview.scrollToPosition(0);//滑到顶部
            } else if (this.page == 1) {
                mFoodLists = new ArrayList<>();
                mFoodHomeListAdapter.setNewData(mFoodLists);
            }
        }
    }

    /**
     * 设置type01样式
     */
    private void setType01Data(String is_coupon_layout) {
        ImageUtils.getViewParams(mActivity, 8, 69, 1, 0, mType01Layout);
        // With no logged-in user the texts stay as laid out; a tap on the section opens login.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            // For a logged-in user the first text is emptied and removed from the layout, and the
            // other two get a fixed prompt and button text.
            mType01Tv01.setText("");
            mType01Tv01.setVisibility(View.GONE);
            mType01Tv02.setText("快来抢购优惠券吧！");
            mType01Tv03.setText("立即抢购");
        }
    }

    /**
     * 设置type02样式
     */
    private void setType02Data(List<FoodMainVo.DataBean.SaleLargeBean> data01, List<FoodMainVo.DataBean.SaleSmallBean> data02) {
        // Both large images are sized with the same ImageUtils parameters before any image loads.
        ImageUtils.getViewParams(mActivity, 210, 338, 2, 20, mType02Image01);
        ImageUtils.getViewParams(mActivity, 210, 338, 2, 20, mType02Image02);

        // The large row needs at least two entries and shows exactly the first two; a single entry
        // hides the row. A blank image URL skips loading and leaves that image view as it was.
        if (data01 != null && data01.size() > 1) {
            mType02Layout01.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data01.get(0).getImage().trim()))
                Glide.with(mActivity).load(data01.get(0).getImage()).into(mType02Image01);
            if (!TextUtils.isEmpty(data01.get(1).getImage().trim()))
                Glide.with(mActivity).load(data01.get(1).getImage()).into(mType02Image02);
        } else {
            mType02Layout01.setVisibility(View.GONE);
        }


        // The small row needs at least three entries and shows only the first three; with two or
        // fewer the whole row hides.
        if (data02 != null && data02.size() > 2) {
            mType02Layout02.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data02.get(0).getImage().trim()))
                Glide.with(mActivity).load(data02.get(0).getImage()).into(mType02Image03);
            if (!TextUtils.isEmpty(data02.get(1).getImage().trim()))
                Glide.with(mActivity).load(data02.get(1).getImage()).into(mType02Image04);
            if (!TextUtils.isEmpty(data02.get(2).getImage().trim()))
                Glide.with(mActivity).load(data02.get(2).getImage()).into(mType02Image05);
        } else {
            mType02Layout02.setVisibility(View.GONE);
        }
    }

    /**
     * 设置type03样式
     */
    private void setType03Data(List<FoodMainVo.DataBean.OptimizeBean> datas) {
        // The first optimize item fills the large card and mShopId at once, so the card is usable
        // before the delayed selection runs.
        Glide.with(mActivity).load(datas.get(0).getLarge()).into(mType03Image);
        mType03Name.setText(datas.get(0).getTitle());
        mType03recommend.setText(datas.get(0).getSubtitle());
        mType03Price.setText(datas.get(0).getDiscount());
        mShopId = datas.get(0).getId();
        // Each row shows the item's small image in a circular view. The chosen row is scaled to
        // 1.375 with a white border, and the others are reset to 1.0 with the normal border.
        // Tapping a row moves the choise flag, copies that item into the large card, updates
        // mShopId and replays the fade.
        mType03Adapter = new BaseQuickAdapter<FoodMainVo.DataBean.OptimizeBean, BaseViewHolder>(R.layout.food_type03_item_layout, datas) {
            @Override
            protected void convert(BaseViewHolder holder, FoodMainVo.DataBean.OptimizeBean item) {
                CircleImageView imageView = (CircleImageView) holder.getView(R.id.item_img);
                imageView.setBorderWidth(5);
                Glide.with(mActivity).load(item.getSmall()).into(imageView);
                RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.type03_layout);
                ImageUtils.getViewParams(mActivity, 1, 1, 5, 10, relativeLayout);
                if (item.isChoise()) {
                    setImageScale(imageView, 1.375f);
                    imageView.setBorderColor(getResources().getColor(R.color.white));
                } else {
                    imageView.setBorderColor(getResources().getColor(R.color.foodf1));
                    setImageScale(imageView, 1.0f);
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at tap time, so the index matches the row's
                        // current place in datas.
                        changeType03(datas, holder.getAdapterPosition());
                        Glide.with(mActivity).load(item.getLarge()).into(mType03Image);
                        mType03Name.setText(item.getTitle());
                        mType03recommend.setText(item.getSubtitle());
                        mType03Price.setText(item.getDiscount());
                        mShopId = item.getId();
                        setAnimation(mType03ItemLayout);
                    }
                });
            }
        };
        mType03RecyclerView.setAdapter(mType03Adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mType03RecyclerView.setLayoutManager(linearLayoutManager);
        // Selects the first item after a 100 ms delay. setImageScale reads each row's width and
        // height for the pivot, and those stay zero until the list has laid out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                changeType03(datas, 0);
            }
        }, 100);
    }

    /**
     * Fades the large card from half opacity to full over one second, played once each time a row
     * is tapped.
     */
    private void setAnimation(LinearLayout mType03ItemLayout) {

        AlphaAnimation animation = new AlphaAnimation(0.5f, 1.0f);//渐变动画

        animation.setDuration(1000);//设置渐变动画用时

        animation.setRepeatCount(0);//不循环

        animation.setRepeatMode(Animation.REVERSE);

        mType03ItemLayout.setAnimation(animation);

        animation.start();
    }

    /**
     * Sets choise to true at position and false everywhere else, then rebinds every row so its
     * scale and border follow. For three items and position 1, the flags become false, true,
     * false. A position outside the list clears every flag.
     */
    private void changeType03(List<FoodMainVo.DataBean.OptimizeBean> datas, int position) {
        for (int i = 0; i < datas.size(); i++) {
            if (i == position) {
                datas.get(i).setChoise(true);
            } else {
                datas.get(i).setChoise(false);
            }
        }
        mType03Adapter.notifyDataSetChanged();
    }

    /**
     * Scales around the centre. For an 80-pixel-wide view the pivot x is 40, and a scale of 1.375
     * draws it 110 pixels wide without changing its layout size.
     */
    private void setImageScale(View view, float scale) {
        view.setPivotX(view.getWidth() / 2f);
        view.setPivotY(view.getHeight() / 2f);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    /**
     * 设置type04样式
     */
    private void setType04Data(List<FoodMainVo.DataBean.SpecialBean> datas) {
        // Each special item is an image in a horizontal strip. A tap opens its URL in
        // WebViewActivity; a null or empty URL makes the tap do nothing.
        mType04Adapter = new BaseQuickAdapter<FoodMainVo.DataBean.SpecialBean, BaseViewHolder>(R.layout.food_type04_item_layout, datas) {
            @Override
            protected void convert(BaseViewHolder helper, FoodMainVo.DataBean.SpecialBean item) {
                ImageView imageView = (ImageView) helper.getView(R.id.item04_img);
                ImageUtils.getViewParams(mActivity, 1, 2, 0, 20, imageView);
                Glide.with(mActivity).load(item.getImage()).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getUrl() != null && !item.getUrl().equals("")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", item.getUrl());
                            mActivity.open(WebViewActivity.class, bundle, 0);
                        }
                    }
                });
            }
        };
        mType04RecyclerView.setAdapter(mType04Adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mType04RecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * 设置type05样式
     */
    private void setType05Data(List<FoodMainVo.DataBean.HotBean> datas) {
        // Each hot item is a vertical list row with a header image and a nested horizontal goods
        // strip. Tapping the header opens the shop list for the item's id. setType05ItemData
        // receives the same id, so each goods tile can open that shop too.
        mType05Adapter = new BaseQuickAdapter<FoodMainVo.DataBean.HotBean, BaseViewHolder>(R.layout.food_type05_item_layout, datas) {
            @Override
            protected void convert(BaseViewHolder helper, FoodMainVo.DataBean.HotBean item) {
                ImageView imageView = (ImageView) helper.getView(R.id.type05_img01);
                ImageUtils.getViewParams(mActivity, 142, 540, 1, 35, imageView);
                Glide.with(mActivity).load(item.getImage()).into(imageView);
                helper.setText(R.id.type05_name, DataSafeUtils.SafeString(item.getTitle()));
                RecyclerView type05itemRview = (RecyclerView) helper.getView(R.id.type05_item_recyclerview);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        mActivity.open(FoodListActivity.class, bundle, 0);
                    }
                });
                setType05ItemData(type05itemRview, item.getGoods(), item.getId());
            }
        };
        mType05RecyclerView.setAdapter(mType05Adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mType05RecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * A new adapter and layout manager are set on the nested list on every bind, so a recycled row
     * always shows the goods of the item it now holds.
     */
    private void setType05ItemData(RecyclerView itemRview, List<FoodMainVo.DataBean.HotBean.GoodsBean> items, String shopid) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<FoodMainVo.DataBean.HotBean.GoodsBean, BaseViewHolder>(R.layout.food_type05_item_item_layout, items) {
            @Override
            protected void convert(BaseViewHolder helper, FoodMainVo.DataBean.HotBean.GoodsBean item) {
                ImageView imageView = (ImageView) helper.getView(R.id.type05_item_img);
                LinearLayout itemLayout = (LinearLayout) helper.getView(R.id.type05_lay);
                ImageUtils.getViewParams(mActivity, 1, 1, 3, 55, imageView);
                ImageUtils.getNoHeightViewParams(mActivity, 3, 55, itemLayout);
                Glide.with(mActivity).load(item.getImage()).into(imageView);
                helper.setText(R.id.type05_item_price, DataSafeUtils.SafeString(item.getPrice_new()));
                TextView type05ItemPrice = (TextView) helper.getView(R.id.type05_item_price01);
                helper.setText(R.id.type05_item_name, "" + DataSafeUtils.SafeString(item.getTitle()));
                //原价加删除线
                if (item.getPice_old() != null && !item.getPice_old().equals("")) {
                    type05ItemPrice.setVisibility(View.VISIBLE);
                    type05ItemPrice.setText(item.getPice_old());
                    type05ItemPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Hiding this view here stops a recycled tile from showing an old price left
                    // by its previous item.
                    type05ItemPrice.setVisibility(View.GONE);
                }
                helper.getView(R.id.type05_item_layout01).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A goods tap opens FoodListActivity with the shop id, type "100" and the
                        // goods id, while a header tap passes only the shop id.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", shopid);
                        bundle.putString("type", "100");
                        bundle.putString("goodid", item.getId());
                        mActivity.open(FoodListActivity.class, bundle, 0);
                    }
                });
            }
        };
        itemRview.setAdapter(adapter);
        LinearLayoutManager type02linearLayoutManager = new LinearLayoutManager(mActivity);
        type02linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemRview.setLayoutManager(type02linearLayoutManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //代码中要在销毁中反注册eventbus
        EventBus.getDefault().unregister(this);
        // Cancelling the timer stops a pending FloatTask from animating views after destruction.
        if (timer != null) timer.cancel();
    }

    /**
     * Routes taps by view id. Tab and popup choices change MainType or mSubType and reload from
     * page 1. Cart and coupon taps send a logged-out user to LoginActivity first. Promotional taps
     * open WebViewActivity or FoodListActivity only when a URL or shop id is present.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.food_address_tv:
            case R.id.no_content_text:
                // Setting isLocal keeps setUserVisibleHint from showing its address prompt if the
                // user comes back without coordinates.
                isLocal = true;
                startActivity(new Intent(getActivity(), FoodLocationActivity.class));
                break;
            case R.id.search_et:
                startActivity(new Intent(mActivity, HomeSearchActivity.class));
                break;
            case R.id.food_type01://排序
                // The sort tab collapses the app bar without animation and sets main to "0", but
                // nothing is fetched until a choice is made in option1Callback.
                appbar.setExpanded(false, false);
                MainType = "0";
                isShowMenu = true;
                Drawable drawable01 = getResources().getDrawable(R.drawable.options_normal_icon);
                drawable01.setBounds(0, 0, drawable01.getMinimumWidth(), drawable01.getMinimumHeight());
                //4个参数按顺序分别是左上右下（有就传null）
                foodType01.setCompoundDrawables(null, null, drawable01, null);
                // The popup is built once, from mOrderType as it stands at the first tap, at half
                // the screen height, and reused on later taps.
                if (mOption1Pop == null) {
                    List<TreeVO> option1 = new ArrayList<>();
                    for (int i = 0; i < mOrderType.size(); i++) {
                        TreeVO treeVO = new TreeVO();
                        treeVO.setName("" + mOrderType.get(i).getValue());
                        treeVO.setType("" + mOrderType.get(i).getId());
                        option1.add(treeVO);
                    }
                    mOption1Pop = new BSPopupWindowsTitle(mActivity, option1, option1Callback, WidthHigthUtil.getScreenHigh(mActivity) / 2);
                }
                mOption1Pop.showAsDropDown(mDivider);
                break;
            // Tabs two and three clear the sub filter and reload page 1 only when online, showing
            // the loading dialog that success dismisses. The first tab's icon is reset to the
            // inactive drawable, and only the tapped tab is colored as selected.
            case R.id.food_type02:
                MainType = "1";
                mSubType = "0";
                isShowMenu = true;
                appbar.setExpanded(false);
                Drawable drawable02 = getResources().getDrawable(R.drawable.options_normal_icon3);
                drawable02.setBounds(0, 0, drawable02.getMinimumWidth(), drawable02.getMinimumHeight());
                //4个参数按顺序分别是左上右下（有就传null）
                foodType01.setCompoundDrawables(null, null, drawable02, null);
                foodType03.setTextColor(ContextCompat.getColor(mActivity, R.color.dard_6));
                foodType02.setTextColor(ContextCompat.getColor(mActivity, R.color.C4));
                foodType01.setTextColor(ContextCompat.getColor(mActivity, R.color.dard_6));
                if (NetworkUtil.isNetworkConnected(mActivity)) {
                    showDialog();
                    page = 1;
                    getUrlData(page);
                }
                break;
            case R.id.food_type03:
                MainType = "2";
                mSubType = "0";
                isShowMenu = true;
                appbar.setExpanded(false);
                Drawable drawable03 = getResources().getDrawable(R.drawable.options_normal_icon3);
                drawable03.setBounds(0, 0, drawable03.getMinimumWidth(), drawable03.getMinimumHeight());
                //4个参数按顺序分别是左上右下（有就传null）
                foodType01.setCompoundDrawables(null, null, drawable03, null);
                foodType03.setTextColor(ContextCompat.getColor(mActivity, R.color.C4));
                foodType02.setTextColor(ContextCompat.getColor(mActivity, R.color.dard_6));
                foodType01.setTextColor(ContextCompat.getColor(mActivity, R.color.dard_6));
                if (NetworkUtil.isNetworkConnected(mActivity)) {
                    showDialog();
                    page = 1;
                    getUrlData(page);
                }
                break;
            case R.id.start_cart_layout:
            case R.id.food_cart:
                //购物车
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    mActivity.openActivity(LoginActivity.class);
                    return;
                }
                EventBus.getDefault().post(new EventBusModel("showCartFragment"));
                break;
            //优惠券
            case R.id.type01_layout:
                // A logged-out user goes to login; a logged-in user opens the coupon page only
                // when public params supplied a URL.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    mActivity.openActivity(LoginActivity.class);
                    return;
                } else {
                    if (!mCouponUrl.equals("")) {
                        //跳转网页
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("url", mCouponUrl);
                        mActivity.open(WebViewActivity.class, bundle4, 0);
                    }
                }
                break;
            case R.id.type02_img01:
                // Indexes 0 and 1 are reachable here because setType02Data shows these images only
                // when sale_large has at least two entries.
                if (mDataBean != null && mDataBean.getSale_large() != null && mDataBean.getSale_large().get(0).getUrl() != null && !mDataBean.getSale_large().get(0).getUrl().equals("")) {
                    //跳转网页
                    Bundle bundle01 = new Bundle();
                    bundle01.putString("url", mDataBean.getSale_large().get(0).getUrl());
                    mActivity.open(WebViewActivity.class, bundle01, 0);
                }
                break;
            case R.id.type02_img02:
                if (mDataBean != null && mDataBean.getSale_large() != null && mDataBean.getSale_large().get(1).getUrl() != null && !mDataBean.getSale_large().get(1).getUrl().equals("")) {
                    //跳转网页
                    Bundle bundle02 = new Bundle();
                    bundle02.putString("url", mDataBean.getSale_large().get(1).getUrl());
                    mActivity.open(WebViewActivity.class, bundle02, 0);
                }
                break;
            case R.id.type02_img03:
                // Likewise, the small images are shown only when sale_small has at least three
                // entries, which covers indexes 0 to 2.
                if (mDataBean != null && mDataBean.getSale_small() != null && mDataBean.getSale_small().get(0).getUrl() != null && !mDataBean.getSale_small().get(0).getUrl().equals("")) {
                    //跳转网页
                    Bundle bundle03 = new Bundle();
                    bundle03.putString("url", mDataBean.getSale_small().get(0).getUrl());
                    mActivity.open(WebViewActivity.class, bundle03, 0);
                }
                break;
            case R.id.type02_img04:
                if (mDataBean != null && mDataBean.getSale_small() != null && mDataBean.getSale_small().get(1).getUrl() != null && !mDataBean.getSale_small().get(1).getUrl().equals("")) {
                    //跳转网页
                    Bundle bundle04 = new Bundle();
                    bundle04.putString("url", mDataBean.getSale_small().get(1).getUrl());
                    mActivity.open(WebViewActivity.class, bundle04, 0);
                }
                break;
            case R.id.type02_img05:
                if (mDataBean != null && mDataBean.getSale_small() != null && mDataBean.getSale_small().get(2).getUrl() != null && !mDataBean.getSale_small().get(2).getUrl().equals("")) {
                    //跳转网页
                    Bundle bundle05 = new Bundle();
                    bundle05.putString("url", mDataBean.getSale_small().get(2).getUrl());
                    mActivity.open(WebViewActivity.class, bundle05, 0);
                }
                break;
            case R.id.type03_title_layout:
                //商品优选
                if (mDataBean != null && !TextUtils.isEmpty(mDataBean.getOptimize_url().trim())) {
                    //跳转网页
                    Bundle bundle06 = new Bundle();
                    bundle06.putString("url", mDataBean.getOptimize_url());
                    mActivity.open(WebViewActivity.class, bundle06, 0);
                }
                break;
            case R.id.type03_img:
            case R.id.type03_item_layout:
            case R.id.type03_submit:
                // All three parts of the large type03 card open the shop in mShopId once that id
                // is set.
                if (!mShopId.equals("")) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("id", mShopId);
                    mActivity.open(FoodListActivity.class, bundle4, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the floating cart's hide-and-return behaviour. The slide distance is measured once
     * after the first layout, and then the listener removes itself so it does not rerun on every
     * layout pass.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void FoodCartTouch() {
        //购物车移动
        start_cart_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = FloatImageUtils.getDisplayMetrics(mActivity);//获取屏幕宽高
                // For a 1080-pixel-wide screen, a right edge at 1040 and a width of 120, the
                // distance is 1080 - 1040 + 60 = 100, which leaves half the button past the screen
                // edge.
                moveDistance = location[0] - start_cart_layout.getRight() + (start_cart_layout.getWidth() / 2);
                start_cart_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        //滚动时购物车移动
        foodRecyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A new touch within 1.5 s of the last lift cancels the pending return, so
                        // the button stays aside across quick successive drags.
                        if (System.currentTimeMillis() - upTime < 1500) {
                            timer.cancel();
                        }
                        startY = event.getY();//落点y轴高度
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Movement of more than 10 pixels between events counts as a drag. The
                        // flag check keeps the hide animation from restarting on every move.
                        if (Math.abs(startY - event.getY()) > 10) {
                            if (isShowFloatImage) {//如果显示购物车，隐藏
                                hideFloatImage(moveDistance);
                            }
                        }
                        startY = event.getY();//落点y轴高度
                        break;
                    case MotionEvent.ACTION_UP:
                        // On lift, only a hidden button schedules a return: any older timer is
                        // cancelled, and a new one runs FloatTask after 1500 ms.
                        if (!isShowFloatImage) {
                            upTime = System.currentTimeMillis();
                            if (timer != null) timer.cancel();
                            timer = new Timer();
                            timer.schedule(new FloatTask(), 1500);//延迟1.5秒执行
                        }
                        break;
                }
                // Returning false leaves the event to the RecyclerView, so scrolling is
                // unaffected.
                return false;
            }
        });
    }

    /**
     * Slides the cart right by moveDistance and fades it to half opacity over 300 ms. Fill-after
     * holds it there until showFloatImage plays the reverse.
     */
    public void hideFloatImage(int moveDistance) {
        isShowFloatImage = false;
        TranslateAnimation translateAnimation = new TranslateAnimation(0, moveDistance, 0, 0);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.5f);
        alphaAnim.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);//结束后停留在结束位置
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnim);
        start_cart_layout.startAnimation(animationSet);
    }


    /**
     * Reverse of hideFloatImage: it starts at the offset and half opacity and returns to the
     * layout position at full opacity.
     */
    public void showFloatImage(int moveDistance) {
        Log.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        TranslateAnimation translateAnimation = new TranslateAnimation(moveDistance, 0, 0, 0);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnim = new AlphaAnimation(0.5f, 1.0f);
        alphaAnim.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);//结束后停留在结束位置
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnim);
        start_cart_layout.startAnimation(animationSet);

    }

    /**
     * Runs on the Timer's background thread, so it hands the animation to the UI thread, where
     * views must be changed.
     */
    class FloatTask extends TimerTask {
        @Override
        public void run() {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    }

    /**
     * Shows a confirm dialog naming the given address. Confirming opens FoodLocationActivity, and
     * either button closes the dialog. Callers pass a fixed text when no usable address exists.
     */
    @SuppressLint("NewApi")
    private void mOrderCancle(String mOrderAddress) {
        final ShowMsgDialog mShowMsgDialog = new ShowMsgDialog(getActivity(), "提示",
                "您当前的地址为：" + mOrderAddress + ", 是否切换地址?") {
            @Override
            public void doConfirmUp() {
                Intent intent = new Intent(getActivity(), FoodLocationActivity.class);
                startActivity(intent);
                dismiss();
            }

            @Override
            public void doCancel() {
                dismiss();
            }
        };
        mShowMsgDialog.show();
    }

    /**
     * Handles a sort popup choice. The chosen TreeVO's type becomes mSubType, its name replaces
     * the first tab's label, the first tab is colored active, and page 1 reloads when online.
     * MainType is already "0" from the tab tap.
     */
    BSPopupWindowsTitle.TreeCallBack option1Callback = new BSPopupWindowsTitle.TreeCallBack() {
        @Override
        public void callback(TreeVO vo) {
            String type = vo.getType();
            foodType01.setTextColor(ContextCompat.getColor(mActivity, R.color.C4));
            foodType02.setTextColor(ContextCompat.getColor(mActivity, R.color.dard_6));
            foodType03.setTextColor(ContextCompat.getColor(mActivity, R.color.dard_6));
            foodType01.setText(vo.getName());
            mSubType = type;
            Drawable drawable01 = getResources().getDrawable(R.drawable.options_normal_icon);
            drawable01.setBounds(0, 0, drawable01.getMinimumWidth(), drawable01.getMinimumHeight());
            //4个参数按顺序分别是左上右下（有就传null）
            foodType01.setCompoundDrawables(null, null, drawable01, null);
            if (NetworkUtil.isNetworkConnected(mActivity)) {
                showDialog();
                page = 1;
                getUrlData(page);
            }
        }
    };
    /**
     * Page last requested. Refresh, retry, tab changes and address changes set it to 1, load-more
     * increments it, and success and setListData read it.
     */
    private int page = 1;
    private int status = 0;


    /**
     * 接收EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel msg) {
        // Dispatches EventBus messages on the main thread by code; codes not listed are ignored.
        switch (msg.getCode()) {
            case "local_address":
                // For a chosen address, the object is the display text, the second and third
                // objects are latitude and longitude, and the fourth is the address id; all are
                // stored before the reload.
                String object = (String) msg.getObject();
                Constant.mLng = (String) msg.getThirdObject();
                Constant.mLat = (String) msg.getSecondObject();
                Constant.mAddressId = (String) msg.getFourthObject();
                mFoodAddress.setText("" + object);
                // Reloads from page 1.
                page = 1;
                getUrlData(page);
                break;
            case "food_get_location":
                //获取经纬度解析地址
                Double lat = Double.parseDouble((String) msg.getObject());
                Double lng = Double.parseDouble((String) msg.getSecondObject());
                if (Constant.mLat.equals("0") && Constant.mLng.equals("0")) {
                    Constant.mLng = (String) msg.getSecondObject();
                    Constant.mLat = (String) msg.getObject();
                    getAddress(mActivity, lat, lng);
                    getUrlData(page);
                }
                break;
            case "menu_info":
                // Opens the category's shop list, passing the cart badge text as num and the
                // category list cached from public params.
                FoodMainVo.DataBean.MenuBean bean = (FoodMainVo.DataBean.MenuBean) msg.getObject();
                Intent intent = new Intent(mActivity, FoodShopListActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("name", bean.getTitle());
                intent.putExtra("num", shoppingNum.getText());
                intent.putExtra("typelist", (Serializable) mTypeList);
                startActivity(intent);
                break;
            case "food_all_num":
                // The count arrives boxed in the message. The badge follows it only for a
                // logged-in user and is hidden at zero.
                int num = (int) msg.getObject();
                if (AppApplication.getInstance().getUserInfoVO() != null)
                    if (num > 0) {
                        shoppingNum.setVisibility(View.VISIBLE);
                        shoppingNum.setText("" + num);
                    } else {
                        shoppingNum.setVisibility(View.GONE);
                    }
                break;
            case "details":
                String id = (String) msg.getObject();
                Intent intent1 = new Intent(mActivity, FoodListActivity.class);
                intent1.putExtra("id", id);
                startActivity(intent1);
                break;
            case "intofoodcart":
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    mActivity.openActivity(LoginActivity.class);
                    return;
                }
                EventBus.getDefault().post(new EventBusModel("showCartFragment"));
                break;
            case "newman_login_88":
                // Runs the new-user coupon check again; it reads the current user's uid if one is
                // logged in.
                getNewerCoupons();
                break;
            default:
                break;
        }
    }

    /**
     * Reverse-geocodes the coordinates over HTTP with Novate, using the full request address
     * rather than the builder's base URL. On a result it stores the coordinates in Constant, shows
     * the first formatted address and reloads page 1. Errors and cancels only log.
     */
    public void getAddress(Context baseContext, double mLatLocationCity, double mLonLocationCity) {
//接口网址
        String url = "https://maps.google.cn/maps/api/geocode/json?latlng=" + mLatLocationCity + "," + mLonLocationCity + "&key=YOUR_GOOGLE_MAPS_API_KEY";
//构造请求参数
        HashMap<String, Object> map = new HashMap<>();
        Novate novate = new Novate.Builder(baseContext)
                .baseUrl(BaseConstant.DOMAIN_NAME)
                //是否缓存
                .addCache(false)
                .build();
//请求
        novate.rxGet(url, map, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                LocationModel locationModel = new Gson().fromJson(response, LocationModel.class);
                // A missing or empty results list ends the handler with no change.
                if (locationModel == null || locationModel.getResults() == null || locationModel.getResults().size() == 0)
                    return;
//解析model 规则
                String mAddress = locationModel.getResults().get(0).getFormatted_address();
                // Keeps only the text before the first "邮政编码" marker; for example, "A Street 邮政编码:
                // 12345" becomes "A Street ", which the trim below turns into "A Street".
                if (mAddress.contains("邮政编码")) {
                    String resultStr = mAddress;
                    String[] startArr = resultStr.split("邮政编码");
                    for (int i = 0; i < startArr.length; i++) {
                        resultStr = startArr[0];
                    }
                    mAddress = resultStr;
                }
                String mAddressDetail = mAddress.trim();
                // Zero coordinates skip storing and reloading. Otherwise, a blank address opens
                // the address prompt with a fixed text instead of setting the label.
                if (mLatLocationCity != 0 && mLonLocationCity != 0) {
                    Constant.mLat = mLatLocationCity + "";
                    Constant.mLng = mLonLocationCity + "";
                    if (mAddressDetail != null && !mAddressDetail.equals(""))
                        mFoodAddress.setText("" + mAddressDetail);
                    else {
                        mOrderCancle("空");
                    }
                    page = 1;
                    getUrlData(page);
                }

            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                Log.v("wwl", "位置获取失败");
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                Log.v("wwl", "取消获取位置");

            }

        });
    }

    /**
     * Maps an ad's class code to a screen, always passing advUrl under id. "1" opens house detail
     * and "2" recruit detail. "3" and "6" open a web page when the URL is non-empty, and "4" opens
     * one without that check. "5" opens the shop's food list. Any other code does nothing.
     */
    public void showActivity(String advClass, String advUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("id", advUrl);
        if ("1".equals(advClass)) {
            mActivity.open(HouseNewDetailActivity.class, bundle, 0);
        } else if ("2".equals(advClass)) {
            mActivity.open(RecruitDetailActivity.class, bundle, 0);
        } else if ("3".equals(advClass)) {
            bundle.putString("url", advUrl);
            if (!advUrl.equals("")) {
                mActivity.open(WebViewActivity.class, bundle, 0);
            }
        } else if ("4".equals(advClass)) {
            bundle.putString("url", advUrl);
            mActivity.open(WebViewActivity.class, bundle, 0);
        } else if ("5".equals(advClass)) {
            //跳转店铺详情
            mActivity.open(FoodListActivity.class, bundle, 0);
        } else if ("6".equals(advClass)) {
            //网页
            bundle.putString("url", advUrl);
            if (!advUrl.equals("")) {
                mActivity.open(WebViewActivity.class, bundle, 0);
            }

        }
    }

    /**
     * Asks for new-user coupons with the device's ANDROID_ID and the uid, which is empty while
     * logged out. The reply reaches success as a NewerCouponsVo.
     */
    @SuppressLint("HardwareIds")
    private void getNewerCoupons() {
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("equipment_num", Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
        params.put("uid", mUid);
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/takeout/getNewerCoupons", params, NewerCouponsVo.class, this);
    }

    /**
     * Shows the coupon list in a dialog sized to 88% of the screen's width and height that only
     * its own buttons close. The claim button sends a logged-out user to login or claims the
     * coupons, and closes the dialog in both cases.
     */
    private void showQuanRedPackageDialog(List<NewerCouponsVo.DataBean.ListBean> mNewerCouponList) {
        View mView = getLayoutInflater().inflate(R.layout.newman_redpackage_dialog_layout, null);

        Dialog dialog = new Dialog(mActivity, R.style.MyRedPackageDialog3);
        dialog.setContentView(mView);
        dialog.setCanceledOnTouchOutside(false);// 点击Dialog外部区域不关闭Dialog
        Window dialogWindow = dialog.getWindow();
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = (int) (display.getHeight() * 0.88);    //高度设置为屏幕的0.88
        lp.width = (int) (display.getWidth() * 0.88);    //宽度设置为屏幕的0.88
        dialogWindow.setAttributes(lp);
        dialog.show();
        TextView mRedPackageButton = (TextView) mView.findViewById(R.id.bonus_btn);
        TextView mRedPackageCancel = (TextView) mView.findViewById(R.id.iv_cancel);
        RecyclerView mRedPackageRecyclerView = (RecyclerView) mView.findViewById(R.id.red_recyclerview);
        mNewManRedPackageAdapter = new NewManRedPackageAdapter(R.layout.newmain_redpackage_item_layout
                , mNewerCouponList);
        mRedPackageRecyclerView.setAdapter(mNewManRedPackageAdapter);
        mRedPackageRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRedPackageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mUid was captured by getNewerCoupons, so an empty value here means the user was
                // logged out when the coupons were fetched.
                if (mUid.equals("")) {
                    mActivity.openActivity(LoginActivity.class);
                } else {
                    getUserNewerCoupons();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        mRedPackageCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 领取新人优惠券
     */
    private void getUserNewerCoupons() {
        // Refreshes mUid from the current user before the claim. The reply arrives in
        // successtofood, not in success.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", mUid);
        FoodHttpDataUtils.shopcollectionpost(mActivity, "index.php/api/takeout/userGetNewerCoupon", params, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public void successtofood(BaseVO vo) {
        // After a claim reply, shows the server's message and opens the coupon screen, whatever
        // the reply's code.
        Toast.makeText(mActivity, "" + vo.getDesc(), Toast.LENGTH_SHORT).show();
        //跳转我的优惠券
        mActivity.open(FoodRedMoney01Activity.class, null, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 显示Dialog
     */
    private void showDialog() {
        // Creates the loading dialog once and reuses it; any exception from creating or showing it
        // is printed and ignored.
        try {
            if (mDialog == null)
                mDialog = DialogUtil.createLoadingDialog2(mActivity);
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消Dialog
     */
    private void dismissDialog() {
        try {
            // Only a dialog that is showing is dismissed; success calls this at the start of
            // handling each response.
            if (mDialog != null && mDialog.isShowing())
                mDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
