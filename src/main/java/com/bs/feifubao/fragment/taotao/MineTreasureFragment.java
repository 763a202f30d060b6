/*
 * Shows a paged list of the user's own goods for one status string, with pull-to-refresh,
 * load-more and per-item menu actions. loadData calls refresh, which shows the loading view,
 * resets paging and calls request; request's callbacks replace or append adapter data, advance the
 * page and decide whether more pages remain. Delete and mark-sold ask for confirmation, post to
 * the server and, on success, post a RefreshMineTreasureEvent that handleEventBus answers with
 * another refresh. Edit mode is kept in isEdit and pushed into the adapter, and menu actions also
 * turn it off in the hosting MineTreasureActivity.
 */
package com.bs.feifubao.fragment.taotao;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.taotao.EditTaotaoActivity;
import com.bs.feifubao.activity.taotao.MineTreasureActivity;
import com.bs.feifubao.activity.taotao.TaotaoBuyerActivity;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.adapter.MineTreasureAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentMineTreasureBinding;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.MineTreasureListResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshMineTreasureEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.CustomDecoration;
import com.bs.feifubao.view.popup.TaotaoComfirmPopup;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 我的宝贝子fragment
 */
public class MineTreasureFragment extends NewBaseFragment<FragmentMineTreasureBinding> {

    /**
     * Read from the arguments in initView; it is passed to the adapter, sent as the list filter,
     * and the value "sale" alone enables the tip observer.
     */
    private String status;
    /**
     * Kept apart from the adapter so a state set before initView is still applied when the adapter
     * is built.
     */
    private boolean isEdit = false;
    private MineTreasureAdapter mAdapter;
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;
    /**
     * The first-page check decides between replacing and appending data; the page only advances
     * after a response with a non-null body.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * Created only for the "sale" status and null otherwise, which is why onDestroy checks it
     * before unregistering.
     */
    private RecyclerView.AdapterDataObserver observer ;
    /**
     * Set only from first-page responses, so loading later pages keeps the value from the latest
     * refresh.
     */
    public int tipStatus = 0;

    /**
     * initView reads the status back from the arguments, so the fragment needs to be built here or
     * given the same "status" argument.
     */
    public static MineTreasureFragment newInstance(String status) {
        MineTreasureFragment fragment = new MineTreasureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    public MineTreasureFragment() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        status = getArguments().getString("status");
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MineTreasureAdapter(status);
        mAdapter.updateEditState(isEdit);
        mBinding.recycler.setAdapter(mAdapter);
        // The three state views are inflated without being attached; one of them is set as the
        // adapter's empty view depending on whether data is loading, absent or failed.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
        CustomDecoration decoration = new CustomDecoration(mContext, RecyclerView.VERTICAL, R.drawable.divider, 10);
        mBinding.recycler.addItemDecoration(decoration);

        if ("sale".equals(status)) {
            // On each full data-change notification the tip is shown while the adapter holds at
            // least one item and hidden when it holds none.
            observer = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    if (mAdapter.getData().size() > 0) {
                        mBinding.tvTip.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvTip.setVisibility(View.GONE);
                    }
                }
            };
            mAdapter.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Every menu action except the buyer list first leaves edit mode both here and in the host
        // activity, which requires the host to be a MineTreasureActivity.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MineTreasureListResp.MineTreasure item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_menu_del://删除
                    refreshEditState(false);
                    ((MineTreasureActivity) getActivity()).refreshEditState(false);
                    // Outside taps and the back key cannot close the popup, so only its buttons
                    // do; the server call runs only from the confirm button.
                    new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new TaotaoComfirmPopup(mContext,
                                    "确定将宝贝删除？",
                                    "取 消",
                                    "确 认", new TaotaoComfirmPopup.CallBack() {
                                @Override
                                public void onComfirm() {
                                    del(item.id);
                                }
                            }))
                            .show();
                    break;
                case R.id.tv_menu_edit://编辑
                    refreshEditState(false);
                    ((MineTreasureActivity) getActivity()).refreshEditState(false);
                    startActivity(EditTaotaoActivity.actionToActivity(mContext, item.id));
                    break;
                case R.id.tv_menu_sold://已售
                    refreshEditState(false);
                    ((MineTreasureActivity) getActivity()).refreshEditState(false);
                    new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new TaotaoComfirmPopup(mContext,
                                    "确定将宝贝改为已售宝贝？",
                                    "取 消",
                                    "确 认", new TaotaoComfirmPopup.CallBack() {
                                @Override
                                public void onComfirm() {
                                    sold(item.id);
                                }
                            }))
                            .show();
                    break;
                case R.id.ll_member://购买人员
                    // Opening the buyer list leaves the edit state unchanged, unlike the other
                    // menu actions.
                    startActivity(TaotaoBuyerActivity.actionToActivity(mContext, item.id));
                    break;
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(TaotaoDetailActivity.actionToActivity(mContext,
                    mAdapter.getItem(position).id));
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Load-more calls request without a reset, so it fetches whatever page pageInfo has
        // advanced to.
        mAdapter.setOnLoadMoreListener(() -> {
            request();
        }, mBinding.recycler);
        // Tapping the error view retries from the first page.
        mErrorView.setOnClickListener(v -> refresh());
    }

    private void refresh() {
        // The loading view only shows while the adapter has no items; existing items stay until
        // the first-page response replaces them.
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    public int getTipStatus() {
        return tipStatus;
    }

    private void request() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", pageInfo.getPage());
        // The same size is reused in the end-of-list check, so the two must stay equal.
        int pagesize = 15;
        paramMap.put("pageSize", pagesize);
        paramMap.put("status", status);
        Log.i(TAG, "request: page=" + pageInfo.getPage());
        Log.i(TAG, "request: pageSize=" + pagesize);
        Log.i(TAG, "request: status=" + status);
        NewHttpUtils.post(mContext, "/api/tao_tao/goodsList",
                paramMap, MineTreasureListResp.class, new Callback<MineTreasureListResp>() {
                    @Override
                    public void onSuccess(MineTreasureListResp data) {
                        // A missing body counts as an empty list on the first page and as the end
                        // of data on later pages; the page is not advanced.
                        if (data == null || data.data == null) {
                            if (pageInfo.isFirstPage()) {
                                mAdapter.setEmptyView(mEmptyView);
                                mAdapter.setNewData(null);
                                mBinding.refreshLayout.finishRefresh();
                            } else {
                                mAdapter.loadMoreEnd(true);
                            }
                        } else {
                            if (pageInfo.isFirstPage()) {
                                mBinding.tvTip.setText(data.data.close_tips);
                                // An empty first page sets the empty view before setNewData so the
                                // adapter shows it at once.
                                if (data.data.data.size() == 0) {
                                    mAdapter.setEmptyView(mEmptyView);
                                }

                                mAdapter.setNewData(data.data.data);
                                mBinding.refreshLayout.finishRefresh();
                                Log.i(TAG, "request onSuccess: " + data.data.tipStatus);
                                tipStatus = data.data.tipStatus;

                            } else {
                                mAdapter.addData(data.data.data);
                                mBinding.refreshLayout.finishLoadMore();
                            }

                            // This runs before nextPage, so getPage is still the page just loaded;
                            // for page 2 and count "28", 2*15=30 is at least 28 and load-more
                            // ends, while count "40" leaves it open for page 3.
                            if (pageInfo.getPage()*pagesize >= Integer.valueOf(data.data.count)) {
                                mAdapter.loadMoreEnd(true);
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                            pageInfo.nextPage();
                        }
                    }

                    @Override
                    public void onEmpty() {
                        // Both branches also end load-more, so no further page is requested until
                        // the next refresh.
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
     * 标记为已售
     */
    final void sold(String goods_id) {
        // Success posts an event instead of refreshing directly, so this fragment and any other
        // registered subscriber reload; failures show the server message.
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goods_id);
        NewHttpUtils.post(mContext, "/api/tao_tao/goodsSold", params, BaseResp.class
                , new Callback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp data) {
                        EventBus.getDefault().post(new RefreshMineTreasureEvent());
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * 删除
     */
    final void del(String goods_id) {
        // Works like sold but calls the delete endpoint; the list is reloaded through the same
        // event.
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goods_id);
        NewHttpUtils.post(mContext, "/api/tao_tao/goodsDelete", params, BaseResp.class
                , new Callback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp data) {
                        EventBus.getDefault().post(new RefreshMineTreasureEvent());
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * May run before initView builds the adapter; the flag is stored and then applied when the
     * adapter is created.
     */
    public void refreshEditState(boolean isEdit) {
        this.isEdit = isEdit;
        if (mAdapter != null) {
            mAdapter.updateEditState(isEdit);
        }
    }

    public boolean getEditState() {
        return this.isEdit;
    }

    /**
     * Delivered on the main thread because refresh changes views; other IEvent types are ignored.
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
        // The observer exists only for the "sale" status, so other lists skip unregistering.
        if (observer != null)
            mAdapter.unregisterAdapterDataObserver(observer);
    }
}
