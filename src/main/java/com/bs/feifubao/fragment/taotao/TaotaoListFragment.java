/*
 * Shows one category's listings in a two-column staggered grid with pull-to-refresh and paged
 * load-more, and opens detail or chat screens from item taps. newInstance stores the category in
 * the arguments, initView reads it back and builds the adapter and placeholder views, and
 * initEvent wires the listeners onto that adapter, so initView must run before initEvent and
 * loadData. refresh resets the shared PageInfo and calls request. The request callback decides,
 * for each outcome, whether to replace or append items and which placeholder to show. Load-more
 * and the refresh event from the event bus enter that same path.
 */
package com.bs.feifubao.fragment.taotao;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.activity.user.UserChatActivity;
import com.bs.feifubao.adapter.TaotaoAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentTaotaoListBinding;
import com.bs.feifubao.entity.SCCategoryListResp;
import com.bs.feifubao.entity.TaotaoListResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.IMCallback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.IMHelper;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.StaggeredDividerItemDecoration;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 淘淘列表页面
 */
public class TaotaoListFragment extends NewBaseFragment<FragmentTaotaoListBinding> {
    private TaotaoAdapter mAdapter;
    //页面信息
    private PageInfo pageInfo = new PageInfo();
    //页面视图
    private View mLoadingView, mEmptyView, mErrorView;
    //分类
    private SCCategoryListResp.Category category;

    /**
     * Putting the category in the arguments lets it survive fragment re-creation; a fragment
     * created any other way has null arguments, and initView then fails when it reads them.
     */
    public static TaotaoListFragment newInstance(SCCategoryListResp.Category category) {
        TaotaoListFragment mf = new TaotaoListFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("category", category);
        mf.setArguments(arguments);
        return mf;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        category = (SCCategoryListResp.Category) getArguments().getSerializable("category");
        //列表
        mBinding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new TaotaoAdapter(mContext);
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.addItemDecoration(new StaggeredDividerItemDecoration(mContext, 10));
        //空视图
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        // These placeholders are built once and swapped in as the adapter's empty view: loading
        // during a refresh, empty when there are no items, and error when the first page fails.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        //刷新
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        //加载更多
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Load-more calls request without resetting anything, so it fetches whatever page PageInfo
        // currently points to.
        mAdapter.setOnLoadMoreListener(() -> request(), mBinding.recycler);
        //列表项点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //详情
            startActivity(TaotaoDetailActivity.actionToActivity(mContext, "淘淘列表页", mAdapter.getItem(position).id));
        });
        //列表项子项点击
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is captured here and reused inside the IM re-login callback, so the chat
            // that opens is for the row that was tapped.
            TaotaoListResp.Taotao taotao = mAdapter.getItem(position);
            if (view.getId() == R.id.iv_user_chat) {
                // An empty user id counts as logged out; a chat starts only if the
                // fast-double-click guard passes and chat_id is non-empty.
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    //未登录
                    UIHelper.openCodeLoginActivity(mContext);
                } else if (!ButtonUtils.isFastDoubleClick() && !TextUtils.isEmpty(taotao.chat_id)) {
                    //聊天
                    if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                        UserChatActivity.startUserChatActivity(mContext, taotao.chat_id);
                    } else {
                        //未登录，重新登录IM
                        ToastUtils.show(mContext.getString(R.string.im_login_fail));
                        // Once the IM re-login succeeds, the chat opens for the same chat_id
                        // without another tap.
                        IMHelper.reLoginIM(mContext, new IMCallback() {
                            @Override
                            public void onSuccess() {
                                UserChatActivity.startUserChatActivity(mContext, taotao.chat_id);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    public void refresh() {
        // The loading placeholder shows and load-more is switched off before the page is reset, so
        // load-more does not fire while the first page is loading.
        mAdapter.setEmptyView(mLoadingView);
        mAdapter.setEnableLoadMore(false);
        pageInfo.reset();
        request();
    }

    private void request() {
        Map<String, Object> params = new HashMap<>();
        // The page number comes from PageInfo: it is reset by refresh and advanced only after a
        // successful non-null response, so a failed load-more asks for the same page again.
        params.put("page", pageInfo.getPage());
        params.put("pageSize", 20);
        params.put("categoryId", category.category_id);
        NewHttpUtils.post(mContext, "/api/same_city/secondHandList", params, TaotaoListResp.class, new Callback<TaotaoListResp>() {
            @Override
            public void onSuccess(TaotaoListResp resp) {
                // A missing payload is treated as no more data: on the first page the items are
                // cleared and the empty view shows, on later pages load-more just ends, and in
                // both cases the page is not advanced.
                if (resp == null || resp.data == null || resp.data.data == null) {
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMoreEnd(true);
                    }
                    return;
                }
                if (pageInfo.isFirstPage()) {
                    if (resp.data.data.size() == 0)
                        mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(resp.data.data);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(resp.data.data);
                }
                // An empty page ends load-more, while a non-empty one lets loading continue, and
                // the page advances either way. For example, after a refresh a first page of 20
                // items fills the grid, and the next scroll to the bottom requests the following
                // page.
                if (resp.data.data.size() == 0)
                    mAdapter.loadMoreEnd(true);
                else
                    mAdapter.loadMoreComplete();
                pageInfo.nextPage();
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                // Unlike onSuccess, this path ends load-more even on the first page, and it never
                // advances the page.
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                }
                mAdapter.loadMoreEnd(true);
            }

            @Override
            public void onError(String msg) {
                // A first-page failure replaces the list with the error view and stops the refresh
                // spinner. A later-page failure keeps the loaded items and marks load-more as
                // failed so it can be retried.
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

    //region 收到刷新事件后，刷新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final EventBusModel model) {
        // Any other event code is ignored; the handler runs on the main thread, so refresh can
        // touch views directly.
        switch (model.getCode()) {
            case "refresh_same_city_list":
                //刷新列表
                refresh();
                break;
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
    //endregion

}
