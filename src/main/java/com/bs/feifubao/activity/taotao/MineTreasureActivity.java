/*
 * Shows the user's treasures in three swipeable pages, each a MineTreasureFragment created with
 * the key "sale", "sold" or "not_on", under a tab strip kept in step with the ViewPager. The title
 * bar's right button toggles a manage mode, which is stored in isEdit and pushed only to the
 * fragment on screen. Switching pages reads that fragment's own edit state back, so the button
 * label always matches the visible page. On launch it can also ask the user to enable
 * notifications, and it can show a one-time hint overlay.
 */
package com.bs.feifubao.activity.taotao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.base.BaseViewPagerAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityMineTreasureBinding;
import com.bs.feifubao.fragment.taotao.MineTreasureFragment;
import com.bs.feifubao.utils.FirstInUtil;
import com.bs.feifubao.utils.NotificationOpenUtils;
import com.bs.feifubao.view.BoldColorTransitionPagerTitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 我的宝贝页面
 */
public class MineTreasureActivity extends NewBaseActivity<ActivityMineTreasureBinding> {
    /**
     * Starting page index read from the intent; defaults to 0.
     */
    private int pos;
    private MineTreasureFragment fragment1, fragment2, fragment3;
    /**
     * Mirrors the edit state of the fragment currently shown; only refreshEditState and the title
     * button write it.
     */
    private boolean isEdit;///管理状态
    private boolean isCheckNotification;
    private final String[] TABS = {"在售", "已售出", "未上架"};

    public MineTreasureActivity() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(false).init();
        mBinding.layoutTitle.tvTitle.setText("我的宝贝");
        Intent intent = getIntent();
        pos = intent.getIntExtra("pos", 0);
        // Only the three-argument actionToActivity sets this extra; the other overload leaves it
        // false.
        isCheckNotification = intent.getBooleanExtra("isCheckNotification", false);
        if (isCheckNotification) {
            if (!NotificationOpenUtils.isOpen(mContext)) {
                // Prompt appears only when the caller asked for the check and notifications are
                // currently off; the confirm action opens settings, and cancel has no action.
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否开启通知?", "取消", "确定", () -> {
                            NotificationOpenUtils.goToSetting(mContext);
                        }, null, false)
                        .show();
            }
        }
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager());
        fragment1 = MineTreasureFragment.newInstance("sale");
        fragment2 = MineTreasureFragment.newInstance("sold");
        fragment3 = MineTreasureFragment.newInstance("not_on");
        adapter.addFragment(fragment1);
        adapter.addFragment(fragment2);
        adapter.addFragment(fragment3);

        mBinding.viewPager.setAdapter(adapter);
        // A limit of 3 covers all three pages, so every fragment stays alive and keeps its edit
        // state while the user swipes.
        mBinding.viewPager.setOffscreenPageLimit(3);
        CommonNavigator commonNavigator;
        CommonNavigatorAdapter commonNavigatorAdapter;
        mBinding.magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the three titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);

        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new BoldColorTransitionPagerTitleView(context);
                // Normal and selected colors are the same, so the text color does not change when
                // a tab is selected.
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setTextSize(16f);
                simplePagerTitleView.setText(TABS[index]);
                simplePagerTitleView.setOnClickListener(v -> mBinding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the underline use the fixed 26.5dp width below instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AutoSizeUtils.dp2px(context, 26.5f));
                indicator.setLineHeight(AutoSizeUtils.dp2px(context, 4));
                indicator.setColors(Color.parseColor("#FF7C00"));
                indicator.setYOffset(AutoSizeUtils.dp2px(context, 6));
                indicator.setRoundRadius(AutoSizeUtils.dp2px(context, 1.75f));
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);

        mBinding.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set is transparent, so it only adds 10dp of space between
        // titles; SHOW_DIVIDER_MIDDLE puts none before the first or after the last.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AutoSizeUtils.dp2px(mContext, 10);
            }
        });
        // Lets the indicator follow the pager's scrolling and selection.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Indexes other than 0 and 1 fall through to fragment3.
                boolean editState = position == 0 ? fragment1.getEditState() : position == 1 ? fragment2.getEditState() : fragment3.getEditState();
                // A fragment whose tipStatus is 1 triggers the first-visit hint when its page is
                // selected.
                if (((MineTreasureFragment) adapter.getItem(position)).tipStatus == 1) {
                    setFirst();
                }
                refreshEditState(editState);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mBinding.viewPager.setCurrentItem(pos);
        boolean editState = pos == 0 ? fragment1.getEditState() : pos == 1 ? fragment2.getEditState() : fragment3.getEditState();
        refreshEditState(editState);
    }

    /***
     * 刷新编辑状态
     */
    public void refreshEditState(boolean istEdit) {
        // Only updates the label; fragments are not told here, which lets onPageSelected reuse
        // this without changing a fragment's state.
        isEdit = istEdit;
        if (isEdit) {
            mBinding.layoutTitle.tvRight.setText("完成");
        } else {
            mBinding.layoutTitle.tvRight.setText("管理");
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mBinding.layoutTitle.tvRight.setOnClickListener(v -> {
            // Toggles the activity's copy and then pushes it only to the visible page; the other
            // pages keep their own state until they are shown.
            isEdit = !isEdit;
            refreshEditState(isEdit);
            int index = mBinding.viewPager.getCurrentItem();
            if (index == 0) {
                fragment1.refreshEditState(isEdit);
            } else if (index == 1) {
                fragment2.refreshEditState(isEdit);
            } else {
                fragment3.refreshEditState(isEdit);
            }
        });
    }

    /**
     * Starts without the notification check.
     */
    public static Intent actionToActivity(Context context, int pos) {
        Intent intent = new Intent(context, MineTreasureActivity.class);
        intent.putExtra("pos", pos);
        return intent;
    }

    public static Intent actionToActivity(Context context, int pos, boolean isCheckNotification) {
        Intent intent = new Intent(context, MineTreasureActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("isCheckNotification", isCheckNotification);
        return intent;
    }

    /**
     * FirstInUtil is keyed by TAG plus "First"; when it reports a first visit the overlay is shown
     * and hides itself when tapped.
     */
    public void setFirst() {
        boolean isFirstIn = FirstInUtil.isFirstIn(this, TAG + "First");//返回为true说明 第一次进入页面
        if (isFirstIn) {
            mBinding.flFist.setVisibility(View.VISIBLE);
            mBinding.flFist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.flFist.setVisibility(View.GONE);
                }
            });
        }
    }
}
