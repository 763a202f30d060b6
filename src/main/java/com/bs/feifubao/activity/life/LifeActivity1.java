/*
 * Shows a tabbed pager whose tab titles come from the menu list stored on AppApplication, plus a
 * search field whose tap opens SearchFiveActivity. onCreate binds the views and wires the search
 * tap, then calls initList. initList copies each menu entry's name into list and calls initData,
 * which attaches JINNangPagerAdapter and styles the tab strip.
 */
package com.bs.feifubao.activity.life;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.JINNangPagerAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.LiveMenuVO;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.gxz.PagerSlidingTabStrip;

import java.util.ArrayList;

public class LifeActivity1 extends FragmentActivity {
    private static final int PRC_PHOTO_PICKER = 0x0001;
    private PagerSlidingTabStrip tabs;
    private ViewPager pager;
    private String mKeyword = "";
    private int mCurrentPage = 1;
    private TextView mSearchEt;
    private LuRecyclerView mRecyclerView;
    private boolean isLoadMore = true;
    ArrayList<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life1);
        tabs = findViewById(R.id.tabs);
        pager = findViewById(R.id.pager);
        mSearchEt = findViewById(R.id.search_et);
        // The field works as a launcher. Its IME options are set, but its click handler only opens
        // the search screen.
        mSearchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchEt.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        mSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LifeActivity1.this, SearchFiveActivity.class);
                startActivity(intent);
            }
        });
        initList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    private void initList() {
        // If the shared list is null, nothing is added and initData never runs, so the pager gets
        // no adapter and the strip shows no tabs.
        if (AppApplication.getInstance().getlistnew() != null) {
            ArrayList<LiveMenuVO.DataBean.ListBean> mMoreList = AppApplication.getInstance().getlistnew();
            for (int i = 0; i < mMoreList.size(); i++) {
                // Titles keep the source order, so tab i matches menu entry i; for example, three
                // entries give three tabs.
                list.add(mMoreList.get(i).getName());
            }
            initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 返回
     */
    public void finishBack(View view) {
        finish();
    }


    public void initData() {
        pager.setAdapter(new JINNangPagerAdapter(getSupportFragmentManager(), list));
        // The adapter is set first so the strip has pages to build its tabs from. The styling
        // calls that follow only change how the tabs look.
        tabs.setViewPager(pager);
        // Opens on the first tab.
        pager.setCurrentItem(0);
        tabs.setShouldExpand(true);
        tabs.setUnderlineColor(LifeActivity1.this.getResources().getColor(R.color.bg_white));
        tabs.setIndicatorHeight(2);
        tabs.setIndicatorColor(LifeActivity1.this.getResources().getColor(R.color.colorPrimary));
        tabs.setTextSize(16);
        tabs.setSelectedTextColor(LifeActivity1.this.getResources().getColor(R.color.colorPrimary));
        tabs.setTextColor(LifeActivity1.this.getResources().getColor(R.color.grey_dark));
        tabs.setTabPaddingLeftRight(9);
        tabs.setFadeEnabled(false);
        tabs.setZoomMax(0.1f);
        tabs.setSmoothScrollWhenClickTab(true);
    }
}
