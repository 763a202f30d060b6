/*
 * Shows the current user's saved housing listings in a paged list with pull-to-refresh, load-more
 * and a delete button on each row. getData sends the first page request, builds the adapter over
 * mHouseList and then registers the refresh and load-more listeners. Every request passes this
 * fragment as its PostCallback, so both list pages and delete replies come back through success.
 * success tells them apart by reply type: a list page is appended, or replaces the list on page 1,
 * and sets the no-more-data state, while a delete reply removes the rows whose id equals mDataId.
 * page and status are shared between the listeners and success.
 */
package com.bs.feifubao.fragment.myself;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.life.HouseDetailActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.MyHouseCollectionVo;
import com.bs.feifubao.utils.GlideManager;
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
 * 我的房源收藏
 * */

public class MyHouseCollectionFragment extends BaseFoodFragment implements PostCallback {

    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * 1-based page sent with each list request: refresh sets it to 1, load-more adds 1, a failed
     * list reply takes 1 off when above 1, and success drops any list reply whose page differs
     * from it.
     */
    private int page =1;
    private SlideRecyclerView mHouseRecyclerview;
    /**
     * Built in getAdapter over mHouseList; success edits that list and then calls
     * notifyDataSetChanged so the rows follow.
     */
    BaseQuickAdapter<MyHouseCollectionVo.DataBean.ListBean, BaseViewHolder> mHouseAdapter;

    private View layoutEmpty;

    /**
     * Chooses how load-more finishes the adapter: 0 calls loadMoreComplete, 1 calls loadMoreEnd, 2
     * calls loadMoreFail; success sets it to 1 or 0.
     */
    private int status = 0;

    /**
     * Id of the last row whose delete button was tapped; the delete reply is a plain BaseVO, so
     * success uses this to find the rows to remove.
     */
    private String mDataId = "";

    List<MyHouseCollectionVo.DataBean.ListBean> mHouseList = new ArrayList<>();

    @Override
    public void setContentView() {
        contentInflateView(R.layout.fragment_my_collection);
    }

    @Override
    public void initView(View v) {
        mSmartRefreshLayout=(SmartRefreshLayout) getViewById(R.id.food_smartRefreshLayout);
        mHouseRecyclerview = (SlideRecyclerView) getViewById(R.id.food_recyclerview);

        layoutEmpty = getViewById(R.id.layoutEmpty);
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {
        showView();

        // Sends the page-1 request before the adapter exists; the adapter built next uses the same
        // mHouseList object that success fills.
        initData();

        getAdapter(mHouseList);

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
                // Back to page 1 so that success clears the old rows before adding the new reply's
                // rows.
                page=1;

                //请求房源数据
                initData();

                // Closes the refresh header after 1000 ms, whether or not the reply has arrived.
                mSmartRefreshLayout.finishRefresh(1000);
            }
        });

        //上拉加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Closes the load-more footer after 1000 ms; the request itself is sent 100 ms
                // later from the posted Runnable.
                refreshLayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (status){
                            //加载失败
                            case 2:
                                mHouseAdapter.loadMoreFail();
                                break;

                            // status is 1 when the last accepted page found the list empty before
                            // its rows were added.
                            case 1:
                                page++;

                                //请求数据
                                initData();
                                mHouseAdapter.setNewData(mHouseList);
                                mHouseAdapter.loadMoreEnd();

                                break;

                            // status is 0 when the list already held rows, so the adapter is told
                            // more data may follow.
                            case 0:
                                page++;

                                //请求数据
                                initData();
                                //设置数据
                                mHouseAdapter.setNewData(mHouseList);
                                //成功获取更多数据
                                mHouseAdapter.loadMoreComplete();
                                break;
                        }

                    }
                },100);
            }
        });
    }

    private void getAdapter(List<MyHouseCollectionVo.DataBean.ListBean> list){
        mHouseAdapter = new BaseQuickAdapter<MyHouseCollectionVo.DataBean.ListBean, BaseViewHolder>(R.layout.three_housecollection_list_item_layout,list) {
            @Override
            protected void convert(BaseViewHolder helper, final  MyHouseCollectionVo.DataBean.ListBean bean) {
                ImageView imageView=helper.getView(R.id.house_img);
                // Image loading is skipped when the item has no image URL.
                if (!TextUtils.isEmpty(bean.getImage())){
                    GlideManager.loadImage(mContext,bean.getImage(), imageView);
                }

                //标题
                helper.setText(R.id.title_tv,bean.getName());

                //户型
                helper.setText(R.id.desc_tv,bean.getHuxing());

                //信息提供者
                helper.setText(R.id.tv_send_person,bean.getIdentity());

                //地区
                helper.setText(R.id.address_tv,bean.getArea());

                //时间
                helper.setText(R.id.send_time,bean.getDate());

                //价格
                helper.setText(R.id.money_tv,bean.getPrice());

                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored before the request so success can match the rows to remove once
                        // the reply comes back.
                        mDataId = bean.getId();

                        setDeleteItemData(bean.getId());
                    }
                });

                //点击的布局
                helper.getView(R.id.house_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The detail screens receive getDataid, while delete uses getId; the two
                        // ids are separate fields.
                        bundle.putString("id",bean.getDataid());

                        // Types "1" and "4" open HouseNewDetailActivity; any other type opens
                        // HouseDetailActivity.
                        if (bean.getType().equals("1") || bean.getType().equals("4")){
                            mActivity.open(HouseNewDetailActivity.class,bundle,0);
                        } else {
                            mActivity.open(HouseDetailActivity.class,bundle,0);
                        }
                    }
                });
            }
        };

        mHouseRecyclerview.setAdapter(mHouseAdapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
        mHouseRecyclerview.setLayoutManager(mLinearLayoutManager);

        mHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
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
        // When the app holds no user info the uid is sent as an empty string.
        if (AppApplication.getInstance().getUserInfoVO() !=null){
            userId = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        } else {
            userId = "";
        }

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("uid", ""+userId);
        // House favourites are requested with type "3"; the job list uses "2" on the same
        // endpoint.
        map.put("type", "3");
        map.put("page", "" + page);
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/favList", map, MyHouseCollectionVo.class, this);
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
        // The reply is parsed as a plain BaseVO, which is how success tells it apart from a
        // MyHouseCollectionVo list page.
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/tuser/cancelFavMerchant", map, BaseVO.class, this);
    }

    @Override
    public void success(BaseVO vo) {
        // Each reply first shows the list and hides the empty layout; only a list reply with code
        // "300" reverses this.
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);

        if (vo instanceof MyHouseCollectionVo){
            MyHouseCollectionVo listVo = (MyHouseCollectionVo)vo;
            // Codes "200" and "201" both count as a good list page.
            if (listVo.getCode().equals("200") || listVo.getCode().equals("201")){
                // A reply for a page other than the one now current is outdated and dropped.
                if (!String.valueOf(page).equals(listVo.getData().getPage())) {
                    return;
                }
                // Page 1 replaces the list, for the first load and after a pull-to-refresh.
                if (page ==1){
                    mHouseList.clear();
                }

                // Decided before the new rows are added: on page 1 the list was just cleared, so
                // status becomes 1; on page 2 it already holds page 1's rows, so status becomes 0.
                if (mHouseList.size() ==0){
                    status = 1;
                } else {
                    status = 0 ;
                }
                mHouseList.addAll(listVo.getData().getList());

                mHouseAdapter.notifyDataSetChanged();

                // Both values are compared as strings, e.g. page "3" with count "3" means the last
                // page is loaded; page "2" with count "3" starts another load.
                if (listVo.getData().getPage().equals(listVo.getData().getCount())){//全部加载完毕
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
                    mSmartRefreshLayout.setNoMoreData(true);//标记没有更多数据


                }else {
                    // Triggers onLoadMore at once, so pages keep loading until page equals count.
                    mSmartRefreshLayout.autoLoadMore();//自动加载更多
                    mSmartRefreshLayout.setNoMoreData(false);//恢复加载更多

                }
            } else if (listVo.getCode().equals("300")){
                // Code "300" shows the empty layout instead of the list.
                mSmartRefreshLayout.setVisibility(View.GONE);
                layoutEmpty.setVisibility(View.VISIBLE);
            } else if (page > 1){
                // Any other code undoes the load-more increment, e.g. a failed page 3 sets page
                // back to 2 and the next load-more asks for page 3 again.
                page--;
            }

        } else {
            // A delete reply: on success the server message is toasted and the matching rows are
            // removed.
            if (vo.getCode().equals("200") || vo.getCode().equals("201")){

                Toast.makeText(mActivity, "" + vo.getDesc(), Toast.LENGTH_SHORT).show();
                for (int i = 0; i < mHouseList.size(); i++) {
                    if (mDataId.equals(mHouseList.get(i).getId())) {
                        mHouseList.remove(i);
                        // Steps back after a removal so the row that slid into index i is also
                        // checked, e.g. ids [a, b, b] with mDataId b removes both b rows.
                        i--;
                        mHouseAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        // Runs after every reply except an outdated list page, which returns early and skips it.
        mHouseRecyclerview.closeMenu();
    }
}
