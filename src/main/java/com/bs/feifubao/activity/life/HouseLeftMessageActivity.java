/*
 * Shows the paged list of messages left on one house, identified by the house_id intent extra.
 * initView builds a RecyclerView whose message adapter is wrapped in LuRecyclerViewAdapter, then
 * configures a TwinklingRefreshLayout. getData starts a refresh: onRefresh resets to page 1,
 * onLoadMore advances the page, and both call initLeftMessage. That method requests one page of 10
 * from the house message list endpoint; page 1 replaces the adapter data and later pages append.
 * On no data or no network, finishRequest closes the spinner and steps the page back.
 */
package com.bs.feifubao.activity.life;

import android.app.Activity;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.HouseLeftMessageAdapter;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.HouseLeftMessageVO;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.HashMap;
import java.util.List;

/**
 *房源留言列表
 */

public class HouseLeftMessageActivity extends BaseActivity

{
    private RecyclerView recycler_view;
    private HouseLeftMessageAdapter mAdapter;
    private TwinklingRefreshLayout trefresh_hourse_left_message ;
    /**
     * Read from the intent in initView and sent with every request.
     */
    private String house_id;
    private final int PAGE_SIZE =10;
    /**
     * Shared by the refresh listener, the request callbacks and finishRequest. A value of 1 marks
     * a full reload; anything higher marks a load-more.
     */
    private int currentPage = 1;
    @Override
    public void baseSetContentView() {

        contentInflateView(R.layout.activity_house_left_message);
    }

    @Override
    public void initView() {

        mBaseTitleTv.setText("全部留言");
        house_id = getIntent().getStringExtra("house_id");
        trefresh_hourse_left_message = (TwinklingRefreshLayout)getViewById(R.id.trefresh_hourse_left_message);

        recycler_view = (RecyclerView)getViewById(R. id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new HouseLeftMessageAdapter(recycler_view);
        LuRecyclerViewAdapter lRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        recycler_view.setAdapter(lRecyclerViewAdapter);
        // Called after recycler_view is created, because initTrefresh sets it as the refresh
        // target.
        initTrefresh();

    }

    @Override
    public void getData() {

        showView();
        if(trefresh_hourse_left_message!=null){
            // startRefresh triggers onRefresh, which loads page 1. The null check skips the
            // refresh if the layout has not been set.
            trefresh_hourse_left_message.startRefresh();
        }
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void noNet() {

    }

    private void initTrefresh() {


        ProgressLayout headerView = new ProgressLayout(mActivity);

        trefresh_hourse_left_message.setHeaderView(headerView);
        trefresh_hourse_left_message.setEnableOverScroll(false);
        trefresh_hourse_left_message.setFloatRefresh(true);
        trefresh_hourse_left_message.setHeaderHeight(CommentUtils.dpToPx(30));// 头部高度
        trefresh_hourse_left_message.setMaxHeadHeight(CommentUtils.dpToPx(60));// 最大高度
        trefresh_hourse_left_message.setTargetView(recycler_view);
        trefresh_hourse_left_message.setOnRefreshListener(
                new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                        // Reset before the request, so the callback treats the response as a
                        // reload and replaces the list.
                        currentPage = 1;
                        initLeftMessage();

                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                        // Advanced before the request. finishRequest steps it back if nothing
                        // comes back; for example, page 3 failing leaves currentPage at 2.
                        currentPage++;
                        initLeftMessage();

                    }
                });
    }

    private void initLeftMessage() {

        HashMap<String, Object> params = new HashMap<>();
        // Page number and page size are sent as strings.
        params.put("page",currentPage+"");
        params.put("pagesize",PAGE_SIZE+"");
        params.put("house_id",house_id );
        Log.i("lyk", JsonUtil.toJson(params));
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {

            @Override
            public void baseHasData(BaseVO vo) {
                HouseLeftMessageVO houseLeftMessageVO  = (HouseLeftMessageVO)vo;
                // The branch is chosen by currentPage when the response arrives, not when the
                // request was sent.
                if(currentPage==1){
                    mAdapter.updateData(houseLeftMessageVO.getData().getData());
                    mAdapter.notifyDataSetChanged();
                    trefresh_hourse_left_message.finishRefreshing();
                }else{

                    List<HouseLeftMessageVO.DataBeanX.DataBean> houseLeftMessageList = houseLeftMessageVO.getData().getData();
                    // An empty List prints as "[]", so comparing the string form detects a page
                    // with no items. In that case a toast says there is no more and nothing is
                    // appended.
                    if(!"[]".equals(houseLeftMessageList.toString())){
                        mAdapter.updateDataLast(houseLeftMessageList);
                        mAdapter.notifyDataSetChanged();
                    }else{
                        showCustomToast("没有更多了");

                    }
                    // Load-more is closed in both branches, whether items were appended or not.
                    trefresh_hourse_left_message.finishLoadmore();

                }
            }

            @Override
            public void baseNoData(BaseVO vo) {
                finishRequest();

            }

            @Override
            public void baseNoNet() {
                finishRequest();

            }

            @Override
            public void show() {

            }

            @Override
            public void finishActivity(Activity activity, int requestCode) {

            }
        }, "index.php/api/House/houseLeavingMsgLists", params, HouseLeftMessageVO.class);
    }

    /**
     * Stops whichever animation the current mode started. For load-more it also undoes the page
     * increment, so page 4 failing returns currentPage to 3 and the next load-more asks for page 4
     * again.
     */
    private void finishRequest() {
        if(trefresh_hourse_left_message!=null){
            if(currentPage==1){
                trefresh_hourse_left_message.finishRefreshing();
            }else{
                trefresh_hourse_left_message.finishLoadmore();
                currentPage--;
            }
        }
    }
}
