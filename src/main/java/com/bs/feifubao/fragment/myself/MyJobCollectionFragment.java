/*
 * Shows the current user's saved job posts in a paged list with pull-to-refresh, load-more and a
 * delete button on each row. getData requests page 1, builds the adapter over mJobsList and then
 * registers the refresh and load-more listeners. List and delete requests both name this fragment
 * as PostCallback, so all replies reach success. There a MyJobCollectionVo page is appended, or
 * replaces the list on page 1, and sets the no-more-data state, while any other reply type is
 * treated as a delete result and removes the rows whose id equals mDataId.
 */
package com.bs.feifubao.fragment.myself;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.life.RecruitDetailActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.MyJobCollectionVo;
import com.bs.feifubao.view.SlideRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 我的职位收藏
 * */

public class MyJobCollectionFragment extends BaseFoodFragment implements PostCallback {
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * 1-based page of the list request: 1 on refresh, plus 1 on load-more, minus 1 after a failed
     * list reply when above 1; success drops list replies for any other page.
     */
    private int page =1;
    private SlideRecyclerView mJobsRecyclerview;
    /**
     * Built in getAdapter over mJobsList; success edits that list and then calls
     * notifyDataSetChanged.
     */
    BaseQuickAdapter<MyJobCollectionVo.DataBean.ListBean, BaseViewHolder> mJobAdapter;

    private View layoutEmpty;

    /**
     * Selects the load-more ending: 0 loadMoreComplete, 1 loadMoreEnd, 2 loadMoreFail; success
     * sets it to 0 or 1.
     */
    private int status = 0;

    /**
     * Id of the row last sent for deletion, read by success because the delete reply does not
     * carry it.
     */
    private String mDataId = "";
    List<MyJobCollectionVo.DataBean.ListBean> mJobsList = new ArrayList<>();

    @Override
    public void setContentView() {
        contentInflateView(R.layout.fragment_my_collection);
    }

    @Override
    public void initView(View v) {
        mSmartRefreshLayout=(SmartRefreshLayout) getViewById(R.id.food_smartRefreshLayout);
        mJobsRecyclerview = (SlideRecyclerView) getViewById(R.id.food_recyclerview);

        layoutEmpty = getViewById(R.id.layoutEmpty);
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {
        showView();

        // Sent before the adapter is built; the adapter that follows uses the same mJobsList
        // object that success fills.
        initData();

        getAdapter(mJobsList);

        RefreshLoadMoreData();

    }

    @Override
    public void noNet() {

    }

    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    private void RefreshLoadMoreData(){
        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes success clear the old rows when the reply arrives.
                page=1;

                //请求职位数据
                initData();

                // Ends the header animation after 1000 ms without waiting for the reply.
                mSmartRefreshLayout.finishRefresh(1000);
            }
        });

        //上拉加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer closes after 1000 ms, and the request is sent 100 ms later from the
                // posted Runnable.
                refreshLayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (status){
                            //加载失败
                            case 2:
                                mJobAdapter.loadMoreFail();
                                break;

                            // Reached when the last accepted page found the list empty before
                            // adding its rows.
                            case 1:
                                page++;

                                //请求数据
                                initData();
                                mJobAdapter.setNewData(mJobsList);
                                mJobAdapter.loadMoreEnd();

                                break;

                            // Reached when the list already held rows before the last page was
                            // added.
                            case 0:
                                page++;

                                //请求数据
                                initData();
                                //设置数据
                                mJobAdapter.setNewData(mJobsList);
                                //成功获取更多数据
                                mJobAdapter.loadMoreComplete();
                                break;
                        }

                    }
                },100);
            }
        });
    }

    private void getAdapter(List<MyJobCollectionVo.DataBean.ListBean> list){
        mJobAdapter = new BaseQuickAdapter<MyJobCollectionVo.DataBean.ListBean, BaseViewHolder>(R.layout.three_job_list_item_layout,list) {
            @Override
            protected void convert(BaseViewHolder helper, final MyJobCollectionVo.DataBean.ListBean vo) {
                //标题
                helper.setText(R.id.title_tv,vo.getName());
                //设置月薪
                helper.setText(R.id.money_tv,vo.getPosition_salary());
                //设置描述
                helper.setText(R.id.desc_tv,vo.getIntroduction());
                //设置时间
                helper.setText(R.id.time_tv,vo.getDate());
                //设置公司
                helper.setText(R.id.company_tv,vo.getArea());

                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saved first so that success can match the rows to remove once the delete
                        // reply arrives.
                        mDataId = vo.getId();

                        setDeleteItemData(vo.getId());
                    }
                });

                helper.getView(R.id.job_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The detail screen gets getDataid, while delete sends getId.
                        bundle.putString("id",vo.getDataid());
                        mActivity.open(RecruitDetailActivity.class, bundle, 0);
                    }
                });
            }
        };

        mJobsRecyclerview.setAdapter(mJobAdapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mJobsRecyclerview.setLayoutManager(mLinearLayoutManager);

        mJobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /*
     * 初始化数据
     * */
    private void initData(){
        String userId;
        // With no user info the uid goes out as an empty string.
        if (AppApplication.getInstance().getUserInfoVO() !=null){
            userId = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        } else {
            userId = "";
        }

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("uid", ""+userId);
        // Job favourites use type "2" on the endpoint that the house list calls with "3".
        map.put("type", "2");
        map.put("page", "" + page);
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/favList", map, MyJobCollectionVo.class, this);
    }

    /*
     * 设置item 删除数据
     * */
    private void setDeleteItemData(String dataId){

        String userId;
        if (AppApplication.getInstance().getUserInfoVO() !=null){
            userId = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        } else {
            userId = "";
        }

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("id", "" + dataId);
        map.put("uid", "" + userId);
        // Parsed as a plain BaseVO, which is what sends this reply to the delete branch of
        // success.
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/tuser/cancelFavMerchant", map, BaseVO.class, this);
    }

    @Override
    public void success(BaseVO vo) {
        // Every reply first shows the list and hides the empty layout; only code "300" on a list
        // reply hides the list again.
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);

        if (vo instanceof MyJobCollectionVo){
            MyJobCollectionVo listVo = (MyJobCollectionVo)vo;
            if (listVo.getCode().equals("200") || listVo.getCode().equals("201")){
                // A reply for a page other than the one now current is outdated and dropped.
                if (!String.valueOf(page).equals(listVo.getData().getPage())){
                    return;
                }
                // Page 1 replaces the list, both on first load and after a pull-to-refresh.
                if (page ==1){
                    mJobsList.clear();
                }

                // Checked before addAll, so page 1 gives status 1 (list just cleared) and later
                // pages give status 0.
                if (mJobsList.size() ==0){
                    status = 1;
                } else {
                    status = 0 ;
                }
                mJobsList.addAll(listVo.getData().getList());

                mJobAdapter.notifyDataSetChanged();

                // String equality of page and count marks the last page, e.g. "4" and "4";
                // otherwise another load starts at once.
                if (listVo.getData().getPage().equals(listVo.getData().getCount())){//全部加载完毕
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
                    mSmartRefreshLayout.setNoMoreData(true);//标记没有更多数据


                }else {
                    mSmartRefreshLayout.autoLoadMore();//自动加载更多
                    mSmartRefreshLayout.setNoMoreData(false);//恢复加载更多

                }
            } else if (listVo.getCode().equals("300")){
                mSmartRefreshLayout.setVisibility(View.GONE);
                layoutEmpty.setVisibility(View.VISIBLE);
            } else if (page > 1){
                // Undoes the load-more increment for a list code other than "200", "201" or "300",
                // so the same page is asked for next time.
                page--;
            }

        } else {
            if (vo.getCode().equals("200") || vo.getCode().equals("201")){

                Toast.makeText(mActivity, "" + vo.getDesc(), Toast.LENGTH_SHORT).show();
                for (int i = 0; i < mJobsList.size(); i++) {
                    if (mDataId.equals(mJobsList.get(i).getId())) {
                        mJobsList.remove(i);
                        // Keeps index i on the row that moved into it after the removal, so
                        // consecutive rows with the same id are all removed.
                        i--;
                        mJobAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        // An outdated list page returns early and never reaches this call.
        mJobsRecyclerview.closeMenu();


    }

}
