/*
 * Lists the user's chat conversations from a paged server endpoint, with search, pull-to-refresh
 * and load-more. From the list the user can open the black list or a single chat. refresh resets
 * the page and shows the loading view, then request posts the page, page size and search text.
 * Each request carries a sequence number, so only the newest request's reply is applied. A refresh
 * runs on resume, on each search edit, on pull-down, on an error-view tap, and when the IM SDK
 * reports a new message while logged in. The message listener is added in initEvent and removed in
 * onDestroy.
 */
package com.bs.feifubao.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.adapter.UserChatListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityUserChatListBinding;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.model.UserChatListVO;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.HashMap;

public class UserChatListActivity extends NewBaseActivity<ActivityUserChatListBinding> {

    private UserChatListAdapter mAdapter;
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;
    private PageInfo pageInfo = new PageInfo();
    private boolean isSearch;
    private TextView mEmptyTip;
    /**
     * Incremented for every request. A reply whose captured value differs is discarded, so a slow
     * reply to an old search or page cannot overwrite newer data.
     */
    private int requestSeq;

    private V2TIMAdvancedMsgListener advancedMsgListener;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(false).init();

        mBinding.layoutTitle.tvTitle.setText("聊聊");
        mBinding.layoutTitle.ivRight.setImageResource(R.drawable.icon_black_name_list);
        mBinding.layoutTitle.ivRight.setVisibility(View.VISIBLE);

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new UserChatListAdapter();
        mBinding.recycler.setAdapter(mAdapter);

        // Inflated against the recycler without attaching, so each can later be set as the
        // adapter's empty view.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_search_empty, mBinding.recycler, false);
        mEmptyTip = mEmptyView.findViewById(R.id.tv_tip);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.layoutTitle.ivRight.setOnClickListener(v -> {
            // An empty user id sends the user to login instead of the black list.
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                startActivity(new Intent(mContext, UserChatBlackListActivity.class));
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Load-more calls request directly without a reset, so it fetches the page pageInfo
        // currently points to.
        mAdapter.setOnLoadMoreListener(this::request, mBinding.recycler);
        mErrorView.setOnClickListener(v -> refresh());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
                return;
            }

            if (mAdapter != null && mAdapter.getItem(position) != null) {
                UserChatActivity.startUserChatActivity(mContext, mAdapter.getItem(position).chat_id);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
                return;
            }
            if (view.getId() == R.id.tv_send) {
                if (mAdapter != null && mAdapter.getItem(position) != null) {
                    UserChatActivity.startUserChatActivity(mContext, mAdapter.getItem(position).chat_id);
                }
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit, clearing included, turns on search mode and reloads from the first
                // page with the new text.
                mBinding.tvCancel.setVisibility(View.VISIBLE);
                isSearch = true;
                refresh();
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            // setText("") fires the watcher synchronously. The watcher shows cancel, sets isSearch
            // and refreshes, then the next two lines hide cancel and clear isSearch again. The
            // reload it started sends an empty search and reads isSearch as false when the reply
            // arrives.
            mBinding.etSearch.setText("");
            mBinding.tvCancel.setVisibility(View.GONE);
            isSearch = false;
        });
        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
                    return;
                }
                // Every new message reloads the list from the first page, so the list reflects it.
                refresh();
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes to the foreground, not only on first creation.
        refresh();
    }

    private void refresh() {
        // The loading view shows only while the list has no rows; the reply handling replaces it.
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    private void request() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageInfo.getPage());
        params.put("pageSize", "10");
        params.put("search", mBinding.etSearch.getText().toString().trim());
        // Captured before posting, so the callback can tell whether a newer request was made
        // since.
        final int seq = ++requestSeq;
        IMDataUtils.post(this, "api/user_chat/mList", params, UserChatListVO.class, new PostCallback() {
            @Override
            public void success(BaseVO res) {
                if (seq != requestSeq) {
                    return;
                }
                UserChatListVO vo = (UserChatListVO) res;
                // A missing list ends the data. On the first page the empty view shows a tip: the
                // search-miss text in search mode, otherwise the default prompt when there is no
                // response, or the server's desc. On later pages load-more just ends.
                if (vo == null || vo.data == null || vo.data.list == null) {
                    if (pageInfo.isFirstPage()) {
                        mEmptyTip.setText(isSearch ? "该用户不存在" : (vo == null ? "搜索好友发起聊天吧~" : vo.desc));
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMoreEnd(true);
                    }
                    return;
                }
                if (pageInfo.isFirstPage()) {
                    // An empty first page shows the tip, and setNewData below still replaces any
                    // rows left from before.
                    if (vo.data.list.size() == 0) {
                        mEmptyTip.setText(isSearch ? "该用户不存在" : "搜索好友发起聊天吧~");
                        mAdapter.setEmptyView(mEmptyView);
                    }
                    Log.i(TAG, "request onSuccess: " + new Gson().toJson(vo.data));
                    mAdapter.setNewData(vo.data.list);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(vo.data.list);
                    mBinding.refreshLayout.finishLoadMore();
                }

                // The current page number is compared with count. With page 2 and count 2, loading
                // ends; with count 3, the next page is queued.
                if (pageInfo.getPage() >= vo.data.count) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    // The page advances only here, after a page that is not the last.
                    pageInfo.nextPage();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same listener object added in initEvent, so new messages no longer trigger
        // refresh on a destroyed screen.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
    }
}
