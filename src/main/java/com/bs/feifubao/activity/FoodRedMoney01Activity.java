/*
 * Shows a back button above a two-tab pager of platform and merchant coupon lists, whose pages
 * come from MyRedPagerAdapter built from the two tab titles. onCreate looks up the views and wires
 * the back button. The adapter and the tab strip styling are applied later, from onResume, so
 * initData relies on onCreate having already assigned pager and tabs.
 */
package com.bs.feifubao.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MyRedPagerAdapter;
import com.gxz.PagerSlidingTabStrip;

import java.util.ArrayList;

/**
 * 外卖
 * 平台和商家红包
 */

public class FoodRedMoney01Activity extends FragmentActivity {

    private TextView back;
    private PagerSlidingTabStrip tabs;
    private ViewPager pager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_red_money_layout1);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        pager = (ViewPager) findViewById(R.id.pager);
        back = (TextView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the adapter on the first resume only, so a return to this screen keeps the tab.
        if (pager.getAdapter() == null) {
            initData();
        }
    }

    // 返回
    public void finishBack(View view) {
        finish();
    }

    /**
     * Builds the tab titles in display order (platform first, merchant second), gives them to the
     * adapter, and only then binds the tab strip to the pager. After that it selects the first
     * page and applies the strip's look: expanded tabs, white underline, and primary-colour
     * indicator and selected text.
     */
    public void initData() {
        ArrayList<String> mListString = new ArrayList<>();
        mListString.add("平台券");
        mListString.add("商家券");
        pager.setAdapter(new MyRedPagerAdapter(getSupportFragmentManager(), mListString));
        tabs.setViewPager(pager);
        pager.setCurrentItem(0); // 初始化显示第一页
        tabs.setShouldExpand(true);
        tabs.setUnderlineColor(getResources().getColor(R.color.bg_white));
        // 滑动时下划线的高度
        tabs.setIndicatorHeight(2);
        // 滑动时下划线的颜色
        tabs.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        // 字体大小
        tabs.setTextSize(16);
        // 选中tab字体颜色
        tabs.setSelectedTextColor(getResources().getColor(R.color.colorPrimary));
        // 未选中tab字体颜色
        tabs.setTextColor(getResources().getColor(R.color.grey));
        // 顶部Tab间距
        tabs.setTabPaddingLeftRight(9);
        // 是否支持两边渐变
        tabs.setFadeEnabled(false);
        // 选中Tab的缩放比例
        tabs.setZoomMax(0.1f);
        // 平滑滚动到Tab
        tabs.setSmoothScrollWhenClickTab(true);
    }

}
