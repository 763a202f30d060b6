/*
 * Shows a paged list of shared posts from /api/same_city/getIndexShare, topped by an image banner
 * filled from the first page's response. loadData calls refresh, which shows the loading view,
 * resets pageInfo and calls request; the adapter's load-more listener calls request alone, so
 * later pages append. pageInfo is shared by refresh, request and the callbacks: only refresh
 * resets it, and only a response with a non-null list advances it. Each callback checks
 * isFirstPage before nextPage runs, so a first-page problem swaps in the empty or error view while
 * a later-page problem changes only the load-more footer.
 */
package com.bs.feifubao.fragment.city;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.CityTabGossipAdatper;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentCityTabGossipBinding;
import com.bs.feifubao.entity.CityBanner;
import com.bs.feifubao.entity.CityGossipIndexResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.UIHelper;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.HashMap;
import java.util.List;

public class CityTabGossipFragment extends NewBaseFragment<FragmentCityTabGossipBinding> {
    private CityTabGossipAdatper mAdapter;
    private PageInfo pageInfo = new PageInfo();
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Banner height is derived from the screen width
        ViewGroup.LayoutParams params = mBinding.banner.getLayoutParams();
        // The + 0.5 makes the int cast round to nearest; e.g. a 1080 px width and a dip2px(32) of
        // 96 give 0.34 * 984 + 0.5 = 335.06, so 335.
        params.height = (int) (0.34 * (ScreenUtil.getInstance(getContext()).getDipWidth()
                - ScreenUtil.getInstance(getContext()).dip2px(32)) + 0.5);
        mBinding.banner.setLayoutParams(params);

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CityTabGossipAdatper();
        mBinding.recycler.setAdapter(mAdapter);

        // Inflated against the recycler for its layout params but not attached; the adapter
        // displays whichever of the three views was last passed to setEmptyView.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Swiping is turned off, so the banner moves only on its own after start().
        mBinding.banner.setUserInputEnabled(false);

        // Calls request rather than refresh, so the page is not reset and the results are
        // appended.
        mAdapter.setOnLoadMoreListener(() -> request(), mBinding.recycler);
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    private void refresh() {
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    private void request() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageInfo.getPage());
        params.put("pageSize", 15);

        NewHttpUtils.post(mContext, "/api/same_city/getIndexShare", params, CityGossipIndexResp.class, new Callback<CityGossipIndexResp>() {

            @Override
            public void onSuccess(CityGossipIndexResp response) {
                // The banner and top block are set up only from the first page, and llTop stays
                // hidden until a first page returns data.
                if (pageInfo.isFirstPage() && response != null && response.data != null) {
                    refreshBanner(response.data.banner_list);
                    mBinding.llTop.setVisibility(View.VISIBLE);
                }

                if (response != null && response.data != null && response.data.data != null) {
                    if (pageInfo.isFirstPage()) {
                        // Set before setNewData, so an empty first page shows the empty view
                        // instead of the loading view left by refresh.
                        if (response.data.data.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(response.data.data);
                    } else {
                        mAdapter.addData(response.data.data);
                    }

                    // An empty page ends paging, whether it is the first page or not. For example,
                    // 15 items on page one and then 0 on page two stop further load-more calls.
                    if (response.data.data.size() == 0) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                    }

                    pageInfo.nextPage();

                } else {
                    // A null list never reaches nextPage, so a failed later page is retried with
                    // the same page number.
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                    } else {
                        mAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(null);
                } else {
                    // On a later page an empty result means the end, not a failure.
                    mAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onError(String msg) {
                // Only a first-page failure shows the error view; a later failure keeps the items
                // already loaded.
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mErrorView);
                    mAdapter.setNewData(null);
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void refreshBanner(List<CityBanner> list) {
        // Runs on every first-page response, so a later refresh with no banners hides a banner
        // shown earlier.
        if (list != null && list.size() > 0) {
            mBinding.banner.setVisibility(View.VISIBLE);
            mBinding.banner.setAdapter(new BannerAdapter(list));
            mBinding.banner.addBannerLifecycleObserver(this);
            mBinding.banner.start();
        } else {
            mBinding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * A non-static inner class, so clicks can reach the fragment's getActivity().
     */
    private class BannerAdapter extends BannerImageAdapter<CityBanner> {
        public BannerAdapter(List<CityBanner> datas) {
            super(datas);
        }

        @Override
        public void onBindView(BannerImageHolder holder, CityBanner data, int position, int size) {
            GlideManager.loadImg(data.adv_image, holder.imageView);
            // Each bound image gets its own listener, which captures that item's ad fields.
            holder.imageView.setOnClickListener(v -> UIHelper.showActivity(getActivity(), data.adv_class, data.adv_id, data.adv_url));
        }
    }
}
