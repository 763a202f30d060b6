/*
 * Shows a tabbed pager of categories whose titles come from a category list cached in
 * AppApplication, and opens NewKeyWrodActivity when the search field is tapped. onCreate binds the
 * views, wires up the search click, then calls initList. initList copies each cached entry's name
 * into list and calls initData, which builds the HYMyPagerAdapter and styles the
 * PagerSlidingTabStrip. When nothing is cached, no adapter is ever set and the pager stays empty.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.life.NewKeyWrodActivity;
import com.bs.feifubao.adapter.HYMyPagerAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.YellowTitleVO;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.gxz.PagerSlidingTabStrip;

import java.util.ArrayList;

public class YellowPagesActivity1 extends FragmentActivity {
    private ViewPager pager;
    private TextView mSearchEt;
    private PagerSlidingTabStrip tabs;

    private String mKeyword = "";
    private int mCurrentPage = 1;
    private boolean isLoadMore = true;
    private LuRecyclerView mRecyclerView;
    /**
     * Tab titles, one per category, in the cached list's order; HYMyPagerAdapter receives this
     * list, so this order is also the page order.
     */
    ArrayList<String> list = new ArrayList<>();
    private static final int PRC_PHOTO_PICKER = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yellow_pages1);
        tabs = findViewById(R.id.tabs);
        pager = findViewById(R.id.pager);
        mSearchEt = (TextView) findViewById(R.id.search_et);
        mSearchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchEt.setInputType(InputType.TYPE_CLASS_TEXT);
        mSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(YellowPagesActivity1.this,NewKeyWrodActivity.class);
                startActivity(intent);
            }
        });
      initList();

    }

    /**
     * The framework calls this overload only for activities that persist across reboots; it adds
     * nothing beyond the superclass call, so all setup lives in the one-argument onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    // Builds the tab titles from the category list cached in the application
    private void initList(){
        // With no cached list, initData is never called, so the pager gets no adapter and no tabs
        // appear; this screen does not fetch the list itself.
        if(AppApplication.getInstance().getlist() !=null){
            ArrayList<YellowTitleVO.DataBean.ListBean> list1 = AppApplication.getInstance().getlist();

            for (int i = 0; i < list1.size(); i++) {
                list.add(list1.get(i).getName());
            }
            initData();

        }
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * It is public and takes a View, the shape a layout onClick handler needs; it just closes the
     * activity.
     */
    public void finishBack(View view) {
        this.finish();
    }

    public void initData() {

        // A new adapter is built over the current titles, so list must already be filled when
        // initData runs.
        pager.setAdapter(new HYMyPagerAdapter(getSupportFragmentManager(), list));
        // The adapter is set before binding so the strip has page titles to read when it attaches
        // to the pager.
        tabs.setViewPager(pager);
        pager.setCurrentItem(0);
        tabs.setShouldExpand(true);
        tabs.setUnderlineColor(getResources().getColor(R.color.bg_white));
        tabs.setIndicatorHeight(2);
        tabs.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        tabs.setTextSize(12);
        tabs.setSelectedTextColor(getResources().getColor(R.color.colorPrimary));
        tabs.setTextColor(getResources().getColor(R.color.grey_dark));
        tabs.setTabPaddingLeftRight(9);
        tabs.setFadeEnabled(false);
        tabs.setZoomMax(.1f);
        tabs.setSmoothScrollWhenClickTab(true);
    }
}
