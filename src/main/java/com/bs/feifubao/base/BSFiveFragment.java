/*
 * Shows a horizontal strip of category titles above a ViewPager with one BSFiveContentFragment per
 * category. initData sets the search hint and requests the category list, adding lat and lon when
 * the application holds a device location. When the response code equals Constant.HTTP_CODE200,
 * initTitle builds the title adapter, the pages and the pager adapter from the same list. Title
 * taps and page swipes keep currentPage, the highlighted title and the visible page in step. The
 * search bar opens NewSearchActivity, and the message button opens the chat center, or the code
 * login screen when there is no user id.
 */
package com.bs.feifubao.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.adapter.FiveTitleAdapter;
import com.bs.feifubao.adapter.ViewPagerAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.fragment.BSFiveContentFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.LiveMenuVO;
import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BSFiveFragment extends BSBaseFragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private FiveTitleAdapter adapter;
    private ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Filled by initTitle in list order, so page i matches title i.
     */
    private List<Fragment> fragmentList = new ArrayList();
    private View layout_top_search;
    private TextView tv_search_hint;
    /**
     * Shared by the title click handler, the page listener and initTitle, which opens the pager at
     * this index.
     */
    private int currentPage = 0;

    @Override
    protected int getContentView() {
        return R.layout.bs_fragment_social;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarView(R.id.view_title)
                .statusBarDarkFont(true)
                .init();
        recyclerView = $(R.id.recyclerView);
        viewPager = $(R.id.viewPager);
        layout_top_search = $(R.id.layout_top_search);
        tv_search_hint = $(R.id.tv_search_hint);
        ((View) $(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSafeRunning())
                    getActivity().onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        tv_search_hint.setText("请输入热点关键字");
        getHomeData();
    }

    /**
     * 获取头部分类数据
     */
    private void getHomeData() {
        // Without a network, only a toast is shown; no progress dialog appears and no request is
        // sent.
        if (isNetWorkConnected(getActivity())) {
            showProgressDialog();
            HashMap params = new HashMap();
            AppApplication application = (AppApplication) getActivity().getApplication();
            // Location is optional; without it, the request is sent with no lat or lon parameters.
            if (application.mDeviceLocation != null) {
                application = (AppApplication) getActivity().getApplication();
                params.put("lat", application.mDeviceLocation.getLatitude());//纬度
                application = (AppApplication) getActivity().getApplication();
                params.put("lon", application.mDeviceLocation.getLongitude());//经度
            }
            // Action id 1001 selects the matching branch in the listener's onSuccess.
            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/article/articleClassList", params, listener, 1001);
        } else {
            ToastUtils.show(getString(R.string.net_work_msg));
        }
    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(pageChangeListener);
        layout_top_search.setOnClickListener(this);
        view.findViewById(R.id.layout_message).setOnClickListener(this);
    }

    /**
     * Both callbacks dismiss the progress dialog. An error, another action or a non-matching code
     * leaves the screen without categories.
     */
    private HttpRequestListener listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int action, String result) {
            dismissProgressDialog();

            if (action == 1001) {
                LiveMenuVO menuVO = JsonUtil.fromJson(result, LiveMenuVO.class);
                if (menuVO.getCode().equals(Constant.HTTP_CODE200)) {
                    // 网络请求成功
                    initTitle(menuVO.getData().getList());
                }
            }
        }

        @Override
        public void onError(int action, int error, String errorMsg) {
            dismissProgressDialog();
        }
    };


    /**
     * 配置头部分类
     */
    private void initTitle(List<LiveMenuVO.DataBean.ListBean> listBeans) {
        adapter = new FiveTitleAdapter(getActivity(), listBeans, new FiveTitleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the already highlighted title does nothing.
                if (position != adapter.getPos()) {
                    adapter.setPos(position);
                    currentPage = position;
                    // Changing the page also fires onPageSelected, which sets the same position
                    // again.
                    viewPager.setCurrentItem(position);
                }
            }
        });
        for (int i = 0; i < listBeans.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("classId", listBeans.get(i).getId());
            Fragment fragment = BSFiveContentFragment.getInstance(bundle);
            fragmentList.add(fragment);
        }

        // Kept in a field because onPageSelected scrolls the title strip through it.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPagerAdapter);

        // 打开界面定位到对应内容页面
        viewPager.setCurrentItem(currentPage);
    }


    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // adapter is null until category data arrives, so page events before then are ignored.
            if (adapter != null) {
                currentPage = position;
                adapter.setPos(position);
                // viewpager发生变化后，recyclerView一定滑动到对应的位置
                if (layoutManager.findLastVisibleItemPosition() <= position) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                } else if (layoutManager.findFirstVisibleItemPosition() >= position) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_top_search://顶部搜索
                // A second tap in quick succession is ignored, so the search screen is not opened
                // twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(getContext(), NewSearchActivity.class));
                break;
            case R.id.layout_message://顶部信息
                // An empty user id is treated as logged out, and the code login screen opens on
                // the top activity.
                if ("".equals(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity());
                } else {
                    ChatMessageCenterActivity.startActivity(getContext());
                }
                break;
        }
    }
}
