/*
 * Shows shop search results for a keyword passed in the launching Intent, fetched page by page
 * from the takeout search endpoint and listed in a RecyclerView inside a SmartRefreshLayout.
 * getData attaches the refresh and load-more listeners, requests the current page and then creates
 * the adapter over an empty list. success fills that adapter later, replacing its rows on page 1
 * and appending them on later pages. The page field is shared by both listeners and success:
 * pull-to-refresh resets it to 1 and load-more increments it before requesting. A tapped shop
 * arrives as an EventBus event, registered in initView and unregistered in onDestroy, and opens
 * FoodHomeActivity.
 */
package com.bs.feifubao.activity.food;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.FoodShopSearchListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodSearchListVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements PostCallback so the HTTP helper reports results into success; hasData, noData and
 * noNet are empty, so only success reacts to a response.
 */
public class FoodShopSearchListActivity extends BaseActivity implements PostCallback, View.OnClickListener {

    @BindView(R.id.foodshop_recyclerview)
    RecyclerView foodshopRecyclerview;
    @BindView(R.id.foodshop_smartRefreshLayout)
    SmartRefreshLayout foodshopSmartRefreshLayout;
    @BindView(R.id.no_content_layout)
    RelativeLayout noContentLayout;

    /**
     * Used both as the title text and as the search term; it stays "" when the Intent carries no
     * extras.
     */
    private String mKeyword = "";
    private int page = 1;// 商家默认页码
    /**
     * Both cases of the load-more switch increment page and request it, so a value other than 0 or
     * 1 would make load-more send no request.
     */
    private int status = 0;// 加载状态，默认是第一次加载
    /**
     * mLat and mLng are only forwarded to FoodHomeActivity in onEvent; the search request sends
     * Constant.mLat and Constant.mLng instead.
     */
    private String mLat = "0";// 纬度
    private String mLng = "0";// 经度
    /**
     * Holds only the batch from the latest response, not every loaded row; the adapter keeps the
     * accumulated list.
     */
    private List<FoodSearchListVO.DataBean.ListBean> mFoodList = new ArrayList<>();// 搜索列表的数据
    private FoodShopSearchListAdapter mFoodShopAdapter;// 搜索列表适配器

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.foodshop_searchlist_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        showView();

        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // bindViewsListener makes the head layout visible again and fills its title and back
        // button.
        mBaseHeadLayout.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mKeyword = getIntent().getExtras().getString("keyword");
        }
    }

    @Override
    public void bindViewsListener() {
        mBaseHeadLayout.setVisibility(View.VISIBLE);
        mBaseBackTv.setVisibility(View.VISIBLE);
        // Adding "" turns a missing keyword (getString returns null) into the text "null" instead
        // of passing null to setText.
        mBaseTitleTv.setText(mKeyword + "");

        mBaseBackTv.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // success dereferences mFoodShopAdapter, so setAdapter must have run before any response
        // is delivered.
        RefreshLoadMoreData();
        getUrlData(page);
        showProgressDialog();

        setAdapter(mFoodList);
    }

    /**
     * 组装数据
     */
    private void getUrlData(int page) {
        // uid stays empty when no user info is stored, and the search is then sent without a user.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        // Every value is sent as a String through + "", so a null field would be sent as "null".
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("page", page + "");
        params.put("lat", Constant.mLat + "");
        params.put("lon", Constant.mLng + "");
        params.put("keyword", mKeyword + "");
        // Passing this as the callback routes the parsed FoodSearchListVO into success.
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/takeout/searchList", params, FoodSearchListVO.class, this);
    }

    @Override
    public void success(BaseVO baseVO) {
        dismissProgressDialog();

        FoodSearchListVO searchListVO = (FoodSearchListVO) baseVO;

        // "200" renders results, "300" goes to baseNoData, "400" closes the screen, and any other
        // code is ignored.
        if (searchListVO.getCode().equals("200")) {
            // Resetting first means a null list from the server leaves mFoodList empty, which the
            // visibility check below treats as no results.
            mFoodList = new ArrayList<FoodSearchListVO.DataBean.ListBean>();
            if (searchListVO.getData().getList() != null) {
                mFoodList = searchListVO.getData().getList();// 获取数据
                // Page 1 (first load or pull-to-refresh) replaces the rows; for example page 3
                // appends its batch after the rows from pages 1 and 2.
                if (page == 1) {
                    mFoodShopAdapter.setNewData(mFoodList);
                } else {
                    mFoodShopAdapter.addData(mFoodList);
                }
            }

            // A null or empty first page shows the no-content view and hides the refresh layout.
            if (mFoodList != null && mFoodList.size() > 0) {
                noContentLayout.setVisibility(View.GONE);
                foodshopSmartRefreshLayout.setVisibility(View.VISIBLE);
            } else if (page == 1) {
                noContentLayout.setVisibility(View.VISIBLE);
                foodshopSmartRefreshLayout.setVisibility(View.GONE);
            }
            Log.v("wwl", searchListVO.getData().getPage() + "----" + searchListVO.getData().getCount());
            // When the returned page equals the returned count, for example page 3 with count 3,
            // load-more is closed with a no-more-data footer; otherwise it is re-enabled.
            if (searchListVO.getData().getPage().equals(searchListVO.getData().getCount())) {
                foodshopSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                foodshopSmartRefreshLayout.setNoMoreData(true);
            } else {
                foodshopSmartRefreshLayout.setEnableLoadMore(true);
                foodshopSmartRefreshLayout.setNoMoreData(false);
            }
        } else if (searchListVO.getCode().equals("300")) {
            baseNoData(baseVO);
        }else if (searchListVO.getCode().equals("400")) {
            finish();
        }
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

    /**
     * 设置列表适配器
     */
    private void setAdapter(List<FoodSearchListVO.DataBean.ListBean> foodList) {
        // 列表
        mFoodShopAdapter = new FoodShopSearchListAdapter(mActivity, R.layout.food_item_merchant, foodList);
        // The adapter wraps the list object passed in, and success later changes its rows through
        // setNewData and addData.
        foodshopRecyclerview.setAdapter(mFoodShopAdapter);
        LinearLayoutManager foodListLayoutManager = new LinearLayoutManager(mActivity);
        foodshopRecyclerview.setLayoutManager(foodListLayoutManager);

    }

    /**
     * 刷新and加载
     */
    private void RefreshLoadMoreData() {
        foodshopSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes success replace the rows instead of appending them.
                page = 1;
                getUrlData(page);
                // The header closes after 1000 ms whether or not the response has arrived yet.
                foodshopSmartRefreshLayout.finishRefresh(1000);
            }
        });

        foodshopSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshLayout) {

                // The footer is closed after 1000 ms; the request itself is sent 100 ms later by
                // the posted Runnable.
                refreshLayout.finishLoadmore(1000);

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

    /**
     * Only the "shoplists1" code is handled: getObject carries the shop name and getSecondObject
     * its id, both cast to String.
     */
    @Subscribe
    public void onEvent(EventBusModel eventBusModel) {
        String eventBusCode = eventBusModel.getCode();
        switch (eventBusCode) {
            case "shoplists1":// 点击商家进入商家详情
                String name = (String) eventBusModel.getObject();
                String id = (String) eventBusModel.getSecondObject();

                // The lat and lng extras are this activity's mLat and mLng fields.
                Intent intent = new Intent(mActivity, FoodHomeActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("name", name);
                intent.putExtra("lat", mLat);
                intent.putExtra("lng", mLng);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered avoids the error EventBus raises for an unknown
        // subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back text view is the only view wired to this listener.
            case R.id.base_back_tv:
                finish();
                break;
        }
    }
}
