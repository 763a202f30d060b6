/*
 * Lists job postings from the search endpoint with pull-to-refresh and paged load-more. It also
 * lets the user pick a new keyword, switch between two header tabs, or open a popup to post a
 * job-seeking or recruiting entry. Reloads go through the refresh layout: onRefresh resets to page
 * 1 and onLoadMore advances the page, and both call initJobsList. Its callback replaces or appends
 * adapter data and ends the matching animation. A keyword arrives through the launching intent or
 * an EventBus "keyword" message, and a tapped row opens RecruitDetailActivity with the posting id.
 */
package com.bs.feifubao.activity.life;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.JobOffersAdapter;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.JobOffersVO;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DividerUtil;
import com.bs.feifubao.view.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.mrgao.luckly_popupwindow.LucklyPopopWindow;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecruitSearchActivity extends BaseActivity
        implements BGAOnRVItemClickListener,View.OnClickListener{
    private JobOffersAdapter mAdapter;
    private LuRecyclerView mRecyclerView;
    /**
     * mKeyword is sent as the search term on every page request and is cleared when a tab is
     * switched.
     */
    private String mKeyword="",mCompnayId="";
    private TextView mSearchEt,tv_job_left, tv_job_right;
    private TwinklingRefreshLayout trefresh_job;
    private final int PAGE_SIZE=10;
    /**
     * currentPage starts at 1. The reply to page 1 replaces the list, and replies to later pages
     * are appended to it.
     */
    private int currentPage=1;
    private LucklyPopopWindow mLucklyPopopWindow;
    private RelativeLayout rl_write, rl_top_title;
    /**
     * type records the selected tab: "1" for the left tab, "2" for the right.
     */
    private String type = "1";

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_recruit_search);
    }
    @Override
    public void initView() {
        mBaseHeadLayout.setVisibility(View.GONE);
        mSearchEt = getViewById(R.id.search_et);
        mRecyclerView = getViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter=new JobOffersAdapter(this, mRecyclerView);
        LuRecyclerViewAdapter luRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(luRecyclerViewAdapter);
        DividerDecoration divider = DividerUtil.linnerDivider(this, R.dimen.dp_10, R.color.C3);
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        mRecyclerView.setLoadMoreEnabled(true);
        mCompnayId=getIntent().getStringExtra("supplier_id");
        getViewById(R.id.tv_title_back).setOnClickListener(this);
        rl_top_title = getViewById(R.id.rl_top_title);
        trefresh_job = getViewById(R.id.trefresh_job);
        tv_job_left = getViewById(R.id.tv_job_left);
        tv_job_left.setOnClickListener(this);
        tv_job_right = getViewById(R.id.tv_job_right);
        tv_job_right.setOnClickListener(this);
        rl_write = getViewById(R.id.rl_write);
        rl_write.setOnClickListener(this);
        // initTrefresh must run after mRecyclerView is assigned, because the list becomes the
        // refresh layout's target view.
        initTrefresh();
        initLuckyWindow();
    }

    /**
     * Starts a refresh each time the screen becomes visible, so returning from another screen
     * reloads page 1 with the current keyword.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (trefresh_job != null){
            trefresh_job.startRefresh();
        }
    }

    private void initTrefresh() {
        ProgressLayout header = new ProgressLayout(mActivity);
        trefresh_job.setHeaderView(header);
        trefresh_job.setEnableOverScroll(false);
        trefresh_job.setFloatRefresh(true);
        trefresh_job.setHeaderHeight(CommentUtils.dpToPx(30));
        trefresh_job.setMaxHeadHeight(CommentUtils.dpToPx(60));
        trefresh_job.setTargetView(mRecyclerView);
        // A non-empty keyword extra loads page 1 at once, before the refresh listener is attached;
        // onResume then starts another refresh.
        if (getIntent().getExtras() != null) {
            mKeyword = getIntent().getExtras().getString("keyword");
            if(mKeyword != null && !mKeyword.equals("")){
                currentPage = 1;
                initJobsList();
            }
        }
        trefresh_job.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // currentPage is set before the request so the callback can tell a refresh (page
                // 1) from a load-more (page above 1).
                currentPage=1;
                initJobsList();
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example, after two load-mores the request sends page "3".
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
                openActivity(NewKeyWrodActivity.class);
            }
        });
        // Registration is paired with the unregister in onDestroy and lets the @Subscribe method
        // receive keyword messages.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(EBMessageVO messageVO) {
        // Only messages whose message is "keyword" are used. getMsg carries the term, which is
        // shown in the search field and sent on the next page-1 request.
        if ("keyword".equals(messageVO.getMessage())) {
            currentPage = 1;
            mKeyword = messageVO.getMsg();
            mSearchEt.setText(mKeyword);
            getData();
        }
    }

    /**
     * Starting the refresh layout runs onRefresh, which resets to page 1 and calls initJobsList.
     */
    @Override
    public void getData() {
        // 请求列表数据
        showView();
        if (trefresh_job != null) {
            trefresh_job.startRefresh();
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
     * Posts the page, the keyword and a fixed type "4" to the search endpoint.
     */
    private void initJobsList(){
        HashMap map = new HashMap<>();
        map.put("page", currentPage+"");
        map.put("keyword", mKeyword);
        map.put("type", "4");
        HttpGetDataUtil.post(mActivity,"index.php?s=/api/search/index",map, JobOffersVO.class,
                new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                JobOffersVO j= (JobOffersVO) baseVO;
                // Page 1 replaces the list and ends the pull-down animation. Later pages are
                // appended and end the load-more animation.
                if (currentPage==1){
                    mAdapter.updateData(j.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    trefresh_job.finishRefreshing();
                }else {
                    List<JobOffersVO.DataBeanX.DataBean> list = j.getData().getList();
                    // A page whose list prints as "[]" counts as empty: nothing is appended and
                    // the "没有更多了" toast is shown.
                    if (!"[]".equals(list.toString())) {
                        mAdapter.updateDataLast(list);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showCustomToast("没有更多了");
                    }
                    trefresh_job.finishLoadmore();
                }
            }
        });
    }

    private void finishRequest() {
        if (trefresh_job != null) {
            if (currentPage == 1) {
                trefresh_job.finishRefreshing();
            } else {
                trefresh_job.finishLoadmore();
            }
        }
    }

    @Override
    public void onRVItemClick(ViewGroup viewGroup, View view, int position) {
        // Ignores taps that arrive while the adapter has no data.
        if(mAdapter.getData().size() == 0){
            return;
        }
        JobOffersVO.DataBeanX.DataBean jobOffersBean = mAdapter.getItem(position);
        Bundle bundle=new Bundle();
        // Passes the posting id as the "id" extra that RecruitDetailActivity.getData reads.
        bundle.putString("id",jobOffersBean.getId());
        open(RecruitDetailActivity.class,bundle,0);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.rl_write:
                // Shows the two-item popup anchored to rl_write over the window's decor view.
                if (mLucklyPopopWindow != null)
                    mLucklyPopopWindow.showAtLocation(getWindow().getDecorView(), rl_write);
                break;
            case R.id.tv_job_left:
                selectedTitle(true, false);
                break;
            case R.id.tv_job_right:
                selectedTitle(false, true);
                break;
        }
    }

    /**
     * The popup entries are in this order: position 0, "求职", opens SendRequestJobActivity, and
     * position 1, "招聘", opens SendJobActivity. The window is dismissed before either opens.
     */
    private void initLuckyWindow(){
        String[] datas = {"求职", "招聘"};
        mLucklyPopopWindow = new LucklyPopopWindow(this);
        mLucklyPopopWindow.setRadius(18);
        mLucklyPopopWindow.setData(datas);
        mLucklyPopopWindow.setWidth((int) CommentUtils.dpToPx(100));
        mLucklyPopopWindow.setDarkBackgroundDegree(.6f);
        mLucklyPopopWindow.setOnItemClickListener(new LucklyPopopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mLucklyPopopWindow.dismiss();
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

    /**
     * Marks one tab as selected, with primary-colour text on the selected background and white
     * text on the other, and records type. It then clears the keyword and the search field and
     * reloads from page 1 through getData. Passing false for both flags only resets the search.
     */
    private void selectedTitle(boolean showLeft, boolean showRight) {
        if (showLeft) {
            type = "1";
            tv_job_left.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_job_left.setBackgroundResource(R.drawable.house_title_left_selected);
            tv_job_right.setTextColor(Color.WHITE);
            tv_job_right.setBackgroundResource(R.drawable.house_title_right);
        } else if (showRight) {
            type = "2";
            tv_job_right.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_job_right.setBackgroundResource(R.drawable.house_title_right_selected);
            tv_job_left.setTextColor(Color.WHITE);
            tv_job_left.setBackgroundResource(R.drawable.house_title_left);
        }
        currentPage = 1;
        mKeyword = "";
        mSearchEt.setText("");
        getData();
    }
}
