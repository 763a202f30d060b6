/*
 * Shows the house reviews for the current user's uid as a paged list with pull-to-refresh. Each
 * row is a listing card with its own nested list of comments. getData requests page 1 through
 * initData, binds mHouseList to mHouseAdapter and installs the refresh and load-more listeners.
 * success clears the list on a page-1 response, appends each page and sets whether more remain,
 * and it also sets status, which the load-more runnable reads to advance page. Tapping a card
 * opens one of two detail screens, chosen by the card's type.
 */
package com.bs.feifubao.fragment.myself;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.life.HouseDetailActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.MyHouseCommentListVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyHouseCommentListFragment extends BaseFoodFragment implements PostCallback {
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Built over mHouseList itself, so success's clear, addAll and notifyDataSetChanged redraw the
     * cards.
     */
    BaseQuickAdapter<MyHouseCommentListVO.DataBean.ListBeanX, BaseViewHolder> mHouseAdapter;
    private RecyclerView mHouseRecyclerview;
    private RelativeLayout mNocontent;
    /**
     * Shared row store: cleared on a page-1 response and appended to for every successful page.
     */
    List<MyHouseCommentListVO.DataBean.ListBeanX> mHouseList=new ArrayList<>();
    /**
     * 1-based page sent with each request; reset to 1 on refresh and incremented before each
     * load-more request.
     */
    private int page=1;
    /**
     * 1 when the list was empty before the last successful append (a page-1 response), else 0.
     * Load-more uses loadMoreEnd for 1 and loadMoreComplete for 0.
     */
    private int status = 0;
    MyHouseCommentListVO.DataBean.ListBeanX dataBean;

    @Override
    public void setContentView() {
        contentInflateView(R.layout.three_myfood_comment_layout);
    }

    @Override
    public void initView(View view) {
        mSmartRefreshLayout = getViewById(R.id.food_smartRefreshLayout);
        mHouseRecyclerview = getViewById(R.id.food_recyclerview);
        mNocontent = getViewById(R.id.no_content);
    }

    @Override
    public void getData() {
        showView();
        initData();
        // Binds the same mHouseList instance that success fills.
        getAdapter(mHouseList);
        RefreshLoadMoreData();
    }

    /**
     *下拉刷新，上拉加载下一页
     */
    private void RefreshLoadMoreData() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1; success clears the list when the response reports page 1, so
                // refreshed cards replace the old ones.
                page=1;
                initData();
                // The spinner closes after a fixed 1000 ms, not when the response is handled.
                mSmartRefreshLayout.finishRefresh(1000);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The footer closes after a fixed 1000 ms; the next page is requested in the
                // runnable 100 ms later.
                refreshLayout.finishLoadmore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Trace: after page 1 arrives, status is 1, so page becomes 2, it is
                        // requested and loadMoreEnd is called. After page 2 is appended, status is
                        // 0, and the next pass calls loadMoreComplete.
                        switch (status) {
                            case 0:
                                page++;
                                initData();
                                // The adapter is re-given the list it already holds; the new
                                // page's cards are added in success.
                                mHouseAdapter.setNewData(mHouseList);
                                mHouseAdapter.loadMoreComplete();
                                break;
                            case 1:
                                page++;
                                initData();
                                mHouseAdapter.setNewData(mHouseList);
                                mHouseAdapter.loadMoreEnd();
                                break;
                            case 2:
                                mHouseAdapter.loadMoreFail();
                                break;
                        }
                    }
                }, 100);
            }
        });
    }

    /**
     * 加载评论列表
     * @param mHouseList
     */
    private void getAdapter(List<MyHouseCommentListVO.DataBean.ListBeanX> mHouseList) {
        mHouseAdapter = new BaseQuickAdapter<MyHouseCommentListVO.DataBean.ListBeanX, BaseViewHolder>(R.layout.three_house_list_item_layout, mHouseList) {
            @Override
            protected void convert(BaseViewHolder helper, MyHouseCommentListVO.DataBean.ListBeanX item) {
                helper.setText(R.id.title_tv,item.getName());
                helper.setText(R.id.money_tv,item.getPrice());
                helper.setText(R.id.desc_tv,item.getHuxing());
                helper.setText(R.id.tv_send_person,item.getIdentity());
                helper.setText(R.id.address_tv,item.getArea());
                ImageView imageView=helper.getView(R.id.house_img);
                // The image is loaded only for a non-empty URL, and a failed load shows
                // noinfo_big.
                if(item.getImage()!=null&&!item.getImage().equals("")){
                    Picasso.with(mActivity).load(item.getImage()).error(R.drawable.noinfo_big).into(imageView);
                }

                helper.getView(R.id.houselist_comment_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        bundle.putString("id",item.getId());
                        // Types "1" and "4" open HouseNewDetailActivity, and any other type opens
                        // HouseDetailActivity; both get the listing id under "id". getType must
                        // not be null.
                        if(item.getType().equals("1")||item.getType().equals("4")){
                            mActivity.open(HouseNewDetailActivity.class,bundle,0);
                        }else{
                            mActivity.open(HouseDetailActivity.class,bundle,0);
                        }
                    }
                });
                RecyclerView mRecyclerView =helper.getView(R.id.jp_recyclerview);
                // Each bound card gets a freshly built adapter for the comments in item.getList().
                getPJListAdapter(item.getList(),mRecyclerView);
            }
        };
        mHouseRecyclerview.setAdapter(mHouseAdapter);
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(mActivity);
        mHouseRecyclerview.setLayoutManager(mLayoutManager);
    }

    /**
     * 加载评论中的评论列表
     * @param list
     * @param mRecyclerView
     */
    BaseQuickAdapter<MyHouseCommentListVO.DataBean.ListBeanX.ListBean, BaseViewHolder>  mHousePJAdapter;
    /**
     * Builds a vertical list of one card's comments. mHousePJAdapter is replaced on every call, so
     * it refers to the card bound most recently.
     */
    private void getPJListAdapter(List<MyHouseCommentListVO.DataBean.ListBeanX.ListBean> list, RecyclerView mRecyclerView) {
        mHousePJAdapter = new BaseQuickAdapter<MyHouseCommentListVO.DataBean.ListBeanX.ListBean, BaseViewHolder>(R.layout.three_housepj_comment_item_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, MyHouseCommentListVO.DataBean.ListBeanX.ListBean item) {
                helper.setText(R.id.user_name_tv,item.getName());
                helper.setText(R.id.pj_time_tv,item.getDate());
                helper.setText(R.id.content_tv,item.getContent());
                CircleImageView imageView=helper.getView(R.id.food_pj_item_img);
                // An empty avatar or a failed load shows noinfo_big.
                if (TextUtils.isEmpty(item.getImage())) {
                    imageView.setImageResource(R.drawable.noinfo_big);
                } else {
                    Picasso.with(mActivity).load(item.getImage()).error(R.drawable.noinfo_big).into(imageView);
                }

            }
        };
        mRecyclerView.setAdapter(mHousePJAdapter);
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * 初始化评论列表
     */
    private void initData() {
        String uid;
        // Without user info, the uid is sent as an empty string.
        if(AppApplication.getInstance().getUserInfoVO()!=null){uid=AppApplication.getInstance().getUserInfoVO().getData().getUid();}else{uid="";}
        HashMap<String, Object> mHashMap=new HashMap<>();
        mHashMap.put("uid",""+uid);
        // This type value is the only difference from the food list's request, which sends "0" to
        // the same endpoint.
        mHashMap.put("type","1");
        mHashMap.put("page",""+page);
        // The response is parsed as MyHouseCommentListVO, and this fragment is passed as the
        // PostCallback that receives it.
        FoodHttpDataUtils.foodpost(mActivity,"index.php/api/tuser/evaluateList",mHashMap, MyHouseCommentListVO.class,this);
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void hasData(BaseVO bv) {

    }

    @Override
    public void noData(BaseVO bv) {

    }

    @Override
    public void success(BaseVO bv) {
        // Every successful callback first shows the list and hides the empty view; only code 300
        // reverses that.
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        mNocontent.setVisibility(View.GONE);
        if(bv instanceof MyHouseCommentListVO){
            MyHouseCommentListVO mHouseCommentListVO=(MyHouseCommentListVO)bv;
            // Codes 200 and 201 carry a page of cards; any other code except 300 changes nothing.
            if(mHouseCommentListVO.getCode().equals("200")||mHouseCommentListVO.getCode().equals("201")){
                if(String.valueOf(mHouseCommentListVO.getData().getPage()).equals("1")){
                    mHouseList.clear();
                }
                // status is decided before addAll, so it is 1 right after a page-1 response has
                // cleared the list, and 0 once earlier cards exist.
                if (mHouseList.size() == 0) {
                    status = 1;
                } else {
                    status = 0;
                }

                mHouseList.addAll(mHouseCommentListVO.getData().getList());
                mHouseAdapter.notifyDataSetChanged();

                // When page equals count, for example page 2 of count 2, loading stops with no
                // more data; otherwise autoLoadMore starts the next load-more at once.
                if(mHouseCommentListVO.getData().getPage().equals(mHouseCommentListVO.getData().getCount())){
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    mSmartRefreshLayout.setNoMoreData(true);
                }else{
                    mSmartRefreshLayout.autoLoadMore();
                    mSmartRefreshLayout.setNoMoreData(false);
                }

            }else if(mHouseCommentListVO.getCode().equals("300")){
                // Code 300 swaps the list for the no_content placeholder.
                mSmartRefreshLayout.setVisibility(View.GONE);
                mNocontent.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void noNet() {

    }
    @Override
    public View getScrollableView() {
        return null;
    }
}
