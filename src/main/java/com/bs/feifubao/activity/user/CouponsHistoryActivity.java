/*
 * Shows a two-tab history of coupons. A ViewPager holds two CouponsHistoryFragment pages created
 * with the arguments "2" and "3", and a MagicIndicator strip built from TABS is bound to it. The
 * start page comes from the "pos" extra; a deep link whose "type" is "expired" forces the second
 * tab. The pager's adapter and indicator are set up first, and the jump to pos comes last.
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
import com.bs.feifubao.databinding.ActivityCouponsHistoryBinding;
import com.bs.feifubao.fragment.CouponsHistoryFragment;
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
 * describe：历史优惠券
 */
public class CouponsHistoryActivity extends NewBaseActivity<ActivityCouponsHistoryBinding> {

    /**
     * Tab titles. Index i must line up with the i-th fragment added to the adapter, since a title
     * tap selects the page with the same index.
     */
    private final String[] TABS = {"已使用", "已过期"};

    private CouponsHistoryFragment fragment1;
    private CouponsHistoryFragment fragment2;
    /**
     * Page to show on open, taken from the intent, with 0 as the default.
     */
    private int pos;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CouponsHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * pos is applied at the end of initView. With two tabs, the meaningful values are 0 and 1.
     */
    public static void startActivity(Context context, int pos) {
        Intent intent = new Intent(context, CouponsHistoryActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(CouponsHistoryActivity.this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(true)
                .init();
        mBinding.layoutTitle.tvTitle.setText("历史优惠券");
        pos = getIntent().getIntExtra("pos", 0);
        // Only type=expired changes the tab, to 1. Any other type, or no link, keeps the value
        // from the extra, so a link cannot force tab 0 over a pos=1 extra.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String type = uri.getQueryParameter("type");
            if ("expired".equals(type)) {
                pos = 1;
            }
        }
        BaseViewPagerAdapter pagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager());
        // The arguments "2" and "3" are passed to the fragments as given. Their meaning lies in
        // CouponsHistoryFragment.
        fragment1 = CouponsHistoryFragment.newInstance("2");
        fragment2 = CouponsHistoryFragment.newInstance("3");
        pagerAdapter.addFragment(fragment1);
        pagerAdapter.addFragment(fragment2);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // With two pages and a limit of 2, both pages are built at once and kept alive across tab
        // switches.
        mBinding.viewPager.setOffscreenPageLimit(2);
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
                // Titles here use 15sp; the colours match the main coupon screen.
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setText(TABS[index]);
                // Each click lambda captures its own final index and moves the pager to it.
                colorTransitionPagerTitleView.setOnClickListener(view -> mBinding.viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(final Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Fixed-size 16dp by 4dp red line with 2dp rounding, drawn under the selected
                // title regardless of the title's width.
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
        // A 17dp gap appears only between the two titles, because the drawable is sized by its
        // intrinsic width and has no colour set.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AutoSizeUtils.dp2px(mContext, 17);
            }
        });
        // Links pager events to the indicator, so swiping updates the highlighted title and slides
        // the line.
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
        // Last step, so the jump reaches a pager that already has pages and a bound indicator.
        mBinding.viewPager.setCurrentItem(pos);
    }

    @Override
    public void initEvent() {
        mBinding.layoutTitle.ivBack.setOnClickListener(view -> onBackPressed());
    }

}
