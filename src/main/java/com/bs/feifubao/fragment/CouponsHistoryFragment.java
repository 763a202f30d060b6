/*
 * Shows a paged, pull-to-refresh list of the user's past coupons for one status, using the same
 * request and paging flow as the current-coupons list but without tap routing. status comes from
 * the arguments that newInstance sets; initView reads it and passes it both to the adapter and to
 * every request. refresh rewinds the shared pageInfo and shows the loading view. request posts the
 * current page, and its callback fills or appends rows and advances pageInfo only while more
 * remain.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.CouponsHistoryAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentCouponsHistoryBinding;
import com.bs.feifubao.entity.CouponsResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.PageInfo;

import java.util.HashMap;

public class CouponsHistoryFragment extends NewBaseFragment<FragmentCouponsHistoryBinding> {

    /**
     * History status from the arguments; the adapter receives it too, and it is sent as status on
     * every request.
     */
    private String status;

    private CouponsHistoryAdapter mAdapter;
    private final PageInfo pageInfo = new PageInfo();

    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;

    /**
     * Status travels in the arguments bundle so it survives recreation; initView needs those
     * arguments to be present.
     */
    public static CouponsHistoryFragment newInstance(String status) {

        CouponsHistoryFragment fragment = new CouponsHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        status = this.getArguments().getString("status");

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CouponsHistoryAdapter(status);
        mBinding.recycler.setAdapter(mAdapter);

        // Uses the general empty layout rather than the coupon-specific one.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mBinding.refreshLayout.setOnRefreshListener(layout -> refresh());

        // Content slides up with the footer while more rows load.
        mBinding.refreshLayout.setEnableFooterTranslationContent(true);
        mBinding.refreshLayout.setOnLoadMoreListener(layout -> request());

        // Tapping the error view retries from the first page.
        mErrorView.setOnClickListener(v -> refresh());
    }

    @Override
    public void loadData() {
        // Every load restarts at the first page and shows the loading view until the first reply
        // arrives.
        refresh();
    }

    private void refresh() {

        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        Log.i(TAG, "refresh request: status="+status);
        request();
    }

    private void request() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageInfo.getPage());
        // is_history 1 with coupon_type 0 asks for past coupons filtered by status.
        params.put("is_history", 1);
        params.put("coupon_type", 0);
        params.put("status", status);

        Log.i(TAG, "request: page=" + pageInfo.getPage());
        Log.i(TAG, "request: status="+status);

        NewHttpUtils.post(mContext, "/api/User/getUserCoupon", params, CouponsResp.class, new Callback<CouponsResp>() {

            @Override
            public void onSuccess(CouponsResp model) {

                // With no body or data, the first page empties the list and later pages stop
                // further loading.
                if (model == null || model.data == null) {
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMoreEnd(true);
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.setNoMoreData(true);
                    }

                } else {
                    if (pageInfo.isFirstPage()) {
                        // Assumes data.data is non-null whenever data is.
                        if (model.data.data.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(model.data.data);
                        mBinding.refreshLayout.finishRefresh();
                        Log.i(TAG, "request onSuccess: "+model.data);
                    } else {
                        mAdapter.addData(model.data.data);
                        mBinding.refreshLayout.finishLoadMore();
                        Log.i(TAG, "不是第一页，则用add request onSuccess: ");
                    }

                    // Assumes 10 rows per page: page 1 with total_count 7 gives 10 >= 7, so
                    // loading stops; with total_count 15, loading stays on and the page advances
                    // to 2.
                    if (pageInfo.getPage() * 10 >= model.data.total_count) {
                        mBinding.refreshLayout.setNoMoreData(true);
                        Log.i(TAG, "pageInfo.getPage() * 10 request onSuccess: ");
                    } else {
                        mBinding.refreshLayout.setNoMoreData(false);
                        pageInfo.nextPage();
                        Log.i(TAG, "page加一 request onSuccess: ");
                    }
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();

                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                }
                // The end state is set for first and later pages alike.
                mAdapter.loadMoreEnd(true);
            }

            @Override
            public void onError(String message) {

                // The page stays where it is on error, so the next load-more asks for the same
                // page again.
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mErrorView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


}
