/*
 * Hosts the mall order tabs: a MagicIndicator title strip bound to a ViewPager of five
 * MallOrderListFragment pages. Each page gets its tab index as its state filter. initView sets the
 * offscreen limit and calls initMagicIndicator. That method builds the title navigator, creates
 * the pages through initViewPagerData, and only then attaches the navigator and binds it to the
 * pager. Views come from ButterKnife, and the fragment does not use EventBus.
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @类说明: 订单主界面
 */
public class MallOrderListParentFragment extends BSBaseFragment {


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * The order of the titles fixes each tab's state. Title i becomes state i, so reordering them
     * changes the filter each tab sends.
     */
    private String[] mTitleDataList = {" 全部 ", " 待付款 ", " 待收货 ", " 已完成 ", " 已取消 "};
    private ArrayList<Fragment> mFragmentList;

    public static Fragment get() {
        return new MallOrderListParentFragment();
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_mall_list_parent;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A limit equal to the tab count keeps all five pages alive once created, so switching
        // tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        initMagicIndicator();
    }

    @Override
    protected void initListener() {

    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                // The title blends from grey to orange as the pager swipes toward its tab.
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mTitleDataList[i]);
                colorTransitionPagerTitleView.setTextSize(13);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#616161"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FC6923"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title jumps the pager to that tab's index.
                        mViewPager.setCurrentItem(i);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // The indicator is a 2dp orange line that accelerates as it leaves a tab and
                // decelerates as it arrives.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#FC6923"));
                return indicator;
            }
        });
        // The pages and adapter must exist before ViewPagerHelper.bind, which forwards the pager's
        // scroll and selection events to the indicator.
        initViewPagerData();
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    public void initViewPagerData() {
        // Each call builds new fragment instances and a new adapter.
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < mTitleDataList.length; i++) {
            MallOrderListFragment mallOrderListFragment = MallOrderListFragment.newInstance();
            mallOrderListFragment.setState(i);
            mFragmentList.add(mallOrderListFragment);
        }
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        // The child fragment manager makes the pages belong to this fragment. FragmentPagerAdapter
        // calls getItem only for a page it does not already hold.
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
}
