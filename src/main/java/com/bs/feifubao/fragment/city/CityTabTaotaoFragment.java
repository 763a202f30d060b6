/*
 * Shows a two-column staggered feed of taotao posts below a banner and a horizontal menu, all
 * filled from one paged endpoint. loadData calls refresh, which puts up the loading view, resets
 * pageInfo and calls request. The feed adapter's load-more listener calls request again for each
 * further page. The banner and menu are set only from the first page's reply, while posts replace
 * the grid on the first page and are appended after that. Tapping a post opens its detail screen
 * by id, and taps on a menu item or a banner image hand their target fields to UIHelper.
 */
package com.bs.feifubao.fragment.city;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.adapter.CityTabTaotaoAdapter;
import com.bs.feifubao.adapter.CityTabTaotaoTopMenuAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentCityTabTaotaoBinding;
import com.bs.feifubao.entity.CityBanner;
import com.bs.feifubao.entity.CityTaotaoIndexResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.SpacesItemDecorationH;
import com.bs.feifubao.view.StaggeredDividerItemDecoration;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CityTabTaotaoFragment extends NewBaseFragment<FragmentCityTabTaotaoBinding> {


    /**
     * Menu entries come from the first reply's tab_list; posts go to the grid adapter, which also
     * runs load-more.
     */
    private CityTabTaotaoTopMenuAdapter topMenuAdapter;
    private CityTabTaotaoAdapter taotaoAdapter;

    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;

    /**
     * Shared paging cursor; the callbacks read its first-page state, and only a reply that carries
     * a list moves it forward.
     */
    private PageInfo pageInfo = new PageInfo();

    @Override
    public void initView(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = mBinding.banner.getLayoutParams();

        // Uses the same 0.34 ratio as the recruitment tab: with a width of 1080 and 96 for the
        // 32dp margin, (1080 - 96) * 0.34 + 0.5 = 335.06, which truncates to 335.
        layoutParams.height = (int) ((ScreenUtil.getInstance(getContext()).getDipWidth() - 1.0d * ScreenUtil.getInstance(getContext()).dip2px(32)) * 0.34 + 0.5);
        mBinding.banner.setLayoutParams(layoutParams);

        mBinding.rvTopMenu.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        topMenuAdapter = new CityTabTaotaoTopMenuAdapter(mContext);
        mBinding.rvTopMenu.setAdapter(topMenuAdapter);
        // AutoSizeUtils converts the 8.5dp spacing between menu entries to pixels.
        mBinding.rvTopMenu.addItemDecoration(new SpacesItemDecorationH(AutoSizeUtils.dp2px(mContext, 8.5f)));

        // Two vertical columns whose items keep their own heights; the divider decoration is given
        // 6 as its spacing argument.
        mBinding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        taotaoAdapter = new CityTabTaotaoAdapter(mContext);
        mBinding.recycler.setAdapter(taotaoAdapter);
        mBinding.recycler.addItemDecoration(new StaggeredDividerItemDecoration(mContext, 6));

        // Inflated with the grid as parent but not attached, so each view can later be passed to
        // setEmptyView.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Banner swiping is disabled, so the banner only moves after start() in refreshBanner.
        mBinding.banner.setUserInputEnabled(false);
        taotaoAdapter.setOnLoadMoreListener(this::request, mBinding.recycler);
        taotaoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is cast to CityTaotao, and only its id is passed to the detail activity.
            startActivity(TaotaoDetailActivity.actionToActivity(mContext,
                    ((CityTaotaoIndexResp.CityTaotao) taotaoAdapter.getItem(position)).id));
        });

        topMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            CityTaotaoIndexResp.TopMenu topMenu = topMenuAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // The menu target id goes into a Bundle under the key id, and adv_class is passed
            // alongside it to UIHelper.
            bundle.putString("id", topMenu.adv_id);
            UIHelper.showActivity(getActivity(), bundle, topMenu.adv_class);
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    private void refresh() {
        // The loading view goes up before the request; reset makes the reply count as the first
        // page, so the grid is replaced instead of appended to.
        taotaoAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    private void request() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageInfo.getPage());
        map.put("pageSize", 15);
        // One call returns banner_list, tab_list and the page of posts in data.data.
        NewHttpUtils.post(mContext, "/api/same_city/getIndexTaotao", map, CityTaotaoIndexResp.class, new Callback<CityTaotaoIndexResp>() {
            @Override
            public void onSuccess(CityTaotaoIndexResp posts) {
                // The menu is replaced together with the banner only on the first page; a first
                // reply with no data leaves llTop hidden.
                if (pageInfo.isFirstPage()) {
                    if (posts != null && posts.data != null) {
                        refreshBanner(posts.data.banner_list);
                        topMenuAdapter.setNewData(posts.data.tab_list);
                        mBinding.llTop.setVisibility(View.VISIBLE);
                    }
                }
                if (posts != null && posts.data != null && posts.data.data != null) {
                    if (pageInfo.isFirstPage()) {
                        // An empty first page switches to the empty view before the empty list is
                        // set.
                        if (posts.data.data.size() == 0) {
                            taotaoAdapter.setEmptyView(mEmptyView);
                        }
                        taotaoAdapter.setNewData(posts.data.data);
                    } else {
                        taotaoAdapter.addData(posts.data.data);
                    }
                    // Zero posts on any page end paging; otherwise the adapter can ask for the
                    // next page.
                    if (posts.data.data.size() == 0) {
                        taotaoAdapter.loadMoreEnd(true);
                    } else {
                        taotaoAdapter.loadMoreComplete();
                    }
                    // The page advances only after a reply that carries a list, so a failed
                    // load-more asks for the same page on its next attempt.
                    pageInfo.nextPage();
                } else {
                    // With no list, the first page shows the empty view, while later pages count
                    // it as a load-more failure.
                    if (pageInfo.isFirstPage()) {
                        taotaoAdapter.setEmptyView(mEmptyView);
                        taotaoAdapter.setNewData(null);
                    } else {
                        taotaoAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                // onEmpty empties the grid behind the empty view on the first page and ends paging
                // on later ones.
                if (pageInfo.isFirstPage()) {
                    taotaoAdapter.setEmptyView(mEmptyView);
                    taotaoAdapter.setNewData(null);
                } else {
                    taotaoAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onError(String msg) {
                // First-page errors show the error view with no rows; later errors mark load-more
                // failed without moving the page.
                if (pageInfo.isFirstPage()) {
                    taotaoAdapter.setEmptyView(mErrorView);
                    taotaoAdapter.setNewData(null);
                } else {
                    taotaoAdapter.loadMoreFail();
                }
            }
        });
    }

    private void refreshBanner(List<CityBanner> bannerList) {
        // A null or empty list hides the banner; otherwise it gets a new adapter, is bound to this
        // fragment's lifecycle and starts.
        if (bannerList != null && bannerList.size() > 0) {
            mBinding.banner.setVisibility(View.VISIBLE);
            mBinding.banner.setAdapter(new BannerAdapter(bannerList));
            mBinding.banner.addBannerLifecycleObserver(this);
            mBinding.banner.start();
        } else {
            mBinding.banner.setVisibility(View.GONE);
        }
    }


    /**
     * Binds each banner image and passes the item's adv_class, adv_id and adv_url to UIHelper when
     * it is tapped.
     */
    private class BannerAdapter extends BannerImageAdapter<CityBanner> {

        public BannerAdapter(List<CityBanner> bannerList) {
            super(bannerList);
        }

        @Override
        public void onBindView(BannerImageHolder holder, CityBanner data, int position, int size) {
            GlideManager.loadImg(data.adv_image, holder.imageView);
            holder.imageView.setOnClickListener(v -> {
                UIHelper.showActivity(getActivity(), data.adv_class, data.adv_id, data.adv_url);
            });
        }
    }
}
