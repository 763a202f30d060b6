/*
 * Searches merchants and their goods by a keyword taken from the host activity's intent extras,
 * and shows the results in a paged list. onResume and pull-to-refresh restart at page 1, and
 * load-more asks for the next page. Page 1 replaces the adapter data, and later pages are
 * appended. An empty later page turns off load-more and adds an end footer, which refresh removes
 * again. Tapping a merchant or one of its goods opens that takeout shop.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.adapter.DeliverySearchAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentDeliverySearchBinding;
import com.bs.feifubao.entity.DeliverySearch;
import com.bs.feifubao.entity.DeliverySearchResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.ViewUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeliverySearchFragment extends NewBaseFragment<FragmentDeliverySearchBinding> {


    private DeliverySearchAdapter adapter;
    private LinearLayoutManager manager;
    private String keyWord = "";
    /**
     * 1-based page number; onLoad captures it so each response knows which page it answers.
     */
    private int mCurrentPage = 1;
    /**
     * Created once, when the first empty later page arrives, and reused after that; refresh takes
     * it off the list.
     */
    private TextView mFooterView;


    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }


    public void refresh() {
        // The keyword is read again on every refresh. Bundle.getString returns null when the
        // "keyword" key is absent, and keyWord keeps its old value when there are no extras at
        // all.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            keyWord = bundle.getString("keyword");
        }
        mCurrentPage = 1;
        // Turns load-more back on in case an earlier empty page had turned it off.
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        if (mFooterView != null) {
            adapter.removeFooterView(mFooterView);
        }

        onLoad();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        adapter = new DeliverySearchAdapter();
        manager = new LinearLayoutManager(getContext());
        mBinding.rvDelivery.setLayoutManager(manager);
        mBinding.rvDelivery.setAdapter(adapter);

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        adapter.setOnClickToGoodsListener((view, delivery, position) -> {
            // `position` indexes into that merchant's goods list, so the shop opens at the goods
            // item that was tapped.
            UIHelper.openTakeoutShop(mContext, "外卖搜索结果页", delivery.getId() + "", "", ((DeliverySearch.Good) delivery.getGoods().get(position)).getGoods_id() + "", "100");
        });
        adapter.setOnClickToShopListener((view, delivery) -> {
            UIHelper.openTakeoutShop(mContext, "外卖搜索结果页", delivery.getId() + "", "", "", "");
        });
    }

    private void onLoad() {
        showProgressDialog();
        adapter.setKeyWord(keyWord);
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyWord);
        map.put("page", mCurrentPage);
        // A copy of the page number is taken so the callback handles the page it asked for, even
        // if refresh or load-more changes mCurrentPage before the reply arrives.
        final int page = mCurrentPage;
        NewMallHttpUtils.post(getContext(), "/api/Search/getMerchantGoodsList", map, DeliverySearchResp.class, new Callback<DeliverySearchResp>() {
            @Override
            public void onSuccess(DeliverySearchResp data) {
                // With no data, page 1 clears the list and shows the no-data layout, while a later
                // page only stops the indicators.
                if (data == null || data.getData() == null) {
                    if (page == 1) {
                        mBinding.layoutNoData.layoutNoData.setVisibility(View.VISIBLE);
                        adapter.setNewData(new ArrayList<>());
                    }
                    dismissDialog();
                    return;
                }
                if (page == 1) {
                    // The no-data layout shows only when the first page's list is empty.
                    mBinding.layoutNoData.layoutNoData.setVisibility(data != null && data.getData() != null && !data.getData().getList().isEmpty() ? View.GONE : View.VISIBLE);
                    adapter.setNewData(data.getData().getList());
                } else {
                    adapter.addData(data.getData().getList());
                    // An empty later page marks the end of the results. An existing footer is
                    // removed before adding it back, so the list keeps a single copy at the end.
                    if (data.getData().getList().isEmpty()) {
                        mBinding.smartRefreshLayout.setEnableLoadMore(false);
                        if (mFooterView == null && getContext() != null) {
                            mFooterView = ViewUtil.getFooterView(getContext());
                        } else {
                            adapter.removeFooterView(mFooterView);
                        }
                        adapter.addFooterView(mFooterView);
                    }
                }
                dismissDialog();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
                // The page is lowered only if it still equals the failed page: page 3 failing with
                // mCurrentPage at 3 gives 2, but a refresh that has already reset it to 1 is left
                // alone.
                if (page > 1 && mCurrentPage == page) {
                    mCurrentPage--;
                }
                dismissDialog();
            }
        });
    }

    private void loadMore() {
        mBinding.smartRefreshLayout.finishLoadMore(1000);
        // The page number goes up before the request and is rolled back if that request fails.
        mCurrentPage++;
        onLoad();
    }

    /**
     * Runs for every outcome; it hides the progress dialog and stops both the refresh and
     * load-more indicators.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onPause() {
        super.onPause();


    }
}
