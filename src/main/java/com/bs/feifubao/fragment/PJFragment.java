/*
 * Shows a restaurant's reviews. A header holds the overall, delivery and food scores taken from
 * the shop passed in the "data" argument. Below it, a paged list is fetched from evaluateLists by
 * merchant id. getData builds the adapter and the refresh and load-more listeners, then fills the
 * scores and requests page 1. Replies arrive in success, which accepts only page 1 (resetting the
 * list) or the page after the current one (appending), and ignores any other page. The fragment
 * registers with EventBus in initView and unregisters in onDestroyView. While registered, a
 * "databean" event swaps the shop and reloads everything.
 */
package com.bs.feifubao.fragment;

import android.os.Handler;
import android.os.Parcel;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.FoodPJAdapter;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodPJBeanVo;
import com.bs.feifubao.model.FoodShopVo;
import com.bs.feifubao.utils.NetworkUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述：餐厅详情--评价
 */

public class PJFragment extends BaseFoodFragment implements PostCallback {

    /**
     * These binding fields are assigned again in initView: the list and refresh layout from the
     * page, and the score views from the header layout.
     */
    @BindView(R.id.food_pj_recyclerview)
    RecyclerView foodPjRecyclerview;
    @BindView(R.id.food_pj_smartRefreshLayout)
    SmartRefreshLayout foodPjSmartRefreshLayout;
    @BindView(R.id.food_pj_all_num)
    TextView foodPjAllNum;
    @BindView(R.id.food_pj_peisong_num)
    TextView foodPjPeisongNum;
    @BindView(R.id.food_pj_peisong_ratingbar)
    RatingBar foodPjPeisongRatingbar;
    @BindView(R.id.food_pj_caipin_num)
    TextView foodPjCaipinNum;
    @BindView(R.id.food_pj_caipin_ratingbar)
    RatingBar foodPjCaipinRatingbar;
    /**
     * Empty-list notice inside the header; after each accepted reply it is shown only when the
     * list has no reviews.
     */
    RelativeLayout nodata_layout;

    /**
     * Header layout inflated in setContentView and added to the adapter, so the score block
     * scrolls with the reviews.
     */
    View mHeadView = null;
    private FoodPJAdapter mPjAdapter;
    /**
     * Shared with the adapter, which receives this same list in setPjListAdapter and again through
     * setNewData.
     */
    private List<FoodPJBeanVo.DataBean.ListBean> mPjList = new ArrayList<>();

    /**
     * Shop read from the "data" argument and replaced by "databean" events; its id is sent as
     * merchant_id in every list request.
     */
    FoodShopVo.DataBean dataBean;

    @Override
    public void setContentView() {
        contentInflateView(R.layout.food_pj_fragment_layout);
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.food_pj_top_layout,null);
    }

    @Override
    public void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        foodPjRecyclerview=(RecyclerView)getViewById(R.id.food_pj_recyclerview);
        foodPjSmartRefreshLayout=(SmartRefreshLayout)getViewById(R.id.food_pj_smartRefreshLayout);

        foodPjAllNum=(TextView)mHeadView.findViewById(R.id.food_pj_all_num);
        foodPjPeisongNum=(TextView)mHeadView.findViewById(R.id.food_pj_peisong_num);
        foodPjPeisongRatingbar=(RatingBar) mHeadView.findViewById(R.id.food_pj_peisong_ratingbar);
        foodPjCaipinNum=(TextView)mHeadView.findViewById(R.id.food_pj_caipin_num);
        foodPjCaipinRatingbar=(RatingBar)mHeadView.findViewById(R.id.food_pj_caipin_ratingbar);
        nodata_layout=(RelativeLayout)mHeadView.findViewById(R.id.nodata_layout);
    }

    /**
     * Last page accepted by success. A load-more request for page+1 does not advance it; it moves
     * only when that reply is accepted.
     */
    private int page = 1;
    /**
     * Set in success to 1 when the list was empty before the new items were added, and to 0
     * otherwise; onLoadMore picks its branch from it.
     */
    private int status=0;
    @Override
    public void getData() {
        // Adapter and listeners are set up before the arguments are read and the first requests
        // are sent.
        showView();
        setPjListAdapter();
        RefreshLoadMoreData();
        dataBean = (FoodShopVo.DataBean)getArguments().getSerializable("data");
        Log.v("tags",dataBean.getId()+"----------");
        getScoreData(dataBean);
        getPjData(page);
    }

    private void getPjData(int page) {
        // Without a shop id no request is sent, and the list stays as it is.
        if (dataBean.getId() != null && !dataBean.getId().equals("")) {
            HashMap params = new HashMap();
            params.put("merchant_id", dataBean.getId() + "");
            params.put("page", page + "");
            FoodHttpDataUtils.foodpost(mActivity, "index.php/api/takeout/evaluateLists", params, FoodPJBeanVo.class, this);
        }
    }

    @Override
    public void noNet() {

    }

    @Override
    public void hasData(BaseVO baseVo) {

    }

    @Override
    public void success(final BaseVO baseVo) {
        FoodPJBeanVo foodPJBeanVo = (FoodPJBeanVo) baseVo;
        // Both 200 and 201 count as a usable reply.
        if (foodPJBeanVo.getCode().equals("200") || foodPJBeanVo.getCode().equals("201")) {
            if (foodPJBeanVo.getData() != null && !foodPJBeanVo.getData().equals("")) {
                String respPage = String.valueOf(foodPJBeanVo.getData().getPage());
                // With page at 2, a reply for page 3 sets page to 3 and appends. A reply for page
                // 2 or page 5 returns with no change, so a repeated reply is never added twice.
                if (respPage.equals("1")) {
                    page = 1;
                    mPjList.clear();
                } else if (respPage.equals(String.valueOf(page + 1))) {
                    page++;
                } else {
                    return;
                }
                // Checked before addAll, so right after a page 1 reset status is 1.
                if (mPjList.size() == 0) {
                    status = 1;
                } else {
                    status = 0;
                }

                mPjList.addAll(foodPJBeanVo.getData().getList());
                if (mPjList.size()>0){
                    nodata_layout.setVisibility(View.GONE);
                }else {
                    nodata_layout.setVisibility(View.VISIBLE);
                }
                mPjAdapter.notifyDataSetChanged();
                // When the reply's page equals its count, for example page "4" of count "4",
                // further loading is switched off.
                if (foodPJBeanVo.getData().getPage().equals(foodPJBeanVo.getData().getCount())) {
                    foodPjSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    foodPjSmartRefreshLayout.setNoMoreData(true);
                }
            }

        }
    }

    @Override
    public void noData(BaseVO baseVo) {

    }

    @Override
    public View getScrollableView() {
        return null;
    }

    @Override
    public void bindViewsListener() {

    }

    private void RefreshLoadMoreData() {
        foodPjSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page is reset whether or not the network is up.
                page = 1;
                if (NetworkUtil.isNetworkConnected(mActivity)) {
                    page = 1;
                    getPjData(page);

                } else {
                    // When offline, the content area is replaced by the no-network text.
                    mActivity.dismissProgressDialog();
                    mBaseContentLayout.setVisibility(View.GONE);
                    mNoNetTv.setVisibility(View.VISIBLE);
                    mNoContentTv.setVisibility(View.GONE);
                    noNet();
                }
                // The refresh animation ends after 1000 ms, regardless of when or whether the
                // reply arrives.
                foodPjSmartRefreshLayout.finishRefresh(1000);
            }
        });
        //上拉加载
        foodPjSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer closes after 1000 ms, and the next request goes out 100 ms from now
                // without waiting for any reply.
                foodPjSmartRefreshLayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (status){
                            case 0:
                                // Requests page+1; page itself changes only in success, once that
                                // reply is accepted.
                                getPjData(page + 1);
                                // Hands the same list to the adapter again; items from the request
                                // just sent arrive later through success.
                                mPjAdapter.setNewData(mPjList);
                                mPjAdapter.loadMoreComplete();
                                break;
                            case 1:
                                getPjData(page + 1);
                                mPjAdapter.setNewData(mPjList);
                                mPjAdapter.loadMoreEnd();
                                break;
                            case 2:
                                mPjAdapter.loadMoreFail();
                                break;
                        }
                    }
                }, 100);
            }
        });
    }

    private void setPjListAdapter() {
        mPjAdapter = new FoodPJAdapter(mActivity, R.layout.food_pj_list_item, mPjList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        foodPjRecyclerview.setLayoutManager(linearLayoutManager);
        foodPjRecyclerview.setAdapter(mPjAdapter);
        // The header is added after the adapter is attached, so the score block sits above the
        // first review.
        mPjAdapter.addHeaderView(mHeadView);
        mPjAdapter.notifyDataSetChanged();
    }

    /**
     * A "databean" event swaps the shop data and reloads the scores and the first page.
     */
    @Subscribe
    public void handleEventBus(EventBusModel bus) {
        // Events with any other code are ignored.
        if (bus.getCode().equals("databean")) {
            dataBean = (FoodShopVo.DataBean) bus.getObject();
            getScoreData(dataBean);
            // Returning to page 1 makes the next reply reset the list for the new shop.
            page = 1;
            getPjData(page);
        }
    }

    private void getScoreData(FoodShopVo.DataBean dataBean) {

        // The overall score is shown as text only, without a rating bar.
        foodPjAllNum.setText(dataBean.getGeneral_points() + "");
        // A non-empty score is parsed as a float: "4.5" gives 4.5 stars and the label "4.5分". A
        // null or empty score shows 0 stars and "0分".
        if (dataBean.getDispatch_points() != null && !dataBean.getDispatch_points().equals("")) {
            foodPjPeisongRatingbar.setRating(Float.parseFloat(dataBean.getDispatch_points()));
            foodPjPeisongNum.setText(dataBean.getDispatch_points() + "分");
        } else {
            foodPjPeisongRatingbar.setRating(0);
            foodPjPeisongNum.setText("0分");
        }

        // The food score follows the same rule.
        if (dataBean.getFoods_points() != null && !dataBean.getFoods_points().equals("")) {
            foodPjCaipinRatingbar.setRating(Float.parseFloat(dataBean.getFoods_points()));
            foodPjCaipinNum.setText(dataBean.getFoods_points() + "分");
        } else {
            foodPjCaipinRatingbar.setRating(0);
            foodPjCaipinNum.setText("0分");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView, so events stop once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int describeContents() {
        // The Parcel methods write nothing, and no contents flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
