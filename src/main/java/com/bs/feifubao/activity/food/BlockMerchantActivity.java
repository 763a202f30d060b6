/*
 * Shows the merchants returned by a paged takeout search request with type 3, and lets the user
 * undo a block on one of them. refresh() puts the loading view in place, resets pageInfo and calls
 * request(). Load-more calls request() directly, so it continues from the page pageInfo already
 * holds. Every response or error must finish the refresh or load-more indicator. A confirmed
 * unblock posts to the block endpoint and then reloads from the first page.
 */
package com.bs.feifubao.activity.food;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.BlockMerchantAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.FoodSearchListVO2;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.JsonUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public class BlockMerchantActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private BlockMerchantAdapter mAdapter;
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;

    /**
     * Shared page cursor: refresh() resets it, and each successful page with a list advances it.
     */
    private PageInfo pageInfo = new PageInfo();

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_block_merchant);
        showView();
    }

    @Override
    public void initView() {
        mRefreshLayout = (SmartRefreshLayout) getViewById(R.id.smartRefreshLayout);
        mRecyclerView = (RecyclerView) getViewById(R.id.recycler);
        //base标题
        mBaseBackTv.setText("");
        mBaseTitleTv.setText("不喜欢商家");
        rl_right.setVisibility(View.GONE);
        mAdapter = new BlockMerchantAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // Passing the RecyclerView as parent with attachToRoot false gives these views their
        // layout params without adding them to the list.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mRecyclerView, false);
        TextView tip = (TextView) mEmptyView.findViewById(R.id.tv_tip);
        tip.setText("暂无不喜欢商家");
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mRecyclerView, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mRecyclerView, false);

    }

    @Override
    public void bindViewsListener() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // With the list shorter than the screen, load-more does not fire.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> request());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is looked up by its position when the dialog is opened, not when it is
            // confirmed.
            String merchantId = mAdapter.getItem(position).merchant_id;
            // The dialog has an empty title, a content message, cancel and confirm buttons, and no
            // cancel callback; only the confirm lambda sends the unblock request.
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .asConfirm("", "是否确认撤销?", "取消", "确定", () -> {
                unBlock(merchantId);
            }, null, false).show();
        });
        mErrorView.setOnClickListener(v -> {
            refresh();
        });
    }

    private void refresh() {
        // The loading view is set as the adapter's empty view before the request, and request()
        // later replaces it with mEmptyView when nothing comes back.
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    private void request() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageInfo.getPage());
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("type", 3);
        // The trailing 1001 is the request code handed back to both callbacks.
        FoodHttpDataUtils.newGet(this, "index.php/api/Takeout/searchNew", map, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int requestCode, String data) {
                FoodSearchListVO2 vo = JsonUtil.fromJson(data, FoodSearchListVO2.class);
                if (Constant.HTTP_CODE200.equals(vo.code)) {
                    // A 200 reply with no data object or no list is handled as having no results.
                    if (vo.data == null || vo.data.list == null) {
                        loadNoData();
                    } else {
                        if (pageInfo.isFirstPage()) {
                            // An empty first page still calls setNewData, so any rows left from
                            // before are replaced.
                            if (vo.data.list.size() == 0) {
                                mAdapter.setEmptyView(mEmptyView);
                            }
                            mAdapter.setNewData(vo.data.list);
                            mRefreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(vo.data.list);
                            mRefreshLayout.finishLoadMore();
                        }
                        // count is compared with the page number before it is advanced. With count
                        // "3", the reply for page 3 turns load-more off, while page 2 leaves it
                        // on.
                        if (Integer.valueOf(vo.data.count) <= pageInfo.getPage()) {
                            mRefreshLayout.setNoMoreData(true);
                        } else {
                            mRefreshLayout.setNoMoreData(false);
                        }
                        pageInfo.nextPage();
                    }
                } else if (Constant.HTTP_CODE300.equals(vo.code)) {
                    loadNoData();
                }
            }

            @Override
            public void onError(int requestCode, int status, String ex) {
                // A failed first page shows the empty view rather than mErrorView; a failed later
                // page ends load-more as unsuccessful.
                if (pageInfo.isFirstPage()) {
                    loadNoData();
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        }, 1001);
    }

    private void loadNoData() {
        if (pageInfo.isFirstPage()) {
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.setNewData(null);
            mRefreshLayout.finishRefresh();
            // Clearing the no-more-data flag lets a later refresh load further pages again.
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void unBlock(String merchantId){
        // uid is the empty string when no user info is held; it comes from a different source than
        // the uid that request() sends.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null)
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        HashMap<String, Object> maps = new HashMap<String, Object>();
        maps.put("merchant_id", merchantId);
        maps.put("uid", uid);
        maps.put("scene",2);
        FoodHttpDataUtils.shopcollectionpost(this, "https://api.app.example/api/takeout/blockMerchant", maps, new PostFoodCallback() {
            @Override
            public void successtofood(BaseVO vo) {
                // After the server accepts the unblock, the list is reloaded from page one so the
                // merchant drops out.
                refresh();

            }
        });

    }

    @Override
    public void noNet() {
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
}
