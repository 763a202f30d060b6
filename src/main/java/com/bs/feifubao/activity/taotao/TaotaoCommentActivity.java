/*
 * Shows every comment for one item as a paged list and lets the user reply to a comment or to a
 * reply through a popup. refresh resets the shared pageInfo and calls request, and both
 * pull-to-refresh and load-more go through request. Its callback uses pageInfo.isFirstPage to
 * choose between replacing the list and appending to it. A sent reply reloads the list from the
 * first page so the new reply appears. The id and type extras set by actionToActivity choose which
 * item's comments are loaded.
 */
package com.bs.feifubao.activity.taotao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.TaotaoCommentAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityTaotaoCommentBinding;
import com.bs.feifubao.dialog.SameCityCommentPopup;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.CommentListResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.CustomDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

//淘淘全部留言
public class TaotaoCommentActivity extends NewBaseActivity<ActivityTaotaoCommentBinding> {


    /**
     * Shared by refresh, request and every callback; it only advances after a successful page, so
     * a failed page is requested again.
     */
    private PageInfo pageInfo = new PageInfo();

    private TaotaoCommentAdapter mAdapter;
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;

    private String id;
    private int type;

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The type extra falls back to 0 when it is missing and is sent unchanged as the type
        // parameter.
        id = intent.getStringExtra("id");
        type = intent.getIntExtra("type", 0);
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(false).init();
        mBinding.layoutTitle.tvTitle.setText("全部留言");
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new TaotaoCommentAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        // The loading, empty and error views are inflated once and swapped in as the adapter's
        // empty view, depending on the request state.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        TextView tv_tip = mEmptyView.findViewById(R.id.tv_tip);
        tv_tip.setText("暂无留言");
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);

        CustomDecoration decoration = new CustomDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.divider, 10);
        mBinding.recycler.addItemDecoration(decoration);

    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });

        // Keeps the list from shifting when the refresh footer appears.
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);

        mAdapter.setOnLoadMoreListener(() -> {
            request();
        }, mBinding.recycler);

        // Tapping the error view retries from the first page.
        mErrorView.setOnClickListener(v -> {
            refresh();
        });
        mAdapter.setOnReplyListener(new TaotaoCommentAdapter.OnReplyListener() {
            @Override
            public void onClick(String id, String nickname, String replayId) {

                // The adapter supplies the comment id and the replayId of the reply being
                // answered, and both go to addReply.
                new XPopup.Builder(mContext)
                        .autoOpenSoftInput(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new SameCityCommentPopup(mContext, "回复:" + nickname, true, new SameCityCommentPopup.CallBack() {
                            @Override
                            public void onCallBack(String text, String topicId) {
                                addReply(id, text, replayId);
                            }
                        }))
                        .show();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only an item tap checks for a logged-in user; without a user id it opens the login
            // screen instead of the popup.
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
            } else {
                CommentListResp.Comment comment = mAdapter.getItem(position);
                new XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new SameCityCommentPopup(this, "回复:" + comment.user_nickname, true, new SameCityCommentPopup.CallBack() {
                            @Override
                            public void onCallBack(String text, String topicId) {
                                // A reply_id of "0" is sent when the reply goes to the top-level
                                // comment rather than to one of its replies.
                                addReply(comment.id, text, "0");
                            }
                        }))
                        .show();
            }
        });
    }

    private void refresh() {
        // The loading view stays as the empty view until the first response replaces it with the
        // empty view, the error view or data.
        mAdapter.setEmptyView(mLoadingView);
        // Resetting first makes isFirstPage true, so the response replaces the list instead of
        // appending to it.
        pageInfo.reset();
        request();
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    private void request() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageInfo.getPage());
        // The page size of 20 must match the 20 used in the end-of-list check in onSuccess.
        map.put("page_size", 20);
        map.put("other_id", id);
        map.put("type", type);
        NewHttpUtils.post(mContext, "/api/city_comment/showComments"
                , map
                , CommentListResp.class
                , new Callback<CommentListResp>() {
                    @Override
                    public void onSuccess(CommentListResp resp) {

                        if (resp != null && resp.data != null && resp.data.data != null) {
                            if (pageInfo.isFirstPage()) {
                                // The empty view is set before setNewData, so a first page with no
                                // items shows the "暂无留言" tip.
                                if (resp.data.data.size() == 0) {
                                    mAdapter.setEmptyView(mEmptyView);
                                }
                                mAdapter.setNewData(resp.data.data);
                                mBinding.refreshLayout.finishRefresh();
                            } else {
                                mAdapter.addData(resp.data.data);
                                mBinding.refreshLayout.finishLoadMore();
                            }

                            // This compares the rows loaded so far with the total count. For a
                            // count of 45, page 2 gives 40 < 45 and loading more stays enabled,
                            // while page 3 gives 60 >= 45 and paging ends.
                            if (pageInfo.getPage() * 20 >= resp.data.count) {
                                mAdapter.loadMoreEnd(true);
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                            // The page number advances only here, after a page has been shown.
                            pageInfo.nextPage();
                        } else {
                            // If the response has no list, the first page is shown as empty and a
                            // later page ends paging.
                            if (pageInfo.isFirstPage()) {
                                mAdapter.setEmptyView(mEmptyView);
                                mAdapter.setNewData(null);
                                mBinding.refreshLayout.finishRefresh();
                            } else {
                                mAdapter.loadMoreEnd(true);
                            }
                        }
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        if (pageInfo.isFirstPage()) {
                            mAdapter.setEmptyView(mEmptyView);
                            mAdapter.setNewData(null);
                            mBinding.refreshLayout.finishRefresh();
                        } else {
                            mBinding.refreshLayout.finishLoadMore();
                        }
                        // loadMoreEnd runs on both branches, so an empty response always stops
                        // further load-more calls.
                        mAdapter.loadMoreEnd(true);
                    }

                    @Override
                    public void onError(String s) {
                        if (pageInfo.isFirstPage()) {
                            mAdapter.setEmptyView(mErrorView);
                            mAdapter.setNewData(null);
                            mBinding.refreshLayout.finishRefresh();
                        } else {
                            // The page number is left unchanged, so the adapter's retry asks for
                            // the same page again.
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }


    /**
     * id is the comment being replied to and replayId is the reply inside it, or "0" for the
     * comment itself. The progress dialog spans the request from onStart to onCompleted.
     */
    private void addReply(String id, String message, String replayId) {
        Map<String, Object> map = new HashMap<>();
        map.put("comment_id", id);
        map.put("message", message);
        map.put("reply_id", replayId);
        NewHttpUtils.post(mContext, "/api/city_comment/replyComment", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp data) {
                // On success the list reloads from the first page rather than inserting the new
                // reply locally.
                refresh();
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }


    /**
     * Builds the intent whose id and type extras initView reads back.
     */
    public static Intent actionToActivity(Context context, String id, int type) {
        Intent intent = new Intent(context, TaotaoCommentActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        return intent;
    }
}
