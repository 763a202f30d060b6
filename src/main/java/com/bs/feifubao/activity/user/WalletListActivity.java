/*
 * Lists the user's recharge and withdrawal records in pages, filtered by one of three tabs, and
 * opens a detail screen for a tapped record. Every load goes through getHomeData(), which sends
 * the shared page and type fields. Pull-to-refresh and tab switches reset page to 1, load-more
 * increments it before the request, and the error handler steps it back. One listener handles
 * responses to request id 1001: it replaces or appends rows and adds a footer once the last page
 * is reached. It also uses the response's can_withdraw flag to show or hide the tab bar and to
 * pick the title.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.recharge.WalletDetailActivity;
import com.bs.feifubao.adapter.WalletListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.WalletListVO;
import com.bs.feifubao.utils.JsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class WalletListActivity extends BSBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Tab views: the title_ views are the tab labels, and the image_ views are the indicators
     * shown under the selected tab.
     */
    private TextView oneTextView, twoTextView, threeTextView, titleOneTextView, titleTwoTextView, titleThreeTextView;

    /**
     * Starts the screen with the given type as the initial filter; initView reads it back,
     * defaulting to 0.
     */
    public static void startWallListActivity(Context context,int type){
        Intent intent = new Intent(context,WalletListActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Page to request; it changes before the request is sent, so onError must undo a failed
     * increment.
     */
    private int page = 1;
    /**
     * Filter sent as the "type" parameter: the tab index 0, 1 or 2, or the value from the launch
     * extra.
     */
    private int type = 0;
    private LinearLayout ll_tab;
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestId, String info) {
            dismissDialog();
            // Only responses to the list request, id 1001, are processed.
            if (requestId == 1001) {
                // A fresh first page turns load-more back on and removes any end-of-list footer
                // left from an earlier pass.
                if (page == 1) {
                    smartRefreshLayout.setEnableLoadMore(true);
                    mAdapter.removeAllFooterView();
                }
                WalletListVO vo = JsonUtil.fromJson(info, WalletListVO.class);
                if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                    if(vo.getData().getList() != null){
                        if (page == 1) {
                            mAdapter.setNewData(vo.getData().getList());
                        } else {
                            mAdapter.addData(vo.getData().getList());
                        }

                        // count is parsed from a string and treated as the total page count. With
                        // count 2, once page 2 arrives, load-more is disabled and the footer is
                        // added.
                        if (Integer.valueOf(vo.getData().getCount()) <= page) {
                            smartRefreshLayout.setEnableLoadMore(false);
                            View footView = getLayoutInflater().inflate(R.layout.footer_wallet_list, null);
                            mAdapter.setFooterView(footView);

                        }
                    }


                } else {//没有数据
                    // Any code other than 200 clears the list, whatever page was being loaded.
                    mAdapter.setNewData(null);
                }

                // The flag is checked separately from the code. "1" shows the tab bar with one
                // title, any other non-empty value hides it and uses the other title, and an empty
                // or missing flag leaves both unchanged.
                if(vo.data != null && !TextUtils.isEmpty(vo.data.can_withdraw)){
                    if("1".equals(vo.data.can_withdraw)) {
                        ll_tab.setVisibility(View.VISIBLE);
                        titleTextView().setText(getString(R.string.recharge_transations));
                    }
                    else {
                        ll_tab.setVisibility(View.GONE);
                        titleTextView().setText(getString(R.string.recharge_transations1));
                    }
                }

            }
        }

        @Override
        public void onError(int requestId, int errorGroup, String errorCode) {
            dismissDialog();
            // Rolls back the increment made in onLoadMore, so the next load-more asks for the same
            // page; page 1 is never decremented.
            if (requestId == 1001 && page > 1) {
                page--;
            }
        }
    };

    private WalletListAdapter mAdapter;

    /**
     * Called after every response or error; it closes the progress dialog and stops both
     * indicators, whichever one started the load.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wallet_list;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .titleBar(R.id.layout_top)
                .statusBarDarkFont(true)
                .init();
        type = getIntent().getIntExtra("type",0);
        smartRefreshLayout = (SmartRefreshLayout) $(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) $(R.id.recyclerView);
        ll_tab = (LinearLayout) $(R.id.ll_tab);
        titleOneTextView = findViewById(R.id.title_one);
        titleTwoTextView = findViewById(R.id.title_two);
        titleThreeTextView = findViewById(R.id.title_three);
        oneTextView = findViewById(R.id.image_one);
        twoTextView = findViewById(R.id.image_two);
        threeTextView = findViewById(R.id.image_three);

        // Each tab click sets the type and reloads from page 1, even when that tab is already
        // selected.
        findViewById(R.id.title_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeChildViewColor(0);
            }
        });

        findViewById(R.id.title_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeChildViewColor(1);
            }
        });

        findViewById(R.id.title_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeChildViewColor(2);
            }
        });
    }

    /**
     * Resets all three tabs to the unselected style, then highlights the chosen one and sets type
     * to its index. An index outside 0 to 2 leaves every tab unselected and type unchanged, but
     * the list still reloads.
     */
    private void changeChildViewColor(int index) {
        oneTextView.setVisibility(View.INVISIBLE);
        twoTextView.setVisibility(View.INVISIBLE);
        threeTextView.setVisibility(View.INVISIBLE);
        titleOneTextView.setTextColor(getResources().getColor(R.color.gray_666666));
        titleOneTextView.setTextSize(16);
        titleTwoTextView.setTextColor(getResources().getColor(R.color.gray_666666));
        titleTwoTextView.setTextSize(16);
        titleThreeTextView.setTextColor(getResources().getColor(R.color.gray_666666));
        titleThreeTextView.setTextSize(16);
        if (index == 0) {
            type = 0;
            oneTextView.setVisibility(View.VISIBLE);
            titleOneTextView.setTextColor(getResources().getColor(R.color.black_151515));
            titleOneTextView.setTextSize(20);
        } else if (index == 1) {
            type = 1;
            twoTextView.setVisibility(View.VISIBLE);
            titleTwoTextView.setTextColor(getResources().getColor(R.color.black_151515));
            titleTwoTextView.setTextSize(20);
        } else if (index == 2) {
            type = 2;
            threeTextView.setVisibility(View.VISIBLE);
            titleThreeTextView.setTextColor(getResources().getColor(R.color.black_151515));
            titleThreeTextView.setTextSize(20);
        }

        page = 1;
        getHomeData();
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new WalletListAdapter();
        recyclerView.setAdapter(mAdapter);

        // The first load runs only after the adapter exists, because the listener writes into
        // mAdapter.
        getHomeData();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Casts the row data to the record type; the detail screen gets one extra whose
                // key and value both come from the record.
                WalletListVO.DataBeanX.DataBean dataBean = (WalletListVO.DataBeanX.DataBean) mAdapter.getData().get(position);
                Intent intent = new Intent(WalletListActivity.this,WalletDetailActivity.class);
                intent.putExtra(dataBean.get_detail_key,dataBean.get_detail_value);
                startActivity(intent);

            }
        });
    }

    private void getHomeData() {
        // Without a connection nothing is requested and only a toast is shown.
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            // page is sent as a string and type as an int; lat and lon are added only when the
            // application holds a device location.
            map.put("page", page+"");
            map.put("type", type);

            if (((AppApplication) getApplication()).mDeviceLocation != null) {
                map.put("lat", ((AppApplication) getApplication()).mDeviceLocation.getLatitude());
                map.put("lon", ((AppApplication) getApplication()).mDeviceLocation.getLongitude());
            }

            FoodHttpDataUtils.newGet(this, "index.php/api/Recharge/getRechargeAndWithdrawList", map, listener, 1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before requesting; onError reverts the change if the request fails.
        page++;
        getHomeData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getHomeData();
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
