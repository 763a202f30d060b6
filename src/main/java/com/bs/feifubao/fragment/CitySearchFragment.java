/*
 * Shows paged keyword search results from "/api/Search/getShareList" in a list, and opens a detail
 * screen when a row is tapped. refresh reads the keyword from the hosting activity's intent
 * extras, resets to page 1 and calls onLoad; it runs on every onResume and on pull-to-refresh.
 * loadMore raises mCurrentPage before calling onLoad. The reply replaces the rows on page 1 and
 * appends them on later pages. initView must run before the first refresh, since onLoad uses the
 * adapter it creates.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.activity.city.SameCityDetailActivity;
import com.bs.feifubao.adapter.CitySearchAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentCitySearchBinding;
import com.bs.feifubao.entity.CitySearchResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 搜索--》同城
 */
public class CitySearchFragment extends NewBaseFragment<FragmentCitySearchBinding> {

    /**
     * Keeps its last value when the intent has no extras; if extras exist but lack "keyword",
     * Bundle.getString returns null, and that null is sent.
     */
    private String keyWord = "";
    /**
     * One-based page sent as "page"; loadMore raises it before the request and onError rolls it
     * back.
     */
    private int mCurrentPage = 1;
    private CitySearchAdapter gossipAdapter;

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            keyWord = extras.getString("keyword");
        }
        mCurrentPage = 1;
        // Turns load-more back on, since onSuccess switches it off once a later page comes back
        // empty.
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        onLoad();
    }

    private void onLoad() {
        gossipAdapter.setKeyWord(keyWord);
        showProgressDialog();
        HashMap<String, Object> param = new HashMap<>();
        // The token is added only when the application holds user info.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            param.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            Log.i(TAG, "onLoad: token set");
        }
        // Captured so onError can tell whether the failed page is still the latest; e.g. page 3
        // fails while mCurrentPage is still 3, so it drops to 2 and the next load-more asks for
        // page 3 again.
        final int requestPage = mCurrentPage;
        param.put("page", mCurrentPage);
        param.put("keyword", keyWord);
        NewMallHttpUtils.post(mContext, "/api/Search/getShareList", param,
                CitySearchResp.class, new Callback<CitySearchResp>() {
                    @Override
                    public void onSuccess(CitySearchResp o) {
                        // Reads the field at reply time, not the page that was requested.
                        int mCurrentPage = CitySearchFragment.this.mCurrentPage;
                        if (mCurrentPage == 1) {
                            // An empty first page shows the no-data layout; any rows hide it.
                            mBinding.nodataLayout.layoutNoData.setVisibility(o.getData().getList().size() != 0 && o != null ? View.GONE : View.VISIBLE);
                            gossipAdapter.setNewData(o.getData().getList());
                        } else {
                            // Later pages append; an empty one disables further load-more.
                            gossipAdapter.addData(o.getData().getList());
                            if (o.getData().getList().size() == 0) {
                                mBinding.smartRefreshLayout.setEnableLoadMore(false);
                            }
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onError(String s) {
                        // On failure the no-data layout is hidden and the existing rows stay.
                        mBinding.nodataLayout.layoutNoData.setVisibility(View.GONE);
                        if (requestPage > 1 && CitySearchFragment.this.mCurrentPage == requestPage) {
                            CitySearchFragment.this.mCurrentPage--;
                        }
                        ToastUtils.show(s);
                        dismissDialog();
                    }
                });
    }

    private void loadMore() {
        // The load-more indicator is closed after a 1000 ms delay; dismissDialog closes it again
        // when the reply arrives.
        mBinding.smartRefreshLayout.finishLoadMore(1000);
        mCurrentPage++;
        onLoad();
    }

    /**
     * Shared by both callbacks, so the progress dialog and both refresh indicators stop whichever
     * gesture started the request.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.rvCitySearch.setLayoutManager(new LinearLayoutManager(mContext));
        gossipAdapter = new CitySearchAdapter();
        mBinding.rvCitySearch.setAdapter(gossipAdapter);
        gossipAdapter.setOnItemClickListener((adapter, view1, position) -> {
                Log.i(TAG, "initView: " + position + " id: " + gossipAdapter.getData().get(position).id);
                // Opens the detail screen with the tapped row's id and the fixed type "3".
                SameCityDetailActivity.start(mContext, gossipAdapter.getData().get(position).id, "3");
        });
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }


}
