/*
 * Builds a tabbed pager whose tab titles are the menu names cached in the application object, and
 * sends taps on the search field to LifeActivity. onCreate binds the views, then initList copies
 * the cached names into list and, only when a cache exists, initData attaches the pager adapter
 * and styles the tab strip. Without a cache the pager gets no adapter and no tabs appear.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.JINNangPagerAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.LiveMenuVO;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.gxz.PagerSlidingTabStrip;

import java.util.ArrayList;

public class LifeActivity1 extends FragmentActivity {
    private static final int PRC_PHOTO_PICKER = 1;
    private PagerSlidingTabStrip tabs;
    private ViewPager pager;

    private TextView mSearchEt;
    private String mKeyword = "";
    private LuRecyclerView mRecyclerView;
    private int mCurrentPage = 1;
    private boolean isLoadMore = true;

    /**
     * Tab titles in the same order as the cached menu entries, handed to the pager adapter in
     * initData.
     */
    ArrayList<String>list=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life1);
        tabs=(PagerSlidingTabStrip) findViewById(R.id.tabs);
        pager=(ViewPager) findViewById(R.id.pager);

        mSearchEt=(TextView) findViewById(R.id.search_et);
        // The field is configured as a text input with a search action, but a tap on it opens
        // LifeActivity instead.
        mSearchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchEt.setInputType(InputType.TYPE_CLASS_TEXT);

        mSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LifeActivity1.this,LifeActivity.class));
            }
        });

        initList();


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    /**
     * 用已缓存的菜单名称生成标签
     */
    private void initList() {
        //获取已缓存的名字
        ArrayList<LiveMenuVO.DataBean.ListBean>listBeans=null;
        // A null cache leaves list empty and skips initData, so neither pager nor tabs are set up.
        if(AppApplication.getInstance().getlistnew()!=null){
            listBeans= AppApplication.getInstance().getlistnew();
            // Names are appended to list in cache order, and list is not cleared first.
            for(int i=0;i<listBeans.size();i++){
                list.add(listBeans.get(i).getName());
            }
            initData();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void finishBack(View view) {
        finish();
    }


    public void initData(){
        pager.setAdapter(new JINNangPagerAdapter(getSupportFragmentManager(),list));
        // The adapter is set before the strip is bound to the pager, so the strip can read the
        // titles from it.
        tabs.setViewPager(pager);
        pager.setCurrentItem(0);
        tabs.setShouldExpand(true);
        tabs.setUnderlineColor(getResources().getColor(R.color.bg_white));
        tabs.setIndicatorHeight(2);
        tabs.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        tabs.setTextSize(16);
        tabs.setSelectedTextColor(getResources().getColor(R.color.colorPrimary));
        tabs.setTextColor(getResources().getColor(R.color.grey_dark));
        tabs.setTabPaddingLeftRight(9);
        tabs.setFadeEnabled(false);
        tabs.setZoomMax(0.1F);
        tabs.setSmoothScrollWhenClickTab(true);
    }
}
