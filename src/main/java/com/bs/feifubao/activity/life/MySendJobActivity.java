/*
 * Shows the signed-in user's own job posts as a paged list with pull-to-refresh and load-more,
 * filtered by a type picked from a dropdown in the title bar. Every load runs through the refresh
 * layout: onResume, getData and the dropdown start a refresh, its listener sets currentPage, and
 * initJobsList sends the request. The response callbacks replace or append adapter rows and stop
 * the spinner. currentPage, type and mKeyword are shared fields that each request reads. A long
 * press opens a per-row menu whose delete, edit and status actions post to the server and then
 * patch the adapter list in place by row index.
 */
package com.bs.feifubao.activity.life;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemLongClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.JobOffersAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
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
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own listener for the back button, the title row and adapter row clicks and
 * long clicks; bindViewsListener wires all of these.
 */
public class MySendJobActivity extends BaseActivity implements View.OnClickListener, BGAOnRVItemClickListener, BGAOnRVItemLongClickListener {

    private TextView tv_back;
    private TwinklingRefreshLayout trefresh_job;
    private LuRecyclerView mRecyclerView;
    /**
     * Sent as the keyword parameter; this class only ever assigns it the empty string, on each
     * pull-to-refresh.
     */
    private String mKeyword = "";
    private final int PAGE_SIZE = 10;
    private JobOffersAdapter mAdapter;
    /**
     * Built fresh on every long press; its item listener reads this field to dismiss it.
     */
    private LucklyPopopWindow mLucklyPopopWindow;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_my_send_job);
    }

    @Override
    public void initView() {
        // The layout has its own title row (ll_title), so the base header is hidden.
        mBaseHeadLayout.setVisibility(View.GONE);
        tv_back = (TextView) getViewById(R.id.tv_back);
        trefresh_job = (TwinklingRefreshLayout) getViewById(R.id.trefresh_job);
        mRecyclerView = (LuRecyclerView) getViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The item listeners are set on this inner adapter in bindViewsListener, not on the
        // LuRecyclerViewAdapter wrapper that the view actually holds.
        mAdapter = new JobOffersAdapter(this, mRecyclerView);
        LuRecyclerViewAdapter lRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        DividerDecoration itemDecoration = DividerUtil.linnerDivider(this, R.dimen.dp_10, R.color.C3);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        mRecyclerView.setLoadMoreEnabled(true);
        ll_title = (LinearLayout) getViewById(R.id.ll_title);
        tv_title_text = (TextView) getViewById(R.id.tv_title_text);
        // Must run after mRecyclerView is assigned, because initTrefresh passes it to
        // setTargetView.
        initTrefresh();
        initTitleLuckyWindow();
    }

    private LinearLayout ll_title;
    private TextView tv_title_text;
    private LucklyPopopWindow mTitleLucklyPopopWindow;

    private void initTitleLuckyWindow() {
        // The menu index maps to the type request value in swapped order: index 0 gives "", index
        // 1 gives "2", and index 2 gives "1".
        String[] rentStrings = {"全部", "求职", "招聘"};
        mTitleLucklyPopopWindow = new LucklyPopopWindow(this);
        mTitleLucklyPopopWindow.setViewMargin(false, 20, 0, 0, 0);
        mTitleLucklyPopopWindow.setViewPadding(0, 20, 10, 10);
        mTitleLucklyPopopWindow.setData(rentStrings);
        int witdh = ScreenUtils.dp2px(getApplicationContext(), 120);
        mTitleLucklyPopopWindow.setWidth(witdh);
        mTitleLucklyPopopWindow.setImageSize(20, 20);
        mTitleLucklyPopopWindow.setOnItemClickListener(new LucklyPopopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each case sets type before calling getData, so the refresh that getData starts
                // sends the new filter and begins again at page 1.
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


    private void initTrefresh() {
        ProgressLayout headerView = new ProgressLayout(mActivity);
        trefresh_job.setHeaderView(headerView);
        trefresh_job.setEnableOverScroll(false);
        // The progress header floats over the list. It rests at 30dp and can be pulled to at most
        // 60dp.
        trefresh_job.setFloatRefresh(true);
        trefresh_job.setHeaderHeight(CommentUtils.dpToPx(30));
        trefresh_job.setMaxHeadHeight(CommentUtils.dpToPx(60));
        trefresh_job.setTargetView(mRecyclerView);
        trefresh_job.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so baseHasData replaces the rows instead of
                // appending them.
                mKeyword = "";
                currentPage = 1;
                initJobsList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request returns no data or has
                // no network, finishRequest steps it back: a failed load of page 3 leaves
                // currentPage at 2, and the next load-more asks for page 3 again.
                currentPage++;
                initJobsList();
            }

        });
    }


    @Override
    protected void onResume() {
        // The list reloads from page 1 every time the screen comes to the front, which includes
        // coming back from the edit or detail screens. The null check guards a refresh before
        // initView has run.
        super.onResume();
        if (trefresh_job != null) {
            trefresh_job.startRefresh();
        }
    }

    private int currentPage = 1;
    private String type = "";
    /**
     * Nothing in this class assigns it, so supplierId is sent as "".
     */
    private String mCompnayId = "";

    private void initJobsList() {
        HashMap<String, Object> map = new HashMap<>();
        // uid is added only when both the user info and its data are present. Otherwise the
        // request is sent without it.
        if (AppApplication.getInstance().getUserInfoVO() != null && AppApplication.getInstance().getUserInfoVO().getData() != null)
            map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("page", currentPage + "");
        // Each page holds 10 items.
        map.put("pagesize", "10");
        map.put("keyword", mKeyword);
        map.put("type", type);
        map.put("supplierId", !TextUtils.isEmpty(mCompnayId) ? mCompnayId : "");
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO vo) {
                JobOffersVO jobOffersVO = (JobOffersVO) vo;
                // Page 1 replaces the whole adapter list and stops the pull spinner. Later pages
                // append and stop the load-more spinner.
                if (currentPage == 1) {
                    mAdapter.updateData(jobOffersVO.getData().getData());
                    mAdapter.notifyDataSetChanged();
                    trefresh_job.finishRefreshing();
                } else {
                    List<JobOffersVO.DataBeanX.DataBean> listBeans = jobOffersVO.getData().getData();
                    // An empty list from the standard collections prints as "[]", so an empty page
                    // shows a toast instead of appending.
                    if (!"[]".equals(listBeans.toString())) {
                        mAdapter.updateDataLast(listBeans);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showCustomToast("没有更多了");
                    }
                    trefresh_job.finishLoadmore();
                }
            }

            @Override
            public void baseNoData(BaseVO vo) {
                // When page 1 has no data, the old rows are cleared so rows from the previous
                // filter do not stay on screen.
                if (currentPage == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                finishRequest();
            }


            @Override
            public void show() {

            }

            @Override
            public void finishActivity(Activity ac, int position) {

            }

            @Override
            public void baseNoNet() {
                finishRequest();
            }
        }, "index.php/api/Recruit/getRecruitLists", map, JobOffersVO.class);
    }

    /**
     * Stops whichever spinner the current page started. For pages after the first it also undoes
     * the increment made in onLoadMore.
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

    /**
     * Called by the title dropdown as well. Loading goes through startRefresh so that onRefresh
     * sets the page and the spinner shows.
     */
    @Override
    public void getData() {
        showView();
        if (trefresh_job != null) {
            trefresh_job.startRefresh();
        }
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

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_title:
                // Opens the type dropdown anchored under the title row.
                if (mTitleLucklyPopopWindow != null)
                    mTitleLucklyPopopWindow.showAtLocation(getWindow().getDecorView(), ll_title);
                break;

        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Ignores clicks while the adapter list is empty. Otherwise it opens the detail screen
        // with the row's id.
        if (mAdapter.getData().size() == 0) return;
        JobOffersVO.DataBeanX.DataBean jobsVO = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", jobsVO.getId());
        open(RecruitDetailActivity.class, bundle, 0);
    }

    @Override
    public boolean onRVItemLongClick(ViewGroup parent, View itemView, int position) {
        // The row's iv_center view is the anchor for the action popup.
        ImageView iv_center = itemView.findViewById(R.id.iv_center);
        List<JobOffersVO.DataBeanX.DataBean> listBeans = mAdapter.getData();
        if (listBeans.size() > 0) {
            JobOffersVO.DataBeanX.DataBean dataBeanX = listBeans.get(position);
            initLuckyWindow(dataBeanX, iv_center, position);
        }
        return true;
    }

    private void initLuckyWindow(JobOffersVO.DataBeanX.DataBean dataBeanX, View view, final int position) {

        // The first two entries are fixed. The third is a status toggle whose label depends on
        // type ("1" or "2") and status ("0" or "1"). For example, type "1" with status "0" gets
        // the first label of that case. For any other combination it stays null.
        String[] rentStrings = {"删除", "编辑", null};
        String type = dataBeanX.getType();
        String status = dataBeanX.getStatus();
        switch (type) {
            case "1":
                if ("0".equals(status)) {
                    rentStrings[2] = "设为已招";
                } else if ("1".equals(status)) {
                    rentStrings[2] = "取消已招";
                }
                break;
            case "2":
                if ("0".equals(status)) {
                    rentStrings[2] = "设为已工作";
                } else if ("1".equals(status)) {
                    rentStrings[2] = "取消已工作";
                }
                break;
        }
        mLucklyPopopWindow = new LucklyPopopWindow(this);
        mLucklyPopopWindow.setViewMargin(false, 20, 0, 0, 0);
        mLucklyPopopWindow.setViewPadding(0, 20, 10, 10);
        mLucklyPopopWindow.setData(rentStrings);
        int witdh = ScreenUtils.dp2px(getApplicationContext(), 160);
        mLucklyPopopWindow.setWidth(witdh);
        mLucklyPopopWindow.setImageSize(20, 20);
        mLucklyPopopWindow.setOnItemClickListener(new LucklyPopopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position1) {
                // position1 is the menu index. position is the list row captured at the long
                // press, and delete and changeState use it.
                switch (position1) {
                    case 0:
                        delete(dataBeanX.getId(), position);
                        break;
                    case 1:
                        Intent intent = null;
                        // Type "1" opens SendJobActivity and type "2" opens
                        // SendRequestJobActivity. Either way the whole bean goes under "JobBean".
                        // Other types open nothing, and the onResume refresh reloads the list on
                        // return.
                        String type = dataBeanX.getType();
                        switch (type) {
                            case "1":
                                intent = new Intent(mActivity, SendJobActivity.class);
                                break;
                            case "2":
                                intent = new Intent(mActivity, SendRequestJobActivity.class);
                                break;
                        }
                        if (intent != null) {
                            intent.putExtra("JobBean", dataBeanX);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        // Sends the row's current status, not the target one. changeState works
                        // out the flipped value locally once the server replies.
                        String status = dataBeanX.getStatus();
                        if ("0".equals(status)) {
                            changeState(dataBeanX.getId(), "0", position);
                        } else if ("1".equals(status)) {
                            changeState(dataBeanX.getId(), "1", position);
                        }
                        break;
                }
                mLucklyPopopWindow.dismiss();
            }
        });
        mLucklyPopopWindow.showAtLocation(getWindow().getDecorView(), view);
    }

    /**
     * Asks for confirmation first and posts the delete only from the confirm button. The dialog
     * closes straight after the post is sent, without waiting for the reply.
     */
    private void delete(final String id, final int itemPosition) {
        new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("确定要删除?")
                .setConfirmText("确定")
                .setCancelText("取消")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
                        HttpGetDataUtil.post(mActivity, "index.php/api/Recruit/deleteRecruit", map, new PostCallback() {
                            @Override
                            public void success(BaseVO vo) {
                                showCustomToast("删除成功");
                                // The row is removed once the server accepts the request.
                                mAdapter.getData().remove(itemPosition);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * Posts the row id with its current status. On success it flips the local copy: "0" becomes
     * "1", "1" becomes "0", and anything else becomes "".
     */
    private void changeState(String id, final String status, final int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("status", status);
        HttpGetDataUtil.post(mActivity, "index.php/api/Recruit/recruitSwitchState", map, new PostCallback() {
            @Override
            public void success(BaseVO vo) {
                String newState = "";
                if ("0".equals(status)) {
                    newState = "1";
                } else if ("1".equals(status)) {
                    newState = "0";
                }
                // Changes the bean in place by row index without fetching the list again, so the
                // new menu label appears on the next long press.
                mAdapter.getData().get(position).setStatus(newState);
                showCustomToast("更改成功");
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
