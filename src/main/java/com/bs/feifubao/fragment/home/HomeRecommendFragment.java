/*
 * Shows mall goods from goods/lists with listType new_stores in a two-column staggered grid and
 * opens the goods detail screen on tap. loadData calls refresh, which shows the loading view,
 * turns off load-more, resets pageInfo and calls request2(true); load-more calls request2(false).
 * Pages hold 20 items, and a shorter page is taken as the last one. Here isCache only decides how
 * a failure is shown: a failed first-page refresh replaces the list with the error view, and any
 * other failure marks load-more as failed.
 */
package com.bs.feifubao.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.adapter.HomeRecommendAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentHomeRecommendBinding;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.MallZoneGoods;
import com.bs.feifubao.model.MallZoneGoodsList;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.view.StaggeredDividerItemDecoration;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Two-column grid of mall goods. The first request after a refresh is marked isCache; each full
 * page advances the page counter.
 */
public class HomeRecommendFragment extends NewBaseFragment<FragmentHomeRecommendBinding> {
    private View mErrorView;
    private View mEmptyView;
    private View mLoadingView;
    private PageInfo pageInfo = new PageInfo();
    private HomeRecommendAdapter mAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new HomeRecommendAdapter(mContext);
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
            request2(false);
        }, mBinding.recycler);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MallZoneGoods mallZoneGoods = mAdapter.getItem(position);
            // A null item is skipped, so nothing is logged and no screen opens.
            if (mallZoneGoods != null) {
                // Logs the goods id and name as a recommendation click, with a one-based position.
                UMUtil.onClickBottomRecommendationEvent(mContext,
                        "商城",
                        mallZoneGoods.id + "",
                        mallZoneGoods.goods_name,
                        "",
                        "",
                        "",
                        "",
                        "",
                        position + 1);

                MallGoodsDetailActivity.start(getContext(), "APP首页", mallZoneGoods.id + "", "");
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
        mAdapter.setEnableLoadMore(false);
        pageInfo.reset();
        request2(true);
    }

    private void request2(boolean isCache) {
        HashMap<String, Object> map = new HashMap<>();
        // pageSize 20 has to match the threshold of 20 used below to detect the last page. If only
        // one of them changes, paging either stops early or keeps requesting.
        map.put("pageSize", 20);
        map.put("page", pageInfo.getPage());
        map.put("listType", "new_stores");
        // uid is read from AppApplication on every request, so a change of user applies from the
        // next request.
        map.put("uid", AppApplication.getInstance().getUserId_2());
        // Only the literal false goes to MallDataUtils.newPost; request2's isCache is used only in
        // the failure branches below.
        MallDataUtils.newPost(getContext(), "index.php/api/goods/lists", map, false, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int method, String result) {
                MallZoneGoodsList mallZoneGoods = JsonUtil.fromJson(result, MallZoneGoodsList.class);
                // Success is code "1" here, not HTTP_CODE200 as in the job and article tabs.
                if ("1".equals(mallZoneGoods.getCode())) {
                    // A success code with no data list is handled exactly like a failure, not like
                    // an empty result.
                    if (mallZoneGoods.getData() == null || mallZoneGoods.getData().data == null) {
                        if (isCache && pageInfo.isFirstPage()) {
                            mAdapter.setEmptyView(mErrorView);
                            mAdapter.setNewData(null);
                        } else {
                            mAdapter.loadMoreFail();
                        }
                        return;
                    }

                    // An empty first page switches to the empty view, and setNewData then clears
                    // the list.
                    if (pageInfo.isFirstPage()) {
                        if (mallZoneGoods.getData().data.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(mallZoneGoods.getData().data);
                    } else {
                        mAdapter.addData(mallZoneGoods.getData().data);
                    }

                    // For example, page 1 returns 20 items, so load-more completes and the counter
                    // moves to 2. If page 2 then returns 7 items, load-more ends and the counter
                    // stays at 2. When the last page has exactly 20 items, one more request
                    // follows; it returns fewer items and ends paging.
                    if (mallZoneGoods.getData().data.size() < 20) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                        pageInfo.nextPage();
                    }
                } else {
                    // These failure branches match the null-data case above and onError below: the
                    // error view appears only for a refresh on the first page.
                    if (isCache && pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mErrorView);
                        mAdapter.setNewData(null);
                    } else {
                        mAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onError(int method, int errorCode, String errorMsg) {
                if (isCache && pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mErrorView);
                    mAdapter.setNewData(null);
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        }, 1001);
    }

}
