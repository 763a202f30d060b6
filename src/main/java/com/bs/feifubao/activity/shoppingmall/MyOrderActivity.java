/*
 * Shows the user's orders as five swipeable tabs, each backed by an OrderFragment whose state is
 * its tab index. baseSetContentView tints the status bar and inflates the layout. initView then
 * styles the shared header, sets up the ViewPager and builds the tab strip through
 * initMagicIndicator, which also creates the pager adapter. Last, it selects the starting tab from
 * the intent's "type" extra. The tab strip and the pager are kept in sync by ViewPagerHelper.bind,
 * so swiping and tapping a title move both. The data callbacks are left empty.
 */
package com.bs.feifubao.activity.shoppingmall;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.bs.feifubao.R;
import com.bs.feifubao.fragment.OrderFragment;
import com.flyco.systembar.SystemBarHelper;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.BaseCommonUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyOrderActivity extends BaseActivity {
    private ViewPager mViewPager;
    /**
     * Tab titles: All, Pending payment, Pending receipt, Pending review, After-sales. A title's
     * array index is both the fragment's state and the tab number that the "type" extra selects.
     */
    private String[] mTitleDataList = {"全部", "待付款", "待收货", "待评价", "售后"};
    /**
     * Built in initViewPagerData with one fragment per title, in the same order as mTitleDataList.
     */
    private ArrayList<Fragment> mFragmentList;

    @Override
    public void baseSetContentView() {
        // Tints the status bar with the white header colour at alpha 0f. Dark mode keeps the
        // status bar icons visible on the light background.
        SystemBarHelper.tintStatusBar(mActivity, getResources().getColor(R.color.user_center_group_white_bg), 0f);
        SystemBarHelper.setStatusBarDarkMode(mActivity);
        contentInflateView(R.layout.order_activity);
    }

    @Override
    public void initView() {
        getIntent().getExtras();

        mBaseHeadLayout.setBackgroundColor(getResources().getColor(R.color.user_center_group_white_bg));
        mBaseTitleTv.setText("我的订单");
        mBaseTitleTv.setTextColor(getResources().getColor(R.color.C25));
        mBaseTitleTv.setTextSize(18f);
        Drawable drawable = getResources().getDrawable(R.drawable.back_black);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
        mBaseBackTv.setCompoundDrawables(drawable, null, null, null);
        mBaseBackTv.setText("");

        mViewPager = (ViewPager) getViewById(R.id.view_pager);
        // With 5 pages and a limit of 5, no page is ever outside the limit, so every OrderFragment
        // view is kept alive while swiping.
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);

        initMagicIndicator();

        // This runs after initMagicIndicator has set the adapter; ViewPager ignores setCurrentItem
        // while it has no adapter. For example, a type of "2" opens the Pending receipt tab.
        String type = getIntent().getStringExtra("type");
        mViewPager.setCurrentItem(BaseCommonUtils.parseInt(type));
    }

    @Override
    public void getData() {
        showView();
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void hasData(BaseVO viewObject) {

    }

    @Override
    public void noData(BaseVO viewObject) {

    }

    @Override
    public void noNet() {

    }


    /**
     * 初始化MagicIndicator
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the 5 titles evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mTitleDataList[index]);
                colorTransitionPagerTitleView.setTextSize(14);
                // Grey for unselected titles and blue for the selected one. The colour transition
                // view blends between them as the pager scrolls.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#616161"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#0099ff"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The two interpolators move the line's leading and trailing edges at different
                // rates during a swipe. The 2dp line height is converted to pixels for this
                // device.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#0099ff"));
                return indicator;
            }
        });

        // The pager gets its adapter here, before the navigator is attached and bound, so the
        // selection in initView has pages to select.
        initViewPagerData();

        magicIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Creates 5 fragments with states 0 through 4, matching the title indices, and installs them
     * in a FragmentPagerAdapter on mViewPager.
     */
    public void initViewPagerData() {
        mFragmentList = new ArrayList<>();

        for (int i = 0; i < mTitleDataList.length; i++) {
            OrderFragment fragment = OrderFragment.newInstance();
            fragment.setState(i);
            mFragmentList.add(fragment);
        }


        // Same limit as in initView; it keeps all pages retained even when this method is called
        // on its own.
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        // getItem hands back the prebuilt instance at that index, so page position, title index
        // and fragment state always agree.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        };

        mViewPager.setAdapter(fragmentPagerAdapter);
    }

}
