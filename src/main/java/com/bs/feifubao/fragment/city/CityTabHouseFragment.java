/*
 * Shows a paged list of house listings from /api/same_city/getIndexHouse, with a divider between
 * rows. loadData calls refresh, which shows the loading view, resets pageInfo and calls request;
 * the adapter's load-more listener calls request alone, so later pages append. pageInfo is shared
 * by these calls and advances only after a response carries a non-null list. Every callback checks
 * isFirstPage to choose between replacing the whole list with an empty or error view and updating
 * only the load-more footer.
 */
package com.bs.feifubao.fragment.city;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.CityHouseAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentCityTabHouseBinding;
import com.bs.feifubao.entity.CityHouseIndexResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.view.CustomDecoration;

import java.util.HashMap;

public class CityTabHouseFragment extends NewBaseFragment<FragmentCityTabHouseBinding> {
    private CityHouseAdapter mAdapter;
    private PageInfo pageInfo = new PageInfo();
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CityHouseAdapter();
        mBinding.recycler.setAdapter(mAdapter);

        // Created once and reused; refresh and the callbacks switch among them with setEmptyView.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);

        // Adds the divider drawable between the rows of the vertical list.
        CustomDecoration itemDecoration = new CustomDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider, 1);
        mBinding.recycler.addItemDecoration(itemDecoration);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Uses request, not refresh, so pageInfo keeps its position and new items are appended.
        mAdapter.setOnLoadMoreListener(() -> request(), mBinding.recycler);
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    private void refresh() {
        // The loading view goes in first, so the list shows it until the first page answers.
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    private void request() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageInfo.getPage());
        params.put("pageSize", 15);
        params.put("type", "");
        params.put("cityId", "");

        NewHttpUtils.post(mContext, "/api/same_city/getIndexHouse", params, CityHouseIndexResp.class, new Callback<CityHouseIndexResp>() {

            @Override
            public void onSuccess(CityHouseIndexResp response) {
                if (pageInfo.isFirstPage() && response != null) {
                    CityHouseIndexResp.CityHouseIndex data = response.data;
                }

                if (response != null && response.data != null && response.data.data != null) {
                    if (pageInfo.isFirstPage()) {
                        // Replacing the loading view here lets an empty first page show the empty
                        // state.
                        if (response.data.data.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(response.data.data);
                    } else {
                        mAdapter.addData(response.data.data);
                    }

                    // Any empty page ends paging; a non-empty one leaves load-more armed for the
                    // next scroll.
                    if (response.data.data.size() == 0) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                    }

                    // Also runs for empty pages, but by then paging has already ended.
                    pageInfo.nextPage();

                } else {
                    // When the response has no list, nextPage is skipped, so retrying a later page
                    // asks for the same page number.
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                    } else {
                        mAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(null);
                } else {
                    // A later empty page ends paging rather than counting as a failure.
                    mAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onError(String msg) {
                // A first-page error clears the list behind the error view; a later error keeps
                // the loaded items and shows the failure footer.
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mErrorView);
                    mAdapter.setNewData(null);
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
}
