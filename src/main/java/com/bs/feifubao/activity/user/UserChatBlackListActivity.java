/*
 * Shows the user's blacklisted chats as a paged list that reloads from the first page on resume,
 * on pull-to-refresh, on a tap of the error view and on every edit of the search box. refresh
 * shows the loading view, bumps mRequestId and resets pageInfo, then request posts the page, a
 * page size of 10 and the trimmed search text. The callback drops any answer whose captured id no
 * longer matches mRequestId, so only pages of the newest query reach the adapter. A first page
 * replaces the rows and ends the refresh, a later page is appended, and pageInfo advances only
 * after a page that is not the last.
 */
package com.bs.feifubao.activity.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.UserChatBlackListAdapter;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityUserChatBlackListBinding;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.model.UserChatBlackListVO;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * Paged, searchable list of the chats the user has blacklisted. A tap opens the chat, where the
 * user can lift the block.
 */
public class UserChatBlackListActivity extends NewBaseActivity<ActivityUserChatBlackListBinding> {

    private UserChatBlackListAdapter mAdapter;
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;
    private TextView mEmptyTip;
    /**
     * Page of the next request: reset by refresh and advanced only in the success callback.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * Counter that each refresh raises; every request captures it so answers to older queries can
     * be recognised.
     */
    private int mRequestId;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(true).init();
        mBinding.layoutTitle.tvTitle.setText("黑名单");

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new UserChatBlackListAdapter();
        mBinding.recycler.setAdapter(mAdapter);

        // The three state views are inflated once against the recycler without attaching, so the
        // adapter can swap them in as its empty view.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_search_empty, mBinding.recycler, false);
        mEmptyTip = mEmptyView.findViewById(R.id.tv_tip);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Load-more calls request directly without raising mRequestId, so later pages count as
        // part of the current query.
        mAdapter.setOnLoadMoreListener(this::request, mBinding.recycler);
        mErrorView.setOnClickListener(v -> refresh());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserChatBlackListVO.DataBean.ListBean item = mAdapter.getItem(position);
            if (item != null) {
                UserChatActivity.startUserChatActivity(mContext, item.chat_id);
            }
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including the clearing done by the cancel button, shows cancel and
                // reloads from page one.
                mBinding.tvCancel.setVisibility(View.VISIBLE);
                refresh();
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            // The text is cleared first because that fires afterTextChanged, which makes cancel
            // visible again; hiding it afterwards leaves it gone.
            mBinding.etSearch.setText("");
            mBinding.tvCancel.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the list current again after returning from a chat.
        refresh();
    }

    private void refresh() {
        // Order matters: the loading view goes up, the id is raised so in-flight answers are
        // ignored, and the page is reset before the new request reads it.
        mAdapter.setEmptyView(mLoadingView);
        mRequestId++;
        pageInfo.reset();
        request();
    }

    private void request() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageInfo.getPage());
        params.put("pageSize", "10");
        params.put("search", mBinding.etSearch.getText().toString().trim());
        final int requestId = mRequestId;
        IMDataUtils.post(this, Constant.USER_CHAT_BLACK_LIST, params, UserChatBlackListVO.class, new PostCallback() {
            @Override
            public void success(BaseVO res) {
                // Stale answer from an earlier query or search text: discarded without touching
                // the list or pageInfo.
                if (requestId != mRequestId) {
                    return;
                }
                UserChatBlackListVO vo = (UserChatBlackListVO) res;
                // Missing data on the first page clears the list and shows the server's desc
                // (empty text when the answer itself is null); on a later page it just ends
                // load-more.
                if (vo == null || vo.data == null || vo.data.list == null) {
                    if (pageInfo.isFirstPage()) {
                        mEmptyTip.setText(vo == null ? "" : vo.desc);
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMoreEnd(true);
                    }
                    return;
                }
                if (pageInfo.isFirstPage()) {
                    if (vo.data.list.size() == 0) {
                        mEmptyTip.setText("暂无黑名单");
                        mAdapter.setEmptyView(mEmptyView);
                    }
                    mAdapter.setNewData(vo.data.list);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(vo.data.list);
                    mBinding.refreshLayout.finishLoadMore();
                }
                // Example: with count 3, after page 3 load-more ends; after page 2 it completes
                // and pageInfo moves to page 3.
                if (pageInfo.getPage() >= vo.data.count) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    pageInfo.nextPage();
                }
            }
        });
    }
}
