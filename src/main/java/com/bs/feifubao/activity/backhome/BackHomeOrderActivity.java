/*
 * Shows the user's orders in a paged RecyclerView with pull-to-refresh and scroll-to-load-more.
 * loadData, each pull and a tap on the error view all go through refresh(), which resets the
 * paging state, shows the loading view and calls request() for a page of 20. The callback replaces
 * the list on the first page or appends on later ones, then advances the page. The adapter's empty
 * view is switched between loading, empty and error views according to the outcome.
 */
package com.bs.feifubao.activity.backhome;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.BackHomeOrderAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityBackHomeOrderBinding;
import com.bs.feifubao.entity.BackHomeOrderListResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.view.CustomDecoration;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * 一键回国看订单
 */
public class BackHomeOrderActivity extends NewBaseActivity<ActivityBackHomeOrderBinding> {

    private BackHomeOrderAdapter mAdapter;
    /**
     * Shared paging cursor. refresh() resets it, request() reads it, and only a successful
     * onSuccess advances it, so a failed load-more asks for the same page again.
     */
    private PageInfo pageInfo = new PageInfo();

    /**
     * Inflated once in initView and swapped in as the adapter's empty view: loading before a
     * first-page request, empty when it returns no rows, error when it fails.
     */
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;

    @Override
    public void initView(Bundle savedInstanceState) {
        // 沉浸式
        ImmersionBar.with(BackHomeOrderActivity.this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(false)
                .init();
        mBinding.layoutTitle.tvTitle.setText("一键回国看");

        // 设置RecyclerView
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BackHomeOrderAdapter();
        mBinding.recycler.setAdapter(mAdapter);

        // 空视图
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        TextView tvTip = mEmptyView.findViewById(R.id.tv_tip);
        tvTip.setText("暂无订单");

        // 加载中视图
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        // 错误页面
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);

        // 分割线
        CustomDecoration decoration = new CustomDecoration(mContext, LinearLayoutManager.VERTICAL,
                R.drawable.divider, 10);
        mBinding.recycler.addItemDecoration(decoration);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mBinding.layoutTitle.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // 下拉刷新
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);

        // 上拉加载
        mAdapter.setOnLoadMoreListener(() -> {
            // Load-more asks for the page pageInfo points to, which onSuccess has already moved
            // past the last page loaded.
            request();
        }, mBinding.recycler);

        // 错误页面回调
        mErrorView.setOnClickListener(v -> {
            refresh();
        });
    }

    /**
     * The loading view goes in and the cursor is reset before request(), so the callbacks take
     * their first-page branches and replace the rows rather than append to them.
     */
    private void refresh() {
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    private void request() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", pageInfo.getPage());
        // This size must match the 20 used in the end-of-list check in onSuccess.
        paramMap.put("page_size", 20);
        NewHttpUtils.post(mContext, "/api/backhome/getUserOrderList", paramMap, BackHomeOrderListResp.class,
                new Callback<BackHomeOrderListResp>() {
                    @Override
                    public void onSuccess(BackHomeOrderListResp result) {
                        // A reply without a list counts as no data. On the first page the rows are
                        // cleared under the empty view; on later pages load-more is closed. The
                        // cursor is not advanced here.
                        if (result == null || result.data == null || result.data.data == null) {
                            if (pageInfo.isFirstPage()) {
                                mAdapter.setEmptyView(mEmptyView);
                                mAdapter.setNewData(null);
                                mBinding.refreshLayout.finishRefresh();
                            } else {
                                mAdapter.loadMoreEnd(true);
                            }
                            return;
                        }

                        if (pageInfo.isFirstPage()) {
                            if (result.data.data.size() == 0) {
                                mAdapter.setEmptyView(mEmptyView);
                            }
                            mAdapter.setNewData(result.data.data);
                            mBinding.refreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(result.data.data);
                            mBinding.refreshLayout.finishLoadMore();
                        }
                        // Compares the rows requested so far with the server total, which is
                        // parsed from a string. With getPage() at 2 and total_count "35", 40 >=
                        // 35, so load-more ends. With "45", 40 < 45, so it stays open for the next
                        // page.
                        if (pageInfo.getPage() * 20 >=
                                Integer.valueOf(result.data.total_count)) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // 更新页数
                        pageInfo.nextPage();
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        // An empty reply on any page ends load-more, so paging stops until the
                        // next refresh.
                        if (pageInfo.isFirstPage()) {
                            mAdapter.setEmptyView(mEmptyView);
                            mAdapter.setNewData(null);
                            mBinding.refreshLayout.finishRefresh();
                        } else {
                            mBinding.refreshLayout.finishLoadMore();
                        }
                        mAdapter.loadMoreEnd(true);
                    }

                    @Override
                    public void onError(String msg) {
                        // A first-page failure shows the tappable error view with no rows. A
                        // later-page failure marks load-more as failed and leaves the cursor on
                        // that page.
                        if (pageInfo.isFirstPage()) {
                            mAdapter.setEmptyView(mErrorView);
                            mAdapter.setNewData(null);
                            mBinding.refreshLayout.finishRefresh();
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }
}
