/*
 * Shows a paged list of visa entries that match a keyword taken from the launching intent,
 * optionally limited to self-employed entries. initData sets up the adapter and sends the first
 * request. Pull-to-refresh resets the page to 1 and load-more increments it, and both send their
 * request through getHomeData. One shared listener handles every response: code 200 fills the
 * list, and code 300 can show the empty view. The page counter is shared state that is rolled back
 * when a request cannot be sent or fails, so the next load-more asks for the same page again.
 */
package com.bs.feifubao.activity.visa;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.VisaListAdapter;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.VisaListVo;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class SearchVisaListActivity extends BSBaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private TextView et_search;

    private RecyclerView recyclerContent;

    /**
     * One-based number of the page last requested; it is raised before a load-more request is sent
     * and lowered again if that request is not sent or fails.
     */
    private int page = 1;

    private String keyword;

    /**
     * When true, requests carry type=proprietary to narrow the results.
     */
    private boolean isSelfEmployed;

    private VisaListAdapter bomAdapter1;

    private SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void initListener() {

        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        et_search.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_visa_list;
    }

    @Override
    protected void initView() {

        keyword = getIntent().getStringExtra("keyword");
        isSelfEmployed = getIntent().getBooleanExtra("isSelfEmployed", false);
        smartRefreshLayout = (SmartRefreshLayout) $(R.id.smartRefreshLayout);
        recyclerContent = (RecyclerView) $(R.id.recyclerContent);
        et_search = (TextView) $(R.id.et_search);
        ImmersionBar.with(this).titleBar(R.id.layout_top).statusBarDarkFont(true).init();
    }

    @Override
    protected void initData() {

        // The clicked position indexes the adapter's getNewList() directly, and that entry is cast
        // to DataBeanList to get the id that opens the detail screen.
        bomAdapter1 = new VisaListAdapter(this, new VisaListAdapter.MyItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                VisaDetailActivity.startVisaDetailActivity(SearchVisaListActivity.this, ((VisaListVo.DataBean.DataBeanList) bomAdapter1.getNewList().get(position)).getId());
            }
        });
        recyclerContent.setAdapter(bomAdapter1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerContent.setLayoutManager(linearLayoutManager);

        et_search.setText(keyword);
        // This dialog is closed by dismissDialog on success, on error and when there is no
        // network.
        showProgressDialog();
        getHomeData();
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    private void getHomeData() {

        // With no network nothing is sent, and the load-more increment is undone: with page 2
        // loaded, load-more sets 3 and this branch brings it back to 2.
        if (isNetWorkConnected(this)) {

            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("page", page);
            paramsMap.put("keyword", keyword);
            if (isSelfEmployed) {
                paramsMap.put("type", "proprietary");
            }
            // Request code 1001 is the one that listener.onSuccess acts on.
            FoodHttpDataUtils.newGet(this, "index.php/api/visa/index", paramsMap, listener, 1001);
        } else {

            if (page > 1) {
                page--;
            }
            dismissDialog();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.layout_right:
                startActivity(new Intent(this, VisaOrderListActivity.class));
                break;
            case R.id.et_search:

                Intent DestinationIntent = new Intent(this, SearchActivity.class);
                DestinationIntent.putExtra("type", 3);
                startActivity(DestinationIntent);
                break;
        }
    }

    /**
     * Ends all three loading indicators at once, because the caller does not track whether the
     * first load, a refresh or a load-more started the request.
     */
    private void dismissDialog() {

        dismissProgressDialog();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {

        @Override
        public void onSuccess(int reqCode, String result) {

            dismissDialog();
            if (reqCode == 1001) {

                VisaListVo visaListVo = new Gson().fromJson(result, VisaListVo.class);
                // Code 200 shows and fills the list, and code 300 is treated as no data. Any other
                // code only stops the loading indicators.
                if (visaListVo.getCode().equals(Constant.HTTP_CODE200)) {

                    recyclerContent.setVisibility(View.VISIBLE);
                    initRecyclerBom1(visaListVo);
                } else if (visaListVo.getCode().equals(Constant.HTTP_CODE300)) {

                    // The empty view appears only when the first page comes back empty and the
                    // adapter holds nothing; in every other case it is hidden.
                    if (page == 1 && bomAdapter1.getItemCount() == 0) {

                        // onRefresh turns load-more back on.
                        smartRefreshLayout.setEnableLoadMore(false);
                        findViewById(R.id.layout_no_data).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.layout_no_data).setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public void onError(int reqCode, int otherData, String errorMsg) {

            // Same rollback as in the offline branch, so a failed load-more can be retried for the
            // same page.
            if (page > 1) {
                page--;
            }
            dismissDialog();
        }
    };

    private void initRecyclerBom1(VisaListVo dataVo) {

        // A null list hides the RecyclerView but leaves the adapter's old items in place.
        if (dataVo.getData().getList() != null) {

            // count is compared with the page as a total page count: with count "3", reaching page
            // 3 turns off load-more. A count that is not numeric throws NumberFormatException.
            if (Integer.valueOf(dataVo.getData().getCount()) <= page) {

                smartRefreshLayout.setEnableLoadMore(false);
            }
            // Page 1 replaces the current items, and later pages are appended.
            if (page == 1) {

                bomAdapter1.getNewList().clear();
            }
            bomAdapter1.getNewList().addAll(dataVo.getData().getList());

            bomAdapter1.notifyDataSetChanged();
        } else {
            recyclerContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        page++;
        getHomeData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Load-more is turned back on because a last page or an empty result may have disabled it.
        page = 1;
        smartRefreshLayout.setEnableLoadMore(true);
        getHomeData();
    }
}
