/*
 * Shows a searchable, paged list of job posts fetched by POST from a search endpoint, with
 * pull-to-refresh and load-more handled by a TwinklingRefreshLayout. A refresh resets currentPage
 * to 1 and a load-more increments it before initJobsList sends that page. The response replaces
 * the adapter's rows on page 1 and appends them on later pages. A keyword comes either from the
 * launching intent or from an EventBus message, and both paths reset paging and fetch again.
 * Tapping a row opens a detail screen for that item's id, and a popup opens one of two posting
 * screens.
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

public class JobOffersSearchActivity extends BaseActivity implements BGAOnRVItemClickListener, View.OnClickListener {

    private TextView mSearchEt;
    private LuRecyclerView mRecyclerView;
    private JobOffersAdapter mAdapter;
    private TwinklingRefreshLayout trefresh_job;
    /**
     * Sent as the keyword parameter on every request; it starts empty, is replaced by the intent
     * extra or a keyword event, and is cleared when a title tab is chosen.
     */
    private String mKeyword = "";
    private String mCompnayId = "";
    private final int PAGE_SIZE = 10;
    private TextView tv_job_left, tv_job_right;
    private LucklyPopopWindow mLucklyPopopWindow;
    private RelativeLayout rl_write, rl_top_title;


    /**
     * 1-based page number shared by the refresh listener, the load-more listener and the response
     * handler, which compares it against the page captured when the request was sent.
     */
    private int currentPage = 1;
    private String type = "1";


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_job_search_offers);
    }

    @Override
    public void initView() {
        mBaseHeadLayout.setVisibility(View.GONE);
        mSearchEt = getViewById(R.id.search_et);
        mRecyclerView = getViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new JobOffersAdapter(this, mRecyclerView);
        LuRecyclerViewAdapter lRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        DividerDecoration divider = DividerUtil.linnerDivider(this, R.dimen.dp_10, R.color.C3);
        mRecyclerView.addItemDecoration(divider);
        //设置加载更多的样式
        mRecyclerView.setLoadingMoreProgressStyle(22);
        //开启默认的加载更多状态显示
        mRecyclerView.setLoadMoreEnabled(true);
        mCompnayId = getIntent().getStringExtra("supplier_id");
        getViewById(R.id.tv_title_back).setOnClickListener(this);
        rl_top_title = getViewById(R.id.rl_top_title);
        trefresh_job = getViewById(R.id.trefresh_job);
        tv_job_left = getViewById(R.id.tv_job_left);
        tv_job_left.setOnClickListener(this);
        tv_job_right = getViewById(R.id.tv_job_right);
        tv_job_right.setOnClickListener(this);
        rl_write = getViewById(R.id.rl_write);
        rl_write.setOnClickListener(this);
        initTrefresh();
        initLuckyWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a refresh each time the screen becomes visible, including on return from a detail
        // screen, so the list reloads from page 1; the null check skips this if initView has not
        // assigned the layout.
        if (trefresh_job != null) {
            trefresh_job.startRefresh();
        }
    }

    /**
     * 初始化
     */
    private void initTrefresh() {
        ProgressLayout headerView = new ProgressLayout(mActivity);
        trefresh_job.setHeaderView(headerView);
        trefresh_job.setEnableOverScroll(false);
        trefresh_job.setFloatRefresh(true);
        trefresh_job.setHeaderHeight(CommentUtils.dpToPx(30));
        trefresh_job.setMaxHeadHeight(CommentUtils.dpToPx(60));
        trefresh_job.setTargetView(mRecyclerView);
        // A non-empty keyword extra fetches page 1 at once, before the refresh listener is
        // attached; a null or empty keyword leaves fetching to the refresh started in onResume.
        if (getIntent().getExtras() != null) {
            mKeyword = getIntent().getExtras().getString("keyword");
            if (mKeyword != null && !mKeyword.equals("")) {
                currentPage = 1;
                initJobsList();
            }
        }
        // Load-more advances the page before requesting, so with pages 1 to 3 shown the next
        // request asks for page 4, while refresh always goes back to page 1.
        trefresh_job.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                currentPage = 1;
                initJobsList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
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
        // Paired with the unregister in onDestroy; without this registration the @Subscribe method
        // below never receives keyword events.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(EBMessageVO eventBusType) {
        // Only messages whose getMessage() equals "keyword" are handled; getMsg() carries the
        // search term, which is shown in the search field before getData restarts the refresh from
        // page 1.
        if ("keyword".equals(eventBusType.getMessage())) {
            currentPage = 1;
            mKeyword = eventBusType.getMsg();
            mSearchEt.setText(mKeyword);
            getData();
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

    @Override
    public void getData() {
        // Common reload path: startRefresh ends in onRefresh, which sets page 1 and calls
        // initJobsList, so callers need not reset paging themselves, although they do.
        showView();
        if (trefresh_job != null) {
            trefresh_job.startRefresh();
        }
    }

    /**
     * desc:查询职位列表
     */
    private void initJobsList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "" + currentPage);
        params.put("keyword", mKeyword);
        params.put("type", "4");
        // Captures the page this request asked for so a late response can be detected: if
        // load-more sends page 2 and a pull-to-refresh sets currentPage back to 1 before page 2
        // answers, the page-2 response sees 2 != 1, only ends the load-more indicator and drops
        // its rows.
        final int requestPage = currentPage;
        HttpGetDataUtil.post(mActivity, "index.php?s=/api/search/index", params, JobOffersVO.class, new PostCallback() {
            @Override
            public void success(BaseVO entivity) {
                if (requestPage != currentPage) {
                    // A newer request has replaced this one; only end this request's own indicator.
                    if (requestPage == 1) {
                        trefresh_job.finishRefreshing();
                    } else {
                        trefresh_job.finishLoadmore();
                    }
                    return;
                }
                JobOffersVO jobOffersVO = (JobOffersVO) entivity;
                if (currentPage == 1) {
                    mAdapter.updateData(jobOffersVO.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    trefresh_job.finishRefreshing();
                } else {
                    List<JobOffersVO.DataBeanX.DataBean> list = jobOffersVO.getData().getList();
                    // For a standard List, toString() gives "[]" exactly when it has no elements,
                    // so an empty later page shows a toast instead of appending.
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
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Avoids calling getItem on an empty adapter.
        if (mAdapter.getData().size() == 0) return;
        JobOffersVO.DataBeanX.DataBean item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        // The detail screen receives only the item's id, under the key "id".
        bundle.putString("id", item.getId());
        open(RecruitDetailActivity.class, bundle, 0);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_job_left:
                selectedTitle(true, false);
                break;
            case R.id.tv_job_right:
                selectedTitle(false, true);
                break;
            case R.id.rl_write:
                // Shows the two-item popup anchored to rl_write, over the window's decor view.
                if (mLucklyPopopWindow != null) {
                    mLucklyPopopWindow.showAtLocation(getWindow().getDecorView(), rl_write);
                }
                break;
            default:
                break;
        }
    }

    private void initLuckyWindow() {
        String[] array = {"求职", "招聘"};
        mLucklyPopopWindow = new LucklyPopopWindow(this);
        mLucklyPopopWindow.setRadius(18);
        mLucklyPopopWindow.setData(array);
        mLucklyPopopWindow.setWidth((int) CommentUtils.dpToPx(100));
        mLucklyPopopWindow.setDarkBackgroundDegree(0.6f);
        // The popup is dismissed before navigation; position 0 opens SendRequestJobActivity and
        // position 1 opens SendJobActivity, matching the order of the array above.
        mLucklyPopopWindow.setOnItemClickListener(new LucklyPopopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mLucklyPopopWindow.dismiss();
                switch (position) {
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
     * Highlights the chosen title tab and sets type to "1" for the left tab or "2" for the right
     * one, restyling the other tab as unselected. Whichever tab is chosen, it then clears the
     * keyword and search field and reloads from page 1. With both flags false, only that reset and
     * reload run.
     */
    private void selectedTitle(boolean left, boolean right) {
        if (left) {
            type = "1";
            tv_job_left.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_job_left.setBackgroundResource(R.drawable.house_title_left_selected);
            tv_job_right.setTextColor(Color.WHITE);
            tv_job_right.setBackgroundResource(R.drawable.house_title_right);
        } else if (right) {
            type = "2";
            tv_job_right.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_job_right.setBackgroundResource(R.drawable.house_title_right_selected);
            tv_job_left.setTextColor(Color.WHITE);
            tv_job_left.setBackgroundResource(R.drawable.house_title_left);
        }
        currentPage = 1;
        mKeyword = "";
        mSearchEt.setText(mKeyword);
        getData();
    }

}
