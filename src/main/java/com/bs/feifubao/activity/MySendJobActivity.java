/*
 * Shows the signed-in user's own recruitment posts, both job offers and job-seeking posts, as a
 * paged list. The user can filter the list by type, pull to refresh, scroll to load more, and
 * long-press a row to delete it, edit it or toggle its status. Resuming the screen or picking a
 * filter starts a refresh. The refresh listener sets the page and calls initJobsList, whose GET
 * callback either replaces the adapter's rows or appends to them. The field currentPage is shared
 * by the paging listener, the request callbacks and finishRequest, so each of them must keep it in
 * step with the rows actually shown.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemLongClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.JobOffersAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.JobOffersVO;
import com.bs.feifubao.utils.CommentUtils;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.mrgao.luckly_popupwindow.LucklyPopopWindow;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;
import com.bs.feifubao.view.DividerDecoration;
import com.bs.feifubao.base.BaseActivity;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.DividerUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 我的发布【招聘】
 */
public class MySendJobActivity extends BaseActivity implements View.OnClickListener, BGAOnRVItemClickListener, BGAOnRVItemLongClickListener {

    private TextView tv_back;
    private LuRecyclerView mRecyclerView;
    private JobOffersAdapter mAdapter;

    private TwinklingRefreshLayout trefresh_job;
    /**
     * Sent as the keyword parameter; onRefresh resets it to an empty string before every
     * first-page load.
     */
    private String mKeyword = "";


    // 分页参数
    private final int PAGE_SIZE = 10;

    private LinearLayout ll_title;
    private TextView tv_title_text;
    private LucklyPopopWindow mTitleLucklyPopopWindow;
    /**
     * Filter sent as the request's type parameter: empty for all posts, "1" for job offers (招聘)
     * and "2" for job-seeking posts (求职), as set by the title popup.
     */
    private String type = "";
    /**
     * One-based page index; it is incremented before a load-more request and decremented again in
     * finishRequest if that request fails.
     */
    private int currentPage = 1;
    /**
     * Sent as supplierId, with an empty string used while it holds no value.
     */
    private String mCompnayId = "";
    /**
     * Rebuilt on every long press so its third menu entry matches the pressed row's type and
     * status.
     */
    private LucklyPopopWindow mLucklyPopopWindow;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_my_send_job);
    }

    @Override
    public void initView() {
        // The layout supplies its own back button and title bar (tv_back, ll_title), so the base
        // header is hidden.
        mBaseHeadLayout.setVisibility(View.GONE);
        tv_back = (TextView) getViewById(R.id.tv_back);
        trefresh_job = (TwinklingRefreshLayout) getViewById(R.id.trefresh_job);

        mRecyclerView = (LuRecyclerView) getViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mAdapter = new JobOffersAdapter(this, mRecyclerView);

        // The LuRecyclerView gets the wrapper, but every data change below goes through mAdapter
        // and its notifyDataSetChanged.
        LuRecyclerViewAdapter mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        DividerDecoration itemDecoration = DividerUtil.linnerDivider(this, R.dimen.dp_10, R.color.C3);
        mRecyclerView.addItemDecoration(itemDecoration);

        // 加载更多的进度样式
        mRecyclerView.setLoadingMoreProgressStyle(22);
        mRecyclerView.setLoadMoreEnabled(true);

        ll_title = (LinearLayout) getViewById(R.id.ll_title);
        tv_title_text = (TextView) getViewById(R.id.tv_title_text);
        // Must run after mRecyclerView is assigned, because initTrefresh makes it the refresh
        // layout's target view.
        initTrefresh();
        initTitleLuckyWindow();

    }

    private void initTitleLuckyWindow() {
        String[] items = new String[]{"全部", "求职", "招聘"};
        mTitleLucklyPopopWindow = new LucklyPopopWindow(this);
        mTitleLucklyPopopWindow.setViewMargin(false, 20, 0, 0, 0);
        mTitleLucklyPopopWindow.setViewPadding(0, 20, 10, 10);
        mTitleLucklyPopopWindow.setData(items);
        mTitleLucklyPopopWindow.setWidth(ScreenUtils.dp2px(getApplicationContext(), 120));
        mTitleLucklyPopopWindow.setImageSize(20, 20);
        mTitleLucklyPopopWindow.setOnItemClickListener(new LucklyPopopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The popup position maps to a filter. Tapping the second entry, for example,
                // shows "求职" and sets type to "2", and getData then reloads from page 1 through
                // the refresh listener.
                switch (position) {
                    case 0:
                        type = "";
                        tv_title_text.setText("全部");
                        getData();
                        break;
                    case 1:
                        tv_title_text.setText("求职");
                        type = "2";
                        getData();
                        break;
                    case 2:
                        tv_title_text.setText("招聘");
                        type = "1";
                        getData();
                        break;
                }
                mTitleLucklyPopopWindow.dismiss();
            }
        });
    }

    /**
     * Configures the pull header with a 30dp resting height and a 60dp maximum, then wires the
     * refresh and load-more gestures to initJobsList.
     */
    private void initTrefresh() {
        ProgressLayout headerView = new ProgressLayout(mActivity);
        trefresh_job.setHeaderView(headerView); // 设置头布局
        trefresh_job.setEnableOverScroll(false);
        trefresh_job.setFloatRefresh(true);
        trefresh_job.setHeaderHeight(CommentUtils.dpToPx(30));
        trefresh_job.setMaxHeadHeight(CommentUtils.dpToPx(60));
        trefresh_job.setTargetView(mRecyclerView);
        trefresh_job.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mKeyword = "";
                currentPage = 1;
                initJobsList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Incremented before the request so it asks for the next page: after page 1 is
                // shown, this requests page 2.
                currentPage++;
                initJobsList();
            }
        });
    }

    /**
     * Reloads from page 1 each time the screen returns to the front, for example after editing a
     * post or viewing its details, so the list shows server changes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (trefresh_job != null) {
            trefresh_job.startRefresh();
        }
    }

    private void initJobsList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The uid comes from the logged-in user's info held by the application, so the list holds
        // only that user's posts.
        hashMap.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        // Page and page size are sent as strings, e.g. "2" and "10".
        hashMap.put("page", currentPage + "");
        hashMap.put("pagesize", PAGE_SIZE + "");
        hashMap.put("keyword", mKeyword);
        hashMap.put("type", type);
        hashMap.put("supplierId", TextUtils.isEmpty(mCompnayId) ? "" : mCompnayId);

        Log.i("lyk", new Gson().toJson(hashMap));
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO baseVO) {
                JobOffersVO baseHttpVO = (JobOffersVO) baseVO;
                // A first-page result replaces all rows and ends the pull animation; a later page
                // is appended and ends the load-more animation.
                if (currentPage == 1) {
                    // 刷新时清空原有数据
                    mAdapter.updateData(baseHttpVO.getData().getData());
                    mAdapter.notifyDataSetChanged();
                    trefresh_job.finishRefreshing();
                } else {
                    List<JobOffersVO.DataBeanX.DataBean> data = baseHttpVO.getData().getData();
                    // An empty page is detected by its string form "[]". In that case nothing is
                    // appended and the "没有更多了" (no more) toast is shown.
                    if (!("[]".equals(data.toString()))) {
                        mAdapter.updateDataLast(data);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showCustomToast("没有更多了");
                    }
                    trefresh_job.finishLoadmore();
                }
            }

            @Override
            public void baseNoData(BaseVO baseVO) {
                // A first page with no data clears the old rows, so results from a previous filter
                // do not stay on screen.
                if (currentPage == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                finishRequest();
            }

            @Override
            public void baseNoNet() {
                finishRequest();
            }

            @Override
            public void finishActivity(Activity activity, int resultCode) {

            }

            @Override
            public void show() {

            }
        }, "index.php/api/Recruit/getRecruitLists", hashMap, JobOffersVO.class);
    }

    /**
     * Ends whichever animation is running. When a load-more fails, it rolls the page back: if page
     * 3 fails, currentPage returns to 2, so the next load-more asks for page 3 again.
     */
    private void finishRequest() {
        if (trefresh_job != null) {
            if (currentPage == 1) {
                trefresh_job.finishRefreshing();
            } else {
                currentPage--;
                trefresh_job.finishLoadmore();
            }
        }
    }

    @Override
    public void bindViewsListener() {
        tv_back.setOnClickListener(this);
        mAdapter.setOnRVItemClickListener(this);
        mAdapter.setOnRVItemLongClickListener(this);
        ll_title.setOnClickListener(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    /**
     * startRefresh fires onRefresh, which resets the page to 1 before initJobsList runs.
     */
    @Override
    public void getData() {
        showView();
        if (trefresh_job != null) {
            trefresh_job.startRefresh();
        }
    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_title:
                if (mTitleLucklyPopopWindow != null) {
                    // The filter popup is anchored below the title bar that was tapped.
                    mTitleLucklyPopopWindow.showAtLocation(getWindow().getDecorView(), ll_title);
                }
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Ignores taps while the list is empty.
        if (mAdapter.getData().size() == 0) return;
        JobOffersVO.DataBeanX.DataBean listVO = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", listVO.getId());
        // The detail screen receives only the post id, opened with request code 0.
        open(JobOffersDetailActivity.class, bundle, 0);
    }

    @Override
    public boolean onRVItemLongClick(ViewGroup parent, View itemView, int position) {
        // The row's centre image is used only as the anchor for the action popup.
        ImageView iv_center = (ImageView) itemView.findViewById(R.id.iv_center);
        List<JobOffersVO.DataBeanX.DataBean> data = mAdapter.getData();
        if (data.size() > 0) {
            initLuckyWindow(data.get(position), iv_center, position);
        }
        return true;
    }

    /**
     * Builds a three-entry menu whose third label depends on the row. Type "1" with status "0"
     * shows "设为已招" and with status "1" shows "取消已招"; type "2" shows the matching "已工作" labels. Any
     * other combination leaves the third slot unset. The local type here hides the filter field of
     * the same name.
     */
    private void initLuckyWindow(JobOffersVO.DataBeanX.DataBean dataBean, View iv_center, final int itemPosition) {

        String[] items = new String[3];
        items[0] = "删除";
        items[1] = "编辑";

        String type = dataBean.getType();
        String status = dataBean.getStatus();
        switch (type) {
            case "1":
                if ("0".equals(status)) {
                    items[2] = "设为已招";
                } else if ("1".equals(status)) {
                    items[2] = "取消已招";
                }
                break;
            case "2":
                if ("0".equals(status)) {
                    items[2] = "设为已工作";
                } else if ("1".equals(status)) {
                    items[2] = "取消已工作";
                }
                break;
        }
        mLucklyPopopWindow = new LucklyPopopWindow(this);
        mLucklyPopopWindow.setViewMargin(false, 20, 0, 0, 0);
        mLucklyPopopWindow.setViewPadding(0, 20, 10, 10);

        //items
        mLucklyPopopWindow.setData(items);

        // This popup is 160dp wide, wider than the 120dp title popup.
        mLucklyPopopWindow.setWidth(ScreenUtils.dp2px(getApplicationContext(), 160));
        //设置图片统一宽高
        mLucklyPopopWindow.setImageSize(20, 20);
        mLucklyPopopWindow.setOnItemClickListener(new LucklyPopopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        // Deletion happens only after the confirmation dialog in delete is
                        // accepted.
                        delete(dataBean.getId(), itemPosition);
                        break;
                    case 1:
                        // A type "1" post opens SendJobActivity and a type "2" post opens
                        // SendRequestJobActivity, each given the whole bean as the "JobBean"
                        // extra. Any other type opens nothing.
                        String type = dataBean.getType();
                        Intent intent = null;
                        switch (type) {
                            case "1":
                                intent = new Intent(mActivity, SendJobActivity.class);
                                break;
                            case "2":
                                intent = new Intent(mActivity, SendRequestJobActivity.class);
                                break;
                        }
                        if (intent != null) {
                            intent.putExtra("JobBean", dataBean);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        // Sends the row's current status; changeState flips the local copy once
                        // the server accepts it.
                        String status = dataBean.getStatus();
                        if ("0".equals(status)) {
                            changeState(dataBean.getId(), "0", itemPosition);
                        } else if ("1".equals(status)) {
                            changeState(dataBean.getId(), "1", itemPosition);
                        }
                        break;
                }
                mLucklyPopopWindow.dismiss();
            }
        });
        mLucklyPopopWindow.showAtLocation(getWindow().getDecorView(), iv_center);
    }

    private void delete(final String id, final int itemPosition) {
        new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("确定要删除?")
                .setConfirmText("确定")
                .setCancelText("取消")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The row is removed from the adapter once the server accepts the request.
                        // itemPosition must still index the item
                        // that was long-pressed.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("id", id);
                        // The user's uid is sent along with the post id.
                        hashMap.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
                        // The post is asynchronous, so the dialog below is dismissed at once
                        // without waiting for the server's answer.
                        HttpGetDataUtil.post(mActivity, "index.php/api/Recruit/deleteRecruit", hashMap, new PostCallback() {
                            @Override
                            public void success(BaseVO objectBaseVO) {
                                showCustomToast("删除成功");
                                // 更新列表中的数据
                                mAdapter.getData().remove(itemPosition);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                        // 结束动画
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * Sends the post's current status and, on success, stores the opposite value locally. A row
     * with status "0" sends "0" and becomes "1", so its next long press offers "取消已招" instead of
     * "设为已招".
     */
    private void changeState(String id, final String status, final int itemPosition) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("status", status);
        HttpGetDataUtil.post(mActivity, "index.php/api/Recruit/recruitSwitchState", hashMap, new PostCallback() {
            @Override
            public void success(BaseVO objectBaseVO) {
                String backStatus = "";
                if ("0".equals(status)) {
                    backStatus = "1";
                } else if ("1".equals(status)) {
                    backStatus = "0";
                }
                // The row is looked up by the position captured at the long press, so the list
                // must not have been reordered or reloaded in between.
                mAdapter.getData().get(itemPosition).setStatus(backStatus);
                showCustomToast("更改成功");
                mAdapter.notifyDataSetChanged();
            }
        });
    }

}
