/*
 * Hosts a two-tab bargain page, "本场" and "下一场", under a coloured title bar with a cart button, a
 * rules link and a countdown. Each tab is a BargainActivitiesFragment created with "0" or "1". The
 * selected index pos is updated both by tapping a tab title and by the ViewPager's page listener.
 * Each change calls refreshPage, which copies the title, time type, seconds and rules from the
 * selected fragment into fields and restarts the countdown from them. When the countdown ends, the
 * selected fragment is refreshed. A "refreshCountDownView" event whose payload is "0" or "1"
 * redraws the page only when it matches the selected tab.
 */
package com.bs.feifubao.activity.bargain;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallCartActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityBargainListBinding;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.fragment.BargainActivitiesFragment;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.utils.XPopupUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 砍价活动
 */
public class BargainListActivity extends NewBaseActivity<ActivityBargainListBinding> {

    /**
     * The order of these labels must match fragment1/fragment2 and the "0"/"1" values used for
     * pos, newInstance and the event payload.
     */
    private final String[] TABS = {"本场", "下一场"};

    private BargainActivitiesFragment fragment1;
    private BargainActivitiesFragment fragment2;

    /**
     * Selected tab, 0 or 1. refreshPage, the countdown end and the event handler all read it to
     * choose between fragment1 and fragment2.
     */
    private int pos = 0;

    /**
     * These fields copy the selected fragment's values and are filled by refreshPage. seconds also
     * decides whether a countdown end refreshes anything, and rules feeds the rules popup. A
     * timeType of "0" hides the countdown, "1" counts down to the start, and any other value
     * counts down to the end.
     */
    private String title = "";
    private String timeType = "0";
    private long seconds = 0;
    private String rules = "";

    /**
     * Set by the scroll listener while the title is shown, so that refreshPage can update the
     * visible title for a new tab without waiting for the next scroll.
     */
    private boolean isShowTitle;

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 沉浸式
        ImmersionBar.with(BargainListActivity.this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(false)
                .init();
        mBinding.layoutTitle.flTitle.setBackgroundResource(R.color.color_F5531F);
        mBinding.layoutTitle.ivRight.setImageResource(R.mipmap.ic_cart_white);
        mBinding.layoutTitle.ivRight.setVisibility(View.VISIBLE);

        initCountDownView();
        initMagicIndicator();
        initViewPager();
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());

        mBinding.layoutTitle.ivRight.setOnClickListener(v -> {
            // An empty user id is treated as logged out, so the login screen opens instead of the
            // cart.
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }

            Intent intent = new Intent(mContext, MallCartActivity.class);
            startActivity(intent);
        });

        mBinding.tvActivityRules.setOnClickListener(v -> {
            XPopupUtil.popBargainRulesAtCenter(mContext, rules);
        });

        // 监听scrollView滚动
        final int titleHeight = ScreenUtil.dip2px(this, 70);
        final int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Scroll threshold in pixels: 70dp plus the status bar height. If dip2px gives 210 and the
        // status bar is 72, a scrollY of 300 passes 282 and shows the darker bar with the title.
        // Any scrollY up to 282 keeps the plain bar with no title.
        final int alphaMaxWidth = titleHeight + statusBarHeight;
        mBinding.scrollLayout.setOnScrollListener((scrollY, oldScrollY) -> {
            if (scrollY <= 44) {
                mBinding.layoutTitle.flTitle.setBackgroundColor(getResources().getColor(R.color.color_F5531F));
                mBinding.layoutTitle.tvTitle.setText("");
                isShowTitle = false;
            } else if (scrollY <= alphaMaxWidth) {
                mBinding.layoutTitle.flTitle.setBackgroundColor(getResources().getColor(R.color.color_F5531F));
                mBinding.layoutTitle.tvTitle.setText("");
                isShowTitle = false;
            } else {
                mBinding.layoutTitle.flTitle.setBackgroundColor(getResources().getColor(R.color.color_F5581E));
                mBinding.layoutTitle.tvTitle.setText(title);
                isShowTitle = true;
            }
        });
    }

    private void initCountDownView() {
        mBinding.countdownView.setHourTvBackgroundRes(R.drawable.shape_corner_2dp_solid_orange)
                .setHourTvPadding(2, 4, 2, 4)
                .setHourTvTextColorHex("#FFFFFF")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(12)
                .setHourColonTvBackgroundColorHex("#00FFFFFF")
                .setHourColonTvSize(DensityUtil.dip2px(mContext, 12), 0)
                .setHourColonTvTextColorHex("#FF7408")
                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourColonTvTextSize(12)
                .setMinuteTvBackgroundRes(R.drawable.shape_corner_2dp_solid_orange)
                .setMinuteTvPadding(2, 4, 2, 4)
                .setMinuteTvTextColorHex("#FFFFFF")
                .setMinuteTvTextSize(12)
                .setMinuteColonTvSize(DensityUtil.dip2px(mContext, 12), 0)
                .setMinuteColonTvTextColorHex("#FF7408")
                .setMinuteColonTvTextSize(12)
                .setSecondTvBackgroundRes(R.drawable.shape_corner_2dp_solid_orange)
                .setSecondTvPadding(2, 4, 2, 4)
                .setSecondTvTextColorHex("#FFFFFF")
                .setSecondTvTextSize(12)
                .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                    @Override
                    public void onCountDownEnd() {
                        // A seconds value of 0 means refreshPage started a placeholder one-second
                        // count, and its end is ignored here. Otherwise the fragment of the
                        // selected tab reloads.
                        if (seconds == 0) {
                            return;
                        }
                        if (pos == 0) {
                            fragment1.refresh();
                        } else if (pos == 1) {
                            fragment2.refresh();
                        }
                    }
                });
    }

    /**
     * The chained startCountDown runs the new count as soon as it is set.
     */
    private void refreshCountDownView(long seconds) {
        mBinding.countdownView.setCountTime(seconds).startCountDown();
    }

    private void refreshPage() {
        // Stops the running count before the fields are replaced. The count restarts below only
        // when the new time type is not "0".
        mBinding.countdownView.stopCountDown();
        if (pos == 0) {
            title = fragment1.getTitle();
            timeType = fragment1.getTimeType();
            seconds = fragment1.getSeconds();
            rules = fragment1.getRules();
        } else if (pos == 1) {
            title = fragment2.getTitle();
            timeType = fragment2.getTimeType();
            seconds = fragment2.getSeconds();
            rules = fragment2.getRules();
        }
        // Updates the title only while the scrolled bar is showing it; otherwise the scroll
        // listener sets it later.
        if (isShowTitle) {
            mBinding.layoutTitle.tvTitle.setText(title);
        }
        if ("0".equals(timeType)) {
            mBinding.countdownViewLayout.setVisibility(View.INVISIBLE);
        } else {
            mBinding.countdownViewLayout.setVisibility(View.VISIBLE);
            if ("1".equals(timeType)) {
                mBinding.tvTimeType.setText("距离开始");
            } else {
                mBinding.tvTimeType.setText("距离结束");
            }
            // Counts under 2 seconds start at 1. With seconds at 0 the view still shows a
            // one-second count, and onCountDownEnd ignores its end because seconds is 0.
            if (seconds > 1) {
                refreshCountDownView(seconds);
            } else {
                refreshCountDownView(1);
            }
        }
    }

    private void initMagicIndicator() {
        mBinding.indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Non-adjust mode lets the two titles keep their own widths instead of sharing the bar
        // evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(TABS[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_FF7408));
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray_666666));
                // Tapping a title moves the pager, sets pos directly, then redraws the countdown
                // and title from that tab's fragment.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    mBinding.viewPager.setCurrentItem(index);
                    pos = index;
                    refreshPage();
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(mContext, R.color.color_F5531F));
                return indicator;
            }
        });

        mBinding.indicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager's scrolling, so the line follows swipes as well as
        // taps.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager);
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // The argument "0" or "1" equals the tab index and is the value compared with the event
        // payload in handleEventBus.
        fragment1 = BargainActivitiesFragment.newInstance("0");
        fragment2 = BargainActivitiesFragment.newInstance("1");
        fragments.add(fragment1);
        fragments.add(fragment2);

        mBinding.viewPager.setCurrentItem(0);
        // A limit of 2 keeps both fragments in memory, so refreshPage and onCountDownEnd can use
        // either one.
        mBinding.viewPager.setOffscreenPageLimit(2);
        // Serves the two fragments from the list, with page titles taken from TABS.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TABS[position];
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.viewPager.setCurrentItem(position);
                // A swipe sets pos and redraws the page the same way a title tap does.
                pos = position;
                refreshPage();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page-view analytics are started here and ended in onPause under the same page name.
        UMUtil.onPageStart("ViewKanjiaPage");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtil.onPageEnd("ViewKanjiaPage");
    }

    /**
     * Runs on the main thread because refreshPage touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(IEvent event) {
        if (event instanceof EventBusModel) {
            EventBusModel model = (EventBusModel) event;
            if ("refreshCountDownView".equals(model.getCode())) {
                // This local timeType hides the field of the same name. It holds the event payload
                // as a string and is compared with the selected tab, not with the stored time
                // type, so an event for the tab not on screen is ignored.
                String timeType = model.getObject().toString();
                if ("0".equals(timeType) && pos == 0) {
                    refreshPage();
                } else if ("1".equals(timeType) && pos == 1) {
                    refreshPage();
                }
            }
        }
    }
}
