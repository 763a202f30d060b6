/*
 * Shows the home page's paged list of hot-spot news, mixing news rows with at most one
 * advertisement row per page. refresh() shows the loading view and resets PageInfo, then request()
 * fetches the current page. Each successful answer passes through handleData, which wraps the news
 * entries and splices in an ad, before it replaces or extends the adapter's data. Failures go
 * through loadFail, which shows either the error view or a failed load-more, depending on the
 * page.
 */
package com.bs.feifubao.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.adapter.HomeHotSpotMultiItemAdapter;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentHomeHotSpotBinding;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.HomeHotSpotMultiItem;
import com.bs.feifubao.model.HouseJNBean;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页适合的热点
 */
public class HomeHotSpotFragment extends NewBaseFragment<FragmentHomeHotSpotBinding> {
    private HomeHotSpotMultiItemAdapter mAdapter;
    private PageInfo pageInfo = new PageInfo();
    private View mLoadingView, mEmptyView, mErrorView;


    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HomeHotSpotMultiItemAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Load-more reuses request() with the page left by the last success.
        mAdapter.setOnLoadMoreListener(() -> request(), mBinding.recycler);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeHotSpotMultiItem item = mAdapter.getItem(position);
            if (item == null) return;
            // getItemType picks the branch, and rows of any other type do nothing on tap.
            if (item.getItemType() == 0) {
                WebViewActivity.start(getContext(), "热点", "", item.listBean.url, item.listBean.id);
            } else if (item.getItemType() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.advBanner.adv_id);
                bundle.putString("url", item.advBanner.adv_url);
                bundle.putString("keyword", item.advBanner.adv_key_word);
                bundle.putString("businessType", item.advBanner.adv_business_type);
                // The ad's adv_class chooses the screen to open, and its id, url, keyword and
                // business type travel in the bundle.
                UIHelper.showActivity(getActivity(), bundle, item.advBanner.adv_class);
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    public void refresh() {
        // refresh() is public and may be called before initView has created the adapter, in which
        // case it does nothing.
        if (null == mAdapter) return;
        mAdapter.setEmptyView(mLoadingView);
        mAdapter.setEnableLoadMore(false);
        pageInfo.reset();
        request();
    }

    private void request() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", pageInfo.getPage());
        param.put("type", "1");
        FoodHttpDataUtils.newGet(getActivity(), "index.php/api/index/recommendNews", param, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int returnCode, String returnData) {
                HouseJNBean bean = JsonUtil.fromJson(returnData, HouseJNBean.class);
                if (bean.code.equals(Constant.HTTP_CODE200)) {
                    // Page 1 is only current right after reset(), so only a refresh answer
                    // replaces the list and can show the empty view.
                    if (pageInfo.getPage() == 1) {
                        if (bean.data.list.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(handleData(bean.data));
                    } else {
                        mAdapter.addData(handleData(bean.data));
                    }
                    // count is compared with the page number, so it acts as a total number of
                    // pages. With count "3", pages 1 and 2 advance, and page 3 ends paging without
                    // advancing.
                    if (Integer.parseInt(bean.data.count) <= pageInfo.getPage()) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                        pageInfo.nextPage();
                    }
                } else {
                    loadFail();
                }
            }

            @Override
            public void onError(int returnCode, int errorCode, String errorMsg) {
                loadFail();
            }
        }, 1001);
    }

    /**
     * Wraps each news entry in order, then inserts the first ad at index 2, as the third row, if
     * the answer has ads and at least two news entries. With exactly two entries the ad lands at
     * the end, since index 2 equals the size. With one entry the ad is skipped, because index 2
     * would be past the end. An empty or missing news list yields no rows, even if ads exist.
     */
    private List<HomeHotSpotMultiItem> handleData(HouseJNBean.DataBean data) {
        List<HomeHotSpotMultiItem> items = new ArrayList<>();
        if (data.list != null && !data.list.isEmpty()) {
            for (HouseJNBean.DataBean.ListBean listBean : data.list) {
                HomeHotSpotMultiItem multiItem = new HomeHotSpotMultiItem();
                multiItem.listBean = listBean;
                items.add(multiItem);
            }
            if (data.advs != null && !data.advs.isEmpty() && items.size() > 1) {
                HomeHotSpotMultiItem bannerItem = new HomeHotSpotMultiItem();
                bannerItem.advBanner = data.advs.get(0);
                // Only the banner row gets a type here; news rows leave it unset.
                bannerItem.type = "adv";
                items.add(2, bannerItem);
            }
        }
        return items;
    }

    /**
     * The page is left unchanged, so the next load-more asks for the page that failed.
     */
    private void loadFail() {
        if (pageInfo.getPage() == 1) {
            mAdapter.setEmptyView(mErrorView);
            mAdapter.setNewData(null);
        } else {
            mAdapter.loadMoreFail();
        }
    }
}
