/*
 * Shows three notice entries and a paged list of conversations. refresh resets the page and shows
 * the loading view; request fetches one page of ten and either replaces or extends the list,
 * moving the page forward until the reported count is reached. Hiding a conversation and clearing
 * unread both update the adapter, and the static isRefresh flag is read in onResume.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ChatMessageCenterListAdapter;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityChatMessageCenterBinding;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.ChatMessageCenterListVO;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * Message center: the system, consumption and leave-message notices, and the paged list of
 * conversations. Chat screens set isRefresh after a message was sent or read, and the list
 * reloads when the user comes back.
 */
public class ChatMessageCenterActivity extends NewBaseActivity<ActivityChatMessageCenterBinding> {

    /**
     * Static so other screens can set it without a reference to this one; onResume clears it and
     * reloads once.
     */
    public static boolean isRefresh = false;

    private ChatMessageCenterListAdapter mAdapter;
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;
    private PageInfo pageInfo = new PageInfo();

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ChatMessageCenterActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(true).init();
        mBinding.layoutTitle.tvTitle.setText("消息中心");

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ChatMessageCenterListAdapter();
        mBinding.recycler.setAdapter(mAdapter);

        // Inflated once with the list as parent but not attached; refresh and request swap them in
        // as the adapter's empty view.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.llSystemMessage.setOnClickListener(v -> openNotices(MessageListActivity.TYPE_SYSTEM));
        mBinding.llConsumeMessage.setOnClickListener(v -> openNotices(MessageListActivity.TYPE_CONSUME));
        mBinding.llLeaveMessage.setOnClickListener(v -> openNotices(MessageListActivity.TYPE_LEAVE));
        mBinding.layoutTitle.tvClearUnread.setOnClickListener(v -> clearUnread());
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // The content does not slide with the footer; paging is driven by the adapter's load-more
        // listener below.
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Load-more calls request directly, without a reset, so it asks for the page pageInfo was
        // last advanced to.
        mAdapter.setOnLoadMoreListener(this::request, mBinding.recycler);
        mErrorView.setOnClickListener(v -> refresh());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChatMessageCenterListVO.ListBean item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // The hide button removes the conversation; a tap on any other child opens the chat.
            if (view.getId() == R.id.tv_hide) {
                hideChat(item, position);
            } else {
                // chat_type 2 is a one-to-one chat; the others are groups.
                QuickMessageUtils.openChat(mContext, item.chat_id, item.title, "", !"2".equals(item.chat_type));
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before refreshing, so one flag set causes one reload.
        if (isRefresh) {
            isRefresh = false;
            refresh();
        }
    }

    private void openNotices(int type) {
        Intent intent = new Intent(mContext, MessageListActivity.class);
        // The notice type is passed as the "KEY_TYPE" extra.
        intent.putExtra("KEY_TYPE", type);
        startActivity(intent);
    }

    private void refresh() {
        // The loading view shows only while the list is empty; the reply swaps in the empty view
        // when no rows come back.
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    private void request() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageInfo.getPage());
        params.put("pageSize", "10");
        IMDataUtils.post(this, Constant.IM_MESSAGE_LIST, params, ChatMessageCenterListVO.class, new PostCallback() {
            @Override
            public void success(BaseVO res) {
                ChatMessageCenterListVO vo = (ChatMessageCenterListVO) res;
                // A reply without a list empties the first page, or, on a later page, ends loading
                // more.
                if (vo == null || vo.data == null || vo.data.list == null) {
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
                    // An empty first page shows the empty view; the list is still set so old rows
                    // are cleared.
                    if (vo.data.list.size() == 0) {
                        mAdapter.setEmptyView(mEmptyView);
                    }
                    mAdapter.setNewData(vo.data.list);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(vo.data.list);
                    mBinding.refreshLayout.finishLoadMore();
                }
                // count is compared with the page number: with count 3, replies for pages before 3
                // finish normally and advance, and the reply for page 3 ends loading more.
                if (pageInfo.getPage() >= vo.data.count) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    pageInfo.nextPage();
                }
            }
        });
    }

    private void hideChat(ChatMessageCenterListVO.ListBean item, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("chat_id", item.chat_id);
        IMDataUtils.post(this, Constant.IM_HIDE_CHAT_ITEM, params, BaseVO.class, new PostCallback() {
            @Override
            public void success(BaseVO res) {
                // Removes the row at the tapped position without reloading the list.
                mAdapter.remove(position);
            }
        });
    }

    private void clearUnread() {
        IMDataUtils.post(this, Constant.IM_REMOVE_UNREAD, new HashMap<>(), BaseVO.class, new PostCallback() {
            @Override
            public void success(BaseVO res) {
                // After the unread marks are cleared, the list reloads from the first page so its
                // counts match the server.
                refresh();
            }
        });
    }
}
