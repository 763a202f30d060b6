/*
 * Shows a two-column staggered grid of news items from /api/same_city/getIndexNews, with an image
 * banner above it built from the first page's banner list. loadData calls refresh, which shows the
 * loading view, resets pageInfo and calls request; scrolling to the end calls request alone, which
 * appends the next page. pageInfo is shared by refresh, request and the callbacks: refresh alone
 * resets it, and it advances only when a response carries a non-null list. The callbacks test
 * isFirstPage before nextPage runs, so first-page failures replace the list with the empty or
 * error view, while later-page failures touch only the load-more footer.
 */
package com.bs.feifubao.fragment.city;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.CityNewsAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentCityTabNewsBinding;
import com.bs.feifubao.entity.CityBanner;
import com.bs.feifubao.entity.CityNewsIndexResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.StaggeredDividerItemDecoration;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.HashMap;
import java.util.List;

public class CityTabNewsFragment extends NewBaseFragment<FragmentCityTabNewsBinding> {
    private CityNewsAdapter mAdapter;
    private PageInfo pageInfo = new PageInfo();
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Banner height is derived from the screen width
        ViewGroup.LayoutParams params = mBinding.banner.getLayoutParams();
        // The + 0.5 rounds to nearest before the int cast; e.g. a 1080 px width and a dip2px(32) of
        // 96 give 0.34 * 984 + 0.5 = 335.06, so 335.
        params.height = (int) (0.34 * (getResources().getDisplayMetrics().widthPixels
                - ScreenUtil.getInstance(getContext()).dip2px(32)) + 0.5);
        // The height change takes effect only once the params are set back on the banner.
        mBinding.banner.setLayoutParams(params);

        // Two spans; the staggered layout lets items of different heights sit side by side.
        mBinding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new CityNewsAdapter(mContext);
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.addItemDecoration(new StaggeredDividerItemDecoration(mContext, 6));

        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The banner cannot be swiped by hand; it moves only after refreshBanner calls start().
        mBinding.banner.setUserInputEnabled(false);

        // Uses request, not refresh, so the page cursor is kept and the results append.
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
        params.put("class_id", "");
        params.put("page", pageInfo.getPage());
        params.put("pageSize", 15);

        NewHttpUtils.post(mContext, "/api/same_city/getIndexNews", params, CityNewsIndexResp.class, new Callback<CityNewsIndexResp>() {

            @Override
            public void onSuccess(CityNewsIndexResp response) {
                // The banner and llTop are built only from the first page, so loading more pages
                // never resets the carousel.
                if (pageInfo.isFirstPage() && response != null && response.data != null) {
                    refreshBanner(response.data.banner_list);
                    mBinding.llTop.setVisibility(View.VISIBLE);
                }

                if (response != null && response.data != null && response.data.data != null) {
                    if (pageInfo.isFirstPage()) {
                        // The empty view replaces the loading view before setNewData, so an empty
                        // first page reads as empty.
                        if (response.data.data.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(response.data.data);
                    } else {
                        mAdapter.addData(response.data.data);
                    }

                    // Zero items on any page ends paging. For example, a first page of 15 followed
                    // by a second page of 0 stops load-more after page two.
                    if (response.data.data.size() == 0) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                    }

                    // Because the page advances only here, every failure path below leaves the
                    // page number unchanged for a retry.
                    pageInfo.nextPage();

                } else {
                    // A missing list is handled like an empty first page or a failed later page.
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
                    // For later pages an empty reply means no more data, not an error.
                    mAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onError(String msg) {
                // Only the first page swaps in the error view; later failures keep the items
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
        if (list != null && list.size() > 0) {
            mBinding.banner.setVisibility(View.VISIBLE);
            mBinding.banner.setAdapter(new BannerAdapter(list));
            // Ties the banner's playback to this fragment's lifecycle.
            mBinding.banner.addBannerLifecycleObserver(this);
            mBinding.banner.start();
        } else {
            mBinding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * Inner, not static, so the click listener can call the fragment's getActivity().
     */
    private class BannerAdapter extends BannerImageAdapter<CityBanner> {
        public BannerAdapter(List<CityBanner> datas) {
            super(datas);
        }

        @Override
        public void onBindView(BannerImageHolder holder, CityBanner data, int position, int size) {
            GlideManager.loadImg(data.adv_image, holder.imageView);
            // Each image's listener captures its own CityBanner, so a tap passes that ad's class,
            // id and URL to UIHelper.
            holder.imageView.setOnClickListener(v -> UIHelper.showActivity(getActivity(), data.adv_class, data.adv_id, data.adv_url));
        }
    }
}
