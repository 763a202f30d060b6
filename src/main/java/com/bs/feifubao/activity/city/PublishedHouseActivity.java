/*
 * Shows a paged list of houses fetched from "/api/house/listsNew" with "own" set to 1, 20 rows per
 * page. initView builds the list and its loading, empty and error placeholders, initEvent wires
 * refresh, load-more and item taps, and loadData starts the first refresh(). refresh() resets
 * pageInfo and calls request(). The request's callback replaces the list for the first page or
 * appends to it for later pages, and advances pageInfo only after a reply with a non-null list.
 */
package com.bs.feifubao.activity.city;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.life.HouseDetailActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.adapter.HouseAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityPublishedHouseBinding;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.HouseListVO;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.view.CustomDecoration;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

public class PublishedHouseActivity extends NewBaseActivity<ActivityPublishedHouseBinding> {
    private HouseAdapter mAdapter;
    private View mEmptyView, mLoadingView, mErrorView;
    private PageInfo pageInfo = new PageInfo();
    /**
     * Each request() increments this and keeps its own copy, so a callback acts only if no newer
     * request has started; after a pull-to-refresh, a late reply from an earlier load-more cannot
     * append stale rows.
     */
    private int mRequestId;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(false)
                .init();
        mBinding.layoutTitle.tvTitle.setText("发布的房产");
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HouseAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
        CustomDecoration decoration = new CustomDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider, 10);
        mBinding.recycler.addItemDecoration(decoration);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Load-more calls request() without resetting, so it asks for whatever page pageInfo
        // currently holds.
        mAdapter.setOnLoadMoreListener(this::request, mBinding.recycler);
        mErrorView.setOnClickListener(v -> refresh());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HouseListVO.DataBean.HouseBean bean = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.house_id);
            // A type of "1" or "4" opens HouseNewDetailActivity, and any other type, including
            // null, opens HouseDetailActivity; both receive the house id under "id".
            if ("1".equals(bean.type) || "4".equals(bean.type)) {
                Intent intent = new Intent(mContext, HouseNewDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, HouseDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void refresh() {
        // The loading placeholder stays until the reply swaps it for the list, the empty view or
        // the error view.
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
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageInfo.getPage());
        params.put("pagesize", 20);
        params.put("own", 1);
        final int requestId = ++mRequestId;
        NewHttpUtils.post(mContext, "/api/house/listsNew", params, HouseListVO.class, new Callback<HouseListVO>() {
            @Override
            public void onSuccess(HouseListVO data) {
                if (requestId != mRequestId) return;
                // A null body or a missing inner list counts as no data: the first page clears the
                // list and shows the empty view, a later page ends load-more, and pageInfo is left
                // unchanged.
                if (data == null || data.data == null || data.data.house == null) {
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
                    // For an empty first page, the empty view is set before setNewData so that it
                    // is the placeholder shown.
                    if (data.data.house.size() == 0) mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(data.data.house);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(data.data.house);
                    mBinding.refreshLayout.finishLoadMore();
                }
                // Example: a page of 20 or of only 3 rows calls loadMoreComplete, so the next
                // scroll still fetches one more page; only a page of 0 rows ends load-more.
                if (data.data.house.size() == 0) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
                pageInfo.nextPage();
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                if (requestId != mRequestId) return;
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
                // A failure leaves pageInfo unchanged, so a retry asks for the same page. On the
                // first page the tappable error view is shown; on later pages load-more is marked
                // as failed.
                if (requestId != mRequestId) return;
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
