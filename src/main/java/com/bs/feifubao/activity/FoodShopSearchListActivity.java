/*
 * Shows the takeout shops matching a search keyword, read from the launching Intent's "keyword"
 * extra, as a paged list with pull-to-refresh and load-more. initView reads the keyword and
 * registers on EventBus. bindViewsListener puts it in the title, so it must run after initView.
 * getData attaches the refresh listeners, posts the page-1 request and builds the adapter. Replies
 * reach success, which replaces or appends adapter data according to the shared page counter and
 * sets the empty view and no-more-data state. A "shoplists1" event opens FoodListActivity for the
 * chosen shop.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.FoodShopSearchListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.FoodSearchListVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @类描述：外卖商店搜索中的商店列表
 */

public class FoodShopSearchListActivity extends BaseActivity implements PostCallback,View.OnClickListener {

    @BindView(R.id.foodshop_recyclerview)
    RecyclerView foodshopRecyclerview;
    @BindView(R.id.foodshop_smartRefreshLayout)
    SmartRefreshLayout foodshopSmartRefreshLayout;
    @BindView(R.id.no_content_layout)
    RelativeLayout noContentLayout;

    private FoodShopSearchListAdapter mFoodShopAdapter;//外卖店铺
    private String mKeyword = "";//搜索关键字
    /**
     * 1-based page number shared by the refresh and load-more listeners; success reads it to
     * decide between replacing and appending, so it must already hold the requested page when the
     * reply arrives.
     */
    private int page = 1;
    /**
     * Picks the branch in the load-more switch; only 0 and 1 send a request, and any other value
     * skips it.
     */
    private int status = 0;
    /**
     * Passed as the "lat" and "lng" extras when opening a shop; the search request uses
     * Constant.mLat and Constant.mLng instead.
     */
    private String mLat = "0",mLng = "0";
    /**
     * Handed to the adapter constructor; success later reassigns this field to each reply's list,
     * so afterwards it holds only the latest page, not the adapter's full contents.
     */
    private List<FoodSearchListVO.DataBean.ListBean> mFoodList = new ArrayList<>();

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.foodshop_searchlist_layout);
        // Binding must follow inflation because it looks up the three @BindView ids in the
        // inflated tree; without it those fields stay null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        //显示布局
        showView();
        // The guard stops EventBus throwing on a second register if initView runs again.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        //隐藏主界面Head View
        mBaseHeadLayout.setVisibility(View.GONE);

        //读取搜索关键字
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString returns null when the extra is absent; the later `+ ""` then turns it into
            // the text "null" in the title and request.
            mKeyword = bundle.getString("keyword");

        }

    }

    @Override
    public void bindViewsListener() {
        // Shows the head layout again after initView hid it, so the back button and keyword title
        // are visible.
        mBaseHeadLayout.setVisibility(View.VISIBLE);
        //返回键
        mBaseBackTv.setVisibility(View.VISIBLE);
        mBaseTitleTv.setText(mKeyword + "");

        mBaseBackTv.setOnClickListener(this);

    }

    @Override
    public void getData() {
        RefreshLoadMoreData();//加载，刷新
        // success calls methods on mFoodShopAdapter, so setAdapter, two lines below, must have run
        // before the reply is delivered.
        getUrlData(page);//获取搜索商家
        showProgressDialog();
        setAdapter(mFoodList);//设置搜索商店列表
    }

    /**
     * 获取商店列表数据
     */
    private void getUrlData(int mPage) {
        // Without user info an empty uid is sent; when user info exists, getData() must be
        // non-null.
        String mUid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";

        HashMap<String, String> mHashMap = new HashMap<String, String>();
        mHashMap.put("uid", mUid + "");
        mHashMap.put("page", mPage + "");
        mHashMap.put("lat", Constant.mLat + "");
        mHashMap.put("lon", Constant.mLng + "");
        mHashMap.put("keyword", mKeyword + "");

        // The reply is parsed into FoodSearchListVO and delivered to this activity's PostCallback
        // methods.
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/takeout/searchList", mHashMap, FoodSearchListVO.class, this);
    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }


    @Override
    public void noNet() {

    }

    @Override
    public void success(BaseVO baseVO) {
        dismissProgressDialog();

        FoodSearchListVO mFoodSearchListVO = (FoodSearchListVO) baseVO;
        //外卖搜索列表店铺数据
        if (mFoodSearchListVO.getCode().equals("200")) {
            // Reset first so a reply whose list is null counts as empty in the checks below.
            mFoodList = new ArrayList<>();
            if (mFoodSearchListVO.getData().getList() != null) {
                mFoodList = mFoodSearchListVO.getData().getList();
                //设置网络数据
                if (page == 1) {
                    mFoodShopAdapter.setNewData(mFoodList);
                } else {
                    mFoodShopAdapter.addData(mFoodList);
                }
            }

            //商品无内容当前页面显示
            if (mFoodList != null && mFoodList.size() > 0) {
                noContentLayout.setVisibility(View.GONE);
                foodshopSmartRefreshLayout.setVisibility(View.VISIBLE);
            } else if (page == 1) {
                noContentLayout.setVisibility(View.VISIBLE);
                foodshopSmartRefreshLayout.setVisibility(View.GONE);

            }

            //上拉加载
            Log.v("wwl", mFoodSearchListVO.getData().getPage() + "----" + mFoodSearchListVO.getData().getCount());
            // Page and count are compared as strings, so page "3" with count "3" ends loading.
            // getPage() must not be null.
            if (mFoodSearchListVO.getData().getPage().equals(mFoodSearchListVO.getData().getCount())) {
                foodshopSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                foodshopSmartRefreshLayout.setNoMoreData(true);
            } else {
                // Otherwise load-more is re-enabled and the no-more-data state is cleared, for
                // example by a refresh after the list was exhausted.
                foodshopSmartRefreshLayout.setEnableLoadMore(true);
                foodshopSmartRefreshLayout.setNoMoreData(false);
            }

        } else if (mFoodSearchListVO.getCode().equals("300")) {
            // Code "300" goes to the base no-data handling and "400" closes the screen; other
            // codes do nothing beyond dismissing the progress dialog.
            baseNoData(baseVO);
        } else if (mFoodSearchListVO.getCode().equals("400")) {
            finish();
        }
    }

    /**
     * 设置Adapter
     */
    private void setAdapter(final List<FoodSearchListVO.DataBean.ListBean> mFoodList) {
        //RecyclerView Adapter适配
        mFoodShopAdapter = new FoodShopSearchListAdapter(mActivity, R.layout.food_main_listitem, mFoodList);
        foodshopRecyclerview.setAdapter(mFoodShopAdapter);
        LinearLayoutManager mLayout = new LinearLayoutManager(mActivity);
        foodshopRecyclerview.setLayoutManager(mLayout);
    }

    /**
     * 下拉刷新上拉加载
     */
    private void RefreshLoadMoreData() {
        foodshopSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes success replace the list rather than append.
                // finishRefresh(1000) stops the spinner on a timer, not when the reply arrives.
                page = 1;
                getUrlData(page);
                foodshopSmartRefreshLayout.finishRefresh(1000);
            }
        });

        foodshopSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // The spinner is closed on a timer that does not wait for the request; the page
                // increment and request run 100 ms later through a Handler bound to this thread's
                // looper.
                refreshlayout.finishLoadmore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (status) {
                            case 0:
                                page++;
                                getUrlData(page);
                                break;
                            case 1:
                                page++;
                                getUrlData(page);
                                break;
                        }
                    }
                }, 100);
            }
        });
    }

    @Subscribe()
    public void onEvent(EventBusModel mBusModel) {
        String mCode = mBusModel.getCode();
        // Any code other than "shoplists1" leaves the flag at -1, so the event is ignored.
        int mFlag = -1;
        switch (mCode) {
            case "shoplists1":
                mFlag = 0;
                break;
        }


        switch (mFlag) {
            case 0:
                // The event's object is taken as the shop name and its secondObject as the id;
                // both are cast to String, so any other payload type throws ClassCastException.
                String mName = (String) mBusModel.getObject();
                String mID = (String) mBusModel.getSecondObject();
                Intent mGoodInfoActivityIntent = new Intent(mActivity, FoodListActivity.class);
                mGoodInfoActivityIntent.putExtra("id",mID);
                mGoodInfoActivityIntent.putExtra("name",mName);
                mGoodInfoActivityIntent.putExtra("lat",mLat);
                mGoodInfoActivityIntent.putExtra("lng",mLng);
                startActivity(mGoodInfoActivityIntent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the bus drops its reference to this activity once
        // it is destroyed.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // 返回键
            case R.id.base_back_tv:
                finish();
                break;
        }
    }
}
