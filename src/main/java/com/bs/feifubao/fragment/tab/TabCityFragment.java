/*
 * Shows a same-city tab with a banner carousel, an icon grid, a category grid, a horizontal strip
 * of titles and a paged list below them. It also has an overlay video player that zooms out of a
 * tapped thumbnail. Loading starts in getData, which posts a banner request (code 1001) and a
 * category request (code 1002). The category reply rebuilds the titles and calls getListData,
 * whose reply (code 1004) fills one of two list adapters depending on the selected title's type.
 * currentPage and mCurrentPosition are shared by the refresh, load-more, title-click and reply
 * paths, so each list reply is read against whichever title is selected when it arrives.
 */
package com.bs.feifubao.fragment.tab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.city.CityPublishActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.taotao.PublishTaotaoActivity;
import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.adapter.CateGridAdapter;
import com.bs.feifubao.adapter.GridIconAdapter;
import com.bs.feifubao.adapter.HomeTitleAdapter;
import com.bs.feifubao.adapter.SameCityListAdapter2;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.AdvBanner;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CategoryReponse;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.HomeTitle;
import com.bs.feifubao.model.PlayVideoEvent;
import com.bs.feifubao.model.SCBannerReponse;
import com.bs.feifubao.model.SameCityItem;
import com.bs.feifubao.model.SameCityListResponse;
import com.bs.feifubao.utils.DividerUtil;
import com.bs.feifubao.utils.FloatViewBall;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.DividerDecoration;
import com.bs.feifubao.view.ImageCycleView;
import com.bs.feifubao.view.MyGridView;
import com.bs.feifubao.view.popup.CityPublishPopup;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 同城
 */
@Deprecated
public class TabCityFragment extends BSBaseFragment
        implements PostCallback2, BaseQuickAdapter.OnItemClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.imageCycleView)
    ImageCycleView imageCycleView;
    @BindView(R.id.float_view)
    FloatViewBall floatViewBall;
    /**
     * Floating service button; its margins are restored from saved preferences in initView, and it
     * opens login or the message center.
     */
    @BindView(R.id.custom_service)
    View customView;
    /**
     * Shown instead of the list whenever the adapter currently in use has no items.
     */
    @BindView(R.id.layout_no_data)
    View emptyView;
    /**
     * Pull-to-refresh container; its refresh and load-more listeners drive currentPage, and every
     * reply or failure finishes its indicators.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smsView;
    @BindView(R.id.home_view)
    View homeView;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R.id.recyclerIcon)
    RecyclerView recyclerIcon;
    @BindView(R.id.recycler_category)
    MyGridView recyclerCategory;
    @BindView(R.id.recyclerTitle)
    RecyclerView recyclerTitle;
    @BindView(R.id.search_layout)
    TextView searchLayout;
    /**
     * Overlay player that is zoomed in by PlayVideoEvent and paused and hidden by pauseVideo.
     */
    @BindView(R.id.video_view)
    StandardGSYVideoPlayer videoView;
    @BindView(R.id.root_background)
    ImageView rootBackground;
    @BindView(R.id.layout_message)
    RelativeLayout layoutMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.message_img)
    ImageView messageImg;
    /**
     * Backs the four-column icon grid; filled from the banner reply's tab list and read by the
     * BaseQuickAdapter click handler.
     */
    private GridIconAdapter mIconAdapter;
    // 二手闲置
    private SameCityListAdapter2 mIdleAdapter;
    // 好友分享
    private SameCityListAdapter2 mShareAdapter;
    /**
     * Backs the category grid; refreshed from the banner reply's wrap list and read by the
     * AdapterView click handler.
     */
    private CateGridAdapter mCategoryAdapter;
    private HomeTitleAdapter mHomeTitleAdapter;
    /**
     * Title strip data: index 0 is a fixed entry added on each category reply, followed by one
     * entry per returned category; mCurrentPosition indexes into it.
     */
    private List<HomeTitle> mHomeTitles = new ArrayList<>();

    /**
     * Divider added for the share layout, kept so that a later first-page load can remove it
     * before adding a new one.
     */
    private DividerDecoration mDivider;
    /**
     * Selected index into mHomeTitles; starts at 0 and is not reset when the titles are rebuilt,
     * so a refresh reloads the same index.
     */
    private int mCurrentPosition;
    /**
     * 1-based page sent as "page": reset to 1 on refresh or title change, raised by load-more,
     * lowered again when a list request fails.
     */
    private int currentPage = 1;

    private OrientationUtils mOrientationUtils;

    /**
     * Container that hosts the player overlay; made visible when a zoom starts and set to GONE
     * after the zoom-back finishes or is cancelled.
     */
    @BindView(R.id.video_view_container)
    ViewGroup root;

    /**
     * Zoom animation in progress, if any; its end and cancel listeners clear it, so a new zoom or
     * a zoom-back only cancels a live one.
     */
    AnimatorSet mCurrentAnimator;
    /**
     * Duration in milliseconds used for both the zoom animators and the YoYo fade on the
     * container.
     */
    private long mShortAnimationDuration = 400;

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_tab_city;
    }

    @Override
    protected void initView() {
        // Uses home_view as the status bar placeholder; onHiddenChanged repeats this when the tab
        // is shown again.
        ImmersionBar.with(this)
                .statusBarView(R.id.home_view)
                .init();
        recyclerIcon.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mIconAdapter = new GridIconAdapter(R.layout.item_grid_icon);
        recyclerIcon.setAdapter(mIconAdapter);
        mIconAdapter.setOnItemClickListener(this);
        // Saved margins are applied to the service button only when the ball is visible and both
        // the left and right values are non-zero; for example, a saved left of 0 keeps the
        // layout's own position. Top and bottom are read with a default of 0.
        if (floatViewBall.getVisibility() == View.VISIBLE) {
            if ((Integer) SPUtils.getTalk(Constant.MAIN_LEFT, 0) != 0 && (Integer) SPUtils.getTalk(Constant.MAIN_REIGHT, 0) != 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins((Integer) SPUtils.getTalk(Constant.MAIN_LEFT, 0), (Integer) SPUtils.getTalk(Constant.MAIN_TOP, 0), (Integer) SPUtils.getTalk(Constant.MAIN_REIGHT, 0), (Integer) SPUtils.getTalk(Constant.MAIN_BOTTOM, 0));
                customView.setLayoutParams(layoutParams);
            }
            customView.setOnClickListener(v -> {
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), ChatMessageCenterActivity.class));
                }
            });
            // Raises the ball above its siblings so that the list and banner do not draw over it.
            floatViewBall.bringToFront();
        }
        mCategoryAdapter = new CateGridAdapter(getActivity());
        recyclerCategory.setOnItemClickListener(this);
        recyclerCategory.setAdapter(mCategoryAdapter);

        // 标题
        LinearLayoutManager mgr = new LinearLayoutManager(getActivity());
        mgr.setOrientation(RecyclerView.HORIZONTAL);

        recyclerTitle.setLayoutManager(mgr);
        // The click lambda skips the current position, so tapping the selected title again does
        // not reload page 1.
        recyclerTitle.setAdapter(mHomeTitleAdapter = new HomeTitleAdapter(getActivity(), mHomeTitles,
                (view, position) -> {
                    if (mCurrentPosition != position) {
                        mHomeTitleAdapter.setPos(position);
                        onItemTitleSelected(position);
                    }
                }));
        smsView.setEnableRefresh(true);
        smsView.setEnableLoadMore(true);
        // A pull refresh resets the page and goes through getData, which fetches banners and
        // categories again; the category reply then reloads the list.
        smsView.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            getData();
        });
        // The page is raised before the request; onFailed lowers it again if that page fails.
        smsView.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            getListData();
        });
        // Both list adapters are created once and reused, and the 1004 reply swaps between them by
        // title type; refreshData is told whether the page is the first one.
        mIdleAdapter = new SameCityListAdapter2(getContext());
        mIdleAdapter.setType("2");
        mShareAdapter = new SameCityListAdapter2(getContext());
        mShareAdapter.setType("3");
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initListener() {

    }

    /**
     * The parameter shadows the field and is stored first so that getListData reads the new title.
     * Refresh and load-more are re-enabled because the previous title's last page may have turned
     * load-more off.
     */
    private void onItemTitleSelected(int mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
        currentPage = 1;
        mHomeTitleAdapter.setPos(mCurrentPosition);
        smsView.setEnableRefresh(true);
        smsView.setEnableLoadMore(true);
        getListData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops playback so that the video does not keep running in the
        // background.
        pauseVideo();
    }

    /**
     * Pauses the bound player and the shared GSYVideoManager and hides the player view; called
     * from onPause, from onHiddenChanged and at the end of a zoom-back.
     */
    final void pauseVideo() {
        videoView.onVideoPause();
        GSYVideoManager.onPause();
        videoView.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is true when the tab is switched away from within the host, which does not go
        // through onPause.
        if (hidden) {
            pauseVideo();
        } else {
            ImmersionBar.with(this)
                    .statusBarView(R.id.home_view)
                    .init();
        }
    }

    @OnClick({R.id.layout_message, R.id.search_layout, R.id.iv_publish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_message:
                // Login state is judged by an empty getUserId_2, the same check the service button
                // uses.
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), ChatMessageCenterActivity.class));
                }
                break;
            case R.id.search_layout:
                Intent mIntent = new Intent(getActivity(), SearchActivity.class);
                // Opens search with the type extra set to 5.
                mIntent.putExtra("type", 5);
                startActivity(mIntent);
                break;
            case R.id.iv_publish:
                // Publishing needs user info; without it the login screen opens instead of the
                // popup.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                } else {
                    new XPopup.Builder(getContext())
                            .hasShadowBg(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(new CityPublishPopup(getContext(), type12 -> {
                                // Option 0 opens PublishTaotaoActivity and any other value opens
                                // CityPublishActivity with "3". User info is checked again when an
                                // option is chosen.
                                if (type12 == 0) {
                                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                                        openActivity(LoginActivity.class);
                                    } else {
                                        openActivity(PublishTaotaoActivity.class);
                                    }
                                } else {
                                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                                        openActivity(LoginActivity.class);
                                    } else {
                                        CityPublishActivity.start(getActivity(), "3");
                                    }
                                }
                            }))
                            .show();
                }
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, BaseVO baseVo) {
        // Replies are dispatched by request code, and the instanceof checks make a reply of an
        // unexpected class fall through without effect.
        if (baseVo != null) {
            if (requestCode == 1001 && baseVo instanceof SCBannerReponse) {
                SCBannerReponse mReponse = (SCBannerReponse) baseVo;
                if (mReponse.getData() != null) {
                    SCBannerReponse.SCBannerModel mSCBannerModel = mReponse.getData();
                    if (mSCBannerModel != null) {
                        // One banner reply feeds the carousel, the icon grid and the category grid
                        // together.
                        UIHelper.HomeCycleView(this, mSCBannerModel.getBanner_list(), imageCycleView, titleLayout, homeView, null, rootBackground, smsView);
                        mIconAdapter.setNewData(mSCBannerModel.getTab_list());
                        mCategoryAdapter.refreshData(mSCBannerModel.getWrap_list());
                    }
                }
            } else if (requestCode == 1002 && baseVo instanceof CategoryReponse) {
                CategoryReponse mCategory = (CategoryReponse) baseVo;
                if (mCategory.getData() != null) {
                    // The titles are rebuilt from scratch: a fixed first entry with type "1" and
                    // an empty id, then one entry per category. The list is then fetched for the
                    // existing mCurrentPosition.
                    mHomeTitles.clear();
                    mHomeTitles.add(new HomeTitle("热淘好物", "1", ""));
                    for (CategoryReponse.Category mCate : mCategory.getData()) {
                        mHomeTitles.add(new HomeTitle(mCate.getName(), mCate.getType(), mCate.getCategory_id()));
                    }
                    mHomeTitleAdapter.notifyDataSetChanged();
                    getListData();
                }
            } else if (requestCode == 1004 && baseVo instanceof SameCityListResponse) {
                // Indicators are finished before the data checks, so they also stop when the reply
                // carries no list.
                smsView.finishRefresh();
                smsView.finishLoadMore();
                SameCityListResponse mResponse = (SameCityListResponse) baseVo;
                if (mResponse.getData() != null && mResponse.getData().getData() != null) {
                    // Type "3" uses a single-column list with a 1dp divider and mShareAdapter; any
                    // other type uses a two-column staggered grid with mIdleAdapter.
                    if ("3".equals(mHomeTitles.get(mCurrentPosition).getType())) {
                        // The layout manager and adapter are swapped only for page 1, so later
                        // pages add to whatever is already attached.
                        if (currentPage == 1) {
                            recyclerContent.setLayoutManager(new LinearLayoutManager(getContext()));
                            // Drop the previous divider so refreshing does not stack decorations
                            if (mDivider != null) {
                                recyclerContent.removeItemDecoration(mDivider);
                            }
                            mDivider = DividerUtil.linnerDivider(getContext(), R.dimen.dp_1, R.color.gray_EEEEEE);
                            recyclerContent.addItemDecoration(mDivider);
                            recyclerContent.setAdapter(mShareAdapter);
                        }
                        mShareAdapter.refreshData(mResponse.getData().getData(), currentPage == 1);
                        // The empty view and the list are toggled opposite to each other by the
                        // adapter's item count after the merge.
                        emptyView.setVisibility(mShareAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                        recyclerContent.setVisibility(mShareAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                        // Load-more stays on while the item count, as a decimal string, differs
                        // from the server's total and is non-zero. For example, 10 items with
                        // total "25" keeps it on, while 25 items with total "25", or 0 items,
                        // turns it off.
                        if (!Integer.toString(mShareAdapter.getItemCount()).equals(mResponse.getData().getTotal()) && mShareAdapter.getItemCount() != 0) {
                            smsView.setEnableLoadMore(true);
                        } else {
                            smsView.setEnableLoadMore(false);
                        }
                    } else {
                        if (currentPage == 1) {
                            // Two columns, set for the second-hand list on each first page.
                            recyclerContent.setLayoutManager(new StaggeredGridLayoutManager(2 /* 特卖物品展示的列数 */,
                                    StaggeredGridLayoutManager.VERTICAL));
                            // Takes away the share layout's divider so that it does not show in
                            // the grid.
                            recyclerContent.removeItemDecoration(mDivider);
                            recyclerContent.setAdapter(mIdleAdapter);
                        }
                        mIdleAdapter.refreshData(mResponse.getData().getData(), currentPage == 1);
                        emptyView.setVisibility(mIdleAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                        recyclerContent.setVisibility(mIdleAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                        // Same load-more rule as the share branch, applied to the grid adapter's
                        // count; for example, 20 items with total "20" ends paging.
                        if (!Integer.toString(mIdleAdapter.getItemCount()).equals(mResponse.getData().getTotal()) && mIdleAdapter.getItemCount() != 0) {
                            smsView.setEnableLoadMore(true);
                        } else {
                            smsView.setEnableLoadMore(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Failures finish the refresh and load-more indicators and step back a failed list page.
     */
    @Override
    public void onFailed(int requestCode, BaseVO baseVo, Throwable ex) {
        // Both indicators are finished for any request code, since a failed banner or category
        // request can also come from a pull refresh.
        smsView.finishRefresh();
        smsView.finishLoadMore();
        // Only list requests roll back the page, so the next load-more asks for the same page
        // again; page 1 is never lowered below 1.
        if (requestCode == 1004 && currentPage > 1) {
            currentPage--;
        }
    }

    private void getData() {
        // Offline, nothing is requested: the refresh indicator is stopped and a network message is
        // shown.
        if (this.isNetWorkConnected(getActivity())) {
            showProgressDialog();
            Map<String, Object> params = new HashMap<String, Object>();
            // The banner request has no parameters; the category request is posted right after it
            // without waiting for the banner reply.
            HttpUtils.Post02(this, "index.php/api/same_city/bannerList", params, SCBannerReponse.class, 1001,
                    this);
            getCategoryList();
        } else {
            smsView.finishRefresh();
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    // 列表分类
    public void getCategoryList() {
        // Categories are requested with type "1"; the reply (1002) builds the title strip and
        // starts the list load.
        showProgressDialog();
        Map<String, Object> params = new HashMap();
        params.put("type", "1");
        HttpUtils.Post02(this, "index.php/api/same_city/categoryList", params, CategoryReponse.class, 1002, this);
    }

    // 获取分类列表的数据
    public void getListData() {
        // With no titles yet, because categories have not arrived or have failed, a load-more is
        // ended and the page is reset so that it does not drift upward.
        if (mHomeTitles.isEmpty()) {
            smsView.finishLoadMore();
            currentPage = 1;
            return;
        }
        showProgressDialog();
        // Requests 10 items per page for the selected title's id, which is empty for the fixed
        // first title. Both endpoints reply under code 1004, so onSuccess picks the layout from
        // the title type again.
        HomeTitle category = mHomeTitles.get(mCurrentPosition);
        Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage);
        params.put("pageSize", 10);
        params.put("categoryId", category.getId());
        if ("3".equals(category.getType())) {
            HttpUtils.Post02(this, "index.php/api/same_city/shareList", params, SameCityListResponse.class,
                    1004, this);
        } else {
            HttpUtils.Post02(this, "index.php/api/same_city/secondHandList", params, SameCityListResponse.class,
                    1004, this);
        }
    }

    // RecyclerView 点击回调(如同城服务)
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An icon tap passes the item's adv_id as "id" and lets UIHelper.showActivity choose the
        // screen from adv_class.
        Bundle bundle = new Bundle();
        bundle.putString("id", mIconAdapter.getItem(position).adv_id);
        UIHelper.showActivity(getActivity(), bundle,
                mIconAdapter.getItem(position).adv_class);
    }

    // GridView 点击回调
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // gridview点击跳转
        Bundle bundle = new Bundle();
        // A category tile with adv_class "7" requires login; every other tile opens through
        // UIHelper.showActivity with the same "id" bundle.
        bundle.putString("id", ((AdvBanner) mCategoryAdapter.getItem(position)).adv_id);
        if (((AdvBanner) mCategoryAdapter.getItem(position)).adv_class.equals("7")
                && AppApplication.getInstance().getUserInfoVO() == null) {
            openActivity(LoginActivity.class);
        } else {
            UIHelper.showActivity(getActivity(), bundle, mCategoryAdapter.getItem(position).adv_class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel model) {
        // Only the "refresh_same_city_list" code is handled; autoRefresh runs the refresh
        // listener, which resets to page 1 and calls getData.
        switch (model.getCode()) {
            case "refresh_same_city_list":
                smsView.autoRefresh();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayVideoEvent event) {
        // Events are ignored unless the fragment is resumed and visible, so only the visible tab
        // starts a video.
        if (event == null || !isSafeRunning() || !this.isResumed() || this.isHidden()) return;
        View startView = event.getView();
        // The zoom starts from the tapped view before the player is set up, so the animation and
        // the loading of playback overlap.
        zoomImageFromThumb(startView, videoView);
        setUpVideo(event.getModel());
    }

    private void setUpVideo(SameCityItem model) {
        // The second argument asks GSYVideoPlayer to cache while playing; the empty title goes
        // with the title view hidden just below.
        videoView.setUp(model.getVideo(), true, "");
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover is loaded by Glide into a new ImageView that the player shows as its thumbnail
        // until playback begins.
        Glide.with(this).load(model.getCover()).into(imageView);
        videoView.setThumbImageView(imageView);

        videoView.getTitleTextView().setVisibility(View.GONE);
        videoView.getBackButton().setVisibility(View.GONE);

        //  init orientation logic
        mOrientationUtils = new OrientationUtils(getActivity(), videoView);
        mOrientationUtils.setEnable(false);

        //  full screen is disabled: the button does nothing and is hidden
        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }

        });
        videoView.getFullscreenButton().setVisibility(View.GONE);
        // Turns on the player's touch gestures on the video surface.
        videoView.setIsTouchWiget(true);
        videoView.startPlayLogic();
    }

    /**
     * "Zooms" the target view out of the thumbnail view by animating it from the thumbnail's
     * bounds to the video container. More specifically:
     *
     * <ol>
     * <li>Calculate the starting and ending bounds for the expanded view.</li>
     * <li>Animate each of four positioning/sizing properties (X, Y, SCALE_X, SCALE_Y)
     * simultaneously, from the starting bounds to the ending bounds.</li>
     * <li>Zoom back out by running the reverse animation on click.</li>
     * </ol>
     *
     * @param thumbView  The thumbnail view to zoom in.
     * @param targetView The large view to zoom into.
     */
    private void zoomImageFromThumb(final View thumbView, final View targetView) {
        // If there's an animation in progress, cancel it immediately and proceed with this one.
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }

        // Calculate the starting and ending bounds for the zoomed-in view.
        final Rect startBounds = new Rect();
        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();

        // The start bounds are the global visible rectangle of the thumbnail, and the
        // final bounds are the global visible rectangle of the container view. Also
        // set the container view's offset as the origin for the bounds, since that's
        // the origin for the positioning animation properties (X, Y).
        thumbView.getGlobalVisibleRect(startBounds);

        // The container is made visible before its global rectangle is read, and that rectangle
        // becomes the end bounds.
        root.setVisibility(View.VISIBLE);
        root.getGlobalVisibleRect(finalBounds, globalOffset);
        // Both rectangles are shifted into the container's coordinates; with a global offset of
        // (0, 150), a thumbnail at top 400 starts at Y 250.
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);

        // Calculate the start scaling factor (the end scaling factor is always 1.0).
        float startScale;
        // The scale fits the thumbnail along the limiting side. For example, a 200x100 thumbnail
        // and a 1000x600 container give ratios of 2.0 and 1.67; the container's ratio is not
        // larger, so startScale = 200 / 1000 = 0.2.
        if ((float) finalBounds.width() / finalBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            startScale = (float) startBounds.height() / finalBounds.height();
        } else {
            startScale = (float) startBounds.width() / finalBounds.width();
        }

        // Show the zoomed-in view.
        targetView.setVisibility(View.VISIBLE);

        // Set the pivot point for SCALE_X and SCALE_Y transformations to the top-left corner of
        // the zoomed-in view (the default is the center of the view).
        targetView.setPivotX(0f);
        targetView.setPivotY(0f);

        // Construct and run the parallel animation of the four translation and scale properties
        // (X, Y, SCALE_X, and SCALE_Y).
        AnimatorSet set = new AnimatorSet();
        // The YoYo fade-in on the container runs alongside the AnimatorSet below and is not part
        // of mCurrentAnimator.
        YoYo.with(Techniques.FadeIn).duration(mShortAnimationDuration).repeatMode(ValueAnimator.INFINITE).playOn(root);
        // X goes from the thumbnail's left to the container's left. Y ends at half of the
        // container bottom minus the video_height dimension; for example, a bottom of 1200 and a
        // height of 400 end at Y 400. Both scales grow to 1.
        set
                .play(ObjectAnimator.ofFloat(targetView, View.X,
                        startBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(targetView, View.Y,
                        startBounds.top,
                        (finalBounds.bottom - getResources().getDimensionPixelSize(R.dimen.video_height)) / 2))
                .with(ObjectAnimator.ofFloat(targetView, View.SCALE_X, startScale, 1f))
                .with(ObjectAnimator.ofFloat(targetView, View.SCALE_Y, startScale, 1f));
        set.setDuration(mShortAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing on both end and cancel keeps mCurrentAnimator null whenever nothing is
                // running.
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimator = null;
            }
        });
        set.start();
        // Stored after start so that a tap on the container can cancel the zoom-in while it is
        // still running.
        mCurrentAnimator = set;

        // Upon clicking the container, zoom back down to the original bounds,
        // then pause the video and hide the container.
        root.setOnClickListener(view -> {
            // The zoom-back reuses startBounds and startScale captured by the latest zoom, so the
            // view shrinks toward the thumbnail it last grew from.
            if (mCurrentAnimator != null) {
                mCurrentAnimator.cancel();
            }

            // Animate the four positioning/sizing properties in parallel, back to their
            // original values.
            AnimatorSet animatorSet = new AnimatorSet();
            YoYo.with(Techniques.FadeOut).duration(mShortAnimationDuration).repeatMode(ValueAnimator.INFINITE).playOn(root);
            // Single-value animators start from the view's current X, Y and scale, so a zoom-in
            // cut off midway still reverses smoothly.
            animatorSet
                    .play(ObjectAnimator.ofFloat(targetView, View.X, startBounds.left))
                    .with(ObjectAnimator.ofFloat(targetView,
                            View.Y, startBounds.top))
                    .with(ObjectAnimator
                            .ofFloat(targetView,
                                    View.SCALE_X, startScale))
                    .with(ObjectAnimator
                            .ofFloat(targetView,
                                    View.SCALE_Y, startScale));
            animatorSet.setDuration(mShortAnimationDuration);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Whether the zoom-back ends or is cancelled, the video is paused and the
                    // container hidden, so the overlay is not left showing over the list.
                    pauseVideo();
                    root.setVisibility(View.GONE);
                    mCurrentAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    pauseVideo();
                    root.setVisibility(View.GONE);
                    mCurrentAnimator = null;
                }
            });
            animatorSet.start();
            mCurrentAnimator = animatorSet;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player and the listener of the last OrientationUtils, which is null
        // if no video was ever played.
        GSYVideoManager.releaseAllVideos();
        if (mOrientationUtils != null)
            mOrientationUtils.releaseListener();
    }
}
