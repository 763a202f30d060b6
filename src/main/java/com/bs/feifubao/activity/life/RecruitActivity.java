/*
 * Shows a recruitment screen: a pull-to-refresh, paged list of job posts from the recruit list
 * endpoint, an ad banner filled from the public-params endpoint, two tabs that switch the list
 * type, a search field updated by an EventBus keyword event, and a button for posting. The refresh
 * layout drives list loading. Its onRefresh resets currentPage to 1 and its onLoadMore advances
 * it, and both call initJobsList, whose callback either replaces or appends adapter data.
 * currentPage, mKeyword, type and mCompnayId are shared state read when each request is built, so
 * callers set them before starting a load. The EventBus subscription opened in bindViewsListener
 * is closed in onDestroy.
 */
package com.bs.feifubao.activity.life;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.JobOffersAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.ActionSheetDialog;
import com.bs.feifubao.dialog.AlertDialog;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.JobOffersVO;
import com.bs.feifubao.model.PublicParamsVo;
import com.bs.feifubao.utils.ClipboardUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DividerUtil;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.mrgao.luckly_popupwindow.LucklyPopopWindow;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 招聘
 */
public class RecruitActivity extends BaseActivity implements BGAOnRVItemClickListener, View.OnClickListener, PostCallback {


    private Banner mBanner;
    private TextView mSearchEt;
    private JobOffersAdapter mAdapter;
    /**
     * Search keyword sent with every list request. It is set from the launching intent or the
     * EventBus keyword event, and cleared on a tab switch.
     */
    private String mKeyword = "";
    /**
     * Supplier id taken from the launching intent's supplier_id extra. When it is empty, the
     * request sends an empty supplierId.
     */
    private String mCompnayId = "";
    private LuRecyclerView mRecyclerView;

    private TwinklingRefreshLayout trefresh_job;
    //每页条数
    private final int PAGE_SIZE = 10;
    /**
     * 1-based page of the list. Page 1 means the response replaces the list, and any higher page
     * means it is appended. finishRequest steps it back after a failed load-more.
     */
    private int currentPage = 1;
    private LucklyPopopWindow mLucklyPopopWindow;
    private RelativeLayout rl_write;
    //列表类型，左侧标签为1，右侧标签为2
    private String type = "1";
    private TextView tv_job_left, tv_job_right;


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_recruit);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBar(R.id.fl_top_title).init();
        mBanner = (Banner) getViewById(R.id.banner);//广告图
        mBaseHeadLayout.setVisibility(View.GONE);
        mSearchEt = (TextView) getViewById(R.id.search_et);

        mRecyclerView = (LuRecyclerView) getViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is wrapped in LuRecyclerViewAdapter, and the wrapper is what the
        // RecyclerView uses. JobOffersAdapter still holds the data and gets the notify calls.
        mAdapter = new JobOffersAdapter(this, mRecyclerView);
        LuRecyclerViewAdapter luRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(luRecyclerViewAdapter);
        DividerDecoration divider = DividerUtil.linnerDivider(this, R.dimen.dp_10, R.color.C3);
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        mRecyclerView.setLoadMoreEnabled(true);
        mCompnayId = getIntent().getStringExtra("supplier_id");

        getViewById(R.id.tv_title_back).setOnClickListener(this);
        trefresh_job = (TwinklingRefreshLayout) getViewById(R.id.trefresh_job);
        tv_job_left = (TextView) getViewById(R.id.tv_job_left);
        tv_job_left.setOnClickListener(this);
        tv_job_right = (TextView) getViewById(R.id.tv_job_right);
        tv_job_right.setOnClickListener(this);
        rl_write = (RelativeLayout) getViewById(R.id.rl_write);
        rl_write.setOnClickListener(this);

        // initTrefresh needs mRecyclerView already built, since it becomes the refresh target
        // view.
        initTrefresh();
        initLuckyWindow();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes, including the first time it is shown, a refresh starts and
        // reloads page 1 with the current keyword and type. When offline, only a toast is shown
        // and the list keeps its current items.
        if (trefresh_job != null) {
            if (NetworkUtil.isNetworkConnected(this)) {
                trefresh_job.startRefresh();
            } else {
                ToastUtils.show(getString(R.string.net_work_msg));
            }
        }
    }

    private void initTrefresh() {
        ProgressLayout headerView = new ProgressLayout(mActivity);
        trefresh_job.setHeaderView(headerView);
        trefresh_job.setEnableOverScroll(false);
        trefresh_job.setFloatRefresh(true);
        trefresh_job.setHeaderHeight(CommentUtils.dpToPx(30));// 刷新高度
        trefresh_job.setMaxHeadHeight(CommentUtils.dpToPx(60));// 最大下拉高度
        //设置关联的childView
        trefresh_job.setTargetView(mRecyclerView);
        // A non-empty keyword extra loads page 1 right away, before the refresh listener below is
        // attached. onResume then refreshes again.
        if (getIntent().getExtras() != null) {
            mKeyword = getIntent().getExtras().getString("keyword");
            if (mKeyword != null && !mKeyword.equals("")) {
                currentPage = 1;//刷新当前内容
                initJobsList();//获取列表
            }
        }
        trefresh_job.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                currentPage = 1;//刷新当前内容
                initJobsList();//获取列表
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page advances before the request is sent. For example, from page 2 this
                // requests page 3, and finishRequest rolls it back to 2 if that request fails.
                ++currentPage;
                initJobsList();//获取列表
            }
        });
    }

    @Override
    public void bindViewsListener() {
        mAdapter.setOnRVItemClickListener(this);
        //点击进入搜索 进入搜索界面
        mSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(NewKeyWrodActivity.class);
            }
        });
        // Registered here and unregistered in onDestroy, so the bus stops delivering keyword
        // events to this activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus 发来的消息
     */
    @Subscribe
    public void onEventMainThread(EBMessageVO messageEvent) {
        //搜索的关键字
        if ("keyword".equals(messageEvent.getMessage())) {
            // Only messages tagged keyword are handled. The keyword comes from getMsg, is shown in
            // the search field, and getData then reloads from page 1.
            currentPage = 1;//刷新当前内容
            mKeyword = messageEvent.getMsg();
            mSearchEt.setText(mKeyword);
            getData();
        }
    }

    @Override
    public void getData() {
        // Starting the refresh reloads the list through onRefresh. The banner request runs
        // alongside it and reports back through success.
        showView();
        if (trefresh_job != null) {
            trefresh_job.startRefresh();
        }
        //获取顶部广告数据
        getPublicData();

    }

    //获取顶部广告的数据
    private void getPublicData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/takeout/publicParams",
                params, PublicParamsVo.class, this);
    }

    @Override
    public void success(BaseVO baseVO) {
        if (baseVO instanceof PublicParamsVo) {
            PublicParamsVo mPublicParamsVo = (PublicParamsVo) baseVO;
            // Only a code of 200 updates the banner, and any other code leaves it as it was. A
            // missing or empty joblist_adv list hides the banner.
            if (mPublicParamsVo.getCode().equals("200")) {
                if (mPublicParamsVo.getData().getJoblist_adv() != null && mPublicParamsVo.getData().getJoblist_adv().size() > 0) {
                    getAdvBanner(mPublicParamsVo.getData().getJoblist_adv());
                } else {
                    mBanner.setVisibility(View.GONE);
                }
            }
        }
    }


    //获取招聘列表的数据
    private void initJobsList() {
        HashMap<String, Object> map = new HashMap<>();
        // Values are sent as strings. For example, page 3 with PAGE_SIZE 10 sends page=3 and
        // pagesize=10, plus the current keyword and tab type.
        map.put("page", currentPage + "");
        map.put("pagesize", PAGE_SIZE + "");
        map.put("keyword", mKeyword);
        map.put("type", type);
        map.put("supplierId", !TextUtils.isEmpty(mCompnayId) ? mCompnayId : "");
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO baseVO) {
                // The cast relies on JobOffersVO.class being passed as the response type below.
                JobOffersVO mJobOffersVO = (JobOffersVO) baseVO;
                // A first-page response replaces all items and closes the pull-down header. Later
                // pages append and close the load-more footer instead.
                if (currentPage == 1) {
                    mAdapter.updateData(mJobOffersVO.getData().getData());
                    mAdapter.notifyDataSetChanged();
                    trefresh_job.finishRefreshing();
                } else {
                    List<JobOffersVO.DataBeanX.DataBean> data = mJobOffersVO.getData().getData();
                    // A page whose list prints as [] counts as the end. Nothing is appended and a
                    // no-more toast shows, but currentPage keeps its advanced value.
                    if (!"[]".equals(data.toString())) {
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
                // No-data and no-network responses both go through finishRequest, which stops the
                // indicator for the request that was running.
                finishRequest();
            }

            @Override
            public void baseNoNet() {
                finishRequest();
            }

            @Override
            public void finishActivity(Activity activity, int finishType) {
            }

            @Override
            public void show() {
            }
        }, "index.php/api/Recruit/getRecruitLists", map, JobOffersVO.class);
    }


    //banner展示
    private void getAdvBanner(List<PublicParamsVo.PublicParams.JobAdv> bannerImg) {
        // When the list is empty the banner is hidden and never started. Otherwise the banner is
        // configured and started with this list.
        if (bannerImg == null || bannerImg.size() == 0) {
            mBanner.setVisibility(View.GONE);
        } else {
            // The lifecycle observer ties the banner to this activity's lifecycle. The indicator
            // is a centred row of circles.
            mBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setScrollTime(3000)
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                    .setIndicator(new CircleIndicator(this))
                    .setAdapter(new BannerImageAdapter<PublicParamsVo.PublicParams.JobAdv>(bannerImg) {
                        @Override
                        public void onBindView(BannerImageHolder holder, PublicParamsVo.PublicParams.JobAdv data, int position, int size) {
                            GlideManager.loadImage(getBaseContext(), data.getAdv_image(), holder.imageView);
                            holder.imageView.setOnClickListener(view -> {
                                // Each image opens a target chosen by UIHelper from that ad's
                                // class, id and url.
                                showActivity(data.adv_class, data.adv_id, data.adv_url);
                            });
                        }
                    });
            mBanner.start();
        }
    }

    public void showActivity(String type, String class_id, String url) {
        UIHelper.showActivity(this, type, class_id, url);
    }


    /**
     * Stops whichever indicator the current request started, judged by currentPage. Page 1 ends
     * the refresh. A higher page ends load-more and steps the page back so the next load-more asks
     * for the same page again. For example, a failed page 4 returns to 3, and the next load-more
     * retries 4.
     */
    private void finishRequest() {
        if (trefresh_job != null) {
            if (currentPage == 1) {
                trefresh_job.finishRefreshing();
            } else {
                trefresh_job.finishLoadmore();
                currentPage--;
            }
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
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Clicks are ignored while the adapter holds no data. Otherwise the item's id is passed to
        // the detail screen under the key id, with request code 0.
        if (mAdapter.getData().size() == 0) {
            return;
        }
        JobOffersVO.DataBeanX.DataBean mBusiness = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", mBusiness.getId());
        open(RecruitDetailActivity.class, bundle, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.rl_write:
                //发布求职或招聘，需先登录
                if(AppApplication.getInstance().getUserInfoVO() == null){
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                // The popup is anchored to rl_write over the window's decor view. It is built by
                // initLuckyWindow during initView.
                if (mLucklyPopopWindow != null) {
                    mLucklyPopopWindow.showAtLocation(getWindow().getDecorView(), rl_write);
                }
                break;
            case R.id.tv_job_left:
                selectedTitle(true, false);
                break;
            case R.id.tv_job_right:
                selectedTitle(false, true);
                break;
        }
    }


    private void initLuckyWindow() {
        // The item order sets the click positions. Position 0 opens the job-seeking form, and
        // position 1 shows the contact-service sheet.
        String[] list = new String[]{"求职", "招聘"};
        mLucklyPopopWindow = new LucklyPopopWindow(this);
        mLucklyPopopWindow.setRadius(18);
        mLucklyPopopWindow.setData(list);
        mLucklyPopopWindow.setWidth((int) CommentUtils.dpToPx(100));
        mLucklyPopopWindow.setDarkBackgroundDegree(0.6f);
        mLucklyPopopWindow.setOnItemClickListener(new LucklyPopopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The popup is dismissed before either action, so it does not stay open behind the
                // next screen or sheet.
                mLucklyPopopWindow.dismiss();
                if (position == 0) {
                    openActivity(SendRequestJobActivity.class);
                } else if (position == 1) {
                    getContactUs();
                }
            }
        });
    }


    /**
     * 联系客服
     */
    private void getContactUs() {
        // A non-cancelable sheet with a single item. Choosing it asks for confirmation, and
        // confirming copies the service account name to the clipboard and shows a reminder dialog.
        new ActionSheetDialog(mActivity).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("发布招聘请联系客服")
                .addSheetItem("微信客服", ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            new AlertDialog(mActivity).builder()
                                    .setTitle("示例平台微信客服")
                                    .setMsg("是否添加微信客服demo_service01为好友去咨询？")
                                    .setNegativeButton("否", v -> {
                                    })
                                    .setPositiveButton("是", v -> {
                                        ClipboardUtils.copy("demo_service01");
                                        new AlertDialog(mActivity).builder()
                                                .setTitle("复制成功")
                                                .setMsg("快去打开微信，添加示例平台客服吧")
                                                .setPositiveButton("确定", v1 -> {

                                                })
                                                .show();
                                    }).show();
                        })
                .show();
    }

    /**
     * Switches the list type (1 for the left tab, 2 for the right) and restyles both tabs so only
     * the chosen one is highlighted. It then resets the page and keyword and reloads through
     * getData, which also fetches the banner again.
     */
    private void selectedTitle(boolean isLeft, boolean isRigth) {
        if (isLeft) {
            type = "1";
            tv_job_left.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_job_left.setBackgroundResource(R.drawable.house_title_left_selected);
            tv_job_right.setTextColor(Color.WHITE);
            tv_job_right.setBackgroundResource(R.drawable.house_title_right);
        } else if (isRigth) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean autoBar() {
        return false;
    }
}
