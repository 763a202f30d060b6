/*
 * Shows a three-tab coupon screen. A ViewPager holds three CouponsFragment pages created with the
 * arguments "1", "2" and "3", and a MagicIndicator tab strip built from TABS is bound to it, so
 * taps and swipes stay in step. The page shown on open comes from the "pos" extra, and a deep-link
 * "type" query parameter can override it. initView builds the adapter and the navigator before its
 * final setCurrentItem, so the pager has its pages before it is asked to jump to one.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.base.BaseViewPagerAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityCouponsBinding;
import com.bs.feifubao.fragment.CouponsFragment;
import com.bs.feifubao.view.BoldColorTransitionPagerTitleView;
import com.gyf.immersionbar.ImmersionBar;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * describe：优惠券
 */

public class CouponsActivity extends NewBaseActivity<ActivityCouponsBinding> {

    /**
     * Tab titles. Their order must match the order in which fragments are added to the adapter,
     * because tapping tab i selects pager page i. The array's length is also the tab count.
     */
    private final String[] TABS = {"全部", "平台券", "店铺券"};

    private CouponsFragment fragment1;
    private CouponsFragment fragment2;
    private CouponsFragment fragment3;
    /**
     * Index of the page shown on open. It is 0 by default, is read from the intent, and may be
     * replaced by the deep-link type.
     */
    private int pos;

    /**
     * Sets no "pos" extra, so initView falls back to 0 and the first tab opens.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CouponsActivity.class);
        context.startActivity(intent);
    }

    /**
     * The value is read back in initView and passed to setCurrentItem. Nothing here checks that it
     * falls in 0..2.
     */
    public static void startActivity(Context context, int pos) {
        Intent intent = new Intent(context, CouponsActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(CouponsActivity.this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(true)
                .init();
        mBinding.layoutTitle.tvTitle.setText("优惠券");
        mBinding.layoutTitle.tvTitle.setTextColor(Color.parseColor("#151515"));
        // The extra holds unless the deep link names a known type. For example, a link with
        // type=shop opens tab 2 even if pos=0 was passed. An unknown or absent type keeps the
        // extra's value.
        pos = getIntent().getIntExtra("pos", 0);
        Uri uri = getIntent().getData();
        if (uri != null) {
            String type = uri.getQueryParameter("type");
            if ("platform".equals(type)) {
                pos = 1;
            } else if ("shop".equals(type)) {
                pos = 2;
            }
        }
        // Each page gets its own string argument. What that string selects is decided inside
        // CouponsFragment.
        BaseViewPagerAdapter pagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager());
        fragment1 = CouponsFragment.newInstance("1");
        fragment2 = CouponsFragment.newInstance("2");
        fragment3 = CouponsFragment.newInstance("3");
        pagerAdapter.addFragment(fragment1);
        pagerAdapter.addFragment(fragment2);
        pagerAdapter.addFragment(fragment3);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 with only three pages keeps every page within range, so all of them are
        // created up front and kept alive while switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(3);
        // 初始化tab
        mBinding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);//让所有标题等分
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                BoldColorTransitionPagerTitleView colorTransitionPagerTitleView = new BoldColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#151515"));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setText(TABS[index]);
                // index is final, so each lambda captures its own tab position.
                colorTransitionPagerTitleView.setOnClickListener(view -> mBinding.viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(final Context context) {
                // MODE_EXACTLY draws a fixed 16dp by 4dp line with 2dp rounded ends under the
                // selected title, instead of matching the title's width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AutoSizeUtils.dp2px(context, 16));
                indicator.setLineHeight(AutoSizeUtils.dp2px(context, 4));
                indicator.setColors(Color.parseColor("#FF4725"));
                indicator.setRoundRadius(AutoSizeUtils.dp2px(context, 2));
                return indicator;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers go only between titles. The ColorDrawable is used only for its 17dp intrinsic
        // width, so it adds a gap rather than a visible line.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AutoSizeUtils.dp2px(mContext, 17);
            }
        });
        // Feeds pager scroll and selection callbacks into the indicator, so the title colours and
        // the line follow swipes as well as taps.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Runs after the adapter and the indicator binding, so both the pager and the tab strip
        // land on pos.
        mBinding.viewPager.setCurrentItem(pos);

    }

    @Override
    public void initEvent() {
        // The back arrow behaves like the system back action.
        mBinding.layoutTitle.ivBack.setOnClickListener(view -> onBackPressed());
    }

}
