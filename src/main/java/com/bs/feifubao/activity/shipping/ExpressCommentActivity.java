/*
 * Lists comments page by page in a pull-to-refresh RecyclerView. refresh shows a loading
 * placeholder, resets pageInfo and requests a page, while load-more requests the next page with
 * the same pageInfo. Each response either replaces the list (first page) or appends to it, decides
 * whether more data exists and advances pageInfo. A failed first page shows an error view that can
 * be tapped to retry.
 */
package com.bs.feifubao.activity.shipping;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ExpressCommentAdapter;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.entity.ExpressCommentListVO;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.PageInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public class ExpressCommentActivity extends BaseActivity {

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private ExpressCommentAdapter mAdapter;

    /**
     * Paging state shared by refresh and load-more; advanced after each successful response.
     */
    private PageInfo pageInfo = new PageInfo();

    /**
     * Placeholders swapped in as the adapter's empty view: the loading view while refreshing, then
     * the empty or error view depending on the outcome.
     */
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_express_comment);
        showView();
    }

    @Override
    public void initView() {
        mRefreshLayout = (SmartRefreshLayout) getViewById(R.id.smartRefreshLayout);
        mRecyclerView = (RecyclerView) getViewById(R.id.recycler);

        mBaseBackTv.setText("");
        mBaseTitleTv.setText("评论列表");
        rl_right.setVisibility(View.GONE);

        mAdapter = new ExpressCommentAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // Inflated against the RecyclerView without attaching, so the adapter can show them as its
        // empty view.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mRecyclerView, false);
        TextView tv = mEmptyView.findViewById(R.id.tv_tip);
        tv.setText("暂时没有评论");

        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mRecyclerView, false);

        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mRecyclerView, false);
    }

    @Override
    public void bindViewsListener() {
        //刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // Load-more does not fire while the list does not fill the screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //加载更多
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            request();
        });
        //点击重试
        mErrorView.setOnClickListener(view -> refresh());
    }

    @Override
    public void getData() {
        refresh();
    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    private void refresh() {
        // The loading view stays until a response replaces it.
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    private void request() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageInfo.getPage());
        // Page size is fixed at 10.
        map.put("pageSize", 10);

        NewHttpUtils.post(this, "/api/p_comment/commentList", map, ExpressCommentListVO.class, new Callback<ExpressCommentListVO>() {
            @Override
            public void onSuccess(ExpressCommentListVO o) {
                if (o.data != null && o.data.list != null) {
                    // A first page replaces the list and ends the refresh; an empty first page
                    // also swaps in the empty view.
                    if (pageInfo.isFirstPage()) {
                        if (o.data.list.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(o.data.list);
                        mRefreshLayout.finishRefresh();
                    } else {
                        mAdapter.addData(o.data.list);
                        mRefreshLayout.finishLoadMore();
                    }
                    // count is compared with the page just loaded, before it is advanced: with
                    // count "3", loading page 3 turns off further load-more.
                    if (Integer.valueOf(o.data.count) <= pageInfo.getPage()) {
                        mRefreshLayout.setNoMoreData(true);
                    } else {
                        mRefreshLayout.setNoMoreData(false);
                    }
                    // Advanced only on success, so a failed load-more retries the same page.
                    pageInfo.nextPage();
                } else {
                    // A response without data or without a list is treated as the end of the data.
                    loadNoData();
                }
            }

            @Override
            public void onError(String msg) {
                // Only a first-page failure shows the error view; a failed load-more keeps the
                // items already loaded.
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mErrorView);
                    mRefreshLayout.finishRefresh(false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void loadNoData() {
        // On the first page the list is cleared to the empty view and no-more-data is reset so
        // pulling again can load; on later pages further load-more is stopped.
        if (pageInfo.isFirstPage()) {
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.setNewData(null);
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
