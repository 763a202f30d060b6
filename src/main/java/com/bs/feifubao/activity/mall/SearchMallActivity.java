/*
 * Shows a two-column grid of mall goods that match a keyword, fetched page by page from the goods
 * list endpoint. The keyword, warehouse id and self-run flag come from the launch extras.
 * Pull-to-refresh resets page to 1 and load-more advances it, and both call search(), whose POST
 * answers through onSuccess or onError on this same object. Responses go to initRecycler, which
 * replaces or appends grid data and turns load-more and an end-of-list footer on or off. Tapping
 * the search field opens the shared search screen, and a new keyword arriving through onNewIntent
 * restarts from page one.
 */
package com.bs.feifubao.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MallGridAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.view.ProgressWheel;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc: 商城搜索页
 */
public class SearchMallActivity extends BSBaseActivity implements HttpRequestListener<String>{
    @BindView(R.id.layout_left)
    LinearLayout layoutLeft;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.mall_top_cart)
    ImageView mallCart;
    @BindView(R.id.mall_category_list_shop_car_count)
    TextView tvShopCarCount;
    @BindView(R.id.layout_right)
    RelativeLayout layoutRight;
    @BindView(R.id.layout_top)
    View layoutTop;
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoData;

    @BindView(R.id.recyclerContent)
    RecyclerView recyclerContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.progress)
    ProgressWheel progress;
    /**
     * Built once in initView with the warehouse id from the extras; page 1 results replace its
     * data and later pages are appended to it.
     */
    private MallGridAdapter mGridAdapter;
    private String keyword;// 搜索关键字
    private String warehouseId;// 仓库id

    /**
     * One-based page number sent with every request. Load-more raises it before the request and
     * the failure paths lower it again, so a failed page 4 leaves it at 3.
     */
    private int page = 1;// 分页
    private static final int PAGE_SIZE = 20;// 页面大小
    /**
     * End-of-list footer, created on the first last-page response and reused after that.
     */
    private TextView mFooterView;// 底部view

    /**
     * When true, search adds type=proprietary to the request.
     */
    private boolean isSelfEmployed;// 非自营，自营

    @Override
    protected void initView() {
        // getExtras() is dereferenced without a check, so the activity must be started with a
        // bundle; a missing keyword or warehouseId key is read as null.
        Bundle bundleExtra = getIntent().getExtras();
        keyword = bundleExtra.getString("keyword");
        warehouseId = bundleExtra.getString("warehouseId");
        isSelfEmployed = bundleExtra.getBoolean("isSelfEmployed",false);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                search();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request; search (when offline) or onError lower it again if
                // the page cannot be fetched.
                page++;
                search();
            }
        });

        recyclerContent.setLayoutManager(new GridLayoutManager(this, 2));
        mGridAdapter=new MallGridAdapter(this, warehouseId);
        recyclerContent.setAdapter(mGridAdapter);

        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(R.id.layout_top).statusBarDarkFont(true).init();
    }

    @Override
    protected void initData() {
        // Turns a null keyword into an empty one so search never sends a null search value; a
        // non-empty keyword from the extras is shown in the field.
        if (TextUtils.isEmpty(keyword)){
            keyword = "";
        }else {
            etSearch.setText(keyword);
        }

        // 延迟2秒后请求数据
        progress.setVisibility(View.VISIBLE);
        // The first search runs two seconds after this call, while the progress wheel is already
        // showing.
        smartRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        search();
                    }
                });
            }
        }, 2000);
    }


    /** 请求数据 */
    private void search() {
        // Each call rewrites the field text from keyword, which keeps the field in step after
        // onNewIntent changes the keyword.
        progress.setVisibility(View.VISIBLE);
        etSearch.setText(keyword);
        if(isNetWorkConnected(this)) {
            HashMap<String, Object> httpParamsMap = new HashMap<String, Object>();
            // uid, warehouseId and type are sent only when they have a value; search, pageSize and
            // page are always sent.
            if(!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                httpParamsMap.put("uid", AppApplication.getInstance().getUserId_2());// 会员ID
            }
            httpParamsMap.put("search", keyword);// 搜索关键字
            if(!TextUtils.isEmpty(warehouseId)) {
                httpParamsMap.put("warehouseId", warehouseId);// 仓库Id
            }
            if (isSelfEmployed){
                httpParamsMap.put("type","proprietary");// 自营
            }
            httpParamsMap.put("pageSize", PAGE_SIZE);// 页面大小
            httpParamsMap.put("page", page);// 页码
            // Request code 1001 is the value onSuccess matches on; the answer comes back through
            // this activity's HttpRequestListener methods.
            MallDataUtils.newPost(this, "index.php/api/goods/lists", httpParamsMap, this, 1001);
        } else {
            // Offline: both spinners are stopped so the layout does not stay in its refreshing
            // state, and the load-more increment is undone.
            progress.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // Page 1 is never lowered, so a failed refresh stays at 1.
            if (page > 1) {
                page--;
            }
        }
    }

    @OnClick({R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search://搜索
                Intent intent = new Intent(this, SearchActivity.class);
                // Opens SearchActivity with type 4 instead of editing the keyword on this screen.
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A null keyword extra clears the keyword without reloading. Otherwise autoRefresh fires
        // the refresh listener, which resets page and calls search; the null check on
        // smartRefreshLayout skips this if the views are not bound.
        keyword = intent.getStringExtra("keyword");
        if (keyword!=null && smartRefreshLayout!=null){
            page = 1;
            smartRefreshLayout.autoRefresh();
        }else {
            keyword = "";
        }
        super.onNewIntent(intent);
    }


    @Override
    public void onSuccess(int requestCode, String result) {
        switch (requestCode) {
            case 1001:// 获取商品列表
                try {
                    // A parse exception shows the no-data layout; a null model leaves the current
                    // grid as it is.
                    MallHomeListModel mallHomeListModel = JsonUtil.fromJson(result, MallHomeListModel.class);
                    if(mallHomeListModel!=null) {
                        initRecycler(mallHomeListModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (layoutNoData!=null) {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                }
                // Runs after both a successful parse and a failed one, so the progress wheel and
                // spinners stop in either case.
                progress.setVisibility(View.GONE);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                break;
        }
    }

    @Override
    public void onError(int requestCode, int errorCode, String msg) {
        progress.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (page > 1) {
            page--;
        }
        if (layoutNoData!=null) {
            layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    /** 初始化Recycler布局 */
    private void initRecycler(MallHomeListModel mallHomeListModel) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A total of "" or "0" counts as no results and hides the grid; any other total is
        // rendered.
        if (mallHomeListModel != null && mallHomeListModel.data!=null && !"".equals(mallHomeListModel.data.getTotal())&&!"0".equals(mallHomeListModel.data.getTotal())) {
            // Page numbers are compared as strings. Current "2" with last "5" keeps load-more on,
            // while "5" with "5", or an empty current page, counts as the last page.
            if (!TextUtils.isEmpty(mallHomeListModel.data.getCurrent_page())&&!mallHomeListModel.data.getCurrent_page().equals(mallHomeListModel.data.getLast_page()) ) {
                smartRefreshLayout.setEnableLoadMore(true);
                if (mFooterView!=null) {
                    // Drops a footer left over from an earlier last-page response, for example
                    // before a refresh with a new keyword.
                    mGridAdapter.removeFooterView(mFooterView);
                }
            }else {
                if (mFooterView==null) {
                    mFooterView = new TextView(this);
                    mFooterView.setText("------我们是有底线的------");
                    mFooterView.setGravity(Gravity.CENTER);
                    mFooterView.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
                    mFooterView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dp_18), 0, getResources().getDimensionPixelSize(R.dimen.dp_18));
                }
                smartRefreshLayout.setEnableLoadMore(false);
                // Removing before adding keeps a single footer when the last page arrives again,
                // such as after a refresh.
                if (mFooterView!=null) {
                    mGridAdapter.removeFooterView(mFooterView);
                    mGridAdapter.addFooterView(mFooterView);
                }
            }
            if (mGridAdapter != null) {
                // Page 1 (first load, refresh or new keyword) replaces the list; later pages are
                // appended.
                if (page == 1) {
                    mGridAdapter.setNewData(mallHomeListModel.data.getData());
                } else {
                    mGridAdapter.addData(mallHomeListModel.data.getData());
                }
            }
            recyclerContent.setVisibility(View.VISIBLE);
            layoutNoData.setVisibility(View.GONE);
        }else {
            recyclerContent.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "mallactivity":// 关闭页面
                finish();
                break;
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_search_mall;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initListener() {

    }
}
