/*
 * Shows a paged list of account records for one record type, fetched from the recharge
 * accountRecords endpoint. newInstance packs the type and an optional first page into the
 * arguments, initView reads them back, and initData either shows that first page or requests page
 * 1. Pull-to-refresh resets page to 1 and load-more increments it before getHomeData runs. The
 * shared listener then replaces the rows on page 1 or appends them on later pages, and turns
 * load-more off once the reported count is not above the current page. A failed or offline request
 * rolls the page counter back, so the next load-more asks for the same page.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MyOverAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.OverListVO;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class OverListFragment extends BSBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private SmartRefreshLayout smartRefreshLayout;
    private LuRecyclerView recyclerView;
    private MyOverAdapter mAdapter;
    /**
     * First page handed in through the arguments; when it is non-null and non-empty it is shown
     * without a network request.
     */
    private List<OverListVO.DataBeanX.DataBean> mFirstPageList;

    /**
     * 1-based page number sent to the server; raised before a load-more request and lowered again
     * when that request fails or cannot start.
     */
    private int page = 1;

    /**
     * Record type sent as the type parameter; it defaults to "0" when the arguments carry none.
     */
    private String type;

    public static OverListFragment newInstance(String type, List<OverListVO.DataBeanX.DataBean> firstPageList) {
        OverListFragment fragment = new OverListFragment();

        Bundle extras = new Bundle();
        extras.putString("type", type);
        // The cast needs the passed List implementation to be Serializable, otherwise it throws
        // ClassCastException. When the list is null the key is left out, initView reads back null,
        // and initData fetches page 1 instead.
        if (firstPageList != null) {
            extras.putSerializable("firstPageList", (Serializable) firstPageList);
        }

        fragment.setArguments(extras);

        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_over_list;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        type = getArguments().getString("type");
        if (type == null) {
            type = "0";
        }

        smartRefreshLayout = (SmartRefreshLayout) $(R.id.smartRefreshLayout);
        recyclerView = (LuRecyclerView) $(R.id.recyclerView);

        try {
            // A failed cast or read is caught here, which leaves mFirstPageList null so the
            // fragment falls back to fetching page 1.
            mFirstPageList = (List<OverListVO.DataBeanX.DataBean>) getArguments().getSerializable("firstPageList");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyOverAdapter(recyclerView);
        LuRecyclerViewAdapter lRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(lRecyclerViewAdapter);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setLoadMoreEnabled(true);

        // page stays 1 in both branches, so the first load-more asks for page 2 whether page 1
        // came from the arguments or from the network.
        if (mFirstPageList == null || mFirstPageList.isEmpty()) {
            getHomeData();
        } else {
            mAdapter.updateData(mFirstPageList);
        }
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String result) {
            dismissDialog();

            // 1001 is the request code passed in getHomeData; replies with other codes are
            // ignored.
            if (requestCode == 1001) {

                OverListVO vo = JsonUtil.fromJson(result, OverListVO.class);
                if (vo.getCode().equals(Constant.HTTP_CODE200)) {

                    if (vo.getData().getList() != null) {
                        // count arrives as a string and is parsed here. Example: count "3" on page
                        // 3 gives 3 <= 3, so load-more is switched off; on page 2 it stays on.
                        if (Integer.valueOf(vo.getData().getCount()) <= page) {
                            smartRefreshLayout.setEnableLoadMore(false);
                        }

                        // Page 1 replaces the adapter contents, as after a refresh; later pages
                        // are added after the existing rows.
                        if (page == 1) {

                            mAdapter.updateData(vo.getData().getList());

                        } else {

                            mAdapter.updateDataLast(vo.getData().getList());

                        }
                    }

                }
            }
        }

        @Override
        public void onError(int requestCode, int errorCode, String message) {
            dismissDialog();
            // Undoes the increment made in onLoadMore so a retry asks for the same page; page 1 is
            // never lowered.
            if (page > 1) {
                page--;
            }
        }
    };

    /**
     * Ends the progress dialog and both the refresh and load-more indicators, whichever one
     * started the request.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    private void getHomeData() {
        if (isNetWorkConnected(getActivity())) {
            showProgressDialog();

            HashMap<String, Object> param = new HashMap<>();
            param.put("uid", AppApplication.getInstance().getUserId_2());
            param.put("page", "" + page);
            param.put("type", type);

            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/recharge/accountRecords", param, listener, 1001);
        } else {
            ToastUtils.show(getString(R.string.net_work_msg));
            // When offline no listener callback will arrive, so the page rollback and indicator
            // shutdown are done here directly.
            if (page > 1) {
                page--;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getHomeData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Turns load-more back on, since onSuccess may have turned it off when the last page was
        // reached.
        smartRefreshLayout.setEnableLoadMore(true);
        getHomeData();
    }
}
