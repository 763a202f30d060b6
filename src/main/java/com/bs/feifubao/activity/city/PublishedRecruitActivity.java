/*
 * Shows a paged list of recruitment posts fetched from "/api/recruit/getRecruitListsNew" with
 * "own" set to 1, 20 rows per page, and opens RecruitDetailActivity with the tapped post's id.
 * initView builds the list and its loading, empty and error placeholders, initEvent wires refresh,
 * load-more and taps, and loadData starts the first refresh(). refresh() resets pageInfo and calls
 * request(). The request's callback replaces the list for the first page or appends for later
 * pages, and advances pageInfo only after a reply with a non-null list.
 */
package com.bs.feifubao.activity.city;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.life.RecruitDetailActivity;
import com.bs.feifubao.adapter.RecruitAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityPublishedRecruitBinding;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.JobOffersVO;
import com.bs.feifubao.model.PageInfo;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

public class PublishedRecruitActivity extends NewBaseActivity<ActivityPublishedRecruitBinding> {
    private RecruitAdapter mAdapter;
    private View mEmptyView, mLoadingView, mErrorView;
    private PageInfo pageInfo = new PageInfo();

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(false)
                .init();
        mBinding.layoutTitle.tvTitle.setText("发布的招聘");
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecruitAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Load-more calls request() without resetting, so it asks for the page pageInfo currently
        // holds.
        mAdapter.setOnLoadMoreListener(this::request, mBinding.recycler);
        // Tapping the error placeholder restarts from the first page through refresh().
        mErrorView.setOnClickListener(v -> refresh());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            JobOffersVO.DataBeanX.DataBean bean = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            Intent intent = new Intent(mContext, RecruitDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    private void refresh() {
        // The loading placeholder stays until the reply replaces it with the list, the empty view
        // or the error view.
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
        NewHttpUtils.post(mContext, "/api/recruit/getRecruitListsNew", params, JobOffersVO.class, new Callback<JobOffersVO>() {
            @Override
            public void onSuccess(JobOffersVO data) {
                // A null body or a missing inner list counts as no data: the first page clears the
                // list and shows the empty view, a later page ends load-more, and pageInfo is not
                // advanced.
                if (data == null || data.data == null || data.data.data == null) {
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMoreEnd(true);
                    }
                    return;
                }
                // isFirstPage is read before nextPage() runs below, so it describes the page this
                // reply answers.
                if (pageInfo.isFirstPage()) {
                    if (data.data.data.size() == 0) mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(data.data.data);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(data.data.data);
                    mBinding.refreshLayout.finishLoadMore();
                }
                // Example: a page of 20 or of only 3 rows calls loadMoreComplete, keeping
                // load-more armed for another fetch; only a page of 0 rows ends it.
                if (data.data.data.size() == 0) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
                pageInfo.nextPage();
            }

            @Override
            public void onEmpty() {
                // Unlike an empty list in onSuccess, this leaves pageInfo unchanged, and it ends
                // load-more on the first page as well as on later pages.
                super.onEmpty();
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
                // A failure leaves pageInfo unchanged, so a retry asks for the same page. The
                // first page shows the tappable error view; later pages mark load-more as failed.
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
