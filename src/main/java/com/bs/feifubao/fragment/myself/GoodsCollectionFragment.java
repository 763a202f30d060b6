/*
 * Lists the user's goods favourites page by page and lets a row be removed through a swipe menu.
 * initView builds the adapter and three placeholder views, bindViewsListener wires refresh,
 * load-more and row clicks, and getData starts the first load through refresh(). refresh() resets
 * pageInfo and calls request(), whose reply either replaces the rows (first page) or appends them,
 * then advances pageInfo; loadNoData() handles an empty or missing list. pageInfo and mUid are
 * shared by the list and delete requests, and initView must run before bindViewsListener because
 * the listeners use the views and adapter it creates.
 */
package com.bs.feifubao.fragment.myself;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.adapter.GoodsCollectionAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.GoodsCollection;
import com.bs.feifubao.model.GoodsCollectionListVo;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.view.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public class GoodsCollectionFragment extends BaseFoodFragment {

    private SmartRefreshLayout mRefreshLayout;
    private SlideRecyclerView mRecycler;
    private GoodsCollectionAdapter mAdapter;
    /**
     * Holds the page sent in the next list request; refresh() resets it and it is advanced only
     * after a reply carrying a list, so a failed page is asked for again on the next load-more.
     */
    private PageInfo pageInfo = new PageInfo();
    private View mEmptyView, mLoadingView, mErrorView;
    /**
     * Stays empty until initView finds a logged-in user; it is sent as uid in both the list and
     * the delete request, so with no user both go out with an empty uid.
     */
    private String mUid="";

    @Override
    public void setContentView() {
        contentInflateView(R.layout.fragment_goods_collection);
    }

    @Override
    public void initView(View v) {
        mRefreshLayout = (SmartRefreshLayout) getViewById(R.id.refreshLayout);
        mRecycler = (SlideRecyclerView) getViewById(R.id.recyclerview);

        mAdapter = new GoodsCollectionAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecycler.setAdapter(mAdapter);

        // Placeholders are inflated against mRecycler for its layout params but not attached; the
        // adapter shows whichever one is set as its empty view while it has no rows.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_data_empty, mRecycler, false);
        TextView text = mEmptyView.findViewById(R.id.tv_tip);
        text.setText("暂无收藏数据");
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mRecycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mRecycler, false);

        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        showView();
    }

    @Override
    public void bindViewsListener() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // Load-more does not fire while the rows do not fill the screen, so a short first page
        // triggers no second request.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Load-more calls request() directly, reusing the page that pageInfo was already advanced
        // to.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> request());
        // Pull-to-refresh starts disabled; request() enables it only after a first page with at
        // least one row.
        mRefreshLayout.setEnableRefresh(false);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsCollection goodsCollection = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_content:
                    MallGoodsDetailActivity.start(mActivity, "商品收藏列表页", goodsCollection.id, "");
                    break;
                case R.id.tv_delete:
                    delectCollect(position);
                    break;
            }
        });
        // Tapping the error placeholder retries from the first page.
        mErrorView.setOnClickListener(view -> refresh());
    }

    private void refresh() {
        // The loading placeholder shows while the first page is on its way, and reset must come
        // before request() so the page parameter is the first page.
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    @Override
    public View getScrollableView() {
        return null;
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

    //加载商品收藏列表
    private void request() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", "" + mUid);
        // The same type value "7" is sent by delectCollect.
        map.put("type", "7");
        map.put("page", pageInfo.getPage());
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/favList", map, GoodsCollectionListVo.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                GoodsCollectionListVo collectionListVo = (GoodsCollectionListVo) baseVO;
                if (Constant.HTTP_CODE200.equals(baseVO.code)) {
                    if (collectionListVo.data != null && collectionListVo.data.list != null) {
                        // The first page replaces the rows and ends the refresh animation; later
                        // pages append and end the load-more animation.
                        if (pageInfo.isFirstPage()) {
                            // An empty first page shows the empty placeholder and keeps
                            // pull-to-refresh off.
                            if (collectionListVo.data.list.size() == 0) {
                                mAdapter.setEmptyView(mEmptyView);
                                mRefreshLayout.setEnableRefresh(false);
                            } else {
                                mRefreshLayout.setEnableRefresh(true);
                            }
                            mAdapter.setNewData(collectionListVo.data.list);
                            mRefreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(collectionListVo.data.list);
                            mRefreshLayout.finishLoadMore();
                        }
                        // A page shorter than ten rows is taken as the last: 7 rows sets
                        // no-more-data, while 10 rows leaves load-more on.
                        if (collectionListVo.data.list.size() < 10) {
                            mRefreshLayout.setNoMoreData(true);
                        } else {
                            mRefreshLayout.setNoMoreData(false);
                        }
                        // Advanced for every list, even an empty later page, so the next load-more
                        // asks for the following page.
                        pageInfo.nextPage();
                    } else {
                        loadNoData();
                    }
                } else if (Constant.HTTP_CODE300.equals(baseVO.code)) {
                    loadNoData();
                } else if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mErrorView);
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 无数据时的共有行为
     */
    private void loadNoData() {
        // On the first page the rows are cleared and the empty placeholder shown; on later pages
        // the footer switches to its no-more-data state.
        if (pageInfo.isFirstPage()) {
            mRefreshLayout.setEnableRefresh(false);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.setNewData(null);

            mRefreshLayout.finishRefresh();
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void delectCollect(int position) {
        HashMap<String, Object> map = new HashMap<>();
        // The item is captured now so the reply can look it up even if rows have moved meanwhile.
        GoodsCollection item = mAdapter.getItem(position);
        map.put("id", item.id);
        map.put("uid", mUid);
        map.put("type", "7");
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/favMerchant", map, BaseVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                // Only codes 200 and 201 count as a removed favourite; any other code leaves the
                // row in place.
                if (!Constant.HTTP_CODE200.equals(baseVO.code) && !Constant.HTTP_CODE201.equals(baseVO.code)) {
                    return;
                }
                int index = mAdapter.getData().indexOf(item);
                // If the item is no longer in the list, for example after a refresh replaced the
                // rows, nothing is removed.
                if (index < 0) {
                    return;
                }
                // Set before removing so that deleting the last row leaves the empty placeholder
                // rather than the loading or error one.
                mAdapter.setEmptyView(mEmptyView);
                // Rows are only removed in the success callback, at the current position of the
                // item that was tapped.
                mAdapter.remove(index);
                if (mAdapter.getData().size() == 0) {
                    mRefreshLayout.setEnableRefresh(false);
                }
            }
        });
        // The swipe menu closes as soon as the request is sent, without waiting for the reply.
        mRecycler.closeMenu();
    }
}
