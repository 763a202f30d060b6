/*
 * Shows a paged list of the user's team red-packet records. refresh resets the shared page cursor,
 * shows the loading view and calls request. request posts the cursor's page and, on reply, either
 * replaces or appends adapter data, then advances the cursor or ends load-more with a footer.
 * First load, pull-to-refresh, the more-menu refresh, the error view and the
 * "team_red_packet_record_list_refresh" event all go through refresh. The adapter's load-more
 * calls request directly, using whatever page the previous reply left.
 */
package com.bs.feifubao.activity.assist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.CouponsActivity;
import com.bs.feifubao.adapter.TeamRedPacketRecordAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityAssistRedPacketRecordBinding;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.model.TeamRedPacketRecordListVO;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.ViewUtil;
import com.bs.feifubao.utils.XPopupUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * 组队记录
 */
public class AssistRedPacketRecordActivity extends NewBaseActivity<ActivityAssistRedPacketRecordBinding> {
    /**
     * Shared page cursor: refresh resets it, request reads it, and only a reply that reports
     * further pages advances it.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * Inflated once in initView and swapped into the adapter's empty slot: loading during a
     * refresh, empty when there are no records, error when the first page fails.
     */
    private View mEmptyView, mLoadingView, mErrorView;
    private TeamRedPacketRecordAdapter mAdapter;

    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, AssistRedPacketRecordActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.titleLayout.flTitle).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        mBinding.titleLayout.tvTitle.setText("活动记录");
        mBinding.titleLayout.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mBinding.titleLayout.ivRight.setImageResource(R.drawable.housedetail_icon_more01);
        mBinding.titleLayout.ivRight.setVisibility(View.VISIBLE);
        mAdapter = new TeamRedPacketRecordAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.recycler.setLayoutManager(layoutManager);
        mBinding.recycler.setAdapter(mAdapter);

        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty_btn, mBinding.recycler, false);
        TextView tvTip = mEmptyView.findViewById(R.id.tv_tip);
        Button btn=mEmptyView.findViewById(R.id.btn);
        btn.setVisibility(View.VISIBLE);
        tvTip.setText("最近3个月您都没有参与活动哦～");
        btn.setText("马上组队");
        // The empty-state button only closes this screen, returning to whatever screen started it.
        btn.setOnClickListener(view -> {
            finish();
        });

        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error_load, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        mBinding.titleLayout.ivBack.setOnClickListener(view -> finish());
        // Choosing the refresh option in the bottom popup reloads from the first page.
        mBinding.titleLayout.ivRight.setOnClickListener(view -> XPopupUtil.popRefViewAtBottom(mContext, "取消", "刷新", this::refresh, null, false));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeamRedPacketRecordListVO.Record data = mAdapter.getItem(position);
            if (data == null) return;
            // Type "1" opens the team screen with an empty second argument and the record id as
            // the third, and type "2" opens the success screen. Any other type does nothing.
            if ("1".equals(data.type)) {
                AssistRedPacketActivity.startActivity(mContext, "", data.id);
            } else if ("2".equals(data.type)) {
                AssistSuccessActivity.startActivity(mContext, data.id);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Continue closes the screen. Check opens coupons only when a user id is present;
            // otherwise it opens login.
            if (view.getId() == R.id.tv_continue_team){
                finish();
            }else if (view.getId() == R.id.tv_check){
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())){
                    UIHelper.openCodeLoginActivity(mContext);
                }else {
                    CouponsActivity.startActivity(mContext);
                }
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Load-more skips the reset, so it asks for the page that the last successful reply
        // advanced the cursor to.
        mAdapter.setOnLoadMoreListener(this::request, mBinding.recycler);
        mErrorView.setOnClickListener(view -> refresh());
    }

    @Override
    public void loadData() {
        refresh();
    }

    private void refresh() {
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    /**
     * Sends the cursor's page with a fixed page size of "20".
     */
    public void request() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageInfo.getPage());
        map.put("pageSize", "20");
        NewHttpUtils.post(this, "/api/team_red_packet/recordList", map, TeamRedPacketRecordListVO.class, new Callback<TeamRedPacketRecordListVO>() {
            @Override
            public void onStart() {
                super.onStart();
                // The progress dialog opens for every request, and the onEmpty, onError and
                // onCompleted paths dismiss it.
                showProgressDialog();
            }

            @Override
            public void onSuccess(TeamRedPacketRecordListVO vo) {
                if (vo.data != null && vo.data.data != null) {
                    // isFirstPage decides between replace and append. An empty first page swaps in
                    // the empty view but still replaces the data with the empty list.
                    if (pageInfo.isFirstPage()) {
                        if (vo.data.data.size() == 0){
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(vo.data.data);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.addData(vo.data.data);
                        mBinding.refreshLayout.finishLoadMore();
                    }
                    // Example: with page_count 3 and the cursor at 3, 3 >= 3 holds, so load-more
                    // ends and the footer says only the last three months are shown. With the
                    // cursor at 2, load-more completes and nextPage moves the cursor on.
                    if (pageInfo.getPage() >= vo.data.page_count) {
                        mAdapter.loadMoreEnd(true);
                        mAdapter.setFooterView(ViewUtil.getFooterView(mContext, "仅展示最近3个月的记录"));
                    } else {
                        mAdapter.loadMoreComplete();
                        pageInfo.nextPage();
                    }
                } else if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setFooterView(ViewUtil.getFooterView(mContext, "仅展示最近3个月的记录"));
                }
            }

            @Override
            public void onEmpty() {
                dismissProgressDialog();
                super.onEmpty();
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                }
                // Load-more is ended in both branches, so an empty later page also stops further
                // paging.
                mAdapter.loadMoreEnd(true);
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                // A first-page failure shows the error view, and tapping it retries through
                // refresh. A later-page failure marks load-more as failed without moving the
                // cursor, so a retry asks for the same page again.
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mErrorView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    @Subscribe
    public void handleEventBus(EventBusModel model) {
        // Only this event code triggers a reload; events with any other code are ignored.
        if ("team_red_packet_record_list_refresh".equals(model.getCode())){
            refresh();
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView created the adapter.
        if (mAdapter != null) {
            mAdapter.cancelAllTimers();
        }
    }
}
