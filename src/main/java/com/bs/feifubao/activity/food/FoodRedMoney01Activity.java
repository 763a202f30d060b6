/*
 * Shows a two-tab pager of coupon lists with a back button. The adapter and tab strip styling are
 * set up in onResume, only the first time the pager has no adapter.
 */
package com.bs.feifubao.activity.food;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MyRedPagerAdapter;
import com.gxz.PagerSlidingTabStrip;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class FoodRedMoney01Activity extends FragmentActivity {
    private PagerSlidingTabStrip tabs;
    private ViewPager pager;
    private TextView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_red_money_layout1);
        ImmersionBar.with(this).titleBar(R.id.layout_food01).init();
        tabs = findViewById(R.id.tabs);
        pager = findViewById(R.id.pager);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check makes initData run only on the first resume, so coming back to the screen
        // keeps the existing adapter and the selected tab.
        if (pager.getAdapter() == null) {
            initData();
        }
    }

    /**
     * Finishes the activity, the same as the listener on the back view.
     */
    public void finishBack(View view) {
        finish();
    }

    public void initData() {
        ArrayList<String> titles = new ArrayList<>();
        // List order fixes tab positions: index 0 is platform coupons and index 1 is merchant
        // coupons, and the adapter receives the same list.
        titles.add("平台券");
        titles.add("商家券");
        pager.setAdapter(new MyRedPagerAdapter(getSupportFragmentManager(), titles));
        // This comes after setAdapter so the strip has an adapter to build its tabs from.
        // setCurrentItem(0) then opens the platform tab.
        tabs.setViewPager(pager);
        pager.setCurrentItem(0);
        // Styling is applied after the strip is attached to the pager. setShouldExpand stretches
        // the two tabs to share the strip's width.
        tabs.setShouldExpand(true);
        tabs.setUnderlineColor(getResources().getColor(R.color.bg_white));
        tabs.setIndicatorHeight(2);
        tabs.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        tabs.setTextSize(16);
        tabs.setSelectedTextColor(getResources().getColor(R.color.colorPrimary));
        tabs.setTextColor(getResources().getColor(R.color.grey));
        tabs.setTabPaddingLeftRight(9);
        tabs.setFadeEnabled(false);
        tabs.setZoomMax(0.1f);
        tabs.setSmoothScrollWhenClickTab(true);
    }
}
