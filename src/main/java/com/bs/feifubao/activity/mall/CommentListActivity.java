/*
 * Shows a paged list of reviews for one goods id, ten at a time. getData calls refresh, which
 * shows a loading view, resets pageInfo and calls request. request replaces the list for the first
 * page and appends later pages, and it moves pageInfo forward only after a page has been handled.
 * loadNoData handles a missing or failed reply differently for the first page and for later pages.
 * Pull-to-refresh stays off until a first page with items arrives.
 */
package com.bs.feifubao.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MallGoodsCommentAdapter;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.MallGoodsCommentListVO;
import com.bs.feifubao.model.PageInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public class CommentListActivity extends BaseActivity {

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private String goodsId;
    private MallGoodsCommentAdapter mAdapter;
    /**
     * The page cursor shared by refresh, request and loadNoData.
     */
    private PageInfo pageInfo = new PageInfo();
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_comment_list);
        showView();
    }

    @Override
    public void initView() {
        mRefreshLayout = (SmartRefreshLayout) getViewById(R.id.smartRefreshLayout);
        mRecyclerView = (RecyclerView) getViewById(R.id.recycler);

        mBaseBackTv.setText("");
        mBaseTitleTv.setText("商品评价");
        rl_right.setVisibility(View.GONE);

        goodsId = getIntent().getStringExtra("goodsId");

        mAdapter = new MallGoodsCommentAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);


        // Inflated without attaching to the RecyclerView, so they keep its layout params; each is
        // later set as the adapter's empty view.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mRecyclerView, false);
        TextView mTvTip = mEmptyView.findViewById(R.id.tv_tip);
        mTvTip.setText("还没有买家发表评论哦~");

        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mRecyclerView, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mRecyclerView, false);
    }

    @Override
    public void bindViewsListener() {
        // Refresh starts off and is turned on only when a first page comes back with items.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // Load-more does not fire while the items do not yet fill the screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> request());
        mErrorView.setOnClickListener(view -> refresh());
    }

    private void refresh() {
        // Shows the loading view as the adapter's empty view while the first page is requested.
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    @Override
    public void getData() {
        refresh();
    }

    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void noNet() {

    }

    /**
     * The pageSize of "10" must match the 10 used below to decide whether more pages exist.
     */
    private void request() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageInfo.getPage());
        map.put("pageSize", "10");
        map.put("id", goodsId);
        map.put("type", "all");
        MallDataUtils.post(mActivity, "api/goods/commentList", map, MallGoodsCommentListVO.class, new PostCallback() {

            @Override
            public void success(BaseVO vo) {
                MallGoodsCommentListVO mVO = (MallGoodsCommentListVO) vo;
                // Code "1" means success; any other code, or missing data, goes to loadNoData.
                if ("1".equals(vo.code)) {
                    if (mVO.data != null && mVO.data.data != null) {
                        if (pageInfo.isFirstPage()) {
                            mRefreshLayout.setEnableRefresh(true);
                            // An empty first page shows the empty view and turns refresh off
                            // again.
                            if (mVO.data.data.size() == 0) {
                                mAdapter.setEmptyView(mEmptyView);
                                mRefreshLayout.setEnableRefresh(false);
                            }
                            mAdapter.setNewData(mVO.data.data);
                            mRefreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(mVO.data.data);
                            mRefreshLayout.finishLoadMore();
                        }
                        // A short page means the end; 7 items, for example, turns load-more off,
                        // while exactly 10 leaves it on.
                        if (mVO.data.data.size() < 10) {
                            mRefreshLayout.setNoMoreData(true);
                        } else {
                            mRefreshLayout.setNoMoreData(false);
                        }

                        // The page moves forward only after a page is handled, so a failed load
                        // keeps the same page number.
                        pageInfo.nextPage();
                    } else {
                        loadNoData();
                    }
                } else {
                    loadNoData();
                }
            }
        });
    }

    private void loadNoData() {
        // On the first page the list is cleared and the empty view is shown; on a later page
        // load-more only stops with no more data.
        if (pageInfo.isFirstPage()) {
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.setNewData(null);
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setNoMoreData(false);
            mRefreshLayout.setEnableRefresh(false);
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Builds the intent with the "goodsId" extra that initView reads.
     */
    public static Intent actionToActivity(Context context, String goodsId) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("goodsId", goodsId);
        return intent;
    }
}
