/*
 * Shows a shop's rating summary and a paged list of customer comments, with filter chips in a
 * header that scrolls with the list. Nothing loads until a "shopInfo" event delivers the shop;
 * that event fills the score header and starts a refresh. refresh resets paging, bumps requestSeq
 * and calls request, which fetches ten comments per page. Each callback drops its result if
 * requestSeq has moved on, so an older response cannot overwrite newer data. Pull-to-refresh, the
 * error view and a filter change all go through refresh, while load-more calls request directly to
 * fetch the next page.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.TakeoutFilterOptionAdapter;
import com.bs.feifubao.adapter.TakeoutShopEvaluateAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentTakeoutShopEvaluateBinding;
import com.bs.feifubao.entity.TakeoutCommentList;
import com.bs.feifubao.entity.TakeoutCommentListResp;
import com.bs.feifubao.entity.TakeoutShopInfo;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.FlowLayoutManager;
import com.bs.feifubao.view.SpaceItemDecorationRightMargin;
import com.cpoopc.scrollablelayoutlib.ScrollableHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakeoutShopEvaluateFragment extends NewBaseFragment<FragmentTakeoutShopEvaluateBinding> implements ScrollableHelper.ScrollableContainer {

    private TakeoutShopInfo mShopInfo;
    /**
     * Page cursor shared by request and its callbacks: refresh resets it, and it advances only
     * after a page with a body arrives.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * Generation counter: each refresh increments it, and a callback whose captured value differs
     * is ignored.
     */
    private int requestSeq;
    private View mErrorView;
    private View mEmptyView;
    private View mLoadingView;


    private TakeoutShopEvaluateAdapter mAdapter;
    private List<TakeoutCommentList.TakeoutComment> mList = new ArrayList<>();
    private int page = 1;
    private int status = 0;


    private View mNoDataLayout;
    private RecyclerView rvFilterOption;
    private TakeoutFilterOptionAdapter mFilterOptionAdapter;
    /**
     * Value of the selected filter chip, sent as "state"; null or empty means no filter, which the
     * prepended "all" chip also gives.
     */
    private String filterOption;
    private LinearLayout ll_score;
    private LinearLayout ll_no_data_top;

    private View mHeadView;
    private TextView tvScoreComprehensive;
    private TextView tvTaste;
    private TextView tvScoreDish;
    private TextView tvScoreDelivery;
    private RatingBar rbScoreComprehensive;
    private LinearLayout ll_score_comprehensive;
    private LinearLayout ll_score_none;
    private TextView tv_score_none_tips1;
    private TextView tv_score_none_tips2;

    /**
     * Set once the user picks a filter chip and not cleared anywhere in this class; while true, an
     * empty result keeps the score block visible instead of swapping in the no-data top.
     */
    private boolean isShowCom = false;

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }


    /**
     * Delivered on the main thread because the handler updates views. Only EventBusModel events
     * with code "shopInfo" and a non-null object are used, and each such event re-fills the scores
     * and reloads page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(IEvent event) {
        if (event instanceof EventBusModel) {
            EventBusModel model = (EventBusModel) event;
            if ("shopInfo".equals(model.getCode())) {
                mShopInfo = (TakeoutShopInfo) model.getObject();
                if (mShopInfo != null) {
                    setScoreData();
                    refresh();
                }
            }
        }
    }


    /**
     * Requires mShopInfo to be non-null and initView to have bound the header views. If
     * foods_points is empty, only the rating resets and the score text keeps whatever it showed
     * before. A non-numeric value such as "abc" shows as text while the bar falls back to 0.
     */
    private void setScoreData() {
        if (TextUtils.isEmpty(mShopInfo.foods_points)) {
            rbScoreComprehensive.setRating(0);
        } else {
            tvScoreComprehensive.setText(mShopInfo.foods_points);
            try {
                rbScoreComprehensive.setRating(Float.parseFloat(mShopInfo.foods_points));
            } catch (Exception e) {
                rbScoreComprehensive.setRating(0);
            }
        }

        if (TextUtils.isEmpty(mShopInfo.taste_points)) {
            tvTaste.setText("0.0");
        } else {
            tvTaste.setText(mShopInfo.taste_points);
        }
        if (TextUtils.isEmpty(mShopInfo.pack_points)) {
            tvScoreDish.setText("0.0");
        } else {
            tvScoreDish.setText(mShopInfo.pack_points);
        }
        if (TextUtils.isEmpty(mShopInfo.dispatch_points)) {
            tvScoreDelivery.setText("0.0");
        } else {
            tvScoreDelivery.setText(mShopInfo.dispatch_points);
        }
        // A non-empty message title replaces the whole comprehensive score block with the two
        // message lines.
        if (mShopInfo.foodsPoints_msg == null || TextUtils.isEmpty(mShopInfo.foodsPoints_msg.title)) {
            ll_score_comprehensive.setVisibility(View.VISIBLE);
            ll_score_none.setVisibility(View.GONE);
        } else {
            tv_score_none_tips1.setText(mShopInfo.foodsPoints_msg.title);
            tv_score_none_tips2.setText(mShopInfo.foodsPoints_msg.det);
            ll_score_comprehensive.setVisibility(View.GONE);
            ll_score_none.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Inflated without a parent because it becomes the adapter's header below, so it scrolls
        // with the comments instead of staying fixed.
        mHeadView = LayoutInflater.from(mContext).inflate(R.layout.layout_takeout_shop_evaluate_top, null);
        tvScoreComprehensive = mHeadView.findViewById(R.id.tv_score_comprehensive);
        tvTaste = mHeadView.findViewById(R.id.tv_taste);
        tvScoreDish = mHeadView.findViewById(R.id.tv_score_dish);
        tvScoreDelivery = mHeadView.findViewById(R.id.tv_score_delivery);
        rbScoreComprehensive = mHeadView.findViewById(R.id.rb_score_comprehensive);
        rvFilterOption = mHeadView.findViewById(R.id.rv_filter_option);
        mNoDataLayout = mHeadView.findViewById(R.id.nodata_layout);
        ll_score = mHeadView.findViewById(R.id.ll_score);
        ll_score_comprehensive = mHeadView.findViewById(R.id.ll_score_comprehensive);
        ll_score_none = mHeadView.findViewById(R.id.ll_score_none);
        tv_score_none_tips1 = mHeadView.findViewById(R.id.tv_score_none_tips1);
        tv_score_none_tips2 = mHeadView.findViewById(R.id.tv_score_none_tips2);
        ll_no_data_top = mHeadView.findViewById(R.id.ll_no_data_top);

        // Flow layout wraps filter chips onto new lines, spaced 8dp apart.
        rvFilterOption.setLayoutManager(new FlowLayoutManager(mContext, false));
        rvFilterOption.addItemDecoration(new SpaceItemDecorationRightMargin(AutoSizeUtils.dp2px(mContext, 8), AutoSizeUtils.dp2px(mContext, 8)));
        mFilterOptionAdapter = new TakeoutFilterOptionAdapter();
        rvFilterOption.setAdapter(mFilterOptionAdapter);


        mAdapter = new TakeoutShopEvaluateAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.rvEvaluate.setLayoutManager(layoutManager);
        mBinding.rvEvaluate.setAdapter(mAdapter);
        mAdapter.addHeaderView(mHeadView);
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.rvEvaluate, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.rvEvaluate, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.rvEvaluate, false);
        // When offline at start, the list is hidden and any refresh is ended as failed; a later
        // pull-to-refresh that finds a network makes it visible again.
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            mBinding.rvEvaluate.setVisibility(View.GONE);
            mBinding.smartRefreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void initEvent() {
        mBinding.smartRefreshLayout.setOnRefreshListener(layout -> {
            if (!NetworkUtil.isNetworkConnected(mContext)) {
                ToastUtils.show(getString(R.string.net_work_msg));
                mBinding.smartRefreshLayout.finishRefresh(false);
            } else {
                mBinding.rvEvaluate.setVisibility(View.VISIBLE);
                refresh();
            }

        });
        mBinding.smartRefreshLayout.setEnableFooterTranslationContent(false);
        // Load-more skips refresh, so the page is not reset and the request sequence is unchanged;
        // it continues from pageInfo.
        mAdapter.setOnLoadMoreListener(this::request, mBinding.rvEvaluate);
        mErrorView.setOnClickListener(view -> refresh());
        mFilterOptionAdapter.setOnItemClickListener((adapter, view, position) -> {
            TakeoutCommentList.FilterOption filterOption = mFilterOptionAdapter.getItem(position);
            // Tapping the chip that is already selected, or a missing item, does nothing and sends
            // no request.
            if (position == mFilterOptionAdapter.getSelectPos() || filterOption == null) {
                return;
            }
            mFilterOptionAdapter.setSelectPos(position);
            // Qualified with the outer this because the lambda's local variable shadows the field
            // of the same name.
            TakeoutShopEvaluateFragment.this.filterOption = filterOption.value;
            isShowCom = true;
            refresh();
        });
    }

    /**
     * Order matters: the reset makes the next request ask for page one, and the increment makes
     * every request still in flight be discarded on return.
     */
    private void refresh() {
        pageInfo.reset();
        requestSeq++;
        request();
    }

    /*
     * 获取评论
     * */
    private void request() {
        // When offline this only shows a toast; the spinner of the caller is not finished here.
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtils.show(getString(R.string.net_work_msg));
            return;
        }
        // No shop yet, e.g. before the "shopInfo" event, means no request.
        if (mShopInfo == null)
            return;
        // Captured so the callbacks can tell whether a newer refresh started while this request
        // was in flight.
        final int seq = requestSeq;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageInfo.getPage());
        // Page size 10 must match the multiplier used for the last-page check below.
        params.put("limit", "10");
        params.put("shop_id", mShopInfo.id);
        if (!TextUtils.isEmpty(filterOption)) {
            params.put("state", filterOption);
        }
        NewHttpUtils.get(mContext, "/api/takeout/comment/shop", params, TakeoutCommentListResp.class, new Callback<TakeoutCommentListResp>() {
            @Override
            public void onSuccess(TakeoutCommentListResp resp) {
                if (seq != requestSeq) {
                    return;
                }
                // Any body resets the empty-state views first, so a previous empty result does not
                // stick after new data arrives.
                if (resp != null && resp.data != null) {
                    mNoDataLayout.setVisibility(View.GONE);
                    ll_score.setVisibility(View.VISIBLE);
                    ll_no_data_top.setVisibility(View.GONE);
                    if (pageInfo.isFirstPage()) {
                        // An empty first page shows the no-data view; the score block is hidden
                        // only if no filter was ever picked.
                        if (resp.data.list.size() == 0) {
                            mNoDataLayout.setVisibility(View.VISIBLE);
                            if (!isShowCom) {
                                ll_score.setVisibility(View.GONE);
                                ll_no_data_top.setVisibility(View.VISIBLE);
                            }
                        }
                        // Prepends an "all" chip with empty value at index 0; it is reselected
                        // only when no filter is active, so a user's choice keeps its highlight
                        // after reload.
                        if (resp.data.filter_option != null && !resp.data.filter_option.isEmpty()) {
                            TakeoutCommentList.FilterOption option = new TakeoutCommentList.FilterOption();
                            option.title = getString(R.string.take_out_174);
                            option.value = "";
                            option.num = 0;
                            resp.data.filter_option.add(0, option);
                            mFilterOptionAdapter.setNewData(resp.data.filter_option);
                            if (TextUtils.isEmpty(filterOption)) {
                                mFilterOptionAdapter.setSelectPos(0);
                            }
                        }
                        // Publishes the total comment count so other listeners can show it; sent
                        // only for the first page.
                        EventBus.getDefault().post(new EventBusModel("takeoutShopEvaluateNum", resp.data.pager.total));
                        mAdapter.setNewData(resp.data.list);
                        mBinding.smartRefreshLayout.finishRefresh();
                        Log.i(TAG, "request onSuccess: " + new Gson().toJson(resp.data));
                    } else {
                        mAdapter.addData(resp.data.list);
                        mBinding.smartRefreshLayout.finishLoadMore();

                    }
                    // getPage still holds the page just loaded. With total 25: page 1 gives 10 <
                    // 25 and page 2 gives 20 < 25, so more can load; page 3 gives 30 >= 25, so
                    // loading ends.
                    if (pageInfo.getPage() * 10 >= resp.data.pager.total) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    pageInfo.nextPage();
                } else {
                    // A response without a body on the first page is treated as no comments; on a
                    // later page it just stops further loading.
                    if (pageInfo.isFirstPage()) {
                        mNoDataLayout.setVisibility(View.VISIBLE);
                        if (!isShowCom) {
                            ll_score.setVisibility(View.GONE);
                            ll_no_data_top.setVisibility(View.VISIBLE);
                        }
                        mAdapter.setNewData(null);
                        mBinding.smartRefreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                if (seq != requestSeq) {
                    return;
                }
                // An empty answer ends paging in both branches, and on the first page it also
                // clears the list and shows the no-data view.
                if (pageInfo.isFirstPage()) {
                    mNoDataLayout.setVisibility(View.VISIBLE);
                    if (!isShowCom) {
                        ll_score.setVisibility(View.GONE);
                        ll_no_data_top.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setNewData(null);
                    mBinding.smartRefreshLayout.finishRefresh();
                } else {
                    mBinding.smartRefreshLayout.finishLoadMore();
                }
                mAdapter.loadMoreEnd(true);
            }

            @Override
            public void onError(String msg) {
                if (seq != requestSeq) {
                    return;
                }
                // A failed first page shows the empty state, while a failed later page marks
                // load-more as failed so scrolling can retry it.
                if (pageInfo.isFirstPage()) {
                    mNoDataLayout.setVisibility(View.VISIBLE);
                    if (!isShowCom) {
                        ll_score.setVisibility(View.GONE);
                        ll_no_data_top.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setNewData(null);
                    mBinding.smartRefreshLayout.finishRefresh();
                } else {
                    mAdapter.loadMoreFail();
                }
                mBinding.smartRefreshLayout.setNoMoreData(true);
            }
        });
    }

    /**
     * Used by the outer scrollable container to hand scrolling over to the comment list; returns
     * null before the view binding exists.
     */
    @Override
    public View getScrollableView() {
        if (mBinding != null) {
            return mBinding.rvEvaluate;
        }
        return null;
    }
}
