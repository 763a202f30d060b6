/*
 * Builds the home screen and keeps it filled from the server: a banner carousel, a fixed grid of
 * shortcuts, a food advert with a merchant carousel that scrolls itself, a goods advert and row,
 * banners for delivery orders in progress, and a paged bottom feed chosen by tab. initView binds
 * views, asks for delivery orders, builds the shortcut grid and starts the carousel timer.
 * initData loads the home data, builds the tabs and requests the first feed page. Every response
 * goes to one listener keyed by request code. The fields page and mListType decide which feed
 * request is sent, isClose keeps dismissed delivery banners hidden, and indicatorCurPosition and
 * indicatorMax are shared with the timer.
 */
package com.bs.feifubao.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.YouDaoActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.food.FoodListActivity;
import com.bs.feifubao.activity.life.ArticalDetailActivity;
import com.bs.feifubao.activity.life.HouseDetailActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.activity.life.RecruitDetailActivity;
import com.bs.feifubao.activity.life.YellowPagesActivity2;
import com.bs.feifubao.activity.mall.MallDetailActivity;
import com.bs.feifubao.activity.shipping.ShippingLFIndexActivity;
import com.bs.feifubao.activity.user.MyOrderActivity;
import com.bs.feifubao.activity.user.NewMyOverActivity;
import com.bs.feifubao.activity.user.NewPhoneChargeActivity;
import com.bs.feifubao.activity.visa.VisaHomeActivity;
import com.bs.feifubao.adapter.HomeBomAdapter1;
import com.bs.feifubao.adapter.HomeBomAdapter2;
import com.bs.feifubao.adapter.HomeBomAdapter3;
import com.bs.feifubao.adapter.HomeIconAdapter;
import com.bs.feifubao.adapter.HomeTitleAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.base.BaseFragmentActivity;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.event.ShowMessageTabEvent;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.HomeIconVo;
import com.bs.feifubao.model.HomeTitle;
import com.bs.feifubao.model.HouseJNBean;
import com.bs.feifubao.model.MyHouseCollectionVo;
import com.bs.feifubao.model.MyJobCollectionVo;
import com.bs.feifubao.model.OnRoadOrderVO;
import com.bs.feifubao.model.OneFragmentVo;
import com.bs.feifubao.model.SliderAdvBean;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.ImageCycleView;
import com.bs.feifubao.view.ItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.utils.ContextUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.relex.circleindicator.CircleIndicator2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends BSBaseFragment implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    /**
     * These two views are used only as arguments to UIHelper.HomeCycleView when the home data
     * arrives.
     */
    private android.view.View homeView, viewHome2;
    private ImageCycleView imageCycleView;
    private LinearLayout title_layout;
    /**
     * recyclerView and recyclerView1 share one title adapter, so choosing a tab in either row
     * highlights it in both.
     */
    private RecyclerView recyclerView, recyclerView1,recyclerIcon;
    /**
     * Holds the bottom feed. Its adapter and layout manager are swapped per tab: a two-column
     * staggered grid for news, and linear lists for house and job.
     */
    private RecyclerView recyclerContent;
    private AppBarLayout appBarLayout;
    /**
     * The single tab adapter; setPos marks the selected tab.
     */
    private HomeTitleAdapter adapter;
    /**
     * Loading row that onLoadMore shows; dismissDialog hides it 1.5 s after any response.
     */
    private LinearLayout homeLinearLayout;

    private RecyclerView recyclerFood;
    private HomeBomAdapter2 foodAdapter;
    /**
     * The latest merchant list. The merchant click listener reads ids from it, so initRecyclerFood
     * replaces it whenever the adapter's list is replaced.
     */
    private List<OneFragmentVo.RecommendMerchantBean> foodList;
    private CircleIndicator2 mIndicator;
    private ImageView foodImage;
    private CardView cardView;

    private RecyclerView recyclerGood;
    private ImageView goodImage;
    private CardView cardViewGoods;
    private HomeBomAdapter3 goodAdapter;
    /**
     * 1-based page of the bottom feed, shared by all three feed types. It is reset to 1 on a tab
     * change and on refresh, raised by onLoadMore, and lowered again when a feed request fails.
     */
    private int page = 1;
    private HomeBomAdapter1 bomAdapter1;
    /**
     * Built on the first house or job response and reused after that.
     */
    private BaseQuickAdapter<MyHouseCollectionVo.DataBean.ListBean, BaseViewHolder> mHouseAdapter;
    private BaseQuickAdapter<MyJobCollectionVo.DataBean.ListBean, BaseViewHolder> mJobAdapter;
    private SmartRefreshLayout smartRefreshLayout;

    private LinearLayout layoutDelivery, layoutDelivery2;
    private TextView statusNameText, deliveryTimeText, deliveryAddressText, deliveryCodeText, deliveryDistanceText, deliveryText;
    private TextView orderNumberText;
    private ImageView riderGardenImage;

    // 是否关闭配送信息
    private boolean isClose = false;

    /**
     * Type code of the selected tab: "5" picks the house feed, "6" the recruit feed, and any other
     * value is sent as the news type. It starts at "1" to match the first tab.
     */
    private String mListType = "1";

    /**
     * Subscription of the 3-second carousel timer, kept so onDestroy can stop it.
     */
    private Disposable mDisposable;
    /**
     * Carousel position, written by the timer callback on the main thread and set back to 0 when a
     * new merchant list arrives.
     */
    private volatile int indicatorCurPosition = 0;
    /**
     * Number of pages for the auto-scroll wrap. It is set each time the merchant list is loaded.
     */
    private int indicatorMax = 0;

    // http请求监听回调
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        // Every response first ends the progress dialog and the refresh or load-more state, then
        // Gson parses the body into the model picked by the request code. A response whose code is
        // not 200 changes nothing, except for 1002, where code 300 hides the delivery banners.
        @Override
        public void onSuccess(int requestCode, String result) {
            dismissDialog();
            switch (requestCode) {
                // Home data fills the food advert, the merchant carousel, the goods advert, the
                // goods row and then the banner carousel.
                case 1001:
                    OneFragmentVo oneFragmentVo = new Gson().fromJson(result, OneFragmentVo.class);
                    if (oneFragmentVo.getCode().equals(Constant.HTTP_CODE200)) {
                        initFood(oneFragmentVo.getData().getFood_adv());
                        initRecyclerFood(oneFragmentVo.getData().getRecommend_merchant());
                        initGood(oneFragmentVo.getData().getRecommend_goods_adv());
                        initRecyclerGoods(oneFragmentVo.getData().getRecommend_goods());
                        UIHelper.HomeCycleView(HomeFragment.this, oneFragmentVo.getData().getSlider_adv(), imageCycleView, title_layout, homeView, viewHome2, null, smartRefreshLayout);
                    }
                    break;
                case 1002:
                    OnRoadOrderVO onRoadOrderVO = new Gson().fromJson(result, OnRoadOrderVO.class);
                    if (onRoadOrderVO.getCode().equals(Constant.HTTP_CODE200)) {
                        initDeliveryData(onRoadOrderVO);
                    } else if (onRoadOrderVO.getCode().equals(Constant.HTTP_CODE300)) {
                        layoutDelivery.setVisibility(View.GONE);
                        layoutDelivery2.setVisibility(View.GONE);
                    }
                    break;
                case 1003:
                    HouseJNBean houseJNBean = new Gson().fromJson(result, HouseJNBean.class);
                    if (houseJNBean.getCode().equals(Constant.HTTP_CODE200)) {
                        initRecyclerBom1(houseJNBean);
                        // The event is posted only after a news page loads, not after house or job
                        // pages.
                        EventBus.getDefault().post(new EventBusModel("newman_login_88"));
                    }
                    break;
                case 1005:
                    MyHouseCollectionVo myHouseCollectionVo = new Gson().fromJson(result, MyHouseCollectionVo.class);
                    if (myHouseCollectionVo.getCode().equals(Constant.HTTP_CODE200)) {
                        initRecyclerBom2(myHouseCollectionVo);
                    }
                    break;
                case 1006:
                    MyJobCollectionVo myJobCollectionVo = new Gson().fromJson(result, MyJobCollectionVo.class);
                    if (myJobCollectionVo.getCode().equals(Constant.HTTP_CODE200)) {
                        initRecyclerBom3(myJobCollectionVo);
                    }
                    break;
            }
        }

        // A failed feed request moves page back one step, so the next load-more asks for the same
        // page again. For example, if page 3 fails, page becomes 2 and the next onLoadMore
        // requests 3 again. Errors from home or delivery requests leave page as it is.
        @Override
        public void onError(int requestCode, int errorCode, String result) {
            dismissDialog();
            if ((requestCode == 1003 || requestCode == 1005 || requestCode == 1006) && page > 1) {
                page--;
            }
        }
    };

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.bs_fragment_home;
    }

    @Override
    protected void initView() {
        title_layout = $(R.id.title_layout);
        homeView = $(R.id.home_view);
        viewHome2 = $(R.id.viewHome2);
        recyclerView = $(R.id.recyclerView);
        recyclerView1 = $(R.id.recyclerView1);
        appBarLayout = $(R.id.appbar);
        homeLinearLayout = $(R.id.home_top_linearLayout);
        smartRefreshLayout = $(R.id.smartRefreshLayout);
        recyclerContent = $(R.id.recyclerContent);
        recyclerFood = $(R.id.recyclerFood);

        // A horizontal layout, so that together with the PagerSnapHelper in initMagicIndicator the
        // merchants page sideways one at a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerFood.setLayoutManager(linearLayoutManager);

        mIndicator = $(R.id.food_indicator);
        recyclerGood = $(R.id.recyclergoods);

        imageCycleView = $(R.id.imageCycleView);
        foodImage = $(R.id.iv_food);

        goodImage = $(R.id.iv_goods);

        cardView = $(R.id.cardView);
        cardViewGoods = $(R.id.cardView_goods);
        recyclerIcon = $(R.id.recyclerIcon);
        // Runs before getFoodDetailData so that layoutDelivery and layoutDelivery2 are non-null
        // when that method hides them.
        initDelivery();
        getFoodDetailData();

        initRecycleIcon();
        initMagicIndicator();
    }

    /**
     * Eight fixed shortcuts laid out four per row, which gives two rows. The click switch matches
     * on the item's index in data, so reordering the list means reordering the cases too.
     */
    private void initRecycleIcon() {
        List<HomeIconVo> data = new ArrayList<>();
        data.add(new HomeIconVo("充值缴费", R.mipmap.home_icon_recharge));
        data.add(new HomeIconVo("海运来菲", R.mipmap.home_icon_sea));
        data.add(new HomeIconVo("多国签证", R.mipmap.home_icon_visa));
        data.add(new HomeIconVo("生活黄页", R.mipmap.home_icon_yellow));
        data.add(new HomeIconVo("美食外卖", R.mipmap.home_icon_food));

        data.add(new HomeIconVo("菲度商城", R.mipmap.home_icon_shopping));
        data.add(new HomeIconVo("在线翻译", R.mipmap.home_icon_translation));
        data.add(new HomeIconVo("菲度余额", R.mipmap.home_icon_acount));

        // Positions 0 and 7 need a logged-in user. When the user info is null they open
        // LoginActivity and return instead.
        HomeIconAdapter adapter = new HomeIconAdapter(getActivity(), data, (view, postion) -> {
            switch (postion){
                case 0:
                    //充值缴费
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        openActivity(LoginActivity.class);
                        return;
                    }
                    openActivity(NewPhoneChargeActivity.class);
                    break;
                case 1:
                    //海运来菲
                    openActivity(ShippingLFIndexActivity.class);
                    break;
                case 2:
                    //多国签证
                    startActivity(new Intent(getActivity(), VisaHomeActivity.class));
                    break;
                case 3:
                    //生活黄页
                    openActivity(YellowPagesActivity2.class);
                    break;
                case 4:
                    //美食外卖
                    ((MainActivity) Objects.requireNonNull(getActivity())).setBottom(MainActivity.FOOD);

                    break;
                case 5:
                    //菲度商城
                    ((MainActivity) Objects.requireNonNull(getActivity())).setBottom(MainActivity.MALL);
                    break;
                case 6:
                    //在线翻译
                    openActivity(YouDaoActivity.class);
                    break;
                case 7:
                    //菲度余额
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        openActivity(LoginActivity.class);
                        return;
                    }
                    openActivity(NewMyOverActivity.class);
                    break;
            }
        });
        GridLayoutManager layoutManager=new GridLayoutManager(getActivity(),4);
        ItemDecoration itemDecoration = new ItemDecoration(getActivity(), getResources().getColor(R.color.transparent), 0, 0);
        recyclerIcon.addItemDecoration(itemDecoration);
        recyclerIcon.setLayoutManager(layoutManager);
        recyclerIcon.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgressDialog();
        getHomeData();
        initRecycleTitle();
        getBottomNewsListData();
    }

    private void initDelivery() {
        layoutDelivery2 = $(R.id.layout_delivery_item2);
        layoutDelivery = $(R.id.layout_delivery_item1);
        statusNameText = $(R.id.tv_status_name);
        deliveryTimeText = $(R.id.tv_delivery_time);
        deliveryAddressText = $(R.id.tv_delivery_address);
        deliveryCodeText = $(R.id.tv_delivery_code);
        deliveryDistanceText = $(R.id.tv_delivery_distance);
        deliveryText = $(R.id.tv_delivery);
        orderNumberText = $(R.id.tv_order_number);
        riderGardenImage = $(R.id.iv_rider_garden);
    }

    @Override
    protected void initListener() {
        // This fragment itself receives refresh, load-more and click callbacks.
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // view is the fragment's root view from the base class. The search and message entries are
        // looked up only to attach clicks.
        view.findViewById(R.id.search_layout).setOnClickListener(this);
        view.findViewById(R.id.layout_message).setOnClickListener(this);
        layoutDelivery2.setOnClickListener(this);
        layoutDelivery.setOnClickListener(this);
        view.findViewById(R.id.iv_delivery_close1).setOnClickListener(this);
        view.findViewById(R.id.iv_delivery_close2).setOnClickListener(this);
    }

    /**
     * Five tabs, each carrying a type code. The "0" entry opens BaseFragmentActivity with 1
     * instead of filtering the feed. Any other tab collapses the app bar without animation and
     * reloads the feed only if its type differs from mListType, so tapping the current tab again
     * sends nothing.
     */
    private void initRecycleTitle() {
        List<HomeTitle> list = new ArrayList<>();

        list.add(new HomeTitle("在菲热点", "1"));
        list.add(new HomeTitle("房产", "5"));
        list.add(new HomeTitle("招聘", "6"));
        list.add(new HomeTitle("玩乐", "3"));
        list.add(new HomeTitle("更多 >", "0"));

        adapter = new HomeTitleAdapter(getActivity(), list, new HomeTitleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HomeTitle homeTitle = list.get(position);
                if (homeTitle != null) {
                    if ("0".equals(homeTitle.getType())) {
                        BaseFragmentActivity.start(getContext(), 1);
                    } else {
                        appBarLayout.setExpanded(false, false);
                        // For example, while on "1", tapping the house tab ("5") sets the
                        // highlight, sets page to 1 and sends request 1005.
                        if (!mListType.equals(list.get(position).getType())) {
                            adapter.setPos(position);
                            mListType = list.get(position).getType();
                            page = 1;
                            showProgressDialog();
                            getBottomNewsListData();
                        }
                    }
                }
            }
        });

        // Each RecyclerView needs its own LayoutManager instance because a LayoutManager can be
        // attached to only one RecyclerView at a time. The adapter, however, is shared.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setLayoutManager(layoutManager1);
        recyclerView1.setAdapter(adapter);
    }

    /**
     * 获取首页数据
     */
    private void getHomeData() {
        // Sends the user id and the cached location as strings. When offline it shows a toast and
        // sends nothing.
        if (isNetWorkConnected(getActivity())) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", AppApplication.getInstance().getUserId_2());
            params.put("lat", Constant.mLat + "");
            params.put("lon", Constant.mLng + "");
            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/index/index201903?tdsourcetag=s_pctim_aiomsg", params, listener, 1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * 获取底部推荐列表数据
     */
    private void getBottomNewsListData() {
        if (isNetWorkConnected(getActivity())) {
            String uri;
            int requestCodes;
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            if ("5".equals(mListType)) {
                uri = "index.php/api/index/recommendHouse";
                requestCodes = 1005;
            } else if ("6".equals(mListType)) {
                uri = "index.php/api/index/recommendRecruit";
                requestCodes = 1006;
            } else {
                params.put("type", mListType);
                uri = "index.php/api/index/recommendNews";
                requestCodes = 1003;
            }
            FoodHttpDataUtils.newGet(getActivity(), uri, params, listener, requestCodes);
        }
    }

    /**
     * 获取进行中的配送订单
     */
    private void getFoodDetailData() {
        // Called from initView, from refresh, when the fragment is shown again and on a
        // "deliveryList" event. A logged-out user gets no request, and both banners are hidden.
        if (isNetWorkConnected(getActivity())) {
            //已登录才请求
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
                FoodHttpDataUtils.newGet(getActivity(), "index.php?s=/api/tuser/onRoadOrders", params, listener, 1002);
            } else {
                layoutDelivery.setVisibility(View.GONE);
                layoutDelivery2.setVisibility(View.GONE);
            }

        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Ends both the refresh and the load-more animation whichever one was running. The loading row
     * is hidden after a 1500 ms delay, and the runnable checks for null before touching it.
     */
    private void dismissDialog() {

        dismissProgressDialog();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        homeLinearLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (homeLinearLayout != null) {
                    homeLinearLayout.setVisibility(View.GONE);
                }
            }
        }, 1500);
    }

    /**
     * More than one order shows the compact banner with a count, for example 3 orders gives
     * "3个配送订单". Otherwise the first order fills the detailed banner. isClose only stops a banner
     * from being shown again; its text is still updated.
     */
    private void initDeliveryData(OnRoadOrderVO vo) {
        if (vo.getData().getList().size() > 1) {
            if (!isClose) {
                layoutDelivery2.setVisibility(View.VISIBLE);
            }
            layoutDelivery.setVisibility(View.GONE);
            orderNumberText.setText(vo.getData().getList().size() + "个配送订单");
        } else {
            OnRoadOrderVO.DataBean.ListBean onRoadBean = vo.getData().getList().get(0);
            initDataDelivery1(onRoadBean);
            layoutDelivery2.setVisibility(View.GONE);
            if (!isClose) {
                layoutDelivery.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initDataDelivery1(OnRoadOrderVO.DataBean.ListBean onRoadBean) {
        deliveryTimeText.setText(onRoadBean.getShipping_desc());
        // Only an exact empty string hides the rider row and image. A null distance falls to the
        // else branch and shows them.
        if ("".equals(onRoadBean.getDistance())) {
            view.findViewById(R.id.layout_rider).setVisibility(View.GONE);
            riderGardenImage.setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.layout_rider).setVisibility(View.VISIBLE);
            riderGardenImage.setVisibility(View.VISIBLE);
        }

        deliveryDistanceText.setText(onRoadBean.getDistance());
        statusNameText.setText(onRoadBean.getStatus_name());
        deliveryAddressText.setText(onRoadBean.getTitle());
        deliveryCodeText.setText("验证码" + onRoadBean.getPackage_code());
        deliveryText.setText(onRoadBean.getDistance_desc());
    }

    /**
     * count is compared with page, so it acts as a total of pages: with count 3, pages 1 and 2
     * keep load-more on and page 3 turns it off. A null list hides the feed. A reused adapter on
     * page 1 is cleared and reattached, and the grid is reinstalled because another tab may have
     * set a linear layout. Later pages append.
     */
    private void initRecyclerBom1(HouseJNBean houseJNBean) {

        if (houseJNBean.getData().getList() != null) {
            recyclerContent.setVisibility(View.VISIBLE);
            // Integer.valueOf throws NumberFormatException if count is not a decimal integer.
            int total = Integer.valueOf(houseJNBean.getData().getCount());
            if (total <= page) {
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                smartRefreshLayout.setEnableLoadMore(true);
            }
            if (bomAdapter1 != null) {
                if (page == 1) {
                    bomAdapter1.getNewList().clear();
                    recyclerContent.setAdapter(bomAdapter1);
                    contentManager();
                }
                bomAdapter1.getNewList().addAll(houseJNBean.getData().getList());
                bomAdapter1.notifyDataSetChanged();
            } else {
                bomAdapter1 = new HomeBomAdapter1(getActivity(), new HomeBomAdapter1.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        Intent intent = new Intent(getActivity(), ArticalDetailActivity.class);
                        Bundle cbundle = new Bundle();
                        // The id is read from the adapter's current list at the clicked position
                        // and passed as the "id" extra.
                        cbundle.putString("id", bomAdapter1.getNewList().get(pos).getId());
                        intent.putExtras(cbundle);
                        startActivity(intent);
                    }
                });
                contentManager();
                bomAdapter1.setNewList(houseJNBean.getData().getList());
                recyclerContent.setAdapter(bomAdapter1);
            }
        } else {
            recyclerContent.setVisibility(View.GONE);
        }
    }

    /**
     * A new two-column vertical staggered grid each time, since the previous manager may belong to
     * another feed type.
     */
    private void contentManager() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerContent.setLayoutManager(staggeredGridLayoutManager);
    }


    /**
     * Same paging and visibility rules as initRecyclerBom1, but with a linear list. Page 1 clears
     * the reused adapter and reattaches it; later pages append through addData.
     */
    private void initRecyclerBom2(MyHouseCollectionVo myHouseCollectionVo) {
        if (myHouseCollectionVo.getData().getList() != null) {
            recyclerContent.setVisibility(View.VISIBLE);
            int total = Integer.valueOf(myHouseCollectionVo.getData().getCount());
            if (total <= page) {
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                smartRefreshLayout.setEnableLoadMore(true);
            }

            if (mHouseAdapter != null) {
                if (page == 1) {
                    mHouseAdapter.getData().clear();
                    contentManager2();
                    recyclerContent.setAdapter(mHouseAdapter);
                }
                mHouseAdapter.addData(myHouseCollectionVo.getData().getList());
                mHouseAdapter.notifyDataSetChanged();
            } else {
                getAdapter(myHouseCollectionVo.getData().getList());
            }
        } else {
            recyclerContent.setVisibility(View.GONE);
        }
    }

    private void contentManager2() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerContent.setLayoutManager(layoutManager);
    }

    /**
     * Builds the house adapter over the given list and installs it with a linear layout. Each row
     * binds its text fields and loads the image with Picasso, showing noinfo_big on error. An
     * empty image URL skips the load.
     */
    private void getAdapter(List<MyHouseCollectionVo.DataBean.ListBean> list) {
        mHouseAdapter = new BaseQuickAdapter<MyHouseCollectionVo.DataBean.ListBean, BaseViewHolder>(R.layout.three_housecollection_list_item_layout2, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, MyHouseCollectionVo.DataBean.ListBean item) {
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.house_img);
                if (!TextUtils.isEmpty(item.getImage())) {
                    Picasso.with(mContext).load(item.getImage()).error(R.drawable.noinfo_big).into(imageView);
                }
                baseViewHolder.setText(R.id.title_tv, item.getName());
                baseViewHolder.setText(R.id.desc_tv, item.getHuxing());
                baseViewHolder.setText(R.id.tv_send_person, item.getIdentity());
                baseViewHolder.setText(R.id.address_tv, item.getArea());
                baseViewHolder.setText(R.id.send_time, item.getDate());
                baseViewHolder.setText(R.id.money_tv, item.getPrice());
                baseViewHolder.getView(R.id.house_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getDataid());
                        // Types "1" and "4" open HouseNewDetailActivity and all others open
                        // HouseDetailActivity. Both receive dataid as "id" with request code 0.
                        if (item.getType().equals("1") || item.getType().equals("4")) {
                            open(HouseNewDetailActivity.class, bundle, 0);
                        } else {
                            open(HouseDetailActivity.class, bundle, 0);
                        }
                    }
                });

            }
        };
        recyclerContent.setAdapter(mHouseAdapter);
        contentManager2();
    }

    /**
     * Same paging rule as the other feeds. On page 1 a reused adapter is cleared, scrolled to the
     * top and reattached with a linear layout. Appending relies on BaseQuickAdapter.addData to
     * notify the list.
     */
    private void initRecyclerBom3(MyJobCollectionVo myJobCollectionVo) {
        if (myJobCollectionVo.getData().getList() != null) {
            recyclerContent.setVisibility(View.VISIBLE);
            int total = Integer.valueOf(myJobCollectionVo.getData().getCount());
            if (total <= page) {
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                smartRefreshLayout.setEnableLoadMore(true);
            }
            if (mJobAdapter != null) {
                if (page == 1) {
                    mJobAdapter.getData().clear();
                    recyclerContent.smoothScrollToPosition(0);
                    contentManager3();
                    recyclerContent.setAdapter(mJobAdapter);
                }
                mJobAdapter.addData(myJobCollectionVo.getData().getList());
            } else {
                getAdapter2(myJobCollectionVo.getData().getList());
            }
        } else {
            recyclerContent.setVisibility(View.GONE);
        }

    }

    /**
     * Job rows show name, salary, introduction, date and area. A tap opens RecruitDetailActivity
     * with dataid as "id".
     */
    private void getAdapter2(List<MyJobCollectionVo.DataBean.ListBean> list) {
        mJobAdapter = new BaseQuickAdapter<MyJobCollectionVo.DataBean.ListBean, BaseViewHolder>(R.layout.three_job_list_item_layout2, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, MyJobCollectionVo.DataBean.ListBean item) {
                baseViewHolder.setText(R.id.title_tv, item.getName());
                baseViewHolder.setText(R.id.money_tv, item.getPosition_salary());
                baseViewHolder.setText(R.id.desc_tv, item.getIntroduction());
                baseViewHolder.setText(R.id.time_tv, item.getDate());
                baseViewHolder.setText(R.id.company_tv, item.getArea());
                baseViewHolder.getView(R.id.job_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getDataid());
                        open(RecruitDetailActivity.class, bundle, 0);
                    }
                });
            }
        };
        contentManager3();
        recyclerContent.setAdapter(mJobAdapter);
    }

    private void contentManager3() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerContent.setLayoutManager(layoutManager);
    }

    /**
     * A null advert hides the image. Otherwise Glide loads a bitmap and sizes the view to the
     * window width less 32dp, with the height scaled to keep the aspect ratio. The background
     * colour is applied only when an image URL is present. The click listener is set even when the
     * URL is empty.
     */
    private void initFood(SliderAdvBean foodBean) {
        if (foodBean != null) {
            foodImage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(foodBean.getAdv_image())) {
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.drawable.default_bg_icon)
                        .placeholder(R.drawable.default_bg_icon)
                        .dontAnimate();
                Glide.with(getActivity())
                        .asBitmap()
                        .load(foodBean.getAdv_image())
                        .apply(requestOptions)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                int windowWidth = DensityUtil.getWindowWidth(getContext()) - DensityUtil.dip2px(getContext(), 32);
                                ViewGroup.LayoutParams params = foodImage.getLayoutParams();
                                params.width = windowWidth;
                                // Multiplying before dividing keeps integer precision. Example: at
                                // a window width of 1080px and a density of 3, the width is
                                // 1080-96=984; a 750x300 bitmap then gives 984*300/750=393.
                                params.height = params.width * bitmap.getHeight() / bitmap.getWidth();
                                foodImage.setLayoutParams(params);
                                foodImage.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                if (!TextUtils.isEmpty(foodBean.getAdv_bgcolor())) {
                    // Color.parseColor accepts forms such as #RRGGBB and throws
                    // IllegalArgumentException for strings it cannot read.
                    cardView.setCardBackgroundColor(Color.parseColor(foodBean.getAdv_bgcolor()));
                }
            }
            foodImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The advert's class, id and url are passed to showActivity, which decides
                    // where the tap leads.
                    showActivity(foodBean.getAdv_class(), foodBean.getAdv_id(),
                            foodBean.getAdv_url());
                }
            });
        } else {
            foodImage.setVisibility(View.GONE);
        }
    }

    /**
     * Same sizing and colour rules as initFood. A tap acts only when adv_class is "9", switching
     * MainActivity to the mall tab.
     */
    private void initGood(SliderAdvBean goodBean) {
        if (goodBean != null) {
            goodImage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(goodBean.getAdv_image())) {
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.drawable.default_bg_icon)
                        .placeholder(R.drawable.default_bg_icon)
                        .dontAnimate();
                Glide.with(getActivity())
                        .asBitmap()
                        .load(goodBean.getAdv_image())
                        .apply(requestOptions)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                int windowWidth = DensityUtil.getWindowWidth(getContext()) - DensityUtil.dip2px(getContext(), 32);
                                ViewGroup.LayoutParams layoutParams = goodImage.getLayoutParams();
                                layoutParams.width = windowWidth;
                                layoutParams.height = layoutParams.width * bitmap.getHeight() / bitmap.getWidth();
                                goodImage.setLayoutParams(layoutParams);
                                goodImage.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                if (!TextUtils.isEmpty(goodBean.getAdv_bgcolor())) {
                    cardViewGoods.setCardBackgroundColor(Color.parseColor(goodBean.getAdv_bgcolor()));
                }
            }
            goodImage.setOnClickListener((v) -> {
                if ("9".equals(goodBean.getAdv_class())) {
                    ((MainActivity) getActivity()).setBottom(MainActivity.MALL);
                }
            });
        } else {
            goodImage.setVisibility(View.GONE);
        }
    }

    /**
     * A null list hides the carousel, while an empty list keeps it visible. The first call creates
     * the adapter and registers the indicator's data observer so the dots follow adapter changes.
     * Both paths set indicatorMax to the list size and rebuild the dots at 0. Later calls also set
     * the timer position back to 0.
     */
    private void initRecyclerFood(List<OneFragmentVo.RecommendMerchantBean> list) {
        if (list != null) {
            recyclerFood.setVisibility(View.VISIBLE);
            foodList = list;
            if (foodAdapter != null) {
                foodAdapter.setNewList(list);
                foodAdapter.notifyDataSetChanged();
                indicatorMax = list.size();
                indicatorCurPosition = 0;
                mIndicator.createIndicators(list.size(), 0);
                mIndicator.animatePageSelected(0);
            } else {
                foodAdapter = new HomeBomAdapter2(getActivity(), new HomeBomAdapter2.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", foodList.get(pos).getId());
                        open(FoodListActivity.class, bundle, 0);
                    }
                });
                recyclerFood.setAdapter(foodAdapter);
                foodAdapter.setNewList(list);
                foodAdapter.registerAdapterDataObserver(mIndicator.getAdapterDataObserver());
                indicatorMax = list.size();
                mIndicator.createIndicators(list.size(), 0);
                mIndicator.animatePageSelected(0);
            }
        } else {
            recyclerFood.setVisibility(View.GONE);
        }
    }

    /**
     * PagerSnapHelper stops flings on one item, and the indicator tracks the snapped position. The
     * timer emits every 3000 ms on the main thread and starts before any merchants load. While
     * indicatorMax is 0 the position stays 0.
     */
    private void initMagicIndicator() {
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        //触摸滚动滑动
        snapHelper.attachToRecyclerView(recyclerFood);
        mIndicator.attachToRecyclerView(recyclerFood, snapHelper);
        //自动滚动
        Observable.interval(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The position wraps at indicatorMax. With 3 merchants the ticks move
                        // 0→1→2→0.
                        if (indicatorCurPosition < indicatorMax) {
                            indicatorCurPosition++;
                            if (indicatorCurPosition >= indicatorMax) {
                                indicatorCurPosition = 0;
                            }
                        }
                        if (mIndicator != null && recyclerFood != null) {
                            mIndicator.animatePageSelected(indicatorCurPosition);
                            recyclerFood.scrollToPosition(indicatorCurPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Disposing the timer stops ticks from scrolling the carousel after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * A null or empty list hides the goods row. The horizontal layout manager is installed only
     * when the adapter is first created. A tap opens MallDetailActivity with the id read from the
     * adapter's list.
     */
    private void initRecyclerGoods(List<OneFragmentVo.RecommendMerchantBean> list) {
        if (list != null && list.size() > 0) {
            recyclerGood.setVisibility(View.VISIBLE);
            if (goodAdapter != null) {
                goodAdapter.setNewList(list);
                goodAdapter.notifyDataSetChanged();
            } else {
                goodAdapter = new HomeBomAdapter3(getActivity(), new HomeBomAdapter3.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        MallDetailActivity.start(getActivity(), goodAdapter.getNewList().get(pos).getId());
                    }
                });
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                recyclerGood.setLayoutManager(linearLayoutManager);
                recyclerGood.setAdapter(goodAdapter);
                goodAdapter.setNewList(list);
            }
        } else {
            recyclerGood.setVisibility(View.GONE);
        }
    }

    /**
     * When the host shows this fragment again while it is resumed, the delivery orders are
     * requested again so the banners match the current orders.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden && isResumed()) {
            getFoodDetailData();
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * page is raised before the request so it asks for the next page; the listener's onError moves
     * it back on failure.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        homeLinearLayout.setVisibility(View.VISIBLE);
        getBottomNewsListData();
    }

    /**
     * Reloads the home data, the current tab's first page and the delivery orders. mListType is
     * kept, so the same tab reloads. Each response calls dismissDialog, which ends the refresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getHomeData();
        getBottomNewsListData();
        getFoodDetailData();
    }

    /**
     * Both delivery banners open MyOrderActivity. The close buttons set isClose, which nothing
     * here clears, so initDeliveryData never shows a banner again for the life of this fragment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_layout:
                openActivity(SearchActivity.class);
                break;
            case R.id.layout_message:
                // The message entry posts ShowMessageTabEvent on the default EventBus.
                EventBus.getDefault().post(new ShowMessageTabEvent());
                break;
            case R.id.layout_delivery_item2:
            case R.id.layout_delivery_item1:
                MyOrderActivity.start(getActivity(), "0", "", 0);
                break;
            case R.id.iv_delivery_close1:
                isClose = true;
                layoutDelivery.setVisibility(View.GONE);
                break;
            case R.id.iv_delivery_close2:
                isClose = true;
                layoutDelivery2.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Runs on the main thread. "deliveryList" reloads the delivery orders, "logout" hides both
     * banners, and "go_to_google_market" opens the rating dialog with both buttons leading to the
     * store. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel model) {
        switch (model.getCode()) {
            case "deliveryList":
                getFoodDetailData();
                break;
            case "logout":
                layoutDelivery.setVisibility(View.GONE);
                layoutDelivery2.setVisibility(View.GONE);
                break;
            case "go_to_google_market":
                showEvaluateDialog(
                        view -> goToAppMarket(),
                        view -> goToAppMarket()
                );

                break;
        }
    }

    /**
     * Each button dismisses the dialog before calling its listener, and any exception is printed.
     * The window is centred, moved up by 20 and sized as a square 70% of the screen width; for
     * example, 1080px gives 756px.
     */
    private void showEvaluateDialog(View.OnClickListener onLeftClickListener, View.OnClickListener onRightClickListener) {
        final Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.custom_confirm_dialog);
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_evaluate_dialog, null);
        TextView mTvLeft = contentView.findViewById(R.id.tv_feedback);
        TextView mTvRight = contentView.findViewById(R.id.tv_encourage);
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    if (onLeftClickListener != null) {
                        onLeftClickListener.onClick(v);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    if (onRightClickListener != null) {
                        onRightClickListener.onClick(v);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -20;
        int screenWidth = AppApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        // The chained assignment gives height and width the same truncated value.
        lp.height = lp.width = (int) (screenWidth * 0.7);
        lp.alpha = 9.0f;

        lp.alpha = 9.0f;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Uses the app's own package name as the store listing to open.
     */
    private void goToAppMarket() {
        String appPackageName = ContextUtil.getPackageName();
        launchAppDetail(getActivity(), appPackageName);
    }

    /**
     * Does nothing when the package is empty. The market: intent is limited to the
     * com.android.vending app. If it cannot be started, startActivity throws
     * ActivityNotFoundException, which is caught and shown as a toast.
     */
    public void launchAppDetail(Context context, String appPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ex) {
            showCustomToast("跳转应用商店失败");
        }
    }
}
