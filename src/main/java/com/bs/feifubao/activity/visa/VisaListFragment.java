/*
 * Shows one class of visas as a paged list that the user can refresh or extend by pulling.
 * initView reads the class id from the arguments and finds the views. initData builds the adapter
 * and asks for page one. Each refresh or load-more sets page before asking again. The shared
 * listener parses the reply and either replaces the adapter's list on page 1 or appends to it on
 * later pages. Tapping a row opens the visa detail screen for that row's id.
 */
package com.bs.feifubao.activity.visa;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.VisaListAdapter;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.VisaListVo;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class VisaListFragment extends BSBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerContent;
    /**
     * 1-based page index sent to the server; failures and offline calls step it back so the next
     * load-more retries the same page.
     */
    private int page = 1;
    private String classId;
    private VisaListAdapter bomAdapter1;

    /**
     * The bundle must carry a "classId" string, which initView reads from the arguments.
     */
    public static Fragment getInstance(Bundle bundle) {
        VisaListFragment fragment = new VisaListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_visa_list;
    }

    @Override
    protected void initView() {
        classId = getArguments().getString("classId");
        smartRefreshLayout = (SmartRefreshLayout) $(R.id.smartRefreshLayout);
        recyclerContent = (RecyclerView) $(R.id.recyclerContent);
    }

    @Override
    protected void initData() {
        bomAdapter1 = new VisaListAdapter(getActivity(), new VisaListAdapter.MyItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                FragmentActivity activity = getActivity();
                Objects.requireNonNull(activity);
                // position indexes the adapter's own list, which initRecyclerBom1 fills, so the id
                // comes from the same data that is on screen.
                VisaDetailActivity.startVisaDetailActivity(activity, ((VisaListVo.DataBean.DataBeanList) bomAdapter1.getNewList().get(position)).getId());
            }
        });

        recyclerContent.setAdapter(bomAdapter1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerContent.setLayoutManager(layoutManager);

        getHomeData();

    }

    private void getHomeData() {
        // Offline, no request is sent; the page bump from onLoadMore is undone and the indicators
        // are stopped, so a later pull asks for the same page.
        if (isNetWorkConnected(getActivity())) {
            Map<String, Object> param = new HashMap<>();
            param.put("page", page);
            param.put("class_id", classId);
            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/visa/index", param, listener, 1001);
        } else {
            if (page > 1) {
                page--;
            }
            dismissDialog();
        }
    }


    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
    }


    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {

        @Override
        public void onSuccess(int requestCode, String response) {

            // The progress dialog and pull indicators are stopped before parsing, whatever the
            // reply code.
            dismissDialog();

            switch (requestCode) {
                case 1001:
                    Gson gsNext = new Gson();
                    VisaListVo vo = gsNext.fromJson(response, VisaListVo.class);
                    if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                        recyclerContent.setVisibility(View.VISIBLE);
                        view.findViewById(R.id.layout_no_data).setVisibility(View.GONE);
                        initRecyclerBom1(vo);
                    } else if (vo.getCode().equals(Constant.HTTP_CODE300)) {
                        if (page == 1 && bomAdapter1.getItemCount() == 0) {
                            smartRefreshLayout.setEnableLoadMore(false);
                            view.findViewById(R.id.layout_no_data).setVisibility(View.VISIBLE);
                        } else {
                            view.findViewById(R.id.layout_no_data).setVisibility(View.GONE);
                        }
                    }
                    break;


            }
        }

        @Override
        public void onError(int requestCode, int errorCode, String diyMsg) {
            // Only the list request uses paging, so only its failure rolls page back, and on page
            // 1 there is nothing to undo.
            if (requestCode == 1001 && page > 1) {
                page--;
            }
            dismissDialog();


        }
    };


    private void dismissDialog() {
        dismissProgressDialog();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    private void initRecyclerBom1(VisaListVo result) {
        if (null == result.getData().getList()) {
            recyclerContent.setVisibility(View.GONE);
            return;
        }
        // Load-more is turned off once page reaches count: with count "3", page 2 keeps it on and
        // page 3 turns it off; Integer.valueOf throws on a non-numeric count.
        if (Integer.valueOf(result.getData().getCount()) <= page) {
            smartRefreshLayout.setEnableLoadMore(false);
        }

        // Page 1 replaces the list so a refresh does not duplicate rows; later pages append.
        if (page == 1) {
            bomAdapter1.getNewList().clear();
        }
        bomAdapter1.getNewList().addAll(result.getData().getList());
        bomAdapter1.notifyDataSetChanged();

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getHomeData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh starts over at page 1 and turns load-more back on, since an earlier last page
        // or empty reply may have disabled it.
        page = 1;
        smartRefreshLayout.setEnableLoadMore(true);
        getHomeData();
    }
}
