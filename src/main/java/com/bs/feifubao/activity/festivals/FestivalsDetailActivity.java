/*
 * Shows one holiday sales event. The event id comes from a deep-link query or an intent extra.
 * getData posts it with request code 1000, and the shared listener then fills the banner, up to
 * three coupons, a row of section tabs and the goods list. It shows an error state instead, or for
 * an event with status 3 a three-second countdown back to the mall. Tabs and list stay in step
 * both ways through the isClick flag. Cart actions arrive as EventFestvals events, call the cart
 * endpoints, then write the new quantity into mun in goods_group and redraw that row through the
 * inner adapter at the same section index in getAdList.
 */
package com.bs.feifubao.activity.festivals;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallCartActivity;
import com.bs.feifubao.adapter.FestivalsCouponsAdapter;
import com.bs.feifubao.adapter.FestivalsGoodsGroupAdapter;
import com.bs.feifubao.adapter.FestivalsTabGoodsGroupAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityFestivalDetailBinding;
import com.bs.feifubao.dialog.ActivityRulesBottomSheetDialog;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.CartListResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.EventFestvals;
import com.bs.feifubao.model.FestivalsDetailActivityData;
import com.bs.feifubao.model.MallCartCountModel;
import com.bs.feifubao.model.MallGoodsDetail;
import com.bs.feifubao.model.MallGoodsDetailVO;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.model.ShareModel;
import com.bs.feifubao.utils.AppBarStateChangeListener;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.view.RecyclerViewSpacesItemDecoration;
import com.bs.feifubao.view.popup.FestivalsMallChooseNewPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 节日详情Activity
 */
public class FestivalsDetailActivity extends NewBaseActivity<ActivityFestivalDetailBinding> implements View.OnClickListener {
    private static final String TAG = "FestivalsDetail";
    /**
     * Rounded 16dp pill behind the selected tab. Its fill is set from section_module.bg_color when
     * a detail response arrives, and this single instance is shared by whichever tab is selected.
     */
    private GradientDrawable SelectedGd;
    /**
     * Transparent pill with the same radius, put behind a tab when it becomes unselected.
     */
    private GradientDrawable UnselectedGd;
    /**
     * Last parsed detail response. The rules button, setShareView, the tab listeners and loadCart
     * all read from it, so they only work once a response has been parsed.
     */
    private FestivalsDetailActivityData mFestivalsDetailActivityData;
    private FestivalsCouponsAdapter mFestivalsCouponsAdapter;
    private FestivalsGoodsGroupAdapter mFestivalsGoodsGroupAdapter;
    /**
     * Sections of the current response. The code treats a section's index here as its tab index,
     * as its row position in rlGoods and as the index of its inner adapter in getAdList; event
     * positions pos rely on this.
     */
    private List<FestivalsDetailActivityData.Section> goods_group;
    /**
     * Countdown started only for an event with status 3; kept so onDestroy can cancel it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Share data from the last response. It is null until one arrives, and setShareView ignores
     * taps while it is null.
     */
    private FestivalsDetailActivityData.ShareInfo share_info;
    /**
     * Coupons bound to the coupon adapter, at most three. Click positions and drawHolidayCoupon
     * index into this same list.
     */
    private List<FestivalsDetailActivityData.Coupon> mCouponData;
    /**
     * Event id read in beforeInitView. It is sent to the detail endpoint, passed to the goods
     * adapter and appended to each analytics key.
     */
    private String id;
    /**
     * Layout manager of rlGoods, kept to read the first visible row and to jump to a section row
     * with zero offset.
     */
    private LinearLayoutManager mFestivalsGoodsGroupLayoutManager;
    /**
     * 是否被点击中
     */
    private boolean isClick = false;
    private FestivalsTabGoodsGroupAdapter mFestivalsTabGoodsGroupAdapter;
    /**
     * Current spec-choice popup. It is dismissed before a new one is shown, so only one is open at
     * a time.
     */
    private BasePopupView mBasePopupView;
    /**
     * Cart list from the last successful loadCart reply.
     */
    private CartListResp.CartList cartList;
    private RecyclerViewSpacesItemDecoration mRecyclerViewSpacesItemDecoration;


    private HashMap<String, Integer> stringIntegerHashMap;

    @Override
    public void beforeInitView() {
        final Intent intent = getIntent();
        final Uri data = intent.getData();
        if (data != null) {
            id = data.getQueryParameter("id");
        } else {
            id = intent.getStringExtra("id");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        mBinding.ivBack.setOnClickListener(this);
        SelectedGd = new GradientDrawable();
        SelectedGd.setCornerRadius(CommentUtils.dpToPx(16));

        UnselectedGd = new GradientDrawable();
        UnselectedGd.setCornerRadius(CommentUtils.dpToPx(16));
        UnselectedGd.setColor(Color.parseColor("#00000000"));

        // Title bar, go-top button and top strip start hidden. The app bar offset listener reveals
        // them once the bar starts to collapse.
        mBinding.viewTitle.setAlpha(0);
        mBinding.ivGoTop.setVisibility(View.GONE);

        mBinding.llTop.setAlpha(0);
        mBinding.llTop.bringToFront();
        mBinding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {//折叠状态
                } else if (state == State.EXPANDED) {//展开状态
                } else if (state == State.IDLE) {//中间状态
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                super.onOffsetChanged(layout, verticalOffset);
                float height = mBinding.viewTitle.getHeight();
                // Any non-zero offset means the app bar has moved away from fully expanded. The
                // title bar, go-top button, vTop and top strip are then shown at full opacity, and
                // the title bar is brought above the strip.
                if (Math.abs(verticalOffset) > 0) {
                    mBinding.viewTitle.setAlpha(1);
                    mBinding.ivGoTop.setVisibility(View.VISIBLE);

                    mBinding.vTop.setVisibility(View.VISIBLE);
                    mBinding.llTop.setAlpha(1);
                    mBinding.viewTitle.bringToFront();
                } else {
                    if (verticalOffset > 2 * height) {
                        float alpha = (height - verticalOffset) / height;
                        mBinding.viewTitle.setAlpha(1 - alpha);
                        mBinding.ivGoTop.setAlpha(alpha);
                        mBinding.llTop.setAlpha(alpha);
                    } else {
                        // Fully expanded, with offset zero: the title bar, go-top button and vTop
                        // are hidden, and the transparent llTop is put back in front.
                        mBinding.viewTitle.setAlpha(0);
                        mBinding.ivGoTop.setVisibility(View.GONE);
                        mBinding.vTop.setVisibility(View.GONE);
                        mBinding.llTop.setAlpha(0);
                        mBinding.llTop.bringToFront();
                    }
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout) {
            }
        });

        mBinding.ivGoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expands the app bar and jumps the goods list to its first row, so both parts of
                // the page return to the top together.
                mBinding.appbar.setExpanded(true);
                mBinding.rlGoods.scrollToPosition(0);
            }
        });


        mBinding.ivShear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                setShareView(share_info);
            }
        });
        mBinding.ivTopShear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                setShareView(share_info);
            }
        });
        //设置一个hasmap，绑定上下左右具体间距数值
        stringIntegerHashMap = new HashMap<>();
        stringIntegerHashMap.put("top_decoration", 12);
        stringIntegerHashMap.put("bottom_decoration", 12);
        stringIntegerHashMap.put("left_decoration", 12);
        stringIntegerHashMap.put("right_decoration", 12);
        mRecyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration(stringIntegerHashMap);
        // Three columns, matching the at most three coupons the response handler binds.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mBinding.rlCoupon.setLayoutManager(gridLayoutManager);
        mBinding.rlCoupon.addItemDecoration(mRecyclerViewSpacesItemDecoration);
        mFestivalsCouponsAdapter = new FestivalsCouponsAdapter(this);
        mBinding.rlCoupon.setAdapter(mFestivalsCouponsAdapter);
        mFestivalsCouponsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //领取优惠券
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    // position indexes mCouponData, which is the adapter's own list. A coupon
                    // whose receive_status is already 1 is ignored. Any other coupon is claimed
                    // and then updated in place by drawHolidayCoupon.
                    FestivalsDetailActivityData.Coupon model = mCouponData.get(position);
                    if (model.received_info.receive_status != 1) {
                        drawHolidayCoupon(model.id + "", position);
                    }
                }
            }
        });

        // The adapter is built with the event id, so id must already have been set by
        // beforeInitView.
        mFestivalsGoodsGroupAdapter = new FestivalsGoodsGroupAdapter(id);
        mFestivalsGoodsGroupLayoutManager = new LinearLayoutManager(mContext);
        mBinding.rlGoods.setLayoutManager(mFestivalsGoodsGroupLayoutManager);

        mBinding.rlGoods.setAdapter(mFestivalsGoodsGroupAdapter);
        ImageView footView = new ImageView(mContext);
        footView.setImageResource(R.drawable.ic_fe_logo);
        // Logo footer with 40dp padding above and below, shown after the last section row.
        footView.setPadding(0, mContext.getResources().getDimensionPixelSize(R.dimen.dp_40), 0, mContext.getResources().getDimensionPixelSize(R.dimen.dp_40));
        mFestivalsGoodsGroupAdapter.setFooterView(footView);
        mBinding.rlGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Image loads pause while the finger drags or the list flings, and resume when the
                // list stops. mContext is checked first, and any exception from Glide is only
                // printed.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:  // 滑动停止
                        try {
                            if (mContext != null) {
                                Glide.with(mContext).resumeRequests();  // 停止滚动时恢复加载图片
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: // 手指拖动
                        try {
                            if (mContext != null) {
                                Glide.with(mContext).pauseRequests();  // 滚动时暂停加载图片
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING: // 手指松开后惯性滑动
                        try {
                            if (mContext != null) {
                                Glide.with(mContext).pauseRequests();  // 滚动时暂停加载图片
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

            // Last first-visible position already synced to the tabs. It starts at -1, so the
            // first real position is always handled, and each position is handled only once.
            private int previousPosition = -1; // 记录上一次的位置


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 当前第一个可见位置索引
                int currentPosition = mFestivalsGoodsGroupLayoutManager.findFirstVisibleItemPosition();
                // 原则：同一个位置的索引，只处理一次（解析：recyclerview每一行的滚动，其实都会经过该功能，所以需要对数据进行一个排除）
                // 点击Tab触发的滚动不在此处同步
                if (currentPosition >= 0 && currentPosition != previousPosition && !isClick) {
                    // The index of the first visible row is used directly as the tab index.
                    // setScrollPosition only moves the indicator; select() then runs
                    // onTabSelected, which restyles the tab and collapses the app bar but does not
                    // scroll, because isClick is false. Past the last tab, for example at the
                    // footer, getTabAt returns null and nothing is selected. Example: when row 2
                    // becomes first, tab 2 is selected once, and later scrolling inside row 2
                    // changes nothing.
                    int selectedTabPosition = mBinding.manTab.getSelectedTabPosition();
                    mBinding.manTab.setScrollPosition(currentPosition, 0, false);
                    TabLayout.Tab currentTab = mBinding.manTab.getTabAt(selectedTabPosition);
                    TabLayout.Tab tab = mBinding.manTab.getTabAt(currentPosition);
                    if (tab != null && currentTab != tab) {
                        tab.select();
                    }
                    previousPosition = currentPosition;
                }
            }
        });
        mBinding.ivMenuBack.setOnClickListener(this);
        mBinding.rlCart.setOnClickListener(view -> {
            // The cart page needs a logged-in user; without one, the code-login page opens
            // instead.
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
            } else {
                startActivity(new Intent(mContext, MallCartActivity.class));
            }
        });
        mBinding.tvGoTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the page and then posts the mall event; the off-shelf countdown's
                // onFinish runs the same pair.
                finish();
                //跳转商城Tab
                EventBus.getDefault().post(new EventBusModel("mallactivity"));
            }
        });
        //获取详情数据
        getData(id);

        mBinding.tvActivityRules.setOnClickListener(new DebouncedOnClickListener(){
            @Override
            public void onDebouncedClick(View v) {

                // 防抖，防止快速点击
                if (mFestivalsDetailActivityData != null && mFestivalsDetailActivityData.data != null) {
                    // The dialog shows data.rules. The button itself is hidden when rules is
                    // empty, and taps before a response arrives are dropped by the null checks.
                    new ActivityRulesBottomSheetDialog(mContext, "活动规则", mFestivalsDetailActivityData.data.rules)
                            .show(getSupportFragmentManager(), "ActivityRulesBottomSheetDialog");
                }

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        UMUtil.onPageStart("Mall-Sell-ID" + this.id);
        getMallCartCount();

    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtil.onPageEnd("Mall-Sell-ID" + this.id);
    }

    /**
     * Handles the detail reply from getData, recognised by request code 1000. For any other code
     * it only closes the progress dialog.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String responseInfo) {
            dismissProgressDialog();
            if (requestCode == 1000) {
                mFestivalsDetailActivityData = JsonUtil.fromJson(responseInfo, FestivalsDetailActivityData.class);
                // A code of 0 is a failure: its msg is shown as a toast, the top strip is made
                // visible and the content area is hidden.
                if ("0".equals(mFestivalsDetailActivityData.code + "")) {
                    ToastUtils.show(mFestivalsDetailActivityData.msg);
                    mBinding.llTop.setAlpha(1);
                    mBinding.llCommentContent.setVisibility(View.GONE);
                    return;
                } else if (mFestivalsDetailActivityData.data != null){
                    // For status 3 the share and cart buttons are hidden, and a 3000 ms timer
                    // ticking every 1000 ms writes the remaining whole seconds into tvGoTo. It
                    // then closes the page and asks for the mall tab. The division is integer, so
                    // 2600 ms left shows 2.
                    if (mFestivalsDetailActivityData.data.status == 3) {
                        //下架
                        mBinding.llTop.setAlpha(1);
                        mBinding.ivShear.setVisibility(View.GONE);
                        mBinding.rlCart.setVisibility(View.GONE);
                        mBinding.tvTip.setText(getString(R.string.take_out_318));
                        mCountDownTimer = new CountDownTimer(3000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                mBinding.tvGoTo.setText(String.format(getString(R.string.take_out_319), (millisUntilFinished / 1000 + "")));
                            }

                            @Override
                            public void onFinish() {
                                finish();
                                //跳转商城Tab
                                EventBus.getDefault().post(new EventBusModel("mallactivity"));
                            }
                        };
                        mCountDownTimer.start();
                        return;
                    } else {
                        mBinding.llCommentContent.setVisibility(View.VISIBLE);
                        FestivalsDetailActivityData.FestivalsDetail data = mFestivalsDetailActivityData.data;

                        // Color.parseColor throws IllegalArgumentException on text it cannot
                        // parse, so bg_color has to be a colour string such as #RRGGBB. An empty
                        // value keeps the layout's own background.
                        if (!TextUtils.isEmpty(data.bg_color)) {
                            mBinding.llBgRoot.setBackgroundColor(Color.parseColor(data.bg_color));
                            mBinding.appbar.setBackgroundColor(Color.parseColor(data.bg_color));
                        }

                        mBinding.tvTitle.setText(data.title);

                        // The banner fades in; the mall default icon is shown if loading fails.
                        Glide.with(mContext)
                                .load(data.banner)
                                .apply(new RequestOptions()
                                        .error(R.mipmap.mall_default_icon))
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(mBinding.ivTopBg);
                        // The highlight image is shown only when the spotlight is enabled (value
                        // 1) and has an image URL. If either condition fails, the view is hidden.
                        if (data.spotlight.enabled == 1) {
                            if (!TextUtils.isEmpty(data.spotlight.img)) {
                                Glide.with(mContext)
                                        .load(data.spotlight.img)
                                        .into(mBinding.ivHighlightsImg);
                            } else {
                                mBinding.ivHighlightsImg.setVisibility(View.GONE);
                            }

                        } else {
                            mBinding.ivHighlightsImg.setVisibility(View.GONE);
                        }

                        // Visibility follows enabled, but the list is bound either way. With more
                        // than three coupons only the first three are kept; subList returns a view
                        // of coupon_module.list, so those Coupon objects are shared with the
                        // response. Example: five coupons give an mCouponData with indices 0 to 2.
                        FestivalsDetailActivityData.CouponModule coupon_module = mFestivalsDetailActivityData.data.coupon_module;
                        if (coupon_module != null) {
                            if (coupon_module.enabled == 1) {
                                mBinding.rlCoupon.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.rlCoupon.setVisibility(View.GONE);
                            }
                            if (coupon_module.list.size() > 3) {
                                mCouponData = coupon_module.list.subList(0, 3);
                                mFestivalsCouponsAdapter.setNewData(mCouponData);
                            } else {
                                mCouponData = coupon_module.list;
                                mFestivalsCouponsAdapter.setNewData(mCouponData);
                            }
                        } else {
                            mBinding.rlCoupon.setVisibility(View.GONE);
                        }

                        goods_group = mFestivalsDetailActivityData.data.section_module.list;
                        // Tabs and goods are rebuilt only when the section list is present.
                        // Otherwise the previous tabs and goods stay on screen.
                        if (goods_group != null) {
                            if (!TextUtils.isEmpty(mFestivalsDetailActivityData.data.section_module.bg_color)) {
                                // The section colour becomes the selected pill's fill. Unselected
                                // tab text also uses it, while selected tab text takes the page
                                // bg_color instead.
                                SelectedGd.setColor(Color.parseColor(mFestivalsDetailActivityData.data.section_module.bg_color));
                            }

                            Log.d(TAG, "开始创建Tab: goods_group.size=" + goods_group.size());
                            // getData runs again after login and on refresh events, so old tabs
                            // and their selection listener are removed before rebuilding from the
                            // new response.
                            mBinding.manTab.clearOnTabSelectedListeners();
                            mBinding.manTab.removeAllTabs();
                            for (int i = 0; i < goods_group.size(); i++) {
                                Log.d(TAG, "创建Tab[" + i + "]: " + goods_group.get(i).title);
                                View view = View.inflate(mContext, R.layout.tab_festivals_detail, null);
                                TabLayout.Tab tab = mBinding.manTab.newTab();
                                TextView tabView = view.findViewById(R.id.tv_tab);

                                tabView.setText(goods_group.get(i).title);

                                if (!TextUtils.isEmpty(mFestivalsDetailActivityData.data.section_module.bg_color)) {
                                    tabView.setTextColor(Color.parseColor(mFestivalsDetailActivityData.data.section_module.bg_color));
                                }

                                // TabLayout selects the first tab added by itself, and the
                                // selection listener is attached only after this loop. That is why
                                // tab 0 gets its selected look here, by hand.
                                if (i == 0) {
                                    // 默认选中第一个分类
                                    Log.d(TAG, "设置默认选中Tab[0]: " + goods_group.get(i).title);
                                    tabView.setBackground(SelectedGd);
                                    if (!TextUtils.isEmpty(mFestivalsDetailActivityData.data.bg_color)) {
                                        tabView.setTextColor(Color.parseColor(mFestivalsDetailActivityData.data.bg_color));
                                    }
                                }
                                // Copy of i in an effectively final local, for use in the click
                                // listener.
                                int finalI = i;
                                // The custom view consumes the click, so it raises isClick before
                                // selecting the tab. This is how onTabSelected tells a tap apart
                                // from a selection driven by scrolling.
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // 标记为点击切换，选中后滚动到对应分类
                                        isClick = true;
                                        mBinding.manTab.getTabAt(finalI).select();
                                    }
                                });
                                tab.setCustomView(view);
                                mBinding.manTab.addTab(tab);
                            }

                            // 设置Tab模式
                            mBinding.manTab.setTabMode(TabLayout.MODE_SCROLLABLE);
                            // 友盟事件
                            UMUtil.onClickPageEvent(mContext, "Mall-SellSort-ID" + id);
                            mBinding.manTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    // Every selection collapses the app bar. Only a tap scrolls
                                    // the list: a running fling is stopped first, then a posted
                                    // runnable jumps to the section row with zero offset and
                                    // clears isClick.
                                    int pos = tab.getPosition();
                                    mBinding.appbar.setExpanded(false);
                                    if (isClick) {
                                        //点击Tab时自动定位到对应分类
                                        mBinding.rlGoods.stopScroll();
                                        mBinding.rlGoods.post(() -> {
                                            mFestivalsGoodsGroupLayoutManager.scrollToPositionWithOffset(pos, 0);
                                            isClick = false;
                                        });
                                    }
                                    // Selected look: a section-coloured pill with page-coloured
                                    // text.
                                    TextView customView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
                                    customView.setBackground(SelectedGd);
                                    if (!TextUtils.isEmpty(mFestivalsDetailActivityData.data.bg_color)) {
                                        customView.setTextColor(Color.parseColor(mFestivalsDetailActivityData.data.bg_color));
                                    }
                                    UMUtil.onClickPageEvent(mContext, "Mall-SellSort-ID" + id);
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {
                                    // Unselected look: a transparent background with
                                    // section-coloured text.
                                    Log.d(TAG, "onTabUnselected: pos=" + tab.getPosition());
                                    TextView customView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
                                    customView.setBackground(UnselectedGd);
                                    if (!TextUtils.isEmpty(mFestivalsDetailActivityData.data.section_module.bg_color)) {
                                        customView.setTextColor(Color.parseColor(mFestivalsDetailActivityData.data.section_module.bg_color));
                                    }

                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {
                                    // Tapping the tab that is already selected never reaches
                                    // onTabSelected. The flag set by that tap is cleared here;
                                    // otherwise onScrolled would stay blocked.
                                    isClick = false;
                                }
                            });
                            // A jump item is handed to the adapter only when is_jump is 1, built
                            // from the column fields and jump_url.
                            if (mFestivalsDetailActivityData.data.is_jump == 1) {
                                mFestivalsGoodsGroupAdapter.setActivityJumpItem(
                                        new FestivalsDetailActivityData.ActivityJumpItem(mFestivalsDetailActivityData.data.column_icon,
                                                mFestivalsDetailActivityData.data.column_subtitle,
                                                mFestivalsDetailActivityData.data.column_title,
                                                mFestivalsDetailActivityData.data.is_jump,
                                                mFestivalsDetailActivityData.data.jump_url));
                            }

                            // Binds the freshly parsed sections. Cart quantities, if any, are
                            // added afterwards by loadCart.
                            mFestivalsGoodsGroupAdapter.setNewData(goods_group);
                        }
                        share_info = mFestivalsDetailActivityData.data.share_info;

                        // 检查规则字段是否为空，若为空则隐藏按钮
                        if (TextUtils.isEmpty(data.rules)) {
                            mBinding.tvActivityRules.setVisibility(View.GONE);
                        } else {
                            mBinding.tvActivityRules.setVisibility(View.VISIBLE);
                        }
                    }

                }

                // Reached only on the displayed path, because the failure and off-shelf branches
                // return earlier. With a logged-in user, loadCart merges cart quantities into the
                // goods.
                if (mFestivalsDetailActivityData.data != null && AppApplication.getInstance().getUserInfoVO() != null) {
                    loadCart();
                }
            }
        }

        @Override
        public void onError(int requestCode, int responseInfo, String errorMsg) {
            dismissProgressDialog();
            mBinding.llTop.setAlpha(1);
            mBinding.llCommentContent.setVisibility(View.GONE);
        }
    };

    @Override
    public void onClick(View v) {
        int id_ = v.getId();
        if (id_ == R.id.iv_back || id_ == R.id.iv_menu_back) {
            finish();
        }
    }

    /**
     * 获取节日详情
     *
     * @param id 活动 id
     */
    private void getData(String id) {
        // Shows the progress dialog, which the listener closes on success or on error. Request
        // code 1000 is how the listener recognises the reply. This also runs again on login
        // changes and on refresh events, and each run rebuilds the tabs and the goods list.
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        MallDataUtils.newPost(mContext, "/api/holiday_act/activity", map, false, listener, 1000, false);
    }


    /**
     * 领取节日优惠券
     *
     * @param couponTypeId 优惠券类型id
     * @param p            优惠券在列表中的位置
     */
    private void drawHolidayCoupon(String couponTypeId, int p) {
        // On success, the coupon at p is marked received in place and only that row is redrawn, so
        // a later click on it is ignored by the receive_status check. An empty or failed reply
        // only shows a failure toast and leaves the coupon unchanged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("coupon_type_id", couponTypeId);
        NewHttpUtils.post(mContext, "/api/user_act/drawHolidayCoupon", map, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO responseInfo) {
                Log.e("drawHolidayCoupon", "onSuccess: " + JsonUtil.toJson(responseInfo));
                mCouponData.get(p).is_received = 1;
                mCouponData.get(p).received_info.receive_status = 1;
                mFestivalsCouponsAdapter.notifyItemChanged(p);
            }

            @Override
            public void onEmpty() {
                ToastUtils.show("领取失败");
            }

            @Override
            public void onError(String responseInfo) {
                ToastUtils.show("领取失败");
            }
        });
    }


    /**
     * 设置分享
     *
     * @param share_info 分享信息
     */
    private void setShareView(FestivalsDetailActivityData.ShareInfo share_info) {
        // Combines share_info (link, intro text and mini-program data) with the banner and title
        // of the loaded event. share_info is set from the same response, so once it is non-null
        // the detail data is there as well.
        if (share_info == null) return;
        //友盟事件
        UMUtil.onClickPageEvent(mContext, "Mall-SellShare-ID" + id);
        ShareModel shareModel = new ShareModel();
        shareModel.setWeb_url(share_info.link);
        shareModel.setPic(mFestivalsDetailActivityData.data.banner);
        shareModel.setTitle(mFestivalsDetailActivityData.data.title);
        shareModel.setContent(share_info.introduction_text);
        shareModel.setMiniShareModel(share_info.mini);
        ShareUtil.share(mContext, shareModel);
    }

    public static void startActivity(Context context, String id) {
        // FLAG_ACTIVITY_NEW_TASK lets callers start the page from a non-Activity context. The id
        // extra is read back in beforeInitView whenever no deep-link Uri is present.
        Intent intent = new Intent(context, FestivalsDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Cancelling the countdown keeps onFinish from calling finish and posting the mall event
        // after the page is gone. The goods adapter's list of per-section adapters is also
        // cleared.
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mFestivalsGoodsGroupAdapter.getAdList() != null) {
            mFestivalsGoodsGroupAdapter.getAdList().clear();
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returns true. The two @Subscribe methods below receive events only while this instance
        // is registered with EventBus.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventFestvals event) {
        int code = event.getCode();

        if (code == 4) {
            //选购
            if (event.getSkuData() != null) {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    // Code 4 loads the full goods details so the spec popup can be shown; the
                    // warehouse id is left empty.
                    getMallData("" + event.getSkuData().goods_id, "", event.getPos(), event.getPos2());
                }
            }
            return;
        }
        if (code == 5) {
            //加入购物车
            if (event.getSkuData() != null) {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    // Code 5 adds purchase_num of the first SKU directly, without a spec popup.
                    addToCartOne(event.getSkuData().skus.get(0).id, event.getSkuData().purchase_num, event.getSkuData().specs_type, event.getPos(), event.getPos2());
                }
            }
            return;
        }
        if (code == 6) {
            //修改购物车数量
            if (event.getSkuData() != null) {
                // Code 6 sends the difference between mun and purchase_num as num, with type 2.
                // Example: mun 5 and purchase_num 1 send num 4, and editCount then stores 4 into
                // mun.
                int i = event.getSkuData().mun - event.getSkuData().purchase_num;
                editCount(event.getSkuData().skus.get(0).id, 2, i + "", event.getSkuData().skus.get(0).warehouse_id + "", event.getPos(), event.getPos2());
            }
            return;
        }
        if (code == 7) {
            //刷新数据
            getData(id);
            getMallCartCount();
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(IEvent event) {
        // A login change reloads the event, which rebuilds the tabs and lets loadCart merge the
        // new user's cart. It also refreshes the badge.
        if (event instanceof LoginChangeEvent) {
            // 登录
            getData(id);
            getMallCartCount();
        }
    }

    private void editCount(String goods_id, int type, String num, String warehouse_id, int pos, int pos2) {
        // Posts the SKU id, type, num and warehouse id to the cart edit endpoint. On success the
        // badge is refreshed, num is parsed back to an int and stored as the goods' mun, and only
        // that row of the section's inner adapter is redrawn. On error the server text is shown.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sku_id", goods_id);
        map.put("type", type);
        map.put("num", num);
        map.put("warehouse_id", warehouse_id);

        NewMallHttpUtils.post(this, "/api/cart/edit", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp responseInfo) {
                getMallCartCount();
                goods_group.get(pos).goods_list.get(pos2).mun = Integer.parseInt(num);
                ((BaseQuickAdapter) mFestivalsGoodsGroupAdapter.getAdList().get(pos)).notifyItemChanged(pos2);
            }

            @Override
            public void onError(String responseInfo) {
                ToastUtils.show(responseInfo);
            }
        });
    }

    private void getMallData(String goodsId, String warehouse_id, int pos, int pos2) {
        // Fetches goods details for the spec popup, stopping with the network message when
        // offline. uid is sent only when logged in, and warehouse_id only when it is non-empty.
        if (!NetworkUtil.isNetworkConnected(this)) {
            ToastUtils.show(getString(R.string.net_work_msg));
            return;
        }

        if (!TextUtils.isEmpty(goodsId)) {
            final HashMap<String, Object> map = new HashMap<>();
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
            }
            map.put("id", goodsId);
            if (!TextUtils.isEmpty(warehouse_id)) {
                map.put("warehouse_id", warehouse_id);
            }
            MallDataUtils.post(this, "index.php/api/goods/detail", map, true, MallGoodsDetailVO.class, new PostCallback() {
                @Override
                public void success(BaseVO vo) {
                    MallGoodsDetailVO resp = (MallGoodsDetailVO) vo;
                    // A reply with data opens the spec popup for the same pos and pos2; a reply
                    // without data shows its msg instead.
                    if (resp.data != null) {
                        //选规格
                        showChoosePopup(resp.data, pos, pos2);
                    } else {
                        showCustomToast(vo.getMsg());
                    }
                }
            });
        } else {
            // An empty goodsId shows the network message and sends no request.
            ToastUtils.show(getString(R.string.net_work_msg));
        }
    }

    private void getMallCartCount() {
        // Does nothing for logged-out users; the token and, if present, uid go with the request.
        if (AppApplication.getInstance().getUserInfoVO() == null) return;
        final HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            map.put("uid", AppApplication.getInstance().getUserId_2());
        }

        showProgressDialog();
        MallDataUtils.post(FestivalsDetailActivity.this, "index.php/api/cart/count", map, false, MallCartCountModel.class, new PostCallback() {
            @Override
            public void success(BaseVO vo) {
                MallCartCountModel resp = (MallCartCountModel) vo;
                String cartString = resp.getCartString();
                // A count of 0 hides the badge with INVISIBLE, keeping its space. 100 or more
                // shows 99+, and anything else shows the number. An empty count removes the badge
                // with GONE. Example: 150 shows 99+, 7 shows 7.
                if (!TextUtils.isEmpty(cartString)) {
                    //购物车
                    if (Integer.parseInt(cartString) == 0) {
                        mBinding.tvCartCount.setVisibility(View.INVISIBLE);
                    } else if (Integer.parseInt(cartString) >= 100) {
                        mBinding.tvCartCount.setText("99+");
                        mBinding.tvCartCount.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvCartCount.setText(cartString);
                        mBinding.tvCartCount.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.tvCartCount.setVisibility(View.GONE);
                }
            }
        });
    }

    private void addToCart(final MallGoodsDetailVO.Sku chooseSku, String specsType, MallGoodsDetail mallGoodsDetail, int pos, int pos2) {
        // Adds the SKU chosen in the spec popup. Without a network a message is shown, without a
        // user the login page opens, and a SKU that fails checkChooseSku stops the request
        // silently after that method's own toast.
        if (NetworkUtil.isNetworkConnected(this)) {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }

            String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            map.put("uid", uid);
            if (chooseSku != null) {
                if (!checkChooseSku(chooseSku, mallGoodsDetail)) {
                    return;
                } else {
                    map.put("sku_id", chooseSku.getId());
                    map.put("quantity", chooseSku.getCount());
                }
            }
            // specs_type is always sent. When no SKU was chosen, sku_id and quantity are left out
            // of the request.
            showProgressDialog();
            map.put("specs_type", specsType);
            MallDataUtils.post(FestivalsDetailActivity.this, "index.php/api/cart/add", map, true, BaseVO.class, new PostCallback() {
                @Override
                public void success(BaseVO vo) {
                    if (vo != null) {
                        // Only code 1 counts as success. The badge is then refreshed and the
                        // chosen count is added to the goods' mun before its row is redrawn; any
                        // other code shows the server msg.
                        if ("1".equals(vo.getCode())) {
                            showCenterSuccessToast(getResources().getString(R.string.add_to_cart_success));
                            getMallCartCount();
                            if (chooseSku != null) {
                                goods_group.get(pos).goods_list.get(pos2).mun += chooseSku.getCount();
                                ((BaseQuickAdapter) mFestivalsGoodsGroupAdapter.getAdList().get(pos)).notifyItemChanged(pos2);
                            }
                        } else {
                            showCustomToast(vo.getMsg());
                        }
                    }
                }
            });
        } else {
            showCustomToast(getResources().getString(R.string.net_work_msg));
        }
    }


    private void addToCartOne(String goodsId, int count, int specsType, int pos, int pos2) {
        // Same flow as addToCart, but for a single SKU id with a known count and no stock check.
        // quantity is sent as a string, and on code 1 count is added to the goods' mun.
        if (NetworkUtil.isNetworkConnected(this)) {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            HashMap map = new HashMap<>();
            map.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            map.put("uid", uid);
            if (goodsId != null) {
                map.put("sku_id", goodsId);
                map.put("quantity", count + "");
            }
            showProgressDialog();
            map.put("specs_type", specsType);
            MallDataUtils.post(FestivalsDetailActivity.this, "index.php/api/cart/add", map, true, BaseVO.class, new PostCallback() {
                @Override
                public void success(BaseVO vo) {
                    if (vo != null) {
                        if ("1".equals(vo.getCode())) {
                            showCenterSuccessToast(getResources().getString(R.string.add_to_cart_success));
                            getMallCartCount();
                            goods_group.get(pos).goods_list.get(pos2).mun += count;
                            ((BaseQuickAdapter) mFestivalsGoodsGroupAdapter.getAdList().get(pos)).notifyItemChanged(pos2);
                        } else {
                            showCustomToast(vo.getMsg());
                        }
                    }
                }
            });
        } else {
            showCustomToast(getResources().getString(R.string.net_work_msg));
        }
    }


    private boolean checkBeforeBuy(MallGoodsDetail mallGoodsDetail) {
        // Product-level stock check before an add from the popup. A null detail fails silently;
        // missing stock fails with a toast.
        if (mallGoodsDetail == null) {
            return false;
        }
        if (!mallGoodsDetail.hasStock()) {
            showCustomToast("抱歉！暂无库存，我们会尽快补货");
            return false;
        }
        return true;
    }

    private boolean checkChooseSku(MallGoodsDetailVO.Sku chooseSku, MallGoodsDetail mallGoodsDetail) {
        // Fails silently when either argument is null. Otherwise both the product and the chosen
        // SKU must have stock, or a toast is shown and false is returned.
        if (mallGoodsDetail == null || chooseSku == null) {
            return false;
        }
        if (!mallGoodsDetail.hasStock() || !chooseSku.hasStock()) {
            showCustomToast("抱歉！暂无库存，我们会尽快补货");
            return false;
        }
        return true;
    }

    private void showChoosePopup(MallGoodsDetail mallGoodsDetail, int pos, int pos2) {
        // Any open popup is closed first. The goods detail becomes a MallHomeListModel.ItemModel
        // by writing it to JSON and parsing that back, so fields carry over only where their JSON
        // names match; a null result shows nothing.
        if (mBasePopupView != null) mBasePopupView.dismiss();

        MallHomeListModel.ItemModel itemModel = JsonUtil.fromJson(JsonUtil.toJson(mallGoodsDetail), MallHomeListModel.ItemModel.class);
        if (itemModel == null) {
            return;
        }

        // The popup is destroyed when dismissed and moves up for the keyboard. A selection must
        // pass checkBeforeBuy before addToCart runs with the same pos and pos2.
        this.mBasePopupView = new XPopup.Builder(this).hasShadowBg(true).isDestroyOnDismiss(true).moveUpToKeyboard(true)
                .asCustom(new FestivalsMallChooseNewPopup(FestivalsDetailActivity.this, itemModel, new FestivalsMallChooseNewPopup.OnSelectListener() {
                    @Override
                    public void onSelect(String popupType, MallGoodsDetailVO.Sku sku, String specsType) {
                        if (checkBeforeBuy(mallGoodsDetail)) {
                            addToCart(sku, specsType, mallGoodsDetail, pos, pos2);
                        }
                    }
                })).show();
    }

    /**
     * 加载购物车列表
     */
    private void loadCart() {
        // Adds cart quantities onto the mun of matching goods in the current sections, then
        // rebinds the list. It runs only right after a fresh parse, so the sums start from the
        // parsed values. A null reply, an empty cart or an error leaves the list unchanged.
        HashMap<String, Object> map = new HashMap<>();
        NewMallHttpUtils.post(FestivalsDetailActivity.this, "/api/cart/index", map, CartListResp.class, new Callback<CartListResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(CartListResp responseInfo) {
                if (responseInfo == null || responseInfo.data == null) {
                    return;
                }
                cartList = responseInfo.data;
                List<CartListResp.CartItem> list = cartList.list;
                if (list.size() > 0) {
                    goods_group = mFestivalsDetailActivityData.data.section_module.list;
                    for (int i = 0; i < list.size(); i++) {
                        //购物车列表 遍历数据
                        CartListResp.CartItem cartItem = list.get(i);
                        List<CartListResp.Goods> goods = cartItem.goods;
                        for (int j = 0; j < goods.size(); j++) {
                            CartListResp.Goods goods1 = goods.get(j);
                            //购物车列表 商品id
                            String goods_id = goods1.goods_id;
                            for (int k = 0; k < goods_group.size(); k++) {
                                //单个节日列表 遍历数据
                                List<FestivalsDetailActivityData.SectionGoodsList> goods_model = goods_group.get(k).goods_list;
                                for (int l = 0; l < goods_model.size(); l++) {
                                    // 节日数据 商品id
                                    if (goods_id.equals(goods_model.get(l).goods_id + "")) {
                                        String quantity = goods1.quantity;
                                        goods_group.get(k).goods_list.get(l).mun += Integer.parseInt(quantity);
                                    }
                                }
                            }
                        }
                    }
                    // Rebinding the whole section list makes every inner row show the merged
                    // quantities.
                    mFestivalsGoodsGroupAdapter.setNewData(goods_group);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(String responseInfo) {
            }

        });
    }
}
