/*
 * Shows the paged review list for one takeout goods item, with a row of filter chips above it,
 * fetched from /api/takeout/comment/goods 20 at a time. The goods id, the initial filter value and
 * the selected chip index come from the launch extras. Pull-to-refresh, chip taps, the error view
 * and loadData all go through refresh(), which shows the loading layout, resets paging, bumps
 * requestSeq and then calls request(). Load-more calls request() directly, so it continues the
 * current sequence. Each callback drops replies whose captured sequence no longer matches, so a
 * slow reply for an old filter cannot overwrite the list for a newer one.
 */
package com.bs.feifubao.activity.takeout;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.TakeoutFilterOptionAdapter;
import com.bs.feifubao.adapter.TakeoutGoodsEvaluateAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityTakeoutGoodsEvaluateBinding;
import com.bs.feifubao.entity.TakeoutCommentListResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.view.FlowLayoutManager;
import com.bs.feifubao.view.SpaceItemDecorationRightMargin;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 外卖 商品评论
 */
public class TakeoutGoodsEvaluateActivity extends NewBaseActivity<ActivityTakeoutGoodsEvaluateBinding> {

    private TakeoutGoodsEvaluateAdapter mAdapter;
    private TakeoutFilterOptionAdapter mFilterOptionAdapter;
    private View mEmptyView,mErrorView,mLoadingView;
    private String goodsId;
    /**
     * Server value of the chosen filter chip, sent as the "state" parameter; when it is null or
     * empty the parameter is left out of the request.
     */
    private String filterOption;
    /**
     * Index of the highlighted chip. It is -1 when the extras lack the key, but stays 0 when there
     * is no extras bundle at all, and it is reapplied after each reply because the chip list is
     * replaced then.
     */
    private int selectPos;

    private PageInfo pageInfo = new PageInfo();

    /**
     * Incremented by every refresh(); request() captures it so that its callbacks can tell whether
     * they still belong to the latest refresh.
     */
    private int requestSeq;

    @Override
    public void beforeInitView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            goodsId = bundle.getString("goodsId");
            filterOption = bundle.getString("filterOption");
            selectPos = bundle.getInt("selectPos",-1);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.titleLayout.flTitle)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        mBinding.titleLayout.tvTitle.setText("商品评价");

        // 过滤选项列表
        mBinding.rvFilterOption.setLayoutManager(new FlowLayoutManager(mContext,false));
        // The flow layout wraps the chips onto several lines, and the decoration spaces them 8dp
        // apart.
        mBinding.rvFilterOption.addItemDecoration(new SpaceItemDecorationRightMargin(AutoSizeUtils.dp2px(mContext, 8),AutoSizeUtils.dp2px(mContext,8)));
        mFilterOptionAdapter = new TakeoutFilterOptionAdapter();
        mBinding.rvFilterOption.setAdapter(mFilterOptionAdapter);

        // 商品评论列表
        mAdapter = new TakeoutGoodsEvaluateAdapter(R.layout.item_takeout_goods_evaluate,true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.rvEvaluate.setLayoutManager(linearLayoutManager);
        mBinding.rvEvaluate.setAdapter(mAdapter);

        // These three state layouts are inflated once and swapped into the adapter's empty-view
        // slot: loading during a refresh, empty when nothing comes back, and error on a first-page
        // failure.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty,mBinding.rvEvaluate,false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading,mBinding.rvEvaluate,false);
        mErrorView =  getLayoutInflater().inflate(R.layout.layout_error,mBinding.rvEvaluate,false);
    }

    @Override
    public void initEvent() {
        mBinding.titleLayout.ivBack.setOnClickListener((view) ->finish());

        mFilterOptionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the chip that is already selected does nothing, so no reload is started.
            if(position != mFilterOptionAdapter.getSelectPos()){
                selectPos = position;
                mFilterOptionAdapter.setSelectPos(selectPos);
                // The chip's value, not its label, becomes the filter for the reload.
                filterOption = mFilterOptionAdapter.getItem(position).value;
                refresh();
            }
        });

        //刷新
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);

        //加载更多
        mAdapter.setOnLoadMoreListener(this::request, mBinding.rvEvaluate);

        //点击刷新
        mErrorView.setOnClickListener((view)->{
            refresh();
        });
    }


    @Override
    public void loadData() {
        refresh();
    }

    /**
     * The order matters here: paging must be reset and the sequence bumped before request() reads
     * both, or the first-page branch and the stale-reply check would act on old values.
     */
    private void refresh(){
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        requestSeq++;
        request();
    }


    public void request(){
        // Captured now and compared in every callback; if a refresh starts in the meantime, this
        // reply is stale and is ignored.
        final int seq = requestSeq;
        Map<String, Object> params = new HashMap<>();
        params.put("page",pageInfo.getPage());
        params.put("limit","20");
        params.put("goods_id",goodsId);
        if(!TextUtils.isEmpty(filterOption)){
            params.put("state",filterOption);
        }
        NewHttpUtils.<TakeoutCommentListResp>get(this, "/api/takeout/comment/goods", params, TakeoutCommentListResp.class, new Callback<TakeoutCommentListResp>() {

            @Override
            public void onSuccess(TakeoutCommentListResp resp) {
                if(seq != requestSeq){
                    return;
                }
                if(resp.data != null){
                    // The chip list is replaced only when the server sends a non-empty one, so a
                    // missing or empty list keeps the chips already shown.
                    if(resp.data.filter_option != null && resp.data.filter_option.size() > 0){
                        mFilterOptionAdapter.setNewData(resp.data.filter_option);
                        mFilterOptionAdapter.setSelectPos(selectPos);
                    }

                    // The first page replaces the list and ends pull-to-refresh; later pages are
                    // appended and end the footer load.
                    if(pageInfo.isFirstPage()){
                        if(resp.data.list.size() == 0){
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(resp.data.list);
                        mBinding.refreshLayout.finishRefresh();
                    }else{
                        mAdapter.addData(resp.data.list);
                        mBinding.refreshLayout.finishLoadMore();
                    }

                    // Paging stops once the page number times 20 reaches the total. With a total
                    // of 45, page 2 gives 40, so nextPage() is called; page 3 gives 60, so
                    // loadMoreEnd(true) is called. The page advances only here, so a failed
                    // load-more retries the same page.
                    if(pageInfo.getPage() * 20 >= resp.data.pager.total){
                        mAdapter.loadMoreEnd(true);
                    }else{
                        mAdapter.loadMoreComplete();
                        pageInfo.nextPage();
                    }
                }else{
                    // With no data object, a first page shows the empty layout over a cleared
                    // list, while a later page just stops loading more.
                    if(pageInfo.isFirstPage()){
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    }else{
                        mAdapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onEmpty() {
                // Both branches below end load-more, so an empty reply never triggers another page
                // fetch.
                super.onEmpty();
                if(seq != requestSeq){
                    return;
                }
                if(pageInfo.isFirstPage()){
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                }else{
                    mBinding.refreshLayout.finishLoadMore();
                }
                mAdapter.loadMoreEnd(true);
            }

            @Override
            public void onError(String message) {
                if(seq != requestSeq){
                    return;
                }
                // Only a first-page failure shows the tappable error layout; a later page marks
                // load-more as failed, so the footer can retry the same page.
                if(pageInfo.isFirstPage()){
                    mAdapter.setEmptyView(mErrorView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                }else{
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
}
