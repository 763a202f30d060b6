/*
 * Builds the app's home tab: a header with location, avatar and message badges, a scrolling top
 * section fed by one home-index request, and a three-page pager of child fragments below it.
 * loadData fires the home-index and in-transit-order requests and builds the tabs;
 * refreshHomeIndex then spreads the stored HomeIndex across menus, banners, featured goods,
 * merchants, notice and location label. Pull-to-refresh repeats those requests and asks each child
 * fragment to refresh. EventBus events from elsewhere update the avatar, delivery card, location
 * and unread counts. The shared coordinates in Constant are both read for requests and overwritten
 * from location fallbacks, which can trigger another refresh.
 */
package com.bs.feifubao.fragment.tab;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.backhome.BackHomeHomeActivity;
import com.bs.feifubao.activity.city.RunnerHomeActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.activity.food.FoodOrderDetailActivity;
import com.bs.feifubao.activity.food.FoodSearchActivity;
import com.bs.feifubao.activity.food.SelectLocationActivity;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.activity.shipping.ExpressHomeActivity;
import com.bs.feifubao.activity.taotao.TaotaoListActivity;
import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.activity.user.MineAccountActivity;
import com.bs.feifubao.activity.user.RechargeCenterActivity;
import com.bs.feifubao.activity.user.UserChatListActivity;
import com.bs.feifubao.activity.visa.VisaHomeActivity;
import com.bs.feifubao.adapter.AutoPollAdapter;
import com.bs.feifubao.adapter.HomeMerchantAdapter;
import com.bs.feifubao.adapter.HomeRecommendGoodsAdapter;
import com.bs.feifubao.adapter.HomeTabAdapter;
import com.bs.feifubao.adapter.HomeTopMenuAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseFragmentActivity;
import com.bs.feifubao.base.BaseViewPagerAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.base.NewSearchActivity;
import com.bs.feifubao.callback.JsonCallback;
import com.bs.feifubao.databinding.FragmentTabHomeBinding;
import com.bs.feifubao.entity.DialyRecommendMerchants;
import com.bs.feifubao.entity.HomeIndexResp;
import com.bs.feifubao.entity.MainLocationInfo;
import com.bs.feifubao.entity.OnRoadOrderResp;
import com.bs.feifubao.entity.TabEntity;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.event.LogoutEvent;
import com.bs.feifubao.event.RefreshHomeDeliveryInfo;
import com.bs.feifubao.event.RefreshLocationEvent;
import com.bs.feifubao.event.UpdateUserInfoEvent;
import com.bs.feifubao.fragment.home.HomeHouseFragment;
import com.bs.feifubao.fragment.home.HomeJobFragment;
import com.bs.feifubao.fragment.home.HomeTaotaoFragment;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.AddressVO;
import com.bs.feifubao.model.AdvBanner;
import com.bs.feifubao.model.BaseTResp;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.GridSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabHomeFragment extends NewBaseFragment<FragmentTabHomeBinding> {

    /**
     * Paired by index with TAB_SUB_TITLES, so both arrays must keep the same length; initTab uses
     * TAB_TITLES.length for the grid column count and adds exactly three child fragments, so the
     * titles and pages line up one to one.
     */
    private final String[] TAB_TITLES = {"淘淘", "招聘", "房产"};
    private final String[] TAB_SUB_TITLES = {"热淘好物", "求职招工", "一手房源"};

    /**
     * Stays null until the first home-index response with non-null data arrives; refreshLocation
     * and the RefreshLocationEvent branch check it before use, and a failed request keeps the
     * previous value.
     */
    private HomeIndexResp.HomeIndex homeIndex;

    /**
     * Taken from the hosting MainActivity in initView and replaced whenever a RefreshLocationEvent
     * arrives, which may set it to null.
     */
    private MainLocationInfo locationInfo;
    /**
     * The first adapter feeds a grid of large icons and the second a horizontal strip of small
     * icons; both share one click listener built in initEvent.
     */
    private HomeTopMenuAdapter firstTopMenuAdapter;
    private HomeTopMenuAdapter secondTopMenuAdapter;
    private HomeMerchantAdapter merchantAdapter;
    private HomeTabAdapter tabAdapter;
    private HomeTaotaoFragment taotaoFragment;
    private HomeJobFragment jobFragment;
    private HomeHouseFragment houseFragment;
    private HomeRecommendGoodsAdapter goodAdapter;
    /**
     * 刷新的页码
     */
    private int refreshMerchantsPage = 1;
    /**
     * Holds the id of the last delivery card the user tapped, or the id set by the single-order
     * overload of refreshDeliveryOrder.
     */
    private String deliveryOrderId;
    /**
     * Set to true only by the close button in initEvent and never set back in this class, so once
     * closed the delivery card stays hidden for this fragment instance even after refreshes or new
     * delivery events.
     */
    private boolean isHideDeliveryCard = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Daily merchants are laid out four per row; the spacing decoration below is built for the
        // same four columns with 10dp gaps.
        mBinding.layoutTop.rvMerchant.setLayoutManager(new GridLayoutManager(getContext(), 4));
        merchantAdapter = new HomeMerchantAdapter();
        mBinding.layoutTop.rvMerchant.setAdapter(merchantAdapter);
        mBinding.layoutTop.rvMerchant.addItemDecoration(new GridSpaceItemDecoration(4, 0, AutoSizeUtils.dp2px(getContext(), 10)));
        firstTopMenuAdapter = new HomeTopMenuAdapter(false);
        secondTopMenuAdapter = new HomeTopMenuAdapter(true);

        ViewGroup.LayoutParams params = mBinding.layoutTop.bannerTop.getLayoutParams();
        double width = ScreenUtil.getInstance(getContext()).getDipWidth();
        double dip = ScreenUtil.getInstance(getContext()).dip2px(32);
        // The banner height is 34% of the screen width value minus the 32dp offset, rounded by
        // adding 0.5 before truncating; for a width value of 400 and an offset of 100 this gives
        // 300 * 0.34 + 0.5 = 102.5, stored as 102.
        params.height = (int) ((width - dip) * 0.34 + 0.5);
        mBinding.layoutTop.bannerTop.setLayoutParams(params);
        // The same LayoutParams object goes to both banners, so the top and centre banners always
        // share this height.
        mBinding.layoutTop.bannerCenter.setLayoutParams(params);

        //精选商品图片控制
        ViewGroup.LayoutParams params1 = mBinding.layoutTop.ivFeaturedGoodsTitle.getLayoutParams();
        //获取屏幕宽度
        params1.width = DensityUtil.getWindowWidth(getContext()) - DensityUtil.dip2px(getContext(), 30);
        double x = params1.width;
        // The featured-goods title image keeps a 16% height-to-width ratio; on a 1080px window
        // with 30dp equal to 90px the width is 990 and the height is 990 * 0.16 + 0.5 = 158.9,
        // truncated to 158.
        params1.height = (int) (x * 0.16 + 0.5);
        mBinding.layoutTop.ivFeaturedGoodsTitle.setLayoutParams(params1);

        // The cast assumes this fragment is hosted by MainActivity; any other host throws
        // ClassCastException here and in the tab-switching clicks.
        locationInfo = ((MainActivity) getActivity()).getLocationInfo();
        if (locationInfo != null && !TextUtils.isEmpty(locationInfo.location)) {
            mBinding.tvLocation.setText(locationInfo.location);
        }
        // Shows the avatar from the cached user info right away, before any request finishes.
        refreshHead();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.layoutTop.rvDeliveryCard.setLayoutManager(linearLayoutManager);
        mBinding.layoutTop.rvDeliveryCard.setHasFixedSize(true);
        mBinding.layoutTop.rvDeliveryCard.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only acts when a fling or drag has come to rest, so the index is reset once per
                // scroll, after the last card has come fully into view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 滚动到最后一项时重置轮播位置
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        mBinding.layoutTop.rvDeliveryCard.index = -1;
                    }
                }
            }
        });
    }

    @Override
    public void initEvent() {
        // Listeners are wired here, after initView has created the adapters they are attached to.
        super.initEvent();

        // 下拉刷新
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());

        mBinding.layoutTop.ivCloseDeliveryCard.setOnClickListener(v -> {
            // Setting the flag before hiding stops later delivery responses from making the card
            // visible again.
            isHideDeliveryCard = true;
            mBinding.layoutTop.cardDelivery.setVisibility(View.GONE);
        });
        // 搜索
        mBinding.layoutTop.llSearch.setOnClickListener(v -> {
            startActivity(new Intent(mContext, NewSearchActivity.class));
        });
        mBinding.ivNotice.setOnClickListener(v -> {
            // Login is judged by an empty getUserId_2 value; without it the user is sent to
            // LoginActivity instead of the message centre.
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                startActivity(new Intent(getContext(), ChatMessageCenterActivity.class));
            }
        });
        // 切换位置
        mBinding.llLocation.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SelectLocationActivity.class);
            // This extra tells SelectLocationActivity the request came from the home header.
            intent.putExtra("isFromHomeSelect", true);
            startActivity(intent);
        });
        // 更多推荐商品
        mBinding.layoutTop.ivFeaturedGoodsTitle.setOnClickListener(v -> {
            ((MainActivity) getActivity()).setBottom(MainActivity.MALL);
        });
        // 日常商家
        mBinding.layoutTop.tvRefreshMerchant.setOnClickListener(v -> refreshMerchants());

        // One listener serves both menu adapters and routes on the item's business_type string:
        // "4", "5" and "11" switch MainActivity's bottom tab, "6", "7" and "10" need a logged-in
        // user, judged by non-null user info rather than the user id used by the message buttons,
        // and any unlisted type is ignored.
        BaseQuickAdapter.OnItemClickListener onItemClickListener = (adapter, vieww, position) -> {
            HomeIndexResp.HomeTopMenu item = ((HomeTopMenuAdapter) adapter).getItem(position);
            switch (item.business_type) {
                case "1":
                    BaseFragmentActivity.start(getContext(), 1);
                    break;
                case "2":
                    // Passes the menu item's own id so the list screen can open with that entry.
                    startActivity(TaotaoListActivity.actionToActivity(getContext(), item.id));
                    break;
                case "3":
                    startActivity(new Intent(mContext, ExpressHomeActivity.class));
                    break;
                case "4":
                    ((MainActivity) getActivity()).setBottom(MainActivity.MALL);
                    break;
                case "5":
                    ((MainActivity) getActivity()).setBottom(MainActivity.FOOD);
                    break;
                case "6":
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, RechargeCenterActivity.class));
                    }
                    break;
                case "7":
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, MineAccountActivity.class));
                    }

                    break;
                case "8":
                    // This entry opens the food search screen with a fixed id and name in its
                    // extras instead of values from the menu item.
                    Intent intent = new Intent(getActivity(), FoodSearchActivity.class);
                    intent.putExtra("id", "3503");
                    intent.putExtra("name", "超市卖场");

                    startActivity(intent);
                    break;
                case "9":
                    startActivity(new Intent(getActivity(), VisaHomeActivity.class));
                    break;
                case "10":
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, RunnerHomeActivity.class));
                    }
                    break;
                case "11":
                    ((MainActivity) getActivity()).setBottom(MainActivity.FIVE);
                    break;
                case "12":
                    startActivity(new Intent(getContext(), BackHomeHomeActivity.class));
                    break;
                default:
                    break;
            }
        };
        firstTopMenuAdapter.setOnItemClickListener(onItemClickListener);
        secondTopMenuAdapter.setOnItemClickListener(onItemClickListener);

        // 日常商家item点击事件
        merchantAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle b = new Bundle();
            b.putString("id", merchantAdapter.getItem(position).id);
            Intent intent = new Intent(mContext, FoodHomeActivity.class);
            intent.putExtras(b);
            startActivity(intent);
        });
        // 系统消息
        mBinding.layoutTop.llSystemNotice.setOnClickListener(v -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                startActivity(new Intent(getContext(), ChatMessageCenterActivity.class));
            }
        });
        //用户消息
        mBinding.ivHomeChat.setOnClickListener(v -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                startActivity(new Intent(getContext(), UserChatListActivity.class));
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Order matters only loosely: the two requests are asynchronous, while initTab runs
        // synchronously and creates the child fragments that refresh later relies on.
        loadHomeIndex();
        loadDeliveryOrder();
        initTab();
    }

    private void refresh() {
        loadHomeIndex();
        // Stopping the carousel before the new order request keeps it from running over a list
        // that is about to be replaced or hidden.
        mBinding.layoutTop.rvDeliveryCard.stop();
        loadDeliveryOrder();
        //刷新子视图
        if (taotaoFragment != null) {
            taotaoFragment.refresh();
        }
        //房产
        if (houseFragment != null) {
            houseFragment.refresh();
        }
        //招聘
        if (jobFragment != null) {
            jobFragment.refresh();
        }

    }


    // 加载首页接口
    private void loadHomeIndex() {
        Map<String, Object> params = new HashMap<>();
        // 当前位置的纬度
        params.put("lat", "" + Constant.mLat);
        // 当前位置的经度
        params.put("lon", "" + Constant.mLng);
        NewHttpUtils.post(getContext(), "/api/index/index201903", params, HomeIndexResp.class, new Callback<HomeIndexResp>() {
            @Override
            public void onSuccess(HomeIndexResp resp) {
                // Only a response with data replaces homeIndex and redraws the top section; a null
                // body leaves the previous content on screen.
                if (resp != null && resp.data != null) {
                    homeIndex = resp.data;
                    refreshHomeIndex();
                }
            }

            @Override
            public void onError(String s) {
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Ending the pull-to-refresh animation here, not in onSuccess, means it stops
                // whether the request succeeded or failed.
                mBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 获取配送信息
     */
    private void loadDeliveryOrder() {
        // Without a user id there is nothing to query, so the card is hidden and no request is
        // made.
        if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            // 代表未登录
            mBinding.layoutTop.cardDelivery.setVisibility(View.GONE);
            return;
        }
        NewHttpUtils.get(getContext(), "/api/tuser/onRoadOrders",
                new HashMap<String, Object>(),
                OnRoadOrderResp.class,
                new Callback<OnRoadOrderResp>() {
                    @Override
                    public void onSuccess(OnRoadOrderResp resp) {
                        // Only a non-empty list reaches refreshDeliveryOrder; a missing or empty
                        // list stops the carousel and hides the card, the same as onEmpty below.
                        if (resp != null && resp.data != null && resp.data.list != null && resp.data.list.size() > 0) {
                            refreshDeliveryOrder(resp.data.list);
                        } else {
                            mBinding.layoutTop.rvDeliveryCard.stop();
                            mBinding.layoutTop.cardDelivery.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        mBinding.layoutTop.rvDeliveryCard.stop();
                        mBinding.layoutTop.cardDelivery.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(String s) {

                    }
                });
    }

    /**
     * Single-order variant: remembers the order id and shows the card unless the user has closed
     * it, without setting up the carousel.
     */
    private void refreshDeliveryOrder(OnRoadOrderResp.Order order) {
        if (order != null && !isHideDeliveryCard) {
            deliveryOrderId = order.id;
            mBinding.layoutTop.cardDelivery.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutTop.cardDelivery.setVisibility(View.GONE);
        }
    }

    /**
     * Each call installs a fresh AutoPollAdapter; its click handler reads from the list captured
     * here, so a tap opens FoodOrderDetailActivity for the order at that position under the
     * "order_id" extra.
     */
    private void refreshDeliveryOrder(final List<OnRoadOrderResp.Order> list) {
        if (list != null && !isHideDeliveryCard) {
            mBinding.layoutTop.cardDelivery.setVisibility(View.VISIBLE);
            AutoPollAdapter adapter = new AutoPollAdapter();
            mBinding.layoutTop.rvDeliveryCard.setAdapter(adapter);
            adapter.setNewData(list);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                deliveryOrderId = list.get(position).id;
                Intent intent = new Intent(mContext, FoodOrderDetailActivity.class);
                intent.putExtra("order_id", deliveryOrderId);
                startActivity(intent);
            });
            // Auto-scrolling starts only with two or more orders; with one order the single card
            // just sits still.
            if (list.size() > 1) {
                mBinding.layoutTop.rvDeliveryCard.start();
            }
        } else {
            mBinding.layoutTop.cardDelivery.setVisibility(View.GONE);
            mBinding.layoutTop.rvDeliveryCard.stop();
        }
    }

    /**
     * Each tap on the refresh button fetches one page of recommended merchants and replaces the
     * grid; the server's next_page becomes the page sent next time, starting from page 1.
     */
    private void refreshMerchants() {
        OkGo.<BaseTResp<DialyRecommendMerchants>>post("https://www.app-server.example/api/index/recommendMerchants")
                .params("page", refreshMerchantsPage)
                .execute(new JsonCallback<BaseTResp<DialyRecommendMerchants>>() {
                    @Override
                    public void onSuccess(Response<BaseTResp<DialyRecommendMerchants>> response) {
                        // A response without data leaves both the grid and the page number
                        // unchanged, so the next tap asks for the same page again.
                        if (response.body().data != null) {
                            DialyRecommendMerchants data = response.body().data;
                            merchantAdapter.setNewData(data.list);
                            refreshMerchantsPage = data.next_page;
                        }
                    }

                    @Override
                    public void onError(Response<BaseTResp<DialyRecommendMerchants>> response) {
                        super.onError(response);
                    }
                });
    }

    // 初始化tab布局
    private void initTab() {
        // tab适配器
        List<TabEntity> tabs = new ArrayList<>();
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // Builds one TabEntity per title, taking its subtitle from the same index.
            tabs.add(new TabEntity(TAB_TITLES[i], TAB_SUB_TITLES[i]));
        }
        // One grid column per tab, so the three tabs fill a single row.
        mBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, TAB_TITLES.length));
        tabAdapter = new HomeTabAdapter();
        mBinding.rvTab.setAdapter(tabAdapter);
        tabAdapter.setNewData(tabs);
        // viewPager及适配器
        BaseViewPagerAdapter pagerAdapter = new BaseViewPagerAdapter(this.getChildFragmentManager());
        // References are kept so refresh can call each child's refresh method directly.
        taotaoFragment = new HomeTaotaoFragment();
        jobFragment = new HomeJobFragment();
        houseFragment = new HomeHouseFragment();
        pagerAdapter.addFragment(taotaoFragment);
        pagerAdapter.addFragment(jobFragment);
        pagerAdapter.addFragment(houseFragment);


        mBinding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all three pages alive as the user moves between them, so refresh can
        // reach fragments that are not currently shown.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes the pager instead of
                // tapping a tab.
                tabAdapter.setSelectPos(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the tab that is already selected does nothing; otherwise the highlight and
            // pager move together.
            if (position != tabAdapter.getSelectPos()) {
                tabAdapter.setSelectPos(position);
                mBinding.viewPager.setCurrentItem(position);
            }
        });
    }

    private void refreshHomeIndex() {
        // 一级菜单
        mBinding.layoutTop.rvTopMenuFirst.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, homeIndex.big_icon.size())));
        mBinding.layoutTop.rvTopMenuFirst.setAdapter(firstTopMenuAdapter);
        firstTopMenuAdapter.setNewData(homeIndex.big_icon);
        // 二级菜单
        mBinding.layoutTop.rvTopMenuSecond.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.layoutTop.rvTopMenuSecond.setAdapter(secondTopMenuAdapter);
        secondTopMenuAdapter.setNewData(homeIndex.small_icon);
        // 菜单显示
        if (homeIndex.big_icon.size() <= 0 && homeIndex.small_icon.size() <= 0) {
            mBinding.layoutTop.cardTopMenu.setVisibility(View.GONE);
        } else {
            mBinding.layoutTop.cardTopMenu.setVisibility(View.VISIBLE);
        }

        // The featured-goods title image appears only when the advert has an image URL; its click
        // switches to the mall tab as set in initEvent.
        if (homeIndex.recommend_goods_adv != null
                && !TextUtils.isEmpty(homeIndex.recommend_goods_adv.adv_image)) {
            GlideManager.loadImg(homeIndex.recommend_goods_adv.adv_image, mBinding.layoutTop.ivFeaturedGoodsTitle);

            mBinding.layoutTop.ivFeaturedGoodsTitle.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutTop.ivFeaturedGoodsTitle.setVisibility(View.GONE);
        }

        // 精选商品
        if (homeIndex.recommend_goods != null && homeIndex.recommend_goods.size() > 0) {
            mBinding.layoutTop.rvFeaturedGoods.setVisibility(View.VISIBLE);
            // On later refreshes the existing adapter gets the new list; the click handler reads
            // getNewList at click time, so it always uses the current data.
            if (goodAdapter != null) {
                goodAdapter.setNewList(homeIndex.recommend_goods);
                goodAdapter.notifyDataSetChanged();
            } else {
                goodAdapter = new HomeRecommendGoodsAdapter(getActivity(), new HomeRecommendGoodsAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        MallGoodsDetailActivity.start(getActivity(), goodAdapter.getNewList().get(position).id, "");
                    }
                });
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                mBinding.layoutTop.rvFeaturedGoods.setLayoutManager(linearLayoutManager);
                mBinding.layoutTop.rvFeaturedGoods.setAdapter(goodAdapter);
                goodAdapter.setNewList(homeIndex.recommend_goods);
            }

        } else {
            mBinding.layoutTop.rvFeaturedGoods.setVisibility(View.GONE);
        }

        // The outer featured card follows the same condition as the list, so an empty list hides
        // the whole card.
        if (homeIndex.recommend_goods != null && homeIndex.recommend_goods.size() > 0) {
            mBinding.layoutTop.cardFeaturedGoods.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutTop.cardFeaturedGoods.setVisibility(View.GONE);
        }
        // banner
        refreshBanner(mBinding.layoutTop.bannerTop, homeIndex.slider_adv);
        refreshBanner(mBinding.layoutTop.bannerCenter, homeIndex.middle_slider_adv);
        // 日常商家
        merchantAdapter.setNewData(homeIndex.recommend_merchant);
        if (homeIndex.recommend_merchant.size() > 0) {
            mBinding.layoutTop.cardDaliyStore.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutTop.cardDaliyStore.setVisibility(View.GONE);
        }
        // 更新位置信息
        refreshLocation();

        // 系统消息
        if (TextUtils.isEmpty(homeIndex.new_notice)) {
            mBinding.layoutTop.llSystemNotice.setVisibility(View.GONE);
        } else {
            mBinding.layoutTop.tvSystemNoticeTime.setText(homeIndex.new_notice_time);
            mBinding.layoutTop.tvSystemNoticeMsg.setText(homeIndex.new_notice);
            mBinding.layoutTop.llSystemNotice.setVisibility(View.VISIBLE);
        }
    }

    // 刷新banner图
    private void refreshBanner(Banner banner, List<AdvBanner> advBanners) {
        if (advBanners != null && advBanners.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            // Checked before setAdapter replaces the adapter, so the lifecycle observer is added
            // only on the first fill and not once per refresh.
            boolean firstAdapter = banner.getAdapter() == null;
            banner.setAdapter(new HomeBannerImageAdapter(advBanners));
            if (firstAdapter) {
                banner.addBannerLifecycleObserver(this);
            }
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新用户头像
     */
    private void refreshHead() {
        // Falls back to the default head image when no user info or user data is cached, for
        // example after logout.
        UserInfoVO mUser = AppApplication.getInstance().getUserInfoVO();
        if (mUser != null && mUser.data != null) {
            GlideManager.loadCircleImg(mUser.data.user_headimg, mBinding.ivHead, R.mipmap.home_default_head);
        } else {
            GlideManager.loadCircleImg(R.mipmap.home_default_head, mBinding.ivHead);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks ll_title as the title bar so the status-bar padding is applied; onHiddenChanged
        // repeats this each time the tab is shown again.
        ImmersionBar.with(this).titleBar(R.id.ll_title).statusBarDarkFont(false).init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // 当Fragment可见时
        if (!hidden) {
            // Reloads delivery orders only when the fragment is also resumed; hiding stops the
            // carousel so it does not scroll while off screen.
            if (isResumed()) {
                loadDeliveryOrder();
            }
            // 重新刷新透明状态栏高度
            ImmersionBar.with(this).titleBar(R.id.ll_title).statusBarDarkFont(false).init();
        } else { // 当Fragment不可见时
            mBinding.layoutTop.rvDeliveryCard.stop();
        }
        super.onHiddenChanged(hidden);
    }


    /**
     * Binds each advert's image and forwards its id, URL, keyword and business type in a Bundle to
     * UIHelper.showActivity, which is given adv_class to pick the target.
     */
    private class HomeBannerImageAdapter extends BannerImageAdapter<AdvBanner> {
        public HomeBannerImageAdapter(List<AdvBanner> mDatas) {
            super(mDatas);
        }

        @Override
        public void onBindView(BannerImageHolder holder, AdvBanner data, int position, int size) {
            GlideManager.loadImg(data.adv_image, holder.imageView);

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.adv_id);
                    bundle.putString("url", data.adv_url);
                    bundle.putString("keyword", data.adv_key_word);
                    bundle.putString("businessType", data.adv_business_type);
                    UIHelper.showActivity(getActivity(), bundle, data.adv_class);
                }
            });
        }
    }

    /**
     * Fills in the location label only when locationInfo exists, isUserDiv is false and no
     * location text was obtained; use_default_address "1" uses the server's default address,
     * otherwise the default coordinates are turned into a city name through getAddress.
     */
    private void refreshLocation() {
        if (locationInfo == null) {
            return;
        }
        if (locationInfo.isUserDiv) {

        } else {
            // 刷新位置信息
            if (TextUtils.isEmpty(locationInfo.location)) {
                // 未获取到位置信息
                if (homeIndex != null) {
                    if ("1".equals(homeIndex.use_default_address)) {
                        // 使用默认地址
                        mBinding.tvLocation.setText(homeIndex.default_address);
                        // Note the argument order here: longitude first, then latitude, the same
                        // order used in getAddress.
                        AppApplication.initLocation(homeIndex.default_lon, homeIndex.default_lat);

                        // A refresh happens only when the default coordinates differ from the
                        // current ones; this stops a loop, since refresh reloads the index, which
                        // calls refreshLocation again, and by then the coordinates match.
                        if (!TextUtils.isEmpty(homeIndex.default_lat) && !TextUtils.isEmpty(homeIndex.default_lon)
                                && !(homeIndex.default_lat.equals(Constant.mLat) && homeIndex.default_lon.equals(Constant.mLng))) {
                            Constant.mLat = homeIndex.default_lat;
                            Constant.mLng = homeIndex.default_lon;
                            refresh();
                        }
                    } else {
                        getAddress(homeIndex.default_lat, homeIndex.default_lon, false);
                    }
                }
            }
        }
    }

    /**
     * Posts the coordinates under "lat" and "lng", shows the returned city in the header, and
     * stores the coordinates both through AppApplication and, when neither is empty, in the shared
     * Constant fields used by later home-index requests.
     */
    public void getAddress(final String latitude, final String longitude, final boolean isSelectLocation) {
        Map<String, Object> parm = new HashMap<>();
        parm.put("lat", latitude);
        parm.put("lng", longitude);
        NewHttpUtils.post(mContext, "index.php/wap/getAddress", parm, AddressVO.class, new Callback<AddressVO>() {
            @Override
            public void onSuccess(AddressVO data) {
                // 刷新位置信息
                String address = data.data.city;
                mBinding.tvLocation.setText(address);

                AppApplication.initLocation(longitude + "", latitude + "");

                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    Constant.mLat = latitude + "";
                    Constant.mLng = longitude + "";
                }
            }

            @Override
            public void onError(String msg) {
                // On failure the header falls back to the default address from the last home-index
                // response.
                mBinding.tvLocation.setText(homeIndex.default_address);
            }
        });
    }

    /**
     * 接收到分发到事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(IEvent event) {
        // Runs on the main thread, so each branch can touch views directly.
        if (event instanceof UpdateUserInfoEvent) {
            // 更新用户信息
            refreshHead();
        } else if (event instanceof LoginChangeEvent) {
            // 登录状态切换
            refreshHead();
        } else if (event instanceof LogoutEvent) {
            // 退出登录
            mBinding.layoutTop.cardDelivery.setVisibility(View.GONE);
        } else if (event instanceof RefreshHomeDeliveryInfo) {
            mBinding.layoutTop.rvDeliveryCard.stop();
            loadDeliveryOrder();
        } else if (event instanceof RefreshLocationEvent) {
            // 刷新位置信息
            locationInfo = ((RefreshLocationEvent) event).location;
            // A usable location name is shown directly; otherwise the same default-address
            // fallback as refreshLocation is used, except that the refresh after it runs without
            // comparing coordinates.
            if (locationInfo != null && !TextUtils.isEmpty(locationInfo.location)) {
                mBinding.tvLocation.setText(locationInfo.location);
            } else {
                if (homeIndex != null) {
                    if ("1".equals(homeIndex.use_default_address)) {
                        // 使用默认地址
                        mBinding.tvLocation.setText(homeIndex.default_address);
                        AppApplication.initLocation(homeIndex.default_lon, homeIndex.default_lat);
                        if (!TextUtils.isEmpty(homeIndex.default_lat) && !TextUtils.isEmpty(homeIndex.default_lon)) {
                            Constant.mLat = homeIndex.default_lat;
                            Constant.mLng = homeIndex.default_lon;
                        }
                        refresh();
                    } else {
                        getAddress(homeIndex.default_lat, homeIndex.default_lon, false);
                    }
                }
            }
        } else if (event instanceof EventBusModel) {
            EventBusModel eventHelper = (EventBusModel) event;
            switch (eventHelper.getCode()) {
                // 查询未读消息
                case "message_count":
                    // The event carries the count as an object whose string form is parsed as an
                    // int; any positive value shows the red dot.
                    int count = Integer.parseInt(eventHelper.getObject().toString());
                    if (count > 0) {
                        mBinding.ivDot.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivDot.setVisibility(View.GONE);
                    }
                    break;
                case "user_chat_count":
                    int userCount = Integer.parseInt(eventHelper.getObject().toString());
                    if (userCount > 0) {
                        mBinding.tvUserChatCount.setVisibility(View.VISIBLE);
                        // Counts above 99 are capped in the badge, for example 150 shows "99+"
                        // while 42 shows "42".
                        if (userCount > 99) {
                            mBinding.tvUserChatCount.setText("99+");
                        } else {
                            mBinding.tvUserChatCount.setText(String.valueOf(userCount));
                        }
                    } else {
                        mBinding.tvUserChatCount.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * @return 是否注册EventBus
     */
    @Override
    protected boolean isRegisterEvent() {
        // The base fragment's flag for EventBus registration; handleEventBus can only receive
        // events once this instance is registered.
        return true;
    }


}
