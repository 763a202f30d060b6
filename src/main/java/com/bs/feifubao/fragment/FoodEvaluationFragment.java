/*
 * Shows a merchant's reviews under a header of score summaries, with pages loaded from
 * "index.php/api/takeout/evaluateLists". getData builds the adapter and listeners, takes the
 * merchant from the hosting FoodHomeActivity, fills the header and requests page 1. Replies come
 * back through success, because this fragment is the PostCallback. success keeps page and mPjList,
 * the list the adapter renders, in step with the replies. A "databean" EventBus event swaps in a
 * new merchant and reloads page 1. setContentView must run before initView, because initView reads
 * the header views from mHeadView.
 */
package com.bs.feifubao.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.adapter.FoodPJAdapter;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodMerchantHomeVo;
import com.bs.feifubao.model.FoodPJBeanVo;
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
 * 外卖商家评价模块
 */
public class FoodEvaluationFragment extends BaseFoodFragment implements PostCallback {

    @BindView(R.id.food_pj_recyclerview)
    RecyclerView foodPjRecyclerview;
    @BindView(R.id.food_pj_smartRefreshLayout)
    SmartRefreshLayout foodPjSmartRefreshLayout;
    /**
     * Inflated without a parent; initView finds the score and no-data views in it, and
     * setPjListAdapter adds it as the list header.
     */
    View mHeadView = null;


    private FoodPJAdapter mPjAdapter;
    /**
     * Passed by reference to mPjAdapter, so success changes it in place and then notifies the
     * adapter.
     */
    private List<FoodPJBeanVo.DataBean.ListBean> mPjList = new ArrayList<>();
    /**
     * Last page applied to mPjList; load-more asks for page + 1.
     */
    private int page = 1;
    /**
     * Set by success: 1 when the list was empty before appending, otherwise 0; the load-more
     * runnable picks loadMoreEnd or loadMoreComplete from it.
     */
    private int status = 0; //上拉加载更多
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
    RelativeLayout nodata_layout;
    /**
     * Supplies the merchant id and the scores; getPjData sends nothing while the id is empty.
     */
    FoodMerchantHomeVo.MerchantHome dataBean; //商家评分

    @Override
    public void setContentView() {
        contentInflateView(R.layout.fragment_food_evaluation);
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.food_pj_top_layout, null);
    }

    @Override
    public void initView(View mMainView) {
        // The guard avoids a second registration if initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //recyclerview
        foodPjRecyclerview = (RecyclerView) getViewById(R.id.food_pj_recyclerview);
        foodPjSmartRefreshLayout = (SmartRefreshLayout) getViewById(R.id.food_pj_smartRefreshLayout);
        // These header views are looked up in mHeadView rather than in the fragment layout,
        // replacing anything bound before.
        foodPjAllNum = (TextView)mHeadView.findViewById(R.id.food_pj_all_num);
        foodPjPeisongNum = (TextView)mHeadView.findViewById(R.id.food_pj_peisong_num);
        foodPjPeisongRatingbar = (RatingBar)mHeadView.findViewById(R.id.food_pj_peisong_ratingbar);
        foodPjCaipinNum = (TextView)mHeadView.findViewById(R.id.food_pj_caipin_num);
        foodPjCaipinRatingbar = (RatingBar)mHeadView.findViewById(R.id.food_pj_caipin_ratingbar);
        // The no-data view lives in the header, so it shows above an empty list.
        nodata_layout = (RelativeLayout)mHeadView.findViewById(R.id.nodata_layout);
    }

    @Override
    public void getData() {
        showView();
        setPjListAdapter();
        RefreshLoadMoreData();
        // Assumes the hosting activity is FoodHomeActivity.
        dataBean = ((FoodHomeActivity)getActivity()).getDataBean();
        getScoreData(dataBean);
        getPjData(page);
    }

    private void getPjData(int pageNo) {
        // dataBean must be non-null here; a null merchant throws before the id check.
        if (!TextUtils.isEmpty(dataBean.id)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("merchant_id", dataBean.id);
            params.put("page", pageNo);
            FoodHttpDataUtils.foodpost(mActivity, "index.php/api/takeout/evaluateLists", params, FoodPJBeanVo.class, this);
        }
    }

    @Override
    public void hasData(BaseVO baseVo) {

    }

    @Override
    public void noData(BaseVO baseVo) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void success(BaseVO baseVo) {
        FoodPJBeanVo pjVo = (FoodPJBeanVo) baseVo;
        // Only reply codes "200" and "201" are processed; any other code is ignored.
        if (!pjVo.getCode().equals("200") && !pjVo.getCode().equals("201")) {
            return;
        }
        if (pjVo.getData() == null || pjVo.getData().equals("")) {
            return;
        }
        // Page 1 replaces the rows; the page after the current one appends to the same list the
        // adapter holds. A reply for any other page is stale and dropped.
        String respPage = String.valueOf(pjVo.getData().getPage());
        if (respPage.equals("1")) {
            page = 1;
            mPjList.clear();
        } else if (respPage.equals(String.valueOf(page + 1))) {
            page++;
        } else {
            return;
        }
        // Checked before appending: a page-1 reply has just cleared the list, so status becomes 1;
        // a page-2 reply with rows already present gives 0.
        if (mPjList.size() == 0) {
            status = 1;
        } else {
            status = 0;
        }
        mPjList.addAll(pjVo.getData().getList());
        // The no-data view shows only when nothing is left after appending.
        if (mPjList.size() >0){
            nodata_layout.setVisibility(View.GONE);
        }else{
            nodata_layout.setVisibility(View.VISIBLE);  //暂无评价
        }
        mPjAdapter.notifyDataSetChanged();
        //最后一页
        if (pjVo.getData().getPage().equals(pjVo.getData().getCount())) {
            foodPjSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            foodPjSmartRefreshLayout.setNoMoreData(true);
        }
    }

    /**
     * 刷新（下拉）加载更多(上拉)
     */
    private void RefreshLoadMoreData() {
        foodPjSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // page is reset before the connectivity check, so it is already 1 even when
                // offline.
                page = 1;
                if (NetworkUtil.isNetworkConnected(mActivity)) {
                    page = 1;
                    getPjData(page);
                } else {
                    // Offline, the content is hidden and the no-network text is shown.
                    mActivity.dismissProgressDialog();
                    mBaseContentLayout.setVisibility(View.GONE);
                    mNoNetTv.setVisibility(View.VISIBLE);
                    mNoContentTv.setVisibility(View.GONE);
                    noNet();
                }
                // Ends the refresh animation after 1 s, whether or not a reply has come.
                foodPjSmartRefreshLayout.finishRefresh(1000);
            }
        });
        foodPjSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载完成
                foodPjSmartRefreshLayout.finishLoadMore(1000);
                // Runs 100 ms later. page only rises when success accepts a reply, so two quick
                // load-mores both ask for page + 1; the second reply no longer matches page + 1
                // and is dropped.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (status) {
                            case 0:
                                getPjData(page + 1);
                                // Rebinds the same list; the rows appear later, when success
                                // appends and notifies.
                                mPjAdapter.setNewData(mPjList);
                                mPjAdapter.loadMoreComplete();
                                break;
                            case 1:
                                getPjData(page + 1);
                                mPjAdapter.setNewData(mPjList);
                                mPjAdapter.loadMoreEnd();
                                break;
                            case 2:
                                // 这里的2也是失败
                                mPjAdapter.loadMoreFail();
                                break;
                        }
                    }
                }, 100);
            }
        });
    }

    private void setPjListAdapter() {
        // The adapter is built over mPjList itself.
        mPjAdapter = new FoodPJAdapter(mActivity, R.layout.food_pj_list_item, mPjList);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        foodPjRecyclerview.setLayoutManager(manager);
        foodPjRecyclerview.setAdapter(mPjAdapter);
        mPjAdapter.addHeaderView(mHeadView);
        mPjAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void handleEventBus(EventBusModel busModel) {
        // Only events coded "databean" are handled; the payload must be a MerchantHome.
        if (busModel.getCode().equals("databean")) {
            dataBean = (FoodMerchantHomeVo.MerchantHome) busModel.getObject();
            getScoreData(dataBean);
            page = 1;
            getPjData(page);
        }
    }

    /**
     * Fills the header from the merchant's scores. An empty dispatch or food score shows 0 and
     * "0分"; a value that is not a number makes Float.parseFloat throw NumberFormatException.
     */
    private void getScoreData(FoodMerchantHomeVo.MerchantHome dataBean) {
        // The overall score is shown as given, with no check or default.
        foodPjAllNum.setText(dataBean.general_points);
        if (TextUtils.isEmpty(dataBean.dispatch_points)) {
            foodPjPeisongRatingbar.setRating(0);
            foodPjPeisongNum.setText("0分");
        } else {
            foodPjPeisongRatingbar.setRating(Float.parseFloat(dataBean.dispatch_points));
            foodPjPeisongNum.setText(dataBean.dispatch_points + "分");
        }
        if (TextUtils.isEmpty(dataBean.foods_points)) {
            foodPjCaipinRatingbar.setRating(0);
            foodPjCaipinNum.setText("0分");
        } else {
            foodPjCaipinRatingbar.setRating(Float.parseFloat(dataBean.foods_points));
            foodPjCaipinNum.setText(dataBean.foods_points + "分");
        }
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void bindViewsListener() {

    }
}
