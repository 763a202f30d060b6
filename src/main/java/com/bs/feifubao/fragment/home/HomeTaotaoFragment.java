/*
 * Shows items from same_city/taoGoodsList in a two-column staggered grid. Tapping a card opens its
 * detail screen, and tapping the chat icon opens a conversation for the item's chat_id. loadData
 * calls refresh, which resets pageInfo and calls request(true); load-more calls request(false),
 * and isCache is passed on to NewHttpUtils.post. The onSuccess, onEmpty and onError handlers share
 * pageInfo to choose between replacing the list, appending, ending load-more and showing the error
 * view. Opening a chat needs a signed-in user and a logged-in IM session, and the IM login is
 * redone when it is missing.
 */
package com.bs.feifubao.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.activity.user.UserChatActivity;
import com.bs.feifubao.adapter.HomeTaotaoAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentHomeTaotaoBinding;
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
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.view.StaggeredDividerItemDecoration;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Two-column grid of items from taoGoodsList, with a chat shortcut on each card. The first request
 * after a refresh is marked isCache; each page that leaves more to load advances the page.
 */
public class HomeTaotaoFragment extends NewBaseFragment<FragmentHomeTaotaoBinding> {
    private HomeTaotaoAdapter mAdapter;
    /**
     * Page counter sent with each request. It is reset by refresh and by every isCache response,
     * and it moves forward only after a page that leaves more to load.
     */
    private PageInfo pageInfo = new PageInfo();
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new HomeTaotaoAdapter(mContext);
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.addItemDecoration(new StaggeredDividerItemDecoration(mContext, 10, 10));
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error_new, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Retry posts a refresh_home event on the EventBus instead of calling refresh directly.
        mErrorView.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventBusModel("refresh_home"));
        });
        mAdapter.setOnLoadMoreListener(() -> {
            request(false);
        }, mBinding.recycler);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaotaoListResp.Taotao taotao = mAdapter.getItem(position);
            // Logs the item id and name as a recommendation click, with a one-based position.
            UMUtil.onClickBottomRecommendationEvent(mContext,
                    "淘淘",
                    taotao.id,
                    taotao.name,
                    "",
                    "",
                    "",
                    "",
                    "",
                    position + 1);
            startActivity(TaotaoDetailActivity.actionToActivity(mContext, "APP首页", taotao.id));
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaotaoListResp.Taotao taotao = mAdapter.getItem(position);
            // Only the chat icon is handled here; taps on any other child view do nothing.
            if (view.getId() == R.id.iv_user_chat) {
                // An empty user id means no one is signed in, so the code-login screen opens
                // instead of a chat.
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    // Rapid repeat taps and items with an empty chat_id are dropped before any IM
                    // work starts.
                    if (ButtonUtils.isFastDoubleClick() || TextUtils.isEmpty(taotao.chat_id)) {
                        return;
                    }
                    // When the IM SDK is not logged in, a toast reports it and IMHelper logs in
                    // again. This fragment opens the chat only from that callback's onSuccess, so
                    // no chat opens while the re-login is pending or if it never succeeds.
                    if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
                        ToastUtils.show(mContext.getString(R.string.im_login_fail));
                        IMHelper.reLoginIM(mContext, new IMCallback() {
                            @Override
                            public void onSuccess() {
                                UserChatActivity.startUserChatActivity(mContext, taotao.chat_id);
                            }
                        });
                    } else {
                        UserChatActivity.startUserChatActivity(mContext, taotao.chat_id);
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
        // Does nothing until initView has created the adapter.
        if (mAdapter == null) return;
        mAdapter.setEmptyView(mLoadingView);
        // Load-more is switched off so no later page is requested before the first page arrives.
        mAdapter.setEnableLoadMore(false);
        pageInfo.reset();
        request(true);
    }

    private void request(boolean isCache) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageInfo.getPage());
        // pageSize 20 is sent, but the end of paging is decided from count, not from how many
        // items a page returns.
        map.put("pageSize", 20);
        NewHttpUtils.post(mContext, "/api/same_city/taoGoodsList", map, TaotaoListResp.class, new Callback<TaotaoListResp>() {
            @Override
            public void onSuccess(TaotaoListResp response) {
                // A refresh can be answered twice, from the cache and then by the server; each
                // answer is page 1.
                if (isCache) pageInfo.reset();
                // A response without a list counts as no data, not as an error. The first page
                // shows the empty view, and a later page ends load-more.
                if (null == response || null == response.data || null == response.data.data) {
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                    } else {
                        mAdapter.loadMoreEnd(true);
                    }
                    return;
                }
                if (pageInfo.isFirstPage()) {
                    if (response.data.data.size() == 0) {
                        mAdapter.setEmptyView(mEmptyView);
                    }
                    mAdapter.setNewData(response.data.data);
                } else {
                    mAdapter.addData(response.data.data);
                }
                // count is compared with the current page. With count 3, pages 1 and 2 advance the
                // counter and page 3 ends load-more.
                if (response.data.count <= pageInfo.getPage()) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    pageInfo.nextPage();
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(null);
                }
                mAdapter.loadMoreEnd(true);
            }

            @Override
            public void onError(String error) {
                // Only a failed first-page refresh shows the error view with its retry click. A
                // load-more failure keeps the loaded items and marks load-more as failed.
                if (isCache && pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mErrorView);
                    mAdapter.setNewData(null);
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        }, isCache);
    }
}
