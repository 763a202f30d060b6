/*
 * Shows a pager with three fixed tab titles under a styled tab strip, plus a food_yhq area that
 * opens FoodRedMoney01Activity. onCreate only finds the views and wires that click. The pager
 * adapter and the strip styling are built in initData, which runs from onResume, so both are set
 * up again each time the screen returns to the front.
 */
package com.bs.feifubao.activity.life;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodRedMoney01Activity;
import com.bs.feifubao.adapter.MyPagerAdapter;
import com.gxz.PagerSlidingTabStrip;

import java.util.ArrayList;

public class YHQActivity extends FragmentActivity {
    private PagerSlidingTabStrip tabs;
    private ViewPager pager;
    private RelativeLayout food_yhq;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhq);
        tabs = (PagerSlidingTabStrip)findViewById(R.id.tabs);
        pager = (ViewPager)findViewById(R.id.pager);
        food_yhq = (RelativeLayout) findViewById(R.id.food_yhq);
        food_yhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(YHQActivity.this,FoodRedMoney01Activity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        initData();

    }
    public void finishBack(View view){
        finish();
    }

    public void initData(){
        ArrayList<String> list = new ArrayList<String>();
        list.add("未使用");
        list.add("已使用");
        list.add("已过期");
        // setViewPager reads the tab titles through the pager's adapter, so the adapter must be
        // set before the strip is attached.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), list);
        pager.setAdapter(adapter);
        tabs.setViewPager(pager);
        pager.setCurrentItem(0);
        // The remaining calls only style the strip. Tabs stretch to fill its width, and the
        // selected text and indicator use the primary color. Unselected titles are grey, fading is
        // off, and a small zoom is applied to the selected title.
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
