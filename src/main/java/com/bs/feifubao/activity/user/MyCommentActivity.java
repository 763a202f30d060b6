/*
 * Shows the user's own comments in three swipeable tabs, each tab a fragment in a ViewPager with a
 * MagicIndicator tab strip above it. initView sets the titles and calls initMagicIndicator. That
 * method builds the tab adapter from mTitleDataList, then calls initViewPagerData to fill
 * mFoodFragmentList and set the pager adapter, and only then attaches the navigator and binds it
 * to the pager. The title array, both icon arrays and the fragment list are matched by index, so
 * entry i of each describes the same tab. mViewPager is filled by ButterKnife.bind in
 * baseSetContentView, and initMagicIndicator dereferences it.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.fragment.myself.MyFoodCommentListFragment;
import com.bs.feifubao.fragment.myself.MyHouseCommentListFragment;
import com.bs.feifubao.fragment.myself.MyNewsCommentListFragment;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.WidthHigthUtil;
import com.bs.feifubao.view.NoScrollViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MyCommentActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    /**
     * The tab count comes from this array's length, and it must match the number of fragments
     * added in initViewPagerData.
     */
    private String[] mTitleDataList = {"外卖", "房源", "文章"};
    /**
     * Icons shown while a tab is not selected, in the same order as the titles.
     */
    private int[] mTitleImgList = {R.drawable.three_comment_food_img, R.drawable.three_comment_house_img, R.drawable.three_comment_news_img};
    /**
     * Icons shown while a tab is selected, in the same order as the titles.
     */
    private int[] mTitleImgList01 = {R.drawable.three_comment_food_img01, R.drawable.three_comment_house_img01, R.drawable.three_comment_news_img01};

    /**
     * Replaced by a fresh list on every initViewPagerData call; the pager adapter reads tabs from
     * it by position.
     */
    public ArrayList<BaseFoodFragment> mFoodFragmentList = new ArrayList<BaseFoodFragment>();


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.mycomment_layout);
        ButterKnife.bind(this);
        showView();
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void initView() {
        mBaseBackTv.setText("");
        mBaseTitleTv.setText("评论");
        //顶部指示器
        initMagicIndicator();
    }

    @Override
    public void getData() {
        showView();
    }

    @Override
    public void noNet() {

    }

    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    /**
     * 顶部指示器
     */
    private void initMagicIndicator() {

        // Looks up the same view id that ButterKnife bound; the navigator is attached to this
        // instance at the end of the method.
        MagicIndicator magicIndicator = (MagicIndicator) getViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // In adjust mode the titles are stretched to fill the strip's width, shared out by
        // getTitleWeight.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // load custom layout
                View customLayout = LayoutInflater.from(mActivity).inflate(R.layout.viewpager_top_item_layout, null);
                final TextView textView = (TextView) customLayout.findViewById(R.id.title_text);
                final ImageView imageView = (ImageView) customLayout.findViewById(R.id.title_img);
                textView.setText(mTitleDataList[index]);
                commonPagerTitleView.setContentView(customLayout);
                // Each tab is at least a third of the screen wide, so for a 1080 px wide screen
                // each of the three tabs is at least 360 px and together they fill the width.
                commonPagerTitleView.setMinimumWidth(WidthHigthUtil.getScreenWidth(mActivity) / 3);
                textView.setTextSize(14);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // The library calls onSelected for the current page and onDeselected for the
                // others; the callback index picks the matching icon from the two icon arrays.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary1));
                        imageView.setImageResource(mTitleImgList01[index]);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.C5));
                        imageView.setImageResource(mTitleImgList[index]);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //根据点击展示相应的页面
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // An accelerating start and a decelerating end give the underline a
                // stretch-and-catch-up motion while pages slide.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // A 2 dp line height is converted to pixels for the current screen density.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary1));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Both branches return 1.0, so every tab gets an equal share of the width.
                if (index == 0) {
                    return 1.0f;
                }
                return 1.0f;
            }


        });
        // The pager gets its adapter here, before the navigator is attached and bound to it below.
        initViewPagerData();
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the underline and
        // title colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * 初始化页面
     */
    public void initViewPagerData() {
        mFoodFragmentList = new ArrayList<BaseFoodFragment>();
        // A single empty Bundle is passed as the arguments of all three fragments.
        Bundle bundle = new Bundle();
        //外卖
        MyFoodCommentListFragment foodShopFragment = new MyFoodCommentListFragment();
        foodShopFragment.setArguments(bundle);
        //房源
        MyHouseCommentListFragment superMarketFragment = new MyHouseCommentListFragment();
        superMarketFragment.setArguments(bundle);
        //文章
        MyNewsCommentListFragment rechargeFragment = new MyNewsCommentListFragment();
        rechargeFragment.setArguments(bundle);

        // The order in which fragments are added sets the tab order: index 0, 1 and 2 line up with
        // the titles and icons.
        mFoodFragmentList.add(foodShopFragment);
        mFoodFragmentList.add(superMarketFragment);
        mFoodFragmentList.add(rechargeFragment);

        mViewPager.setCurrentItem(0);
        // The limit counts pages on each side of the current one, so a value of 3 keeps all three
        // fragments alive and none is rebuilt when the user switches tabs.
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        // FragmentPagerAdapter uses the activity's fragment manager and keeps the fragments it has
        // created attached.
        mViewPager.setAdapter(new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFoodFragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitleDataList[position];
            }

            @Override
            public int getCount() {
                return mFoodFragmentList.size();
            }
        });
        //在viewpage滑动的时候让内容跟着变化
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
            }
        });

    }


}
