/*
 * Shows a paged list of messages requested with type 3 for the current user, with pull-to-refresh
 * and load-more, and opens a matching screen when an item is tapped. getData starts everything: it
 * posts a reset_message_count event, sends the first page request, builds the adapter over
 * mFoodList and wires the refresh listeners. Each request goes through initData with the current
 * page, and success merges the response into mFoodList. So page, status and mFoodList are state
 * shared by the request, the response handler and the listeners.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.activity.food.FoodMyOrderDetailActivity;
import com.bs.feifubao.activity.life.HouseDetailActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.activity.city.SameCityDetailActivity;
import com.bs.feifubao.activity.user.PayStatusActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.HomeMessageVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentMessageFragment extends BaseFoodFragment implements PostCallback {
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mFoodRecyclerview;
    BaseQuickAdapter<HomeMessageVO.DataBean.ListBean, BaseViewHolder> mFoodAdapter;
    /**
     * One-based page number sent with each request. Refresh resets it to 1 and each load-more adds
     * one.
     */
    private int page = 1;
    private RelativeLayout mNocontent;
    /**
     * Chooses the load-more branch: 1 when the list was empty just before the latest response was
     * merged, otherwise 0.
     */
    private int status = 0;
    private String mDataId = "";
    /**
     * Backing list handed to the adapter. Responses append to it in place, and a page 1 response
     * clears it first.
     */
    private List<HomeMessageVO.DataBean.ListBean> mFoodList = new ArrayList<>();

    @Override
    public void setContentView() {
        contentInflateView(R.layout.three_mycollection_layout);
    }

    @Override
    public void initView(View mView) {
        mSmartRefreshLayout = (SmartRefreshLayout) getViewById(R.id.food_smartRefreshLayout);
        mFoodRecyclerview = (RecyclerView) getViewById(R.id.food_recyclerview);
        mNocontent = (RelativeLayout) getViewById(R.id.no_content);
    }

    @Override
    public void getData() {
        // Tells other subscribers to reset the message count each time this list starts loading.
        EventBus.getDefault().post(new EventBusModel("reset_message_count"));
        showView();
        // The request is sent before the adapter exists. success uses mFoodAdapter, so the adapter
        // has to be created before a response is delivered.
        initData();
        getAdapter(mFoodList);
        RefreshLoadMoreData();
    }

    private void initData() {
        String uid;
        // Without user info the request is still sent, with an empty uid.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        } else {
            uid = "";
        }
        HashMap map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", "3");
        map.put("page", page + "");
        // The response is parsed as HomeMessageVO and delivered to this fragment's success.
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/message/index", map, HomeMessageVO.class, this);
    }

    @Override
    public void success(BaseVO baseVO) {
        // Any response first shows the list and hides the no-content view; code 300 reverses that
        // below.
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        mNocontent.setVisibility(View.GONE);
        if (baseVO instanceof HomeMessageVO) {
            HomeMessageVO shopCarVO = (HomeMessageVO) baseVO;
            // Codes 200 and 201 both count as data. Any other code except 300 leaves the list and
            // views as set above.
            if (shopCarVO.getCode().equals("200") || shopCarVO.getCode().equals("201")) {
                if (page == 1) {
                    mFoodList.clear();
                }
                // Checked before the new items are added. On page 1 the list was just cleared, so
                // status becomes 1; on page 2 with ten items already held, it becomes 0.
                if (mFoodList.size() == 0) {
                    status = 1;
                } else {
                    status = 0;
                }
                mFoodList.addAll(shopCarVO.getData().getList());
                mFoodAdapter.notifyDataSetChanged();
                // When the page value in the response equals its count value, loading stops with
                // the no-more-data state. Otherwise another load-more is started at once, so
                // loading continues until the two match; page 2 with count 3, for example, starts
                // one more load.
                if (shopCarVO.getData().getPage().equals(shopCarVO.getData().getCount())) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    mSmartRefreshLayout.setNoMoreData(true);
                } else {
                    mSmartRefreshLayout.autoLoadMore();
                    mSmartRefreshLayout.setNoMoreData(false);
                }
            } else if (shopCarVO.getCode().equals("300")) {
                mSmartRefreshLayout.setVisibility(View.GONE);
                mNocontent.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 下拉刷新上拉加载
     */
    private void RefreshLoadMoreData() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 so that success clears the old items. The spinner
                // closes after 1000 ms regardless of when the response arrives.
                page = 1;
                initData();
                mSmartRefreshLayout.finishRefresh(1000);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The footer animation ends after 1000 ms. The next request is sent 100 ms later
                // through a Handler on the calling thread's looper.
                refreshlayout.finishLoadmore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Both branches request page + 1; status 0 marks the adapter's load as
                        // complete and status 1 marks it as ended. setNewData receives the same
                        // list the adapter already holds, because the new page arrives later
                        // through success.
                        switch (status) {
                            case 0:
                                page = page + 1;
                                initData();
                                mFoodAdapter.setNewData(mFoodList);
                                mFoodAdapter.loadMoreComplete();
                                break;
                            case 1:
                                page = page + 1;
                                initData();
                                mFoodAdapter.setNewData(mFoodList);
                                mFoodAdapter.loadMoreEnd();
                                break;
                            case 2:
                                mFoodAdapter.loadMoreFail();
                                break;
                        }
                    }
                }, 100);
            }
        });
    }

    /**
     * The parameter shadows the field but is the same list object, so the adapter and success
     * share it.
     */
    private void getAdapter(List<HomeMessageVO.DataBean.ListBean> mFoodList) {
        mFoodAdapter = new BaseQuickAdapter<HomeMessageVO.DataBean.ListBean, BaseViewHolder>(R.layout.comment_message_item, mFoodList) {
            @Override
            protected void convert(BaseViewHolder helper, HomeMessageVO.DataBean.ListBean item) {
                helper.setText(R.id.title_tv, item.getName());
                helper.setText(R.id.time_tv, item.getDate());
                helper.setText(R.id.content_tv, item.getContent());
                // An empty image string loads the noinfo_big drawable instead of a URL.
                if (!item.getImage().equals("")) {
                    Picasso.with(mActivity).load(item.getImage()).into((ImageView) helper.getView(R.id.img));
                } else {
                    Picasso.with(mActivity).load(R.drawable.noinfo_big).into((ImageView) helper.getView(R.id.img));
                }
                // The click listener is reset on every bind, so a recycled row always opens the
                // item it currently shows.
                helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // redirect_type picks the target: 1 is payment status, 2 order detail, 3
                        // house detail and 4 the merchant page. 5 is the article web view, and 8
                        // and 9 are the same-city detail with mode 2 or 3. Any other value does
                        // nothing.
                        if(item.getRedirect_type().equals("1")){
                            Intent intent = new Intent(mActivity, PayStatusActivity.class);
                            intent.putExtra("order_id", item.getRedirect_id());
                            mActivity.startActivity(intent);
                        }else if(item.getRedirect_type().equals("2")){//订单详情
                            Intent intent = new Intent(mActivity, FoodMyOrderDetailActivity.class);
                            intent.putExtra("order_id", item.getRedirect_id());
                            mActivity.startActivity(intent);
                        }else if(item.getRedirect_type().equals("3")){//房产详情
                            Bundle bundle = new Bundle();
                            bundle.putString("id",item.getRedirect_id());
                            // House types 1 and 4 open HouseNewDetailActivity; every other type
                            // opens HouseDetailActivity.
                            if (item.getHouse_type().equals("1")||item.getHouse_type().equals("4")){
                                mActivity.open(HouseNewDetailActivity.class, bundle, 0);
                            }else {
                                mActivity.open(HouseDetailActivity.class, bundle, 0);
                            }
                        }else if(item.getRedirect_type().equals("4")){//商家
                            Intent intent = new Intent(mContext, FoodHomeActivity.class);
                            intent.putExtra("id", item.getRedirect_id());
                            // The merchant page also receives the coordinates currently held in
                            // Constant.
                            intent.putExtra("lat", Constant.mLat);
                            intent.putExtra("lng", Constant.mLng);
                            mActivity.startActivity(intent);
                        }else if(item.getRedirect_type().equals("5")){//文章详情
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            Bundle bd = new Bundle();
                            // The item's content is passed as both share title and share text, and
                            // its image as the share image.
                            bd.putString("url", item.getRedirect_url());
                            bd.putString("title", "文章详情");
                            bd.putString("sharetitle", item.getContent());
                            bd.putString("shareimg", item.getImage());
                            bd.putString("sharecount", item.getContent());
                            bd.putString("id", item.getRedirect_id());
                            intent.putExtras(bd);
                            startActivity(intent);
                        } else if ("8".equals(item.getRedirect_type())) {
                            SameCityDetailActivity.start((BaseActivity) getActivity(), item.getRedirect_id(), "2");
                        } else if ("9".equals(item.getRedirect_type())) {
                            SameCityDetailActivity.start((BaseActivity) getActivity(), item.getRedirect_id(), "3");
                        }
                    }
                });
            }
        };
        mFoodRecyclerview.setAdapter(mFoodAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mFoodRecyclerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public View getScrollableView() {
        // Returns null, so no scrollable view is exposed to the base fragment.
        return null;
    }

    /**
     * These callbacks are left empty, so such responses change neither the list nor the views.
     */
    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    /**
     * No state is parceled: describeContents reports no special objects and writeToParcel writes
     * nothing.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
