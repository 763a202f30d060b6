/*
 * Shows a two-column grid of mall goods for one list type, loaded ten at a time from
 * index.php/api/goods/lists. initView reads the intent extras, builds the adapter and its
 * placeholder views, and starts the first load. Pull-to-refresh and a tap on the error view call
 * refresh, which resets pageInfo before requesting; pull-up calls request directly to get the next
 * page. pageInfo is the state the steps share: request reads its page, a successful response
 * advances it, and both callbacks use isFirstPage to choose between replacing the list and
 * appending to it. A "mallactivity" event closes the screen.
 */
package com.bs.feifubao.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MallZoneGoodsAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.MallZoneGoodsList;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.JsonUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallZoneGoodsActivity extends BaseActivity {

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerview;

    /**
     * Chooses listType in initView: 1 gives "new_stores", 2 gives "discounts_zone", and any other
     * value leaves listType null, which is then sent in the request unchanged.
     */
    private int type;
    private String listType;
    private String title;

    private MallZoneGoodsAdapter mAdapter;
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;

    /**
     * Page cursor shared by refresh, request and both callbacks. It advances only after a
     * successful response with a non-null list, so a failed load-more asks for the same page
     * again.
     */
    private PageInfo pageInfo = new PageInfo();

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_mall_zone_goods);
        showView();
    }

    @Override
    public boolean isApplyEventBus() {
        return true;
    }

    @Override
    public void initView() {
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerview = (RecyclerView) findViewById(R.id.recyclerview);

        ImmersionBar.with(this)// 修改底部导航栏颜色
                .navigationBarColor(R.color.white) // 底部导航栏色值
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .init();

        // Falls back to 2 when the extra is absent; actionToActivity always sets it.
        type = getIntent().getIntExtra("type", 2);
        title = getIntent().getStringExtra("title");

        mBaseHeadLayout.setBackgroundColor(Color.WHITE);
        mBaseTitleTv.setTextColor(Color.parseColor("#1f1f1f"));
        mBaseBackTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.back_black, 0, 0, 0);
        mBaseBackTv.setText("");
        mBaseTitleTv.setText(title);

        switch (type) {
            case 1:
                listType = "new_stores";
                break;
            case 2:
                listType = "discounts_zone";
                break;
        }

        mRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));

        mAdapter = new MallZoneGoodsAdapter(this);
        mRecyclerview.setAdapter(mAdapter);
        // The adapter's own load-more stays off because paging is driven by the refresh layout's
        // pull-up listener.
        mAdapter.setEnableLoadMore(false);

        // Each placeholder is inflated once, with the RecyclerView as parent only for layout
        // params, and is later swapped in as the adapter's empty view to match the load state.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mRecyclerview, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mRecyclerview, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mRecyclerview, false);

        refresh();
    }

    @Override
    public void bindViewsListener() {

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });

        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);      //是否在列表不满一页时候开启上拉加载功能
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // No reset here: this asks for the page that the last successful response moved
            // pageInfo to.
            request();//开始下一页
        });
        mBaseBackTv.setOnClickListener(view -> {
            onBackPressed();
        });

        mErrorView.setOnClickListener(v -> {
            refresh();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MallGoodsDetailActivity.start(this, title + "页", mAdapter.getItem(position).id + "", "");
        });
    }

    /**
     * Sets the loading view as the placeholder, then returns to the first page so that the
     * response replaces the list instead of appending to it.
     */
    private void refresh() {
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    private void request() {
        HashMap<String, Object> params = new HashMap<>();
        // The size of 10 must match the threshold of 10 used below to decide whether more pages
        // exist.
        params.put("pageSize", 10);
        params.put("page", pageInfo.getPage());
        params.put("listType", listType);
        params.put("uid", AppApplication.getInstance().getUserId_2());
        MallDataUtils.newPost(this, "index.php/api/goods/lists", params, false, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int requestId, String result) {
                MallZoneGoodsList bean = JsonUtil.fromJson(result, MallZoneGoodsList.class);
                // Only code "1" counts as success; any other code is handled like an empty result.
                if ("1".equals(bean.getCode())) {
                    if (bean.getData() == null || bean.getData().data == null) {
                        loadNoData();
                    } else {
                        //更新UI
                        if (pageInfo.isFirstPage()) {
                            // An empty first page swaps the loading placeholder for the empty view
                            // before setNewData shows the empty list.
                            if (bean.getData().data.size() == 0) {
                                mAdapter.setEmptyView(mEmptyView);
                            }
                            mAdapter.setNewData(bean.getData().data);
                            mRefreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(bean.getData().data);
                            mRefreshLayout.finishLoadMore();
                        }
                        // Example: a page of 10 items keeps pull-up open, while 7 items sets
                        // no-more-data. A last page of exactly 10 needs one more request, and that
                        // request returns fewer than 10, often 0.
                        if (bean.getData().data == null || bean.getData().data.size() < 10) {
                            mRefreshLayout.setNoMoreData(true);
                        } else {
                            mRefreshLayout.setNoMoreData(false);
                        }
                        // Advanced only after the UI update, so the isFirstPage checks above refer
                        // to the page that was just loaded.
                        pageInfo.nextPage();
                    }
                } else {
                    loadNoData();
                }
            }

            @Override
            public void onError(int requestId, int errorCode, String errorMessage) {
                // A failure on the first page shows the empty view. A later failure only ends
                // load-more as failed, keeping the loaded items and the page number.
                if (pageInfo.isFirstPage()) {
                    loadNoData();
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        }, 1001);
    }

    /**
     * On the first page this clears the list and shows the empty view, and clears no-more-data so
     * that a later refresh can page again. On later pages it ends paging.
     */
    private void loadNoData() {
        if (pageInfo.isFirstPage()) {
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.setNewData(null);
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Builds the intent with the two extras that initView reads.
     */
    public static Intent actionToActivity(Context context, int type, String title) {
        Intent intent = new Intent(context, MallZoneGoodsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        return intent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel event) {
        // Only the "mallactivity" code is handled; other events are ignored.
        switch (event.getCode()) {
            case "mallactivity":
                finish();
                break;
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void hasData(BaseVO response) {

    }

    @Override
    public void noData(BaseVO response) {

    }
}
