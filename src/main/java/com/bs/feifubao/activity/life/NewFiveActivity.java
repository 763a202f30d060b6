/*
 * Loads the list of article classes and builds two synced views from it: a horizontal tab strip
 * and a ViewPager with one content fragment per class, each given that class's id. Tab clicks move
 * the pager, and page changes highlight the tab and scroll the strip so it stays visible;
 * currentPage holds the shared index. The request is sent only when the device has a network
 * connection.
 */
package com.bs.feifubao.activity.life;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.NewFiveTitleAdapter;
import com.bs.feifubao.adapter.ViewPagerAdapter;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.fragment.NewFiveContentFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.LiveMenuVO;
import com.bs.feifubao.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewFiveActivity extends BSBaseActivity {
    private RecyclerView recyclerView;
    private ViewPager viewPager;
    private NewFiveTitleAdapter adapter;
    private ViewPagerAdapter viewPagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Index of the selected tab and page; tab i and pager page i always stand for the same class
     * because both are built from the same list in the same order.
     */
    private int currentPage = 0;

    public static void startNewFiveActivity(Context context) {
        Intent intent = new Intent(context, NewFiveActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_five;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        setStatusBar(getResources().getColor(R.color.white));
        recyclerView = (RecyclerView) $(R.id.recyclerView);
        viewPager = (ViewPager) $(R.id.viewPager);
    }

    @Override
    protected void initData() {
        getHomeData();
    }

    private void getHomeData() {
        // When offline, nothing is requested and no tabs or pages are built.
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            FoodHttpDataUtils.newGet(this,
                    "index.php/api/article/articleClassList",
                    new HashMap(),
                    listener,
                    1001);
        }
    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Request code 1001 routes the class-list response; tabs are built only when the response code
     * equals Constant.HTTP_CODE200, and errors just close the progress dialog.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String result) {
            dismissProgressDialog();
            switch (requestCode) {
                case 1001:
                    LiveMenuVO vo = JsonUtil.fromJson(result, LiveMenuVO.class);
                    if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                        initTitle(vo.getData().getList());
                    }
                    break;
            }
        }

        @Override
        public void onError(int requestCode, int errorCode, String result) {
            dismissProgressDialog();
        }
    };

    private void initTitle(List<LiveMenuVO.DataBean.ListBean> data) {
        adapter = new NewFiveTitleAdapter(this, data, new NewFiveTitleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Clicking the tab that is already selected does nothing; otherwise the tab and
                // pager both move to pos.
                if (pos != adapter.getPos()) {
                    adapter.setPos(pos);
                    currentPage = pos;
                    viewPager.setCurrentItem(currentPage);
                }
            }
        });
        // Each class gets one fragment, added in list order, so fragment i matches tab i.
        for (int i = 0; i < data.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("classId", data.get(i).getId());
            Fragment contentFragment = NewFiveContentFragment.getInstance(bundle);
            fragmentList.add(contentFragment);
        }
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(currentPage);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            if (adapter != null) {
                currentPage = i;
                adapter.setPos(i);
                // Scrolls the strip so the selected tab becomes the first one visible whenever it
                // sits at or past the last visible tab or at or before the first. With tabs 0–3 on
                // screen, selecting 3 scrolls so that 3 sits at the left edge; selecting 1 or 2
                // leaves the strip where it is.
                if (layoutManager.findLastVisibleItemPosition() <= i) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                } else if (layoutManager.findFirstVisibleItemPosition() >= i) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
}
