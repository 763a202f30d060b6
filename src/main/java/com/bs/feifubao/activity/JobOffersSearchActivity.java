/*
 * Shows a paged list of job offers fetched from the search API, lets the user change the keyword
 * through another screen, and offers a popup that opens one of two posting screens. Loads normally
 * go through the refresh layout: a refresh resets currentPage to 1 and calls initJobsList, while a
 * load-more increments it first, so currentPage tells the response handler whether to replace or
 * append the adapter data. onResume, keyword events from EventBus and the header tab switch all
 * end in startRefresh. bindViewsListener registers with EventBus and onDestroy unregisters, so the
 * two must stay paired.
 */
package com.bs.feifubao.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.JobOffersAdapter;
import com.bs.feifubao.model.JobOffersVO;
import com.bs.feifubao.utils.CommentUtils;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.mrgao.luckly_popupwindow.LucklyPopopWindow;
import com.bs.feifubao.view.DividerDecoration;
import com.bs.feifubao.base.BaseActivity;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.utils.DividerUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用途：求职招聘
 */
public class JobOffersSearchActivity extends BaseActivity
    implements BGAOnRVItemClickListener, View.OnClickListener {

    /**
     * Wrapped by a LuRecyclerViewAdapter for display; rows are replaced or appended through this
     * inner adapter, and item clicks read rows from it.
     */
    private JobOffersAdapter mAdapter;
    /**
     * Keyword sent with every request; it starts empty, may be set from the intent extra or a
     * keyword event, and is cleared when the header tab changes.
     */
    private String mKeyword = "";
    private String mCompnayId = "";
    private LuRecyclerView mRecyclerView;
    private final int PAGE_SIZE = 10;
    /**
     * 1-based page sent to the server; 1 makes the response replace the list, any higher value
     * makes it append. It is set to 1 before each refresh and incremented before each load-more.
     */
    private int currentPage = 1;
    private TextView mSearchEt;
    private TwinklingRefreshLayout trefresh_job;
    private TextView tv_job_left;
    private TextView tv_job_right;
    private LucklyPopopWindow mLucklyPopopWindow;
    private RelativeLayout rl_write;
    private RelativeLayout rl_top_title;
    /**
     * Selected header tab, "1" for the left tab and "2" for the right; only selectedTitle changes
     * it.
     */
    private String type = "1";
    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_job_search_offers);
    }

    @Override
    public void initView() {
        // The base header is hidden because this layout has its own title bar with a back button
        // and two tabs.
        mBaseHeadLayout.setVisibility(View.GONE);

        mSearchEt = (TextView) getViewById(R.id.search_et);
        mRecyclerView = (LuRecyclerView) getViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new JobOffersAdapter(this,mRecyclerView);
        // The LuRecyclerView is given its own wrapping adapter, while the row data stays in
        // mAdapter.
        LuRecyclerViewAdapter lRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        DividerDecoration dividerDecoration = DividerUtil.linnerDivider(this, R.dimen.dp_10, R.color.C3);
        mRecyclerView.addItemDecoration(dividerDecoration);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        mRecyclerView.setLoadMoreEnabled(true);

        mCompnayId = getIntent().getStringExtra("supplier_id");

        getViewById(R.id.tv_title_back).setOnClickListener(this);

        rl_top_title = (RelativeLayout) getViewById(R.id.rl_top_title);
        trefresh_job= (TwinklingRefreshLayout) getViewById(R.id.trefresh_job);
        tv_job_left = (TextView) getViewById(R.id.tv_job_left);
        tv_job_left.setOnClickListener(this);
        tv_job_right = (TextView) getViewById(R.id.tv_job_right);
        tv_job_right.setOnClickListener(this);
        rl_write = (RelativeLayout) getViewById(R.id.rl_write);
        rl_write.setOnClickListener(this);

        // initTrefresh passes mRecyclerView to the refresh layout as its target, so it must run
        // after the list is set up above.
        initTrefresh();
        initLuckyWindow();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (trefresh_job!=null){
            // Every time the screen comes to the front, the first time included, the refresh
            // listener reloads page 1.
            trefresh_job.startRefresh();
        }
    }



    private void initTrefresh(){
        ProgressLayout progressLayout = new ProgressLayout(mActivity);
        trefresh_job.setHeaderView(progressLayout);
        trefresh_job.setEnableOverScroll(false);
        trefresh_job.setFloatRefresh(true);//设置是否为浮球模式
        trefresh_job.setHeaderHeight(CommentUtils.dpToPx(30));
        trefresh_job.setMaxHeadHeight(CommentUtils.dpToPx(60));
        trefresh_job.setTargetView(mRecyclerView);
        // A non-empty "keyword" extra seeds the search and loads page 1 right away.
        if (getIntent().getExtras()!=null){
            mKeyword = getIntent().getExtras().getString("keyword");//新的key
            if (mKeyword!=null&&!mKeyword.equals("")){
                currentPage = 1;
                initJobsList();

            }
        }
        trefresh_job.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                        currentPage = 1;
                        initJobsList();
                    }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                        // The page is advanced before the request, so the success handler sees
                        // currentPage > 1 and appends; after page 1, for example, a pull-up asks
                        // for page 2.
                        currentPage++;
                        initJobsList();
                    }

        });

    }

    @Override
    public void bindViewsListener() {
        mAdapter.setOnRVItemClickListener(this);

        mSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keyword entry happens on a separate screen; this field only displays the current
                // keyword.
                openActivity(NewKeyWrodActivity.class);

            }
        });


        // Registration needs the @Subscribe method below; it is undone in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Subscribe
    public void onEventMainThread(EBMessageVO message) {
        // Only messages whose text is "keyword" change the search; the new keyword itself is
        // carried in getMsg.
        if ("keyword".equals(message.getMessage())){
            currentPage = 1;
            mKeyword = message.getMsg();
            mSearchEt.setText(mKeyword);
            // getData restarts the refresh, whose listener resets the page to 1 again and requests
            // with the new keyword.
            getData();
        }
    }


    @Override
    public void getData() {
        // showView comes from the base class; the request itself is made by the refresh listener
        // that startRefresh triggers.
        showView();
        if (trefresh_job!=null){
            trefresh_job.startRefresh();
        }



    }


//获取工作列表
    private void initJobsList(){
        HashMap map = new HashMap<>();
        map.put("page", ""+currentPage);
        map.put("keyword", mKeyword);
        // The page goes as a string, and the type is the constant "4" for every request from this
        // screen.
        map.put("type", "4");

        HttpGetDataUtil.post(mActivity, "index.php?s=/api/search/index", map, JobOffersVO.class, new PostCallback() {
            @Override
            public void success(BaseVO mBaseMode) {
                JobOffersVO mVO = ((JobOffersVO) mBaseMode);

                // Page 1 replaces the whole list and closes the refresh header; later pages append
                // and close the load-more footer.
                if (currentPage==1){
                    mAdapter.updateData(mVO.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    trefresh_job.finishRefreshing();

                }else {
                    List<JobOffersVO.DataBeanX.DataBean> list = mVO.getData().getList();
                    // An empty page is recognised by its toString being "[]"; nothing is then
                    // appended and a "no more" toast is shown, and the footer is closed in both
                    // cases.
                    if (!"[]".equals(list.toString())){
                        mAdapter.updateDataLast(list);
                        mAdapter.notifyDataSetChanged();

                    }else{
                        showCustomToast("没有更多了");
                    }
                    trefresh_job.finishLoadmore();
                }

            }
        });

    }




    @Override
    public void hasData(BaseVO baseMode) {

    }

    @Override
    public void noData(BaseVO baseMode) {
    }

    @Override
    public void noNet() {

    }

    /**
     * Closes whichever indicator matches the current page: on page 1 a refresh is running, on
     * higher pages a load-more.
     */
    private void finishRequest() {//统一处理没有数据时需要关闭刷新和加载

        if (trefresh_job!=null){
            if (currentPage == 1) {
                trefresh_job.finishRefreshing();
            } else {
                trefresh_job.finishLoadmore();
            }
        }
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {

        // Ignores clicks while the adapter holds no rows, before the row at position is read.
        if (mAdapter.getData().size() == 0) {//没有数据时候返回
            return;
        }

        JobOffersVO.DataBeanX.DataBean item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        // The detail screen receives only the offer id under the "id" key, with 0 as the request
        // code.
        open(JobOffersDetailActivity.class,bundle,0);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除注册
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_write:
                // The popup is shown over the window's decor view, anchored to rl_write.
                if (mLucklyPopopWindow!=null)//显示弹窗popuwindow
                    mLucklyPopopWindow.showAtLocation(getWindow().getDecorView(),rl_write);
                break;
            case R.id.tv_job_left:
              // Either tab click resets the keyword and page and reloads the list through
              // selectedTitle.
              selectedTitle(true,false);//左边选中 右边没选中
                break;
            case R.id.tv_job_right:
                selectedTitle(false,true);
                break;
            case R.id.tv_title_back:
                finish();
                break;
        }
    }

    private void initLuckyWindow() {
        String[] data = {"求职","招聘"};
        mLucklyPopopWindow = new LucklyPopopWindow(this);
        mLucklyPopopWindow.setRadius(18);
        mLucklyPopopWindow.setData(data);
        mLucklyPopopWindow.setWidth((int) CommentUtils.dpToPx(100));
        mLucklyPopopWindow.setDarkBackgroundDegree(0.6f);
        mLucklyPopopWindow.setOnItemClickListener(new LucklyPopopWindow.OnItemClickListener(){
            @Override
            public  void onItemClick(int position){
                mLucklyPopopWindow.dismiss();
                // Positions follow the data array: 0 ("求职") opens SendRequestJobActivity and 1
                // ("招聘") opens SendJobActivity; the popup is dismissed first in both cases.
                switch (position){
                    case 0:
                        openActivity(SendRequestJobActivity.class);
                        break;
                    case 1:
                        openActivity(SendJobActivity.class);
                        break;
                }
            }
        });
    }

    //选中标题
    private void selectedTitle(boolean left, boolean right) {
        // Left wins if both flags are true; if neither is set the tab styles stay unchanged but
        // the keyword is still cleared and the list reloaded.
        if (left){
            //左边选中 右边没选中
            type = "1";
            tv_job_left.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_job_left.setBackgroundResource(R.drawable.house_title_left_selected);
            tv_job_right.setTextColor(Color.WHITE);
            tv_job_right.setBackgroundResource(R.drawable.house_title_right);
        }else if (right){
            type = "2";
            tv_job_right.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_job_right.setBackgroundResource(R.drawable.house_title_right_selected);
            tv_job_left.setTextColor(Color.WHITE);
            tv_job_left.setBackgroundResource(R.drawable.house_title_left);
        }
        // Switching tabs drops the current keyword and reloads from page 1 through getData.
        currentPage = 1;
        mKeyword="";//关键词
        mSearchEt.setText(mKeyword);
        getData();
    }

}
