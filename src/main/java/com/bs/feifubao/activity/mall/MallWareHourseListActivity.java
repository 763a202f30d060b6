/*
 * Shows a paged list of warehouses for the stored location, fetched from the mall API and
 * displayed through a WareHouseListAdapter. initData() posts a request for mCurrentPage.
 * Pull-to-refresh resets that page to 1, and load-more advances it, before each calls initData()
 * again. The response arrives through MallCallback's success() or failed(), which replace or
 * append rows, stop the refresh indicators and, on failure, roll the page counter back. An
 * EventBus event with code "mallactivity" closes the screen.
 */
package com.bs.feifubao.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.WareHouseListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.MallCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.WareHouseListResponse;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallWareHourseListActivity extends BSBaseActivity implements MallCallback {

    @BindView(R.id.layout_left)
    LinearLayout layoutLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    private WareHouseListAdapter mAdapter;
    /**
     * 1-based page of the most recent request. success() uses it to choose between replacing and
     * appending rows, so it must match the page just requested.
     */
    private int mCurrentPage = 1;

    /**
     * Starts the screen with no extras; the request depends only on the stored user id and
     * location.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, MallWareHourseListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mall_warehouse_list;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).titleBar(R.id.layout_top).init();
        tvTitle.setText("多店选购");
        layoutRight.setVisibility(View.INVISIBLE);
        recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in mAdapter so success() can replace or extend its data.
        recyclerContent.setAdapter(mAdapter = new WareHouseListAdapter(this));
    }

    @OnClick(R.id.layout_left)
    public void onClick(View v) {
        if (v.getId() == R.id.layout_left) {
            onBackPressed();
        }
    }

    @Override
    protected void initData() {
        // Without a connection, no request is sent and only a toast is shown. The uid is added
        // only when the stored user id is non-empty; otherwise the request carries only location
        // and paging. The page is sent as a string, e.g. "3" for the third page.
        if (NetworkUtil.isNetworkConnected(this)) {
            showProgressDialog();
            HashMap<String,Object> params = new HashMap<>();
            if(!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())){
                params.put("uid",AppApplication.getInstance().getUserId_2());
            }
            params.put("lat",Constant.mLat);
            params.put("lon",Constant.mLng);
            params.put("pageSize",20);
            params.put("page",Integer.toString(mCurrentPage));
            MallDataUtils.post(this,"index.php/api/warehouse/lists",params, WareHouseListResponse.class, this);
        } else {
            ToastUtils.show(getString(R.string.net_work_msg));
        }
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before the request so that it targets the next page. failed() undoes
                // the step: a failed load of page 3 returns the counter to 2.
                mCurrentPage++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes success() replace the list rather than append to it.
                mCurrentPage = 1;
                initData();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel event) {
        // Codes other than "mallactivity" fall through the switch and are ignored.
        String eventType = event.getCode();
        switch (eventType) {
            case "mallactivity":
                finish();
                break;
        }
    }

    @Override
    public void success(BaseVO baseVO) {
        if(baseVO != null && baseVO instanceof WareHouseListResponse){
            WareHouseListResponse wareHouseListResponse = (WareHouseListResponse)baseVO;
            // Both the response body and its inner list must be non-null; otherwise no rows or
            // indicators are touched.
            if(wareHouseListResponse.getData() != null && wareHouseListResponse.getData().getData() != null){
                if(mCurrentPage == 1){
                    mAdapter.setNewData(wareHouseListResponse.getData().getData());
                }else{
                    mAdapter.addData(wareHouseListResponse.getData().getData());
                }
                // Both indicators are finished because the same success path serves refresh and
                // load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                // Paging stops when current_page equals last_page as strings, e.g. "5" and "5". An
                // empty current_page leaves load-more enabled.
                if(!TextUtils.isEmpty(wareHouseListResponse.getCurrent_page())
                        && wareHouseListResponse.getCurrent_page().equals(wareHouseListResponse.getLast_page())){
                    smartRefreshLayout.setEnableLoadMore(false);
                }else{
                    smartRefreshLayout.setEnableLoadMore(true);
                }
            }
        }
    }

    @Override
    public void failed(String s, BaseVO baseVO, Throwable throwable) {
        // Only a page advanced by load-more is rolled back. Page 1 stays 1, so a failed refresh
        // keeps the counter at 1.
        if(mCurrentPage > 1){
            mCurrentPage--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }
}
