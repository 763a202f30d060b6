/*
 * Shows the user's own goods for one status in a list fetched from /api/tao_tao/goodsList, 20
 * items per page, with pull-to-refresh and load-more. In edit mode a bottom bar with a select-all
 * box lets the user pick rows, which the adapter tracks as a position-to-Boolean map, and then
 * take them off shelf or batch delete them. Single-row actions (refresh, edit, buyer list, detail)
 * come through the adapter's click listeners. Leaving edit mode and any RefreshMineTreasureEvent
 * both reload from page one, and the host is cast to NewMineTreasureActivity so its edit state is
 * switched off along with this fragment's.
 */
package com.bs.feifubao.fragment.taotao;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.taotao.EditTaotaoActivity;
import com.bs.feifubao.activity.taotao.NewMineTreasureActivity;
import com.bs.feifubao.activity.taotao.TaotaoBuyerActivity;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.adapter.NewMineTreasureAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentNewMineTreasureBinding;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.GoodsBatchDeleteResp;
import com.bs.feifubao.entity.MineTreasureListResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshMineTreasureEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的宝贝Fragment
 */

public class NewMineTreasureFragment extends NewBaseFragment<FragmentNewMineTreasureBinding> {

    /**
     * Holds the loaded rows and the selection map keyed by row position, which the select-all box
     * and both bottom buttons read and write.
     */
    private NewMineTreasureAdapter mAdapter;
    /**
     * Read from the arguments in initView; it is sent as the status parameter of every list
     * request and turns on the "sale" tab behaviour.
     */
    private String status;
    /**
     * Reset by refresh, and advanced only after a page loads successfully while more pages remain.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * The three placeholders are swapped into the adapter's empty slot: loading while page one is
     * in flight, empty when there are no rows, and error on failure.
     */
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;
    /**
     * Set while a row checkbox syncs the select-all box, so the select-all listener returns early
     * instead of rewriting every row's selection.
     */
    private boolean isClickCheck;
    private boolean isCheckAll;
    /**
     * Created and registered only for the "sale" status, and unregistered in onDestroy.
     */
    private RecyclerView.AdapterDataObserver observer;
    private boolean isEdit = false;

    /**
     * The status goes into the arguments bundle, so it is still there when Android recreates the
     * fragment.
     */
    public static NewMineTreasureFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        NewMineTreasureFragment fragment = new NewMineTreasureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Requires arguments set by newInstance.
        status = getArguments().getString("status");

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new NewMineTreasureAdapter(status);
        // The adapter gets the current edit state before it is attached, so the first bind already
        // uses it.
        mAdapter.updateEditState(isEdit);
        mBinding.recycler.setAdapter(mAdapter);

        // Inflated against the recycler with attachToRoot false, so layout params resolve without
        // adding the views. The adapter shows them later as its empty view.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_data_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);

        mBinding.tvDelete.setText("删除");
        // In the sale tab the main button is relabelled 已售 but still sends off-shelf (see the
        // tvDelete handler), and a second delete button is shown.
        if ("sale".equals(status)) {
            observer = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    // This runs on whole-list change notifications. It only hides the tip; a later
                    // non-empty load does not show it again.
                    if (mAdapter.getData().size() <= 0) {
                        mBinding.tvTip.setVisibility(View.GONE);
                    }
                }
            };
            mAdapter.registerAdapterDataObserver(observer);

            mBinding.tvDelete.setText("已售");
            mBinding.tvOnSaleDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvOnSaleDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MineTreasureListResp.MineTreasure mineTreasure = mAdapter.getItem(position);
            switch (view.getId()) {
                // Rebuilds the select-all state by scanning positions 0 to size-1. For example,
                // {0:true, 1:false} gives isCheckAll false and an unchecked header. isClickCheck
                // brackets setChecked so the select-all listener ignores this change.
                case R.id.cb_check:
                    isClickCheck = true;
                    isCheckAll = true;
                    Map<Integer, Boolean> map = mAdapter.getMap();
                    for (int i = 0; i < map.size(); i++) {
                        if (!map.get(i)) {
                            isCheckAll = false;
                        }
                    }
                    mBinding.cbCheck.setChecked(isCheckAll);
                    isClickCheck = false;
                    break;
                case R.id.iv_refresh:
                    // The 2000 ms guard is keyed on the button id, not on the row, so taps on the
                    // refresh buttons of different rows share one window.
                    if (!ButtonUtils.isFastDoubleClick(R.id.iv_refresh, 2000)) {
                        goodsRefresh(mineTreasure.id);
                    }
                    break;
                case R.id.ll_member:
                    startActivity(TaotaoBuyerActivity.actionToActivity(mContext, mineTreasure.id));
                    break;
                case R.id.tv_edit:
                    // Leaves edit mode first, which also reloads the list, so the list is fresh
                    // when the user comes back from the editor.
                    refreshEditState(false);
                    ((NewMineTreasureActivity) getActivity()).refreshEditState(false);
                    startActivity(EditTaotaoActivity.actionToActivity(mContext, mineTreasure.id));
                    break;
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on the whole row opens the detail page and passes a fixed source label.
            startActivity(TaotaoDetailActivity.actionToActivity(mContext, "我的宝贝列表页", mAdapter.getItem(position).id));
        });

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Load-more calls request directly; the page number was already advanced by the previous
        // successful response.
        mAdapter.setOnLoadMoreListener(this::request, mBinding.recycler);
        mErrorView.setOnClickListener(v -> refresh());
        mBinding.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Returning here keeps a row-driven sync of the header from selecting or clearing
                // every row.
                if (isClickCheck) {
                    return;
                }
                // Writes the new value into every position from 0 to size-1, then rebinds all rows
                // so their checkboxes follow.
                Map<Integer, Boolean> map = mAdapter.getMap();
                for (int i = 0; i < map.size(); i++) {
                    map.put(i, b);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mBinding.tvDelete.setOnClickListener(v -> {
            // Joins the ids of the selected rows with commas in the map's iteration order. For
            // example, positions 0 and 2 with ids "7" and "9" give "7,9". Collection stops at the
            // first selected position that has no item.
            String ids = "";
            for (Map.Entry<Integer, Boolean> entry : mAdapter.getMap().entrySet()) {
                if (!entry.getValue()) {
                    continue;
                }
                MineTreasureListResp.MineTreasure mineTreasure = mAdapter.getItem(entry.getKey());
                if (mineTreasure == null) {
                    break;
                }
                if (TextUtils.isEmpty(ids)) {
                    ids = mineTreasure.id;
                } else {
                    ids = ids + "," + mineTreasure.id;
                }
            }

            // If nothing was collected, the user is told to pick goods and no request is sent.
            if (TextUtils.isEmpty(ids)) {
                ToastUtils.show("请选择商品");
                return;
            }

            // In the sale tab this button sends off-shelf; every other tab sends batch delete.
            if ("sale".equals(status)) {
                goodsOffShelf(ids);
            } else {
                goodsBatchDelete(ids);
            }
        });
        // Collects ids the same way as tvDelete but only acts in the sale tab, the only tab where
        // this button is visible.
        mBinding.tvOnSaleDelete.setOnClickListener(v -> {
            String ids = "";
            for (Map.Entry<Integer, Boolean> entry : mAdapter.getMap().entrySet()) {
                if (!entry.getValue()) {
                    continue;
                }
                MineTreasureListResp.MineTreasure mineTreasure = mAdapter.getItem(entry.getKey());
                if (mineTreasure == null) {
                    break;
                }
                if (TextUtils.isEmpty(ids)) {
                    ids = mineTreasure.id;
                } else {
                    ids = ids + "," + mineTreasure.id;
                }
            }

            if (TextUtils.isEmpty(ids)) {
                ToastUtils.show("请选择商品");
                return;
            }
            if ("sale".equals(status)) {
                goodsBatchDelete(ids);
            }
        });

    }

    private void refresh() {
        // Shows the loading placeholder until the response replaces it, then resets paging so
        // request asks for page one.
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    /**
     * Copied from the first page of each reload and exposed through getTipStatus.
     */
    public int tipStatus = 0;

    private void request() {
        Map<String, Object> params = new HashMap<>();
        // The page comes from pageInfo. pageSize is fixed at 20 and matches the value logged
        // below.
        params.put("page", pageInfo.getPage());
        params.put("pageSize", 20);
        params.put("status", status);

        // 添加版本号version
        params.put("version", 2);

        Log.i(TAG, "request: page=" + pageInfo.getPage());
        Log.i(TAG, "request: pageSize=" + 20);
        Log.i(TAG, "request: status=" + status);

        NewHttpUtils.post(mContext, "/api/tao_tao/goodsList", params, MineTreasureListResp.class, new Callback<MineTreasureListResp>() {
            @Override
            public void onSuccess(MineTreasureListResp result) {
                // A missing body on page one clears the list and shows the empty view. On a later
                // page it ends load-more.
                if (result == null || result.data == null) {
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMoreEnd(true);
                    }
                    return;
                }
                // Page one replaces the list and sets the tip text from close_tips; later pages
                // are appended.
                if (pageInfo.isFirstPage()) {
                    mBinding.tvTip.setText(result.data.close_tips);
                    if (result.data.data.size() == 0) {
                        mAdapter.setEmptyView(mEmptyView);
                    }
                    mAdapter.setNewData(result.data.data);
                    mBinding.refreshLayout.finishRefresh();
                    Log.i(TAG, "request onSuccess: " + result.data.tipStatus);

                    tipStatus = result.data.tipStatus;

                } else {
                    mAdapter.addData(result.data.data);
                    mBinding.refreshLayout.finishLoadMore();
                }

                // count is treated as the total number of pages and must be a numeric string. With
                // count "3", page 1 and page 2 call loadMoreComplete and advance, and page 3
                // satisfies 3 >= 3 and ends load-more.
                if (pageInfo.getPage() >= Integer.parseInt(result.data.count)) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    pageInfo.nextPage();
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();

                // Page one clears the list and shows the empty view. Either way load-more is
                // ended, so no further pages are requested until the next refresh.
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
            public void onError(String errMsg) {
                // On page one the error view replaces the list, and tapping it calls refresh. On a
                // later page loadMoreFail leaves pageInfo unchanged, so a retry asks for the same
                // page.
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

    /**
     * 已售
     * @param goodsId
     */
    private void sold(String goodsId) {
        // On success this posts RefreshMineTreasureEvent, which handleEventBus turns into a reload
        // from page one in every registered instance of this fragment.
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        NewHttpUtils.post(mContext, "/api/tao_tao/goodsSold", params, BaseResp.class, new Callback<BaseResp>() {

            @Override
            public void onSuccess(BaseResp result) {
                EventBus.getDefault().post(new RefreshMineTreasureEvent());
            }

            @Override
            public void onError(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 删除
     * @param goodsId
     */
    private void del(String goodsId) {
        // Like sold, success is reported through the event bus rather than by changing the adapter
        // directly.
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        NewHttpUtils.post(mContext, "/api/tao_tao/goodsDelete", params, BaseResp.class, new Callback<BaseResp>() {

            @Override
            public void onSuccess(BaseResp result) {
                EventBus.getDefault().post(new RefreshMineTreasureEvent());
            }

            @Override
            public void onError(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 刷新宝贝
     * @param goodsId
     */
    private void goodsRefresh(String goodsId) {
        // Success posts the refresh event, so the list reloads from page one and shows the
        // refreshed item's new data.
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        NewHttpUtils.post(mContext, "/api/tao_tao/goodsRefresh", params, BaseResp.class, new Callback<BaseResp>() {

            @Override
            public void onSuccess(BaseResp result) {
                EventBus.getDefault().post(new RefreshMineTreasureEvent());
            }

            @Override
            public void onError(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 下架
     * @param goods_id
     */
    private void goodsOffShelf(String goods_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goods_id);
        // goods_id may be a comma-joined list from the bottom button. On success,
        // refreshEditState(false) reloads the list and initMap then resets the selection map.
        NewHttpUtils.post(mContext, "/api/tao_tao/goodsOffShelf", params, BaseResp.class, new Callback<BaseResp>() {

            @Override
            public void onSuccess(BaseResp result) {
                refreshEditState(false);
                ((NewMineTreasureActivity) getActivity()).refreshEditState(false);
                mAdapter.initMap();
            }

            @Override
            public void onError(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 批量删除
     *
     * @param goods_id
     */
    private void goodsBatchDelete(String goods_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goods_id);
        NewHttpUtils.post(mContext, "/api/tao_tao/goodsBatchDelete", params, GoodsBatchDeleteResp.class, new Callback<GoodsBatchDeleteResp>() {

            @Override
            public void onSuccess(GoodsBatchDeleteResp result) {
                // When error_code is 1, each loaded row's err_tips is cleared and then set from
                // the error_data entry with the same goods id. Edit mode stays on so those tips
                // stay visible on the rows still shown.
                if (result.data != null && result.data.error_code == 1) {
                    for (MineTreasureListResp.MineTreasure mineTreasure : mAdapter.getData()) {
                        mineTreasure.err_tips = "";
                        for (GoodsBatchDeleteResp.ErrorData errorData : result.data.error_data) {
                            if (errorData.goods_id.equals(mineTreasure.id)) {
                                mineTreasure.err_tips = errorData.err_tips;
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Any other result leaves edit mode in both the fragment and the activity,
                    // which reloads the list, and then resets the selection map.
                    refreshEditState(false);
                    ((NewMineTreasureActivity) getActivity()).refreshEditState(false);
                    mAdapter.initMap();
                }
            }

            @Override
            public void onError(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * Called by the host activity as well as by this class. mAdapter may still be null before
     * initView has run.
     */
    public void refreshEditState(boolean state) {
        isEdit = state;
        if (mAdapter != null) {
            mAdapter.updateEditState(state);
        }
        if (state) {
            mBinding.layoutBottom.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutBottom.setVisibility(View.GONE);
            // Leaving edit mode always reloads, so rows removed or changed on the server disappear
            // and err_tips from an earlier batch delete are replaced.
            refresh();
        }
    }

    /**
     * Delivered on the main thread, so refresh can touch views directly. Events of any other
     * IEvent type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(IEvent event) {
        if (event instanceof RefreshMineTreasureEvent) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer exists only in the sale tab, so there is nothing to unregister in the other
        // tabs.
        if (observer != null) {
            mAdapter.unregisterAdapterDataObserver(observer);
        }
    }

    public boolean getEditState() {
        return isEdit;
    }

    public int getTipStatus() {
        return tipStatus;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

}
