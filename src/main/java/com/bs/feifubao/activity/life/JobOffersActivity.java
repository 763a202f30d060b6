/*
 * Lists job postings ten at a time inside a pull-to-refresh layout, with an ad banner above the
 * list and two tabs that set the request's type. A pull-down resets currentPage to 1 and replaces
 * the adapter's data. A load-more increments the page and appends. When a request fails,
 * finishRequest closes the spinner and steps the page back. getData shows the view, starts a
 * refresh and also posts for public params, whose job ad list fills the banner. Search terms come
 * from the launching intent or from EventBus messages tagged "keyword", and the top-right popup
 * leads either to a job-request form or to a contact sheet.
 */
package com.bs.feifubao.activity.life;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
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
import com.bs.feifubao.model.FoodPublicParamsVo;
import com.bs.feifubao.model.JobOffersVO;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DividerUtil;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.mrgao.luckly_popupwindow.LucklyPopopWindow;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 招聘列表
 */
public class JobOffersActivity extends BaseActivity implements BGAOnRVItemClickListener, View.OnClickListener, PostCallback {
    /**
     * Search term sent with every list request. It is set from the intent extra or a keyword
     * event, and cleared on a tab switch.
     */
    private String mKeyword = "";
    private TextView mSearchEt;
    private LuRecyclerView mRecyclerView;
    private JobOffersAdapter mAdapter;
    private Banner mBanner;
    /**
     * Title of the last clicked banner ad, set in OnBannerClick together with simg.
     */
    private String stitle = "";
    private String simg = "";
    /**
     * Optional supplier filter taken from the "supplier_id" extra. initJobsList sends an empty
     * string when it is null or empty.
     */
    private String mCompnayId = "";
    private TwinklingRefreshLayout trefresh_job;
    private final int PAGE_SIZE = 10;
    /**
     * 1-based page index shared by the refresh listener, the response handler and finishRequest.
     * Page 1 means replace the list, and any higher page means append to it.
     */
    private int currentPage = 1;
    private LucklyPopopWindow mLucklyPopopWindow;
    /**
     * Type sent with each list request: "1" for the left tab and "2" for the right, switched in
     * selectedTitle.
     */
    private String type = "1";
    private RelativeLayout rl_write;//右上角
    private TextView tv_job_left;//左
    private TextView tv_job_right;//右
    private RelativeLayout rl_top_title;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_job_offers);
    }

    @Override
    public void initView() {
        mBanner = (Banner) getViewById(R.id.banner);
        // The base header is hidden because this layout has its own title bar with a tv_title_back
        // button.
        mBaseHeadLayout.setVisibility(View.GONE);
        mSearchEt = (TextView) getViewById(R.id.search_et);
        mRecyclerView = (LuRecyclerView) getViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new JobOffersAdapter(this, mRecyclerView);
        LuRecyclerViewAdapter mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        DividerDecoration divider = DividerUtil.linnerDivider(this, R.dimen.dp_10, R.color.C3);
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        mRecyclerView.setLoadMoreEnabled(true);
        // Can be null when the extra is absent. initJobsList handles that case.
        mCompnayId = getIntent().getStringExtra("supplier_id");
        getViewById(R.id.tv_title_back).setOnClickListener(JobOffersActivity.this);
        rl_top_title = (RelativeLayout) getViewById(R.id.rl_top_title);
        trefresh_job = (TwinklingRefreshLayout) getViewById(R.id.trefresh_job);
        tv_job_left = (TextView) getViewById(R.id.tv_job_left);
        tv_job_left.setOnClickListener(this);
        tv_job_right = (TextView) getViewById(R.id.tv_job_right);
        tv_job_right.setOnClickListener(this);
        rl_write = (RelativeLayout) getViewById(R.id.rl_write);
        rl_write.setOnClickListener(this);//右上角

        // initTrefresh needs mRecyclerView already assigned as its target view. It may also load
        // page 1 at once if a keyword extra is present.
        initTrefresh();
        initLuckyWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //招聘求职刷新
        if (trefresh_job != null) {
            // Each time the screen comes back into view while online, page 1 reloads, for example
            // after returning from a detail or posting screen. When offline, the current list
            // stays as it is.
            if (NetworkUtil.isNetworkConnected(JobOffersActivity.this)) {
                //自动刷新
                trefresh_job.startRefresh();
            }
        }
    }

    /**
     * 初始化刷新
     */
    private void initTrefresh() {
        ProgressLayout headerView = new ProgressLayout(mActivity);
        trefresh_job.setHeaderView(headerView);
        trefresh_job.setEnableOverScroll(false);   //关闭越界回弹功能
        trefresh_job.setFloatRefresh(true);
        trefresh_job.setHeaderHeight(CommentUtils.dpToPx(30));// headerHeight 为头部刷新区域的默认高度，过低会导致刚开始下拉就触发了刷新
        trefresh_job.setMaxHeadHeight(CommentUtils.dpToPx(60));//设置最大高度HeadHeight CommentUtils.dpToPx(60)
        trefresh_job.setTargetView(mRecyclerView);
        // A non-empty "keyword" extra triggers an immediate page-1 load with that term, before the
        // refresh listener below is attached.
        if (getIntent().getExtras() != null) {
            mKeyword = getIntent().getExtras().getString("keyword");
            if (mKeyword != null && !mKeyword.equals("")) {
                currentPage = 1;
                initJobsList();
            }
        }
        trefresh_job.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-down always restarts from page 1, so the response replaces the adapter's
                // data instead of appending to it.
                currentPage = 1;
                initJobsList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is incremented before the request is sent. If the request fails,
                // finishRequest decrements it so the next load-more asks for the same page again.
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
        // Paired with unregister in onDestroy. Without this registration, keyword messages would
        // never reach onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(EBMessageVO msgVo) {
        // Only messages whose message is "keyword" take effect. Their msg becomes the new search
        // term shown in the search box, and the list reloads from page 1.
        if ("keyword".equals(msgVo.getMessage())) {
            currentPage = 1;
            mKeyword = msgVo.getMsg();
            mSearchEt.setText(mKeyword);
            getData();
        }
    }

    @Override
    public void getData() {
        showView();
        // startRefresh fires the listener's onRefresh, which loads page 1 of the list. The banner
        // data comes separately from getPublicData.
        if (trefresh_job != null) {
            trefresh_job.startRefresh();
        }
        //获取公共数据
        getPublicData();
    }

    private void getPublicData() {
        HashMap<String, Object> map = new HashMap<>();
        // Posts an empty parameter map. The response comes back through success, because this
        // activity is passed in as the PostCallback.
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/takeout/publicParams", map, FoodPublicParamsVo.class, this);
    }

    @Override
    public void success(BaseVO baseVO) {
        if (baseVO instanceof FoodPublicParamsVo) {
            FoodPublicParamsVo model = (FoodPublicParamsVo) baseVO;
            // A code other than "200" leaves the banner untouched. A "200" response with a missing
            // or empty job ad list hides the banner.
            if (model.getCode().equals("200")) {
                if (model.getData().getJoblist_adv() != null && model.getData().getJoblist_adv().size() > 0) {
                    getAdvBanner(model.getData().getJoblist_adv());
                } else {
                    mBanner.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initJobsList() {
        // Every request sends page, pagesize, keyword, type and supplierId as strings. For
        // example, the third load-more on the right tab sends page "4", pagesize "10" and type
        // "2".
        HashMap params = new HashMap<>();
        params.put("page", "" + currentPage);
        params.put("pagesize", "" + PAGE_SIZE);
        params.put("keyword", mKeyword);
        params.put("type", type);
        params.put("supplierId", !TextUtils.isEmpty(mCompnayId) ? mCompnayId : "");
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void show() {

            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                JobOffersVO vo = (JobOffersVO) baseVO;
                // For page 1, the list is replaced and the pull-down header closes. For later
                // pages, the new items are appended and the load-more footer closes.
                if (currentPage == 1) {
                    mAdapter.updateData(vo.getData().getData());
                    mAdapter.notifyDataSetChanged();
                    trefresh_job.finishRefreshing();
                } else {
                    List<JobOffersVO.DataBeanX.DataBean> modelList = vo.getData().getData();
                    // An empty page is recognised by its string form "[]". In that case a "没有更多了"
                    // toast appears and the list is left unchanged.
                    if (!"[]".equals(modelList.toString())) {
                        mAdapter.updateDataLast(modelList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showCustomToast("没有更多了");
                    }
                    trefresh_job.finishLoadmore();
                }
            }

            @Override
            public void baseNoData(BaseVO baseVO) {
                // Closes whichever spinner is open, and on pages after the first steps currentPage
                // back.
                finishRequest();
            }

            @Override
            public void baseNoNet() {
                finishRequest();
            }

            @Override
            public void finishActivity(Activity activity, int code) {
            }
        }, ("index.php/api/Recruit/getRecruitLists"), params, JobOffersVO.class);
    }


    private void getAdvBanner(List<FoodPublicParamsVo.DataBean.JobListAdvBean> house_adv) {
        // With no ads at all, the banner is hidden and never started.
        if (house_adv == null || house_adv.size() == 0) {
            mBanner.setVisibility(View.GONE);
        } else {
            //设置图片加载器
            mBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    FoodPublicParamsVo.DataBean.JobListAdvBean banner = (FoodPublicParamsVo.DataBean.JobListAdvBean) path;
                    Picasso.with(context).load(banner.getAdv_image()).into(imageView);
                }
            });
            //设置过渡效果
            mBanner.setBannerAnimation(Transformer.Default);
            //设置轮播间隔时间
            mBanner.setDelayTime(3000);
            //设置图片资源
            mBanner.setImages(house_adv);
            //设置图片样式
            mBanner.setBannerStyle(1);
            mBanner.setIndicatorGravity(6);
            //监听
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    // Index i lines up with house_adv because that same list was passed to
                    // setImages. The ad's class, id and url are handed to showActivity.
                    stitle = house_adv.get(i).getAdv_title();
                    simg = house_adv.get(i).getAdv_image();
                    showActivity(house_adv.get(i).getAdv_class(), house_adv.get(i).getAdv_id(), house_adv.get(i).getAdv_url());
                }
            });
            //banner设置方法全部调用完毕时最后调用
            mBanner.start();
        }
    }

    public void showActivity(String adv_class, String id, String url) {
        // Passes the ad's class, id and url to UIHelper.showActivity, with this activity as the
        // context.
        UIHelper.showActivity(this, adv_class, id, url);
    }


    /**
     * 统一管理finishRefresh()
     */
    private void finishRequest() {
        if (trefresh_job != null) {
            // On page 1 only the refresh header closes. On later pages the footer closes and
            // currentPage steps back, so a failed page 3 returns it to 2 and the next load-more
            // asks for page 3 again.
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
        // Ignores clicks while the adapter holds no items. Otherwise the clicked job's id is
        // passed to RecruitDetailActivity under the key "id".
        if (mAdapter.getData().size() == 0) {
            return;
        }
        JobOffersVO.DataBeanX.DataBean model = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", model.getId());
        open(RecruitDetailActivity.class, bundle, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in bindViewsListener, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.rl_write://写
                // Posting requires a logged-in user. Without user info the login screen opens and
                // the popup is not shown.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    mActivity.openActivity(LoginActivity.class);
                    return;
                }
                if (mLucklyPopopWindow != null) {
                    // The popup is anchored to the top-right rl_write view over the window's decor
                    // view.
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

    /**
     * 右上角
     */
    private void initLuckyWindow() {
        String[] mData = {"求职", "招聘"};
        mLucklyPopopWindow = new LucklyPopopWindow(this);
        mLucklyPopopWindow.setRadius(18);
        mLucklyPopopWindow.setData(mData);
        mLucklyPopopWindow.setWidth((int) CommentUtils.dpToPx(100));//设置宽度

        mLucklyPopopWindow.setDarkBackgroundDegree(0.6f);  //设置背景透明度 ( 0-1 )

        mLucklyPopopWindow.setOnItemClickListener(new LucklyPopopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The popup is dismissed first. Position 0 opens SendRequestJobActivity, while
                // position 1 opens the contact sheet instead of a posting form.
                mLucklyPopopWindow.dismiss();
                switch (position) {
                    case 0:
                        openActivity(SendRequestJobActivity.class);
                        break;
                    case 1:
                        getContactUs();
                        break;
                }
            }
        });
    }

    private void getContactUs() {
        // Builds a sheet that can't be dismissed by tapping outside it. One item offers to copy a
        // support account name to the clipboard, and the other opens the phone dialer.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mActivity)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("发布招聘请联系客服");
        actionSheetDialog.addSheetItem("微信客服", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        new AlertDialog(mActivity).builder()
                                .setTitle("优达微信客服")
                                .setMsg("是否添加微信客服wxsupport01为好友去咨询？")
                                .setNegativeButton("否", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the "是" button copies the account name and then shows a
                                // confirmation. The "否" button just closes the dialog.
                                ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setText("wxsupport01");
                                new AlertDialog(mActivity).builder()
                                        .setTitle("复制成功")
                                        .setMsg("快去打开微信，添加优达客服吧")
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        }).show();
                            }
                        }).show();
                    }
                }).addSheetItem("拨打电话", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // ACTION_DIAL only fills in the number in the dialer, and the user still
                        // has to place the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + "09000000000"));
                        mActivity.startActivity(intent);
                    }
                }).show();
    }

    /**
     * 切换左右标签，type 左为"1"，右为"2"
     */
    private void selectedTitle(boolean left, boolean right) {
        // Both callers in onClick pass exactly one true flag. If both were false, type and the tab
        // styles would stay the same, but the keyword would still be cleared and the list
        // reloaded.
        if (left) {
            type = "1";
            //左确定,右边没选
            tv_job_left.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_job_left.setBackgroundResource(R.drawable.house_title_left_selected);
            tv_job_right.setTextColor(Color.WHITE);
            tv_job_right.setBackgroundResource(R.drawable.house_title_right);
        } else if (right) {
            type = "2";
            //右确定
            tv_job_right.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_job_right.setBackgroundResource(R.drawable.house_title_right_selected);
            tv_job_left.setTextColor(Color.WHITE);
            tv_job_left.setBackgroundResource(R.drawable.house_title_left);
        }
        //清空之前的搜索条件
        currentPage = 1;
        mKeyword = "";
        mSearchEt.setText(mKeyword);
        getData();

    }
}
