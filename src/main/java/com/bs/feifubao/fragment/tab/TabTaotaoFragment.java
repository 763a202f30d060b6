package com.bs.feifubao.fragment.tab;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.backhome.BackHomeHomeActivity;
import com.bs.feifubao.activity.city.RunnerHomeActivity;
import com.bs.feifubao.activity.food.FoodSearchActivity;
import com.bs.feifubao.activity.food.NewFoodSearchActivity;
import com.bs.feifubao.activity.food.SelectLocationActivity;
import com.bs.feifubao.activity.HomeHouseActivity;
import com.bs.feifubao.activity.life.RecruitActivity;
import com.bs.feifubao.activity.shipping.ExpressHomeActivity;
import com.bs.feifubao.activity.taotao.PublishTaotaoActivity;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.activity.taotao.TaotaoListActivity;
import com.bs.feifubao.activity.user.MineAccountActivity;
import com.bs.feifubao.activity.user.RechargeCenterActivity;
import com.bs.feifubao.activity.user.UserChatActivity;
import com.bs.feifubao.adapter.TabTaotaoAdapter;
import com.bs.feifubao.adapter.TabTaotaoTopMenuAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseFragmentActivity;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.base.NewSearchActivity;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.databinding.FragmentTabTaotaoBinding;
import com.bs.feifubao.entity.CityBanner;
import com.bs.feifubao.entity.CityIndexResp;
import com.bs.feifubao.entity.CityTaotaoIndexResp;
import com.bs.feifubao.entity.MainLocationInfo;
import com.bs.feifubao.entity.SearchHotWordsResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.event.RefreshLocationEvent;
import com.bs.feifubao.event.ShowMessageTabEvent;
import com.bs.feifubao.event.TabTaoTaoBackToTopEvent;
import com.bs.feifubao.event.UpdateUserInfoEvent;
import com.bs.feifubao.fdrouter.FDRouter;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.PostCallback;
import com.bs.feifubao.model.AddressVO;
import com.bs.feifubao.model.AdvVO;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.MessageCountResponse;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.AppBarStateChangeListener;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.FirstInUtil;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.utils.ViewUtil;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.view.SpacesItemDecorationH;
import com.bs.feifubao.view.StaggeredDividerItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabTaotaoFragment extends NewBaseFragment<FragmentTabTaotaoBinding> {

    private PageInfo pageInfo = new PageInfo();

    private TabTaotaoAdapter taotaoAdapter;
    private TabTaotaoTopMenuAdapter taotaoTopMenuAdapter;
    /**
     * Positions here define selectTab. The search_type mapping in request() and the analytics
     * names in the item click must follow this same order.
     */
    private final String[] TABS = new String[]{"优选", "新鲜", "热卖", "附近"};
    private int selectTab = 0;
    private boolean isTaotaoGuarantee = true;

    private View mEmptyView;
    private View mErrorView;
    private View mFooterView;
    private View mLoadingView;
    private static boolean isBack;
    private CityIndexResp.CityIndex index;

    private Handler handler = new Handler();
    private int sindex = 0;
    private boolean isFlipping = false;

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.ll_title)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.layoutTop.layoutTopSearch.tvSearchHint.setText("搜索商品或商家");
        mBinding.scrollingText.setFactory(new ViewSwitcher.ViewFactory() {
            //创建一个填充TextSwitcher的TextView对象
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setSingleLine();
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                textView.setSingleLine();
                textView.setGravity(Gravity.CENTER_VERTICAL);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                textView.setLayoutParams(layoutParams);
                textView.setPadding(15, 0, 15, 0);
                return textView;
            }
        });
        mBinding.llSearch.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                Intent intent = new Intent(mContext, NewSearchActivity.class);
                intent.putExtra("from", NewSearchActivity.SEARCH_FROM_TAO_TAO);
                String hotWord = "";
                if (mWarningTextList.size() > 0) {
                    // Uses the same sindex % size as the marquee, so the word passed on is the one
                    // on screen. When no hot words are loaded, hotWord stays empty and no extra is
                    // put.
                    hotWord = mWarningTextList.get(sindex % mWarningTextList.size());
                    intent.putExtra("hotWord", hotWord);
                }
                startActivity(intent);
                FDBuriedPointsManager.getInstance()
                        .effectPoint(FDRouter.FLEA_MARKET, FDRouter.SEARCH_HOME + "?hotWord=" + hotWord + "&biz_type=taotao", FDCTMConst.FixedTaotaoSearch_EFFECT_POINT_FDCTM, v.getX(), v.getY());

            }
        });
        mBinding.layoutTop.layoutTopSearch.llSearch.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                startActivity(new Intent(mContext, NewSearchActivity.class));
                FDBuriedPointsManager.getInstance()
                        .effectPoint(FDRouter.FLEA_MARKET, FDRouter.SEARCH_HOME, FDCTMConst.FixedTaotaoSearch_EFFECT_POINT_FDCTM, v.getX(), v.getY());

            }
        });


        // The overlay is shown only on the first visit recorded under this key and is hidden by
        // tapping it. The page-view event records whether the visit was the first.
        if (FirstInUtil.isFirstIn(getContext(), TAG + "First")) {
            UMUtil.onViewTaoTaoPageEvent(mContext, true);
            mBinding.flFist.setVisibility(View.VISIBLE);
            mBinding.flFist.setOnClickListener(v -> {
                mBinding.flFist.setVisibility(View.GONE);
            });
        } else {
            UMUtil.onViewTaoTaoPageEvent(mContext, false);
        }

        if (mBinding.floatView.getVisibility() == View.VISIBLE) {
            // The saved position of the service button is applied only when both left and right
            // margins were stored as non-zero. Otherwise the layout's default position is used.
            if (0 != (int) SPUtils.getTalk(Constant.MAIN_LEFT, 0)
                    && 0 != (int) SPUtils.getTalk(Constant.MAIN_REIGHT, 0)) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins((int) SPUtils.getTalk(Constant.MAIN_LEFT, 0),
                        (int) SPUtils.getTalk(Constant.MAIN_TOP, 0),
                        (int) SPUtils.getTalk(Constant.MAIN_REIGHT, 0),
                        (int) SPUtils.getTalk(Constant.MAIN_BOTTOM, 0));
                mBinding.ivMenuOnlineService.setLayoutParams(lp);
            }

            mBinding.ivMenuOnlineService.setOnClickListener(v -> {
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(getContext());
                } else {
                    EventBus.getDefault().post(new ShowMessageTabEvent());
                }
            });
            mBinding.floatView.bringToFront();
        }

        locationInfo = AppApplication.getInstance().getLocationInfo();
        if (locationInfo != null && !TextUtils.isEmpty(locationInfo.location)) {
            mBinding.tvLocation.setText(locationInfo.location);
        } else {
            getAddress(Constant.mLat, Constant.mLng, false);
        }

        initTab();

        ViewGroup.LayoutParams layoutParams = mBinding.layoutTop.banner.getLayoutParams();
        // Adding 0.5 before the int cast rounds the height to the nearest pixel instead of
        // truncating it.
        layoutParams.height = (int) ((ScreenUtil.getInstance(getContext()).getDipWidth() - ScreenUtil.getInstance(getContext()).dip2px(32)) * 0.34 + 0.5);
        mBinding.layoutTop.banner.setLayoutParams(layoutParams);
        mBinding.layoutTop.rvTaotaoTopMenu.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        taotaoTopMenuAdapter = new TabTaotaoTopMenuAdapter(mContext);
        mBinding.layoutTop.rvTaotaoTopMenu.setAdapter(taotaoTopMenuAdapter);
        mBinding.layoutTop.rvTaotaoTopMenu.addItemDecoration(new SpacesItemDecorationH(AutoSizeUtils.dp2px(mContext, 8.5f)));

        mBinding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                if (state == State.COLLAPSED) {
                    // Other components listen for this exact code string, so the key must not
                    // change even in spelling.
                    EventBus.getDefault().post(new EventBusModel("tao_tao_fragment_collapsed_statu", true));
                } else if (state == State.EXPANDED) {
                    EventBus.getDefault().post(new EventBusModel("tao_tao_fragment_collapsed_statu", false));
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout) {

            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offsetChange) {
                super.onOffsetChanged(appBarLayout, offsetChange);
            }
        });
    }

    @Override
    public void initEvent() {

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        mBinding.ivBack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        mBinding.llLocation.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SelectLocationActivity.class);
            intent.putExtra("isFromHomeSelect", true);
            intent.putExtra("from", "taotao");
            startActivity(intent);
            isBack = true;
        });

        mBinding.ivMenuNotice.setOnClickListener(v -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(getContext());
            } else {
                EventBus.getDefault().post(new ShowMessageTabEvent());
                isBack = true;
            }
        });

        mBinding.ivUserChat.setOnClickListener((view) -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(getContext());
            } else {
                EventBus.getDefault().post(new ShowMessageTabEvent());
                isBack = true;
            }
        });
        mBinding.ivUserChatEnvelope.setOnClickListener((view) -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(getContext());
            } else {
                EventBus.getDefault().post(new ShowMessageTabEvent());
                isBack = true;
            }
        });

        mBinding.layoutTop.ivTopMenuPublish.setOnClickListener(view -> {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
            } else {
                UMUtil.onClickReleaseEvent(mContext, "淘淘首页");
                startActivity(new Intent(mContext, PublishTaotaoActivity.class));
            }
        });

        // The tab position is stored in selectTab. Only a real selection change reloads the list;
        // a reselect just restyles the tab. Custom views are always set in initTab, so
        // getCustomView() is non-null here.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                View tabTextView = customView.findViewById(R.id.tv_tab);
                tabTextView.setSelected(true);
                TextView tv = (TextView) customView.findViewById(R.id.tv_tab);
                tv.setTextSize(18);
                View indicator = customView.findViewById(R.id.indicator);
                indicator.setVisibility(View.VISIBLE);

                selectTab = mBinding.tabLayout.getSelectedTabPosition();
                refreshUI(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                View tabTextView = customView.findViewById(R.id.tv_tab);
                tabTextView.setSelected(false);
                TextView tv = (TextView) customView.findViewById(R.id.tv_tab);
                tv.setTextSize(14);
                View indicator = customView.findViewById(R.id.indicator);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                View tabTextView = customView.findViewById(R.id.tv_tab);
                tabTextView.setSelected(true);
                TextView tv = (TextView) customView.findViewById(R.id.tv_tab);
                tv.setTextSize(18);
                View indicator = customView.findViewById(R.id.indicator);
                indicator.setVisibility(View.VISIBLE);

                selectTab = mBinding.tabLayout.getSelectedTabPosition();
            }
        });

        // If tab 0 is already selected when this runs, TabLayout reports it as a reselect. That
        // only applies the selected style and does not reload.
        mBinding.tabLayout.getTabAt(0).select();

        // Only a pull-to-refresh fetches the pop-up advert. The initial load and tab switches do
        // not.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
            getAdvPopUp();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> request(false));


        taotaoTopMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            CityTaotaoIndexResp.TopMenu item = taotaoTopMenuAdapter.getItem(position);
            UMUtil.onClickTaoTaoMenuBarEvent(mContext, item.adv_id, item.title, item.adv_title, position + 1);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.adv_id);
            UIHelper.showActivity(getActivity(), bundle, item.adv_class);
            isBack = true;
        });
    }
    private List<String> mWarningTextList = new ArrayList<>();
    @Override
    public void loadData() {
        refreshUI(false);

        // Unread counts need a logged-in user. The result is returned through the user_chat_count
        // event that is handled in handleEventBus.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            getMessageCount();
        }

        getScore();
        loadHotList();
    }

    @Override
    public void onResume() {
        super.onResume();
        UMUtil.onPageStart("ViewTaotaoPage");
        // isBack is static, so it is shared by every instance. It is set when the user leaves for
        // another screen and cleared here on return.
        if (isBack) {
            isBack = false;
        }
        // The marquee is restarted on every resume because onStop cancels it.
        startFlipping();
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtil.onPageEnd("ViewTaotaoPage");
    }

    private void initTab() {
        mBinding.tabLayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < TABS.length; i++) {
            TabLayout.Tab tab = mBinding.tabLayout
                    .newTab()
                    .setCustomView(R.layout.item_city_tab);
            TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
            tv.setText(TABS[i]);
            mBinding.tabLayout.addTab(tab);
        }
    }

    /**
     * Rebuilds the whole list for the selected tab: a new layout manager, adapter, listeners and
     * empty, loading and error views, and then the first page is fetched.
     */
    private void refreshUI(boolean isRefreshReq) {
        // Every decoration is removed first. Otherwise each tab switch would stack one more
        // StaggeredDividerItemDecoration and widen the gaps each time.
        while (mBinding.recycler.getItemDecorationCount() > 0) {
            mBinding.recycler.removeItemDecorationAt(0);
        }

        // On the initial load the banner and menu header stay hidden until the first page
        // responds. A tab switch keeps the current header visible.
        if (!isRefreshReq) {
            mBinding.layoutTop.llTop.setVisibility(View.GONE);
            mBinding.layoutTop.llTaotaoTopMenu.setVisibility(View.GONE);
        }
        // Load-more stays off until a response shows that there is a further page.
        mBinding.refreshLayout.setEnableLoadMore(false);

        int padding = AutoSizeUtils.dp2px(mContext, 6f);
        mBinding.recycler.setPadding(padding, 0, padding, 0);

        mBinding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        taotaoAdapter = new TabTaotaoAdapter(mContext);
        mBinding.recycler.setAdapter(taotaoAdapter);
        mBinding.recycler.addItemDecoration(new StaggeredDividerItemDecoration(mContext, 10));

        taotaoAdapter.setOnItemClickListener((adapter, view, position) -> {
            CityTaotaoIndexResp.CityTaotao item = taotaoAdapter.getItem(position);
            if (item == null) {
                return;
            }
            String tab_name = "";
            // Mirrors TABS, so analytics record the name of the tab the item was opened from.
            switch (selectTab) {
                case 0:
                    tab_name = "优选";
                    break;
                case 1:
                    tab_name = "新鲜";
                    break;
                case 2:
                    tab_name = "热卖";
                    break;
                case 3:
                    tab_name = "附近";
                    break;
                default:
                    tab_name = "";
            }
            // Positions are reported 1-based to analytics.
            UMUtil.onClickTaoTaoRecommendationEvent(mContext, tab_name, item.user_id, item.user_name, item.id, item.name, position + 1);
            startActivity(TaotaoDetailActivity.actionToActivity(mContext, "淘淘首页", item.id));
            isBack = true;
        });

        taotaoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CityTaotaoIndexResp.CityTaotao item = taotaoAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_user_chat:
                    // 聊天
                    if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                        UIHelper.openCodeLoginActivity(getContext());
                        return;
                    }
                    // A chat opens only for a logged-in user, with a non-empty chat_id, and not on
                    // a fast double tap.
                    if (ButtonUtils.isFastDoubleClick() || TextUtils.isEmpty(item.chat_id)) {
                        return;
                    }
                    UserChatActivity.startUserChatActivity(mContext, item.chat_id);
                    break;

            }
            isBack = true;
        });

        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error_new, mBinding.recycler, false);
        mErrorView.setOnClickListener(v -> refresh());
        refresh();

    }

    /**
     * Order matters. The loading view and page reset must come before request(true), because the
     * callbacks choose between the empty/error view and the load-more state by checking
     * isFirstPage().
     */
    private void refresh() {
        loadIndex();
        taotaoAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request(true);
    }

    private void loadIndex() {
        HashMap<String, Object> params = new HashMap<>();
        NewHttpUtils.post(mContext, "/api/same_city/index", params, CityIndexResp.class, new Callback<CityIndexResp>() {

            @Override
            public void onSuccess(CityIndexResp data) {
                // This response also stops the pull-to-refresh and load-more spinners, in addition
                // to the list callbacks.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();

                if (data != null && data.data != null) {
                    index = data.data;

                    // Only the first two icon_list entries are used. With a single entry, the
                    // second slot is left unset.
                    if (index.icon_list != null && index.icon_list.size() != 0) {
                        if (index.icon_list.size() > 1) {
                            GlideManager.loadImg(index.icon_list.get(0).image, mBinding.layoutTop.ivTopMenu1);
                            GlideManager.loadImg(index.icon_list.get(1).image, mBinding.layoutTop.ivTopMenu2);

                            mBinding.layoutTop.tvTopMenu1.setText(index.icon_list.get(0).name);
                            mBinding.layoutTop.tvTopMenu2.setText(index.icon_list.get(1).name);

                            mBinding.layoutTop.layoutTopMenu1.setOnClickListener(view -> {
                                CityIndexResp.TopCategory item = index.icon_list.get(0);
                                UMUtil.onClickTwoAdsEvent(mContext, item.id, item.name, item.business_type);
                                intoTopMenu(item);
                            });

                            mBinding.layoutTop.layoutTopMenu2.setOnClickListener(view -> {
                                CityIndexResp.TopCategory item = index.icon_list.get(1);
                                UMUtil.onClickTwoAdsEvent(mContext, item.id, item.name, item.business_type);
                                intoTopMenu(item);
                            });
                        } else {
                            GlideManager.loadImg(index.icon_list.get(0).image, mBinding.layoutTop.ivTopMenu1);

                            mBinding.layoutTop.tvTopMenu1.setText(index.icon_list.get(0).name);

                            mBinding.layoutTop.layoutTopMenu1.setOnClickListener(view -> {
                                CityIndexResp.TopCategory item = index.icon_list.get(0);
                                UMUtil.onClickTwoAdsEvent(mContext, item.id, item.name, item.business_type);
                                intoTopMenu(item);
                            });
                        }
                    }

                    // Runs only after index is set, because the fallback uses
                    // index.use_default_address and the default coordinates.
                    refreshLocation();
                }
            }

            @Override
            public void onError(String error) {
            }
        }, true);
    }

    /**
     * business_type is a string code from the index response. Codes not listed here do nothing.
     * Codes "4" and "5" cast the host to MainActivity, so this fragment must be hosted there for
     * them to work.
     */
    private void intoTopMenu(CityIndexResp.TopCategory item) {
        switch (item.business_type) {
            case "1":
                BaseFragmentActivity.start(getContext(), 1);
                break;
            case "2":
                startActivity(TaotaoListActivity.actionToActivity(getContext(), item.id));
                break;
            case "3":
                startActivity(new Intent(mContext, ExpressHomeActivity.class));
                break;
            case "4":
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.setBottom(MainActivity.MALL);
                break;
            case "5":
                MainActivity mainActivity_5 = (MainActivity) getActivity();
                mainActivity_5.setBottom(MainActivity.FOOD);
                break;
            case "6":
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    startActivity(new Intent(mContext, RechargeCenterActivity.class));
                }
                break;
            case "7":
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    startActivity(new Intent(mContext, MineAccountActivity.class));
                }
                break;
            case "8":
                Intent intent = new Intent(getActivity(), FoodSearchActivity.class);
                intent.putExtra("id", "3503");
                intent.putExtra("name", "超市卖场");
                NewFoodSearchActivity.Companion.start(getActivity(), "3503", "超市卖场");
                break;
            case "10":
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    startActivity(new Intent(mContext, RunnerHomeActivity.class));
                }
                break;
            case "12":
                startActivity(new Intent(getContext(), BackHomeHomeActivity.class));
                break;
            case "13":
                startActivity(new Intent(getContext(), HomeHouseActivity.class));
                break;
            case "14":
                startActivity(new Intent(getContext(), RecruitActivity.class));
                break;
        }
    }

    private MainLocationInfo locationInfo;

    /**
     * Falls back to the server default location only when there is a location object, isUserDiv is
     * not set, and its location text is empty.
     */
    private void refreshLocation() {
        if (locationInfo == null) {
            return;
        }

        if (locationInfo.isUserDiv) {
            return;
        }

        if (TextUtils.isEmpty(locationInfo.location)) {
            if (index != null) {
                if ("1".equals(index.use_default_address)) {
                    mBinding.tvLocation.setText(index.default_address);
                    // initLocation takes longitude first, then latitude, as in getAddress.
                    AppApplication.initLocation(index.default_lon, index.default_lat);
                    if (!TextUtils.isEmpty(index.default_lat) && !TextUtils.isEmpty(index.default_lon)) {
                        Constant.mLat = index.default_lat;
                        Constant.mLng = index.default_lon;
                        // After switching to the default coordinates, the list is reloaded so the
                        // results match the new position.
                        refresh();
                    }
                } else {
                    getAddress(index.default_lat, index.default_lon, false);
                }
            }
        }
    }

    /**
     * Looks up an address for the given coordinates and shows it. Constant.mLat/mLng are
     * overwritten only when both values are non-empty, so an empty lookup keeps the previous
     * coordinates. isReAddress is not read here.
     */
    public void getAddress(String lat, String lng, boolean isReAddress) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("lon", lng);

        NewHttpUtils.post(mContext, "index.php/wap/getAddress", params, AddressVO.class, new Callback<AddressVO>() {
            @Override
            public void onSuccess(AddressVO info) {
                String address = info.data.address;
                mBinding.tvLocation.setText(address);
                AppApplication.initLocation(lng + "", lat + "");
                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                    Constant.mLat = lat + "";
                    Constant.mLng = lng + "";
                }
            }

            @Override
            public void onError(String error) {
                // If the lookup fails, the server default address is shown, but only when the
                // index has already loaded.
                if (index != null && index.default_address != null) {
                    mBinding.tvLocation.setText(index.default_address);
                }
            }
        });
    }

    /**
     * The server's search_type code differs from the tab index: tab 0 → "3", 1 → "1", 2 → "4", 3 →
     * "2". Coordinates are sent only when selectTab is 1.
     */
    private void request(boolean isRefresh) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageInfo.getPage());
        params.put("pageSize", "10");

        String search_type = "";

        switch (selectTab) {
            case 0:
                search_type = "3";
                break;
            case 1:
                search_type = "1";
                break;
            case 2:
                search_type = "4";
                break;
            case 3:
                search_type = "2";
                break;
            default:
                search_type = "";
        }

        params.put("search_type", search_type);
        if (selectTab == 1) {
            params.put("lat", Constant.mLat);
            params.put("lon", Constant.mLng);
        }
        NewHttpUtils.post(mContext, "/api/same_city/taoList", params, CityTaotaoIndexResp.class, new Callback<CityTaotaoIndexResp>() {
            @Override
            public void onEmpty() {
                super.onEmpty();
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.setEnableLoadMore(false);

                // An empty first page shows the empty view. An empty later page only marks the end
                // of the list.
                if (pageInfo.isFirstPage()) {
                    taotaoAdapter.setEmptyView(mEmptyView);
                    taotaoAdapter.setNewData(null);
                } else {
                    taotaoAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onSuccess(CityTaotaoIndexResp data) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // The banner and the top menu come only with page one. Later pages leave the
                // header unchanged.
                if (pageInfo.isFirstPage() && data != null && data.data != null) {
                    refreshBanner(data.data.banner_list);

                    if (data.data.tab_list != null && data.data.tab_list.size() > 0) {
                        mBinding.layoutTop.llTaotaoTopMenu.setVisibility(View.VISIBLE);
                        taotaoTopMenuAdapter.setNewData(data.data.tab_list);
                    } else {
                        mBinding.layoutTop.llTaotaoTopMenu.setVisibility(View.GONE);
                    }

                    mBinding.layoutTop.llTop.setVisibility(View.VISIBLE);
                }
                if (data != null && data.data != null && data.data.data != null) {
                    if (pageInfo.isFirstPage()) {
                        if (data.data.data.size() == 0) {
                            taotaoAdapter.setEmptyView(mEmptyView);
                        }
                        taotaoAdapter.setNewData(data.data.data);
                    } else {
                        taotaoAdapter.addData(data.data.data);
                    }

                    // An empty batch ends paging even if the server's count says more pages exist.
                    if (data.data.data.size() == 0) {
                        taotaoAdapter.loadMoreEnd(true);
                        mBinding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        taotaoAdapter.loadMoreComplete();
                        mBinding.refreshLayout.setEnableLoadMore(true);
                    }
                    // count is compared with the page number that was just loaded. For example,
                    // with count 3 and page 3 this is the last page: load-more is turned off and a
                    // single footer is shown. The old footer is removed first so it never appears
                    // twice.
                    if (data.data.count <= pageInfo.getPage()) {
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        if (mFooterView != null) {
                            taotaoAdapter.removeFooterView(mFooterView);
                        }
                        mFooterView = ViewUtil.getFooterView(getContext());
                        taotaoAdapter.addFooterView(mFooterView);
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(true);
                        if (mFooterView != null) {
                            taotaoAdapter.removeFooterView(mFooterView);
                        }
                        // The page number only advances after a successful non-final page. A
                        // failed or empty request therefore repeats the same page on the next
                        // load-more.
                        pageInfo.nextPage();
                    }
                } else {
                    if (pageInfo.isFirstPage()) {
                        taotaoAdapter.setEmptyView(mEmptyView);
                        taotaoAdapter.setNewData(null);
                    } else {
                        taotaoAdapter.loadMoreFail();
                    }
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String error) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.setEnableLoadMore(false);

                // Only a failed first page shows mErrorView, which calls refresh() when tapped. A
                // failed later page keeps the items already loaded.
                if (pageInfo.isFirstPage()) {
                    taotaoAdapter.setEmptyView(mErrorView);
                    taotaoAdapter.setNewData(null);
                } else {
                    taotaoAdapter.loadMoreFail();
                }
            }
        }, false);

    }

    private void getAdvPopUp() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "4");
        NewHttpUtils.post(mContext, "/api/index/getAdvPopUp", params, AdvVO.class, new Callback<AdvVO>() {
            @Override
            public void onEmpty() {
            }

            @Override
            public void onSuccess(AdvVO object) {
                // The pop-up is shown only when the advert has an image. Tapping it opens the
                // advert's target.
                if (object.data != null && !TextUtils.isEmpty(object.data.adv_image)) {
                    XPopupUtil.popAdvAtCenter(mContext, object.data, () ->
                                    UIHelper.showActivity(getActivity(), object.data.adv_class, object.data.adv_id, object.data.adv_url, object.data.adv_business_type, object.data.takeout_class_name),
                            null, null);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    private void getMessageCount() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("module_type", "1");
        params.put("is_merge", "1");//是否数据合并
        IMDataUtils.post(getActivity(), "/api/Message/getCounts", params, MessageCountResponse.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                MessageCountResponse response = (MessageCountResponse) baseVO;
                if (response != null && response.getData() != null) {
                    // A null payload is still posted so that the event always fires. The
                    // subscriber in this class ignores it.
                    EventBus.getDefault().post(new EventBusModel("user_chat_count", response.getData()));
                } else {
                    EventBus.getDefault().post(new EventBusModel("user_chat_count", null));
                }
            }
        });
    }

    private void getScore() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "taotao_select");
        NewHttpUtils.post(mContext, "/api/Score/getScore", params, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO data) {

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private void refreshBanner(List<CityBanner> list) {
        // An empty or null banner list hides the banner instead of showing an empty carousel.
        if (list != null && list.size() > 0) {
            mBinding.layoutTop.banner.setVisibility(View.VISIBLE);
            mBinding.layoutTop.banner.setAdapter(new BannerAdapter(list));
            mBinding.layoutTop.banner.addBannerLifecycleObserver(this);
            mBinding.layoutTop.banner.start();
        } else {
            mBinding.layoutTop.banner.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(IEvent event) {
        if (event instanceof UpdateUserInfoEvent) {

        } else if (event instanceof LoginChangeEvent) {
            getAddress(Constant.mLat, Constant.mLng, false);
        } else if (event instanceof RefreshLocationEvent) {
            // The location stored in the application takes priority over the one carried by the
            // event. Unlike refreshLocation, this path does not reload the list.
            locationInfo = AppApplication.getInstance().getLocationInfo();
            if (locationInfo == null) {
                locationInfo = ((RefreshLocationEvent) event).getLocation();
            }
            if (locationInfo != null && !TextUtils.isEmpty(locationInfo.location)) {
                mBinding.tvLocation.setText(locationInfo.location);
            } else {
                if (index != null) {
                    if ("1".equals(index.use_default_address)) {
                        mBinding.tvLocation.setText(index.default_address);
                        AppApplication.initLocation(index.default_lon, index.default_lat);
                        if (!TextUtils.isEmpty(index.default_lat) && !TextUtils.isEmpty(index.default_lon)) {
                            Constant.mLat = index.default_lat;
                            Constant.mLng = index.default_lon;
                        }
                    } else {
                        getAddress(index.default_lat, index.default_lon, false);
                    }
                }
            }
        } else if (event instanceof EventBusModel) {
            // Events with unknown codes are ignored. A null payload ends handling early for both
            // codes below.
            EventBusModel model = ((EventBusModel) event);
            switch (model.getCode()) {
                case "local_address":
                    if (model.getObject() == null) {
                        return;
                    }
                    String add = (String) model.getObject();
                    if (!TextUtils.isEmpty(add)) {
                        mBinding.tvLocation.setText(add);
                    }
                    break;
                case "user_chat_count":
                    if (model.getObject() == null) {
                        return;
                    }
                    MessageCountResponse.MessageCount info = (MessageCountResponse.MessageCount) model.getObject();
                    if (info != null) {
                        // Counts arrive as strings and are read with Integer.parseInt, so a
                        // non-numeric value throws NumberFormatException. A positive envelope
                        // count swaps the chat icon for the envelope icon and hides the numeric
                        // badge.
                        if (!TextUtils.isEmpty(info.getEnvelope_counts())
                                && Integer.parseInt(info.getEnvelope_counts()) > 0) {
                            mBinding.ivUserChat.setVisibility(View.GONE);
                            mBinding.tvUserChatCount.setVisibility(View.GONE);
                            mBinding.ivUserChatEnvelope.setVisibility(View.VISIBLE);
                            Glide.with(this)
                                    .load(R.drawable.red_envelope)
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            return false;
                                        }
                                    }).apply(new RequestOptions()
                                    .centerCrop()
                                    .error(android.R.drawable.stat_notify_error)
                                    .priority(Priority.HIGH)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                    .into(mBinding.ivUserChatEnvelope);

                            if (!TextUtils.isEmpty(info.getNotice_counts())) {
                                int counts = Integer.parseInt(info.getNotice_counts());
                                if (counts > 0) {
                                    mBinding.llChatCountTag.setVisibility(View.VISIBLE);
                                    mBinding.tvChatCountTag.setText(String.format(Locale.getDefault(), "您有%d条聊聊消息，请及时回复", counts));
                                } else {
                                    mBinding.llChatCountTag.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            mBinding.ivUserChat.setVisibility(View.VISIBLE);
                            mBinding.ivUserChatEnvelope.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(info.getNotice_counts())) {
                                int noticeCount = Integer.parseInt(info.getNotice_counts());
                                if (noticeCount > 0) {
                                    mBinding.tvUserChatCount.setVisibility(View.VISIBLE);
                                    // The badge is capped at "99+", while the banner text shows
                                    // the exact count.
                                    if (noticeCount > 99) {
                                        mBinding.tvUserChatCount.setText("99+");
                                    } else {
                                        mBinding.tvUserChatCount.setText(String.valueOf(noticeCount));
                                    }

                                    mBinding.llChatCountTag.setVisibility(View.VISIBLE);
                                    mBinding.tvChatCountTag.setText(String.format(Locale.getDefault(), "您有%d条聊聊消息，请及时回复", noticeCount));
                                } else {
                                    mBinding.tvUserChatCount.setVisibility(View.GONE);
                                    mBinding.llChatCountTag.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        } else if (event instanceof TabTaoTaoBackToTopEvent) {
            // Expands the collapsed header with animation, bringing the search bar and banner back
            // into view.
            mBinding.appBar.setExpanded(true, true);
        }
    }

    private void refreshHead() {
    }

    private class BannerAdapter extends BannerImageAdapter<CityBanner> {

        public BannerAdapter(List<CityBanner> list) {
            super(list);
        }

        @Override
        public void onBindView(BannerImageHolder holder, CityBanner data, int position, int size) {
            GlideManager.loadImg(data.adv_image, holder.imageView);
            holder.imageView.setOnClickListener(view -> {
                // The analytics position is 1-based.
                UMUtil.onClickTaoTaoBannerEvent(mContext, data.adv_id, data.title, position + 1);
                UIHelper.showActivity(getActivity(), data.adv_class, data.adv_id, data.adv_url, data.adv_business_type, "");
            });
        }
    }

    /***
     * 启动跑马灯
     */
    public void startFlipping() {
        // Removing any pending runnable before posting keeps exactly one 3-second chain alive,
        // even though onResume, setData and the runnable itself all call this. A list of 0 or 1
        // words never flips.
        if (mWarningTextList.size() > 1) {
            handler.removeCallbacks(runnable);
            isFlipping = true;
            handler.postDelayed(runnable, 3 * 1000);
        }
    }

    /**
     * Advances the hot-word marquee every 3 seconds. sindex counts shown entries and is reset when
     * it equals the list size, so with 3 words the texts go 1, 2, 0, then sindex is 0 again and
     * the next tick shows 1. The isFlipping check drops a tick that was already queued when
     * stopFlipping ran.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isFlipping) {
                return;
            }
            sindex++;
            mBinding.scrollingText.setText(mWarningTextList.get(sindex % mWarningTextList.size()));
            if (sindex == mWarningTextList.size()) {
                sindex = 0;
            }
            startFlipping();
        }
    };

    /***
     * 设置停止跑马灯
     */
    public void stopFlipping() {
        // Only a list of more than one word can have a chain running, so nothing needs cancelling
        // below that size.
        if (mWarningTextList.size() > 1) {
            isFlipping = false;
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Both branches show the first word and restart the index at 0. The slide animations and the
     * timer are only set up when there is more than one word to cycle.
     */
    private void setData() {
        if (mWarningTextList.size() == 1) {
            mBinding.scrollingText.setText(mWarningTextList.get(0));
            sindex = 0;
        }
        if (mWarningTextList.size() > 1) {
            mBinding.scrollingText.setText(mWarningTextList.get(0));
            sindex = 0;
            mBinding.scrollingText.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.text_slide_in_bottom));
            mBinding.scrollingText.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.text_slide_out_top));
            startFlipping();

        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Stops the 3-second handler chain while the fragment is not visible. The chain would
        // otherwise keep posting text updates.
        stopFlipping();
    }

    /**
     * 加载热门
     */
    private void loadHotList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "4");
        NewHttpUtils.get(getContext(), "apiv1/app.Search/getHotWords", params, SearchHotWordsResp.class, new Callback<SearchHotWordsResp>() {
            @Override
            public void onSuccess(SearchHotWordsResp data) {
                // A null or empty hot-word list leaves the fixed placeholder text in the switcher,
                // and the marquee does not start.
                if (data != null && data.data != null && data.data.size() > 0) {
                    mHotWords = data.data;
                    initHotListLayout();
                } else {
                    mBinding.scrollingText.setText("搜索商品");
                }
            }

            @Override
            public void onError(String error) {
                mBinding.scrollingText.setText("搜索商品");
            }
        });
    }

    private List<SearchHotWordsResp.SearchHotWords> mHotWords;

    /**
     * 初始化热门列表布局
     */
    private void initHotListLayout() {

        // Entries are appended to mWarningTextList in server order, and null entries are skipped,
        // so positions here need not match positions in mHotWords.
        for (int i = 0; i < mHotWords.size(); i++) {
            SearchHotWordsResp.SearchHotWords data = mHotWords.get(i);
            if (data != null) {
                mWarningTextList.add(data.title);
            }
        }
        setData();
    }
}
