/*
 * Shows same-city search results in one of two tabs: a two-column staggered grid of second-hand
 * posts, or a single-column divided list of share posts, each filled from paged server requests.
 * The keyword and a self-employed flag come from the launching intent, or from a later intent when
 * the activity is reused. The first request is sent from initListener, and its reply is written
 * into the adapters built in initData. Tab clicks, pull-to-refresh, load-more and new intents all
 * change the shared page and mType state and then call getUrlData. Replies come back through
 * onSuccess and onFailed.
 */
package com.bs.feifubao.activity.city;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.SameCityListAdapter2;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.SameCityListResponse;
import com.bs.feifubao.utils.DividerUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/*
 *搜索同城列表页
 */
public class SearchSameCityActivity extends BSBaseActivity implements PostCallback2, OnLoadMoreListener, OnRefreshListener, View.OnClickListener {

    /**
     * foodRecycler holds the second-hand grid and foodRecycle2 the share list; initThree shows one
     * and hides the other.
     */
    private RecyclerView foodRecycler, foodRecycle2;
    /**
     * mIdleAdapter feeds foodRecycler and is given type "2", while mShareAdapter feeds
     * foodRecycle2 and is given type "3"; onSuccess picks which one to fill from mType.
     */
    private SameCityListAdapter2 mIdleAdapter, mShareAdapter;

    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Selected tab: "1" is second-hand and "2" is share, written by initThree from its int
     * argument. It starts at "1", so the first request loads second-hand results.
     */
    private String mType = "1";

    /**
     * One-based page index sent with each request. It is reset to 1 on refresh, tab switch and new
     * intent, raised by load-more, and stepped back when that page's request fails.
     */
    private int page = 1;

    private TextView et_search;

    private TextView tv_three, tv_five;

    /**
     * A null from a missing extra is replaced with "" in initData and onNewIntent, so the "search"
     * parameter is a string.
     */
    private String keyword = "";//搜索的数据

    /**
     * When true, every request also carries type "proprietary". It is read only from the first
     * intent, never from onNewIntent.
     */
    private boolean isSelfEmployed;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_same_city;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        // Views and extras are read here; the adapters that use them are built later in initData.
        et_search = (TextView) $(R.id.et_search);
        keyword = getIntent().getStringExtra("keyword");
        isSelfEmployed = getIntent().getBooleanExtra("isSelfEmployed", false);
        foodRecycler = (RecyclerView) $(R.id.foodRecycle);
        foodRecycle2 = (RecyclerView) $(R.id.foodRecycle2);
        smartRefreshLayout = (SmartRefreshLayout) $(R.id.smartRefreshLayout);
        tv_three = (TextView) $(R.id.tv_three);
        tv_five = (TextView) $(R.id.tv_five);
        initTopView();
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(R.id.layout_top).statusBarDarkFont(true).init();

    }

    /*
     * 初始化顶部的内容
     *
     * */
    private void initTopView() {
        //二手
        tv_three.setVisibility(View.VISIBLE);
        //共享
        tv_five.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

        // Shows the passed keyword in the search box; a missing one becomes "" so the request map
        // does not carry null for search.
        if (keyword != null)
            et_search.setText(keyword);
        else
            keyword = "";

        //创建一个2列的竖向瀑布流布局
        foodRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mIdleAdapter = new SameCityListAdapter2(SearchSameCityActivity.this);
        mIdleAdapter.setType("2");
        foodRecycler.setAdapter(mIdleAdapter);

        foodRecycle2.setLayoutManager(new LinearLayoutManager(this));
        // A 1dp light-gray divider separates rows of the share list only; the grid gets no
        // decoration.
        foodRecycle2.addItemDecoration(DividerUtil.linnerDivider(this, R.dimen.dp_1, R.color.gray_EEEEEE));
        mShareAdapter = new SameCityListAdapter2(SearchSameCityActivity.this);
        mShareAdapter.setType("3");
        foodRecycle2.setAdapter(mShareAdapter);


    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        tv_three.setOnClickListener(this);
        tv_five.setOnClickListener(this);
        et_search.setOnClickListener(this);

        // The first load happens here, after the listeners are attached, with page 1, mType "1"
        // and the keyword from the intent.
        getUrlData();
    }

    /**
     * 按当前标签获取数据
     */
    private void getUrlData() {
        // Every request opens a progress dialog, which dismissDialog closes in both onSuccess and
        // onFailed.
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Ten items per page; the load-more check in onSuccess compares the response count with
        // page, not with this size.
        map.put("pageSize", 10);
        map.put("search",keyword);
        if (isSelfEmployed) {
            map.put("type", "proprietary");
        }
        // The second-hand list uses request code 1001 and the share list uses 1002, so onSuccess
        // can drop a response that belongs to a tab that is no longer shown.
        if ("1".equals(mType)) {
            HttpUtils.Post02(this, "index.php/api/same_city/secondHandList", map, SameCityListResponse.class, 1001, this);
        } else {
            HttpUtils.Post02(this, "index.php/api/same_city/shareList", map, SameCityListResponse.class, 1002, this);
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested before it is known to exist; if the request fails, page is
        // stepped back so the next load-more asks for the same page again.
        page = page + 1;
        getUrlData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getUrlData();

    }

    /**
     * Closes the dialog and both pull indicators together, because the same callbacks serve
     * refresh, load-more and tab switches.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        keyword = intent.getStringExtra("keyword");
        // A reused instance with a new keyword reloads page 1 of the current tab. If there is no
        // keyword, or the layout is not yet bound, keyword becomes "" and nothing is loaded.
        if (keyword != null) {
            if (smartRefreshLayout != null) {
                page = 1;
                getUrlData();
                et_search.setText(keyword);
                // initTextColor(null) only resets both labels to C4; the accent for the current
                // tab is applied right after.
                initTextColor(null);
                if ("1".equals(mType)) {
                    tv_three.setTextColor(ContextCompat.getColor(SearchSameCityActivity.this, R.color.colorAccent));
                } else {
                    tv_five.setTextColor(ContextCompat.getColor(SearchSameCityActivity.this, R.color.colorAccent));
                }
            } else
                keyword = "";
        } else
            keyword = "";
        initTopView();
        super.onNewIntent(intent);
    }

    @Override
    public void onClick(View view) {

        // A tab click resets both labels, highlights the clicked one and reloads page 1 of that
        // tab through initThree; a click on the search box opens SearchActivity instead.
        switch (view.getId()) {
            case R.id.tv_three://二手
                initTextColor(null);
                tv_three.setTextColor(ContextCompat.getColor(SearchSameCityActivity.this, R.color.colorAccent));
                initThree(1);
                break;

            case R.id.tv_five://共享
                initTextColor(null);
                tv_five.setTextColor(ContextCompat.getColor(SearchSameCityActivity.this, R.color.colorAccent));
                initThree(2);
                break;

            case R.id.et_search://跳转到搜索页面
                startActivity(new Intent(SearchSameCityActivity.this, SearchActivity.class));
                break;


        }
    }


    /**
     * Maps code to mType (1 gives "1" second-hand, 2 gives "2" share), swaps which list is visible
     * and requests page 1. Old items stay in the adapter until the reply arrives.
     */
    private void initThree(int code) {
        page = 1;
        mType = "" + code;
        if (mType.equals("1")) {//二手标签
            foodRecycle2.setVisibility(View.GONE);
            foodRecycler.setVisibility(View.VISIBLE);
            mIdleAdapter.notifyDataSetChanged();
        } else {//共享标签
            foodRecycler.setVisibility(View.GONE);
            foodRecycle2.setVisibility(View.VISIBLE);
            mShareAdapter.notifyDataSetChanged();
        }
        getUrlData();

    }


    /*
     * 检测tab的类型，就行tab的切换
     *
     * */
    private void initTextColor(TextView textView) {


        // Both labels are reset to C4. With a null argument, which both callers pass, only this
        // reset takes effect.
        tv_three.setTextColor(ContextCompat.getColor(SearchSameCityActivity.this, R.color.C4));


        tv_five.setTextColor(ContextCompat.getColor(SearchSameCityActivity.this, R.color.C4));


        Drawable downDrawable = getResources().getDrawable(R.drawable.icon_down);
        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());


        Drawable downDrawable2 = getResources().getDrawable(R.drawable.icon_down2);
        downDrawable2.setBounds(0, 0, downDrawable2.getMinimumWidth(), downDrawable2.getMinimumHeight());


        // A non-null label gets the accent color and the icon_down2 arrow on its right; the bounds
        // set above are needed because setCompoundDrawables draws a drawable only within its
        // bounds.
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(SearchSameCityActivity.this, R.color.colorAccent));
            textView.setCompoundDrawables(null, null, downDrawable2, null);


        }

    }

    @Override
    public void onSuccess(int code, BaseVO data) {
        // The dialog and indicators close before any check, so a null or stale reply cannot leave
        // them spinning.
        dismissDialog();
        if (data == null)
            return;


        if (code == 1001 || code == 1002) {
            // A response for a tab that is no longer shown is dropped.
            if (code != ("1".equals(mType) ? 1001 : 1002))
                return;
            SameCityListResponse resp = (SameCityListResponse) data;
            if (data.getCode().equals(Constant.HTTP_CODE200)) {
                // Compares the response count with page: with count "3", page 3 turns load-more
                // off, while page 2 leaves it on.
                if (Integer.valueOf(resp.getData().getCount()) <= page)
                    smartRefreshLayout.setEnableLoadMore(false);
                else
                    smartRefreshLayout.setEnableLoadMore(true);
                if ("1".equals(mType)) {
                    // The flag is true only for page 1, which follows a refresh, tab switch or new
                    // intent.
                    mIdleAdapter.refreshData(resp.getData().getData(), page == 1);
                } else {
                    mShareAdapter.refreshData(resp.getData().getData(), page == 1);
                }


            } else if (page > 1) {
                page = page - 1;
            }

            // The empty-state layout follows the current tab's adapter and is shown when it holds
            // no items, after either a success or an error code.
            if ("1".equals(mType)) {
                findViewById(R.id.no_content_layout).setVisibility(mIdleAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            } else {
                findViewById(R.id.no_content_layout).setVisibility(mShareAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }


        }

    }

    @Override
    public void onFailed(int requestCode, BaseVO errorMsg, Throwable e) {
        dismissDialog();
        // Only a failure for the tab now shown rolls back page, and only above page 1, so a reply
        // for the other tab leaves paging alone.
        if (requestCode == ("1".equals(mType) ? 1001 : 1002) && page > 1) {
            page = page - 1;
        }

    }


}
