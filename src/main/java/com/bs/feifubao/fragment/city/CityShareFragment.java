/*
 * Displays a paged list of same-city shares for one category, with pull-to-refresh, load-more and
 * an in-list loading, empty or error view. newInstance stores the category, initView builds the
 * adapter and the three state views, and initEvent wires them to the refresh layout and the
 * adapter's load-more hook. refresh() and load-more both lead into request(), which posts the
 * current PageInfo page. Its callback either replaces the list (first page) or appends to it, then
 * advances the page. An EventBus event with code refresh_same_city_list also triggers refresh().
 */
package com.bs.feifubao.fragment.city;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.city.CityShareListActivity;
import com.bs.feifubao.activity.city.SameCityDetailActivity;
import com.bs.feifubao.adapter.CityShareAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentCityShareListBinding;
import com.bs.feifubao.entity.SCCategoryListResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.model.SameCityListResponse;
import com.bs.feifubao.view.CustomDecoration;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityShareFragment extends NewBaseFragment<FragmentCityShareListBinding> {
    private SCCategoryListResp.Category category;
    private CityShareAdapter mAdapter;
    private View mLoadingView, mEmptyView, mErrorView;
    private PageInfo pageInfo = new PageInfo();

    public static CityShareFragment newInstance(SCCategoryListResp.Category category) {
        CityShareFragment fragment = new CityShareFragment();
        Bundle args = new Bundle();
        args.putSerializable("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The category must be in the arguments, because request() reads its category_id for every
        // page.
        category = (SCCategoryListResp.Category) getArguments().getSerializable("category");
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The video callback casts the host activity, so the host must be a CityShareListActivity.
        mAdapter = new CityShareAdapter(new CityShareAdapter.OnClickVideoListener() {
            @Override
            public void onVideos(View view, String url, String name) {
                ((CityShareListActivity) getActivity()).playVideo(view, url, name);
            }
        });
        mBinding.recycler.setAdapter(mAdapter);
        // The state views are inflated against the list without being attached, and are swapped in
        // as the adapter's empty view as loading progresses.
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
        /* 设置列表分割线 */
        CustomDecoration decoration = new CustomDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider, 10);
        mBinding.recycler.addItemDecoration(decoration);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Load-more calls request() without resetting PageInfo, so it fetches whatever page the
        // last success advanced to.
        mAdapter.setOnLoadMoreListener(() -> request(), mBinding.recycler);
        mAdapter.setOnItemClickListener((adapter, view, position) -> SameCityDetailActivity.start(mContext, mAdapter.getItem(position), "3"));
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    public void refresh() {
        // Load-more is turned off before the reset, so reaching the bottom cannot fire a second
        // page request while the first page is still loading.
        mAdapter.setEmptyView(mLoadingView);
        mAdapter.setEnableLoadMore(false);
        pageInfo.reset();
        request();
    }

    private void request() {
        Map<String, Object> param = new HashMap<>();
        param.put("page", pageInfo.getPage());
        param.put("pageSize", 20);
        param.put("categoryId", category.category_id);
        NewHttpUtils.post(mContext, "/api/same_city/shareList", param, SameCityListResponse.class, new Callback<SameCityListResponse>() {
            @Override
            public void onSuccess(SameCityListResponse response) {
                if (null != response && null != response.data && null != response.data.data) {
                    // isFirstPage is checked before nextPage() runs below, so it describes the
                    // page this response answers.
                    if (pageInfo.isFirstPage()) {
                        if (response.data.data.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(response.data.data);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.addData(response.data.data);
                    }
                    // Paging ends only on an empty batch, not a short one. With 45 items at 20 per
                    // page, pages 1 to 3 return 20, 20 and 5, and only page 4 returns none and
                    // ends load-more.
                    if (response.data.data.size() == 0) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    // The page advances after every non-null response, including an empty one.
                    pageInfo.nextPage();
                } else {
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMoreEnd(true);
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
                }
                // This runs for every page, so an empty first page also stops load-more; unlike
                // onSuccess, it does not advance the page.
                mAdapter.loadMoreEnd(true);
            }

            @Override
            public void onError(String error) {
                // The page is not advanced on error, so a later load-more asks for the same page
                // again.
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

    @Override
    protected boolean isRegisterEvent() {
        // Returning true asks the base fragment to register this instance for events, which
        // onEvent below needs.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel eventBusModel) {
        String code = eventBusModel.getCode();
        // Codes other than refresh_same_city_list are ignored.
        switch (code) {
            case "refresh_same_city_list":
                refresh();
                break;
        }
    }
}
