/*
 * Hosts five order tabs in a ViewPager driven by a MagicIndicator tab bar, each tab a
 * MallOrderListFragment given its tab index (0 to 4) as its state. initView runs after the views
 * are bound; it raises the pager's offscreen limit and builds the indicator. initMagicIndicator
 * creates the pages and the pager adapter, then attaches the navigator and binds it to the pager,
 * so title taps and swipes keep the bar and the pager in step.
 */
package com.bs.feifubao.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bs.feifubao.R;
import com.bs.feifubao.base.BSBaseFragment;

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

public class MallAftersaleOrderParentFragment extends BSBaseFragment {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * The title count sets the number of pages, the navigator count and the offscreen limit, and
     * each index is passed to the matching list fragment as its state.
     */
    private String[] mTitleDataList = new String[]{
            " 全部 ",
            " 待付款 ",
            " 待收货 ",
            " 已完成 ",
            " 已取消 ",
    };
    private ArrayList<Fragment> mFragmentList;


    /**
     * Factory with no arguments; the fragment is set up without any parameters.
     */
    public static Fragment get() {
        return new MallAftersaleOrderParentFragment();
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_mall_list_parent;
    }

    @Override
    protected void initView() {
        // A limit equal to the tab count (5) keeps every page alive once it is created, so
        // switching tabs does not rebuild list fragments.
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        initMagicIndicator();
    }


    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the bar's full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mTitleDataList[index]);
                colorTransitionPagerTitleView.setTextSize(13f);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#616161"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FC6923"));
                // Tapping a title moves the pager to that index; ViewPagerHelper.bind handles the
                // other direction.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                // The indicator line uses the same color as the selected title.
                indicator.setColors(Color.parseColor("#FC6923"));
                return indicator;
            }
        });
        // Pages and adapter are created before the navigator is set and bound, so the pager
        // already holds its pages when the bar attaches.
        initViewPagerData();
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    public void initViewPagerData() {
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < mTitleDataList.length; i++) {
            MallOrderListFragment fragment = MallOrderListFragment.newInstance();
            // Tab index i becomes the list's state, e.g. the third tab (index 2) gets state 2.
            fragment.setState(i);
            mFragmentList.add(fragment);
        }

        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        // getChildFragmentManager nests the pages under this fragment rather than its activity.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragmentList.get(i);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

}
